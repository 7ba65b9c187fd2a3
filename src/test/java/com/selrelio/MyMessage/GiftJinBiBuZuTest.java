/*
 * Sets pay type A, past lessons, a signed-in day and zero stored gold, then enters the hub and
 * taps an upgrade. It checks that a shortage image appears while gold and the upgrade level stay
 * as they were, and that after 40 frames the image is gone with the game still in status 4.
 */
package com.selrelio.MyMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftJinBiBuZuTest {
	/** With pay type A (ab=0) an upgrade without the gold pops the gold-shortage image, which fades; nothing is sold. */
	@Test
	public void upgradeWithoutGoldPopsTheShortageImageThatFades() {
		Play.config("ab=0");
		Play.signedInToday();
		Play.pastLessons();
		// Zero stored gold makes the upgrade unaffordable. It is written before toHub, so the hub
		// starts from it.
		Play.save().putInt("baseNum0", 0).commit();
		Play.toHub();
		assertTrue(GameMain.isPingCe);
		// The level is captured before the tap so a later check can show that no upgrade took
		// place.
		int level = MapData.level[0][1];

		Play.tap(1326, 1);
		assertNotNull("shortage image", Play.shown(594));
		assertEquals(0, MapData.baseNum[0]);
		assertEquals(level, MapData.level[0][1]);
		GameHost.frames(40);
		assertNull("faded and cleared", Play.shown(594));
		assertEquals(4, MyGameCanvas.gameStatus);
	}
}
