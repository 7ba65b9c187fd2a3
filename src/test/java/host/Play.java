package host;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.Actors.ActorImage;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.util.GameStage;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.robolectric.RuntimeEnvironment;

/** What the tests do as a player: a saved game before the start, the way to the menu, finding and tapping images. */
public final class Play {
	private Play() {
	}

	/** The SDK stand-in's config file with these "key=value" entries changed, for the next start (sgunity.config). */
	public static void config(String... entries) {
		try {
			java.util.Properties p = new java.util.Properties();
			p.load(Play.class.getResourceAsStream("/sgunity.properties"));
			for (String e : entries)
				p.setProperty(e.substring(0, e.indexOf('=')), e.substring(e.indexOf('=') + 1));
			java.io.File f = java.io.File.createTempFile("sgunity", ".properties");
			f.deleteOnExit();
			try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
				p.store(out, null);
			}
			System.setProperty("sgunity.config", f.getPath());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	/** The saved game ("hahahaha" preferences) that MapData.load reads at the next start. */
	public static SharedPreferences.Editor save() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0).edit();
	}

	/** A save past the main tutorial, so Play goes to the hub. */
	public static void pastTutorial() {
		save().putBoolean("isTeach", false).commit();
	}

	/** A save past the tutorial that signed in today, so the menu opens without the sign-in pop-up. */
	public static void signedInToday() {
		java.util.Calendar c = java.util.Calendar.getInstance();
		save().putBoolean("isTeach", false).putInt("lastY", c.get(java.util.Calendar.YEAR))
				.putInt("lastM", c.get(java.util.Calendar.MONTH) + 1).putInt("lastD", c.get(java.util.Calendar.DAY_OF_MONTH)).commit();
	}

	/** A save past the lessons that follow the tutorial too (tap, upgrade, chest, challenge, wheel, revive). */
	public static void pastLessons() {
		save().putBoolean("isTeach_点击教学", false).putBoolean("isTeach_升级", false).putBoolean("isTeach_宝箱", false)
				.putBoolean("isTeach_挑战", false).putBoolean("isTeach_转盘", false).putBoolean("isTeachFuHuo", false).commit();
	}

	/** From the launcher to the opening menu (state 1), tapping through the cover; then lets the menu settle. */
	public static void toMenu() {
		GameHost.launch(true);
		for (int i = 0; i < 1200 && MyGameCanvas.gameStatus != 1; i++) {
			if (MyGameCanvas.gameStatus == 16 && i % 30 == 29)
				GameHost.tap(400, 240);
			else
				GameHost.frame();
		}
		assertTrue("menu reached, state " + MyGameCanvas.gameStatus, MyGameCanvas.gameStatus == 1);
		GameHost.frames(120);
	}

	/** From the launcher through the menu's Play to the hub (state 4); then lets the hub settle. */
	public static void toHub() {
		toMenu();
		tap(692, 1);
		assertTrue("hub", GameHost.framesUntil(4, 300));
		GameHost.frames(60);
	}

	/** From the launcher through the menu's Play and the hub's Play to the level map (state 13). */
	public static void toMap() {
		toHub();
		tap(249, 30);
		assertTrue("level map", GameHost.framesUntil(13, 300));
		GameHost.frames(60);
	}

	/**
	 * From the level map, the level's tile (0 the first) and the map's Play (the first press only arms the start gift
	 * bag) into the battle.
	 */
	public static void toBattle(int level) {
		toMap();
		tap(images(251).get(level), 10);
		tap(249, 60);
		if (MyGameCanvas.gameStatus == 13)
			tap(249, 30);
		assertTrue("battle", GameHost.framesUntil(2, 600));
		GameHost.frames(60);
	}

	/** Waits for the airship over the field, shoots it down and closes the wheel it opens, so it no longer stops the battle. */
	public static void airshipOutOfTheWay() {
		com.selrelio.GameLogic.GameEngine engine = com.selrelio.GameLogic.GameEngine.engine;
		for (int i = 0; i < 1500 && (engine.airShip == null || engine.airShip.getX() < 0 || engine.airShip.getX() > 700); i++)
			GameHost.frame();
		shootAt(() -> engine.airShip, 900);
		GameHost.frames(60);
		tap(com.selrelio.Ui.GameTiger.base[0], 90);
	}

	/** A save with the first chapter's challenge cleared to wave 3 and paid twice; the menu's challenge button opens its screen (state 15). */
	public static void toChallenge() {
		signedInToday();
		save().putInt("rankMap01", 1).putInt("rankMap10", 1).putInt("superGameJiesuo0", 1).putInt("superWar0", 3)
				.putInt("tiaozhan", 3).putInt("tzCostTimes", 2).putBoolean("isTeach_挑战", false).commit();
		toMenu();
		tap(images(687).get(1), 30);
		assertTrue(GameHost.framesUntil(15, 60));
		GameHost.frames(30);
	}

	/** GameRandom's generator, for a test to seed. */
	public static java.util.Random gameRandom() {
		try {
			java.lang.reflect.Field field = com.norsatia.tools.GameRandom.class.getDeclaredField("random");
			field.setAccessible(true);
			return (java.util.Random) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A finger held on the lowest living enemy, following it (the turret shoots at the finger), until done holds or max frames. */
	public static void shoot(java.util.function.BooleanSupplier done, int max) {
		float x = 400, y = 200;
		GameHost.touch(android.view.MotionEvent.ACTION_DOWN, x, y);
		for (int i = 0; i < max && !done.getAsBoolean(); i++) {
			com.selrelio.GameSprites.GameSprite low = null;
			for (com.selrelio.GameSprites.GameSprite e : com.selrelio.GameLogic.GameEngine.engine.enemySprites)
				if (e.type != -1 && e.hp > 0 && e.getY() > 0 && (low == null || e.getY() > low.getY()))
					low = e;
			if (low != null) {
				x = low.getX();
				y = low.getY() - 20;
			}
			GameHost.touch(android.view.MotionEvent.ACTION_MOVE, x, y);
		}
		GameHost.touch(android.view.MotionEvent.ACTION_UP, x, y);
	}

	/** A finger held on the centre of the actor target gives (the turret shoots at the finger) until it gives null or max frames. */
	public static void shootAt(java.util.function.Supplier<Actor> target, int max) {
		GameHost.touch(android.view.MotionEvent.ACTION_DOWN, 400, 240);
		for (int i = 0; i < max && target.get() != null; i++) {
			Actor a = target.get();
			GameHost.touch(android.view.MotionEvent.ACTION_MOVE, a.getX() + a.getWidth() / 2, a.getY() + a.getHeight() / 2);
		}
		GameHost.touch(android.view.MotionEvent.ACTION_UP, 400, 240);
	}

	/** Every ActorImage of that image on the stage, visible or not. */
	public static List<ActorImage> images(int img) {
		List<ActorImage> found = new ArrayList<>();
		collect(GameStage.getStage().getRoot(), img, found);
		return found;
	}

	private static void collect(Group g, int img, List<ActorImage> found) {
		for (Actor a : g.getChildren()) {
			if (a instanceof ActorImage && ((ActorImage) a).imgIndex == img)
				found.add((ActorImage) a);
			if (a instanceof Group)
				collect((Group) a, img, found);
		}
	}

	/** The shown ActorImage of that image (visible up to the stage), or null. */
	public static ActorImage shown(int img) {
		for (ActorImage a : images(img))
			if (visible(a))
				return a;
		return null;
	}

	public static boolean visible(Actor a) {
		for (Actor p = a; p != null; p = p.getParent())
			if (!p.isVisible())
				return false;
		return a.getStage() != null;
	}

	/** A finger tap on the centre of the shown image, through the game view; then frames frames. */
	public static void tap(int img, int frames) {
		ActorImage a = shown(img);
		assertTrue("image " + img + " shown", a != null);
		tap(a, frames);
	}

	public static void tap(Actor a, int frames) {
		Vector2 v = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		GameHost.tap(v.x, v.y);
		GameHost.frames(frames);
	}

	/** A saved last sign-in daysAgo days before today with that many days signed in (1: the next start is a new day). */
	public static void signedIn(int daysAgo, int days) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.add(java.util.Calendar.DAY_OF_MONTH, -daysAgo);
		save().putInt("days", days).putInt("lastY", c.get(java.util.Calendar.YEAR))
				.putInt("lastM", c.get(java.util.Calendar.MONTH) + 1).putInt("lastD", c.get(java.util.Calendar.DAY_OF_MONTH)).commit();
	}

	/** Presses a button of the shown ad stand-in (clicks the ad, or closes it), then a frame. */
	public static void ad(boolean click) {
		android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		assertTrue("ad shown", d != null && d.isShowing());
		d.getButton(click ? android.content.DialogInterface.BUTTON_POSITIVE : android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
		GameHost.frame();
	}

	/** The arguments of each draw call that drawer makes on a Batch that only records them. */
	public static List<Object[]> draws(Consumer<Batch> drawer) {
		List<Object[]> calls = new ArrayList<>();
		Color color = new Color(Color.WHITE);
		drawer.accept((Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] {Batch.class}, (p, m, a) -> {
			if (m.getName().equals("draw"))
				calls.add(a);
			Class<?> r = m.getReturnType();
			return r == Color.class ? color : r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : r == float.class ? (Object) 0f : null;
		}));
		return calls;
	}
}
