package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
	/** M15: the privacy button starts the privacy activity. */
	@Test
	public void privacyButtonOpensThePrivacyActivity() {
		Play.signedInToday();
		Play.toMenu();
		Play.tap(138, 5);
		GameHost.idle();
		assertEquals("com.leyou.channel.sdk.YhxyActivity", shadowOf(GameHost.game).getNextStartedActivity().getComponent().getClassName());
	}
}
