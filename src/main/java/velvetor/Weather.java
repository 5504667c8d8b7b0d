/*
 * Runs rain cycles from Rain, called with each frame's Graphics. A dry gap of 20 to 180 ticks
 * alternates with 10 to 120 ticks of 5 to 35 drops drawn at random places. The hero's frost rises
 * by 1, 2 or 3 according to the drop count and drops by the same amount when the rain ends.
 */
package velvetor;

import Bots.Bo;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Weather 
{
	Image[] rainImages;
	int intensity;
	int notrain;
	long startTime = 1;
	long lengthTime;
	boolean rain = false;
	long endRain;
	
	Image img;
	
	Weather()
	{
	}
  
	void startRain()
	{
		rain = true;
		intensity = Rand.getInt(5, 35);
		rainImages = new Image[intensity];
		for(int i = 0; i < intensity; i++) 
		{
			try 
			{
				rainImages[i] = Image.createImage("/rain.png");
			}catch(IOException ex) {}
		}
		if(intensity>=5&&intensity<=15)Bo.hero.frost+=1;
		if(intensity>=16&&intensity<=25)Bo.hero.frost+=2;
		if(intensity>=26&&intensity<=35)Bo.hero.frost+=3;
		startTime = Time.systemtime;
		lengthTime = Rand.getInt(10, 120);
	}
	
	void Rain(Graphics g)
	{
		// endRain and notrain start at 0, so the first rain begins as soon as systemtime passes 0;
		// the frame that starts it draws nothing.
		if (( Time.systemtime > endRain+notrain)&&!rain)
		{
			startRain();
		}
		else if( Time.systemtime < startTime + lengthTime && rain) 
		{	
			for(int i = 0; i < rainImages.length; i++) 
			{
				// The 8-px margin keeps each drop inside the screen.
				g.drawImage(rainImages[i], Rand.getInt(0, GameMidlet.SCREEN_WIDTH-8), 
									   Rand.getInt(0, GameMidlet.SCREEN_HEIGHT-8), 
									   Graphics.TOP|Graphics.LEFT);
			}
		}
		else if(rain)
		{
			endRain();
		}
	}
	
	private void endRain()
	{
			if(intensity>=5&&intensity<=15)   Bo.hero.frost-=1;  
			if(intensity>=16&&intensity<=25)  Bo.hero.frost-=2;  
			if(intensity>=26&&intensity<=35)  Bo.hero.frost-=3;  
			rain = false;
			rainImages = null;
			notrain = Rand.getInt(20, 180);
			endRain = Time.systemtime;
			
	}
}
