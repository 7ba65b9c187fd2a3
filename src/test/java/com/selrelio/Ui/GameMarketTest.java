package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.tools.ADCountdown;
import com.selrelio.MyMessage.GiftBoom;
import com.selrelio.MyMessage.GiftChaojilibao;
import com.selrelio.MyMessage.GiftGaofushuai;
import com.selrelio.MyMessage.GiftIce;
import com.selrelio.MyMessage.GiftWudi;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameMarketTest {
	/**
	 * The market shows its gift previews (in the ad build the super and daily packs and the three skill packs);
	 * its ad button gives 1000 gold, a skill each and a ticket, then a 3599 s cooldown.
	 */
	@Test
	public void marketAdGivesGoldSkillsTicketThenCooldown() {
		Play.signedInToday();
		Play.toMenu();
		Play.tap(693, 30);
		for (Group g : new Group[] {GiftChaojilibao.bigG, GiftGaofushuai.bigG, GiftIce.bigG, GiftWudi.bigG, GiftBoom.bigG})
			assertNotNull("gift preview", g.getStage());
		int gold = MapData.baseNum[0], ice = MapData.skillInfo[0][0], tickets = MapData.tiaozhan;
		Play.tap(24, 5);
		Play.ad(true);
		assertEquals(gold + 1000, MapData.baseNum[0]);
		assertEquals(ice + 1, MapData.skillInfo[0][0]);
		assertEquals(tickets + 1, MapData.tiaozhan);
		assertEquals(3599, ADCountdown.getCurSec(), 1);
		assertNotNull("cooldown shown", Play.shown(370));
	}
}
