/*
 * Runs the in-game screen: the constructor loads images and builds the first map square, start()
 * launches a 200 ms Time task and a frame thread, and each frame applies input and game logic in
 * updateGame() and then paints in draw(). globalk is the screen mode shared by keys(),
 * updateGame() and draw(): 1 walking, 2 inventory, 3 looting a box, 4 story text, 5 aiming a
 * firearm, 6 house storage, 7 generator panel, 8 computer. The world is a 4x4 grid of squares;
 * kvx/kvy hold the column and row, and level follows them as (kvy-1)*4+kvx. Walking onto a map
 * edge loads the neighbouring square through createMap(), and upend() must then rebuild the layer
 * list before the next draw.
 */
package velvetor;

import Bots.Bo;

import java.util.Timer;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;



public class MainGameCanvas extends AbstractScreen implements Runnable {

	private GameMidlet midlet=null;
	Timer timer;
	Time time;
	Image panel,golod, holod,him,raq,zhazhda,krov;
	/**
	 * Written by stop() and read by run() on the frame thread; volatile makes the cleared value
	 * visible to the loop.
	 */
	private volatile Thread animationThread = null;
	private int frameTime = 30;
	/**
	 * Screen offset of the map, recomputed by origin() in every draw() and reused to place
	 * overlays drawn in screen space.
	 */
	int x=0,y=0;
	/**
	 * Column and row of the current square, each kept in 1..4 by createMap().
	 */
	byte kvx=1, kvy=1;
	/**
	 * globalk starts at 4 so the first frame shows the story text; ystr is the y of the menu arrow
	 * on the computer screen and matches the menu row positions.
	 */
	int df,globalk=4,korobb,level=1,ystr=50,cellposition;
	/**
	 * timcel counts frames a turn key is held in aim mode; with timc=2 the aim moves once every
	 * third frame.
	 */
	byte timcel,timc=2;
	/**
	 * Hero position before this frame's input, restored when a move ends in a collision.
	 */
	int oldx,oldy;

	
	Bo boto;	
	Domkorob domkorob;
	/**
	 * Counts how often the house-entry text was shown, so it appears only on the first entry.
	 */
	byte textnum=0;
	
	/**
	 * smalt is the short message shown by smalltext(); ofonlok is the locator label toggled from
	 * the computer menu.
	 */
	String smalt,ofonlok="ВЫКЛ";
	/**
	 * Container currently opened in mode 3, shared by the addinvent selection and transfer calls.
	 */
	Korob onekor;
	/**
	 * Rebuilt from scratch by upend() and set to null by delupend(), so it is only valid after
	 * upend() has run.
	 */
	private LayerManager gameManager;
    /**
     * Second layer set for the upper hero sprite and zombies, painted between the two map object
     * passes in draw().
     */
    private LayerManager hv=null;
	
    
	MapObject mapobject;
	Inventory inventory;
	Addinvent addinvent;
	Weather rain;
	TextFront  t;


	
	/**
	 * vdome: hero inside the house; smt shows a short message and smalltime asks smalltext() to
	 * start its timer; komp and dnevnik select the computer screen and its diary submenu.
	 */
	boolean vdome,smt,smalltime,komp,dnevnik;
	
	
	long timetext;
	Image strelka;
	/**
	 * Grey levels for computer text and background; the theme option swaps 0 and 255 between them.
	 */
	int kompblak,kompwhite=255;
	
	
	MainGameCanvas(GameMidlet midlet) throws Exception {

	   
	    this.midlet=midlet;
	    boto=new Bo();
	    boto.ini();
	    panel=Image.createImage("/panel.png");
	    golod=Image.createImage("/golod.png");
	    holod=Image.createImage("/holod.png");
	    zhazhda=Image.createImage("/voda.png");
	    strelka=Image.createImage("/strelka.png");
	    him=Image.createImage("/him.png");
	    raq=Image.createImage("/raq.png");
	    krov=Image.createImage("/krov.png");
	    
	    
	    addinvent = new Addinvent();
	    
	    gameManager = new LayerManager();
	    hv=new LayerManager();

	    t=new TextFront();

	    

	    mapobject= new MapObject();
	    
	      
	    inventory= new Inventory();
		timer= new Timer();
		time= new Time();
		rain = new Weather();
		Image korr=Image.createImage("/korob.png");
		domkorob= new Domkorob(korr);
		korr=null;
		

		
	
	    // createLevel() fills the map arrays that upend() appends, so this order must be kept.
	    mapobject.createGame(); 
	    mapobject.createLevel(level,addinvent,domkorob); 


	    upend();	 
	} 
	
	
	void start() {
	// Time runs every 200 ms from now on a separate timer thread and feeds Time.systemtime and
	// Time.timeOfDay used by draw().
	timer.schedule(time, 0, 200);
    animationThread = new Thread(this); 
	animationThread.start();	
    }

    /**
     * Frame loop; it ends when stop() clears animationThread or the wait is interrupted. frameTime
     * is the frame budget in milliseconds, so 30 means about 33 frames per second at most.
     */
    public void run() {
	  // The loop runs only while this thread is still the one stored in animationThread, so a
	  // later start() or stop() ends an older loop.
	  Thread currentThread = Thread.currentThread();
	  try {
	    while (currentThread == animationThread) {
	      long startTime = System.currentTimeMillis();
	      // Logic and painting are skipped while the canvas is hidden, but the frame timing still
	      // runs.
	      if (isShown()) {
	    	updateGame();
	        draw();
	        flushGraphics();
	      }
	      // Example: a 12 ms frame waits 30-12=18 ms; a frame that overran its budget only yields.
	      long endTime = System.currentTimeMillis() - startTime;
	      if (endTime < frameTime) {
	        // wait() needs the monitor of this object; the timed wait is used as a sleep.
	        synchronized (this) {
	          this.wait(frameTime - endTime);
	        }
	      } 
	      else {
	        Thread.yield();
	      }
	    }
	  } 
	  catch (InterruptedException ie) {
		  
	  }
	}

