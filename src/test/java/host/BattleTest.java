/*
 * Plays from the menu through the hub and the level map into the first level, then checks live
 * GameEngine state: an enemy walks down, a finger held on it makes the turret kill it and updates
 * the kill count, score and gold, an enemy later reaches the line and lowers its hp, and the
 * lightning ball hurts a near enemy even with free slots placed closer to it. enemy(status) picks
 * the first living enemy below y 50 in a given curStatus; closeGift taps image 587 away when it is
 * shown.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.MotionEvent;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	/** Menu, hub, map, the first level: the wave's enemies walk, die of the turret's shots from a held finger and reach the line. */
	@Test
	public void enemiesWalkDieOfShotsAndHitTheLine() {
		Play.signedInToday();
		// Marks four lessons done before the start so their overlays do not take the taps below.
		Play.save().putBoolean("isTeach_点击教学", false).putBoolean("isTeach_宝箱", false)
				.putBoolean("isTeach_转盘", false).putBoolean("isTeach_升级", false).commit();
		Play.toMenu();
		closeGift();
		Play.tap(692, 60);
		closeGift();
		assertTrue("hub", GameHost.framesUntil(4, 300));
		GameHost.frames(120);
		Play.tap(249, 30);
		assertTrue("map", GameHost.framesUntil(13, 300));
		GameHost.frames(120);
		// The map's Play may open an ad, which is closed, or only arm the gift bag and leave the
		// map open, in which case it is pressed again.
		Play.tap(249, 30);
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		if (ad != null && ad.isShowing())
			Play.ad(false);
		if (MyGameCanvas.gameStatus == 13)
			Play.tap(249, 30);
		assertTrue("battle", GameHost.framesUntil(2, 600));
		GameHost.frames(120);

		GameSprite walker = enemy(21);
		assertNotNull("an enemy walks", walker);
		float y = walker.y;
		GameHost.frames(30);
		assertTrue("walked down", walker.y > y);

		int kills = MapData.personalHad[1], score = GameEngine.score;
		// Gold expected once the kill's coin lands: this level's gold so far plus the I_JINBI
		// entry for the walker's type.
		int gold = GameEngine.thisRankGetGold + com.selrelio.GameDatabase.DatabaseEnemy.enemyDatabase[walker.type][com.selrelio.GameDatabase.DatabaseEnemy.I_JINBI];
		GameSprite target = walker;
		// The finger stays 20 px above the target and follows it for up to 90 moves, stopping once
		// the slot is freed (type -1).
		GameHost.touch(MotionEvent.ACTION_DOWN, target.x, target.y - 20);
		for (int i = 0; i < 90 && target.type != -1; i++)
			GameHost.touch(MotionEvent.ACTION_MOVE, target.x, target.getY() - 20);
		GameHost.touch(MotionEvent.ACTION_UP, target.x, target.y - 20);
		assertEquals("shot dead and freed", -1, target.type);
		assertEquals(kills + 1, MapData.personalHad[1]);
		assertTrue("score", GameEngine.score > score);
		GameHost.frames(90);
		assertEquals("the kill's coin landed", gold, GameEngine.thisRankGetGold);

		float hp = GameEngine.engine.hp_hp;
		GameSprite attacker = null;
		// Up to 1200 frames until some enemy is in status 10, the one this test treats as having
		// reached the line.
		for (int i = 0; i < 1200 && attacker == null; i++) {
			GameHost.frame();
			attacker = enemy(10);
		}
		assertNotNull("an enemy reached the line", attacker);
		GameHost.frames(120);
		assertTrue("the line lost hp", GameEngine.engine.hp_hp < hp);

		GameSprite near = enemy(10);
		int nearHp = near.hp;
		float ballX = near.x - 100, ballY = near.y;
		GameSprite[] slots = GameEngine.engine.enemySprites;
		// Moves the last 8 free slots (type -1) 60 px right of where the ball will start, while
		// the enemy is 100 px right, so the freed slots lie nearer than the enemy.
		for (int i = slots.length - 1, free = 0; free < 8; i--)
			if (slots[i].type == -1) {
				slots[i].x = ballX + 60;
				slots[i].y = ballY;
				free++;
			}
		GameEngine.engine.initshandianqiu(ballX, ballY);
		GameHost.frames(10);
		assertTrue("the lightning ball strikes the enemy, not free slots left near it", near.hp < nearHp);
	}

	/**
	 * Skips freed slots, dead enemies and enemies at y 50 or above.
	 */
	private static GameSprite enemy(int status) {
		for (GameSprite e : GameEngine.engine.enemySprites)
			if (e.type != -1 && e.hp > 0 && e.curStatus == status && e.y > 50)
				return e;
		return null;
	}

	private static void closeGift() {
		if (Play.shown(587) != null)
			Play.tap(587, 60);
	}
}
