package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelWinTest {
	/** Taps on the field at the last enemy in sight (the middle of the field when none), every 10 frames. */
	static void fireUntilWon(int max) {
		for (int f = 0; f < max && !GameEngine.engine.isWinGame; f++) {
			if (f % 10 > 0) {
				GameHost.frame();
				continue;
			}
			float x = 400, y = 200;
			for (GameSprite e : GameEngine.engine.enemySprites)
				if (e != null && e.type != -1 && Play.visible(e)) {
					x = e.getX();
					y = e.getY();
				}
			GameHost.tap(x, y);
		}
	}

	/**
	 * The first level from the map costs dailyCount[0] + 3 stamina; turrets fire at taps, enemies
	 * die and their gold is counted; clearing the last wave shows the new-turret screen of rank 0, then the win
	 * screen with its double-gold ad, which leads to the hub; the next level is open and saved; the first win names
	 * the ranking's players and shows the player's risen place.
	 */
	@Test
	public void firstLevelWonUnlocksTurretAndNextLevel() {
		Play.signedInToday();
		Play.pastLessons();
		Play.toBattle(0);
		assertEquals(17, MapData.sp[0]);
		assertEquals(17, MyGameCanvas.saveData.getInteger("sp"));

		fireUntilWon(1500);
		assertTrue("won", GameEngine.engine.isWinGame);
		int got = GameEngine.thisRankGetGold;
		assertTrue("enemy gold " + got, got > 0);
		for (int i = 0; i < 900 && Play.shown(54) == null; i++)
			GameHost.frame();
		assertTrue("the first clear's coin shower played", GameEngine.engine.isFlyOne);
		assertFalse("and left berserk off", GameEngine.engine.gameViolent.isOpenViolent);
		Play.tap(54, 60);
		assertEquals(1, MapData.level[1][0]);
		assertEquals(1, MyGameCanvas.saveData.getInteger("level12"));

		for (int i = 0; i < 300 && Play.shown(28) == null; i++)
			GameHost.frame();
		assertEquals(1, MyGameCanvas.saveData.getInteger("rankMap01"));
		assertTrue("ranking kept the level's gold", MyGameCanvas.saveData.getInteger("topScore0") > 0);
		assertNotNull("names given and the risen place shown", Play.shown(1098));
		assertEquals(MapData.randListName[0], MyGameCanvas.saveData.getString("randListName0"));
		assertEquals("a replay costs one more stamina", 1, MapData.dailyCount[0]);
		assertEquals("saved for the level won", 1, MyGameCanvas.saveData.getInteger("dailyCount0"));
		assertEquals(1, GameEngine.gameRank);
		int gold = MapData.baseNum[0];
		Play.tap(28, 10);
		Play.ad(true);
		assertTrue("hub", GameHost.framesUntil(4, 60));
		assertEquals("double gold", gold + 2 * GameEngine.thisRankGetGold - GameEngine.thisRankFlyRightGold, MapData.baseNum[0]);
	}
}
