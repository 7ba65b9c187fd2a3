/*
 * Seeds the preferences under the game's own keys, launches the game and checks that loading put
 * each value into its MapData field. It then changes some fields and calls saveAll, checks what
 * reached the preferences, and scrambles the fields so load must restore them.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapDataTest {
	/**
	 * A saved game, under the keys the screens write themselves, is what the start's load() reads; what saveAll()
	 * writes is in the saved game the next start reads, and load() brings it back.
	 */
	@Test
	public void savedGameSurvivesSaveAllAndTheNextLoad() {
		Play.pastTutorial();
		// Keys map to fields by their digits: level01 to level[0][1], fangxianLevel2 to
		// fangxianInfo[2][0], and skillLevel1 to skillInfo[1][0]. baseNum2 lands in tempHp, and
		// yinyue false turns the music off.
		Play.save().putInt("baseNum0", 4321).putInt("baseNum2", 90).putInt("level01", 3).putInt("level12", 1)
				.putInt("fangxianLevel2", 1).putInt("skillLevel1", 5).putInt("taskNum02", 4).putInt("rankMap01", 1)
				.putInt("dailyCount3", 2).putInt("sp", 7).putBoolean("yinyue", false).commit();
		GameHost.launch(true);
		assertTrue("loaded", GameHost.framesUntil(16, 1200));
		assertFalse(com.selrelio.GameLogic.GameTeach.isTeach);
		assertEquals(4321, MapData.baseNum[0]);
		assertEquals(90, MapData.tempHp);
		assertEquals(3, MapData.level[0][1]);
		assertEquals(1, MapData.level[1][2]);
		assertEquals(1, MapData.fangxianInfo[2][0]);
		assertEquals(5, MapData.skillInfo[1][0]);
		assertEquals(4, MapData.taskNum[0][2]);
		assertEquals(1, MapData.rankMap[0][1]);
		assertEquals(2, MapData.dailyCount[3]);
		assertEquals(7, MapData.sp[0]);
		assertFalse(MapData.sound.isMusicOpen);

		MapData.baseNum[0] = 777;
		MapData.level[2][1] = 4;
		MapData.rankMap[1][0] = 1;
		MapData.saveAll();
		SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0);
		assertEquals(777, saved.getInt("baseNum0", 0));
		assertEquals(4, saved.getInt("level21", 0));

		// Each field is moved away from its saved value so load must really read it. level[0][1]
		// still reading 3 shows that the saved data kept the field saveAll had no change for.
		MapData.baseNum[0] = 0;
		MapData.level[2][1] = 1;
		MapData.rankMap[1][0] = 0;
		MapData.load();
		assertEquals(777, MapData.baseNum[0]);
		assertEquals(4, MapData.level[2][1]);
		assertEquals(1, MapData.rankMap[1][0]);
		assertEquals(3, MapData.level[0][1]);
	}
}
