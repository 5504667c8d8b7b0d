/*
 * Keeps the home chest's item slots and draws one of two views chosen by vbr: 1 draws the
 * two-option menu highlighted by updown, and 2 draws the slot cells with a selector. Selector maps
 * the cursor sel and the window start pre to useslot, then copies the visible slots into the
 * cells. addItem and use both call it after changing a slot, so the display stays current.
 */
package velvetor;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Home storage chest holding 20 slots and showing a sliding window of three. rzap counts the
 * occupied slots, at most 20.
 */
public class Domkorob extends Sprite {

    int[] slot;
    boolean updown = true;
    byte vbr = 0;

    InventoryItem invent = null;
    Image inv;
    Image imgInvent;
    Image selector;

    int useslot;
    int sel;
    int rzap = 0;

    int selectX;
    int pre = 0;

    Domkorob(Image korob) throws IOException {
        super(korob);
        slot=new int[20];
        inv = Image.createImage("/inventItem.png");
        invent = new InventoryItem(InventoryItem.COLUMNS_WIDTH, InventoryItem.ROWS_HEIGHT, inv, InventoryItem.WIDTH, InventoryItem.HEIGHT);
        invent.setVisible(false);
        invent.setPosition(GameMidlet.SCREEN_WIDTH / 2 - invent.getWidth() / 2, GameMidlet.SCREEN_HEIGHT / 2 - invent.getHeight() / 2);

        invent.setPosition(GameMidlet.SCREEN_WIDTH / 2 - invent.getWidth() / 2 - 2, GameMidlet.SCREEN_HEIGHT / 2 - invent.getHeight() / 2-55);
        
        imgInvent = Image.createImage("/fonadd.png");
        selector = Image.createImage("/infov.png");
        // rzap is set to 3 to match the three starting items placed below.
        rzap=3;
        slot[0]=17;
        slot[1]=10;
        slot[2]=15;
        this.Selector();
    }

    public final void Selector() {


        // Stepping past the left cell scrolls the window left, and stepping past the right cell
        // scrolls it right. pre stays in 0..17, so pre+2 never passes index 19. For example, pre 5
        // and sel 2 give useslot 7, with slots 5 to 7 shown.
        if (sel <= -1) {
            sel = 0;
            pre--;
            if (pre < 0) {
                pre = 0;

            }
        }
        if (sel >= 3) {
            sel = 2;
            pre++;
            if (pre > 17) {
                pre = 17;
            }
        }
        if (sel == 0) {
            this.selectX = 0;
            useslot = 0+pre;
        }
        if (sel == 1) {
            this.selectX = 32;
            useslot = 1+pre;
        }
        if (sel == 2) {
            this.selectX = 64;
            useslot = 2+pre;
        }

        // Only the pass where i equals pre copies anything, so this looks up the window starting
        // at pre.
        for (int i = 0; i < 18; i++) {
            if (pre == i) {
                invent.i1 = slot[i];
                invent.i2 = slot[i + 1];
                invent.i3 = slot[i + 2];
            }
        }


        invent.setCell(0, 3, invent.i1);
        invent.setCell(1, 3, invent.i2);
        invent.setCell(2, 3, invent.i3);

    }
    void drawInvent(Graphics g) {
        // The option that matches updown is drawn in the medium font, and the other in the small
        // font.
        if(vbr==1){

        g.setColor(255, 255, 255);
        if (updown) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        } else {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        }
        g.drawString("Взять", 0, 60, 0);
        if (!updown) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        }
        else {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        }
        g.drawString("Положить", 0, 80, 0);
        // Leaves the medium font and red colour set on g for whatever draws next.
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        g.setColor(180,5,5);


        }


        if(vbr==2){
           g.drawImage(imgInvent, GameMidlet.SCREEN_WIDTH / 2 - imgInvent.getWidth() / 2, GameMidlet.SCREEN_HEIGHT / 2 - imgInvent.getHeight() / 2, 0);
            invent.setVisible(true);
            invent.paint(g);
            // The selector steps 32 pixels per cell, matching selectX values of 0, 32 and 64.
            g.drawImage(selector, GameMidlet.SCREEN_WIDTH / 2 - invent.getWidth() / 2 - 3 + selectX, GameMidlet.SCREEN_HEIGHT / 2 - invent.getHeight() / 2 + 54, 0);

        }
    }

    /**
     * Items of 0 or less are ignored. The item goes into the first empty slot, but only while
     * fewer than 20 slots are used.
     */
    void addItem(int item){
        if(item>0){
            for(int i=0;i< slot.length;i++){
                // rzap is checked for every slot, so at a count of 20 the item is not stored even
                // if some slot reads 0.
                if(this.slot[i]==0 && rzap<20){
                    this.slot[i]=item;
                    rzap++;
                    this.Selector();
                    return;
                }
            }

        }
    }

    /**
     * Moves the selected slot into the player's inventory when it holds fewer than 10 items and
     * the slot holds one.
     */
    void use(Inventory inv) {
        if (inv.rzap < 10 && this.slot[useslot] != 0) {
            inv.addItem(this.slot[useslot]);
            this.slot[useslot] = 0;
           // Keeps rzap equal to the number of nonzero slots.
           rzap--;
            this.Selector();

        }

    }


}
