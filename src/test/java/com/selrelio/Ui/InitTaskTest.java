/*
 * Saves task 0 of chains 0 and 1 as done, with every lesson flag off, then goes from the menu to
 * the hub (state 4) and opens the task panel. It claims chain 0 by a plain tap for 100 gold and
 * chain 1 by an ad click, and checks both claims are saved.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitTaskTest {
	/** From the hub, a done task of chain 0 is claimed once (100 gold); chain 1's by ad click. */
	@Test
	public void doneTasksAreClaimedOncePlainAndByAd() {
		Play.signedInToday();
		Play.save().putInt("taskNum00", 1).putInt("taskNum10", 1).putBoolean("isTeach_升级", false)
				.putBoolean("isTeach_宝箱", false).putBoolean("isTeach_挑战", false).putBoolean("isTeach_转盘", false)
				.putBoolean("isTeach_点击教学", false).putBoolean("isTeachFuHuo", false).commit();
		Play.toMenu();
		Play.tap(692, 0);
		assertTrue(GameHost.framesUntil(4, 60));
		GameHost.frames(60);
		Play.tap(1152, 30);
		int gold = MapData.baseNum[0];
		Play.tap(1281, 5);
		assertEquals(gold + 100, MapData.baseNum[0]);
		assertEquals(1, MyGameCanvas.saveData.getInteger("taskGet00"));
		Play.tap(28, 5);
		Play.ad(true);
		assertEquals(1, MyGameCanvas.saveData.getInteger("taskGet10"));
		// The ad reward's amount is not fixed here, only that it adds gold on top of the 100
		// already claimed.
		assertTrue(MapData.baseNum[0] > gold + 100);
		assertNull("nothing left to claim", Play.shown(1281));
	}
}
