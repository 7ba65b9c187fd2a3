/*
 * Checks which gift pop-up GiftSwitchType.giftSwitch opens. choose sets the static gifttype, calls
 * the dispatcher and then probes the four gift groups for one attached to a stage. Static state on
 * GameMain and GiftSwitchType (myMessage, is_12Min, payType, rndGift) is switched between calls.
 * The order of the steps therefore matters, since each check sees what the lines before it left.
 */
package com.selrelio.MyMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameEntry.GameMain;
import host.Play;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftSwitchTypeTest {
	/** The gift pop-up that giftSwitch opened (its group on the stage), or null; each found one is closed. */
	static String opened() {
		Group[] groups = {GiftRuMen.bigG, GiftJingYing.bigG, GiftZhanShen.bigG, GiftGaofushuai2.bigG};
		String[] names = {"RuMen", "JingYing", "ZhanShen", "Gaofushuai2"};
		String found = null;
		for (int i = 0; i < groups.length; i++)
			if (groups[i] != null && groups[i].getStage() != null) {
				// When several groups are on stage, their names join with "+", for example
				// "RuMen+ZhanShen". Any extra pop-up then fails the equality checks.
				found = found == null ? names[i] : found + "+" + names[i];
				// Removing each found group stops one call's pop-up from being counted again by
				// the next call.
				groups[i].remove();
			}
		return found;
	}

	static String choose(int gifttype, boolean isShop) {
		GiftSwitchType.gifttype = gifttype;
		GiftSwitchType.giftSwitch(isShop, false);
		return opened();
	}

	/** What the dispatcher opens in the ad build (nothing) and, with ads off, for each gift kind and block. */
	@Test
	public void dispatcherOpensTheGiftOfItsKindOnlyWhereAllowed() {
		Play.signedInToday();
		Play.toMenu();
		assertEquals("gift kind from the config", 3, GiftSwitchType.gifttype);
		assertNull("ad build: nothing pops", choose(0, false));
		assertEquals(4, GiftSwitchType.gifttype);
		assertNull(choose(0, true));

		final MyMessage real = GameMain.myMessage;
		// A dynamic proxy answers isAD with false and forwards every other call to the real
		// instance. This turns ads off without touching anything else.
		GameMain.myMessage = (MyMessage) Proxy.newProxyInstance(MyMessage.class.getClassLoader(), new Class<?>[] {MyMessage.class},
				(p, m, a) -> m.getName().equals("isAD") ? Boolean.FALSE : m.invoke(real, a));
		assertNull("no ads, not the shop: nothing", choose(0, false));
		GiftSwitchType.rndGift = 1;
		assertEquals("RuMen", choose(0, true));
		assertEquals("JingYing", choose(1, true));
		assertEquals("ZhanShen", choose(2, true));
		assertEquals("Gaofushuai2", choose(3, true));
		GameMain.is_12Min = true;
		assertNull("just bought: nothing", choose(0, true));
		GameMain.is_12Min = false;
		GameMain.payType = GameMain.PAY_A;
		assertNull("pay type A: nothing", choose(0, true));
		GameMain.payType = GameMain.PAY_E;
		GiftSwitchType.rndGift = 0;
		for (int i = 0; i < 4; i++) {
			String drawn = choose(0, true);
			assertTrue(drawn, "JingYing".equals(drawn) || "ZhanShen".equals(drawn));
		}
		assertEquals("kind 3 is kept", "Gaofushuai2", choose(3, true));
	}
}
