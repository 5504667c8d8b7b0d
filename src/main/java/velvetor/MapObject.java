/*
 * MapObject builds and draws the per-level content of the game map. createGame runs once and loads
 * the hero sprite, three Korob boxes, the fire sprite, Background and DopFon. createLevel then
 * fills the scenery tables through createObject and swaps the creature arrays held in Bo's static
 * fields. It also creates or drops the level 2 house sprites, shows or hides domkorob, and
 * finishes by rebuilding background and dopfon. Because createLevel reads xy, korob, background
 * and dopfon, createGame must run before it. drawObject and drawObject2 paint the two layers of
 * scenery shifted by the caller's offset, and gener paints a text panel.
 */
package velvetor;

import Bots.Bo;
import Bots.KabanbI;
import Bots.Krusa;
import Bots.Volf;
import Bots.Zombi;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MapObject 
{
  
/**
 * Assigned in createGame and rebuilt at the end of every createLevel call, so it is still null if
 * createLevel runs before createGame.
 */
Background background=null;
DopFon dopfon=null;

/**
 * Static, so it is shared by every MapObject and replaced each time createGame runs.
 */
static Fire firekostr;
Herov heroverh;
String kvdr;

/**
 * Appended to the state label that gener draws; this class only reads it.
 */
static String strg="выкл";
boolean genr;
/**
 * Chooses which of gener's two option labels is drawn in the medium font: true enlarges the first
 * label and shrinks the second, and false does the reverse.
 */
boolean updown=true;
static boolean genoffon;
/**
 * Static value printed on the last line of gener's panel.
 */
static int genbenzin;
public Sprite sten;
public  Sprite pol;
boolean mmoyak;

private  Image polImage;
private Image stenImage;  
private Image moyakImage;
private Image kompImage;
private Image generatorImage;
     

private Image zombiImage;
private Image volfImage;
private Image kabanImage;
private Image krusaImage;

/**
 * Upper-part images, with one slot per scenery object; object[i] is drawn at xy[2*i], xy[2*i+1].
 */
public Image [] object;
public Image [] object2;
/**
 * Holds an x,y pair for each of the 20 upper-part slots, so it needs 40 ints.
 */
public int [] xy;
/**
 * x[i] and y[i] place object2[i]; createObject derives each pair from one upper part's xy pair
 * plus a fixed offset.
 */
public int []x;
public int []y;
/**
 * Three boxes created in createGame; a level 1 setup hands each of them to Addinvent.setpos.
 */
Korob[] korob;
Sprite komp;
Sprite generator;
Sprite moyak;

/**
 * Allocates the scenery tables and loads the sprites that outlive level changes. Each local image
 * reference is nulled once it has been handed to its sprite. An IOException from any load ends the
 * try block silently, so every field assigned after the failing load stays null.
 */
void createGame()
  {
 try {

xy=new int[40];
x=new int[20];
y=new int[20];

object=new Image[20];
object2=new Image[20];


korob=new Korob[3];

Image heroImage=Image.createImage( "/heroverh.png" );
// The frame size comes from Hero's WIDTH and HEIGHT constants, while the image is the separate
// heroverh.png.
heroverh=new Herov(heroImage,Hero.WIDTH,Hero.HEIGHT);
heroverh.setPosition(100,100);
heroImage=null;

Image korobImage=Image.createImage( "/korob.png" );
for(int i=0;korob.length>i;i++){
// All three boxes share one image, and each gets three separate Rand.getInt(0,13) values for its
// constructor.
korob[i]=new Korob(korobImage,Rand.getInt(0,13),Rand.getInt(0,13),Rand.getInt(0,13)); 
}
korobImage=null;

Image kostrImage=Image.createImage( "/kostr.png" );
firekostr=new Fire(kostrImage,25,25);
kostrImage=null;

Image imageBackground=Image.createImage( "/fon.png" ); 
background=new Background(20,20,imageBackground,64,64);
imageBackground=null;

Image image=Image.createImage( "/dopfon.png" ); 
dopfon=new DopFon(40,40,image,32,32);
image=null;

                 } catch (IOException ex) {}

  }

/**
 * Switches the map to a level. Only 1, 2, 5 and 6 have cases. Any other value leaves the scenery,
 * creatures and house sprites as they were and only reaches the two rebuild calls at the end.
 */
void createLevel(int level,Addinvent inv,Domkorob domkorob){
try {  
    // Scenery is loaded first. A failing load is swallowed, so the level continues with whatever
    // createObject had assigned before the exception.
    createObject(level);
    }catch (IOException ex){}
  
 switch (level){
   
   case 1:
  
     // kvdr takes "1.1", "1.2", "2.1" or "2.2" for levels 1, 2, 5 and 6.
     kvdr="1.1";
     
    
     // The old zombie and wolf arrays are released before the new images are loaded.
     Bo.zombi=null;  
     Bo.volf=null;     
      try {
   zombiImage=Image.createImage( "/zombi.png" ); 
   volfImage=Image.createImage( "/volk.png" );
    
          }catch (IOException ex){}          
     // Level 1 has no boars or rats, so their images are dropped.
     kabanImage=null;
     krusaImage=null;
     Bo.zombi=new Zombi[20];
     Bo.volf=new Volf[5];
     
 for(int i=0;i<Bo.zombi.length;i++){
    Bo.zombi[i]=new Zombi(zombiImage);
    // Every zombie gets the same collision box, whatever its image size.
    Bo.zombi[i].defineCollisionRectangle(-2,16 , 23, 16);
    // Each creature gets random x and y values from Rand.getInt(0,1200), one per axis.
    Bo.zombi[i].setPosition(Rand.getInt(0,1200),Rand.getInt(0,1200));
    Bo.zombi[i].vid=2;
  }
 
 // Zombies stay live only while Time.hours is between 0 and 7. At hour 12, for example, 12>7 is
 // true, so all 20 are marked not alive and hidden. At hour 3 they stay active.
 if((Time.hours<0)||(Time.hours>7)){
  for(int i=0;i<Bo.zombi.length;i++){
    Bo.zombi[i].lifeobject=false;
    Bo.zombi[i].setVisible(false);
  }}
 
 // Wolves are not tied to the clock: all five stay visible.
 for(int i=0;i<Bo.volf.length;i++){
    Bo.volf[i]=new Volf(volfImage);
    Bo.volf[i].setPosition(Rand.getInt(0,1200),Rand.getInt(0,1200));
 }
 
      // The null check covers entering level 1 when no rat array exists yet. Otherwise each rat
      // from level 2 is hidden before its slot and the array are dropped.
      if(Bo.krusa!=null){
       for(int i=0;i<Bo.krusa.length;i++){
            Bo.krusa[i].setVisible(false);
            Bo.krusa[i]=null;
       }
      Bo.krusa=null;
      }
      
      if(Bo.kaban!=null){
       for(int i=0;i<Bo.kaban.length;i++){
            Bo.kaban[i].setVisible(false);
            Bo.kaban[i]=null;
       }
      Bo.kaban=null;
      }    
         
      // The house sprites and images belong to level 2 only, so level 1 releases them.
      polImage=null;
      pol=null;
      stenImage=null;
      sten=null;
      moyak=null;
      moyakImage=null;
      kompImage=null;
      generatorImage=null;
      generator=null;
      komp=null;
      
      // domkorob is shown only in level 2. Here each box is positioned through inv.setpos instead.
      domkorob.setVisible(false);
       for(int i=0;i<korob.length;i++){
          inv.setpos(this,korob[i]);
     }
    break;
///////////////дом/////////////////
   case 2:
       
      kvdr="1.2";  
     try { 
    
      // All seven images are loaded inside one try, so a failure leaves every image after it null
      // when the sprites below are built.
      stenImage=Image.createImage( "/sten.png" ); 
      polImage=Image.createImage( "/pol.png" );
      moyakImage=Image.createImage( "/mayk.png" );
      kompImage=Image.createImage( "/komp.png" );
      generatorImage=Image.createImage( "/generator.png" );
      krusaImage=Image.createImage( "/krysa.png" );
      volfImage=Image.createImage( "/volk.png" ); 
    
            } catch (IOException ex) {} 
    
      // sten, pol and moyak start hidden, while komp and generator are visible at fixed map
      // points.
      sten=new Sprite(stenImage);
      // 490,985 is the same point where createObject draws domn1 for level 2: 480+10, 975+10.
      sten.setPosition(490,985);
      sten.setVisible(false);

      pol=new Sprite(polImage);
      pol.setPosition(502,1035);
      pol.setVisible(false);
 
      moyak=new Sprite(moyakImage);
      moyak.setPosition(500,700);
      moyak.setVisible(false);
          
      komp=new Sprite(kompImage);
      komp.setPosition(555,1025);
            
      generator=new Sprite(generatorImage);
      generator.setPosition(605,1059);
    
      // domkorob is placed next to pol, which sits at 502,1035.
      domkorob.setVisible(true);
      domkorob.setPosition(506,1032); 
      
  Bo.krusa=null;  
  Bo.volf=null;
  zombiImage=null;       
   kabanImage=null;  
     
      Bo.krusa=new Krusa[15];
      Bo.volf=new Volf[5];
      
      for(int i=0;i<Bo.krusa.length;i++){
            Bo.krusa[i]=new Krusa(krusaImage);
            Bo.krusa[i].setPosition(Rand.getInt(0,1200),Rand.getInt(0,1200));
       }
    // Rats stay live only while Time.hours is between 11 and 20. At hour 21, 21>20 is true, so all
    // 15 are marked not alive and hidden.
    if((Time.hours<11)||(Time.hours>20)){
        for(int i=0;i<Bo.krusa.length;i++){
            Bo.krusa[i].lifeobject=false; 
            Bo.krusa[i].setVisible(false);
          }}     
 
    for(int i=0;i<Bo.volf.length;i++){
    Bo.volf[i]=new Volf(volfImage);
    Bo.volf[i].setPosition(Rand.getInt(0,1200),Rand.getInt(0,1200));
     }
      if(Bo.kaban!=null){
       for(int i=0;i<Bo.kaban.length;i++){
            Bo.kaban[i].setVisible(false);
            Bo.kaban[i]=null;
       }
      Bo.kaban=null;
      }    
      // Zombies left over from level 1 are hidden and released, because level 2 has none.
      if(Bo.zombi!=null){
       for(int i=0;i<Bo.zombi.length;i++){
            Bo.zombi[i].setVisible(false);
            Bo.zombi[i]=null;
       }
      Bo.zombi=null;
      }
     break;  
   // Level 5 spawns 15 boars and 5 wolves and clears any zombies and rats.
   case 5:
     kvdr="2.1";  
     
      Bo.kaban=null;
      Bo.volf=null; 
      zombiImage=null;
      krusaImage=null;
      
try {
                    
      kabanImage=Image.createImage( "/kaban.png" ); 
      volfImage=Image.createImage( "/volk.png" );
    
          }catch (IOException ex){}
          
      // The sizes set here, 15 boars and 5 wolves, are the counts the loops below fill.
      Bo.kaban=new KabanbI[15];
      Bo.volf=new Volf[5];  
          
 for(int i=0;i<Bo.kaban.length;i++){
    Bo.kaban[i]=new KabanbI(kabanImage);
    Bo.kaban[i].setPosition(Rand.getInt(0,1200),Rand.getInt(0,1200));
 }
     
 for(int i=0;i<Bo.volf.length;i++){
    Bo.volf[i]=new Volf(volfImage);
    Bo.volf[i].setPosition(Rand.getInt(0,1200),Rand.getInt(0,1200));
 }
 
        if(Bo.zombi!=null){
       for(int i=0;i<Bo.zombi.length;i++){
            Bo.zombi[i].setVisible(false);
            Bo.zombi[i]=null;
       }
      Bo.zombi=null;
      }  
       if(Bo.krusa!=null){
       for(int i=0;i<Bo.krusa.length;i++){
            Bo.krusa[i].setVisible(false);
            Bo.krusa[i]=null;
       }
      Bo.krusa=null;
      }
            
     break;
   // Level 6 clears all house sprites and sets the zombi, kaban, volf and krusa arrays to null, so
   // it spawns no creatures and hides none one by one.
   case 6:
     
    kvdr="2.2";
    
      polImage=null;
      pol=null;
      stenImage=null;
      sten=null;
      moyak=null;
      moyakImage=null;
      kompImage=null;
      generatorImage=null;
      generator=null;
      komp=null;
      
     Bo.zombi=null;
     Bo.kaban=null;
     Bo.volf=null; 
     Bo.krusa=null;
     
     // domkorob stays hidden because the level 2 house is gone.
     domkorob.setVisible(false);
    
     
     break; 
   }
 
// These two run for every level value, after the switch.
background.createBackground(level);  
dopfon.create(level);
}


  
/**
 * Draws each upper-part image at its xy pair plus the caller's offset, with anchor 0, which MIDP
 * treats as the top-left corner. For example, with level 1 and an offset of -100,-50, object[1] at
 * 227,635 lands at 127,585. Slots 0..13 are drawn unconditionally, so they must be filled.
 */
void drawObject(Graphics g,int x, int y){
      
g.drawImage(object[0],x+xy[0],y+xy[1],0);
g.drawImage(object[1],x+xy[2],y+xy[3],0); 
g.drawImage(object[2],x+xy[4],y+xy[5],0);
g.drawImage(object[3],x+xy[6],y+xy[7],0);
g.drawImage(object[4],x+xy[8],y+xy[9],0);
g.drawImage(object[5],x+xy[10],y+xy[11],0);
g.drawImage(object[6],x+xy[12],y+xy[13],0);
g.drawImage(object[7],x+xy[14],y+xy[15],0); 
g.drawImage(object[8],x+xy[16],y+xy[17],0);
g.drawImage(object[9],x+xy[18],y+xy[19],0);
g.drawImage(object[10],x+xy[20],y+xy[21],0);
g.drawImage(object[11],x+xy[22],y+xy[23],0); 
g.drawImage(object[12],x+xy[24],y+xy[25],0);
g.drawImage(object[13],x+xy[26],y+xy[27],0);
// Slots 14..19 are drawn only when set, which in the shown levels means level 6.
if(object[14]!=null)g.drawImage(object[14],x+xy[28],y+xy[29],0);
if(object[15]!=null)g.drawImage(object[15],x+xy[30],y+xy[31],0);
if(object[16]!=null)g.drawImage(object[16],x+xy[32],y+xy[33],0);
if(object[17]!=null)g.drawImage(object[17],x+xy[34],y+xy[35],0);
if(object[18]!=null)g.drawImage(object[18],x+xy[36],y+xy[37],0);
if(object[19]!=null)g.drawImage(object[19],x+xy[38],y+xy[39],0);
  }

 /**
  * Draws the lower-part layer the same way, using the x and y arrays. Because it is a separate
  * call from drawObject, the caller chooses what is drawn between the two layers.
  */
 void drawObject2(Graphics g,int xz,int yz){  
g.drawImage(object2[0],xz+x[0],yz+y[0],0); 
g.drawImage(object2[1],xz+x[1],yz+y[1],0);
g.drawImage(object2[2],xz+x[2],yz+y[2],0);
g.drawImage(object2[3],xz+x[3],yz+y[3],0);
g.drawImage(object2[4],xz+x[4],yz+y[4],0);
g.drawImage(object2[5],xz+x[5],yz+y[5],0);
g.drawImage(object2[6],xz+x[6],yz+y[6],0); 
g.drawImage(object2[7],xz+x[7],yz+y[7],0);
g.drawImage(object2[8],xz+x[8],yz+y[8],0);
g.drawImage(object2[9],xz+x[9],yz+y[9],0);
g.drawImage(object2[10],xz+x[10],yz+y[10],0);
g.drawImage(object2[11],xz+x[11],yz+y[11],0);
g.drawImage(object2[12],xz+x[12],yz+y[12],0);
g.drawImage(object2[13],xz+x[13],yz+y[13],0); 
if(object2[14]!=null)g.drawImage(object2[14],xz+x[14],yz+y[14],0); 
if(object2[15]!=null)g.drawImage(object2[15],xz+x[15],yz+y[15],0); 
if(object2[16]!=null)g.drawImage(object2[16],xz+x[16],yz+y[16],0); 
if(object2[17]!=null)g.drawImage(object2[17],xz+x[17],yz+y[17],0); 
if(object2[18]!=null)g.drawImage(object2[18],xz+x[18],yz+y[18],0); 
if(object2[19]!=null)g.drawImage(object2[19],xz+x[19],yz+y[19],0); 
  }


/**
 * Fills object/xy and object2/x/y for one level. A missing resource throws at that point and
 * leaves later slots holding the previous level's images and positions.
 */
private void createObject(int lvl)throws IOException{
  // offsets of the lower part of each object relative to its upper part
  byte  derevox=25;
  byte  derevoy=72;
  byte derevo2x=21;
  byte derevo2y=78;
  byte derevo3x=26;
  byte derevo3y=81;
  byte derevo4x=29;
  byte derevo4y=86;
  byte domx=0;
  byte domy=62;
  byte vetkax=-2;
  byte vetkay=37;
  byte stolbx=0;
  byte stolby=100;
  byte bx=-2;
  byte by=43;
  byte derpx=15;
  byte derpy=83;
  byte derp3x=16;
  byte derp3y=84;
  byte derp2x=30;
  byte derp2y=89;
  byte poezdx=0;
  byte poezdy=19;
  byte td1x=10;
  byte td2x=0;
  byte td3x=2;
  byte td3y=120;
  byte td4x=0;
  byte td4y=31;
  byte tfx=28;
  byte tfy=109;
  byte tds1x=4;
  byte tds1y=119;
  byte tds2x=4;
  byte tds2y=91;
  byte tmx=0;
  byte tmy=115;
  // A negative offset starts the lower part to the left of the upper part: atom 978 gives 960.
  byte atomx=-18;
  byte atomy=67;
  // These two are ints because 221 and 201 exceed the byte maximum of 127.
  int td1y=221;
  int td2y=201;
  
  // Each object2[i] position is its upper part's position plus a fixed offset, e.g. level 1
  // object2[0] uses xy[2]=227, xy[3]=635 with derevox=25, derevoy=72, giving x[0]=252, y[0]=707.
  // An object2 index need not match its object index, so moving an upper part means finding the
  // lower entry that reads its xy pair.
  // Only level 6 fills slots 14..19, so the other built levels empty them.
  if(lvl==1||lvl==2||lvl==5){
    for(int i=14;i<20;i++){object[i]=null;object2[i]=null;}
  }
  switch (lvl){
    case 1:
      // Level 1 has 14 objects, so slots 0..13 are filled and 14..19 were emptied above.
      object[0]= Image.createImage("/derevov.png");
      xy[0]=79;
      xy[1]=149; 
      object[1]= Image.createImage("/derevov.png");
      xy[2]=227;
      xy[3]=635; 
      object[2]= Image.createImage("/derevo2v.png");
      xy[4]=777;
      xy[5]=703;
      object[3]= Image.createImage("/domv.png");
      xy[6]=643;
      xy[7]=0;
      object[4]= Image.createImage("/vetkav.png");
      xy[8]=528;
      xy[9]=595;
      object[5]= Image.createImage("/stolbv.png");
      xy[10]=22;
      xy[11]=454;
      object[6]= Image.createImage("/vetkav.png");
      xy[12]=203;
      xy[13]=975;
      object[7]= Image.createImage("/derevo2v.png");
      xy[14]=680;
      xy[15]=200; 
      object[8]= Image.createImage("/bv.png");
      xy[16]=430;
      xy[17]=895;  
      object[9]= Image.createImage("/stolbv.png");
      xy[18]=473;
      xy[19]=454;
      object[10]= Image.createImage("/stolbv.png");
      xy[20]=947;
      xy[21]=454;
      object[11]= Image.createImage("/derevov.png");
      xy[22]=951;
      xy[23]=962;
      object[12]= Image.createImage("/derevo2v.png");
      xy[24]=1179;
      xy[25]=350;
      object[13]= Image.createImage("/derevo2v.png");
      xy[26]=153;
      xy[27]=355;
    
  
    object2[0]= Image.createImage("/derevon.png");
    x[0]=xy[2]+derevox;
    y[0]=xy[3]+derevoy;
  
   object2[1]= Image.createImage("/derevo2n.png");
   x[1]=xy[4]+derevo2x;
   y[1]=xy[5]+derevo2y;
  
    object2[2]= Image.createImage("/domn.png");
    // With domy=62, the dom upper part at 643,0 places its lower part at 643,62.
    x[2]=xy[6]+domx;
    y[2]=xy[7]+domy;
   
    object2[3]= Image.createImage("/vetkan.png");
    x[3]=xy[8]+vetkax;
    y[3]=xy[9]+vetkay;
    
    object2[4]= Image.createImage("/stolbn.png");
    x[4]=xy[10]+stolbx;
    y[4]=xy[11]+stolby;
    
    object2[5]= Image.createImage("/vetkan.png");
    x[5]=xy[12]+vetkax;
    y[5]=xy[13]+vetkay;
    
    object2[6]= Image.createImage("/bn.png");
    x[6]=xy[16]+bx;
    y[6]=xy[17]+by;
    
    object2[7]= Image.createImage("/stolbn.png");
    x[7]=xy[18]+stolbx;
    y[7]=xy[19]+stolby;
    
    object2[8]= Image.createImage("/stolbn.png");
    x[8]=xy[20]+stolbx;
    y[8]=xy[21]+stolby;

    object2[9]= Image.createImage("/derevon.png");
    x[9]=xy[22]+derevox;
    y[9]=xy[23]+derevoy;
  
   object2[10]= Image.createImage("/derevo2n.png");
   x[10]=xy[24]+derevo2x;
   y[10]=xy[25]+derevo2y;
   
   object2[11]= Image.createImage("/derevo2n.png");
   x[11]=xy[26]+derevo2x;
   y[11]=xy[27]+derevo2y;
   
   object2[12]= Image.createImage("/derevon.png");
   // object[0] at 79,149 is paired with lower slot 12, which lands at 104,221.
   x[12]=xy[0]+derevox;
   y[12]=xy[1]+derevoy;
   
   object2[13]= Image.createImage("/derevo2n.png");
   // object[7] at 680,200 is paired with lower slot 13: 680+21=701 and 200+78=278.
   x[13]=xy[14]+derevo2x;
   y[13]=xy[15]+derevo2y;
    
    break;
    case 2:
 // The level 2 house image domv1 occupies slot 0, and its lower part is the last lower entry, slot
 // 13.
 object[0]= Image.createImage("/domv1.png");
 xy[0]=480;
 xy[1]=975;
 object[1]= Image.createImage("/derevov.png");
 xy[2]=1053;
 xy[3]=484;
 object[2]= Image.createImage("/derevo2v.png");
 xy[4]=977;
 xy[5]=578;
 object[3]= Image.createImage("/derevo3v.png");
 xy[6]=482;
 xy[7]=1101;
 object[4]= Image.createImage("/derevo3v.png");
 xy[8]=755;
 xy[9]=500;
 object[5]= Image.createImage("/stolbv.png");
 xy[10]=1022;
 xy[11]=854;
 object[6]= Image.createImage("/vetkav.png");
 xy[12]=277;
 xy[13]=95;
 object[7]= Image.createImage("/derevo4v.png");
 xy[14]=1032;
 xy[15]=120;
 object[8]= Image.createImage("/vetkav.png");
 xy[16]=978;
 xy[17]=1120;
 object[9]= Image.createImage("/derevo3v.png");
 xy[18]=359;
 xy[19]=225;
 object[10]= Image.createImage("/stolbv.png");
 xy[20]=772;
 xy[21]=680;
 object[11]= Image.createImage("/derevov.png");
 xy[22]=54;
 xy[23]=735;
 object[12]= Image.createImage("/derevo2v.png");
 xy[24]=453;
 xy[25]=528; 
 object[13]= Image.createImage("/derevo2v.png");
 xy[26]=654;
 xy[27]=28;
 
   object2[0]= Image.createImage("/derevon.png");
   x[0]=xy[2]+derevox;
   y[0]=xy[3]+derevoy;
 
  object2[1]= Image.createImage("/derevo2n.png");
  x[1]=xy[4]+derevo2x;
  y[1]=xy[5]+derevo2y;
  
  object2[2]= Image.createImage("/derevo3n.png");
  x[2]=xy[6]+derevo3x;
  y[2]=xy[7]+derevo3y;
  
  object2[3]= Image.createImage("/derevo3n.png");
  x[3]=xy[8]+derevo3x;
  // With derevo3x=26 and derevo3y=81, for example, object[4] at 755,500 places object2[3] at
  // 781,581.
  y[3]=xy[9]+derevo3y;

  object2[4]= Image.createImage("/stolbn.png");
  x[4]=xy[10]+stolbx;
  y[4]=xy[11]+stolby;
   
  object2[5]= Image.createImage("/vetkan.png");
  x[5]=xy[12]+vetkax;
  y[5]=xy[13]+vetkay;
  
  object2[6]= Image.createImage("/derevo4n.png");
  x[6]=xy[14]+derevo4x;
  y[6]=xy[15]+derevo4y;
 
  object2[7]= Image.createImage("/vetkan.png");
  x[7]=xy[16]+vetkax;
  y[7]=xy[17]+vetkay;

  object2[8]= Image.createImage("/derevo3n.png");
  x[8]=xy[18]+derevo3x;
  y[8]=xy[19]+derevo3y;
  
  object2[9]= Image.createImage("/stolbn.png");
  x[9]=xy[20]+stolbx;
  y[9]=xy[21]+stolby;

   object2[10]= Image.createImage("/derevon.png");
   x[10]=xy[22]+derevox;
   y[10]=xy[23]+derevoy;
  
   object2[11]= Image.createImage("/derevo2n.png");
   x[11]=xy[24]+derevo2x;
   y[11]=xy[25]+derevo2y;
   
   object2[12]= Image.createImage("/derevo2n.png");
   x[12]=xy[26]+derevo2x;
   y[12]=xy[27]+derevo2y;
   
   object2[13]= Image.createImage("/domn1.png");
   // Unlike the other pairs, this offset is the literal 10,10 and not one of the named byte
   // offsets.
   x[13]=xy[0]+10;
   y[13]=xy[1]+10;
        break;
      case 5:
        // Level 5 fills slots 0..13 in index order, so here each object2[i] reads object[i]'s own
        // xy pair.
        object[0]= Image.createImage("/derpv.png");
 xy[0]=419;
 xy[1]=600;
 
 object[1]= Image.createImage("/derpv.png");
 xy[2]=78;
 xy[3]=41;
 
 object[2]= Image.createImage("/derpv.png");
 xy[4]=490;
 xy[5]=1109;
 
 object[3]= Image.createImage("/derp2v.png");
 xy[6]=264;
 xy[7]=286;
 
 object[4]= Image.createImage("/derp2v.png");
 xy[8]=436;
 xy[9]=136;
 
 object[5]= Image.createImage("/derp2v.png");
 xy[10]=318;
 xy[11]=827;
 
 object[6]= Image.createImage("/derp3v.png");
 xy[12]=191;
 xy[13]=480;
 
 object[7]= Image.createImage("/derp3v.png");
 xy[14]=51;
 xy[15]=286;
 object[8]= Image.createImage("/derp3v.png");
 xy[16]=122;
 xy[17]=977;
 object[9]= Image.createImage("/derp3v.png");
 xy[18]=1055;
 xy[19]=288;
 object[10]= Image.createImage("/poezdv.png");
 xy[20]=580;
 xy[21]=480;
 object[11]= Image.createImage("/bv.png");
 xy[22]=959;
 xy[23]=748;
 object[12]= Image.createImage("/bv.png");
 xy[24]=836;
 xy[25]=748;
 object[13]= Image.createImage("/bv.png");
 xy[26]=1082;
 xy[27]=748;
     
 object2[0]= Image.createImage("/derpn.png");
 x[0]=xy[0]+derpx;
 y[0]=xy[1]+derpy;
 
 object2[1]= Image.createImage("/derpn.png");
 x[1]=xy[2]+derpx;
 y[1]=xy[3]+derpy;
 
 object2[2]= Image.createImage("/derpn.png");
 x[2]=xy[4]+derpx;
 y[2]=xy[5]+derpy;
 
  object2[3]= Image.createImage("/derp2n.png");
  x[3]=xy[6]+derp2x;
  y[3]=xy[7]+derp2y;
  object2[4]= Image.createImage("/derp2n.png");
  x[4]=xy[8]+derp2x;
  y[4]=xy[9]+derp2y;
  object2[5]= Image.createImage("/derp2n.png");
  x[5]=xy[10]+derp2x;
  y[5]=xy[11]+derp2y;
  object2[6]= Image.createImage("/derp3n.png");
  x[6]=xy[12]+derp3x;
  y[6]=xy[13]+derp3y;
  object2[7]= Image.createImage("/derp3n.png");
  x[7]=xy[14]+derp3x;
  y[7]=xy[15]+derp3y;
  object2[8]= Image.createImage("/derp3n.png");
  x[8]=xy[16]+derp3x;
  y[8]=xy[17]+derp3y;
  object2[9]= Image.createImage("/derp3n.png");
  x[9]=xy[18]+derp3x;
  y[9]=xy[19]+derp3y;
  object2[10]= Image.createImage("/poezdn.png");
  x[10]=xy[20]+poezdx;
  // poezdv at 580,480 places poezdn at 580,499, because poezdx=0 and poezdy=19.
  y[10]=xy[21]+poezdy;
  object2[11]= Image.createImage("/bn.png");
  x[11]=xy[22]+bx;
  y[11]=xy[23]+by;
  object2[12]= Image.createImage("/bn.png");
  x[12]=xy[24]+bx;
  y[12]=xy[25]+by;
  object2[13]= Image.createImage("/bn.png");
  x[13]=xy[26]+bx;
  y[13]=xy[27]+by;
    break;
   case 6:
   // Level 6 fills 17 slots, 0..16. Slots 17..19 are neither set nor cleared here.
   object[0]= Image.createImage("/derevo2v.png");
   xy[0]=1072;
   xy[1]=9;
   
   object[1]= Image.createImage("/derevo2v.png");
   xy[2]=803;
   xy[3]=199;
   
   object[2]= Image.createImage("/derp2v.png");
   xy[4]=286;
   xy[5]=716;
   
   object[3]= Image.createImage("/td4v.png");
   xy[6]=255;
   xy[7]=21;
   
   object[4]= Image.createImage("/tfv.png");
   xy[8]=571;
   xy[9]=447;
   
   object[5]= Image.createImage("/tfv.png");
   xy[10]=796;
   xy[11]=447;
   
   object[6]= Image.createImage("/tfv.png");
   xy[12]=1009;
   xy[13]=447;
   
   object[7]= Image.createImage("/tfv.png");
   xy[14]=571;
   xy[15]=591;
   
   object[8]= Image.createImage("/tfv.png");
   xy[16]=796;
   xy[17]=591;
   
   object[9]= Image.createImage("/tfv.png");
   xy[18]=1009;
   xy[19]=591;
   
   object[10]= Image.createImage("/poezdv.png");
   xy[20]=133;
   xy[21]=199;
   
   object[11]= Image.createImage("/tds1v.png");
   xy[22]=1072;
   xy[23]=345;
   
   object[12]= Image.createImage("/tds2v.png");
   xy[24]=859;
   xy[25]=393;
   
   object[13]= Image.createImage("/tmv.png");
   xy[26]=214;
   xy[27]=939;
   
   // Slots 14..19 exist only for levels that need more than 14 objects; levels 1, 2 and 5 empty
   // them.
   object[14]= Image.createImage("/stolbv.png");
   xy[28]=1152;
   xy[29]=128;
   
   object[15]= Image.createImage("/atomv.png");
   xy[30]=978;
   xy[31]=128;
   
   object[16]= Image.createImage("/stolbv.png");
   xy[32]=1152;
   xy[33]=839;

 object2[0]= Image.createImage("/derevo2n.png");
 x[0]=xy[0]+derevo2x;
 y[0]=xy[1]+derevo2y;
 
  object2[1]= Image.createImage("/derevo2n.png");
  x[1]=xy[2]+derevo2x;
  y[1]=xy[3]+derevo2y;
  
 object2[2]= Image.createImage("/derp2n.png");
 x[2]=xy[4]+derp2x;
 y[2]=xy[5]+derp2y;
 
  object2[3]= Image.createImage("/td4n.png");
  x[3]=xy[6]+td4x;
  y[3]=xy[7]+td4y;

  object2[4]= Image.createImage("/tfn.png");
  x[4]=xy[8]+tfx;
  y[4]=xy[9]+tfy;

  object2[5]= Image.createImage("/tfn.png");
  x[5]=xy[10]+tfx;
  y[5]=xy[11]+tfy;
  
  object2[6]= Image.createImage("/tfn.png");
  x[6]=xy[12]+tfx;
  y[6]=xy[13]+tfy;

  object2[7]= Image.createImage("/tfn.png");
  x[7]=xy[14]+tfx;
  y[7]=xy[15]+tfy;

  object2[8]= Image.createImage("/tfn.png");
  x[8]=xy[16]+tfx;
  y[8]=xy[17]+tfy;

  object2[9]= Image.createImage("/tfn.png");
  x[9]=xy[18]+tfx;
  y[9]=xy[19]+tfy;

   object2[10]= Image.createImage("/poezdn.png");
   x[10]=xy[20]+poezdx;
   y[10]=xy[21]+poezdy;
   
   object2[11]= Image.createImage("/tds1n.png");
   x[11]=xy[22]+tds1x;
   y[11]=xy[23]+tds1y;
   
   object2[12]= Image.createImage("/tds2n.png");
   x[12]=xy[24]+tds2x;
   y[12]=xy[25]+tds2y;
   
   object2[13]= Image.createImage("/tmn.png");
   x[13]=xy[26]+tmx;
   y[13]=xy[27]+tmy;

  object2[14]= Image.createImage("/stolbn.png");
  x[14]=xy[28]+stolbx;
  y[14]=xy[29]+stolby;

   object2[15]= Image.createImage("/atomn.png");
   x[15]=xy[30]+atomx;
   // atomx=-18 and atomy=67 move the lower part from 978,128 to 960,195.
   y[15]=xy[31]+atomy;

  object2[16]= Image.createImage("/stolbn.png");
  x[16]=xy[32]+stolbx;
  y[16]=xy[33]+stolby;

    break;  
  }   
  }


/**
 * Draws a white text panel at the left edge: the state line at y 30, two option labels at 60 and
 * 80, and the value line at 110. The fonts are chosen from updown.
 */
void gener(Graphics g){
  
g.setColor(255,255,255);
if(updown)g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,
Font.SIZE_MEDIUM));
else g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,
Font.SIZE_SMALL));
g.drawString("Включить",0,60,0);
// The test is inverted relative to the first label, so exactly one of the two option labels is
// drawn in the medium font.
if(!updown)g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,
Font.SIZE_MEDIUM));
else g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,
Font.SIZE_SMALL));
g.drawString("Выключить",0,80,0);
g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,
Font.SIZE_MEDIUM));
g.drawString("Состояние-"+strg,0,30,0);
g.drawString("Бензин-"+genbenzin,0,110,0);
// The colour is left at 180,5,5 on return, so the caller's next drawing uses it unless the caller
// resets it.
g.setColor(180,5,5);
}




}
