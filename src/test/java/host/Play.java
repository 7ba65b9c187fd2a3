package host;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.Actors.ActorImage;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.util.GameStage;
import java.util.ArrayList;
import java.util.List;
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
}
