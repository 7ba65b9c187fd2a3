/*
 * Shows a ball-lightning particle at a point and, on the 8th move call, strikes nearby enemies
 * once, drawing a bolt to each one and damaging it. From the 30th call on it removes the particle.
 * move must be called once per frame for this timing to hold.
 */
package com.selrelio.GameLogic;

import com.selrelio.GameSprites.GameSprite;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyMath;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameMath;

public class GameBallLightning extends GameInterface implements GameConstant {

	/**
	 * Caps the strikes in the single pass; enemyIndex counts them.
	 */
	public static final byte enemyMaxNum = 8;
	private int enemyIndex = 0;

	GameParticle lightning;

	float x, y;
	
	public GameBallLightning(float x, float y) {

		this.x = x;
		this.y = y;

		enemyIndex = 0;
		
		lightning = new GameParticle(38);
		lightning.start(this.x, this.y);
		GameStage.addActorByLayIndex(lightning, 1500, GameLayer.top);

		initProp();
	}

	private void initProp() {
		attack = 100;
	}

	/**
	 * Counts move calls: call 8 triggers the strike, and call 30 or later removes the particle.
	 */
	int timeIndex = 0;
	public void move() {
		timeIndex++;
		if (timeIndex == 8) {

			// Hits up to 8 living enemies, scanning from the array end, whose distance from (x + width /
			// 2, y - 30) lies between 25 and 192; each takes the literal 500, not attack.
			for (int i = GameEngine.engine.enemySprites.length - 1; i >= 0; i--) {
				GameSprite sprite = GameEngine.engine.enemySprites[i];
				if (sprite.type != -1 && enemyIndex < enemyMaxNum
						&& MyMath.GetDistance(x + getWidth() / 2, y - 30,
								sprite.x, sprite.y - 30) < 192
						&& MyMath.GetDistance(x + getWidth() / 2, y - 30,
								sprite.x, sprite.y - 30) > 25) {

					// The distance is truncated to int and used as the bolt length, and the angle
					// points from the ball to the enemy.
					int distance = (int) MyMath.GetDistance(x + getWidth() / 2,
							y - 30, sprite.x, sprite.y - 30);

					float angle = GameMath.calcNormalAngle(x + getWidth() / 2,
							y - 30, sprite.x, sprite.y - 30);

					GameEngine.engine.addLightning(((x + getWidth() / 2)), ((y - 30)), 0, 0,
							distance, 66, angle, 1000, GameLayer.sprite);

					sprite.injured(500, 0, true);

					enemyIndex++;
				}
			}

		} else if (timeIndex >= 30) {
			// Runs on every call from the 30th onward, not just once.
			GameStage.removeActor(GameLayer.top, lightning);
		}
	}

}
