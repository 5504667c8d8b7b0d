package velvetor;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

/**
 * Ground of a map square. Tile 1 is walkable ground, tile 2 is water that the hero cannot cross.
 */
public class Background extends TiledLayer {

	static final int GROUND = 1;
	static final int WATER = 2;

	public Background(int columns, int rows, Image image, int tileWidth, int tileHeight) {
		super(columns, rows, image, tileWidth, tileHeight);
	}

	/**
	 * Ground everywhere; each square that MapObject builds gets a 2x2 patch of water, clear of its
	 * scenery, the house and the start point.
	 */
	public void createBackground(int level) {
		// Levels other than 1, 2, 5 and 6 get no water; the patches need at least 18 columns and
		// 18 rows.
		fillCells(0, 0, getColumns(), getRows(), GROUND);
		switch (level) {
		case 1:
			fillCells(8, 16, 2, 2, WATER);
			break;
		case 2:
			fillCells(2, 14, 2, 2, WATER);
			break;
		case 5:
			fillCells(16, 14, 2, 2, WATER);
			break;
		case 6:
			fillCells(8, 14, 2, 2, WATER);
			break;
		}
	}

	/**
	 * True when the rectangle touches a water cell. Parts of it outside the field touch nothing.
	 */
	public boolean Area(int x, int y, int w, int h) {
		for (int c = 0; c < getColumns(); c++) {
			for (int r = 0; r < getRows(); r++) {
				// Strict comparisons, so meeting a water cell's edge is not touching it. With
				// 64-pixel cells, water in row 16 starts at y 1024, and y + h of 1024 is clear.
				if (getCell(c, r) == WATER && x < (c + 1) * getCellWidth() && x + w > c * getCellWidth()
						&& y < (r + 1) * getCellHeight() && y + h > r * getCellHeight()) {
					return true;
				}
			}
		}
		return false;
	}
}
