package com.selrelio.Ui;

import static org.junit.Assert.assertTrue;

import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayButtonTest {
	/** Past the tutorial, Play slides the menu out and opens the base hub (state 4). */
	@Test
	public void playGoesToTheHubPastTheTutorial() {
		Play.signedInToday();
		Play.toMenu();
		Play.tap(692, 0);
		assertTrue(GameHost.framesUntil(4, 60));
	}
}
