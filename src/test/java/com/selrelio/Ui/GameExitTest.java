/*
 * Runs the menu's exit paths on the game activity. The exit button writes closeTime into the
 * hahahaha preferences and shows the exit box, and cancel hides it. The Back key shows the box
 * again, and OK saves and finishes the activity.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameExitTest {
	/** In the menu: the exit button saves and opens the exit box, cancel closes it; Back opens it, OK saves and exits. */
	@Test
	public void menuExitAndBackOpenTheBoxCancelClosesOkSavesAndExits() {
		SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0);
		Play.signedInToday();
		Play.toMenu();

		Play.tap(690, 10);
		assertTrue("closeTime saved", saved.getLong("closeTime", 0) > 0);
		assertNotNull("exit box", Play.shown(583));
		Play.tap(1380, 10);
		assertNull("cancel closes it", Play.shown(583));

		assertTrue(GameHost.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		GameHost.frames(3);
		assertNotNull("Back opens the exit box", Play.shown(583));
		// highScore is deleted first, so its return proves that the OK tap saved the game.
		Play.save().remove("highScore").commit();
		Play.tap(1361, 1);
		// Idling lets the queued save and finish run before they are checked.
		GameHost.idle();
		assertTrue("saved", saved.contains("highScore"));
		assertTrue("the game ends", GameHost.game.isFinishing());
	}
}
