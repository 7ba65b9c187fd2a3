package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.Ui.GameShop;
import com.selrelio.Ui.LineDel;
import com.selrelio.Ui.MapData;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTeachOtherUpgradeTest {
	/** Waits for the guiding hand to reach the button, checks the hole is around it and taps in the hole. */
	private static void tapGuided(Actor button) {
		GameHost.frames(180);
		GameTeachTest.assertHole((int) button.getX(), (int) button.getY(), (int) button.getWidth(), (int) button.getHeight());
		GameTeachTest.tapHole(30);
	}

	/** First level won, tap lesson done: the hub's upgrade lesson has the turret, then the defence line upgraded, and is saved done. */
	@Test
	public void upgradeLessonGuidesTurretAndLineUpgradesAndRunsOnce() {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putBoolean("isTeach_升级", true).putInt("rankMap01", 1).putInt("baseNum0", 5000).commit();
		Play.toMenu();
		Play.tap(692, 1);
		assertTrue("hub", GameHost.framesUntil(4, 300));
		assertNotNull("upgrade lesson's first dialog", Play.shown(1296));
		GameHost.frames(70);
		Play.tap(GameTeach.mask_One.mask, 10);
		assertNotNull("recruit dialog", Play.shown(1310));
		tapGuided(GameShop.zhaomu[0]);
		assertEquals("turret upgraded", 2, MapData.level[0][1]);
		tapGuided(GameShop.lineButton[0]);
		assertEquals("defence line screen", 5, GameTeachOther.teachIndex_shengji);
		tapGuided(LineDel.shengji);
		assertEquals("line upgraded", 1, MapData.fangxianInfo[1][0]);
		assertFalse(GameTeachOther.isTeach_shengji);
		assertFalse("saved done", RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0).getBoolean("isTeach_升级", true));
	}
}
