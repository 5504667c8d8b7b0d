/*
 * A timer task in which each run is one game minute: it advances systemtime and the clock, drains
 * or restores stamina, charges cold damage, burns generator fuel and feeds the fire. All of this
 * reads and writes shared static state on Bo.hero and MapObject.
 */
package velvetor;

import Bots.Bo;

import java.util.TimerTask;

public class Time extends TimerTask
{
    public static long systemtime = 0;
    public static String timeOfDay = "";
    public static int hours;
    public static int minutes;
    
    private long timbeg, timnebeg; 
    boolean beg = true;
    boolean nebeg = true;
    long frosttime;
    boolean frosst = false;
    
    public void run() 
    {
    	
    	// While moving, stamina falls by 1 every 3 ticks; beg restarts that countdown each time
    	// movement begins.
    	if(Bo.hero.dvig)
    	{
    		this.nebeg=true;
    		if(beg)
    		{
    			timbeg=systemtime+3;
    			beg=false;
    		}
    		
    		if (Bo.hero.stamina>0) 
		    {
    			if(timbeg==systemtime)
				{
    				Bo.hero.stamina--;
    				timbeg=systemtime+3;
    			}
		    }
    	}		

    	if(!Bo.hero.dvig) 
    	{
    		this.beg=true;
    		if(nebeg)
    		{
    			this.timnebeg=systemtime+2;
    			this.nebeg=false;
    		}
    		
    		// While still, stamina rises by 1 every 2 ticks but stops at 98.
    		if (Bo.hero.stamina<98) 
    		{
    			if(timnebeg==systemtime)
    			{
    				Bo.hero.stamina++;	
    				timnebeg=systemtime+2;
    			}
    		}
    	}
    	if(Bo.hero.stamina<30) Bo.hero.speed=1;
    	else Bo.hero.speed=2;
    	
        systemtime+=1;
     
        if(MapObject.firekostr.fire)
		{
        	MapObject.firekostr.Think();
		}
		
        // At frost 12 or more, one life is lost 3 ticks after the check, then it re-arms on the
        // next tick, so the loss repeats every 4 ticks.
        if(Bo.hero.frost>=12&&frosst==false) 
        {
        	frosttime=systemtime+3;
        	frosst=true;
        }
		
		if(frosst&&frosttime == systemtime) 
			{
				Bo.hero.life--;
				frosst = false;
			}
		
      if(minutes < 59) 
      {
    	  if(MapObject.genoffon)
    	  {
    		  if(MapObject.genbenzin>0) MapObject.genbenzin--;
    		  else {MapObject.genoffon=false; MapObject.strg="\u0432\u044b\u043a\u043b";}
    	  }
    	  minutes++;
      }
      else 
      {
    	  minutes = 0;
    	  if(hours < 23) 
    	  {
    		  hours++;
    		  // After the increment, hours 22, 23 and 1 to 4 add frost and 5 to 11 remove it; the
    		  // midnight wrap below adds frost for hour 0.
    		  if(hours==22||hours ==23||hours>=0&&hours<=4)
    		  {
    			  Bo.hero.frost++;
    		  }
    		  if(hours>=5&&hours<=11)
    			  {
    				  Bo.hero.frost--;
    			  }
    		  parameters();
    	  }
    	  else
    	  {
    		  hours = 0;
    		  Bo.hero.frost++;
    		  parameters();
    	  }
      }
           
      // Minutes are zero-padded, so 7 hours and 5 minutes gives "7:05".
      if(minutes < 10) 
      {
        timeOfDay = "" + hours +":0"+ minutes;
      }
      else 
      {
      	timeOfDay = ""+ hours +":"+ minutes;
      }
    }
    
    void parameters()
    {
    	Bo.hero.golod++;
    	Bo.hero.zhazhda++;
    	if(Bo.hero.golod>=20) 
    	{
    		Bo.hero.life-=3;
    	}
    	if(Bo.hero.zhazhda>=15) 
    	{
    		Bo.hero.life-=3;
    	}
    	if("\u0414\u0410".equals(Bo.hero.infection)) 
    	{
    		Bo.hero.life-=5;
    	}
    }
}
