/*
 * Base canvas that turns key presses into boolean flags a game loop can poll, and publishes the
 * full-screen size to GameMidlet.
 */
package velvetor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class AbstractScreen extends GameCanvas implements Runnable{

	boolean left,right,up,down,leftsoft,rightsoft,key7,fire;
	protected Graphics g;
	
	public AbstractScreen() {
		// Passing false keeps key events flowing to keyPressed and keyReleased. The size is read
		// only after the switch to full-screen mode.
		super(false);
		setFullScreenMode(true);
		GameMidlet.SCREEN_WIDTH=getWidth();
		GameMidlet.SCREEN_HEIGHT=getHeight();
		g=getGraphics();

	}

	
	
	protected void keyPressed(int keyCode) {
		// Negative codes are device-specific arrow, select and soft keys. Keypad keys 2, 4, 6, 8
		// and 5 set the same flags, and key 7 sets key7.
		switch (keyCode) {
		case -3:
			left=true;
			break;
		case -4:
			right=true;
			break;
		case -1:
			up=true;
			break;
		case -2:
			down=true;
			break;
		case Canvas.KEY_NUM4:
			left=true;
			break;
		case Canvas.KEY_NUM6:
			right=true;
			break;
		case Canvas.KEY_NUM2:
			up=true;
			break;
		case Canvas.KEY_NUM8:
			down=true; 
			break;
		case Canvas.KEY_NUM5:
			fire=true;
			break;
		case Canvas.KEY_NUM7:
			key7=true;
			break;
		case -5:
			fire=true;
			break;
		case -6: 
			leftsoft=true;
			break;
		case -7:
			rightsoft=true;
			break;
		}
	}
	protected void keyReleased(int keyCode) {
		// Soft-key flags are not cleared on release, so they stay true until other code resets
		// them.
		switch (keyCode) {
		case -3:
			left=false;
			break;
		case -4:
			right=false;
			break;
		case -1:
			up=false;
			break;
		case -2:
			down=false;
			break;
		case Canvas.KEY_NUM4:
			left=false;
			break;
		case Canvas.KEY_NUM6:
			right=false;
			break;
		case Canvas.KEY_NUM2:
			up=false;
			break;
		case Canvas.KEY_NUM8:
			down=false;
			break;
		case Canvas.KEY_NUM5:
			fire=false;
			break;
		case Canvas.KEY_NUM7:
			key7=false;
			break;
		case -5:
			fire=false;
			break;
		}
	}


	public void run() {

	}
	
}
