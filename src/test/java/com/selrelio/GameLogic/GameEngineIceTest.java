/*
 * Plays a battle with the ice turret chosen and compares a frozen enemy's walk with its walk after
 * thawing. frozen() finds the hit enemy among the engine's enemy sprites.
 */
package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.GameSprites.GameSprite;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEngineIceTest {
	/** The ice turret (row 2 at level 3, third in the bar) freezes the enemy it hits: it walks at half speed for ICE_TIME frames, then at full speed. */
	@Test
	public void iceShotSlowsTheEnemyUntilItThaws() {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putInt("level10", 1).putInt("level12", 1).putInt("level20", 1).putInt("level21", 3)
				.putInt("level22", 1).commit();
		Play.toBattle(0);
		Play.tap(GameEngine.engine.smallPaoTai[2], 5);
		assertEquals("ice turret chosen", 14, GameEngine.engine.paoTai.type);

		Play.shoot(() -> frozen() != null, 900);
		GameSprite e = frozen();
		assertNotNull("an enemy hit by ice is frozen", e);
		assertEquals(61, e.curStatus);
		// 1000 HP keeps the enemy alive through the measurement.
		e.hp = 1000;
		// Waits at most 120 frames, until the turret reaches status 9, no shot is in flight and
		// the enemy has no running actions, so the measured distances come from walking alone.
		for (int i = 0; i < 120 && (GameEngine.engine.paoTai.curStatus != 9 || !GameEngine.engine.roleShot.isEmpty() || e.hasActions()); i++)
			GameHost.frame();
		float y = e.y;
		GameHost.frames(30);
		float frozenWalk = e.y - y;

		GameHost.frames(GameSprite.ICE_TIME);
		assertFalse("thawed", e.isBingDong);
		assertEquals(21, e.curStatus);
		y = e.y;
		GameHost.frames(30);
		// Example: a thawed walk of 40 px over 30 frames expects 18 to 22 px while frozen.
		assertEquals("half speed while frozen", (e.y - y) / 2, frozenWalk, 2);
	}

	/**
	 * Returns the first enemy in use (type not -1) that is alive, frozen and in status 61, or null
	 * if there is none.
	 */
	private static GameSprite frozen() {
		for (GameSprite e : GameEngine.engine.enemySprites)
			if (e.type != -1 && e.hp > 0 && e.isBingDong && e.curStatus == 61)
				return e;
		return null;
	}
}
