/*
 * Lets the heal prompt of a level-two battle expire, then waits for the repair button. Checks its
 * gold price, the saved gold and the HP refill.
 */
package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEngineRepairTest {
	/** Below half HP (the heal prompt left to run out) the repair button refills HP for twice the missing HP in gold. */
	@Test
	public void repairButtonBelowHalfHpBuysTheLineBack() {
		Play.signedInToday();
		Play.save().putInt("rankMap01", 1).putInt("baseNum2", 40).commit();
		Play.toBattle(1);
		// Runs until image 162 has gone and image 1005 is shown, for at most 600 frames.
		for (int i = 0; i < 600 && (Play.shown(162) != null || Play.shown(1005) == null); i++)
			GameHost.frame();
		float hp = GameEngine.engine.hp_hp;
		assertTrue("hp " + hp, hp < 50);
		Play.tap(1005, 5);
		// Example: hp 40.5 costs (int)(59.5*2) = 119, leaving 881 of 1000.
		assertEquals(1000 - (int) ((100 - hp) * 2), MapData.baseNum[0]);
		assertEquals("spent gold saved", MapData.baseNum[0], MyGameCanvas.saveData.getInteger("baseNum0"));
		GameHost.frames(90);
		assertEquals(100f, GameEngine.engine.hp_hp, 0);
		// The repair button leaves the screen once HP is full.
		assertNull(Play.shown(1005));
	}
}
