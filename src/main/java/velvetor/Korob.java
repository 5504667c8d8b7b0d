/*
 * A sprite that also carries three integers, s1 to s3, fixed at construction.
 */
package velvetor;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Korob extends Sprite 
{
	public int s1;
	public int s2;
	public int s3;
	
	public Korob (Image korob, int ss1, int ss2, int ss3)
	{
		super(korob);
		s1=ss1;
		s2=ss2;
		s3=ss3;
	}
}
