package com.selrelio.MyMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.GameLogic.GameEngine;
import com.selrelio.Ui.GameBase;
import com.selrelio.kbz.hengsaojiangshi.success.GameActivity;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowAdTest {
	/**
	 * In a battle: the pause menu shows the banner, its market button clears it and the market's interstitial
	 * overlay, refused as too soon after the pause ad, goes; back shows the banner again; 5 s later the overlay waits
	 * for the shown ad and goes once it is clicked.
	 */
	@Test
	public void overlayGoesWhateverTheAdAnswersAndBannerShowsAndClears() {
		Play.signedInToday();
		Play.save().putInt("rankMap01", 1).commit();
		Play.toBattle(0);
		Play.tap(1003, 5);
		assertTrue(GameEngine.isMidMenu);
		Play.ad(false);
		assertEquals("banner", 1, GameActivity.me.getBlank().getChildCount());

		Play.tap(702, 30);
		assertEquals("banner cleared", 0, GameActivity.me.getBlank().getChildCount());
		assertNotNull(ShowAd.bigG);
		assertNull("refused: overlay gone", ShowAd.bigG.getStage());
		assertFalse(GameBase.isTips);

		Play.tap(233, 5);
		GameHost.idle();
		assertEquals("banner again", 1, GameActivity.me.getBlank().getChildCount());
		GameHost.frames(320);
		Play.tap(702, 5);
		assertNotNull("overlay waits for the ad", ShowAd.bigG.getStage());
		assertTrue(GameBase.isTips);
		Play.ad(true);
		GameHost.frames(30);
		assertNull("clicked: overlay gone", ShowAd.bigG.getStage());
		assertFalse(GameBase.isTips);
		assertTrue(GameEngine.isMidMenu);
	}
}
