package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;

import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEngineHealTest {
	/** A battle after the first level that starts below full HP asks first; the heal pays twice the missing HP in gold. */
	@Test
	public void healPromptPaysTwiceTheMissingHp() {
		Play.signedInToday();
		Play.save().putInt("rankMap01", 1).putInt("baseNum2", 40).commit();
		Play.toBattle(1);
		Play.tap(162, 5);
		assertEquals(1000 - 60 * 2, MapData.baseNum[0]);
		assertEquals(100, MapData.baseNum[2]);
		assertEquals(100, MyGameCanvas.saveData.getInteger("baseNum2"));
		GameHost.frames(90);
		assertEquals(100f, GameEngine.engine.hp_hp, 0);
	}
}
