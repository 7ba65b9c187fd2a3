/*
 * Plays a one-off reward drop. An image appears at 0.4 scale, moves to (350, 152) and grows to
 * full size over 0.5 s, then waits 0.5 s. Next a particle plays, getBuff grants a random reward
 * and the image is removed. The state is static, so a second call replaces the stored image.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.Actors.GameInterface;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameRandom;

public class GameBotSmallBoxDrop extends GameInterface implements GameConstant {
	static ActorImage image;
	static GameParticle xiaoGuo;
	
	public static void initBotSmallBoxDrop() {
		image = new ActorImage(1009);
		image.setScale(0.4f);
		image.setPosition(20, 178);
		GameStage.addActorToTopLayer(image);
		GameAction.clean();
		
		GameAction.moveTo(350, 152, 0.5f);
		GameAction.scaleTo(1, 1, 0.5f);
		GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				addParticle(18, 400, 200);
				getBuff(GameRandom.result(4));
				GameStage.removeActor(GameLayer.top, image);
			}
		}))));
		GameAction.startAction(image, false, 1);
	}
	
	//添加最后获得的奖励
	public static void getBuff(int id) {
		if (id == 0) {
			GameEngine.engine.paoTai.isAddShotSpeed = true;
			addParticle(10, 400, 200);
		}
		if (id == 1) {
			 setEnemySpeedSlow();
		}
		if (id == 2) {
			wuDi();
		}
		if (id == 3) {
			GameEngine.engine.addToEffect(100, 400, 200, 383, 430, 15, 0, 1000, GameLayer.top);
		}
	}
	
	//减速
	public static void setEnemySpeedSlow() {
		// Marks every enemy slot slow, used or not, and starts a 360-tick slow timer.
		for (int i = GameEngine.engine.enemySprites.length-1; i >= 0; i--) {
			GameEngine.engine.enemySprites[i].isSlow = true;
		}
		GameEngine.engine.gameSkills.slow_time = 360;
		addParticle(9, 400, 200);
	}
	
	//添加无敌
	public static void wuDi() {
		GameEngine.engine.gameSkills.addWuDiDunParticle();
		addParticle(8, 400, 200);
		// The shield cooldown and the protection time are both set to 300.
		GameEngine.engine.gameSkills.wuDiDunCD = 300;
		GameEngine.engine.gameSkills.protect_time = 300;
	}
	
	
	private static void addParticle(int id, float x, float y) {
		// Each call replaces xiaoGuo, so only the latest particle stays referenced.
		xiaoGuo = new GameParticle(id);
		xiaoGuo.start(x, y);
		xiaoGuo.setOrigin(400,240);
		GameStage.addActorToMyStage(GameLayer.top, xiaoGuo);
	}
		
}
