/*
 * Sets the game status and flags directly, then sends Back to a GameActivity. false means Back is
 * left unhandled (blocked); true means the activity takes it.
 */
package com.selrelio.kbz.hengsaojiangshi.success;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.Ui.MyGameCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Where Back is blocked (not handled) and where it is swallowed (handled, nothing opens). */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Test
	public void backIsBlockedWhileLoadingAndInThePauseMenuAndSwallowedInBattleAndTheTapTutorial() {
		// get() without setup() gives the instance without running its lifecycle, so only
		// onKeyDown's own checks are exercised.
		GameActivity game = Robolectric.buildActivity(GameActivity.class).get();
		GameTeachOther.isTeach_dianjijiaoxue = false;
		MyGameCanvas.gameStatus = 0;
		assertFalse("first load", game.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		// Status 0 and 3 are both loading states, and each must leave Back unhandled.
		MyGameCanvas.gameStatus = 3;
		assertFalse("level load", game.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		MyGameCanvas.gameStatus = 2;
		GameEngine.isMidMenu = true;
		assertFalse("pause menu", game.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		GameEngine.isMidMenu = false;
		assertTrue("battle", game.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		// With the tap lesson on, status 4 counts as outside the menu, and Back is taken.
		GameTeachOther.isTeach_dianjijiaoxue = true;
		MyGameCanvas.gameStatus = 4;
		assertTrue("tap tutorial outside the menu", game.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
	}
}
