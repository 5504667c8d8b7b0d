package velvetor;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws the story texts, the computer screen and the inventory text with the device font.
 */
public class TextFront {

	/**
	 * A story text is showing; numt is the one that MainGameCanvas.text draws, the opening text
	 * first.
	 */
	boolean ttext;
	int numt = 1;

	/**
	 * One character to a cell w wide from (x, y) in the current colour; a line goes on at x, h + 4
	 * lower, when its next character would pass SCREEN_WIDTH - x.
	 */
	void PrintInkLineN(Graphics g, String text, int x, int y, int w, int h) {
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		int cx = x;
		int cy = y;
		for (int i = 0; i < text.length(); i++) {
			// The right margin equals the left margin x, matching black's box, and a line can
			// break mid-word. With width 240, x 50 and w 6, 23 characters fit a line.
			if (cx + w > GameMidlet.SCREEN_WIDTH - x) {
				cx = x;
				cy += h + 4;
			}
			g.drawChar(text.charAt(i), cx, cy, Graphics.TOP | Graphics.LEFT);
			cx += w;
		}
	}

	/**
	 * The black box behind a story text, from (x, y), h high, to SCREEN_WIDTH - x; the ink is left
	 * white for the text that follows.
	 */
	void black(Graphics g, int x, int y, int h) {
		g.setColor(0, 0, 0);
		g.fillRect(x, y, GameMidlet.SCREEN_WIDTH - 2 * x, h);
		g.setColor(255, 255, 255);
	}
}
