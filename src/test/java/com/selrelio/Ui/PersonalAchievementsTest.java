/*
 * Saves 10000 gold earned and opens the achievement screen (state 14) from the menu. It claims one
 * reward by tap and the other by ad, checks both are saved as claimed, then taps back to reach
 * state 1.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalAchievementsTest {
	/**
	 * 10000 gold earned reaches achievements 10 and 11; a claim gives 500 gold once, the other's ad claim twice
	 * that; back returns to the menu.
	 */
	@Test
	public void reachedAchievementIsClaimedOnceThenBackToMenu() {
		Play.signedInToday();
		Play.save().putInt("personalHad0", 10000).commit();
		Play.toMenu();
		Play.tap(689, 30);
		assertEquals(14, MyGameCanvas.gameStatus);
		int gold = MapData.baseNum[0];
		Play.tap(866, 10);
		assertEquals(gold + 500, MapData.baseNum[0]);
		Play.tap(28, 10);
		Play.ad(true);
		// 1500 is the 500 from the tap plus the ad claim's 1000.
		assertEquals(gold + 1500, MapData.baseNum[0]);
		assertEquals(1, MyGameCanvas.saveData.getInteger("personalAchi10"));
		assertEquals(1, MyGameCanvas.saveData.getInteger("personalAchi11"));
		assertNull("nothing left to claim", Play.shown(866));
		Play.tap(233, 30);
		assertEquals(1, MyGameCanvas.gameStatus);
	}
}