	void stop() {
	    // run() sees the null on its next loop check and returns; nothing here interrupts the
	    // thread.
	    animationThread = null;
	}

	
	
	private void draw() {
		
		  g.setColor(0,0,0);
		  g.fillRect(0, 0, GameMidlet.SCREEN_WIDTH, GameMidlet.SCREEN_HEIGHT);
		  // Centres the view on the point 10 px right and 21 px below the hero's position, limited
		  // by the map size through origin().
		  x = origin(Bo.hero.getX()+10 ,mapobject.background.getWidth(), GameMidlet.SCREEN_WIDTH);
	  	 y = origin(Bo.hero.getY()+21 , mapobject.background.getHeight(), GameMidlet.SCREEN_HEIGHT );

	  	 
	  	 // The map layers are painted at 0,0 in map space after the translate, so they line up
	  	 // with the offset x,y; the translate is undone at once because later calls draw in screen
	  	 // space.
	  	 g.setClip(x, y, mapobject.background.getWidth(),mapobject.background.getHeight());
	  	 g.translate(x,y);
		  gameManager.paint(g, 0, 0);
		  g.translate(-x,-y);
		  
		  g.setClip(0, 0, GameMidlet.SCREEN_WIDTH,GameMidlet.SCREEN_HEIGHT);
		  g.setColor(180,5,5);
		  mapobject.drawObject2(g,x,y);
		  // Painted after drawObject2 and before drawObject, so these sprites sit between the two
		  // object passes.
		  hv.paint(g, x, y);
		  mapobject.drawObject(g,x,y);
		  

		  rain.Rain(g);
		  
		  
		  // Mode overlays are drawn over the map but under the status panel.
		  if(globalk==2){
		  inventory.drawInvent(g,t,oldx,oldy,mapobject.kvdr);
		  }
		  if(globalk==3){
		  addinvent.drawadditem(g);
		  }
		  
		  if(globalk==6){
			  domkorob.drawInvent(g);
			  }
		  if(globalk==7){
			 mapobject.gener(g);
		  }
		  
		  
		  // The panel occupies the bottom 95 px; the life and stamina bar widths equal the hero
		  // values in pixels.
		  g.drawImage(panel,0,GameMidlet.SCREEN_HEIGHT-95,0);
		  g.fillRect(15, GameMidlet.SCREEN_HEIGHT-9, Bo.hero.life, 4);
		  g.setColor(5,5,150);
		  g.fillRect(15, GameMidlet.SCREEN_HEIGHT-20, Bo.hero.stamina, 4);
		  parameters();
		  if(Bo.hero.imgkrov){
			  // The blood image is shown until Time.systemtime passes tkrov, then the flag is
			  // cleared so the check stops.
			  if(Bo.hero.tkrov>Time.systemtime){g.drawImage(Bo.hero.krov,Bo.hero.xk+x,Bo.hero.yk+y,0);}else{Bo.hero.imgkrov=false;}
		  }
		  
		  if(smt){
			  smalltext();
		  }
		  
		  g.setColor(255,255,255);
		  
		  if(Bo.hero.stpull!=0){
			  Bo.hero.pull.setPosition(Bo.hero.fxf, Bo.hero.fyf);
			  }
		  
		  
		  // The computer screen covers the whole display with the theme colours; the arrow at ystr
		  // marks the selected row.
		  if(komp){
			  g.setColor(kompwhite,kompwhite,kompwhite);
			  g.fillRect(0, 0,GameMidlet.SCREEN_WIDTH,GameMidlet.SCREEN_HEIGHT);
			  g.setColor(kompblak,kompblak,kompblak);
			  if(!dnevnik){
			  t.PrintInkLineN(g,"ВАС ПРИВЕТСТВУЕТ",GameMidlet.SCREEN_WIDTH/2-56,10,7,7);
		      t.PrintInkLineN(g,"ОПЕРАЦИОННАЯ СИСТЕМА ",GameMidlet.SCREEN_WIDTH/2-71,20,7,7);
		      t.PrintInkLineN(g,"ВИНДОУЗ БЕРЕЗКА",GameMidlet.SCREEN_WIDTH/2-53,30,7,7);
		      t.PrintInkLineN(g,"СОХРАНИТСЯ",20,50,6,6);
		      t.PrintInkLineN(g,"ЛОКАТОР-"+ofonlok,20,70,6,6);
		      t.PrintInkLineN(g,"ДНЕВНИК",20,90,6,6);
		      t.PrintInkLineN(g,"СМЕНИТЬ ТЕМУ",20,110,6,6);
			  }else{
				  t.PrintInkLineN(g,"ЛОКАТОР",20,30,6,6);
				  t.PrintInkLineN(g,"БЕНЗИН",20,50,6,6);
				  t.PrintInkLineN(g,"ЗОМБИ",20,70,6,6);
			  }
			  
			  g.drawImage(strelka,0,ystr,0);
			  
		  }
	      if(t.ttext){
		    text(t.numt);
	      }
	      g.drawString(Time.timeOfDay,0,0, 0);
	}
	

	
	void updateGame() throws InterruptedException{

		
		// Saved before keys() moves the hero so every collision test below can put him back.
		oldx=Bo.hero.getX();
        oldy=Bo.hero.getY();
  
        keys();
        
        // Any pending story text forces text mode 4, where keys() waits for fire to close it.
        if(t.ttext){
        globalk=4;    
        }
        
        mapobject.heroverh.Dvig();

	    // reaching a map edge switches to the neighbouring square
	    if(Bo.hero.getX()==1260||Bo.hero.getX()==1259){
	    	createMap(2);
	    }
	    // upend() runs after every edge test because createMap() leaves gameManager null through
	    // delupend(); it also rebuilds the list when no edge was reached.
	    upend();
	    if(Bo.hero.getX()==0||Bo.hero.getX()==-1){
	    	createMap(4);
	    }
	    upend();
	    if(Bo.hero.getY()==0||Bo.hero.getY()==-1){
	    	createMap(1);
	    }
	    upend();
	    if(Bo.hero.getY()==1238||Bo.hero.getY()==1237){
	    	createMap(3);
	    }
	    upend();
	    
	    
        // Null slots are skipped; a hit with any object image puts the hero back and stops his
        // motion.
        for(int i=0;i<mapobject.object2.length;i++){
        	if(mapobject.object2[i]!=null){
        	 if(Bo.hero.collidesWith(mapobject.object2[i],mapobject.x[i],mapobject.y[i],false)==true){
        		Bo.hero.setPosition(oldx, oldy);
    		    Bo.hero.speed=0;
        	 }
        	}
        }
    

	    if(globalk==5){
			if(Bo.hero.gunfire){
			  Bo.hero.spicatk();
			}    
	      }



        // Only levels 1, 2 and 5 update creatures; level 1 runs zombies and wolves, level 2 wolves
        // and krusa, level 5 kaban and wolves.
        switch(level){
        case 1: 
        	zombiMonstr(1);
        	zombiMonstr(2);
		break;
        case 2: 
        	// Door zone: x strictly between 558 and 574, y 1096..1098. Entering shifts the hero 3
        	// px up, so with y=1097 he lands at 1094 and the exit test just below cannot undo the
        	// entry in the same frame.
        	if(!vdome&&Bo.hero.getX()>558&&Bo.hero.getX()<574&&Bo.hero.getY()>=1096&&Bo.hero.getY()<=1098){
        		vdome=true;
        		
        		   // Moves object 13 and the xy pair off screen while inside; the exit branch puts
        		   // them back at 490,985 and 480,975.
        		   mapobject.x[13]=-200;
        		   mapobject.y[13]=-200;
        		   
        		   mapobject.xy[0]=-200;
        		   mapobject.xy[1]=-200;
	        		Bo.hero.setPosition(Bo.hero.getX(),Bo.hero.getY()-3);
	        		mapobject.sten.setVisible(true);
	        		mapobject.pol.setVisible(true);
			    if(textnum==0){
        		t.ttext=true;
	    		t.numt=2;
	    		textnum++;
			     }      		   
        	}
        	if(vdome&&Bo.hero.getX()>558&&Bo.hero.getX()<574&&Bo.hero.getY()>=1096&&Bo.hero.getY()<=1098){
        		vdome=false;

        		   mapobject.x[13]=490;
        		   mapobject.y[13]=985;
        		   mapobject.xy[0]=480;
        		   mapobject.xy[1]=975;
        		   
        		   Bo.hero.setPosition(Bo.hero.getX(),Bo.hero.getY()+3);     
	        		mapobject.sten.setVisible(false);
		    		mapobject.pol.setVisible(false);
        	}
        	if(vdome){
  	        // The pixel-level tests make the generator and computer solid; the box tests below
  	        // (false) detect standing next to them for fire.
  	        if(Bo.hero.collidesWith(mapobject.generator,true)){
	        	Bo.hero.setPosition(oldx, oldy);
	        }
	        if(Bo.hero.collidesWith(mapobject.komp,true)){
	        	Bo.hero.setPosition(oldx, oldy);
	        }
	        // Without the generator part (genr false) fire shows text 4, otherwise opens the
	        // generator panel in mode 7; fire is cleared so the press is used once.
	        if(Bo.hero.collidesWith(mapobject.generator,false)&&fire){
	        	if(!mapobject.genr){
	        		t.ttext=true;
	        		t.numt=4;fire=false;
	        	    globalk=4;
	        	}else{
	        		globalk=7;fire=false;
	        	}
	        }
        	if(Bo.hero.collidesWith(mapobject.komp,false)&&fire){
        		fire=false;
	        	// The computer opens only while MapObject.genoffon is set, otherwise a short
	        	// message is shown.
	        	if(MapObject.genoffon ){
	        		komp=true;fire=false;
	        		globalk=8;
	        	}else{
	        		smt=true;smalltime=true;smalt="нет эллектричества";
	        	}
	        }
        	// The house storage opens only from walking mode, entering mode 6 at its first step
        	// (vbr=1).
        	if(Bo.hero.collidesWith(domkorob,false)&&fire&&globalk==1){
        		globalk=6;domkorob.vbr=1;fire=false;
        	}
        	if(Bo.hero.collidesWith(mapobject.sten,true)){
           		Bo.hero.setPosition(oldx, oldy);
           	}
        }
        	zombiMonstr(2);
        	zombiMonstr(3);
		break;
        case 5: 
        	zombiMonstr(4);
        	zombiMonstr(2);
        break;
        default :; break;
        
        }
        
	}

	
	
	
	// offset of the field on screen so that the focus point stays centred where possible
	private int origin(int focus, int fieldLength, int screenLength) {
	    // Example with a 240 px screen and 1280 px map: focus 100 gives 0, focus 700 gives
	    // 120-700=-580, focus 1200 (at least 1160) gives 240-1280=-1040; a 200 px map gives
	    // (240-200)/2=20 and is centred.
	    int origin;
	    if (screenLength >= fieldLength) {
	    	origin = (screenLength - fieldLength) / 2;
	    }
	    else if (focus <=  screenLength / 2) {
	    	origin = 0;
	    } 
	    else if (focus >= fieldLength - screenLength / 2) {
	    	origin = screenLength - fieldLength;
	    } 
	    else {
	    	origin = screenLength / 2 - focus;
	    }
	    return origin;
	}
	


