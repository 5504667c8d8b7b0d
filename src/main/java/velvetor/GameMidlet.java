/*
 * MIDlet that shows the Zastavka screen first. start switches to Loading, newGame builds and
 * starts MainGameCanvas, and exitGame stops it before the app ends.
 */
package velvetor;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet{

	private MainGameCanvas gameCanvas = null;

	
	/**
	 * Set by the AbstractScreen constructor and 0 until one is built, so screens that centre
	 * images using these values must be created afterwards.
	 */
	public static int SCREEN_WIDTH=0;
	public static int SCREEN_HEIGHT=0;
  Zastavka za = null;

	public GameMidlet() {
		super();
	}

        public void startApp() {
            za=new Zastavka(this);
            Display.getDisplay(this).setCurrent(za);
	}
	
	public void pauseApp() {		
	}

	public void destroyApp(boolean arg0) {
		if(gameCanvas!=null) {
			gameCanvas.stop();
		}
	}
	public void newGame() throws Exception {

  try {
      gameCanvas = new MainGameCanvas(this);
      gameCanvas.start();
    }
    catch (Exception ioe) {
    // Failures are printed and not rethrown.
    System.out.println(ioe);
      }
    Display.getDisplay(this).setCurrent(gameCanvas);
  }
        
      
        public void exitGame() {
		destroyApp(false);
		notifyDestroyed();
	}
        public void start(){
            za.stop();
            za = null;
           Display.getDisplay(this).setCurrent(new Loading(this));
    }
}
