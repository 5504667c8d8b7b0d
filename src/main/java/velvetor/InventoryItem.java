/*
 * A 3-by-4 tile layer of 32x37 tiles for the inventory window: row 3 shows i1..i3, cell (2,0)
 * shows i4 and cell (2,1) shows i5.
 */
package velvetor;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

public final class InventoryItem extends TiledLayer {

 static final int WIDTH = 32;
    static final int HEIGHT = 37;
    static final int COLUMNS_WIDTH = 3;
    static final int ROWS_HEIGHT = 4;

    public int i1;
    public int i2;
    public int i3;
    public int i4;
    public int i5=0; //0-нет //1-тяжёлая защита //2-лёгкая защита

    public InventoryItem(int columnsWidth, int rowsHeight, Image itemImage,
                         int itemWidth, int itemHeight) {
        super(columnsWidth, rowsHeight, itemImage, itemWidth, itemHeight);
        createi();
        
    }

    /**
     * Index i maps to column i % 3 and row i / 3, so index 9 is (0,3); all fields are still 0
     * here, so the layer starts blank.
     */
    public void createi() {
       int[] invent = {
          0, 0, 0  ,0, 0, 0    ,0, 0, 0   ,0, 0, 0,
       };
        invent[2] = i4;
        invent[5] = i5;
        invent[9] = i1; 
        invent[10] = i2;
        invent[11] = i3;
        
        
        for(int i = 0; i < invent.length; i++) {
            int column = i % COLUMNS_WIDTH;
            int row = (i-column) / COLUMNS_WIDTH;
            setCell(column, row, invent[i]);
        }
    }
}