	void keys(){
	
		if (leftsoft){
		    stop();
		    midlet.exitGame();
		  }
		     // Each case handles the keys of one screen mode; flags such as fire, left, right and
		     // rightsoft are cleared where one press must act once.
		     switch (globalk) { 
		      case 1:
		        if (rightsoft) {
		          rightsoft = false;
		          globalk = 2;
		        }
					
				if (down) {
					Bo.hero.moveHero(Hero.MOVE_DOWN,mapobject.background);
				}
				if (up) {
					Bo.hero.moveHero(Hero.MOVE_UP,mapobject.background);
				}
						
				
		        // Fire without a direction looks for a container: map boxes first, then kaban and
		        // zombie drop boxes; the later scans still run, so a hit there replaces onekor.
		        if (!left && !right && !down && !up && fire) {	
				  int i=0;
				  while(mapobject.korob.length>i){
					  if(Bo.hero.collidesWith(mapobject.korob[i],false)){
			        		  globalk=3;
				        		  korobb=i;
			        		  fire=false;
			        		  onekor=mapobject.korob[korobb];
			        		  addinvent.Selector(onekor);
			        		  break;
				      }
				      i++;
				    }
				    if(Bo.kaban!=null){        		  
		        		  for(int j=0;Bo.kaban.length>j;j++){
		        		    if(Bo.hero.collidesWith(Bo.kaban[j].korobk,false)){
				        		  globalk=3;fire=false;
				        		  onekor=Bo.kaban[j].korobk;
				        		  addinvent.Selector(onekor);
				        		  break;
		        		    }
				        }
			        }
				    if(Bo.zombi!=null){        		  
		        		  for(int j=0;Bo.zombi.length>j;j++){
		        		    if(Bo.hero.collidesWith(Bo.zombi[j].korobk,false)){
				        		  globalk=3;fire=false;
				        		  onekor=Bo.zombi[j].korobk;
				        		  addinvent.Selector(onekor);
				        		  break;
		        		    }
				        }
			        }
		          // Runs after the container scans: a non-zero weapon slot i4 attacks unless
		          // firenof is set; with no weapon and the mode still 1 a message is shown.
		          if(inventory.invent.i4!=0){
		          if(!inventory.firenof){
		        	  Bo.hero.ataka();
		          }
		          }else if(globalk==1){
		        	 smt=true;smalltime=true;smalt="нет оружия";  
		          }
		         }
		          if(left){
		        	 Bo.hero.moveHero(Hero.MOVE_LEFT,mapobject.background);
		            }
				if(right){
					 Bo.hero.moveHero(Hero.MOVE_RIGHT,mapobject.background);
		            }
		        if(!left&&!right&&!down&&!up&&!fire){	
					Bo.hero.stay();
				}

		        // Aiming needs firenof and a weapon; the start position comes from the facing, one
		        // of 17 positions: down 5, up 13, left 9, right 1.
		        if(key7){
		        	if(inventory.firenof&&inventory.invent.i4!=0){
		        	globalk=5;Bo.hero.cell.setVisible(true);key7=false;
		            
		        	  Bo.hero.stay();
						switch (Bo.hero.napravlenie) {
						case Hero.MOVE_DOWN:
							cellposition=5;
						break;
						case Hero.MOVE_UP:
							cellposition=13;
						break;
						case Hero.MOVE_LEFT:
							cellposition=9;
						break;
						case Hero.MOVE_RIGHT:
							cellposition=1;
						break;
						}
						Bo.hero.movecell(cellposition);
		        	}else{
		        		smt=true;smalltime=true;smalt="нет огнестрельного оружия";
		        	}
		        }
		           
		        
		        break;
		      case 2:
		        Bo.hero.stay();
		        if(key7){
		        	inventory.delItem();    	
		        }
		        if(down){
				    // Down and up take back the items in slots i5 and i4.
				    inventory.removeItem(inventory.invent.i5);
		        }
		        if(up){
		            inventory.removeItem(inventory.invent.i4);
		        }
		        
		        if(fire){
		        	inventory.useItem(t,domkorob,mapobject);  	
		        	fire=false;	
		        }
				
				if (left) {
					// The direction flag is cleared so each press moves the selection by one.
					inventory.sel--;
					inventory.Selector();
					left = false;

				}
				if (right) {
					inventory.sel++;
					inventory.Selector();
					right = false;
				}
				
		         if(rightsoft){  	
		          rightsoft=false;
		          globalk=1;inventory.updo=false;
		         }  
	        break;
		      case 3:
		       if (left) {
					addinvent.sel--;
					addinvent.Selector(onekor);
					left = false;
				}
				if (right) {
					addinvent.sel++;
					addinvent.Selector(onekor);
					right = false;
				}
				if (fire) {
					// Items are transferred only while inventory.rzap is below 10.
					if(inventory.rzap<10){
					  addinvent.additem(inventory,onekor);
					}
					fire=false;
				}
				if (rightsoft) {
			          rightsoft = false;
			        
				    globalk=1;}
		        break;
		      case 4:
		          t.ttext=true;
		          // Fire closes the text; away from the computer it also advances numt, while text
		          // opened from the diary returns to mode 8 without advancing.
		          if(fire){    	  
		        	  if(!komp){  		  
		              fire=false;globalk=1;t.ttext=false;t.numt++;break;
		        	  }else{
		        		  fire=false;globalk=8;t.ttext=false;break;
		        	  }
		          }    
		        break;
		      case 5:
		    	// Releasing both turn keys resets the hold counter so the next press starts a
		    	// fresh count.
		    	if(!right&&!left){
		    		timcel=0;
		    	}
				
				if (left) {
					timcel++;
					// With timc=2 the aim steps when timcel reaches 3; positions run 1..17, and
					// left wraps 0 to 17 while right wraps 18 to 1.
					if(timc<timcel){
			    		cellposition--;
						timcel=0;
					}
					if(cellposition==0){
			    		cellposition=17;
			    	}
					Bo.hero.movecell(cellposition);	
				}  
				if(up){
					// The firing distance stays within 30..80.
					if(Bo.hero.firedal<80){
						Bo.hero.firedal++;
						Bo.hero.movecell(cellposition);	
						}
				}
				if(down){
					if(Bo.hero.firedal>30){
					Bo.hero.firedal--;
					Bo.hero.movecell(cellposition);	
					}
				}				
				if (right) {
					timcel++;
					if(timc<timcel){
						cellposition++;
						timcel=0;
					}
					if(cellposition==18){
			    		cellposition=1;
			    	}
					Bo.hero.movecell(cellposition);	
					
				}
	    		// A shot starts only when no bullet is in flight (stpull is 0).
	    		if(fire&&Bo.hero.stpull==0){
	    			Bo.hero.gunfire=true;
	    			Bo.hero.stpull=1;
	    		}
	    	
	    		if(key7){
		        	globalk=1;Bo.hero.cell.setVisible(false);key7=false;
		        	Bo.hero.gunfire=false;Bo.hero.stpull=0;
		        	Bo.hero.pull.setVisible(false);
		        }
		        
		        break;
		      case 6:
		       // vbr is the storage step: 1 picks between taking (up, then step 2) and storing
		       // (down, opens the inventory with updo set, step 3).
		       if(up&&domkorob.vbr==1){
		    	   domkorob.updown=true;
		       }
		       if(down&&domkorob.vbr==1){
		    	   domkorob.updown=false;
		       }
		       if(fire&&domkorob.vbr==1){
		    	 if(domkorob.updown){
		    		 domkorob.vbr=2;
		    	   }else{
		    		 globalk=2;inventory.updo=true;
		    		 domkorob.vbr=3;
		    	 	 
		    	 }    
		    	 // Clearing fire here stops the step-2 check below from using the same press.
		    	 fire=false;
		       }  
		       if (left&&domkorob.vbr==2) {
					domkorob.sel--;
					domkorob.Selector();
					left = false;
				}
				if (right&&domkorob.vbr==2) {
					domkorob.sel++;
					domkorob.Selector();
					right = false;
				}
				if(fire&&domkorob.vbr==2){
					if(inventory.rzap<10){
					 domkorob.use(inventory);
					}
				 fire=false;
				}
		        if(rightsoft){
		          globalk = 1;domkorob.vbr=0;rightsoft=false;
		        }
		        break;
		      case 7:
		    
				if (up) {
					mapobject.updown=true;
				}
				if (down) {
					mapobject.updown=false;
				}
				if (fire){
					// The generator turns on only with on selected and genbenzin above 0; any
					// other fire press turns it off.
					if(mapobject.updown&&MapObject.genbenzin>0){
						MapObject.genoffon=true;MapObject.strg="вкл";
					}else{
						MapObject.genoffon=false;MapObject.strg="выкл";
					}
				}
				if (rightsoft) {
					globalk=1;
					rightsoft=false;
				}
				
		        break;
		      case 8:
		    	  if(!dnevnik){
		    	  if (rightsoft) {
						globalk=1;
						rightsoft=false;
						komp=false;
					}
					
					if (down) {
						// Main menu arrow moves in 20 px steps over 50..110, one row per press
						// because the flag is cleared.
						ystr=ystr+20;
						if(ystr>110){ystr=110;}
						down = false;
					}
					if (up) {
						ystr=ystr-20;
						if(ystr<50){ystr=50;}
						up = false; 
					}
	    			
	    			if (fire) {			
	    					// Rows are matched by the arrow's y: 70 toggles the locator when
	    					// mapobject.mmoyak is set, 90 opens the diary at row 30, 110 swaps the
	    					// theme.
	    					switch(ystr){
	    					case 70:
	    						if(mapobject.mmoyak){
	    							if("ВЫКЛ".equals(ofonlok)){
	    								ofonlok="ВКЛ";
	    							}else{
	    								ofonlok="ВЫКЛ";
	    							}
	    						}
	    						;break;
	    					case 90:
	    						dnevnik=true;ystr=30;break;
	    					
	    					case 110:if(kompblak==0){kompblak=255;kompwhite=0;;}else{kompwhite=255;kompblak=0;};break;		    							
	    					}
	    				fire=false;
	    			}
	    			
	    		  }else{
	    			  
	    			  if (rightsoft) {
							dnevnik=false;
							rightsoft=false;
							ystr=50;
						}
					
					// Diary rows 30..70 open texts 5, 6 and 7 in mode 4; komp stays true, so
					// closing the text returns to mode 8.
					if (down) {
						ystr=ystr+20;
						if(ystr>70){ystr=70;}
						down = false;
					}
					if (up) {
						ystr=ystr-20;
						if(ystr<30){ystr=30;}
						up = false; 
					}
					if(fire){
						switch(ystr){
						case 30:
							t.ttext=true;
							t.numt=5;globalk=4;
						break;
						case 50:
							t.ttext=true;
							t.numt=6;globalk=4;
						break;
						case 70:
							t.ttext=true;
							t.numt=7;globalk=4;
						break;
						}
						fire=false;
					}
	    			  
	    		  }
		        break;
		      
		        
		    }	
	}
 

	
	final void upend() {
		
		// LayerManager paints its first layer on top, so the aim marker and bullet are topmost and
		// the background, appended last, is at the bottom.
		gameManager = new LayerManager();
		gameManager.append(Bo.hero.cell);
		gameManager.append(Bo.hero.pull);
		// hv is never recreated; LayerManager.append moves an already present layer to the end
		// rather than adding it twice.
		hv.append(mapobject.heroverh);

		if(Bo.zombi!=null){
		for(int i=0;i<Bo.zombi.length;i++){
			hv.append(Bo.zombi[i]);
		}
		}
		if(Bo.volf!=null){
		for(int i=0;i<Bo.volf.length;i++){
			gameManager.append(Bo.volf[i]);
		}
		}
		if(Bo.krusa!=null){
			for(int i=0;i<Bo.krusa.length;i++){
				gameManager.append(Bo.krusa[i]);
			}
		}
		if(Bo.kaban!=null){
		for(int i=0;i<Bo.kaban.length;i++){
			gameManager.append(Bo.kaban[i]);
		}
		}
		gameManager.append(Bo.hero);
		gameManager.append(domkorob);
		
		if(Bo.zombi!=null){
		for(int i=0;i<Bo.zombi.length;i++){
			gameManager.append(Bo.zombi[i].korobk);
		}}
		if(Bo.kaban!=null){
		for(int i=0;i<Bo.kaban.length;i++){
			gameManager.append(Bo.kaban[i].korobk);
		}
		}

		
		for(int i=0;i<mapobject.korob.length;i++){
		gameManager.append(mapobject.korob[i]);
		}

        if(mapobject.generator!=null){
		gameManager.append(mapobject.generator);			
		}
		if(mapobject.komp!=null){
			gameManager.append(mapobject.komp);			
			}
		if(mapobject.moyak!=null){
			gameManager.append(mapobject.moyak);			
			}
		if(mapobject.pol!=null){
		gameManager.append(mapobject.pol);
		}
		if(mapobject.sten!=null){
			gameManager.append(mapobject.sten);
			}
		gameManager.append(MapObject.firekostr);	
		gameManager.append(mapobject.dopfon);
		gameManager.append(mapobject.background);
		
	}
	
