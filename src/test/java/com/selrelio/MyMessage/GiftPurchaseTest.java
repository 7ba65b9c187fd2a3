package com.selrelio.MyMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.Ui.GameOpen;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftPurchaseTest {
	/**
	 * From the start (billing answers unpaid): the newbie pack of the menu is bought unpaid (stays open,
	 * nothing granted) and cancelled; in the turret screen the daily gift's pop-up is bought unpaid and the failed
	 * path closes it.
	 */
	@Test
	public void giftsBoughtUnpaidGrantNothingAndCancelCloses() {
		Play.signedInToday();
		Play.save().putBoolean("isTeach_点击教学", false).commit();
		Play.toMenu();
		int gold = MapData.baseNum[0];

		Play.tap(648, 60);
		assertNotNull("newbie pack pop-up", Play.shown(650));
		Play.tap(590, 30);
		assertEquals(gold, MapData.baseNum[0]);
		assertFalse(MyGameCanvas.saveData.getBoolean("isXinShouLiaoBao"));
		assertNotNull("unpaid: the pop-up stays", Play.shown(650));
		Play.tap(587, 60);
		assertNull("cancel closes it", Play.shown(650));
		assertTrue(Play.visible(GameOpen.xinShowLiBao));
		assertEquals(1, MyGameCanvas.gameStatus);

		Play.tap(692, 10);
		assertTrue("turret screen", GameHost.framesUntil(4, 600));
		GameHost.frames(120);
		Play.tap(1009, 60);
		assertNotNull("daily gift pop-up", GiftGaofushuai.bigG.getStage());
		Play.tap(590, 60);
		assertNull("unpaid: failed closes it", GiftGaofushuai.bigG.getStage());
		assertEquals(gold, MapData.baseNum[0]);
		assertEquals(4, MyGameCanvas.gameStatus);
	}
}
