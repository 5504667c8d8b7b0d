/*
 * Campfire sprite placed at the hero. While the hero stands inside its box it lowers Bo.hero.frost
 * and raises stamina on each Think, and it puts itself out 80 systemtime units after startFire.
 */
package velvetor;

import Bots.Bo;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

class Fire extends Sprite {

    public boolean in_fire = false;
    boolean fire;
    private long startTime;
    Animation animation = new Animation(5);

    Fire(Image image, int x, int y) {
        super(image, x, y);
        animation.setSequence(new int[]{0, 1, 2, 3});
        this.fire = false;
        setVisible(false);
    }

    public void startFire() {
        setVisible(true);
        setPosition(Bo.hero.getX(), Bo.hero.getY() + 15);
        fire = true;
        startTime = Time.systemtime;
    }

    public void Think() {
        setFrame(animation.checkSequence());
        // Entering the box (x within 25, y from 45 above to 5 below) cuts frost by 3 once.
        // Leaving, or endFire, adds it back, so the net change is zero.
        if (Bo.hero.getY() > getY() - 45 && Bo.hero.getY() < getY() + 5 && Bo.hero.getX() > getX() - 25 && Bo.hero.getX() < getX() + 25 && !in_fire) {
            in_fire = true;
            Bo.hero.frost = Bo.hero.frost - 3;
        }
        // Stamina rises by 1 per call and stops at 99: a value of 98 passes the test and becomes
        // 99.
        if (in_fire && Bo.hero.stamina <= 98) {
            Bo.hero.stamina++;
        }

        if ((Bo.hero.getY() < getY() - 45 || Bo.hero.getY() > getY() + 5 || Bo.hero.getX() < getX() - 25 || Bo.hero.getX() > getX() + 25) && in_fire) {
            in_fire = false;
            Bo.hero.frost = Bo.hero.frost + 3;
        }
        if (Time.systemtime > startTime + 80) {
            endFire();
        }
    }

    public void endFire() {
        setVisible(false);
        if (in_fire) {
            in_fire = false;
            Bo.hero.frost = Bo.hero.frost + 3;
        }
        fire = false;

    }
}
