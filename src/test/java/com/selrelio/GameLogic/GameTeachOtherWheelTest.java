package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.Ui.GameTiger;
import host.GameHost;
import host.Play;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTeachOtherWheelTest {
	/**
	 * Seed of GameRandom, set before each frame until the lesson's airship comes: the first 10 draws are
	 * nextInt(100) >= 50 and nextFloat() < 0.25, so it comes from the right at most 850 px in and reaches the field
	 * before the level's enemies, no longer shot, reach the line.
	 */
	private static final long SHIP_FROM_THE_RIGHT = 1636690804L;

	/**
	 * The wheel lesson on rank 1: the battle waits on the airship in the hole until it is tapped; shot down, it opens the
	 * wheel, whose guided spin lands on slot 6 and whose guided back button closes it; then the lesson is saved done.
	 */
	@Test
	public void wheelLessonGuidesAirshipSpinAndCloseThenIsSavedDone() {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putBoolean("isTeach_转盘", true).putInt("rankMap01", 1).commit();
		Play.toBattle(1);
		Random random = Play.gameRandom();
		Play.shoot(() -> {
			random.setSeed(SHIP_FROM_THE_RIGHT);
			return GameEngine.engine.airShip != null;
		}, 600); // the enemies held off until the ship comes
		assertEquals("from the right", 825, GameEngine.engine.airShip.x, 30);
		for (int i = 0; i < 600 && GameTeachOther.teachIndex_zhuanpan != 2; i++)
			GameHost.frame();
		assertTrue("battle waits on the airship", GameTeach.isTeachRun);
		assertEquals(1, GameEngine.engine.airShip.hp);
		GameTeachTest.tapHole(5);
		assertFalse(GameTeach.isTeachRun);
		Play.shootAt(() -> GameEngine.engine.airShip, 600);
		assertNull("airship shot down", GameEngine.engine.airShip);
		GameHost.frames(60);
		assertTrue("wheel open", Play.visible(GameTiger.zhuanpan[5]));
		assertNotNull(Play.shown(1298));
		GameTeachTest.assertHole(341, 128, 120, 120);
		GameTeachTest.tapHole(5);
		assertTrue("spinning", GameTiger.startTiger);
		for (int i = 0; i < 600 && GameTiger.startTiger; i++)
			GameHost.frame();
		assertEquals("the taught spin's slot", 6, GameTiger.newID);
		GameHost.frames(150);
		GameTeachTest.assertHole(609, 46, 52, 52);
		GameTeachTest.tapHole(120);
		assertFalse("wheel closed", Play.visible(GameTiger.zhuanpan[5]));
		assertFalse(GameTeachOther.isTeach_zhuanpan);
		assertFalse("saved done", RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0).getBoolean("isTeach_转盘", true));
	}
}
