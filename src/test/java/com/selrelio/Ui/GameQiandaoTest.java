/*
 * Opens the menu on a new day with the sign-in panel up and taps its button. It checks for 300
 * gold, the day count raised to 3, today saved as lastD with the new gold, the panel gone and the
 * menu shown.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import host.Play;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameQiandaoTest {
	/** The first menu of a new day shows the sign-in; signing in gives day 2's 300 gold, once. */
	@Test
	public void newDaySignInGivesTheDaysRewardAndClosesThePanel() {
		Play.pastTutorial();
		Play.signedIn(1, 2);
		Play.toMenu();
		assertNull("menu waits for the sign-in", Play.shown(692));
		int gold = MapData.baseNum[0];
		Play.tap(1011, 150);
		assertEquals(gold + 300, MapData.baseNum[0]);
		// Both the day count and lastD are read from saveData, so the sign-in must have been
		// written to storage and not only to MapData.
		assertEquals(3, MyGameCanvas.saveData.getInteger("days"));
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), MyGameCanvas.saveData.getInteger("lastD"));
		assertEquals(gold + 300, MyGameCanvas.saveData.getInteger("baseNum0"));
		assertNull("panel closed", Play.shown(1011));
		assertNotNull("menu slid in", Play.shown(692));
	}
}
