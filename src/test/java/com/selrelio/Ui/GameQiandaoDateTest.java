/*
 * Calls GameQiandao.checkDate(day, month, year) directly against the last sign-in date held in
 * MapData. It also calls GameOpen.checkQiandao with today set equal to that date.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which day counts as a new sign-in day, and a second menu the same day shows no sign-in. */
@RunWith(RobolectricTestRunner.class)
public class GameQiandaoDateTest {
	/**
	 * The argument order here is year, month, day, the reverse of checkDate's.
	 */
	static void last(int y, int m, int d) {
		MapData.lastY = y;
		MapData.lastM = m;
		MapData.lastD = d;
	}

	@Test
	public void sameOrNextDayIsInARowAndAGapIsLost() {
		last(2024, 3, 10);
		assertFalse(GameQiandao.checkDate(10, 3, 2024));
		assertFalse(GameQiandao.checkDate(11, 3, 2024));
		// A true result means the run is broken. lostDays is the gap, so 15 minus 10 gives 5.
		assertTrue(GameQiandao.checkDate(15, 3, 2024));
		assertEquals(5, GameQiandao.lostDays);
		last(2024, 2, 29);
		assertFalse("leap month end to the 1st", GameQiandao.checkDate(1, 3, 2024));
		last(2024, 1, 30);
		// Going from 30 January to 1 February skips the 31st, so the run is lost with lostDays 2.
		assertTrue("the month's last day missed", GameQiandao.checkDate(1, 2, 2024));
		assertEquals(2, GameQiandao.lostDays);
		last(2024, 12, 31);
		assertFalse("new year", GameQiandao.checkDate(1, 1, 2025));
		last(2023, 12, 28);
		assertTrue(GameQiandao.checkDate(2, 3, 2024));
		assertEquals("months past the new year", 13, GameQiandao.lostDays);
		// A last date of all zeros counts as a broken run.
		last(0, 0, 0);
		assertTrue("never signed in", GameQiandao.checkDate(1, 1, 2025));
	}

	@Test
	public void signedInTodayMenuOpensWithoutTheSignIn() {
		GameOpen.nowYear = 2024;
		GameOpen.nowMonth = 3;
		GameOpen.nowDate = 10;
		last(2024, 3, 10);
		MapData.days = 4;
		GameOpen.checkQiandao();
		assertTrue(MapData.isQiandao);
		assertTrue("menu slides in", GameOpen.couldMove);
		assertNull("no sign-in panel", GameQiandao.qGroup);
		assertEquals(4, MapData.days);
	}
}
