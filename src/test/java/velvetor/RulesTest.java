/*
 * Checks the smaller rules that the jobs rest on. Each test starts from a fresh Play.walking game
 * with the same seeded random source, places the hero or a creature at fixed coordinates, turns
 * frames and minutes, and asserts on positions, counts and flags. The loops that wait for an event
 * are bounded, so a rule that never fires fails rather than hangs.
 */
package velvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static velvetor.Play.*;

import org.junit.Test;

import Bots.Bo;
import Bots.KabanbI;
import Bots.Krusa;
import Bots.Volf;
import Bots.Zombi;

/** The rules that the jobs rest on, and the faults once found on their paths. */
public class RulesTest {

	@Test
	public void boxesOfSquare11StandClearOfItsScenery() throws Exception {
		MainGameCanvas game = walking();
		MapObject map = game.mapobject;
		// Every loot box is checked against every scenery image with pixel-level testing off, so
		// bounding rectangles must not overlap.
		for (int i = 0; i < map.korob.length; i++) {
			for (int k = 0; k < map.object2.length; k++) {
				assertFalse(map.object2[k] != null && map.korob[i].collidesWith(map.object2[k], map.x[k], map.y[k], false));
			}
		}
	}

	@Test
	public void petrolAndPartAwayFromTheGeneratorStayInTheBag() throws Exception {
		MainGameCanvas game = walking();
		// Away from the generator, using the petrol or the part must leave both in the bag, and
		// walking must go on: 100 + 2 × 2 = 104.
		game.inventory.addItem(10);
		game.inventory.addItem(17);
		use(game, 4);
		use(game, 5);
		assertEquals(10, game.inventory.slot[4]);
		assertEquals(17, game.inventory.slot[5]);
		assertEquals(6, game.inventory.rzap);
		hold(game, RIGHT, 2);
		assertEquals("the game goes on", 104, Bo.hero.getX());
	}

	@Test
	public void chestKeepsEveryItemPutUpToItsTwentySlots() throws Exception {
		MainGameCanvas game = walking();
		Domkorob chest = game.domkorob;
		Inventory bag = game.inventory;
		// With updo set, useItem puts the selected item into the chest instead of using it.
		bag.updo = true;
		for (int k = 0; k < 18; k++) {
			bag.addItem(5);
			bag.useslot = 4;
			bag.useItem(game.t, chest, game.mapobject);
		}
		// The chest starts with 3 items, so it accepts 17 of the 18 puts and refuses the 18th: 3 +
		// 17 = 20.
		assertEquals(20, chest.rzap);
		assertEquals("the 21st stays in the bag", 5, bag.slot[4]);
		// Drops the refused item so that slot 4 is free for taking.
		bag.delItem();
		int held = 0;
		for (int k = 0; k < 20; k++) {
			if (chest.slot[k] != 0) {
				held++;
			}
		}
		assertEquals(20, held);

		// Taking moves item 17 into the free slot 4 and lowers the chest's count by one.
		chest.use(bag);
		assertEquals(17, bag.slot[4]);
		assertEquals(19, chest.rzap);
		chest.use(bag);
		assertEquals("an empty slot gives nothing and counts nothing", 19, chest.rzap);
		assertEquals(5, bag.rzap);
	}

	@Test
	public void squareShowsOnlyItsOwnScenery() throws Exception {
		MainGameCanvas game = walking();
		// Goes down to 2.1, then right to 2.2, which has scenery in slot 15. Going back left to
		// 2.1 must clear slots 14 to 19.
		Bo.hero.setPosition(300, 1236);
		tap(game, DOWN);
		calm();
		Bo.hero.setPosition(1258, 300);
		tap(game, RIGHT);
		assertEquals("2.2", game.mapobject.kvdr);
		assertNotNull(game.mapobject.object2[15]);
		calm();
		Bo.hero.setPosition(2, 300);
		tap(game, LEFT);
		assertEquals("2.1", game.mapobject.kvdr);
		for (int k = 14; k < 20; k++) {
			assertNull(game.mapobject.object[k]);
			assertNull(game.mapobject.object2[k]);
		}
	}

