/*
 * Calls BuySuccess.reduceTz six times at the current price, then checks the prices paid, the
 * tickets left and the saved values.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TicketPriceTest {
	/** Each challenge continue pays its price in tickets and doubles the next one, up to 16, and saves both. */
	@Test
	public void continuePriceDoublesUpToSixteen() {
		// reduceTz writes through MyGameCanvas.saveData, so that must point at the preferences
		// before the first call.
		MyGameCanvas.saveData = new AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0));
		MapData.tiaozhan = 50;
		MapData.tzCostTimes = 1;
		int[] prices = new int[6];
		for (int i = 0; i < prices.length; i++) {
			prices[i] = MapData.tzCostTimes;
			BuySuccess.reduceTz(MapData.tzCostTimes);
		}
		org.junit.Assert.assertArrayEquals(new int[] {1, 2, 4, 8, 16, 16}, prices);
		// 1 + 2 + 4 + 8 + 16 + 16 = 47 tickets are paid out of 50.
		assertEquals(50 - 47, MapData.tiaozhan);
		assertEquals(16, MyGameCanvas.saveData.getInteger("tzCostTimes"));
		assertEquals(3, MyGameCanvas.saveData.getInteger("tiaozhan"));
	}
}
