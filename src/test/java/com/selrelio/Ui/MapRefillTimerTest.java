package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapRefillTimerTest {
	/** In the running game: the clock (Time.timeRun) runs the level map's refill timer down and adds the point when 3 minutes are full. */
	@Test
	public void refillTimerCountsDownInGameSecondsAndAddsAPoint() {
		long now = System.currentTimeMillis();
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putBoolean("isFrom", true).putLong("closeTime", now).putLong("timeOfSp", now - 150_000).putInt("sp", 12).commit();
		Play.toMap();
		GameNewMap map = MyGameCanvas.myGameCanvas.gameNewMapST;
		int left = map.min * 60 + map.sec;
		assertEquals(12, MapData.sp[0]);
		assertTrue("time left " + left, left > 2 && left < 30);
		GameHost.frames(125);
		assertTrue("counts down", map.min * 60 + map.sec < left);
		for (int i = 0; i < 62 * left && MapData.sp[0] == 12; i++)
			GameHost.frame();
		assertEquals(13, MapData.sp[0]);
	}
}
