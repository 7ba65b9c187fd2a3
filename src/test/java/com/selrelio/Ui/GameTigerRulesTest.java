package com.selrelio.Ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norsatia.Actors.ActorImage;
import host.Play;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTigerRulesTest {
	/**
	 * Each spin raises the price by 200 and counts; the seventh always lands on gold-doubling slot 0; past seven
	 * spins each miss moves 5 per mille from a slot 1-6 to slot 0, and winning slot 0 clears the odds; the gold slot
	 * pays 777, 888, 999, then 1999 for every later win.
	 */
	@Test
	public void spinPriceOddsAndGoldPrize() {
		Play.toMenu();
		GameTiger.choujiangnima = new ActorImage(207);
		GameTiger.isNextTimeFree = false;
		MapData.tigerCount = 0;
		MapData.tigerGoldCost = 0;
		int[] odds = {-10, -170, 710, 0, 0, 0, 0, 0};
		for (int spin = 0; spin < 6; spin++) {
			System.arraycopy(odds, 0, MapData.tigerJilv, 0, 8);
			assertEquals(2, GameTiger.getGiftID());
		}
		assertEquals(6, MapData.tigerCount);
		assertEquals(1200, MapData.tigerGoldCost);
		assertEquals(0, GameTiger.getGiftID());
		assertArrayEquals("odds untouched", odds, MapData.tigerJilv);
		assertFalse("marker hidden", GameTiger.choujiangnima.isVisible());
		assertEquals(1400, MyGameCanvas.saveData.getInteger("tigerGoldCost"));
		assertEquals(7, MyGameCanvas.saveData.getInteger("tigerCount"));

		MapData.tigerCount = 8;
		odds = new int[] {-10, 0, 0, 0, 0, 0, 0, 0};
		System.arraycopy(odds, 0, MapData.tigerJilv, 0, 8);
		GameTiger.getGiftID();
		assertEquals(-5, MapData.tigerJilv[0]);
		assertEquals(-5, Arrays.stream(MapData.tigerJilv, 1, 7).sum());
		assertEquals(-5, MyGameCanvas.saveData.getInteger("tigerJilv0"));

		MapData.tigerJilv[0] = 1000;
		assertEquals(0, GameTiger.getGiftID());
		assertArrayEquals(new int[8], MapData.tigerJilv);

		int[] paid = new int[5];
		for (int i = 0; i < paid.length; i++)
			paid[i] = GameTiger.tigerGoldBack(i);
		assertArrayEquals(new int[] {777, 888, 999, 1999, 1999}, paid);
	}
}
