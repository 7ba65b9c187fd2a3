/*
 * Goes from the menu to the turret screen, selects locked turret 1 and opens its ad panel with the
 * max button, then answers the ad twice. A closed ad changes neither gold nor jihuo. A clicked ad
 * adds 3000 gold, sets jihuo and puts turret 1's three levels at 1.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.Actors.ActorImage;
import com.selrelio.MyMessage.PopUp;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdUnlockTest {
	/** The watch button of the open ad panel. */
	static ActorImage watch() {
		// Either of two image ids may be the button. Only a visible one whose parent is the pop-up
		// group counts, and null means no panel is open.
		for (int img : new int[] {24, 28})
			for (ActorImage a : Play.images(img))
				if (a.getParent() == PopUp.group && Play.visible(a))
					return a;
		return null;
	}

	/** From the start: locked turret 1's max button opens the ad panel; a closed ad gives nothing, a clicked one unlocks it. */
	@Test
	public void lockedTurretOneUnlocksByAClickedAd() {
		Play.signedInToday();
		Play.save().putBoolean("isTeach_点击教学", false).commit();
		Play.toMenu();
		Play.tap(692, 10);
		assertTrue("turret screen", GameHost.framesUntil(4, 600));
		GameHost.frames(60);
		int gold = MapData.baseNum[0];
		Play.tap(GameVegetable.vegKuang[1], 10);
		Play.tap(GameShop.maxButton, 10);
		assertNotNull("ad panel", watch());

		Play.tap(watch(), 5);
		Play.ad(false);
		GameHost.frames(10);
		assertEquals(gold, MapData.baseNum[0]);
		assertFalse(MapData.jihuo);

		Play.tap(watch(), 5);
		Play.ad(true);
		GameHost.frames(30);
		assertEquals(gold + 3000, MapData.baseNum[0]);
		assertTrue("turret 1 unlocked", MapData.jihuo);
		assertArrayEquals(new int[] {1, 1, 1}, MapData.level[1]);
		assertEquals(4, MyGameCanvas.gameStatus);
	}
}
