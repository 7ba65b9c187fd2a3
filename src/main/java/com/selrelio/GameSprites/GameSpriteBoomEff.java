/*
 * Plays a particle burst at the centre of the 800 x 480 design screen on the top layer, passes 10
 * to the engine's addSnakeIndex and plays a sound.
 */
package com.selrelio.GameSprites;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.Ui.MapData;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Particle.GameParticle;

/**
 * 核弹爆炸特效：屏幕中央的爆炸粒子、震屏和音效，2 秒后移除。
 */
public class GameSpriteBoomEff implements GameConstant {

	private GameParticle boom;

	public void init() {
		boom = new GameParticle(DATAPARTICAL_BOOM);
		boom.start(400, 240);
		GameStage.addActorByLayIndex(boom, 1000, GameLayer.top);
		GameEngine.engine.addSnakeIndex(10);
		MapData.sound.playSound(SOUND_HEDAN);
		// The removal action runs on the particle itself, so it leaves the stage two seconds after
		// init.
		boom.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
			@Override
			public void run() {
				GameStage.removeActor(boom);
			}
		})));
	}
}
