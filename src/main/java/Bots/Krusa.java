/*
 * Jumping creature with a daily life cycle. When the hero enters sight, logicKrusa picks a landing
 * point within 40 pixels of him and waits 3 time units. prrig then carries it there in eight polet
 * steps, costing the hero 20 life on contact. TimeKrusa revives it at 11:10 and from 20:10 lets it
 * die at a random later call, after which TimeDead hides it without restoring life. Random
 * wandering stops while a jump is pending or running.
 */
package Bots;

import velvetor.MapObject;
import velvetor.Rand;
import velvetor.Time;

import javax.microedition.lcdui.Image;

public class Krusa extends Bot{
		
		int rndtimedvig;
		int rndtime = 0;
		int n,xcel,ycel;
		
		private boolean rnddvig = true;
		private boolean dz,timesmert,prig ,polet , xfy;

		int r, stpull,hhx,hhy,fxf,fyf,rezx,rezy,shp,ppuu,sp; 
		long ztim;
		
		public Krusa(Image i){	
			// Frames 30x30, life and maxlife 20, speed 1, damage 3, sight 100.
			super(i, 30, 30, 20, 20, 1, 3, 100);
		};
			
			
			public void logicKrusa(MapObject act)
			{	
				oldzx = this.getX();
				oldzy = this.getY();
				x = Bo.hero.getX();
				y = Bo.hero.getY();
				
				if(x - oldzx < 150 &&  x - oldzx > - 150 &&  y - oldzy < 150 &&  y - oldzy > -150){
					// A timed death (timesmert) goes through TimeDead, which keeps life at 0 until
					// TimeKrusa revives it; a death in combat uses Dead and clears any jump state.
					if(life <= 0 && timesmert)
					{
						TimeDead();
					}
					else if(this.life <= 0)
					{
						this.Dead();
						stpull = 0;
				        polet = false;
				        prig = false;
						oldzx = this.getX();
						oldzy = this.getY();
						
					}else
					{
						
						// sprhit acts only as a test here: oldzx and oldzy were just set to the
						// current position, so restoring them moves nothing.
						if(y > this.getY() - zrenie && y < this.getY() + zrenie && x > this.getX() - zrenie && x < this.getX() + zrenie && !prig && !sprhit(act))
						{
					        prig = true;
					        xcel = Rand.getInt(x-40, x+40);
					        ycel = Rand.getInt(y-40, y+40);
					        ztim = Time.systemtime + 3;
						}
				     
				        // The jump starts only on the tick where systemtime equals ztim exactly.
				        if(prig && ztim == Time.systemtime)
				       	{
				       		polet = true;
				       		stpull = 1;
				       	}
				        
				        
				        if(polet)
				        	prrig(act);
				        
				        
				        
				        
				        // While prig is set, nothing below runs, so the creature stands still
				        // until the jump ends.
				        if(!prig)
						{
								
								if(Time.systemtime >= this.rndtime)
								{
									rnddvig = true;
								}
								
								if(rnddvig)
								{
									this.rndtimedvig = Rand.getInt(3, 7);
									n = Rand.getInt(1, 4);
									this.rndtime = (int)(Time.systemtime + this.rndtimedvig);
									rnddvig = false;
								}
								
								this.Move(x, y, n, act);
						}
				        
					}
				}
			}
			
			public void TimeKrusa()
			{
				
				// Revival sets life to 15, below the 20 the constructor gives.
				if(Time.hours == 11 && Time.minutes == 10)
				{
					lifeobject = true;
					this.setVisible(true);
					timesmert = false;
					life = 15;
				}
				
				if(Time.hours == 20 && Time.minutes == 10)
				{
					dz = true;
					timesmert = true;
				}
				
						
				// After 20:10, each call draws r and the creature dies when r is 31, so death
				// comes at a random later call. r is then reset, so the test fails until dz is set
				// again.
				if(dz)
					r = Rand.getInt(0, 60);
				
				
				if(r == 31)
				{
					life = 0;
					dz = false;
					r = 0;
				}
				
				
			
			}
			
			
			/**
			 * Plays the same frames as Dead but resets none of life, noyeatak or maxlife.
			 */
			public void TimeDead()
			{	
				switch(napravlenie) 
				{
					case 1:
					case 3:
						this.setFrame(deadright.checkSequence());
						if(deadright.checkSequence() == 30)
						{
							lifeobject = false;
							setVisible(false);
							this.setPosition(Rand.getInt(0, 1280), Rand.getInt(0, 1280)) ;
						}
						break;
						
					case 2:
					case 4:
						this.setFrame(deadleft.checkSequence());
						if(deadleft.checkSequence() == 30)
						{
							lifeobject = false;
							setVisible(false);
							this.setPosition(Rand.getInt(0, 1280), Rand.getInt(0, 1280)) ;

						}
						break;
				}
			}
			
		
			 

	
		

			
			
