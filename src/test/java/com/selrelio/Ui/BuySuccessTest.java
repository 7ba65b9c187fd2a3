/*
 * Checks the goods each paid gift grants and that stored lost orders are replayed on reaching the
 * menu. goods snapshots five counters. assertGrants fires BuySuccess.sendMeg for one kind, runs
 * two frames, and compares both the per-counter change and the rise of the saved isCostMoney total
 * against expected values. Each assertGrants call starts from what the previous one left.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.selrelio.GameEntry.GameMain;
import com.sg.brironor.unity.SGUnity;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuySuccessTest {
	/** Gold, tickets and the three skills. */
	static int[] goods() {
		return new int[] {MapData.baseNum[0], MapData.tiaozhan, MapData.skillInfo[0][0], MapData.skillInfo[1][0], MapData.skillInfo[2][0]};
	}

	static void assertGrants(int type, int... grant) {
		int[] before = goods();
		float spent = MyGameCanvas.saveData.getFloat("isCostMoney");
		BuySuccess.sendMeg(type);
		GameHost.frames(2);
		int[] after = goods();
		// Turns the after-snapshot into deltas in place: for example, gold going from 11500 to
		// 61500 gives 50000 for gift 0.
		for (int i = 0; i < after.length; i++)
			after[i] -= before[i];
		assertArrayEquals("gift " + type, grant, after);
		// The spend must rise by exactly that kind's costNum entry, within 0.001 for float
		// rounding.
		assertEquals(spent + BuySuccess.costNum[type], MyGameCanvas.saveData.getFloat("isCostMoney"), 0.001f);
	}

	/**
	 * At the menu (each stored lost order granted once and deleted), then a purchase with billing set to paid: the
	 * newbie pack bought by its buttons, the grant table of BuySuccess.success, and isMessageFail refusing.
	 */
	@Test
	public void paidGiftsGrantTheirGoodsAndLostOrdersReplay() {
		Play.signedInToday();
		Play.save().putInt("baseNum0", 500).commit();
		SharedPreferences lost = RuntimeEnvironment.getApplication().getSharedPreferences("lost_order", 0);
		// Stores one order naming gift 2 and one unparsable entry. Reaching the menu adds 10000
		// gold to the stored 500 and empties the whole store, the bad entry included.
		lost.edit().putString("order-1", "2").putString("order-2", "bad").commit();
		Play.toMenu();
		assertEquals("lost order of gift 2 granted", 10500, MapData.baseNum[0]);
		assertTrue("lost orders deleted", lost.getAll().isEmpty());

		SGUnity.testPaid = true;
		Play.tap(648, 60);
		Play.tap(590, 60);
		assertEquals(11500, MapData.baseNum[0]);
		assertTrue(MyGameCanvas.saveData.getBoolean("isXinShouLiaoBao"));
		assertNull("pop-up closed", Play.shown(650));
		assertFalse("newbie button gone", Play.visible(GameOpen.xinShowLiBao));

		assertGrants(0, 50000, 8, 3, 3, 3);
		assertGrants(1, 150000, 15, 8, 8, 8);
		assertGrants(2, 10000, 0, 0, 0, 0);
		assertGrants(3, 0, 3, 0, 0, 0);
		assertGrants(4, 0, 0, 3, 0, 0);
		assertGrants(5, 0, 0, 0, 3, 0);
		assertGrants(6, 0, 0, 0, 0, 3);
		assertGrants(16, 40000, 6, 3, 3, 3);
		assertGrants(17, 90000, 8, 5, 5, 5);
		assertGrants(18, 130000, 10, 7, 7, 7);
		// Stamina is emptied first so gift 8's refill shows, since that gift moves none of the
		// five counters.
		MapData.sp[0] = 0;
		assertGrants(8, 0, 0, 0, 0, 0);
		assertEquals("stamina refilled", MapData.sp[1], MapData.sp[0]);
		assertGrants(10, 0, 0, 0, 0, 0);
		assertTrue(MyGameCanvas.saveData.getBoolean("isaotemalibao"));
		assertArrayEquals(new int[] {1, 1, 1}, MapData.level[3]);

		assertGrants(7, 3000, 1, 1, 1, 1);
		assertTrue("turret 1 unlocked", MapData.jihuo);
		assertTrue("to the turret screen", GameHost.framesUntil(4, 300));

		GameMain.isMessageFail = "1";
		int[] before = goods();
		BuySuccess.sendMeg(2);
		GameHost.frames(2);
		assertArrayEquals("refused before paying", before, goods());
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
	}
}
