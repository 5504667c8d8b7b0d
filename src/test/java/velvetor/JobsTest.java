/*
 * Plays the game one job at a time through its own classes and asserts on the state that results.
 * Each test builds a fresh game through Play, which resets the clock, the generator and the random
 * seed. Keys go in through keyPressed and keyReleased. Frames are turned by hand through
 * Play.frames, and game minutes through Play.minutes, so frames and minutes advance separately.
 * Most tests start from Play.walking, which closes the opening text and puts every creature out of
 * play; awake brings one back where a test needs it. Results are read from the fields of
 * MainGameCanvas and the statics of Bo, MapObject and Time.
 */
package velvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static velvetor.Play.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

import Bots.Bo;
import Bots.Volf;
import Bots.Zombi;

/** One test for each job of shared/JOBS.md, played through the game's own classes. */
public class JobsTest {

	@Test
	public void job1StartShowsSplashLoadingThenTheGameWithTheOpeningText() throws Exception {
		// Only this test starts the MIDlet and lets its own timer run the frame loop, so the
		// sleeps must give each screen time to come up.
		GameMidlet midlet = Play.midlet();
		midlet.startApp();
		Display display = Display.getDisplay(midlet);
		// The splash must be current by now, or the cast fails.
		Thread.sleep(300);
		((Zastavka) display.getCurrent()).keyPressed(Canvas.KEY_NUM5);
		Thread.sleep(300);
		// Pressing 5 on the splash must lead to the loading screen; after the longer wait the game
		// canvas must have replaced it.
		assertTrue(display.getCurrent() instanceof Loading);
		Thread.sleep(2500);
		MainGameCanvas game = (MainGameCanvas) display.getCurrent();
		try {
			// Square 1.1 with story text 1 and globalk 4, the value that every test here expects
			// while a story text shows.
			assertEquals("1.1", game.mapobject.kvdr);
			assertEquals(4, game.globalk);
			assertEquals(1, game.t.numt);
			// No frame is turned by hand here, so only the running timer's loop can act on this
			// key.
			game.keyPressed(FIRE);
			Thread.sleep(300);
			assertEquals("the frame loop lives on and closes the text", 1, game.globalk);
		} finally {
			// Stops the loop and its timer so they do not keep running into the tests that follow.
			game.stop();
			game.timer.cancel();
		}
	}

