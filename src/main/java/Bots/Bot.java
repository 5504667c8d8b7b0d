/*
 * Base sprite for map creatures: holds their stats, their walk, attack and death animations, and
 * the per-tick helpers subclasses call. Subclasses record the start-of-tick position in oldzx and
 * oldzy, then call Move or Dvig. Each step is checked by sprhit(MapObject), which puts the sprite
 * back at that recorded position on a hit. Move stores the last direction in napravlenie, and that
 * value later picks the Atak and Dead animation. Targets are reached through the shared static
 * arrays in Bo, indexed by numzomb and numvolf.
 */
package Bots;

import velvetor.Animation;
import velvetor.MapObject;
import velvetor.Rand;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bot extends Sprite {

		Animation up;
		Animation down;
		Animation right;
		Animation left;
		Animation atkup;
		Animation atkright;
		Animation atkleft;
		Animation atkdown;
		Animation deadleft;
		Animation deadright;
		
		public int life;
		public int speed;
		public int ataka;
		public int zrenie;
		public int maxlife;
		int x;
		int y;
		int numzomb;
		int numvolf;
		/**
		 * Last direction passed to Move: 1 down, 2 up, 3 left, 4 right.
		 */
		int napravlenie;
		/**
		 * Position at the start of the current tick, set by the subclass logic methods; every
		 * collision restores it.
		 */
		int oldzx;
		int oldzy;
		int yh;
		int xh;
		
		public boolean lifeobject = true;
		public boolean govolf = false;
		/**
		 * False while a Dead sequence is playing, and true again once that sequence finishes.
		 */
		public boolean noyeatak = true;
		
		/**
		 * Set when the attack animation is on its first frame and cleared by atak, so damage lands
		 * once per pass from the first frame to the second.
		 */
		private boolean atk = false;
					
			/**
			 * l and h are the frame size, li the starting life, lit the life restored after death,
			 * sp the step in pixels, atk the damage and z the half-width of the square sight zone.
			 */
			public Bot(Image i, int l, int h, int li, int lit, int sp, int atk, int z){	
				
				super(i, l, h);
				up = new Animation(4);
				up.setSequence(new int[]{12, 13, 14, 15});	
				down = new Animation(4);
				down.setSequence(new int[]{8, 9, 10, 11});
				right = new Animation(4);
				right.setSequence(new int[]{0, 1, 2, 3});	
				left = new Animation(4);
				left.setSequence(new int[]{4, 5, 6, 7});
				atkup = new Animation(2);
				atkup.setSequence(new int[]{22, 23});	
				atkdown = new Animation(2);
				atkdown.setSequence(new int[]{20, 21});	
				atkright = new Animation(2);
				atkright.setSequence(new int[]{16, 17});	
				atkleft = new Animation(2);
				atkleft.setSequence(new int[]{18, 19});	
				deadleft = new Animation(2);
				deadleft.setSequence(new int[]{0, 24, 25,30});	
				deadright = new Animation(2);
				deadright.setSequence(new int[]{4, 27 ,26,30});	
				life = li;
				speed = sp;
				maxlife = lit;
				ataka = atk;
				zrenie = z;
				lifeobject = true;
				
			}
		
			//для движения
			public void Dvig(int xc, int yc, MapObject cart)
			{	  
			    // Each test below runs independently, so one call can move on both axes, and the
			    // last Move to run sets napravlenie. Example: at (10,10) aiming for (20,5) it
			    // moves right, then up, ending with direction 2.
			    if (getY() < yc)
			    	Move(xc, yc, 1, cart);
			    	if (getX() < xc)
			    	Move(xc, yc ,4, cart);
			   		if (getX() > xc)
			   		Move(xc,yc, 3, cart);
			   		if (getY() > yc)
			   		Move(xc, yc,2, cart);
			}
			
			
			public void Move(int xc, int yc, int predmet, MapObject cart)
			{
				   napravlenie = predmet;

			switch(predmet) 
			{
			case 1:

				this.setFrame(down.checkSequence());
				move(0, +speed);
				// On a hit, sprhit has already restored the tick's start position; the bot then
				// sidesteps one speed toward the target on the other axis, with no second
				// collision check. Because the restored position is the start of the tick, a hit
				// in the second Move of a Dvig call also undoes the first Move.
				if(sprhit(cart))
				{
					if (getX() < xc)
					move(+speed, 0);
					else
					move(-speed, 0);
				}
				break;
			case 2:
				this.setFrame(up.checkSequence());
				move(0, -speed);
				if(sprhit(cart))
				{
					if (getX() < xc)
					move(+speed, 0);
					else
					move(-speed, 0);
				}
				break;
			case 3:
				this.setFrame(left.checkSequence());
				move(-speed, 0);
				if(sprhit(cart))
				{
					if (getY() < yc)
					move(0, +speed);
					else
					move(0, -speed);
				}
				break;
			case 4:
				this.setFrame(right.checkSequence());
				move(+speed, 0);
				if(sprhit(cart))
				{
					if (getY() < yc)
					move(0, +speed);
					else
					move(0, -speed);
				}
				break;
			}  
					
			}
			

			//для атаки
			public void Atak(int ataka)
			{	
				// The parameter is the target code handed to atak (1 hero, 2 zombie, 3 wolf),
				// while the damage comes from the ataka field. The animation for napravlenie is
				// shown, and damage is dealt when it reaches its striking frame after atk was
				// armed.
				switch(napravlenie) 
				{
					case 1:
						
						this.setFrame(atkdown.checkSequence());
						
						if(atkdown.checkSequence() == 20)
							atk = true;
						
						if(atkdown.checkSequence() == 21 && atk)
						atak(ataka);
						break;
					case 2:
						this.setFrame(atkup.checkSequence());
						if(atkup.checkSequence() == 22)
							atk = true;
						
						if(atkup.checkSequence() == 23 && atk)
						atak(ataka);
						break;
					case 3:
						this.setFrame(atkleft.checkSequence());
						if(atkleft.checkSequence() == 19)
							atk = true;
						
						if(atkleft.checkSequence() == 18 && atk)
						atak(ataka);
						break;
						
					case 4:
						this.setFrame(atkright.checkSequence());
						if(atkright.checkSequence() == 16)
							atk = true;
						
						if(atkright.checkSequence() == 17 && atk)
						atak(ataka);
						break;
				}  
			
			}
			
			public void Dead()
			{	
				
				// Directions 1 and 3 play deadright, 2 and 4 deadleft. Once the sequence reports
				// frame 30 the bot is reset for reuse: life goes back to maxlife, each axis gets a
				// position from Rand.getInt(0, 1280), and the bot is hidden with lifeobject false.
				switch(napravlenie) 
				{
					case 1:
						noyeatak = false;
						this.setFrame(deadright.checkSequence());
						if(deadright.checkSequence() == 30)
						{
							life = maxlife;
							noyeatak = true;
							setPosition(Rand.getInt(0, 1280), Rand.getInt(0, 1280));
							lifeobject = false;
							setVisible(false);
						}
						break;
					case 2:
						noyeatak = false;
						this.setFrame(deadleft.checkSequence());
						if(deadleft.checkSequence() == 30)
						{
							life = maxlife;
							noyeatak = true;
							setPosition(Rand.getInt(0, 1280), Rand.getInt(0, 1280));
							lifeobject = false;
							setVisible(false);
						}
						break;
					case 3:
						noyeatak = false;
						this.setFrame(deadright.checkSequence());
						if(deadright.checkSequence() == 30)
						{
							life = maxlife;
							noyeatak = true;
							setPosition(Rand.getInt(0, 1280), Rand.getInt(0, 1280));
							lifeobject = false;
							setVisible(false);
						}
						break;
						
					case 4:
						noyeatak = false;
						this.setFrame(deadleft.checkSequence());
						if(deadleft.checkSequence() == 30)
						{
							life = maxlife;
							noyeatak = true;
							setPosition(Rand.getInt(0, 1280), Rand.getInt(0, 1280));
							lifeobject = false;
							setVisible(false);
						}
						break;
				}  
				
			
			}
			
			
			void sprhit(int xxx)
			{	
				// Called after a pixel collision with a target: first this tick's movement is
				// undone, then the attack runs.
				setPosition(oldzx, oldzy);
				
				//для атаки
				if(xxx == 1)
				{
					this.Atak(xxx);
					
					// a running hero with stamina is pushed along the attack direction
					if(Bo.hero.dv && Bo.hero.stamina > 0)
					{
					if(napravlenie == 2)
					{
						Bo.hero.setPosition(Bo.hero.getX(), Bo.hero.getY() - Bo.hero.speed);
					}
					
					if(napravlenie == 1)
					{
						Bo.hero.setPosition(Bo.hero.getX(), Bo.hero.getY() + Bo.hero.speed);
					}
					
					if(napravlenie == 3)
					{
						Bo.hero.setPosition(Bo.hero.getX() - Bo.hero.speed, Bo.hero.getY());
					}
					
					if(napravlenie == 4)
					{
						Bo.hero.setPosition(Bo.hero.getX() + Bo.hero.speed, Bo.hero.getY());
					}
					}

					
				}
				
				// Code 2 (zombie) or 3 (wolf): after the attack, napravlenie is set opposite to
				// the direction of Bo.volf[numvolf]. So Bo.volf must be non-null and numvolf a
				// valid index even for code 2.
				if(xxx == 3 || xxx == 2)
				{
					this.Atak(xxx);
					
					if(Bo.volf[numvolf].napravlenie == 1)
					{
						napravlenie = 2;
					}
					if(Bo.volf[numvolf].napravlenie == 2)
					{
						napravlenie = 1;
					}
					if(Bo.volf[numvolf].napravlenie == 3)
					{
					napravlenie = 4;
					}
					if(Bo.volf[numvolf].napravlenie == 4)
					{
						napravlenie = 3;
					}
				}
			}
			
			void atak(int xxx)
			{	
				switch(xxx) 
				{
				case 1:
					// Hero damage is reduced by armor: ataka 6 against armor 2 takes 4 life.
					Bo.hero.life = Bo.hero.life - (ataka - Bo.hero.armor);
					atk =false;
				break;
				case 2:
					Bo.zombi[numzomb].life = Bo.zombi[numzomb].life - ataka;
					atk =false;
					// Hitting a zombie also ends the chase, so a Volf searches for a target again
					// on the next tick.
					govolf = false;
					break;
					case 3:
						Bo.volf[numvolf].life = Bo.volf[numvolf].life - ataka;
						atk =false;
						break;
				}  
			
			
			
			}
			
			/**
			 * Checks the wall layer first, then each non-null object2 entry drawn at cart.x[i],
			 * cart.y[i], using bounding boxes. On the first overlap it restores oldzx, oldzy and
			 * returns true. cart.x and cart.y must be at least as long as object2.
			 */
			boolean sprhit(MapObject cart)
			{
				//Stena
				if(cart.sten != null && collidesWith(cart.sten, false))
				{
					setPosition(oldzx, oldzy);
					return true;
				}
					
				
				//Eloks		
				for(int i = 0; i < cart.object2.length; i++)
				{	
					if(cart.object2[i] != null)
					{
						if(collidesWith(cart.object2[i], cart.x[i], cart.y[i], false) )
						{
						
							setPosition(oldzx, oldzy);
							return true;
						}
					}
				}
				return false;
			
				}
}
