/*
 * Enters the first battle with ads off and three lesson flags cleared, then waits until the
 * lesson's small box has 1 hp and taps its centre. It checks that the free pack appears and that
 * its button adds gold, a ticket and one of each skill.
 */
package com.selrelio.MyMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameSmallBox;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.MapData;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoMoneyGiftXinShouDaLiBaoTest {
	/** Without ads (ad360=0): the box of the first battle's lesson, shot, opens the free pack; its button grants at once. */
	@Test
	public void shotBoxOpensTheFreePackWhichGrantsWithoutBilling() {
		Play.config("ad360=0");
		Play.signedInToday();
		Play.save().putBoolean("isTeach_点击教学", false).putBoolean("isTeach_转盘", false).putBoolean("isTeach_升级", false).commit();
		Play.toBattle(0);
		assertFalse(GameMain.myMessage.isAD());
		GameSmallBox box = GameEngine.engine.smallBox;
		assertNotNull("the lesson's box", box);
		// The 300-frame bound ends the wait even if hp never reaches 1; the loop stops early once
		// it does.
		for (int i = 0; i < 300 && box.hp != 1; i++)
			GameHost.frame();
		// These counts are taken just before the tap, so each later check is a delta: gold +1000,
		// and tickets and each of the three skills +1.
		int gold = MapData.baseNum[0], tickets = MapData.tiaozhan, ice = MapData.skillInfo[0][0], skill1 = MapData.skillInfo[1][0], skill2 = MapData.skillInfo[2][0];

		GameHost.tap(box.getX() + box.getWidth() / 2, box.getY() + box.getHeight() / 2);
		// Up to 120 frames are allowed for the pack's group to be created after the tap.
		for (int i = 0; i < 120 && NoMoneyGiftXinShouDaLiBao.bigG == null; i++)
			GameHost.frame();
		assertNotNull("free pack", NoMoneyGiftXinShouDaLiBao.bigG);
		GameHost.frames(30);
		Play.tap(610, 30);
		assertNull("closed", NoMoneyGiftXinShouDaLiBao.bigG.getStage());
		assertFalse(GameBase.isTips);
		assertEquals(gold + 1000, MapData.baseNum[0]);
		assertEquals(tickets + 1, MapData.tiaozhan);
		assertEquals(ice + 1, MapData.skillInfo[0][0]);
		assertEquals(skill1 + 1, MapData.skillInfo[1][0]);
		assertEquals(skill2 + 1, MapData.skillInfo[2][0]);
	}
}
