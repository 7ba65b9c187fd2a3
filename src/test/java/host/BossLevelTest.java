package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.Boss.GameSpriteBoss;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.Ui.MapData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BossLevelTest {
	/**
	 * The fifth level's map brings on the boss (GameSpriteBoss); taps on it fire at it until it dies, which
	 * wins the level, unlocks turret 2 and opens the win screen. The save gives a full-level turret and defence line.
	 */
	@Test
	public void bossLevelFoughtToTheBossDeath() {
		Play.signedInToday();
		Play.pastLessons();
		android.content.SharedPreferences.Editor s = Play.save();
		for (int i = 1; i <= 4; i++)
			s.putInt("rankMap0" + i, 1);
		for (int i = 1; i <= 9; i++)
			s.putInt("fangxianLevel" + i, 1);
		s.putInt("baseNum2", 1000).putInt("level01", 6).commit();
		Play.toBattle(4);
		assertEquals(4, GameEngine.gameRank);

		GameSpriteBoss boss = null;
		for (int f = 0; f < 3000 && !GameEngine.engine.isWinGame; f++) {
			if (GameEngine.engine.boss != null)
				boss = GameEngine.engine.boss;
			if (f % 10 > 0) {
				GameHost.frame();
				continue;
			}
			float x = 400, y = 200;
			if (boss != null) {
				x = boss.getX();
				y = boss.getY();
			} else
				for (GameSprite e : GameEngine.engine.enemySprites)
					if (e != null && e.type != -1 && Play.visible(e)) {
						x = e.getX();
						y = e.getY();
					}
			GameHost.tap(x, y);
		}
		assertNotNull("boss came", boss);
		assertTrue("boss dead, level won", GameEngine.engine.isWinGame);
		assertTrue(boss.hp <= 0);
		for (int i = 0; i < 900 && Play.shown(54) == null; i++)
			GameHost.frame();
		Play.tap(54, 60);
		assertEquals("turret 2 unlocked", 1, MapData.level[2][0]);
		for (int i = 0; i < 300 && Play.shown(28) == null; i++)
			GameHost.frame();
		assertNotNull("win screen", Play.shown(28));
	}
}
