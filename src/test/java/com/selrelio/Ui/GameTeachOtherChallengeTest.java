/*
 * Plays the first visit to the challenge screen with the challenge lesson flag saved as on. It
 * checks that the lesson's mask leaves a hole at the restart button and that tapping restart
 * starts a fresh endless battle. Leaving that battle by its dialog must return to a closing lesson
 * dialog, and tapping it clears the flag both in memory and in the saved preferences.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import com.norsatia.Actors.ActorImage;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameTeachOther;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTeachOtherChallengeTest {
	/**
	 * First challenge visit: the challenge lesson points at the restart button, which starts the run over in a new battle that
	 * leads back to the lesson's closing dialog, saved once tapped.
	 */
	@Test
	public void challengeLessonGuidesTheRestartAndEndsOnReturn() {
		Play.signedInToday();
		Play.pastLessons();
		// superWar0 is seeded at 3 so that the later check for 0 shows the restart really reset
		// the run rather than finding it never set.
		Play.save().putBoolean("isTeach_挑战", true).putInt("rankMap01", 1).putInt("rankMap10", 1).putInt("tiaozhan", 3).putInt("superWar0", 3).commit();
		Play.toMenu();
		Play.tap(Play.images(687).get(1), 30);
		// Waits at most 60 frames for game state 15; the assert fails if that state never comes.
		assertTrue(GameHost.framesUntil(15, 60));
		assertNotNull("first dialog", Play.shown(1300));
		GameHost.frames(150);
		ActorImage replay = SuperGame.replay[1];
		ActorImage[] s = GameTeach.mask_Two.maskArray;
		// Mask piece 0 is as wide as the distance from the left edge to the button, and piece 2 as
		// tall as the distance from the top. So their scaled width and height must equal the
		// button's x and y, within one unit.
		assertEquals("hole around restart", replay.getX(), s[0].getWidth() * s[0].getScaleX(), 1);
		assertEquals(replay.getY(), s[2].getHeight() * s[2].getScaleY(), 1);
		Play.tap(replay, 30);
		assertTrue("endless battle", GameHost.framesUntil(2, 600));
		assertTrue(GameEngine.isIntoEndlessMode);
		assertEquals("the run starts over", 0, MyGameCanvas.saveData.getInteger("superWar0"));
		GameHost.frames(60);
		Play.tap(1003, 5);
		Play.ad(false);
		Play.tap(Play.images(700).get(1), 5);
		GameHost.idle();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// The battle is left through an Android dialog, so its positive button is pressed directly
		// on the latest shown dialog.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(GameHost.framesUntil(15, 60));
		GameHost.frames(30);
		assertNotNull("closing dialog", Play.shown(1301));
		assertTrue(GameTeachOther.isTeach_tiaozhan);
		Play.tap(GameTeach.mask_One.mask, 10);
		assertFalse(GameTeachOther.isTeach_tiaozhan);
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0).getBoolean("isTeach_挑战", true));
	}
}
