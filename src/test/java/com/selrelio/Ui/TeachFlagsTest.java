package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameTeachOther;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeachFlagsTest {
	/** Tutorials done in a saved game stay done: MapData.load reads each flag and Play starts no tutorial. */
	@Test
	public void savedTutorialFlagsAreReadAndPlaySkipsTheTutorial() {
		Play.save().putBoolean("isTeach", false).putBoolean("isTeach_宝箱", false).putBoolean("isTeach_升级", false)
				.putBoolean("isTeach_转盘", false).putBoolean("isTeach_挑战", false).putBoolean("isTeach_点击教学", false).commit();
		Play.toMenu();
		assertFalse(GameTeach.isTeach);
		assertFalse(GameTeachOther.isTeach_baoxiang);
		assertFalse(GameTeachOther.isTeach_shengji);
		assertFalse(GameTeachOther.isTeach_zhuanpan);
		assertFalse(GameTeachOther.isTeach_tiaozhan);
		assertFalse(GameTeachOther.isTeach_dianjijiaoxue);
		GameHost.tap(360, 355); // the left of Play: the new-player gift panel covers its right half
		GameHost.frames(120);
		assertEquals("no tutorial step", -1, GameTeach.teachIndex);
		assertNull("no intro", Play.shown(656));
	}
}
