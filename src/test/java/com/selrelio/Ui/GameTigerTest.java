/*
 * Plays the prize wheel inside a level 1 battle: it waits for the airship to cross the field,
 * shoots it down and taps the wheel open. Before each tap it forces the result by overwriting
 * MapData.tigerJilv with a row of ODDS. The spins cover a free next spin, a price that rises by
 * 200, an ad button once gold runs short, a spin paid by ad, and a gold shower that must not move
 * the gold counter's own coin.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.GameLogic.GameEngine;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rows are indexed by slot; a null row is a slot the test never forces.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTigerTest {
	/** Weights that make every roll land on that slot (0: gold shower, 2: next spin free, 7: 100 gold). */
	private static final int[][] ODDS = {{1000, 0, 0, 0, 0, 0, 0, 0}, null, {0, -170, 710, 0, 0, 0, 0, 0}, null, null, null, null,
			{0, -170, -290, -390, -420, -590, -750, 0}};

	/** The airship comes at once and, shot down, opens the wheel; spins cost tigerGoldCost, free once, by ad when gold is short, and pay. */
	@Test
	public void airshipShotOpensWheelThatSpinsForGoldFreeAndByAd() {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putInt("rankMap01", 1).commit();
		Play.toBattle(1);
		// Frames run until the airship exists with x between 150 and 550, giving up after 600
		// frames; the assert below fails if it never arrives.
		for (int i = 0; i < 600 && (GameEngine.engine.airShip == null || GameEngine.engine.airShip.getX() < 150
				|| GameEngine.engine.airShip.getX() > 550); i++)
			GameHost.frame();
		assertNotNull("airship over the field", GameEngine.engine.airShip);
		Play.shootAt(() -> GameEngine.engine.airShip, 600);
		assertNull("airship shot down", GameEngine.engine.airShip);
		GameHost.frames(60);
		assertTrue("wheel open", Play.visible(GameTiger.zhuanpan[5]));
		assertEquals("the first spin of a battle is priced 0", 0, MapData.tigerGoldCost);

		int gold = MapData.baseNum[0];
		spin(GameTiger.zhuanpan[5], 2);
		assertEquals(gold, MapData.baseNum[0]);
		assertTrue("next spin free", GameTiger.isNextTimeFree);
		assertEquals(200, MapData.tigerGoldCost);

		spin(GameTiger.zhuanpan[5], 7);
		assertEquals("free spin pays 100", gold + 100, MapData.baseNum[0]);
		assertFalse(GameTiger.isNextTimeFree);
		assertEquals(400, MapData.tigerGoldCost);

		// Worked: 450 - 400 + 100 = 150, which is below the next price of 600, so the ad button
		// must show.
		MapData.baseNum[0] = 450;
		spin(GameTiger.zhuanpan[5], 7);
		assertEquals("paid 400, won 100", 150, MapData.baseNum[0]);
		assertTrue("ad button once gold is short", Play.visible(GameTiger.zhuanpan[6]));

		System.arraycopy(ODDS[7], 0, MapData.tigerJilv, 0, 8);
		Play.tap(GameTiger.zhuanpan[6], 5);
		Play.ad(true);
		assertTrue("spinning after the ad's click", GameTiger.startTiger);
		GameHost.frames(300);
		assertEquals("ad spin costs nothing", 250, MapData.baseNum[0]);
		assertEquals(250, MyGameCanvas.saveData.getInteger("baseNum0"));

		// The gold counter animation is started first so its last coin's y can be compared after
		// the shower.
		GoldShap.goldShap();
		GoldsJump counterCoin = GoldShap.goldEffects.lastElement();
		float counterY = counterCoin.getY();
		System.arraycopy(ODDS[0], 0, MapData.tigerJilv, 0, 8);
		Play.tap(GameTiger.zhuanpan[6], 5);
		Play.ad(true);
		GameHost.frames(450);
		assertEquals("gold shower", 0, GameTiger.newID);
		assertEquals("the shower moves its own coins, not the gold counter's", counterY, counterCoin.getY(), 0);
	}

	/**
	 * Forces slot's weights, taps, and waits up to 600 frames for the wheel to stop. It then
	 * checks the wheel landed on slot and lets 150 more frames pass so the prize is paid before
	 * the next check.
	 */
	private static void spin(com.badlogic.gdx.scenes.scene2d.Actor button, int slot) {
		System.arraycopy(ODDS[slot], 0, MapData.tigerJilv, 0, 8);
		Play.tap(button, 5);
		assertTrue("spinning", GameTiger.startTiger);
		for (int i = 0; i < 600 && GameTiger.startTiger; i++)
			GameHost.frame();
		assertEquals(slot, GameTiger.newID);
		GameHost.frames(150);
	}
}
