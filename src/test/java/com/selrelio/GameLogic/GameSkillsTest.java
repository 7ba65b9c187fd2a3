/*
 * Uses the ice skill from stock and the shield skill through its ad in a first-level battle.
 * Counts are read from MapData and timers from the engine's GameSkills.
 */
package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.Actors.ActorImage;
import com.selrelio.Ui.MapData;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSkillsTest {
	/** Ice uses one from stock and slows the enemies; the empty shield shows its ad button, whose click shields. */
	@Test
	public void iceFromStockAndShieldByAd() {
		Play.signedInToday();
		// One ice is in stock and no shield, so the shield shows its ad button.
		Play.save().putInt("skillLevel0", 1).putInt("skillLevel1", 0).commit();
		Play.toBattle(0);
		GameSkills skills = GameEngine.engine.gameSkills;
		Play.tap(966, 5);
		assertEquals(0, MapData.skillInfo[0][0]);
		assertEquals(1, MapData.personalHad[2]);
		assertTrue(skills.slow_time > 0);

		ActorImage shieldAd = null;
		// Several images with id 89 exist; the visible one at x 91 is the shield's.
		for (ActorImage a : Play.images(89))
			if (a.getX() == 91 && Play.visible(a))
				shieldAd = a;
		Play.tap(shieldAd, 2);
		Play.ad(true);
		assertTrue(skills.protect_time > 0);
		assertEquals(0, MapData.skillInfo[1][0]);
	}
}
