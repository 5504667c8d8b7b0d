/*
 * Shared static registry of the hero and creature arrays; ini loads the hero sprite from /hero.png
 * and places it at (100, 100).
 */
package Bots;

import velvetor.Hero;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class Bo{
	 
	public static Hero hero;
	public static Zombi[] zombi;
	public static Volf[]volf;
	public static KabanbI[] kaban;
	public static Krusa[] krusa;
	
	public void ini() throws IOException
	{
		Image i = Image.createImage("/hero.png");
		hero = new Hero(i, Hero.WIDTH, Hero.HEIGHT);
		hero.setPosition(100, 100);
		i = null;
	}

}
