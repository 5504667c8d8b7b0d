package velvetor;

public class Rand
{
	static java.util.Random rand = new java.util.Random();
	
	/**
	 * Returns a value in min..max, both ends included. For example, getInt(5, 35) gives one of 31
	 * values. max must not be below min.
	 */
	public static int getInt(int tmin, int tmax)
	{
		int min, max;
		min = tmin;
		max = tmax;
		int Int = min + rand.nextInt(max - min + 1);
		return Int;
	}
		
	public static float getFloat(float tmin, float tmax, boolean neg)
	{
		float min, max;
		min = tmin;
		max = tmax;
		float Float;
		
		if(neg) Float = rand.nextFloat() * (max - min) + min;
		else 	Float = Math.abs(rand.nextFloat() * (max - min) + min);
			
		return Float;
	}
	
	public static long getLong(long tmin, long tmax, boolean neg)
	{
		long min, max;
		min = tmin;
		max = tmax;
		long Long;

	    if(neg) Long = (rand.nextLong() >>> 1) % (max - min + 1) + min;
	    else 	Long = Math.abs((rand.nextLong() >>> 1) % (max - min + 1) + min);
	    
	    return Long;
	}
}
