/*
 * Buys berserk once in a level-two battle and checks the capped price, the saved purchase count
 * and the turret's energy flag.
 */
package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEngineViolentTest {
	/** Berserk on the second level costs index*200+100 gold, capped at 5000, and fills the turret's energy. */
	@Test
	public void berserkCostsItsCappedPriceAndStartsViolentMode() {
		Play.signedInToday();
		// Index 30 prices berserk at 30*200+100 = 6100, which is above the cap, so 5000 is
		// charged; 7000 gold covers it.
		Play.save().putInt("rankMap01", 1).putInt("baseNum0", 7000).putInt("ViolentTouchIndex", 30).commit();
		Play.toBattle(1);
		assertEquals(1, GameEngine.gameRank);
		Play.tap(58, 5);
		assertEquals(7000 - 5000, MapData.baseNum[0]);
		// Each purchase raises the saved count by one.
		assertEquals(31, MyGameCanvas.saveData.getInteger("ViolentTouchIndex"));
		assertTrue(GameEngine.engine.gameViolent.isCanTouchMore);
	}
}
