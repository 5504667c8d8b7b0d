/*
 * Predator that hunts the hero or live zombies. Near the hero, volflogic first looks for the hero
 * in sight, then for the first live zombie in Bo.zombi, and keeps the choice in govolf, zh and
 * numzomb. While the target stays in sight it closes in with Dvig and attacks through sprhit on
 * pixel contact. Otherwise it wanders in a random direction.
 */
package Bots;

import velvetor.MapObject;
import velvetor.Rand;
import velvetor.Time;

import javax.microedition.lcdui.Image;

public class Volf extends Bot{
	
		private boolean rnddvig = true;
		int rndtimedvig;
		int rndtime = 0;
		int n;
		private boolean zh;
		int r;
		public Volf(Image i)
		{	
			// Frames 30x30, life and maxlife 15, speed 1, damage 6, sight 30.
			super(i, 30, 30, 15, 15, 1, 6, 30);
		};
			
			
			
			public void volflogic(MapObject act){		
					oldzx = this.getX();
					oldzy = this.getY();
					x = Bo.hero.getX();
					y = Bo.hero.getY();
					
					// Sight changes only on the ticks matching these clock minutes and holds until
					// the other one: 40 from 23:03, 65 from 8:03.
					if(Time.hours == 23 && Time.minutes == 3)
						this.zrenie = 40;
					
					
					if(Time.hours == 8 && Time.minutes == 3)
						this.zrenie = 65;
					
					
					if(x - oldzx < 150 &&  x - oldzx > - 150 &&  y - oldzy < 150 &&  y - oldzy > -150){
							if(this.life <= 0){			
							this.Dead();
							}else
							{		
							
									if(!govolf)
									{
										x = Bo.hero.getX();
										y = Bo.hero.getY();
										
										
										if(y > this.getY() - zrenie && y < this.getY() + zrenie && x > this.getX() - zrenie && x < this.getX() + zrenie){
											govolf = true;
											zh = false;
										}
										else if(Bo.zombi != null)
										{
											// Every Bo.zombi entry must be non-null; the first
											// live one in sight is chosen.
											for(int i = 0; i < Bo.zombi.length; i++){
												if(Bo.zombi[i].lifeobject)
												{
												x = Bo.zombi[i].getX();
												y = Bo.zombi[i].getY();
												numzomb = i;
												
													if(y > this.getY() - zrenie && y < this.getY() + zrenie && x > this.getX() - zrenie && x < this.getX() + zrenie){
														govolf = true;
														zh = true;
														break;
													}
												}
												

											}
										}
									}
									else if(zh)
									{
										x = Bo.zombi[numzomb].getX();
										y = Bo.zombi[numzomb].getY();
										// A zombie that has finished dying clears govolf, which
										// stops the chase.
										govolf = Bo.zombi[numzomb].lifeobject;
									}
									// x, y hold the target's position, so the chase goes on only
									// while it stays in sight and a zombie target stays alive.
									if(y > this.getY() - zrenie && y < this.getY() + zrenie && x > this.getX() - zrenie && x < this.getX() + zrenie && govolf)
									{
										
										if(zh)
										{
											
											// The aim point is offset 5 left and 5 down from the
											// target.
											x = Bo.zombi[numzomb].getX() - 5;
											y = Bo.zombi[numzomb].getY() + 5;
											this.Dvig(x, y, act);
											
											if(this.collidesWith(Bo.zombi[numzomb], true))
											{
												this.sprhit(2);
											}
					
										}else
										{
											x = Bo.hero.getX() - 5;
											y = Bo.hero.getY() + 5;
											this.Dvig(x, y, act);
											
											if(this.collidesWith(Bo.hero, true))
											{
												this.sprhit(1);
											}
										}
										
										
			
									}else
									{
										govolf = false;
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
			
										
										
										// The hero position is passed only for sidestepping on
										// collisions.
										this.Move(Bo.hero.getX(), Bo.hero.getY(), n, act);
									}
							
							
					}	
					}
				}
				 
}