	@Test
	public void atTheGridBorderTheHeroStaysOnHisSquare() throws Exception {
		MainGameCanvas game = walking();
		// Square 1.1 is on the grid's left and top border. Walking out over either edge keeps
		// level 1 and only moves the hero.
		Bo.hero.setPosition(2, 300);
		hold(game, LEFT, 3);
		assertEquals(1, game.level);
		assertEquals(0, Bo.hero.getX());
		Bo.hero.setPosition(300, 1);
		hold(game, UP, 3);
		assertEquals(1, game.level);
		assertEquals(-1, Bo.hero.getY());
	}

	@Test
	public void aFullBagTakesNothingAndKeepsTheWeaponOn() throws Exception {
		MainGameCanvas game = walking();
		use(game, 3);
		Inventory bag = game.inventory;
		for (int k = 0; k < 8; k++) {
			bag.addItem(9);
		}
		assertEquals(10, bag.rzap);
		// A tenth slot is full, so item 12 is refused. Taking the weapon off then fails as well,
		// and the weapon stays on.
		bag.addItem(12);
		tap(game, SOFT_RIGHT);
		tap(game, UP);
		assertEquals(8, bag.invent.i4);
		assertEquals(5, Bo.hero.ataka);
		for (int k = 0; k < 10; k++) {
			assertTrue(bag.slot[k] != 12);
		}
	}

	@Test
	public void walkFramesChangeWhileHeroAndZombieMove() throws Exception {
		MainGameCanvas game = walking();
		Zombi z = Bo.zombi[0];
		awake(z, 100, 60);
		// Counts, over 12 frames, how often the hero's and the zombie's frames change while both
		// move.
		game.keyPressed(LEFT);
		int hero = 0, zombie = 0;
		for (int k = 0; k < 12; k++) {
			int h = Bo.hero.getFrame(), f = z.getFrame();
			frames(game, 1);
			hero += h != Bo.hero.getFrame() ? 1 : 0;
			zombie += f != z.getFrame() ? 1 : 0;
		}
		assertTrue(hero >= 3);
		assertTrue(zombie >= 2);
	}

	@Test
	public void zombiesSleepByDayWakeAtTenPastMidnightAndDieOffAfterSeven() throws Exception {
		MainGameCanvas game = walking();
		// At noon, leaving 1.1 and coming back rebuilds it with its zombie out of play.
		Time.hours = 12;
		Bo.hero.setPosition(1258, 300);
		tap(game, RIGHT);
		Bo.hero.setPosition(2, 300);
		tap(game, LEFT);
		Zombi z = Bo.zombi[0];
		assertFalse(z.lifeobject);
		// 23:59 plus 11 minutes is 0:10, and the next frame wakes the zombie.
		Time.hours = 23;
		Time.minutes = 59;
		minutes(game, 11);
		frames(game, 1);
		assertTrue(z.lifeobject);
		z.setPosition(Bo.hero.getX() + 100, Bo.hero.getY());
		// 7:09 plus 1 minute is 7:10. Within 2000 frames the zombie must leave play.
		Time.hours = 7;
		Time.minutes = 9;
		minutes(game, 1);
		for (int k = 0; k < 2000 && z.lifeobject; k++) {
			frames(game, 1);
		}
		assertFalse(z.lifeobject);
	}

	@Test
	public void emptiedZombieBoxIsHiddenAndRefilled() throws Exception {
		MainGameCanvas game = walking();
		Zombi z = Bo.zombi[0];
		awake(z, Bo.hero.getX() + 100, Bo.hero.getY());
		// A visible but empty box must be hidden and refilled on the very next frame.
		z.korobk.setVisible(true);
		z.korobk.s1 = 0;
		z.korobk.s2 = 0;
		z.korobk.s3 = 0;
		Rand.rand.setSeed(3);
		frames(game, 1);
		assertFalse(z.korobk.isVisible());
		assertTrue(z.korobk.s1 + z.korobk.s2 + z.korobk.s3 > 0);
	}

