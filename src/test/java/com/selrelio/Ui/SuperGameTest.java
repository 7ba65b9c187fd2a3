package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameWarEndless;
import com.selrelio.MyMessage.GiftTiaoZhan;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuperGameTest {
	/**
	 * The menu's challenge button; a cleared chapter unlocks its slot, a tap picks it; the ticket count opens the
	 * ticket gift (pay type E); continue pays tickets and the tally, then plays on.
	 */
	@Test
	public void challengeSlotsUnlockPickAndContinueForTickets() {
		Play.toChallenge();
		assertEquals(1, MapData.superGameJiesuo[1]);
		assertEquals(0, MapData.superGameJiesuo[2]);

		Play.tap(Play.images(1253).get(1), 5);
		assertEquals(1, MapData.superGame);
		assertEquals(1, MyGameCanvas.saveData.getInteger("superGame"));

		Play.tap(1261, 30);
		assertNotNull("ticket gift", GiftTiaoZhan.bigG.getStage());
		Play.tap(587, 30);
		assertNull("closed", GiftTiaoZhan.bigG.getStage());
		assertEquals(15, MyGameCanvas.gameStatus);

		Play.tap(Play.images(1260).get(1), 5);
		assertEquals(1, MapData.tiaozhan);
		assertEquals(4, MyGameCanvas.saveData.getInteger("tzCostTimes"));
		GameHost.frames(150);
		int tally = MapData.superInfo[0];
		assertTrue("tally " + tally, tally > (3 + 1) * 3 + 3 * 10);
		Play.tap(1361, 60);
		assertEquals(1000 + tally, MapData.baseNum[0]);
		assertTrue(GameHost.framesUntil(2, 600));
		assertTrue(GameEngine.isIntoEndlessMode);
		assertEquals(1000, GameEngine.gameRank);
		assertEquals(3, GameWarEndless.warNum);
	}
}
