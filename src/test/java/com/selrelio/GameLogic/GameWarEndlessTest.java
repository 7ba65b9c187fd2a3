package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import host.GameHost;
import host.Play;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameWarEndlessTest {
	/**
	 * The challenge's continue from wave 3 into the endless battle; each cleared wave opens its reward
	 * (gold (wave+1)*2+10 plus flown gold, one skill on every 5th wave, two on every 10th), paid on OK;
	 * shots cost no gold; a loss offers the revive gift, and X goes back to the challenge screen, whose replay counts
	 * from wave 1 again.
	 */
	@Test
	public void wavesPayTheirRewardAndALossGoesBack() {
		Play.toChallenge();
		Play.tap(Play.images(1260).get(1), 150);
		Play.tap(1361, 60);
		assertTrue(GameHost.framesUntil(2, 600));
		assertTrue(GameEngine.isIntoEndlessMode);
		GameHost.frames(60);

		List<Integer> waves = new ArrayList<>();
		while (MapData.superWar[0] < 10) {
			int w = GameWarEndless.warNum, gold = MapData.baseNum[0];
			Play.shoot(() -> GameWarEndless.warNum > w && Play.shown(1361) != null, 1500);
			assertNotNull("wave cleared, reward shown", Play.shown(1361));
			assertEquals("shots cost no gold", gold, MapData.baseNum[0]);
			int wave = MapData.superWar[0];
			waves.add(wave);
			assertEquals(wave, MyGameCanvas.saveData.getInteger("superWar0"));
			assertEquals((wave + 1) * 2 + 10 + GameEngine.thisRankFlyRightGold, MapData.superInfo[0]);
			int skills = MapData.superInfo[1] + MapData.superInfo[2] + MapData.superInfo[3];
			assertEquals("skills at wave " + wave, wave % 10 == 0 ? 2 : wave % 5 == 0 ? 1 : 0, skills);
			int had = MapData.skillInfo[0][0] + MapData.skillInfo[1][0] + MapData.skillInfo[2][0], reward = MapData.superInfo[0];
			GameHost.frames(30);
			Play.tap(1361, 60);
			assertEquals(gold + reward, MapData.baseNum[0]);
			assertEquals(had + skills, MapData.skillInfo[0][0] + MapData.skillInfo[1][0] + MapData.skillInfo[2][0]);
			assertEquals(0, MapData.superInfo[0]);
		}
		assertTrue("waves " + waves, waves.contains(5) && waves.contains(10));

		for (int i = 0; i < 3000 && Play.shown(1376) == null; i++)
			GameHost.frame();
		assertNotNull("lost", Play.shown(1376));
		assertNotNull("revive gift offered", Play.shown(159));
		Play.tap(230, 30);
		assertTrue(GameHost.framesUntil(15, 120));

		GameHost.frames(30);
		Play.tap(com.selrelio.Ui.SuperGame.replay[1], 30);
		assertTrue("replay", GameHost.framesUntil(2, 600));
		GameHost.frames(60);
		Play.shoot(() -> Play.shown(1361) != null, 1500);
		assertEquals("the replay's first wave", 1, MapData.superWar[0]);
		assertEquals(1, MyGameCanvas.saveData.getInteger("superWar0"));
		assertEquals(14 + GameEngine.thisRankFlyRightGold, MapData.superInfo[0]);
	}
}
