/*
 * Runs one zombie per tick: vidLogic acts only while Bo.hero is less than 150 from the zombie on
 * both axes, then handles death, the loot Korob and movement according to vid. At life 0 the
 * zombie either drops korobk where it fell or, when timesmert is set, goes through TimeDead
 * without a drop. TimeZombi ties the zombie to the game clock: it revives the zombie at 0:10 and,
 * from 7:10, kills it at a random later call. The Korob is built once and is restocked only after
 * all three of its slots are emptied.
 */
package Bots;

import velvetor.Korob;
import velvetor.MapObject;
import velvetor.Rand;
import velvetor.Time;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class Zombi extends Bot{
    /**
     * Starting true makes the first wander step pick a direction at once.
     */
    private boolean rnddvig=true;
    /**
     * Set at 7:10 so that the next death goes through TimeDead instead of Dead.
     */
    private boolean timesmert;
    private boolean beg;
    private boolean dz;
    public int vid;
    public int n;
    public int r;
    Image korob;
    public  Korob korobk;

    int rndtimedvig;
    int rndtime=0;

    public Zombi(Image img) {

        super(img,21,32,5,5,1,5,40);
        try {
            korob =Image.createImage("/korob.png");
            } 
            catch (IOException ex) {
            }
        korobk=new Korob(korob,Rand.getInt(0, 13),Rand.getInt(0, 13),Rand.getInt(0, 13));
        korob=null;
        korobk.setVisible(false);

    }

    public void vidLogic(MapObject mapobject){
        x=Bo.hero.getX();
        y=Bo.hero.getY()+8;
        oldzx=this.getX();
        oldzy=this.getY();

        // The range test is a square: hero x 300 and zombie x 200 differ by 100 and pass, while a
        // gap of 150 or more on either axis skips the update. A vid other than 1 or 2 does
        // nothing.
        if(x-oldzx<150 && x-oldzx>-150 && y-oldzy<150 && y-oldzy>-150){
            switch(vid){
                //Обычный зомби
                case 1:
                    // проверка на смерть
                    if(life<=0 && timesmert){
                        TimeDead();
                        return;
                        }
                    else if(life<=0){
                        // The box is moved onto the body before it is made visible.
                        korobk.setPosition(getX(),getY());
                        Dead();
                        korobk.setVisible(true);
                        return;
                    }

                    else {
                        // All three slots at 0 means the dropped box was emptied, as
                        // Addinvent.additem does. It is then hidden, parked at (-10,-10) and
                        // restocked for the next death.
                        if(korobk.s1==0 && korobk.s2==0 && korobk.s3==0){
                                korobk.setVisible(false);
                                korobk.setPosition(-10,-10);
                                korobk.s1=Rand.getInt(0, 13);
                                korobk.s2=Rand.getInt(0, 13);
                                korobk.s3=Rand.getInt(0, 13);
                        }
                        Dvig(x, y, mapobject);
                        if(Bo.hero.collidesWith(this,true)){
                            Bo.hero.infection="ДА";
                            sprhit(1);
                            }
                    }
                    break;
                //Преследует героя в зоне видимости, иначе бродит
                case 2:
                // проверка на смерть
                    if(life<=0 && timesmert){
                        TimeDead();
                        return;
                        }
                    else if(life<=0){
                        korobk.setPosition(getX(),getY());
                        Dead();
                        korobk.setVisible(true);
                        return;
                    }
                    else { //иначе действия
                        if(korobk.s1==0 && korobk.s2==0 && korobk.s3==0){
                                korobk.setVisible(false);
                                korobk.setPosition(-10,-10);
                                korobk.s1=Rand.getInt(0, 13);
                                korobk.s2=Rand.getInt(0, 13);
                                korobk.s3=Rand.getInt(0, 13);
                        }

                        // The zombie chases only while the hero is within zrenie of it on both
                        // axes. Otherwise it wanders.
                        if(y>this.getY()-zrenie && y<this.getY()+zrenie && x>this.getX()-zrenie && x<this.getX()+zrenie){
                            Dvig(x, y, mapobject);
                            beg=false;
                            if(Bo.hero.collidesWith(this,true)){
                                sprhit(1);
                                Bo.hero.infection="ДА";
                            }

                        }
                        else{
                            // beg ends false if the zombie overlaps an entry of Bo.volf, whose
                            // index goes to numvolf, and true if it overlaps none. With an empty
                            // Bo.volf it keeps its old value.
                            for(int i=0;i<Bo.volf.length;i++){
                                if(collidesWith(Bo.volf[i],true)){
                                    numvolf=i;
                                    beg=false;
                                    sprhit(3);

                                    break;
                                }
                                else{
                                    beg=true;
                                }
                            }
                            if(this.beg){
                                // With systemtime 100 and rndtimedvig 5, rndtime becomes 105, and
                                // direction n is held until systemtime reaches it.
                                if(Time.systemtime>=rndtime){
                                    this.rnddvig=true;
                                }

                                if(this.rnddvig == true){
                                    this.rndtimedvig=Rand.getInt(3, 7);
                                    this.n = Rand.getInt(1,4);
                                    this.rndtime=(int)(Time.systemtime+rndtimedvig);
                                    this.rnddvig=false;}

                                Move(x,y,this.n,mapobject);
                            }
                        }
                    }
            break;
            }
        }
        else{
            return;
        }
    }

    public void TimeZombi(){
        // Each call made while the clock reads 0:10 revives the zombie with life 5.
        if(Time.hours==0 && Time.minutes==10){
            this.lifeobject=true;
            this.setVisible(true);
            this.timesmert=false;
            this.life=5;
        }
        if(Time.hours==7 && Time.minutes==10){
            this.dz=true;
            this.timesmert=true;
        }

        // Each call rolls r, and the call that gets 31 kills the zombie and stops the rolling, so
        // deaths are spread out. Resetting r keeps the kill from repeating.
        if(dz){
            r=Rand.getInt(0,60);
        }

        if(r==31){
            this.life=0;
            this.dz=false;
            r=0;
        }
    }

    public void TimeDead()
    {
        // Directions 1 and 3 play deadright, and 2 and 4 play deadleft. At frame 30 the zombie is
        // deactivated, hidden and moved to a random point in 0..1280 on each axis.
        switch (napravlenie)
        {
            case 1:
            case 3:
                setFrame(deadright.checkSequence());
                if (deadright.checkSequence() == 30)
                {
                    lifeobject=false;
                    setVisible(false);
                    setPosition(Rand.getInt(0,1280),Rand.getInt(0,1280));

                }
                break;
            case 2:
            case 4:
                setFrame(deadleft.checkSequence());
                if (deadleft.checkSequence() == 30)
                {
                    lifeobject=false;
                    setVisible(false);
                    setPosition(Rand.getInt(0,1280),Rand.getInt(0,1280));
                }
                break;
        }
	
    }
}
