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

	/**
	 * From the menu through its Play, the hub's Play, the level's tile on the map (0 the first) and the map's Play
	 * (the first press only arms the start gift bag) into the battle.
	 */
	public static void toBattle(int level) {
		toMenu();
		tap(692, 1);
		assertTrue("hub", GameHost.framesUntil(4, 300));
		GameHost.frames(60);
		tap(249, 30);
		assertTrue("level map", GameHost.framesUntil(13, 300));
		GameHost.frames(60);
		tap(images(251).get(level), 10);
		tap(249, 60);
		if (MyGameCanvas.gameStatus == 13)
			tap(249, 30);
		assertTrue("battle", GameHost.framesUntil(2, 600));
		GameHost.frames(60);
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
