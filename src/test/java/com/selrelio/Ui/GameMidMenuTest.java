/*
 * Pauses the first battle and drives the pause buttons: sound off, continue, and back to menu
 * through a confirm dialog. It then checks that Back in the hub shows the exit box. Each step
 * starts from the screen the previous step left.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import com.norsatia.Actors.ActorImage;
import com.selrelio.GameLogic.GameEngine;
import host.GameHost;
import host.Play;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameMidMenuTest {
	/** The pause button opens the menu and its ad; sound switches; continue resumes; back asks and leaves; Back then works in the hub. */
	@Test
	public void pauseMenuSwitchesSoundResumesAndGoesBackToTheHub() {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putInt("rankMap01", 1).commit();
		Play.toBattle(0);

		Play.tap(1003, 5);
		assertTrue(GameEngine.isMidMenu);
		Play.ad(false);
		List<ActorImage> buttons = Play.images(700);
		assertEquals(3, buttons.size());
		// The order of images(700) decides the buttons: index 2 switches sound, 0 continues and 1
		// goes back.
		Play.tap(buttons.get(2), 5);
		assertFalse(MapData.yinyue);
		Play.tap(buttons.get(0), 5);
		// Continue removes the buttons at once, but the battle stays paused for a few frames
		// before isMidMenu clears.
		assertTrue(Play.images(700).isEmpty());
		GameHost.frames(5);
		assertFalse("countdown resumed the battle", GameEngine.isMidMenu);

		Play.tap(1003, 5);
		Play.tap(Play.images(700).get(1), 5);
		GameHost.idle();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否返回菜单?", shadowMessage(ask));
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Up to 60 frames are allowed for the status to reach 4 after the dialog is confirmed.
		assertTrue(GameHost.framesUntil(4, 60));
		GameHost.frames(60);
		assertTrue(GameHost.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		GameHost.frames(3);
		assertNotNull("Back in the hub opens the exit box", Play.shown(583));
	}

	static String shadowMessage(AlertDialog d) {
		return String.valueOf(org.robolectric.Shadows.shadowOf(d).getMessage());
	}
}
