package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.MyMessage.GiftAoTeMaDaLiBao;
import com.selrelio.MyMessage.GiftGaojigongneng;
import com.selrelio.MyMessage.GiftGouMaiTiLi;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftHubTest {
	/** Taps at the pack's close (pay type E) and checks it left the stage. */
	static void cancel(Group pack) {
		assertNotNull("pack open", pack.getStage());
		Play.tap(587, 30);
		assertNull("cancel closes it", pack.getStage());
	}

	/**
	 * Without ads (ad360=0): in the hub locked turret 1 opens the activation pack and locked turret 2 the
	 * unlock-all pack; on the map the stamina "+" opens the stamina pack; each cancelled, nothing unlocked.
	 */
	@Test
	public void lockedTurretsAndStaminaOpenTheirPacks() {
		Play.config("ad360=0");
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putInt("sp", 10).commit();
		Play.toHub();
		Play.tap(GameVegetable.vegKuang[1], 10);
		cancel(GiftGaojigongneng.bigG);
		Play.tap(GameVegetable.vegKuang[2], 10);
		cancel(GiftAoTeMaDaLiBao.bigG);
		assertFalse(MapData.jihuo);
		assertEquals(0, MapData.level[2][0]);

		Play.tap(249, 30);
		assertTrue("level map", GameHost.framesUntil(13, 300));
		GameHost.frames(60);
		Play.tap(709, 10);
		cancel(GiftGouMaiTiLi.bigG);
		assertEquals(10, MapData.sp[0]);
	}
}
