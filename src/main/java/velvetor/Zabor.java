/*
 * A fence built as a tile layer; za picks the pattern: 0 and 1 fill one row of eight cells as
 * 1,2,1,0,1,2,1,2, leaving cell 3 empty, and 2 fills one column of eight cells with tile 1. Any
 * other za leaves every cell empty.
 */
package velvetor;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

final class Zabor extends TiledLayer 
{

 static final int WIDTH = 71;
    static final int HEIGHT = 17;
    static final int COLUMNS_WIDTH = 8;
    static final int ROWS_HEIGHT = 1;
    
    static final int WIDTHv = 71;
    static final int HEIGHTv = 37;
    static final int COLUMNS_WIDTHv = 8;
    static final int ROWS_HEIGHTv = 1;
    
    static final int WIDTHvert = 8;
    static final int HEIGHTvert = 49;
    static final int COLUMNS_WIDTHvert = 1;
    static final int ROWS_HEIGHTvert = 8;

    public Zabor(int columnsWidth, int rowsHeight, Image zaborImage,
                         int itemWidth, int itemHeight, int za) {
        super(columnsWidth, rowsHeight, zaborImage, itemWidth, itemHeight);
        // Modes 0 and 1 need a layer of at least 8 columns, and mode 2 at least 8 rows; otherwise
        // setCell throws.
        if(za==0)createzn();//горизонтальный
        if(za==1)createzv();
        if(za==2)createzvert();//вертикальный
        
    }

    public void createzn() {
       int[] mapBackground = {
          1, 2, 1,0, 1, 2, 1, 2,
       };
        for(int i = 0; i < mapBackground.length; i++) {
            int column = i % COLUMNS_WIDTH;
            int row = (i-column) / COLUMNS_WIDTH;
            setCell(column, row, mapBackground[i]);
        }
    }
    
    public void createzv() {
        int[] mapBackgroundd = {
           1, 2, 1,0, 1, 2, 1, 2,
        };
         for(int i = 0; i < mapBackgroundd.length; i++) {
             int column = i % COLUMNS_WIDTH;
             int row = (i-column) / COLUMNS_WIDTH;
             setCell(column, row, mapBackgroundd[i]);
         }
     }
    
    public void createzvert() {
        int[] mapBackgrounddv = {
           1, 1, 1, 1, 1, 1, 1, 1,
        };
         for(int i = 0; i < mapBackgrounddv.length; i++) {
             // With a single column, i % 1 is 0 and the row equals i, so cell i sits at (0, i).
             int column = i %COLUMNS_WIDTHvert;
             int row = (i-column) / COLUMNS_WIDTHvert;
             setCell(column, row, mapBackgrounddv[i]);
         }
     }
}
