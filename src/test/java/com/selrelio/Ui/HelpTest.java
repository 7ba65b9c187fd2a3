package com.selrelio.Ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	/** The "?" button opens the help page; its close button removes it. */
	@Test
	public void helpPageOpensAndCloses() {
		Play.signedInToday();
		Play.toMenu();
		Play.tap(686, 5);
		assertNotNull("help page", Play.shown(2));
		Play.tap(230, 5);
		assertNull("help closed", Play.shown(2));
	}
}
