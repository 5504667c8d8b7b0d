/*
 * Hero is the player sprite. moveHero, stay and ataka choose a frame for the direction kept in
 * napravlenie, and atak and fireatack subtract ataka from bots in the four Bo arrays. A melee hit
 * takes two steps: ataka sets atk on an arming frame, and atak lands the hit only when the
 * striking frame is reported. Ranged fire aims with the crosshair sprite cell, which movecell
 * places. The bullet sprite pull is run by spicatk, which moves its stpull state forward on each
 * call.
 */
package velvetor;

import Bots.Bo;
import Bots.Bot;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Hero extends Sprite {
  /**
   * The last direction given to moveHero. It stays 0 until the first move, and while it is 0 the
   * switches in stay, ataka, atak and Herov do nothing.
   */
  int napravlenie;
  public static final int WIDTH = 21;
  public static final int HEIGHT = 42;
  public static final int MOVE_DOWN = 1; //down = вніз
  public static final int MOVE_UP = 2;  //up = догори
  public static final int MOVE_LEFT = 3; //left = зліва
  public static final int MOVE_RIGHT = 4; //right = справа
  private Animation up;
  private Animation down;
  private Animation right;
  private Animation left;
  private Animation atkup;
  private Animation atkdown;
  private Animation atkright;
  private Animation atkleft;
  public Animation current_animation;
  public Inventory inventory;

  public int armor = 0;
  public int ataka = 0;
  public int speed = 2;
  public int frost = 8;

  public int golod = 0;
  public int life = 99;
  public int stamina = 99;
  public int zhazhda;
  public int zzz=0;

  public String infection = "НЕТ";
  public int radiation = 0;
  public int score = 0;

  public int world_x;
  public int world_y;
  public int world_z;

  public boolean collides;
  /**
   * ataka sets this on the arming frame, and the first hit in atak clears it. So one armed swing
   * damages at most one bot across all four arrays.
   */
  private boolean atk;
  public boolean dvig;
  public boolean dv;
  public boolean gunfire;

  boolean imgkrov;
  long tkrov;
  Image krov;
  Image cel;
  Image pul;
  Sprite cell;
  Sprite pull;

  /**
   * Bullet state: 1 sets up a shot, even values 2–16 take a step, odd values 3–17 wait until shp
   * reaches ppuu, and 0 means no shot.
   */
  byte stpull;
  byte sp;
  int xcel;
  int ycel;
  int hhx;
  int hhy;
  int rezx;
  int rezy;
  int shag;
  int fxf;
  int fyf;
  int shp;
  int ppuu;
  public int xk; // x координати крові
  public int yk; // y координати крові
boolean atakp;
  int hposx;
   int hposy;
int firedal=50;


  // creates sprite loaded from image
  public Hero(Image image, int frameX, int frameY) {
    super(image, frameX, frameY);

    up = new Animation(5);
    up.setSequence(new int[] {4, 5, 6, 7});

    down = new Animation(5);
    down.setSequence(new int[] {0, 1, 2, 3});

    right = new Animation(5);
    right.setSequence(new int[] {8, 9, 10, 11});

    left = new Animation(5);
    left.setSequence(new int[] {12, 13, 14, 15});

    atkup = new Animation(2);
    atkup.setSequence(new int[] {22, 23});
    atkdown = new Animation(2);
    atkdown.setSequence(new int[] {20, 21});
    atkright = new Animation(2);
    atkright.setSequence(new int[] {18, 19});
    atkleft = new Animation(2);
    atkleft.setSequence(new int[] {16, 17});

    current_animation = down;
    // With a 42-pixel frame, the collision box covers only rows 21 to 37.
    defineCollisionRectangle(0, 21, getWidth(), getHeight() -25);
    try {
       krov = Image.createImage("/krovatk.png");
       cel = Image.createImage("/pricel.png");
      pul = Image.createImage("/pul.png");
    }
    catch (IOException ex) {
    }
    cell = new Sprite(cel);
    pull = new Sprite(pul);
    cel=null;
    pul=null;
    }

  /**
   * Each direction checks the map edge and asks background.Area about a thin strip just past the
   * hero's box, 3 pixels high above or below, or 1 pixel wide to the left or right. The hero moves
   * only when Area returns false. With stamina at 0 or less nothing moves, but dvig, dv and
   * napravlenie are still set.
   */
  public void moveHero(int direction, Background background) {
    dvig = true;
    dv = true;
    napravlenie = direction;
    if (stamina > 0) {
      switch (direction) {
      case MOVE_DOWN:
        if ((getY() + HEIGHT < background.getHeight()) && (!background.Area(getX(), getY() + HEIGHT, WIDTH, 3))) {
          // moving always returns true, so the animation switches whenever the step is taken.
          if (moving(0, speed) && !current_animation.equals(down)) {
            current_animation = down;
          }
        }
        break;
      case MOVE_UP:
        if (getY() > 0 && !background.Area(getX(), getY() - 3, WIDTH, 3)) {
          if (moving(0, -speed) && !current_animation.equals(up)) {
            current_animation = up;
          }
        }
        break;
      case MOVE_LEFT:
        if (getX() > 0 && (!background.Area(getX() - 1, getY(), 1, HEIGHT))) {
          if (moving(-speed, 0) && !current_animation.equals(left)) {
            current_animation = left;
          }
        }
        break;
      case MOVE_RIGHT:
        if ( (getX() + WIDTH < background.getWidth()) && !background.Area(getX() + WIDTH, getY(), 1, HEIGHT)) {
          if (moving(speed, 0) && !current_animation.equals(right)) {
            current_animation = right;
          }
        }
        break;
      default:
        break;
      }
      // The frame is set even when the edge or Area check blocked the step.
      setFrame(current_animation.checkSequence());
    }
  }
  /**
   * Standing frames come from the attack sequences: 20 down, 22 up, 17 left, 18 right.
   */
  void stay(){
    dvig=false;
    dv=false;
    switch(napravlenie){
      case MOVE_DOWN:
        setFrame(20);
        break;
      case MOVE_UP:
        setFrame(22);
    break;
      case MOVE_LEFT:
        setFrame(17);
    break;
      case MOVE_RIGHT:
        setFrame(18);
    break;
  }
}
  /**
   * The arming frame differs from the striking frame that atak needs: 21 then 20 down, 23 then 22
   * up, 17 then 16 left, 18 then 19 right. atk stays set until atak sees the striking frame with a
   * bot in range.
   */
  void ataka(){
    dvig=true;
    dv=false;

    switch(napravlenie){
      case MOVE_DOWN:
        current_animation=atkdown;
        setFrame(current_animation.checkSequence());
        if ( current_animation.checkSequence() == 21){atk = true;}
        atak(Bo.zombi);
        atak(Bo.volf);
        atak(Bo.kaban);
        atak(Bo.krusa);
        break;
      case MOVE_UP:
        current_animation=atkup;
        setFrame(current_animation.checkSequence());
        if ( current_animation.checkSequence() == 23){atk = true;}
        atak(Bo.zombi);
        atak(Bo.volf);
        atak(Bo.kaban);
        atak(Bo.krusa);
        break;
      case MOVE_LEFT:
        current_animation=atkleft;
        setFrame(current_animation.checkSequence());
        if ( current_animation.checkSequence() == 17){atk = true;}
        atak(Bo.zombi);
        atak(Bo.volf);
        atak(Bo.kaban);
        atak(Bo.krusa);
        break;
      case MOVE_RIGHT:
        current_animation=atkright;
        setFrame(current_animation.checkSequence());
        if ( current_animation.checkSequence() == 18){atk = true;}
        atak(Bo.zombi);
        atak(Bo.volf);
        atak(Bo.kaban);
        atak(Bo.krusa);
        break;
  }
  }
  private boolean moving(int xSpeed, int ySpeed) {
    move(xSpeed, ySpeed);
    return true;
  }
  /**
   * For the facing direction, this finds the first bot whose noyeatak is set and that lies inside
   * a box beside the hero. It subtracts ataka from that bot's life and sets the blood position xk,
   * yk, shown until two units past Time.systemtime. The elements of the array are read without a
   * null check.
   */
  void atak(Bot[] zombi){
    if(zombi!=null){
    switch(napravlenie){
      case MOVE_DOWN:
        for (int i = 0; i < zombi.length; i++) {
          // Example for the down box: with the hero at (100, 50) and a 21×42 frame, the bot's x
          // must be 93–128 and its y 51–96.
          if (zombi[i].noyeatak && zombi[i].getY() > getY() && zombi[i].getX() > getX() - 8 && zombi[i].getX() < getX() + getWidth() + 8 && zombi[i].getY() > getY() && zombi[i].getY() < getY() + getHeight() + 5 && atk && (current_animation.checkSequence() == 20)) {
            atk = false;
            zombi[i].life -= ataka;
            imgkrov=true;
            xk=zombi[i].getX()+5;
            yk=zombi[i].getY()+4;
            tkrov=Time.systemtime+2;
            break;
          }
        }
        break;
      case MOVE_UP:
        for (int i = 0; i < zombi.length; i++) {
          if (zombi[i].noyeatak && zombi[i].getY() < getY() && zombi[i].getX() > getX() - 8 && zombi[i].getX() < getX() + getWidth() + 8 && zombi[i].getY() > getY() - 20 && zombi[i].getY() < getY() && atk && (current_animation.checkSequence() == 22)) {
            atk = false;
            zombi[i].life -= ataka;
            imgkrov=true;
            xk=zombi[i].getX()+5;
            yk=zombi[i].getY()+10;
            tkrov=Time.systemtime+2;
            break;
          }
        }
        break;
      case MOVE_LEFT:
        for (int i = 0; i < zombi.length; i++) {
          // The bot's x must be left of the hero's x by less than the bot's own width, and its y
          // from 5 above to 10 below the hero's top, not inclusive.
          if (zombi[i].noyeatak && zombi[i].getX() < getX() && zombi[i].getX() > getX() - zombi[i].getWidth() && zombi[i].getX() < getX() && zombi[i].getY() > getY() - 5 && zombi[i].getY() < getY() + 10 && atk && (current_animation.checkSequence() == 16)) {
            atk = false;
            zombi[i].life -= ataka;
            imgkrov=true;
            xk=zombi[i].getX()+5;
            yk=zombi[i].getY()+12;
            tkrov=Time.systemtime+2;
            break;
          }
        }
        break;
      case MOVE_RIGHT:
        for (int i = 0; i < zombi.length; i++) {
          if (zombi[i].noyeatak && zombi[i].getX() > getX() && zombi[i].getX() > getX() && zombi[i].getX() < getX() + zombi[i].getWidth() && zombi[i].getY() > getY() - 5 && zombi[i].getY() < getY() + 10 && atk && (current_animation.checkSequence() == 19)) {
            atk = false;
            zombi[i].life -= ataka;
            imgkrov=true;
            xk=zombi[i].getX()+10;
            yk=zombi[i].getY()+12;
            tkrov=Time.systemtime+2;
            break;
          }
        }
        break;
    }
    }
  }
  // places the crosshair around the hero at distance firedal; nap selects the direction
  void movecell(int nap){
   hposx=getX()+10;
    hposy=getY()+15;
    int zxc=((hposx+firedal)-(hposx + firedal / 2 + firedal / 4))/2;
    int zxv=((hposy+firedal/2+firedal/4)-hposy)/2;
    switch(nap){
    case 1:
      cell.setPosition(hposx + firedal, hposy);
      break;
    case 2:
      cell.setPosition(hposx + firedal-zxc, hposy+zxv);
      break;
    case 3:
      cell.setPosition(hposx + firedal/2+firedal/4, hposy+firedal/2+firedal/4);
      break;
    case 4:
      cell.setPosition(hposx + (((hposx + firedal/2+firedal/4)-hposx)/2), hposy+firedal-((hposy+firedal-(hposy+firedal/2+firedal/4))/2));
      break;
    case 5:
      cell.setPosition(hposx, hposy + firedal);
    break;
    case 6:
      cell.setPosition(hposx-(((hposx)-(hposx-firedal/2-firedal/4))/2), hposy+firedal-((hposy+firedal-(hposy+firedal/2+firedal/4))/2));
    break;
    case 7:
      cell.setPosition(hposx-firedal/2-firedal/4, hposy+firedal/2+firedal/4);
    break;
    case 8:
      cell.setPosition(hposx-firedal-((hposx-firedal-(hposx-firedal/2-firedal/4))/2), hposy+(hposy+firedal/2+firedal/4-hposy)/2);
    break;
    case 9:
      cell.setPosition(hposx-firedal, hposy);
    break;
    case 10:
      cell.setPosition(hposx-firedal-((hposx-firedal-(hposx-firedal/2-firedal/4))/2), hposy-((hposy+firedal/2+firedal/4-hposy)/2));
    break;
    case 11:
      cell.setPosition(hposx-firedal/2-firedal/4, hposy-firedal/2-firedal/4);
    break;
    case 12:
      cell.setPosition(hposx-((hposx-(hposx-firedal/2-firedal/4))/2), hposy-firedal-((hposy-firedal-(hposy-firedal/2-firedal/4))/2));
    break;
    case 13:
      cell.setPosition(hposx, hposy-firedal);
    break;
   case 15:
      cell.setPosition(hposx+((hposx-(hposx-firedal/2-firedal/4))/2), hposy-firedal-((hposy-firedal-(hposy-firedal/2-firedal/4))/2));
      break;
   case 16:
      cell.setPosition(hposx+firedal/2+firedal/4, hposy-firedal/2-firedal/4);
      break;
   case 17:
      cell.setPosition(hposx+firedal-zxc, hposy-zxv);
      break;
  }
  }
  /**
   * Uses rectangle collision without pixel checks. A hit ends the shot and hides pull, and MIDP
   * detects no collision for a hidden sprite, so one bullet damages at most one bot.
   */
  void fireatack(Bot[] bot){
    if(bot != null ){
      for(int i = 0; i < bot.length; i++) {
       if (bot[i].lifeobject) {
        if(bot[i].noyeatak){
         if(pull.collidesWith(bot[i],false)){
           bot[i].life-=ataka;
           stpull=0;
           gunfire=false;
           pull.setVisible(false);
         }
        }
       }
  }
  }
  }
  /**
   * Setup: the shot starts at hero+(10, 15) and aims at crosshair+(3, 3). rezx and rezy are one
   * eighth of each distance, cut by three halvings. Example: x 100 to 150 gives 50/2/2/2 = 6, so
   * eight steps cover 48. sp is the number of calls between steps: 1 when both steps are at most 2
   * pixels, otherwise 2.
   */
  void spicatk(){
    if(stpull==1){
      hhx=getX()+10;
      hhy=getY()+15;
      pull.setPosition(hhx,hhy);
      xcel = cell.getX()+3;
      ycel = cell.getY()+3;
      fxf = hhx;
      fyf = hhy;
      stpull=2;
      if(hhx<xcel){
        rezx = ((xcel - hhx) / 2) / 2 / 2;

      }else{
        rezx = ((hhx - xcel) / 2) / 2 / 2;}
      if(hhy<ycel){
        rezy = ((ycel - hhy) / 2) / 2 / 2;

      }else{
        rezy = ((hhy - ycel) / 2) / 2 / 2;
      }
      shp=0;
      pull.setVisible(true);
      if(rezx<=2&&rezy<=2){
        sp=1;
      }else{
        sp=2;
      }}
      // The ifs below are not joined by else, so a wait that ends runs the next step in the same
      // call. After setup shp is 1 and ppuu is 1+sp. So with sp 1 a step runs on every later call,
      // and with sp 2 on every second call.
      shp++;

      if(stpull==2){
        polet();
        stpull=3;
      } if(stpull==3){
        if(ppuu==shp){
          stpull=4;
        }
      } if(stpull==4) {
        polet();
        stpull=5;
      } if(stpull==5){
          if(ppuu==shp){
            stpull=6;
          }
        } if(stpull==6) {
          polet();
          stpull=7;
        } if(stpull==7){
          if(ppuu==shp){
            stpull=8;
          }
      } if(stpull==8) {
          polet();
          stpull=9;
        } if(stpull==9){
          if(ppuu==shp){
            stpull=10;
          }
        } if(stpull==10) {
          polet();
          stpull=11;
        } if(stpull==11){
          if(ppuu==shp){
            stpull=12;
          }
        } if(stpull==12) {
          polet();
          stpull=13;
        } if(stpull==13){
          if(ppuu==shp){
            stpull=14;
          }
        } if(stpull==14) {
          polet();
          stpull=15;
        } if(stpull==15){
          if(ppuu==shp){
            stpull=16;
          }
        } if(stpull==16) {
          polet();
          stpull=17;
        } if(stpull==17){
          if(ppuu==shp){
            stpull=0;
            gunfire=false;
            pull.setVisible(false);
          }
        }
      fireatack(Bo.zombi);
      fireatack(Bo.volf);
      fireatack(Bo.kaban);
      fireatack(Bo.krusa);
    }
 /**
  * Moves fxf and fyf one step toward the target, adding when the target is not smaller (on a tie
  * the step is 0). It then schedules the next step sp calls later.
  */
 void polet(){
   if(hhx>xcel){
     fxf=fxf-rezx;
   }else{
     fxf=fxf+rezx;
   }if(hhy>ycel){
     fyf=fyf-rezy;
   }else{
     fyf=fyf+rezy;
   }
   ppuu=shp+sp;
 }
}
