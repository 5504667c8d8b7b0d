package velvetor;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Random;

import javax.microedition.lcdui.Canvas;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

import Bots.Bo;
import Bots.Bot;

/**
 * Sets MicroEmulator's MIDP up headless, with its default device and no display, as its own
 * Headless does; then builds the game as GameMidlet.newGame does and drives it with AbstractScreen's
 * key codes.
 */
class Play {

	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7,
			KEY7 = Canvas.KEY_NUM7;
	private static boolean ready;

	/** A new GameMidlet, made the emulator's current MIDlet as its launcher does. */
	static GameMidlet midlet() {
		// The emulator is set up once per JVM; the game state below is reset for every new MIDlet.
		if (!ready) {
			EmulatorContext context = new EmulatorContext() {
				DisplayComponent display = new NoUiDisplayComponent();
				InputMethod input = new J2SEInputMethod();
				DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
				FontManager fonts = new J2SEFontManager();

				public DisplayComponent getDisplayComponent() { return display; }
				public InputMethod getDeviceInputMethod() { return input; }
				public DeviceDisplay getDeviceDisplay() { return deviceDisplay; }
				public FontManager getDeviceFontManager() { return fonts; }
				public InputStream getResourceAsStream(String name) { return Play.class.getResourceAsStream(name); }
				public boolean platformRequest(String url) { return false; }
			};
			new Common(context).initParams(new ArrayList(), new DeviceEntry("Default device", null,
					"org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
			ready = true;
		}
		// Static clock and generator state outlives a game, so it is reset before each one.
		Time.hours = 0;
		Time.minutes = 0;
		Time.systemtime = 0;
		MapObject.genoffon = false;
		MapObject.genbenzin = 0;
		// A fixed seed makes every Rand draw repeat from run to run, so the tested positions stay
		// stable.
		Rand.rand = new Random(7);
		GameMidlet midlet = new GameMidlet();
		MIDletBridge.setCurrentMIDlet(midlet);
		return midlet;
	}

	static MainGameCanvas game() throws Exception {
		return new MainGameCanvas(midlet());
	}

	/** The game as a player has it once the opening text is closed, with no creature about. */
	static MainGameCanvas walking() throws Exception {
		MainGameCanvas game = game();
		// FIRE closes the opening text before the creatures are put away.
		tap(game, FIRE);
		calm();
		return game;
	}

	/** Puts every creature of the square out of play. */
	static void calm() {
		Bot[][] all = {Bo.zombi, Bo.volf, Bo.kaban, Bo.krusa};
		for (int a = 0; a < all.length; a++) {
			// A kind missing from the square is null and skipped.
			for (int i = 0; all[a] != null && i < all[a].length; i++) {
				all[a][i].lifeobject = false;
				all[a][i].setVisible(false);
			}
		}
	}

	/** Brings a creature of the square into play at (x, y). */
	static void awake(Bot creature, int x, int y) {
		creature.lifeobject = true;
		creature.setVisible(true);
		creature.setPosition(x, y);
	}

	/** n turns of the frame loop: MainGameCanvas.run updates, then draws. */
	static void frames(MainGameCanvas game, int n) throws Exception {
		// draw is private, so reflection reaches it; update comes first, as in run.
		Method draw = MainGameCanvas.class.getDeclaredMethod("draw");
		draw.setAccessible(true);
		for (int i = 0; i < n; i++) {
			game.updateGame();
			draw.invoke(game);
		}
	}

	/** Presses the key for one frame, then lets it go. */
	static void tap(MainGameCanvas game, int key) throws Exception {
		hold(game, key, 1);
	}

	/** Holds the key for n frames. */
	static void hold(MainGameCanvas game, int key, int n) throws Exception {
		game.keyPressed(key);
		frames(game, n);
		game.keyReleased(key);
	}

	/** Uses the item of bag slot i through the inventory screen: open, select, fire, close. */
	static void use(MainGameCanvas game, int i) throws Exception {
		tap(game, SOFT_RIGHT);
		// Ten LEFT taps bring the selection back to slot 0 from wherever it was.
		for (int k = 0; k < 10; k++) {
			tap(game, LEFT);
		}
		for (int k = 0; k < i; k++) {
			tap(game, RIGHT);
		}
		tap(game, FIRE);
		tap(game, SOFT_RIGHT);
	}

	/** Walks off the right edge of square 1.1 to the house's square 1.2. */
	static void toSquare12(MainGameCanvas game) throws Exception {
		// Close enough to the right edge that one step right crosses into 1.2.
		Bo.hero.setPosition(1258, 300);
		tap(game, RIGHT);
		calm();
	}

	/** From square 1.2, walks in through the house's door and closes the text that shows. */
	static void intoHouse(MainGameCanvas game) throws Exception {
		Bo.hero.setPosition(565, 1100);
		tap(game, UP);
		// The house text shows on the frame after entry; FIRE then closes it.
		frames(game, 1);
		tap(game, FIRE);
	}

	/** n game minutes on the game's clock. */
	static void minutes(MainGameCanvas game, int n) {
		for (int i = 0; i < n; i++) {
			// One run call is one game minute, without waiting for the real timer.
			game.time.run();
		}
	}
}
