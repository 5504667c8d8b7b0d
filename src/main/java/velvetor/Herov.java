/*
 * Companion sprite that copies Bo.hero's position on each Dvig call. It shows the hero's current
 * animation frame while dvig is set, and otherwise the standing frame that stay picks.
 */
package velvetor;

import Bots.Bo;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Herov extends Sprite {
  public Herov(Image image, int frameX, int frameY) {
    super(image, frameX, frameY);
  }
  public void Dvig(){
    setPosition(Bo.hero.getX(),Bo.hero.getY());
    if(Bo.hero.dvig){
    setFrame(Bo.hero.current_animation.checkSequence());
  }else{
    switch(Bo.hero.napravlenie){
      case Hero.MOVE_DOWN:
        setFrame(20);
        break;
      case Hero.MOVE_UP:
        setFrame(22);
    break;
      case Hero.MOVE_LEFT:
        setFrame(17);
    break;
      case Hero.MOVE_RIGHT:
        setFrame(18);
    break;
  }
}
  }
}