	final void delupend() {

		// createMap() has already changed level when this runs, so the branch follows the
		// destination square; level 5 has no break and falls into the level 6 branch.
		switch(level){
		case 1:
			if(Bo.krusa!=null){
	    		for(int i=0;i<Bo.krusa.length;i++){
	    			gameManager.remove(Bo.krusa[i]);
	    		}	    			
	    	}	    	
	    	if(Bo.kaban!=null){
	    		for(int i=0;i<Bo.kaban.length;i++){
	    			gameManager.remove(Bo.kaban[i]);
	    		}	    			
	    	}
	    	if(Bo.zombi!=null){
	    		for(int i=0;i<Bo.zombi.length;i++){
	    			gameManager.remove(Bo.zombi[i]);
	    		}	    			
	    	}
	    	if(Bo.volf!=null){
	    		for(int i=0;i<Bo.volf.length;i++){
	    			gameManager.remove(Bo.volf[i]);
	    		}	    			
	    	}
	   		if(mapobject.generator!=null){
	     		gameManager.remove(mapobject.generator);
	   		}
	   		if(mapobject.komp!=null){
	     		gameManager.remove(mapobject.komp);
	   		}
	   		if(mapobject.moyak!=null){
	     		gameManager.remove(mapobject.moyak);
	   		}
    	break;
	    	case 2:
	    		if(Bo.zombi!=null){
		    		for(int i=0;i<Bo.zombi.length;i++){
		    			gameManager.remove(Bo.zombi[i]);
		    		}	    			
		    	}
	    		if(Bo.kaban!=null){
		    		for(int i=0;i<Bo.kaban.length;i++){
		    			gameManager.remove(Bo.kaban[i]);
		    		}	    			
		    	}
	    		if(Bo.krusa!=null){
		    		for(int i=0;i<Bo.krusa.length;i++){
		    			gameManager.remove(Bo.krusa[i]);
		    		}	    			
		    	}
	    	 	if(Bo.volf!=null){
		    		for(int i=0;i<Bo.volf.length;i++){
		    			gameManager.remove(Bo.volf[i]);
		    		}
		    	}	    	 	
	    	break; 
	    	case 5:
	    		if(Bo.krusa!=null){
		    		for(int i=0;i<Bo.krusa.length;i++){
		    			gameManager.remove(Bo.krusa[i]);
		    		}	    			
		    	}
	    		if(Bo.kaban!=null){
		    		for(int i=0;i<Bo.kaban.length;i++){
		    			gameManager.remove(Bo.kaban[i]);
		    		}	    			
		    	}
	    		if(Bo.zombi!=null){
		    		for(int i=0;i<Bo.zombi.length;i++){
		    			gameManager.remove(Bo.zombi[i]);
		    		}	    			
		    	}
	    		if(Bo.volf!=null){
		    		for(int i=0;i<Bo.volf.length;i++){
		    			gameManager.remove(Bo.volf[i]);
		    		}	    			
		    	}
	    		case 6:
	   	    		if(Bo.krusa!=null){
	   		    		for(int i=0;i<Bo.krusa.length;i++){
	   		    			gameManager.remove(Bo.krusa[i]);
	   		    		}	    			
	   		    	}
	   	    		if(Bo.zombi!=null){
	   		    		for(int i=0;i<Bo.zombi.length;i++){
	   		    			gameManager.remove(Bo.zombi[i]);
	   		    		}	    			
	   		    	}
	   	    		if(Bo.kaban!=null){
	   		    		for(int i=0;i<Bo.kaban.length;i++){
	   		    			gameManager.remove(Bo.kaban[i]);
	   		    		}	    			
	   		    	}
	   	    		if(Bo.volf!=null){
	   		    		for(int i=0;i<Bo.volf.length;i++){
	   		    			gameManager.remove(Bo.volf[i]);
	   		    		}	    			
	   		    	}
	   	    		if(mapobject.generator!=null){
	   		    	     gameManager.remove(mapobject.generator);
	   	    		}
	   	    		if(mapobject.komp!=null){
	   		    	     gameManager.remove(mapobject.komp);
	   	    		}
	   	    		if(mapobject.moyak!=null){
	   		    	     gameManager.remove(mapobject.moyak);
	   	    		}
	   	    	break;
	    	}
		
		
		

		  // upend() creates a new manager, so this must be followed by upend() before the next
		  // draw.
		  gameManager = null;	
		  
	}
	

