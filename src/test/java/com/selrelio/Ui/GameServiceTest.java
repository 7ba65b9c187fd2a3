/*
 * Starts the game at the menu, taps image 1114 to open the service panel, and checks that image
 * IMG_SERVICE02 appears. Tapping IMG_SERVICE04 must hide that panel again and leave image 1114 on
 * screen, which shows the menu is back.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.selrelio.pak.GameConstant;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameServiceTest {
	/** The menu's service button opens the service panel, its close button closes it. */
	@Test
	public void serviceButtonOpensThePanelAndCloseClosesIt() {
		Play.signedInToday();
		Play.toMenu();
		Play.tap(1114, 30);
		assertNotNull("service panel", Play.shown(GameConstant.IMG_SERVICE02));
		Play.tap(GameConstant.IMG_SERVICE04, 10);
		assertNull("closed", Play.shown(GameConstant.IMG_SERVICE02));
		assertNotNull("menu again", Play.shown(1114));
	}
}
