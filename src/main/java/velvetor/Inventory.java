/*
 * Holds the player's ten-slot bag of item type codes, where 0 means an empty slot. It shows a
 * three-slot scrolling window of the bag through an InventoryItem tile layer and applies items to
 * the hero when they are used. rzap counts the filled slots, so adding, using and deleting items
 * must keep it in step. Selector turns sel and scroll into the visible cells and the useslot
 * index, and the methods here call it after changing slot. useItem, delItem and drawInvent all act
 * on slot[useslot]; an equipped weapon and armour live in the layer's i4 and i5 fields, not in
 * slot.
 */
package velvetor;

import Bots.Bo;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Inventory 
{
    /**
     * Item type code for each of the ten bag positions; Selector reads indices scroll to scroll+2,
     * which stays within 0..9 because scroll is clamped to 0..7.
     */
    public int[] slot;
    /**
     * Absolute bag index of the highlighted slot, always sel + scroll after Selector runs.
     */
    public int useslot;

    /**
     * Tile layer that draws the window; its i1..i3 mirror the visible slots and i4/i5 hold the
     * equipped weapon and armour codes.
     */
    public InventoryItem invent = null;
    private Image imgInvent, itemImage;
    private Image selector;
    private int selectX;
    boolean firenof;
    /**
     * When true, useItem moves the selected item into the Domkorob passed in instead of applying
     * it.
     */
    boolean updo;
    String str;
    /**
     * Index of the first visible bag slot, kept in 0..7 so the three-slot window never runs past
     * slot 9.
     */
    private int scroll;
    /**
     * Highlight position inside the visible window; a caller may push it to -1 or 3, and Selector
     * turns that into a scroll step.
     */
    public int sel;
    
    public Inventory() throws IOException 
    {
    	scroll = 0;
        this.slot = new int[10];
        itemImage = Image.createImage("/inventItem.png");
        invent = new InventoryItem(InventoryItem.COLUMNS_WIDTH, InventoryItem.ROWS_HEIGHT, itemImage, InventoryItem.WIDTH, InventoryItem.HEIGHT);
        invent.setVisible(false);
        invent.setPosition(GameMidlet.SCREEN_WIDTH / 2 - invent.getWidth() / 2, GameMidlet.SCREEN_HEIGHT / 2 - invent.getHeight() / 2);
        imgInvent = Image.createImage("/inventory.png");
        selector = Image.createImage("/infov.png");
        // Starts at 4 to match the four slots pre-filled just below.
        rzap = 4;
        
        slot[0]=18;
        slot[1]=13;
        slot[2]=3;
        slot[3]=8;

    // Fills the visible cells and useslot from the starting slots before the first draw.
    Selector();
   }

    /**
     * Puts the item into the first empty slot; codes of 0 or below, or a full bag, are ignored
     * without any signal to the caller.
     */
    public void addItem(int itemtype) 
    {
        if(itemtype > 0) 
        {
            for(int i = 0; i < (slot.length); i++) 
            {
                if(slot[i] == 0 && rzap < 10)
                {
                    slot[i] = itemtype;
                    rzap++;
                    Selector();
                    return;
                }
            }
        }
    }
    
    /**
     * Clamps sel and scrolls one step when it is out of range, then copies the three visible slots
     * and both equip fields into the layer. For example, sel = 3 with scroll = 4 becomes sel = 2
     * and scroll = 5, giving useslot 7.
     */
    public final void Selector()
    {
    	if (sel <= -1)
    	{
    		sel=0;
    		scroll--;
    		if (scroll <0) scroll=0;
    	}
    	if (sel >= 3)
    	{
    		sel=2;
    		scroll++;
    		if (scroll > 7) scroll=7;
    	}
    	
    	// pick the three slots visible at the current scroll position
    	for (int l=0; l<8; l++)
    	{
    		if(scroll==l)
    		{
    			invent.i1=slot[l];
    		}	
    	}
    	
    	
    	for (int k=1; k<9; k++)
    	{
    		if(scroll==k-1)
    		{
    			invent.i2=slot[k];
    		}
    	}
    	
    	// Same pattern again: scroll = 5 picks slot[7] for the third visible cell.
    	for (int r=2; r<10; r++)
    	{
    		if(scroll==r-2)
    		{
    			invent.i3=slot[r];
    		}
    	}
    	
    		// selectX moves the highlight one 32-px tile per position.
    		if (sel==0) {selectX=0; useslot = 0+scroll; }
    		if (sel==1) {selectX=32; useslot = 1+scroll; }
    		if (sel==2) {selectX=64; useslot = 2+scroll; }
    	
        
    	// Row 3 holds the visible slots; column 2 of rows 0 and 1 shows the equipped weapon and
    	// armour.
    	invent.setCell(0, 3, invent.i1);
        invent.setCell(1, 3, invent.i2);
        invent.setCell(2, 3, invent.i3);
        invent.setCell(2, 0, invent.i4);
        invent.setCell(2, 1, invent.i5);
        
    }

    /**
     * Count of filled bag slots; addItem refuses new items once it reaches 10.
     */
    public int rzap = 0;

    /**
     * Applies the item in slot[useslot] to the hero, or hands it to the box when updo is set. Each
     * consumed case lowers rzap itself, and the shared block below then clears the slot. Cases
     * that set delItem to false leave the item in place.
     */
    public void useItem(TextFront t, Domkorob dom, MapObject mpobj) 
    {    
    	
    	if (updo)
    	{
    		// The box accepts items only while it holds fewer than 20.
    		if(dom.rzap<20)
    	{
    		dom.addItem(slot[useslot]);
    		delItem();
    	}
    	}
        
        	else 
        	{
        		// Cleared by cases that keep the item in the bag, such as an occupied equip slot
        		// or a failed position check.
        		boolean delItem = true;
        		switch(slot[useslot]) 
        		{
        		// An empty slot passes through to the clearing block, which leaves it empty; rzap
        		// is untouched because no case lowered it.
        		case 0: break;
        		
        		case 1:
        		// Armour equips only into a free armour slot; the item leaves the bag, hence
        		// rzap--, and removeItem reverses these stat changes.
        		if(invent.i5 == 0) 
        		{
        			invent.i5 = 1;
        			Bo.hero.armor += 4;
        			Bo.hero.frost-=2;
        			rzap--;
        		}
        		else
        		{
        			delItem = false;
        		}
        		break;
        		
        		case 2:
        		if(invent.i5 == 0) 
        		{
        			invent.i5 = 2;
        			Bo.hero.armor += 2;
        			Bo.hero.frost-=1;
        			rzap--;
        		}
        		else
        		{
        			delItem = false;
        		}
        		break;
        		
        		case 3:
        			MapObject.firekostr.startFire();
        			rzap--;
        		break;
        		
        		case 4:
        		if(invent.i4 == 0) 
        		{
        			firenof = false; 
        			invent.i4 = 4;
        			Bo.hero.ataka+=2;
        			rzap--;
        		}
        		else
        		{
        			delItem = false;
        		}
        		break;
        		
        		case 5: Bo.hero.zhazhda-=3; rzap--; break;
        		case 6: Bo.hero.golod-=2; rzap--; break;
        		case 7: Bo.hero.golod-=5; rzap--; break;
        		
        		case 8:
        		if(invent.i4 == 0)
        		{
        			firenof = false; 
        			invent.i4 = 8;
        			Bo.hero.ataka+=5;
        			rzap--;
        		}
        		else 
        		{
        			delItem = false;
        		}
        		break;
        		
        		case 9: Bo.hero.life+=10;  rzap--; break;
        		// Fuel adds 200 to the generator's supply only while the hero touches the
        		// generator; otherwise the item is kept.
        		case 10: if(mpobj.generator!=null&&Bo.hero.collidesWith(mpobj.generator, false)) {MapObject.genbenzin+=200; rzap--;}else{delItem = false;} break;
        		
        		case 11: Bo.hero.infection="\u041d\u0415\u0422"; rzap--; break;
        		case 12: Bo.hero.life+=40; rzap--; break;
        		case 14: Bo.hero.life+=30; Bo.hero.golod-=5; rzap--; break;
        		
        		case 13: 
        			if(invent.i4==0) 
        			{
        				firenof = true; 
        				invent.i4 = 13;
        				Bo.hero.ataka += 4; 
        				rzap--;
        			}
        			else {delItem = false;}
        		break;
        		
        		case 15:
        		// Usable only inside the box x 491..509, y 691..709, and only while mpobj.kvdr is
        		// "1.2".
        		if(Bo.hero.getX()>490&& Bo.hero.getX()<510)
        		{
        			if(Bo.hero.getY()>690&&Bo.hero.getY()<710)
        			{
        				if("1.2".equals(mpobj.kvdr))
        				{
        					mpobj.mmoyak=true; rzap--;
        					mpobj.moyak.setVisible(true);
        				}
        				else 
        				{
        					delItem = false;
        				}
        			}
        			else {delItem = false;}
        		}
        		else {delItem = false;}
        		break;
        		
        		// With a burning fire that the hero is in, the item turns into type 14 in the same
        		// slot and stays; otherwise it is eaten and lowers golod by 3.
        		case 16: 
        		if(MapObject.firekostr.fire==true&&MapObject.firekostr.in_fire) 
        		{
        			slot[useslot] = 14; 
        			delItem = false;
        			Selector();
        		}
        		else
        		{ 
        			Bo.hero.golod-=3; 
        			rzap--;
        		} 
        		break;
        		
        		case 17: 
        		if(mpobj.generator!=null&&Bo.hero.collidesWith(mpobj.generator, false)){ mpobj.genr=true; rzap--;}
        		else {delItem = false;}
        		break;
        		
        		// Opens text page 3 and never uses the item up.
        		case 18: t.numt=3; t.ttext=true; delItem = false; break;
        		}
        		if(delItem) 
        		{
        			slot[useslot] = 0;
        			Selector();
        		}
        		
        		// Life and stamina are capped at 99 after any use.
        		if(Bo.hero.life>99) Bo.hero.life=99;
        		if(Bo.hero.stamina>99) Bo.hero.stamina=99;
        		
        	
        	}
        }
            
    
    /**
     * Unequips weapon or armour type iitem, undoing the bonuses that useItem gave, and puts it
     * back in the bag. It does nothing while the bag is full, so the item is never lost.
     */
    public void removeItem(int iitem) 
    {
        if(rzap < 10) 
        {
            switch(iitem) 
            {
                case 0: break;

                case 1:
                invent.i5 = 0;
                Bo.hero.armor -= 4;
                Bo.hero.frost+=2;
                addItem(1);
                break;

                 case 2:
                invent.i5 = 0;
                Bo.hero.armor -= 2;
                Bo.hero.frost+=1;
                addItem(2);
                break;

                case 4:
                invent.i4 = 0;
                Bo.hero.ataka -= 2;
                addItem(4);
                break;

                case 8:
                invent.i4 = 0;
                Bo.hero.ataka -= 5;
                addItem(8);
                break;
                
                case 13:
                invent.i4 = 0;
                Bo.hero.ataka -= 4;
                addItem(13);
                break;

            }
        }
    }
    
    /**
     * Clears the selected slot only if it holds something, so rzap drops only for a real item.
     */
    public void delItem()
    {
    	if(slot[useslot]!=0)
    	{
    		slot[useslot] = 0;
			rzap--;
			Selector();
    	}
    }
    
    /**
     * Draws the centred window, its layer, the highlight, the hero's stats at fixed offsets from
     * the screen centre, the map coordinates and a description of the selected item. It also marks
     * the layer visible each time it is called.
     */
    public void drawInvent(Graphics g, TextFront t, int cdx, int cdy, String number) 
    {  	 
        g.drawImage(imgInvent, GameMidlet.SCREEN_WIDTH / 2 - imgInvent.getWidth() / 2, GameMidlet.SCREEN_HEIGHT / 2 - imgInvent.getHeight() / 2 , 0);
        invent.setVisible(true);
        invent.paint(g);
        // The highlight sits 3 px left of the layer's left edge plus selectX, and 110 px below its
        // top, near where row 3 of 37-px tiles starts.
        g.drawImage(selector, GameMidlet.SCREEN_WIDTH / 2 - invent.getWidth() / 2-3+selectX, GameMidlet.SCREEN_HEIGHT / 2 - invent.getHeight() / 2 + 110, 0);
        g.setColor(150, 150, 150);
        
        t.PrintInkLineN(g, "" + Bo.hero.life, GameMidlet.SCREEN_WIDTH / 2 - 40, GameMidlet.SCREEN_HEIGHT / 2 - 72, 8, 8);
        t.PrintInkLineN(g, "" + Bo.hero.ataka, GameMidlet.SCREEN_WIDTH / 2 - 17, GameMidlet.SCREEN_HEIGHT / 2 - 72, 8, 8);
        t.PrintInkLineN(g, "" + Bo.hero.armor, GameMidlet.SCREEN_WIDTH / 2 -17, GameMidlet.SCREEN_HEIGHT / 2 - 59, 8, 8);
        t.PrintInkLineN(g, "" + Bo.hero.zhazhda, GameMidlet.SCREEN_WIDTH / 2 -40, GameMidlet.SCREEN_HEIGHT / 2 - 46, 8, 8);
        t.PrintInkLineN(g, "" + Bo.hero.golod, GameMidlet.SCREEN_WIDTH / 2 - 40, GameMidlet.SCREEN_HEIGHT / 2 - 33, 8, 8);
        t.PrintInkLineN(g, "" + Bo.hero.frost, GameMidlet.SCREEN_WIDTH / 2 - 40, GameMidlet.SCREEN_HEIGHT / 2 - 20, 8, 8);
        t.PrintInkLineN(g, "" + Bo.hero.stamina, GameMidlet.SCREEN_WIDTH / 2 -17, GameMidlet.SCREEN_HEIGHT / 2 - 46, 8, 8);
        t.PrintInkLineN(g, Bo.hero.infection, GameMidlet.SCREEN_WIDTH / 2 -39, GameMidlet.SCREEN_HEIGHT / 2 - 5, 5, 5);
        t.PrintInkLineN(g, "\u041a\u0412-"+number+" X-"+cdx+" \u0423-"+cdy,GameMidlet.SCREEN_WIDTH / 2-60 ,GameMidlet.SCREEN_HEIGHT / 2 +10,5 ,5);
        
        
        g.setColor(0, 0, 0);
        g.fillRoundRect(GameMidlet.SCREEN_WIDTH / 2 - 60, GameMidlet.SCREEN_HEIGHT / 2 + 20, 120, 15, 20, 20);
        
        
        // Codes outside 0..18 leave str holding the previous text.
        switch(slot[useslot]) 
        {
            case 0: str = "\u041f\u0423\u0421\u0422\u041e"; break;
            case 1: str = "\u0417\u0410\u0429\u0418\u0422\u0410+4 \u0425\u041e\u041b\u041e\u0414-2"; break;
            case 2: str = "\u0417\u0410\u0429\u0418\u0422\u0410+2 \u0425\u041e\u041b\u041e\u0414-1"; break;
            case 3: str = "\u0421\u041f\u0418\u0427\u041a\u0418"; break;
            case 4: str = "\u0410\u0422\u0410\u041a\u0410+2"; break;
            case 5: str = "\u0416\u0410\u0416\u0414\u0410-3"; break;
            case 6: str = "\u0413\u041e\u041b\u041e\u0414-2"; break;
            case 7: str = "\u0413\u041e\u041b\u041e\u0414-5"; break;
            case 8: str = "\u0410\u0422\u0410\u041a\u0410+5"; break;
            case 9: str = "\u0417\u0414\u041e\u0420\u041e\u0412\u042c\u0415+10"; break;
            case 10: str = "\u0411\u0415\u041d\u0417\u0418\u041d"; break; // БЕНЗИН
            case 11: str = "\u041b\u0415\u0427\u0418\u0422 \u0418\u041d\u0424\u0415\u041a\u0426\u0418\u042e"; break;
            case 12: str = "\u0417\u0414\u041e\u0420\u041e\u0412\u042c\u0415+40"; break; 
            case 13: str = "\u0410\u0422\u0410\u041a\u0410+4"; break;
            case 14:str = "\u0417\u0414\u0420+30 \u0413\u041e\u041b\u041e\u0414-5";break; // ЖАРКОЕ
            case 15:str = "\u041c\u0410\u042f\u0427\u0415\u041a";break; // МАЯЧЕК
            // Follows the same fire test as useItem case 16, so the text matches what using the
            // item would do.
            case 16:if(MapObject.firekostr.fire==true&&MapObject.firekostr.in_fire) str = "\u041f\u041e\u0416\u0410\u0420\u0418\u0422\u042c";
            else str = "\u0413\u041e\u041b\u041e\u0414-3";break; // СЫРОЕ МЯСО
            case 17:str = "\u0414\u0415\u0422\u0410\u041b\u042c"; break; // ДЕТАЛЬ
            case 18:str = "\u0417\u0410\u041f\u0418\u0421\u041a\u0410"; break;
        }
        
        g.setColor(255, 255, 255);
        t.PrintInkLineN(g, str, GameMidlet.SCREEN_WIDTH / 2 - 57, GameMidlet.SCREEN_HEIGHT / 2 +23, 7, 7);
        
        // The Graphics colour is left at red when this method returns.
        g.setColor(180, 5, 5);
        
        
    
    }

  }
