/*
 * Full-screen canvas shown while a background thread started by the constructor waits about two
 * seconds on the canvas's monitor and then calls newGame on the midlet; paint draws a white screen
 * with a loading caption.
 */
package velvetor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Loading screen. A background thread waits 2 s and then starts the game.
 */
class Loading extends Canvas  implements Runnable
{
  private GameMidlet midlet;

  Loading(GameMidlet midlet) 
  {
    this.midlet = midlet;
    setFullScreenMode(true);
    new Thread(this).start();
  }

public void run() 
{
  synchronized(this) 
  {
    try 
    {
      wait(2000);
    } catch(InterruptedException e) {
      System.err.println("Failed wait()");
    }
    try {
      // Any failure while starting the game is only printed, leaving this screen shown.
      midlet.newGame();
    } catch(Exception ex) {
      System.out.println(ex);
    }
  }
}

  public void paint(Graphics g) 
  {
    g.setColor(250, 250, 250);
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setColor(0, 0, 0);
    g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));

     g.drawString("Loading . . . ", 30,getHeight()  -30, Graphics.BOTTOM | Graphics.LEFT);
  }
}
