/*
 * Random helpers sharing one Random; getInt includes both ends, so getInt(5, 35) returns 5 +
 * nextInt(31), a value from 5 to 35.
 */
package velvetor;

public class Rand
{
	static java.util.Random rand = new java.util.Random();
	
	public static int getInt(int min, int max)
	{
		return min + rand.nextInt(max - min + 1);
	}
		
	public static float getFloat(float min, float max, boolean neg)
	{
		if(neg) return rand.nextFloat() * (max - min) + min;
		else 	return Math.abs(rand.nextFloat() * (max - min) + min);
	}
	
	public static long getLong(long min, long max, boolean neg)
	{
	    if(neg) return (rand.nextLong() >>> 1) % (max - min + 1) + min;
	    else 	return Math.abs((rand.nextLong() >>> 1) % (max - min + 1) + min);
	}
}
