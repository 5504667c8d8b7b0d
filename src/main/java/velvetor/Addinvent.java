/*
 * Shows the three slots of a Korob as a row of cells with a movable selector, and moves the chosen
 * item into an Inventory. Selector must run after sel changes, to clamp it and refresh the cells.
 * additem zeroes the chosen slot, and Zombi restocks the box once all three slots read 0.
 */
package velvetor;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Addinvent{

    int selectX=0;
    int sel=0;
    Image fonadd;
    Image inv;
    Image selector;
    InventoryItem inventadd = null;


    Addinvent() throws IOException{

        inv = Image.createImage("/inventItem.png");
        inventadd = new InventoryItem(InventoryItem.COLUMNS_WIDTH, InventoryItem.ROWS_HEIGHT, inv, InventoryItem.WIDTH, InventoryItem.HEIGHT);
        selector = Image.createImage("/infov.png");
        inventadd.setPosition(GameMidlet.SCREEN_WIDTH / 2 - inventadd.getWidth() / 2, GameMidlet.SCREEN_HEIGHT / 2 - inventadd.getHeight() / 2-57);
        fonadd = Image.createImage("/fonadd.png");
        inv = null;
    }

    void setpos(MapObject mp,Korob korob){
        // Draws random positions in 0..1200 until the box overlaps no non-null entry of
        // mp.object2. Each retry is a nested call, and the outer loop goes on to check the new
        // position against the remaining objects.
        korob.setPosition(Rand.getInt(0, 1200), Rand.getInt(0, 1200));
        for(int i=0;i<mp.object2.length;i++){
            if(mp.object2[i]!=null&&korob.collidesWith(mp.object2[i], mp.x[i], mp.y[i], false)){
                this.setpos(mp, korob);
            }
            
        }
    }

    void setpos(int x,int y,Korob korob){
        korob.setPosition(x,y);
    }

    void drawadditem(Graphics g) {
        inventadd.setVisible(true);
        g.drawImage(fonadd, GameMidlet.SCREEN_WIDTH / 2 - fonadd.getWidth() / 2, GameMidlet.SCREEN_HEIGHT / 2 - fonadd.getHeight() / 2, 0);
        g.drawImage(selector, GameMidlet.SCREEN_WIDTH / 2 - fonadd.getWidth() / 2 - 3 + selectX, GameMidlet.SCREEN_HEIGHT / 2 - fonadd.getHeight() / 2 + 8, 0);
        inventadd.paint(g);
    }

    public final void Selector(Korob korob) {
        // sel is clamped to 0..2, and the selector offsets step 33 pixels: 15, 48, 81.
        if (sel <= -1) {
            sel = 0;
        }
        if (sel >= 3) {
            sel = 2;

        }
        if (sel == 0) {
            this.selectX = 15;
        }
        if (sel == 1) {
            this.selectX = 48;
        }
        if (sel == 2) {
            this.selectX = 81;
        }
        inventadd.i1 = korob.s1;
        inventadd.i2 = korob.s2;
        inventadd.i3 = korob.s3;

        inventadd.setCell(0, 3, inventadd.i1);
        inventadd.setCell(1, 3, inventadd.i2);
        inventadd.setCell(2, 3, inventadd.i3);

    }

    void additem(Inventory inv,Korob korob) {
        int it=0;
        // A sel outside 0..2 leaves it at 0, which is still passed to addItem.
        if (sel == 0){
            it=korob.s1;
            korob.s1 = 0;
        }
        if (sel == 1){
            it=korob.s2;
            korob.s2 = 0;
        }
        if (sel == 2){
            it=korob.s3;
            korob.s3 = 0;
        }
        inv.addItem(it);
        // Refreshes the cells from the box after the slot is zeroed.
        this.Selector(korob);
    }
}
