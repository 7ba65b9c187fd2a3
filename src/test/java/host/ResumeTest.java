/*
 * Checks that pausing and then resuming the activity during battle 0 leaves the game in its pause
 * menu, with three images of id 700 shown.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrelio.GameLogic.GameEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {
	/** Coming back to the app in a battle opens the pause menu. */
	@Test
	public void returningToTheBattleOpensThePauseMenu() {
		Play.signedInToday();
		Play.save().putBoolean("isTeach_宝箱", false).putBoolean("isTeach_转盘", false).commit();
		Play.toBattle(0);
		// GameHost.pause supplies the GL-thread frame that AndroidGraphics.pause waits for, so
		// this call returns.
		GameHost.pause();
		GameHost.resume();
		assertTrue(GameEngine.isMidMenu);
		assertEquals(3, Play.images(700).size());
	}
}
