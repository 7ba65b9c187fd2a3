/*
 * Animates one shared treasure box. initPreciousBox puts it on the ui layer, and runPreciousBox,
 * called once per frame, moves it 6 units per call until it is at least 110 past its start, then
 * removes it and grants a reward. All state is static, so only one box is held at a time.
 */
package com.selrelio.GameLogic;

import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameRandom;

public class GameAirShipPreciousBox extends GameInterface implements GameConstant {

	static ActorImage box;
	static float minY;
	static float tmpx, tmpy;
	static GameParticle xiaoGuo;

	public static void initPreciousBox(float x, float y) {
		tmpx = x;
		minY = y;
		tmpy = y;
		box = new ActorImage(930);
		box.setPosition(x, y);
		box.setOrigin(box.getWidth() / 2, box.getHeight() / 2);
		GameStage.addActorByLayIndex(box, 199, GameLayer.ui);
	}

	 public static void runPreciousBox() {
		 // Does nothing before initPreciousBox has run and after the box has been opened.
		 if(box == null)return;
		 tmpy += 6;
		 box.setPosition(tmpx,tmpy);
		 // Takes 19 calls from the start y: 18 * 6 = 108 falls short of 110, while 19 * 6 = 114
		 // passes it.
		 if (tmpy >= minY + 110) {
				GameEngine.engine.addToEffect(tmpx - box.getWidth() / 2,
						tmpy - box.getHeight() / 2, 6,
						1, 100, GameLayer.ui);
				GameStage.removeActor(GameLayer.ui, box);
				box = null;
				
				// The reward is either the effect or a tiger button with particle 34.
				if (GameRandom.isSuccess(40)) {

					GameEngine.engine.addToEffect(
							GameRandom.isSuccess(50) ? 100 : 300, tmpx,
							tmpy, 383,
							420, 14, 0, 1000,
							GameLayer.top);

				} else {

					GameEngine.engine.addTigerButtonAction(tmpx, tmpy);

					addParticle(34, tmpx, tmpy);

				}
		 }
	 }

	public static void addParticle(int id, float x, float y) {

		xiaoGuo = new GameParticle(id);

		xiaoGuo.start(x, y);
		xiaoGuo.setOrigin(400, 240);

		GameStage.addActorToMyStage(GameLayer.top, xiaoGuo);

	}

}
