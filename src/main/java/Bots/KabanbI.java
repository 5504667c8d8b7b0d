/*
 * Fleeing creature that drops a Korob where it dies. Each tick, logic records the start position
 * and acts only within 150 pixels of the hero on both axes. It then either plays death, flees at
 * speed 3 for 20 time units from a hero in sight, or wanders at speed 1.
 */
package Bots;

import velvetor.Korob;
import velvetor.MapObject;
import velvetor.Rand;
import velvetor.Time;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class KabanbI extends Bot{
		
		boolean beg;
	    long timebeg;
		int n;
		public Korob korobk;
		private boolean rnddvig = true;
		int rndtimedvig;
		int rndtime;
		Image korob;
		
		public KabanbI(Image i){	
			
			// Frames 20x20, life and maxlife 1, speed 1, no damage, sight 50.
			super(i, 20, 20, 1, 1, 1, 0, 50);
			try {
				korob = Image.createImage("/korob.png");
			} catch (IOException e) {}
			korobk = new Korob(korob, 16, 0, 0);
			korob = null;
			korobk.setVisible(false);
		};
			
			
			public void logic(MapObject act)
			{	
				
				oldzx = this.getX();
				oldzy = this.getY();
				x = Bo.hero.getX();
				y = Bo.hero.getY();

			if(x - oldzx < 150 &&  x - oldzx > - 150 &&  y - oldzy < 150 &&  y - oldzy > -150){
				if(this.life <= 0)
				{
					korobk.setPosition(getX(), getY());
					this.Dead();
					korobk.setVisible(true);
					
				}else
				{
					// When the dropped Korob's s1 counter reaches 0, the Korob is hidden off the
					// map and s1 is set back to 16.
					if (korobk.s1 == 0)
					{
						korobk.setVisible(false);
						korobk.setPosition(-10, -10);
						korobk.s1 = 16;
					}
						
					
					if(!(y > this.getY() - zrenie && y < this.getY() + zrenie && x > this.getX() - zrenie && x < this.getX() + zrenie))
					{
					}else 	if(!beg)
					{
				        beg = true;
				        timebeg = Time.systemtime + 20;
				        // Picks one of two directions pointing away from the hero. Left of and
				        // above him gives 3 (left) or 2 (up); left and not above gives 3 or 1
				        // (down). On the right, the choices are 4 (right) or 2 when above, and 4
				        // or 1 otherwise.
				        if(this.getX() < x)
				        {
				        	if(this.getY() < y)
					    	{
					    	    n = Rand.getInt(1, 2);
					    	    if(n == 1)
					    	   	n = 3;
					    	    
					    	}else
					    	{
					    	    n = Rand.getInt(1, 2);
					    	    if(n == 1)
					    	   	n = 3;
					    	    if(n == 2)
						    	   	n = 1;
					        }
				        }else
				        {
				        	if(this.getY() < y)
					    	{
					    	    n = Rand.getInt(1, 2);
					    	    if(n == 1)
					    	   	n = 4;
					    	    if(n == 2)
					    	   	n = 2;
					    	}else
					    	{
					    	    n = Rand.getInt(1, 2);
					    	    if(n == 1)
					    	   	n = 4;
					    	    if(n == 2)
					    	   	n = 1;
					    	}
				        }
				      

				     }
					
					
					// Flight repeats the chosen direction every tick until timebeg passes; a new
					// flight can start only after beg is cleared.
					if(beg && timebeg>Time.systemtime)
			    	{
						this.speed = 3;
			    		this.Move(x, y, n, act);
			    	}else
			    	{	
			    		beg = false;
			    	}
			        
					if(!beg)
					{
							this.speed = 1;
							
							// A new random direction is drawn every 4 to 9 time units; Move's
							// target arguments only matter for sidesteps.
							if(Time.systemtime >= this.rndtime)
							{
								rnddvig = true;
							}
							
							if(rnddvig)
							{
								this.rndtimedvig = Rand.getInt(4, 9);
								n = Rand.getInt(1, 4);
								this.rndtime = (int)(Time.systemtime + this.rndtimedvig);
								rnddvig = false;
							}
							
							this.Move(x, y, n, act);
					}
					
                   
				}	
			}
				 
			}
				
	}
