package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.Actors.ActorImage;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.Ui.MapData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelLoseTest {
	static ActorImage waitFor(int img, int max) {
		for (int i = 0; i < max && Play.shown(img) == null; i++)
			GameHost.frame();
		return Play.shown(img);
	}

	/**
	 * On the second level, left undefended, base HP falls below 0: the first time the ad revive offer revives
	 * with 1000 gold, the second time the revive is a paid pack; closing it shows the lose screen, whose exit goes to
	 * the hub.
	 */
	@Test
	public void adReviveThenPaidReviveRefusedThenLoseScreen() {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putInt("rankMap01", 1).putInt("rankMap02", 1).putInt("rankMap03", 1).putInt("rankMap04", 1)
				.putInt("rankMap05", 1).putInt("baseNum2", 1).commit();
		Play.toBattle(1); // levels 1-6 open: the tap on the second tile's centre picks it
		assertEquals(1, GameEngine.gameRank);

		assertNotNull("ad revive offer", waitFor(369, 3000));
		assertTrue(GameEngine.engine.hp_hp <= 0);
		Play.tap(369, 10);
		Play.ad(true);
		GameHost.frames(60);
		assertEquals(2000, MapData.baseNum[0]);
		assertTrue("revived", GameEngine.engine.hp_hp > 0);

		assertNotNull("paid revive pack", waitFor(585, 3000));
		GameHost.frames(150);
		Play.tap(587, 30);
		assertNotNull("lose screen", waitFor(991, 300));
		Play.tap(991, 1);
		assertTrue("hub", GameHost.framesUntil(4, 60));
	}
}
