package com.selrelio.MyMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WenXinTiShiTest {
	/**
	 * On a base-billed SIM (simID 0): the menu's war-god pack button opens its pack; cancelled, the reminder
	 * follows, bought unpaid it grants nothing, and its close closes it once for the run.
	 */
	@Test
	public void cancelledMenuPackShowsTheReminderOnce() {
		Play.config("simID=0");
		Play.signedInToday();
		Play.toMenu();
		int gold = MapData.baseNum[0];
		Play.tap(143, 30);
		assertNotNull("war-god pack", GiftZhanShen.bigG.getStage());
		Play.tap(587, 30);
		assertNull(GiftZhanShen.bigG.getStage());
		assertNotNull("reminder", WenXinTiShi.bigG);
		Play.tap(590, 30);
		assertEquals(gold, MapData.baseNum[0]);
		Play.tap(644, 30);
		assertNull("closed", WenXinTiShi.bigG);

		Play.tap(105, 30);
		assertNotNull("starter pack", GiftRuMen.bigG.getStage());
		Play.tap(587, 30);
		assertNull("reminded once", WenXinTiShi.bigG);
		assertEquals(1, MyGameCanvas.gameStatus);
	}
}