			void prrig(MapObject cart)
			{
				// Stage 1 fixes the start (hhx, hhy), the running position (fxf, fyf) and a
				// per-step offset of one eighth of the distance by integer division. From x 100 to
				// xcel 143 this gives rezx 5, so eight steps cover 40 of 43 pixels. sp is the
				// number of calls between steps: 1 when both offsets are at most 2, otherwise 2.
				// xfy picks horizontal or vertical frames by the larger offset.
				if(stpull == 1)
				{
					hhx = this.getX();
					hhy = this.getY();
					fxf = hhx;
					fyf = hhy;
					stpull = 2;
					if(hhx < xcel)
						rezx = (xcel - hhx)/2/2/2; 
					else
						rezx = (hhx - xcel)/2/2/2;
					
					if(hhy < ycel)
						rezy = (ycel - hhy)/2/2/2; 
					else
						rezy = (hhy - ycel)/2/2/2;
					
					shp = 0;
					
					
					if(rezx <= 2 && rezy <= 2)
						sp = 1;
					else
						sp = 2;
				
					
			       if(rezx > rezy)
			        xfy = true;
			       else
				    xfy = false;
					
			        
					
				}
				
				
				
				shp++;
				// Even stages 2 to 16 each take one polet step, and odd stages wait until shp
				// reaches ppuu. With sp 1 the wait ends on the next call, and the following step
				// then runs in that same call.
				if(stpull == 2)
				{
					polet(cart);
					stpull = 3;
				}
				
				if(stpull == 3)
				{		
					if(ppuu == shp)
					{
						stpull = 4;
					}
				}
				
				if(stpull == 4)
				{
					polet(cart);
					stpull = 5;
				}
				
				if(stpull == 5)
				{		
					if(ppuu == shp)
					{
						stpull = 6;
					}
				}
				
				if(stpull == 6)
				{
					polet(cart);
					stpull = 7;
					
				}
				
				if(stpull == 7)
				{		
					if(ppuu == shp)
					{
						stpull = 8;
						
					}
				}
				
				if(stpull == 8)
				{
					polet(cart);
					stpull = 9;
				}
				
				if(stpull == 9)
				{		
					if(ppuu == shp)
					{
						stpull = 10;
					}
				}
				
				
				if(stpull == 10)
				{
					polet(cart);
					stpull = 11;
				}
				
				if(stpull == 11)
				{		
					if(ppuu == shp)
					{
						stpull = 12;
					}
				}
				
				
				if(stpull == 12)
				{
					polet(cart);
					stpull = 13;
				}
				
				if(stpull == 13)
				{		
					if(ppuu == shp)
					{
						stpull = 14;
					}
				}
				
				if(stpull == 14)
				{
					polet(cart);
					stpull = 15;
				}
				
				if(stpull == 15)
				{		
					if(ppuu == shp)
					{
						stpull = 16;
					}
				}
				
				if(stpull == 16)
				{
					polet(cart);
					stpull = 17;
				}
				
				if(stpull == 17)
				{		
					
						if(ppuu == shp)
						{
							// After the eighth step and its wait, a pixel overlap with the hero
							// costs 20 life and the jump state is cleared.
							if(this.collidesWith(Bo.hero, true))
							{
								Bo.hero.life = Bo.hero.life - 20;
							}
							stpull = 0;
					        polet = false;
					        prig = false;
						}
				}
				
				
				
				// Applied on every call, so during a jump the sprite stays at the computed point.
				this.setPosition(fxf, fyf);

			}
			
			void polet(MapObject cart)
			{
				
				// Equal coordinates fall into the else branch, where rezx or rezy is 0 anyway.
				if(hhx > xcel)
				{
					fxf = fxf - rezx;
					if(xfy)
					this.setFrame(32);
						
				}else
				{
					fxf = fxf + rezx;
					if(xfy)
					this.setFrame(33);
				}
					
				if(hhy > ycel)
				{
					fyf = fyf - rezy;
					if(!xfy)
					this.setFrame(35);
				}else
				{
					fyf = fyf + rezy;
					if(!xfy)
					this.setFrame(34);
				}
				
				// The next step is due sp calls from now.
				ppuu = shp + sp;
				
				// Each step is checked where it lands: an obstacle puts the bot back where the tick
				// began, ends the jump early and still damages a touching hero.
				setPosition(fxf, fyf);
				if(sprhit(cart))
				{
					if(this.collidesWith(Bo.hero, true))
					{
						Bo.hero.life = Bo.hero.life - 20;
					}
					stpull = 0;
			        polet = false;
			        prig = false;
			        fxf = getX();
			        fyf = getY();
				}
			}
		
}