	@Test
	public void ratLeapsAtTheHeroForTwentyLife() throws Exception {
		MainGameCanvas game = walking();
		Time.hours = 12;
		toSquare12(game);
		Krusa rat = Bo.krusa[0];
		// The rat is woken 40 pixels from the hero, who is pinned at (300, 300). Every loop stops
		// the moment life drops below 80, so a final 79 means one leap cost exactly 20: 99 − 20.
		for (int k = 0; k < 60 && Bo.hero.life > 79; k++) {
			awake(rat, 340, 300);
			for (int f = 0; f < 30 && Bo.hero.life > 79; f++) {
				frames(game, 1);
				minutes(game, 1);
				Bo.hero.setPosition(300, 300);
			}
		}
		assertEquals(79, Bo.hero.life);
	}

	@Test
	public void ratsLeapEndsOutsideTheSceneryItHits() throws Exception {
		MainGameCanvas game = walking();
		Time.hours = 12;
		toSquare12(game);
		MapObject map = game.mapobject;
		Krusa rat = Bo.krusa[0];
		// The hero is held at (390, 345) so that the rat leaps past scenery 8, which it must not
		// overlap on any frame.
		awake(rat, 380, 260);
		for (int f = 0; f < 20; f++) {
			Bo.hero.setPosition(390, 345);
			frames(game, 1);
			minutes(game, 1);
			assertFalse("frame " + f, rat.collidesWith(map.object2[8], map.x[8], map.y[8], false));
		}
	}

	@Test
	public void wolfChasesAZombieOutOfTheHerosSightUntilItBites() throws Exception {
		MainGameCanvas game = walking();
		Zombi z = Bo.zombi[0];
		Volf wolf = Bo.volf[0];
		awake(z, 175, 100);
		awake(wolf, 200, 100);
		// Until the zombie is bitten, the wolf must be in its chasing state on every frame.
		for (int f = 0; f < 10 && z.life == 5; f++) {
			frames(game, 1);
			assertTrue("frame " + f, wolf.govolf || z.life < 5);
		}
		assertTrue(z.life < 5);
	}

	@Test
	public void randomLongsAndFloatsSpanTheirWholeRange() {
		float top = 0;
		for (int k = 0; k < 200; k++) {
			// Over 200 draws, every value must stay within its bounds, and the floats must reach
			// above 5, the upper half of their range.
			long l = Rand.getLong(5, 10, false);
			float f = Rand.getFloat(0, 10, true);
			assertTrue(l >= 5 && l <= 10 && f >= 0 && f <= 10);
			top = Math.max(top, f);
		}
		assertTrue(top > 5);
	}

	@Test
	public void boarFleesAndDiesIntoABoxOfRawMeat() throws Exception {
		MainGameCanvas game = walking();
		Bo.hero.setPosition(300, 1236);
		tap(game, DOWN);
		calm();
		KabanbI boar = Bo.kaban[0];
		// The boar starts near the hero at (300, 10). Ten frames must carry it more than about 42
		// pixels away, the distance of 30 on each axis.
		awake(boar, 330, 40);
		frames(game, 10);
		int dx = boar.getX() - 300, dy = boar.getY() - 10;
		assertTrue(dx * dx + dy * dy > 30 * 30 + 30 * 30);
		// Once killed, the boar leaves a visible box holding item 16.
		boar.life = 0;
		frames(game, 6);
		assertFalse(boar.lifeobject);
		assertTrue(boar.korobk.isVisible());
		assertEquals(16, boar.korobk.s1);
	}

	@Test
	public void rainRaisesFrostByItsStrengthUntilItEnds() throws Exception {
		MainGameCanvas game = walking();
		Weather rain = game.rain;
		int frost = Bo.hero.frost;
		minutes(game, 1);
		frames(game, 1);
		assertTrue(rain.rain);
		// Rain strength comes from its intensity: up to 15 gives 1, up to 25 gives 2, and above
		// that 3. For example, intensity 20 adds 2 to frost.
		int strength = rain.intensity <= 15 ? 1 : rain.intensity <= 25 ? 2 : 3;
		assertEquals(frost + strength, Bo.hero.frost);
		// Once its length in minutes has run, the rain stops and frost returns to where it
		// started.
		minutes(game, (int) rain.lengthTime);
		frames(game, 1);
		assertFalse(rain.rain);
		assertEquals(frost, Bo.hero.frost);
	}
}