	void createMap(int naprav){
	// 1 is up, 2 right, 3 down, 4 left; a move past the 4x4 grid is ignored. Example: at x 1260 in
	// square 1,1 (level 1), direction 2 gives kvx 2, level 2, and the hero at x 10.
	switch(naprav){
	  case 1:
	if(kvy>1){
		  level-=4;kvy--;delupend();mapobject.createLevel(level,addinvent,domkorob);Bo.hero.setPosition(Bo.hero.getX(), 1220);
	  }
	  	break;
	  case 2:
	if(kvx<4){
		  level++;kvx++;delupend();mapobject.createLevel(level,addinvent,domkorob);Bo.hero.setPosition(10, Bo.hero.getY());
	  }		
		  break;
	  case 3:
	 if(kvy<4){
		  level+=4;kvy++;delupend();mapobject.createLevel(level,addinvent,domkorob);Bo.hero.setPosition(Bo.hero.getX(), 10);
	  }
	  break;
	  case 4:
	if(kvx>1){
		   level--;kvx--;delupend();mapobject.createLevel(level,addinvent,domkorob);Bo.hero.setPosition(1250, Bo.hero.getY());
	  }			 
		  break;
		}	
	
	}
	
	void collidess(Image img, int wx,int wy){
		// Pixel-level test against an image drawn at wx,wy; a hit puts the hero back where the
		// frame began.
		if(Bo.hero.collidesWith(img,wx,wy,true)){
    		Bo.hero.setPosition(oldx, oldy);
    	}
	}

private void parameters(){
	
	  // Each icon appears once its value reaches the threshold: hunger 20, thirst 15, cold 12, and
	  // infection when it equals the string constant.
	  if(Bo.hero.golod>=20){
	  g.drawImage(golod,2,GameMidlet.SCREEN_HEIGHT-47,0);
		  }
	  if(Bo.hero.zhazhda>=15){
	  g.drawImage(zhazhda,2,GameMidlet.SCREEN_HEIGHT-36,0);
		  }
	  if("ДА".equals(Bo.hero.infection)){
	  g.drawImage(him,1,GameMidlet.SCREEN_HEIGHT-81,0);
	  }
	  if(Bo.hero.frost>=12){
	  g.drawImage(holod,1,GameMidlet.SCREEN_HEIGHT-71,0);
	  }

}

void text(int num){
	
	// Each text gets a black box of its own height, 10 px left of the text column, which sits 60
	// px left of centre; other numbers draw nothing.
	int xpl=GameMidlet.SCREEN_WIDTH/2-60;
	
	switch(num){
	case 1:
		t.black(g,xpl-10,0,200);
	    t.PrintInkLineN(g,"НОЧЬ,ДОЖДЬ ИДЕТ УЖЕ ТРЕТЬИ СУТКИ,ХОЛОД ПРОНЗАЕТ КАЖДЫЙ САНТИМЕТР МОЕГО ТЕЛА.ОТ НЕВЫНОСИМЫХ ВОПЛЕЙ ЗОМБИ,ГОЛОВА ПРОСТО РАСКАЛЫВАЕТСЯ.Я НЕ ЗНАЮ СКОЛЬКО ЕЩЕ СМОГУ ЭТО ТЕРПЕТЬ.Я УЖЕ НАЧИНАЮ ЖАЛЕТЬ О ТОМ,ЧТО ТОГДА ОСТАЛСЯ В ЖИВЫХ.Я ДОЛЖЕН ДВИГАТЬСЯ ДАЛЬШЕ,МНЕ НУЖНО НАЙТИ КАКОЕ НИБУДЬ УБЕЖИЩЕ.В ЗАПИСКЕ,НАЙДЕННОЙ МНОЙ НЕДАВНО,ГОВОРИТСЯ О КАКОМ ТО ДОМЕ В КВАДРАТЕ 1.2",xpl,10,6,6);
	break;
	case 2:
		t.black(g,xpl-10,0,130);
	    t.PrintInkLineN(g,"ПОХОЖЕ ЭТО ТОТ ДОМ О КОТОРОМ ГОВОРИЛОСЬ В ЗАПИСКЕ.ПОВСЮДУ КРОВЬ,ЧЕРТ ВОЗЬМИ,ЧТО ЗДЕСЬ ПРОИЗОШЛО ?НА ПЕРВОЕ ВРЕМЯ ПРИЙДЕТСЯ ОСТАНОВИТСЯ ЗДЕСЬ.ВИД КРОВИ МЕНЯ НЕ ПУГАЕТ,Я ПРИВЫК К НЕЙ ЗА ГОДЫ ПРОШЕДШИЕ ПОСЛЕ КАТАСТРОФФЫ.",xpl,10,6,6);
	break;
	case 3:
		t.black(g,xpl-10,0,160);
	    t.PrintInkLineN(g,"ПИШУ НА БУМАГЕ ТАК КАК КПК ДАВНЫМ ДАВНО СЕЛ И ВОЗМОЖНОСТИ ЗАРЯДИТЬ ЕГО НЕТ.Я,ШОН ОЛЛФОРД,И МОЯ ДОЧЬ ЭМЕЛИ,ВЫНУЖДЕНЫ ПОКИНУТЬ СВОЙ ДОМ(КВАДРАТ-1.2 КООРДИНАТЫ Х-550 У-1050),В ПОИСКАХ ПРОВИЗИИ.НАШИ ПРИПАСЫ ЗАКОНЧИЛИСЬ ЕЩЕ ВЧЕРА,К ТОМУ ЖЕ В ДОМЕ ОСТАВАТЬСЯ УЖЕ НЕ БЕЗОПАСНО.",xpl,10,6,6);
	break;
	case 4:
		t.black(g,xpl-10,0,80);
	    t.PrintInkLineN(g,"ЭТО ГЕНЕРАТОР,ОН ВРОДЕ БЫ ЦЕЛ,НО НЕХВАТАЕТ ОДНОЙ ДЕТАЛИ,ДУМАЮ ЕСЛИ НАЙТИ ЭТУ ДЕТАЛЬ И ЗАЛИТЬ БЕНЗИН, ОН ЗАРАБОТАЕТ.",xpl,10,6,6);
	break;
	case 5:
		t.black(g,xpl-10,0,200);
	    t.PrintInkLineN(g,"ЛОКАТОР СКАНИРУЕТ ПОВЕРХНОСТЬ ЗЕМЛИ, И ОПРЕДЕЛЯЕТ УРОВЕНЬ АКТИВНОСТИ МОНСТРОВ И ЗОМБИ, ИНФОРМАЦИЯ АВТОМАТИЧЕСКИ ОТПРАВЛЯЕТСЯ НА СИНХРОНИЗИРОВАННЫЙ С КОМПЬЮТЕРОМ КПК. ДЛЯ ВКЛЮЧЕНИЯ ФУНКЦИИ НЕОБХОДИМО УСТАНОВИТЬ МАЯЧЕК В КВАДРАТЕ 1.2 ПО КООРДИНАТАМ Х-500 У-700(+-20)",xpl,10,6,6);
	break;
	case 6:
		t.black(g,xpl-10,0,200);
	    t.PrintInkLineN(g,"ДЛЯ РАБОТЫ ГЕНЕРАТОРА НЕОБХОДИМ БЕНЗИН, ЕСЛИ ГЕНЕРАТОР ВЫКЛЮЧЕН ТО КОМПЬЮТЕР НЕ ФУНКЦИОНИРУЕТ В ТАКОМ СЛУЧАЕ НАПРИМЕР ФУНКЦИЯ ЛОКАТОР НЕ БУДЕТ ОТПРАВЛЯТЬ ДАННЫЕ НА КПК ПОЛЬЗОВАТЕЛЯ,БЕНЗИНА ПОСТОЯННО НЕ ХВАТАЕТИ ПОЭТОМУ ПРИХОДИТСЯ БЕГАТЬ НА СКЛАД В КВАДРАТЕ 2.1,ОСТАВЛЕННЫЙ ВОЕННЫМИ, ТАМ ВАЛОМ ЭТОГО ДОБРА. ",xpl,10,6,6);
	break;
	case 7:
		t.black(g,xpl-10,0,200);
	    t.PrintInkLineN(g,"ПО ОДИНОЧКЕ ЭТИ ТВАРИ НЕ СТРАШНЫ, ОНИ СЛАБО ЗАЩИЩЕНЫ И УРОН НАНОСЯТ МИНИМЛЬНЫЙ НО КОГДА ИХ МНОГО ЭТО ДРУГОЙ РАЗГОАОР. ЕСЛИ ЗОМБИ ДОТРОНЕТСЯ ДО ЧЕЛОВЕКА ТОТ БУДЕТ ИНФЕЦИРОВАН И ЕСЛИ НЕ ПРИНЯТЬ ВАКЦИНУ,ИНФЕЦИРОВАННЫЙ САМ ПРИВРАТИТСЯ В ЗОМБИ.ЕЩЕ ОДНА ИНТЕРЕСНАЯ ОСОБЕННОСТЬ ЗОМБИ ЭТО ТО ЧТО ОНИ ПОЯВЛЯЮТСЯ ТОЛЬКО НОЧЬЮ,ПОЭТОМУ УЧАСТКИ С МАКСИМАЛЬНОЙ АКТИВНОСТЬЮ ЛУЧШЕ ПЕРЕСЕКАТЬ ДНЕМ",xpl,10,6,6);
	break;
	
	}
}
void smalltext(){
	// The first call after a message is set starts a 5-unit expiry in Time.systemtime; the message
	// is still drawn in the frame where it expires.
	if(smalltime){
		timetext=Time.systemtime+5;
		smalltime=false;
	}
	if(timetext<Time.systemtime){
		smt=false;
	}
	g.setColor(255, 255, 255);
	g.drawString(smalt,10, GameMidlet.SCREEN_HEIGHT/2-20, 0);
}



private void zombiMonstr(int par){ 
    // 1 zombies, 2 wolves, 3 krusa, 4 kaban; the chosen array must be non-null, and zombies and
    // krusa run their timers even when not alive.
    switch(par){
    
    case 1: 
    	for(int i=0;i<Bo.zombi.length;i++){
    		Bo.zombi[i].TimeZombi();
    	if(Bo.zombi[i].lifeobject){
    		Bo.zombi[i].vidLogic(mapobject);
    	  }  			
    	} 
    break;
    case 2: 
    	 	for(int i=0;i<Bo.volf.length;i++){
	    		if(Bo.volf[i].lifeobject){
	    			Bo.volf[i].volflogic(mapobject);
	    		}
	    	}
    break;
    case 3: 
    		for(int i=0;i<Bo.krusa.length;i++){
    			Bo.krusa[i].TimeKrusa();
    			if(Bo.krusa[i].lifeobject){
    				Bo.krusa[i].logicKrusa(mapobject);
    			}
    		}    			
    break;
    case 4: 
    		for(int i=0;i<Bo.kaban.length;i++){
    			if(Bo.kaban[i].lifeobject){
    				Bo.kaban[i].logic(mapobject);
    			}
    		}    		
    break;
    
    }

}

	
	
}
