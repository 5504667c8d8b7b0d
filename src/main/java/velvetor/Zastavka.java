/*
 * Shows a splash screen on a black full-screen canvas. A background thread wakes every 35 ms,
 * slides a top image down and two side images in from the edges, then asks for a repaint. Pressing
 * select or 5 hands control to the midlet, and stop() ends the loop.
 */
package velvetor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Zastavka extends Canvas implements Runnable {

    private GameMidlet midlet;
    private Image image;
    private Image imagePres;
    private Image imageEnts = null;
    volatile boolean running = true;

    private volatile Thread thread = null;

    /**
     * The top image starts 105 pixels above the screen. It moves down one pixel per tick and stops
     * once it reaches 0.
     */
    int imageY = -105;
    int imageDone;
    int sidesMet = 0;
    int leftX = -15;
    int rightX = getWidth() + 15;

    Zastavka(GameMidlet midlet) {
        try {
            image = Image.createImage("/warlock.jpg");
            imagePres = Image.createImage("/pres.png");
            imageEnts = Image.createImage("/ents.png");
        } catch (Exception e) {
            System.err.println("Loading.png it is not loaded");
        }
        this.midlet = midlet;
        setFullScreenMode(true);

        thread = new Thread(this);
        thread.start();
    }

    public void run() {
        while (running) {
            repaint();

            if (sidesMet == 0) {
                rightX--;
                leftX++;
            }

            // Both side images move in step until rightX equals half the width. For a width of
            // 240, rightX goes from 255 to 120 over 135 ticks, and leftX goes from -15 to 120.
            if (rightX == getWidth() / 2) {
                sidesMet = 1;
            }

            if (imageDone == 0) {
                imageY++;
            }

            if (imageY == 0) {
                imageDone = 1;
            }

            try {
                Thread.sleep(35);
            } catch (InterruptedException e) {
            }

        }
    }

    public void paint(Graphics graphics) {
        graphics.setColor(0, 0, 0);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        graphics.drawImage(image, getWidth() / 2 - image.getWidth() / 2, imageY, 0);
        // The left image is drawn with its right edge at leftX. It ends touching the right image,
        // whose left edge is at rightX.
        graphics.drawImage(imagePres, leftX - imagePres.getWidth(), getHeight() / 2, 0);
        graphics.drawImage(imageEnts, rightX, getHeight() / 2, 0);
    }

    public void stop() {
        running = false;
        thread = null;
        System.gc();
    }

    protected void keyPressed(int keyCode) {
        // -5 is the select/fire key code on many handsets
        if (keyCode == -5 || keyCode == KEY_NUM5) {
            midlet.start();
        }
    }

}
