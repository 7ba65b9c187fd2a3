package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalAchievementsTest {
	/** M8: 1000 gold earned reaches achievement 10; its claim gives 500 gold once; back returns to the menu. */
	@Test
	public void reachedAchievementIsClaimedOnceThenBackToMenu() {
		Play.signedInToday();
		Play.save().putInt("personalHad0", 1000).commit();
		Play.toMenu();
		Play.tap(689, 30);
		assertEquals(14, MyGameCanvas.gameStatus);
		int gold = MapData.baseNum[0];
		Play.tap(866, 10);
		assertEquals(gold + 500, MapData.baseNum[0]);
		assertEquals(1, MyGameCanvas.saveData.getInteger("personalAchi10"));
		assertNull("nothing left to claim", Play.shown(866));
		Play.tap(233, 30);
		assertEquals(1, MyGameCanvas.gameStatus);
	}
}
