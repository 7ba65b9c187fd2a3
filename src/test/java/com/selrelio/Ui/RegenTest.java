/*
 * Saves a close time 13 h 10 min in the past and checks that the menu start adds the stamina and
 * tickets regained over that time.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;

import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegenTest {
	/** Closed 13 h 10 min ago with 5 stamina and no tickets: stamina +263 capped at 20, tickets +2. */
	@Test
	public void staminaAndTicketsRegenerateFromTheSavedCloseTime() {
		// (13 * 60 + 10) min = 790 min, or 263 stamina points at one per 3 min. 5 + 263 would be
		// 268, so the cap holds stamina at 20, while tickets rise from 0 to 2.
		long closed = System.currentTimeMillis() - (13 * 60 + 10) * 60_000L;
		Play.signedInToday();
		Play.save().putBoolean("isFrom", true).putLong("closeTime", closed).putLong("timeOfSp", closed)
				.putLong("timeOfTiaozhan", closed).putInt("sp", 5).putInt("tiaozhan", 0).commit();
		Play.toMenu();
		assertEquals(20, MapData.sp[0]);
		assertEquals(2, MapData.tiaozhan);
		assertEquals(2, MyGameCanvas.saveData.getInteger("tiaozhan"));
	}
}