	@Test
	public void job2FireClosesAStoryTextThatWrapsInsideItsBox() throws Exception {
		MainGameCanvas game = Play.game();
		// One frame is enough to put the opening text up.
		frames(game, 1);
		assertTrue(game.t.ttext);
		int w = GameMidlet.SCREEN_WIDTH, h = GameMidlet.SCREEN_HEIGHT;
		// The text is drawn on an offscreen image filled red, with white ink, so every pixel the
		// text or its box touches can be told apart.
		Image screen = Image.createImage(w, h);
		game.g = screen.getGraphics();
		game.g.setColor(0xff0000);
		game.g.fillRect(0, 0, w, h);
		game.g.setColor(255, 255, 255);
		game.text(1);
		int[] rgb = new int[w * h];
		screen.getRGB(rgb, 0, w, 0, 0, w, h);
		// The box band runs from x = box to w - box, the same span that TextFront.black fills. For
		// example, on a 240-wide screen box is 50, so x runs from 50 to 189.
		int box = w / 2 - 70, lit = 0;
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				boolean inside = x >= box && x < w - box && y < 200;
				int c = rgb[y * w + x] & 0xffffff;
				// Every pixel outside the band and above row 200 must still be red, so a line that
				// wraps late or a box that is too wide fails here.
				assertTrue("text or box at " + x + "," + y, inside || c == 0xff0000);
				// The red background and the black box both have a blue channel of zero, so only
				// white text is counted. More than 500 such pixels means the text was really
				// drawn.
				if (inside && (c & 0xff) > 0x80) {
					lit++;
				}
			}
		}
		assertTrue(lit > 500);

		// A tap presses the key for one frame, then releases it.
		tap(game, FIRE);
		assertFalse(game.t.ttext);
		assertEquals(1, game.globalk);
		// Using slot 0 opens story text 3, but only on the next frame.
		use(game, 0);
		frames(game, 1);
		assertEquals(3, game.t.numt);
		assertEquals(4, game.globalk);
		tap(game, FIRE);
		assertEquals(1, game.globalk);
		assertEquals("the note stays in the bag", 18, game.inventory.slot[0]);
	}

	@Test
	public void job3WalkIsStoppedByScenerySlowedByTirednessAndTimed() throws Exception {
		MainGameCanvas game = walking();
		// Ten frames to the right give x = 120. The 2-frame walk in RulesTest gives 104, which
		// fixes the start at 100 and the step at 2 pixels a frame: 100 + 10 × 2 = 120.
		hold(game, RIGHT, 10);
		assertEquals(120, Bo.hero.getX());
		assertEquals("the view follows", GameMidlet.SCREEN_WIDTH / 2 - 130, game.x);

		// Placed above the tree and held down for 30 frames, the hero must stop short of it.
		Bo.hero.setPosition(252, 650);
		hold(game, DOWN, 30);
		assertEquals("the tree's foot at y 707 stops him", 668, Bo.hero.getY());
		minutes(game, 1);
		Bo.hero.setPosition(530, 960);
		hold(game, DOWN, 30);
		// The level-1 water patch that Background lays, columns 8–9 and rows 16–17, lies under x =
		// 530.
		assertEquals("the water at y 1024 stops him", 980, Bo.hero.getY());

		// The key stays pressed while the clock runs, so these seven minutes count as walking. The
		// five minutes after the release count as rest.
		game.keyPressed(RIGHT);
		frames(game, 1);
		minutes(game, 7);
		assertEquals(97, Bo.hero.stamina);
		game.keyReleased(RIGHT);
		frames(game, 1);
		minutes(game, 5);
		assertTrue(Bo.hero.stamina > 97);
		// The clock starts at 0:00 from Play.midlet. 1 + 7 + 5 = 13 minutes have passed.
		assertEquals("0:13", Time.timeOfDay);

		// With low stamina a frame moves the hero 1 pixel instead of 2.
		Bo.hero.stamina = 29;
		minutes(game, 1);
		int x = Bo.hero.getX();
		hold(game, RIGHT, 1);
		assertEquals(x + 1, Bo.hero.getX());
	}

	@Test
	public void job4WalkingOffAnEdgeEntersTheNextSquare() throws Exception {
		MainGameCanvas game = walking();
		// A set of layouts: four distinct strings mean no two of the four squares share their
		// paths and water.
		java.util.Set<String> grounds = new java.util.HashSet<String>();
		grounds.add(ground(game.mapobject));
		toSquare12(game);
		grounds.add(ground(game.mapobject));
		assertEquals("1.2", game.mapobject.kvdr);
		// Entering from the left edge places the hero at x = 10. The square id changes its second
		// number across a side edge and its first number across the bottom edge.
		assertEquals(10, Bo.hero.getX());
		assertNotNull(Bo.krusa);
		Bo.hero.setPosition(300, 1236);
		tap(game, DOWN);
		assertEquals("2.2", game.mapobject.kvdr);
		assertEquals(10, Bo.hero.getY());
		grounds.add(ground(game.mapobject));
		// Each new square brings its own creatures, so they are put out of play again before
		// walking on.
		calm();
		Bo.hero.setPosition(2, 300);
		tap(game, LEFT);
		assertEquals("2.1", game.mapobject.kvdr);
		// Entry margins differ by edge: 1250 when coming in from the right, 1220 when coming in
		// from the bottom.
		assertEquals(1250, Bo.hero.getX());
		assertNotNull(Bo.kaban);
		grounds.add(ground(game.mapobject));
		calm();
		Bo.hero.setPosition(300, 2);
		tap(game, UP);
		assertEquals("1.1", game.mapobject.kvdr);
		assertEquals(1, game.level);
		assertEquals(1220, Bo.hero.getY());
		assertNotNull(Bo.zombi);
		assertEquals("each square has its own paths and water", 4, grounds.size());
	}

	/** The cells of the square's path layer and of its water. */
	private static String ground(MapObject map) {
		// Path cells are read over 40 × 40 cells and water only over the first 20 × 20. A "p"
		// marks any non-empty path cell; a "w" marks any background cell other than GROUND.
		StringBuffer cells = new StringBuffer();
		for (int c = 0; c < 40; c++) {
			for (int r = 0; r < 40; r++) {
				cells.append(map.dopfon.getCell(c, r) != 0 ? "p" : "")
						.append(c < 20 && r < 20 && map.background.getCell(c, r) != 1 ? "w" : "").append(',');
			}
		}
		// Each square must have at least one path cell and one water cell, or its string proves
		// nothing.
		assertTrue(cells.indexOf("p") >= 0 && cells.indexOf("w") >= 0);
		return cells.toString();
	}

	@Test
	public void job5InventoryEquipsTakesOffDeletesAndCloses() throws Exception {
		MainGameCanvas game = walking();
		Inventory inv = game.inventory;
		// SOFT_RIGHT opens the bag, shown as globalk 2.
		tap(game, SOFT_RIGHT);
		assertEquals(2, game.globalk);
		for (int k = 0; k < 3; k++) {
			tap(game, RIGHT);
		}
		assertEquals("the window scrolled to slot 3", 3, inv.useslot);
		// FIRE on item 8 equips it: the slot empties, the attack becomes 5 and the filled-slot
		// count drops from 4 to 3.
		tap(game, FIRE);
		assertEquals(8, inv.invent.i4);
		assertEquals(5, Bo.hero.ataka);
		assertEquals(0, inv.slot[3]);
		assertEquals(3, inv.rzap);
		tap(game, UP);
		assertEquals(0, inv.invent.i4);
		assertEquals(0, Bo.hero.ataka);
		assertEquals(8, inv.slot[3]);
		// Inside the bag, KEY7 deletes the selected item. Outside the bag it is the gun key of job
		// 8.
		tap(game, KEY7);
		assertEquals(0, inv.slot[3]);
		assertEquals(3, inv.rzap);
		// The new item fills slot 3, which is still selected, so FIRE eats it: hunger goes from 0
		// to -2.
		inv.addItem(6);
		tap(game, FIRE);
		assertEquals("food", -2, Bo.hero.golod);
		tap(game, SOFT_RIGHT);
		assertEquals(1, game.globalk);
	}

	@Test
	public void job6LootBoxGivesTheChosenItemUntilTheBagIsFull() throws Exception {
		MainGameCanvas game = walking();
		// The square's first loot box gets items 5, 6 and nothing, and is moved 25 pixels below
		// the hero so that FIRE reaches it.
		Korob box = game.mapobject.korob[0];
		box.s1 = 5;
		box.s2 = 6;
		box.s3 = 0;
		box.setPosition(Bo.hero.getX(), Bo.hero.getY() + 25);
		tap(game, FIRE);
		assertEquals(3, game.globalk);
		// RIGHT selects the box's second item. Taking it sends item 6 to bag slot 4, the first
		// free one.
		tap(game, RIGHT);
		tap(game, FIRE);
		assertEquals(0, box.s2);
		assertEquals(6, game.inventory.slot[4]);
		assertEquals(5, game.inventory.rzap);
		// Five more items fill the bag. Taking must then leave the box's first item where it is.
		for (int k = 0; k < 5; k++) {
			game.inventory.addItem(9);
		}
		tap(game, LEFT);
		tap(game, FIRE);
		assertEquals("a full bag takes nothing", 5, box.s1);
		tap(game, SOFT_RIGHT);
		assertEquals(1, game.globalk);
	}

	@Test
	public void job7MeleeKillsAZombieThatLeavesItsBox() throws Exception {
		MainGameCanvas game = walking();
		// Without a weapon, FIRE only sets the message in smalt.
		tap(game, FIRE);
		assertEquals("нет оружия", game.smalt);
		use(game, 3);
		assertEquals(8, game.inventory.invent.i4);
		// Points the hero down, toward where the zombie is placed.
		tap(game, DOWN);
		Zombi z = Bo.zombi[0];
		awake(z, Bo.hero.getX(), Bo.hero.getY() + 20);
		// FIRE is held for up to ten frames and let go as soon as the zombie's life reaches zero.
		game.keyPressed(FIRE);
		for (int k = 0; k < 10 && z.life > 0; k++) {
			frames(game, 1);
		}
		game.keyReleased(FIRE);
		assertTrue(z.life <= 0);
		// The six extra frames let the death finish: the zombie leaves play and hides, and its box
		// shows.
		frames(game, 6);
		assertFalse(z.lifeobject);
		assertFalse(z.isVisible());
		assertTrue(z.korobk.isVisible());
	}

	@Test
	public void job8GunAimsAndShootsABulletThatHitsAWolf() throws Exception {
		MainGameCanvas game = walking();
		// KEY7 without a gun only sets the message.
		tap(game, KEY7);
		assertEquals("нет огнестрельного оружия", game.smalt);
		use(game, 1);
		assertEquals(13, game.inventory.invent.i4);
		// With the gun from slot 1 equipped, KEY7 enters aiming, shown as globalk 5, and shows the
		// sight.
		tap(game, RIGHT);
		tap(game, KEY7);
		assertEquals(5, game.globalk);
		assertTrue(Bo.hero.cell.isVisible());
		// Holding RIGHT for three frames moves the sight to position 2.
		hold(game, RIGHT, 3);
		assertEquals(2, game.cellposition);
		tap(game, UP);
		assertEquals(51, Bo.hero.firedal);
		hold(game, LEFT, 3);
		tap(game, DOWN);

		Volf wolf = Bo.volf[0];
		// The wolf is put 23 pixels to the right. Twenty frames give the bullet time to hit, which
		// leaves the wolf at life 11 and stpull back at 0.
		awake(wolf, Bo.hero.getX() + 23, Bo.hero.getY());
		tap(game, FIRE);
		frames(game, 20);
		assertEquals(11, wolf.life);
		assertEquals(0, Bo.hero.stpull);
		// A second KEY7 leaves aiming and hides the sight.
		tap(game, KEY7);
		assertEquals(1, game.globalk);
		assertFalse(Bo.hero.cell.isVisible());
	}

	@Test
	public void job9HouseEntersWithItsTextHoldsTheHeroAndLetsHimOut() throws Exception {
		MainGameCanvas game = walking();
		toSquare12(game);
		// The door is at (565, 1100). Walking up through it enters the house, shows its walls and
		// picks story text 2.
		Bo.hero.setPosition(565, 1100);
		tap(game, UP);
		assertTrue(game.vdome);
		assertTrue(game.mapobject.sten.isVisible());
		assertEquals(2, game.t.numt);
		// The text screen opens only on the next frame, not on entry.
		frames(game, 1);
		assertEquals(4, game.globalk);
		tap(game, FIRE);
		// Inside, walking left stops at x = 557 and walking up stops at y = 1031.
		hold(game, LEFT, 6);
		assertEquals("the wall beside the door holds him", 557, Bo.hero.getX());
		hold(game, UP, 40);
		assertEquals("the computer holds him", 1031, Bo.hero.getY());
		// Stepping down from y = 1095 leaves the house at y = 1100 and hides the walls again.
		Bo.hero.setPosition(561, 1095);
		tap(game, DOWN);
		assertFalse(game.vdome);
		assertEquals(1100, Bo.hero.getY());
		assertFalse(game.mapobject.sten.isVisible());
		// Entering a second time shows no text.
		tap(game, UP);
		assertTrue(game.vdome);
		assertFalse("the text shows the first time only", game.t.ttext);
	}

	@Test
	public void job10HomeChestTakesAndPutsItems() throws Exception {
		MainGameCanvas game = walking();
		toSquare12(game);
		intoHouse(game);
		Domkorob chest = game.domkorob;
		// The chest opens as globalk 6. Two FIREs take its slot-0 item 17 into bag slot 4, and its
		// count drops from 3 to 2.
		Bo.hero.setPosition(506, 1020);
		tap(game, FIRE);
		assertEquals(6, game.globalk);
		tap(game, FIRE);
		tap(game, FIRE);
		assertEquals(17, game.inventory.slot[4]);
		assertEquals(0, chest.slot[0]);
		assertEquals(2, chest.rzap);
		// This key path changes the chest screen over to putting and ends on the bag screen.
		tap(game, SOFT_RIGHT);
		tap(game, FIRE);
		tap(game, DOWN);
		tap(game, FIRE);
		assertEquals(2, game.globalk);
		// Ten LEFT taps reach bag slot 0, which holds the note. Putting it fills chest slot 0 and
		// brings the chest's count back to 3.
		for (int k = 0; k < 10; k++) {
			tap(game, LEFT);
		}
		tap(game, FIRE);
		assertEquals(0, game.inventory.slot[0]);
		assertEquals(18, chest.slot[0]);
		assertEquals(3, chest.rzap);
		tap(game, SOFT_RIGHT);
		assertEquals(1, game.globalk);
	}

	@Test
	public void job11GeneratorNeedsItsPartAndRunsOnPetrol() throws Exception {
		MainGameCanvas game = walking();
		toSquare12(game);
		intoHouse(game);
		// At the generator without its part, FIRE shows story text 4.
		Bo.hero.setPosition(586, 1050);
		tap(game, FIRE);
		assertEquals(4, game.t.numt);
		assertEquals(4, game.globalk);
		tap(game, FIRE);
		// The bag holds 4 items here, so the part goes to slot 4 and the petrol to slot 5. Using
		// slot 4 fits the part.
		game.inventory.addItem(17);
		game.inventory.addItem(10);
		use(game, 4);
		assertTrue(game.mapobject.genr);
		// The generator screen is globalk 7. Switching it on with no petrol leaves it off.
		tap(game, FIRE);
		assertEquals(7, game.globalk);
		tap(game, FIRE);
		assertFalse("no petrol, no power", MapObject.genoffon);
		// After the part is used, the petrol is still in slot 5. It fills the generator to 200.
		tap(game, SOFT_RIGHT);
		use(game, 5);
		assertEquals(200, MapObject.genbenzin);
		tap(game, FIRE);
		tap(game, UP);
		tap(game, FIRE);
		assertTrue(MapObject.genoffon);
		// A running generator burns 1 unit a minute: 200 − 3 = 197.
		minutes(game, 3);
		assertEquals(197, MapObject.genbenzin);
		tap(game, DOWN);
		tap(game, FIRE);
		assertFalse(MapObject.genoffon);
		// With only 1 unit left, two minutes empty the generator and it switches itself off.
		MapObject.genbenzin = 1;
		tap(game, UP);
		tap(game, FIRE);
		minutes(game, 2);
		assertFalse("off when empty", MapObject.genoffon);
		tap(game, SOFT_RIGHT);
		assertEquals(1, game.globalk);
	}

	@Test
	public void job12ComputerNeedsPowerAndRunsItsMenuAndDiary() throws Exception {
		MainGameCanvas game = walking();
		toSquare12(game);
		intoHouse(game);
		// Without power the computer only sets the message, and komp stays false.
		Bo.hero.setPosition(565, 1031);
		tap(game, FIRE);
		assertEquals("нет эллектричества", game.smalt);
		assertFalse(game.komp);
		// Power is set directly, with no generator.
		MapObject.genoffon = true;
		tap(game, FIRE);
		assertEquals(8, game.globalk);
		// The second menu entry switches the locator. It stays off until a beacon has been placed.
		tap(game, DOWN);
		tap(game, FIRE);
		assertEquals("no beacon, no locator", "ВЫКЛ", game.ofonlok);
		game.mapobject.mmoyak = true;
		tap(game, FIRE);
		assertEquals("ВКЛ", game.ofonlok);
		// The third entry opens the diary. FIRE there shows story text 5.
		tap(game, DOWN);
		tap(game, FIRE);
		assertTrue(game.dnevnik);
		tap(game, FIRE);
		assertEquals(5, game.t.numt);
		// Counts pure white pixels in the box band over rows 0–199 after one frame drawn on an
		// offscreen image.
		int w = GameMidlet.SCREEN_WIDTH, box = w / 2 - 70;
		Image screen = Image.createImage(w, GameMidlet.SCREEN_HEIGHT);
		game.g = screen.getGraphics();
		frames(game, 1);
		int[] rgb = new int[(w - 2 * box) * 200];
		screen.getRGB(rgb, 0, w - 2 * box, box, 0, w - 2 * box, 200);
		int white = 0;
		for (int i = 0; i < rgb.length; i++) {
			white += (rgb[i] & 0xffffff) == 0xffffff ? 1 : 0;
		}
		assertTrue("diary text white on its box in the first theme", white > 500);
		tap(game, FIRE);
		assertEquals("closing a diary text goes back to the computer", 8, game.globalk);
		tap(game, SOFT_RIGHT);
		assertFalse(game.dnevnik);
		// The fourth menu entry sets kompwhite to 0.
		tap(game, DOWN);
		tap(game, DOWN);
		tap(game, DOWN);
		tap(game, FIRE);
		assertEquals(0, game.kompwhite);
		tap(game, SOFT_RIGHT);
		assertEquals(1, game.globalk);
		assertFalse(game.komp);
	}

	@Test
	public void job13BeaconIsPlacedOnlyAtItsSpotOnSquare12() throws Exception {
		MainGameCanvas game = walking();
		// The beacon is item 15. Using it on 1.1, or on 1.2 anywhere but (500, 700), keeps it in
		// the bag.
		game.inventory.addItem(15);
		Bo.hero.setPosition(500, 700);
		use(game, 4);
		assertEquals("not on 1.1", 15, game.inventory.slot[4]);
		toSquare12(game);
		Bo.hero.setPosition(300, 700);
		use(game, 4);
		assertEquals(15, game.inventory.slot[4]);
		Bo.hero.setPosition(500, 700);
		use(game, 4);
		assertEquals(0, game.inventory.slot[4]);
		assertTrue(game.mapobject.mmoyak);
		assertTrue(game.mapobject.moyak.isVisible());
	}

	@Test
	public void job14ZombieAndWolfChaseAndTheZombieInfects() throws Exception {
		MainGameCanvas game = walking();
		Zombi z = Bo.zombi[0];
		// The zombie and the wolf are put near the hero's start. Eight frames must move each of
		// them toward him.
		awake(z, 135, 108);
		Volf wolf = Bo.volf[0];
		awake(wolf, 100, 75);
		frames(game, 8);
		assertTrue(z.getX() < 135);
		assertTrue(wolf.getY() > 75);
		// Twenty more frames of contact infect the hero and cost him life.
		frames(game, 20);
		assertEquals("ДА", Bo.hero.infection);
		assertTrue(Bo.hero.life < 99);
	}

	@Test
	public void job15HungerThirstInfectionAndFrostCostLife() throws Exception {
		MainGameCanvas game = walking();
		// An hour from 0:00 raises hunger and thirst by 1 each and frost to 9, and leaves life at
		// 99.
		minutes(game, 60);
		assertEquals(1, Bo.hero.golod);
		assertEquals(1, Bo.hero.zhazhda);
		assertEquals("night hours bring frost", 9, Bo.hero.frost);
		assertEquals(99, Bo.hero.life);
		// Raised hunger and thirst plus infection cost 3, 3 and 5 life over the next hour: 99 − 11
		// = 88.
		Bo.hero.golod = 19;
		Bo.hero.zhazhda = 14;
		Bo.hero.infection = "ДА";
		minutes(game, 60);
		assertEquals(99 - 3 - 3 - 5, Bo.hero.life);
		// Frost at 12 must cost life within six minutes.
		Bo.hero.frost = 12;
		minutes(game, 6);
		assertTrue(Bo.hero.life < 88);
	}

	@Test
	public void job16CampfireWarmsRestsAndRoastsMeat() throws Exception {
		MainGameCanvas game = walking();
		Bo.hero.stamina = 50;
		int frost = Bo.hero.frost;
		// Slot 2 lights the campfire. Each minute beside it lowers frost by 3 and restores
		// stamina.
		use(game, 2);
		assertTrue(MapObject.firekostr.fire);
		minutes(game, 1);
		assertEquals(frost - 3, Bo.hero.frost);
		assertTrue(Bo.hero.stamina > 50);
		// Raw meat lands in slot 2, which the campfire freed, and using it turns it into item 14.
		game.inventory.addItem(16);
		use(game, 2);
		assertEquals("roast", 14, game.inventory.slot[2]);
		frost = Bo.hero.frost;
		// Eighty minutes burn the fire out. Frost then ends 3 above its value beside the fire,
		// plus 1 for the colder hour.
		minutes(game, 80);
		assertFalse(MapObject.firekostr.fire);
		assertEquals("warmth gone, and 1:00 is colder", frost + 3 + 1, Bo.hero.frost);
	}

	@Test
	public void job17LeftSoftKeyEndsTheGameAndTheMidlet() throws Exception {
		// A player thread of its own, so that the MIDlet context it ends is no other test's.
		final Object[] context = new Object[2];
		// An exception is stored in context[1], so it fails the null check instead of being lost
		// on the other thread.
		Thread player = new Thread() {
			public void run() {
				try {
					GameMidlet midlet = Play.midlet();
					MainGameCanvas game = new MainGameCanvas(midlet);
					context[0] = MIDletBridge.getMIDletContext(midlet);
					tap(game, SOFT_LEFT);
					context[1] = MIDletBridge.getMIDletContext(midlet);
				} catch (Exception e) {
					context[1] = e;
				}
			}
		};
		player.start();
		player.join();
		assertNotNull(context[0]);
		// A context before the key and none after it means SOFT_LEFT ended the MIDlet.
		assertNull(context[1]);
	}
}
