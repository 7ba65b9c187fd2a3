/*
 * Each test sets MapData's static fields by hand and calls a GameCheck method directly, without
 * the game loop. The @Before gives every test a preferences store and a stamina cap of 20 in
 * sp[1].
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stamina and ticket regeneration arithmetic, offline from the saved close time and in the running game. */
@RunWith(RobolectricTestRunner.class)
public class GameCheckTest {
	static final long MIN = 60_000L, HOUR = 60 * MIN;

	@Before
	public void save() {
		MyGameCanvas.saveData = new AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0));
		MapData.sp[1] = 20;
	}

	@Test
	public void offlineStaminaIsOnePointPerThreeMinutesUpToTheCap() {
		long now = 100 * HOUR;
		// Ten minutes offline at one point per three minutes gives 3 points (5 to 8). The one
		// minute left over is kept in gameTimeSp.
		MapData.closeTime = MapData.timeOfSp = now - 10 * MIN;
		MapData.sp[0] = 5;
		GameCheck.sp(now);
		assertEquals(8, MapData.sp[0]);
		assertEquals(MIN, MapData.gameTimeSp);
		assertEquals(8, MyGameCanvas.saveData.getInteger("sp"));
		// Two hours would give 40 points, but the cap of 20 holds the value.
		MapData.closeTime = now - 2 * HOUR;
		GameCheck.sp(now);
		assertEquals(20, MapData.sp[0]);
		MapData.sp[0] = 5;
		// A close time after now means a negative gap, which adds nothing.
		MapData.closeTime = now + HOUR;
		GameCheck.sp(now);
		assertEquals("clock set back", 5, MapData.sp[0]);
	}

	@Test
	public void offlineTicketsAreOnePerSixHoursUpToThree() {
		long now = 100 * HOUR;
		// 13 hours at one ticket per six hours gives 2 tickets, with one hour left in gameTimeTz.
		MapData.closeTime = MapData.timeOfTiaozhan = now - 13 * HOUR;
		MapData.tiaozhan = 0;
		GameCheck.tz(now);
		assertEquals(2, MapData.tiaozhan);
		assertEquals(HOUR, MapData.gameTimeTz);
		MapData.tiaozhan = 1;
		GameCheck.tz(now);
		assertEquals(3, MapData.tiaozhan);
		assertEquals(3, MyGameCanvas.saveData.getInteger("tiaozhan"));
		// 19 hours gives 3 tickets, so starting from 1 would reach 4; the result is limited to 3.
		MapData.closeTime = now - 19 * HOUR;
		MapData.tiaozhan = 1;
		GameCheck.tz(now);
		assertEquals("raised to the cap", 3, MapData.tiaozhan);
		assertEquals(3, MyGameCanvas.saveData.getInteger("tiaozhan"));
		// A count already above 3 is left as it is rather than lowered to the cap.
		MapData.tiaozhan = 5;
		GameCheck.tz(now);
		assertEquals("bought tickets stay", 5, MapData.tiaozhan);
		MapData.closeTime = now + 7 * HOUR;
		MapData.tiaozhan = 1;
		GameCheck.tz(now);
		assertEquals("clock set back", 1, MapData.tiaozhan);
	}

	@Test
	public void runningGameAddsAPointWhenTheIntervalFillsInGameSeconds() {
		MapData.sp[0] = 5;
		// One second short of the three-minute interval; the point is added only on the second
		// call, where time is one higher.
		MapData.gameTimeSp = 3 * MIN - 1000;
		MapData.loseTimeSp = 10;
		MapData.time = 10;
		GameCheck.setGameTimeSp();
		assertEquals(5, MapData.sp[0]);
		MapData.time = 11;
		GameCheck.setGameTimeSp();
		assertEquals(6, MapData.sp[0]);

		MapData.tiaozhan = 1;
		MapData.gameTimeTz = 6 * HOUR - 1000;
		MapData.loseTimeTz = 10;
		MapData.time = 10;
		GameCheck.setGameTimeTz();
		assertEquals(1, MapData.tiaozhan);
		MapData.time = 11;
		GameCheck.setGameTimeTz();
		assertEquals(2, MapData.tiaozhan);
	}
}
