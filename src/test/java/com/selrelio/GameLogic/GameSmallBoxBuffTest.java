package com.selrelio.GameLogic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.my.GuangGao;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSmallBoxBuffTest {
	/** The first turret at its top level (no mutant plant to give): the shot box's buff flies to the turret, heals or acts for BUFF_TIME_MAX frames, then ends. */
	@Test
	public void boxAtTopTurretLevelGivesABuffThatWearsOff() {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putInt("rankMap01", 1).putInt("rankMap02", 1).putInt("baseNum2", 1000).putInt("level01", 6).commit();
		Play.toBattle(2);
		GameEngine engine = GameEngine.engine;
		Play.airshipOutOfTheWay(); // shot down, it opens the wheel (GameTigerTest)

		Play.shoot(() -> engine.smallBox != null, 3000);
		Play.shootAt(() -> engine.smallBox, 1200);
		assertNull("box shot", engine.smallBox);
		GameSmallBoxBuff buff = GameEngine.smallBoxBuff;
		assertNotNull("a buff", buff);
		Play.tap(GuangGao.peopleLiBaoIndex == 380 ? 28 : 24, 10); // the lucky gift's ad, then the battle goes on
		Play.ad(true);
		float hp = engine.hp_hp;
		for (int i = 0; i < 300 && buff.tempArray != null; i++) {
			hp = engine.hp_hp;
			GameHost.frame();
		}
		assertNull("arrived", buff.tempArray);
		if (buff.particleType == GameSmallBoxBuff.BUFF_huifuxueliang) {
			assertTrue("healed", engine.hp_hp > hp || engine.hp_hp == GameEngine.HP_MAX);
			return;
		}
		GameHost.frame();
		assertTrue("acting", buff.isDestroy && buff.buffImg.isVisible());
		assertTrue(buff.particleType != GameSmallBoxBuff.BUFF_gongsufanbei || engine.paoTai.isAddShotSpeed);
		GameHost.frames(GameSmallBoxBuff.BUFF_TIME_MAX);
		assertFalse("worn off", buff.isDestroy);
		assertNull(buff.buffImg.getStage());
		assertFalse(engine.paoTai.isAddShotSpeed);
	}
}
