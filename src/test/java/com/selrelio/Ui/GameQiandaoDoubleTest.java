package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;

import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameQiandaoDoubleTest {
	/** Signed in by ad on day 0: the doubled 200 gold, then the spring gift (20000 gold, 2 of each skill) once. */
	@Test
	public void dayZeroAdDoubleThenSpringGift() {
		Play.pastTutorial();
		Play.signedIn(1, 0);
		Play.toMenu();
		int gold = MapData.baseNum[0], nukes = MapData.skillInfo[2][0];
		GameHost.frames(120);
		Play.tap(26, 5);
		Play.tap(36, 5);
		Play.ad(true);
		GameHost.frames(5);
		assertEquals(gold + 200, MapData.baseNum[0]);
		assertEquals(1, MapData.days);
		Play.tap(610, 5);
		assertEquals(gold + 200 + 20000, MapData.baseNum[0]);
		assertEquals(nukes + 2, MapData.skillInfo[2][0]);
		assertEquals(1, MyGameCanvas.saveData.getInteger("xinChun"));
	}
}
