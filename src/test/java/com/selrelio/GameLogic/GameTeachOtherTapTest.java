package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.norsatia.Actors.ActorImage;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.MyGameCanvas;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTeachOtherTapTest {
	/**
	 * Past the main tutorial, first level not won: the hub's tap lesson guides Play, the tile and the map's Play while it
	 * swallows Back; on rank 0 the box lesson has the box tapped, then shows the skills and the turret offer, and is saved done;
	 * the level's win then saves the tap lesson done.
	 */
	@Test
	public void tapLessonGuidesToRankZeroWhoseBoxLessonRunsToItsEnd() {
		Play.signedInToday();
		Play.toMenu();
		Play.tap(692, 60);
		assertTrue("hub", GameHost.framesUntil(4, 300));
		GameHost.frames(60);
		assertEquals("tap lesson on Play", 1, GameTeachOther.teachIndex_dianjijiaoxue);
		GameTeachTest.assertHole(638, 409, 140, 60);
		assertTrue("Back swallowed", GameHost.game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		GameHost.frames(10);
		assertFalse("no exit dialog", GameMain.isGameExit);
		GameTeachTest.tapHole(0);
		assertTrue("map", GameHost.framesUntil(13, 300));
		GameHost.frames(60);
		GameTeachTest.assertHole(287, 79, 219, 113);
		ActorImage tile = Play.images(251).get(0);
		GameHost.tap(tile.getX() + tile.getWidth() / 4, tile.getY() + tile.getHeight() / 2);
		GameHost.frames(30);
		GameTeachTest.assertHole(638, 409, 140, 60);
		GameTeachTest.tapHole(30);
		assertEquals("tap lesson done", -1, GameTeachOther.teachIndex_dianjijiaoxue);
		if (MyGameCanvas.gameStatus == 13)
			Play.tap(249, 30); // the first press armed the start gift bag
		assertTrue("battle", GameHost.framesUntil(2, 600));
		assertEquals(0, GameEngine.gameRank);
		assertEquals("box lesson", 1, GameTeachOther.teachIndex_baoxiang);
		for (int i = 0; i < 300 && !GameTeach.isTeachRun; i++)
			GameHost.frame();
		GameSmallBox box = GameEngine.engine.smallBox;
		GameTeachTest.assertHole((int) box.x - 5, (int) box.y - 5, 90, 90);
		GameHost.tap(box.x + 40, box.y + 40);
		GameHost.frames(10);
		assertEquals(2, GameTeachOther.teachIndex_baoxiang);
		assertFalse(GameTeach.isTeachRun);
		GameHost.frames(150);
		Play.tap(366, 10); // the box's lucky-gift ad panel: closed
		assertEquals("temporary turret from the box", 400, GameEngine.engine.BetterPlant_Time_Max, 20);
		Play.shoot(() -> !GameTeachOther.isTeach_baoxiang, 3000);
		assertEquals("box lesson's last step: the turret offer", 4, GameTeachOther.teachIndex_baoxiang);
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0).getBoolean("isTeach_宝箱", true));
		assertTrue("the tap lesson ends with the first win", GameTeachOther.isTeach_dianjijiaoxue);
		Play.shoot(() -> Play.shown(54) != null, 3000); // won: rank 0's new turret
		Play.tap(54, 60);
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0).getBoolean("isTeach_点击教学", true));
	}
}
