package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.MyMessage.GiftWuQiShengJi;
import com.selrelio.Ui.GameTiger;
import com.selrelio.Ui.MapData;
import com.selrelio.my.GuangGao;
import host.GameHost;
import host.Play;
import java.lang.reflect.Field;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSmallBoxTest {
	/**
	 * Seeds of GameRandom, set before each frame. BIRD: the first 11 draws are nextInt(100) < 33 and nextFloat() >= 0.6,
	 * so the bird comes at its first roll, from the left, on the screen. LUCKY: the first 20 are nextInt(100) < 40, so
	 * the box's 40 % roll succeeds.
	 */
	private static final long BIRD = 8481952483L, LUCKY = 164591319L;

	/**
	 * Third level: the bird is shot down; more than 10 kills bring the small box; shot, it opens the lucky gift,
	 * whose ad pays the prize of its image, and (40 % roll) turns the turret into the next level for 400 frames; then the
	 * mutant-plant button opens the one-click-max gift; closed, the button goes when its 30-second countdown ends.
	 */
	@Test
	public void birdAndBoxShotDownTheBoxGivesLuckyGiftAndMutantPlantWhoseButtonOpensTheUpgradeGift() throws Exception {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putInt("rankMap01", 1).putInt("rankMap02", 1).putInt("baseNum2", 1000).commit(); // the line outlasts the waits
		Play.toBattle(2);
		assertEquals(2, GameEngine.gameRank);
		GameEngine engine = GameEngine.engine;
		Random random = Play.gameRandom();
		for (int i = 0; i < 600 && engine.gameFlyBrid == null; i++) {
			random.setSeed(BIRD);
			GameHost.frame();
		}
		GameFlyBrid bird = engine.gameFlyBrid;
		assertNotNull("the bird came", bird);
		Play.shootAt(() -> engine.gameFlyBrid, 600);
		assertTrue("the bird shot down", bird.hp <= 0);

		Play.airshipOutOfTheWay(); // shot down, it opens the wheel (GameTigerTest)
		assertFalse(GameTiger.isTips);

		Play.shoot(() -> engine.smallBox != null, 3000);
		assertNotNull("the box after more than 10 kills", engine.smallBox);
		int type = engine.paoTai.type;
		Play.shootAt(() -> {
			random.setSeed(LUCKY);
			return engine.smallBox;
		}, 1200);
		assertNull("box shot", engine.smallBox);
		assertTrue("the lucky gift holds the battle", GameEngine.isMidMenu);
		int img = GuangGao.peopleLiBaoIndex, gold = MapData.baseNum[0];
		Play.tap(img == 380 ? 28 : 24, 10);
		Play.ad(true);
		GameHost.frames(60);
		assertFalse("the battle goes on", GameEngine.isMidMenu);
		assertTrue("prize of image " + img, img == 32 ? GuangGao.hurtDouble == 2 : img == 33 ? engine.gameSkills.protect_time > 0
				: img == 34 ? engine.gameSkills.boomeff != null : MapData.baseNum[0] >= gold + 1000);
		assertEquals("mutant plant: the next level", type + 1, engine.paoTai.type);

		for (int i = 0; i < 600 && !engine.isNewPlantButton; i++)
			GameHost.frame();
		assertTrue("its button after 400 frames", engine.isNewPlantButton);
		assertEquals("the turret back", type, engine.paoTai.type);
		int left = engine.plantButtonShowTime;
		GameHost.frames(125);
		assertTrue("its countdown runs", engine.plantButtonShowTime < left);
		Field button = GameEngine.class.getDeclaredField("button_thisBetterPlant");
		button.setAccessible(true);
		Play.tap((Actor) button.get(engine), 10);
		assertNotNull("one-click max gift", GiftWuQiShengJi.bigG.getStage());
		Play.tap(587, 10);
		for (int i = 0; i < 62 * 30 && engine.isNewPlantButton; i++)
			GameHost.frame();
		assertFalse("the button goes at 0", engine.isNewPlantButton);
		assertNull(((Actor) button.get(engine)).getStage());
	}
}
