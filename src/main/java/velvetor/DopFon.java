package velvetor;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

/**
 * Second ground layer over the background: empty cells let the ground show, tile 1 is a path. It
 * does not block walking.
 */
public class DopFon extends TiledLayer {

	public DopFon(int columns, int rows, Image image, int tileWidth, int tileHeight) {
		super(columns, rows, image, tileWidth, tileHeight);
	}

	/**
	 * Clears the layer and lays the path of each square that MapObject builds.
	 */
	public void create(int level) {
		// Cleared first so no path from an earlier square stays; other levels keep an empty layer.
		// The paths need at least 31 columns and 26 rows.
		fillCells(0, 0, getColumns(), getRows(), 0);
		switch (level) {
		case 1:
			fillCells(0, 10, getColumns(), 1, 1);
			break;
		case 2:
			fillCells(30, 0, 1, getRows(), 1);
			break;
		case 5:
			fillCells(0, 25, getColumns(), 1, 1);
			break;
		case 6:
			fillCells(12, 0, 1, getRows(), 1);
			break;
		}
	}
}
