/*
 * Builds and drives the defeat screens for normal and endless play. loseInterface saves task
 * progress and base HP, then lays out seven images and two titles on the top layer with the two
 * buttons hidden. runLose is then called repeatedly to slide the panels 20 units per call; once
 * they settle, the buttons appear and the value-gift icon is added. The buttons clear the stage
 * and switch the canvas to state 4 or 15. initEndlessLose instead fills GameBase.kuangG with a
 * dialog that offers a close button or the revive gift.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameWarEndless;
import com.selrelio.MyMessage.GiftFuHuoDaLiBao;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;

public class GameLose implements GameConstant { // 战败界面

	public static boolean isLose = false;

	public static boolean isLoseOver = false;

	static ActorImage tupo;
	static ActorImage jiayou;
	static ActorImage queding;
	static ActorImage queding2;
	static ActorImage endlessLoseTips;

	static ActorImage chadiao;
	static ActorNum lostWarNum;

	public static ActorImage[] loseInterface = new ActorImage[7];

	public void loseInterface() { // 战败界面
		System.err.println("=========baseNum:" + MapData.baseNum[2]);
		MapData.sound.playMusic(2);
		// Progress is stored under keys built from the current task indices, for example
		// "taskNum0" + 2 for task index 2. It is flushed at once.
		MyGameCanvas.saveData.putInteger("taskNum0" + MapData.taskOne, MapData.taskNum[0][MapData.taskOne]);// 任务
		MyGameCanvas.saveData.putInteger("taskNum1" + MapData.taskTwo, MapData.taskNum[1][MapData.taskTwo]);
		MyGameCanvas.saveData.putInteger("taskNum2" + MapData.taskThree, MapData.taskNum[2][MapData.taskThree]);
		MyGameCanvas.saveData.putInteger("baseNum2", MapData.baseNum[2]);
		MyGameCanvas.saveData.flush();

		int[] ids = { 16, 1365, 1359, 1368, 1372, 991, 1364 };
		for (int i = 0; i < loseInterface.length; i++) {
			loseInterface[i] = new ActorImage(ids[i]);
		}
		loseInterface[0].setPosition(0, 0);
		// Slots 1 and 6 start at centre y -325, and slots 2 and 3 start at 562 and 645; runLose
		// slides them toward their resting places.
		loseInterface[1].setCenterPosition(400, -325);
		loseInterface[6].setCenterPosition(400, -325);

		loseInterface[2].setCenterPosition(400, 562);
		loseInterface[2].setVisible(false);
		loseInterface[3].setCenterPosition(400, 645);

		loseInterface[4].setCenterPosition(280, 366);
		loseInterface[5].setCenterPosition(520, 366);
		loseInterface[4].setVisible(false);
		loseInterface[5].setVisible(false);

		isLose = true;
		for (int i = 0; i < loseInterface.length; i++) {
			GameStage.addActorToTopLayer(loseInterface[i]);
		}
		jiayou = new ActorImage(1366);
		// setCenterPosition only fixes x here, because the following setY replaces y with a bottom
		// edge at 630.
		jiayou.setCenterPosition(400, 0);
		jiayou.setY(630);
		GameStage.addActorToTopLayer(jiayou);

		tupo = new ActorImage(1360);
		tupo.setCenterPosition(400, 100);
		tupo.setY(567);
		GameStage.addActorToTopLayer(tupo);

		loseInterface[4].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				int i;
				for (i = 0; i < loseInterface.length; i++) {
					// clear drops each image's listeners and actions, including this one, before
					// the image is removed.
					loseInterface[i].clear();
					loseInterface[i].remove();
				}
				isLose = false;
				GameStage.clearAllLayers();
				MapData.sound.playMusic(3);
				MyGameCanvas.myGameCanvas.setST(4);
				GameMain.myMessage.setGDT(1);
				System.err.println("GameMain.myMessage.setGDT(1)~~~");
				// 支持GDT
				super.touchUp(event, x, y, pointer, button);
			}

		});

		loseInterface[5].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				int i;
				for (i = 0; i < loseInterface.length; i++) {
					loseInterface[i].clear();
					loseInterface[i].remove();
				}
				GameStage.clearAllLayers();
				// Restarting goes to state 15 in endless mode and to state 4 otherwise.
				if(GameEngine.isIntoEndlessMode) {
					MyGameCanvas.myGameCanvas.setST(15);
				}else {
					MyGameCanvas.myGameCanvas.setST(4);
				}
				isLose = false;
				GameMain.myMessage.setGDT(1);
				System.err.println("GameMain.myMessage.setGDT(1)~~~");
				// 支持GDT
				super.touchUp(event, x, y, pointer, button);
			}

		});
		isLoseOver = true;
		GameBase.saveGameOver();
	}

	public void runLose() {
		// Each call moves slots 1 and 6 up by 20 and moves slots 2 and 3, jiayou and tupo down by
		// 20. Slot 1 goes from -325 to 75 after exactly 20 calls (-325 + 20·20). At that point the
		// others stand at 162, 245, 230 and 167.
		loseInterface[1].setCenterPosition(400, loseInterface[1].getCenterY() + 20);
		loseInterface[6].setCenterPosition(400, loseInterface[6].getCenterY() + 20);
		loseInterface[2].setCenterPosition(400, loseInterface[2].getCenterY() - 20);
		loseInterface[3].setCenterPosition(400, loseInterface[3].getCenterY() - 20);
		jiayou.setY(jiayou.getY() - 20);
		tupo.setY(tupo.getY() - 20);
		// Exact equality holds only because 20-unit steps from -325 land on 75, so changing the
		// start or step means changing this value.
		if (loseInterface[1].getCenterY() == 75) {
			isLoseOver = false;
			loseInterface[4].setVisible(true);
			loseInterface[5].setVisible(true);
			// 出现超值好礼
			GameGift.initChaozhiGift(1, 1);
		}
	}

	public static void initEndlessLose() {
		// Without an SDK the dialog is skipped. Base HP is restored from tempHp, the game returns
		// to state 15 and saveGameOver is never reached.
		if (GameMain.isNosdk) {
			GameStage.removeActor(GameLayer.max, GameBase.kuangG);
			GameStage.removeActor(GameLayer.max, GameBase.baseBase[0]);
			isLose = false;
			GameStage.clearAllLayers();
			MapData.baseNum[2] = MapData.tempHp;
			
			MyGameCanvas.myGameCanvas.setST(15);
			MapData.sound.playMusic(1);
			return;
		}
		GameBase.initTipBase(true, false, 1, false);
		endlessLoseTips = new ActorImage(1376);
		endlessLoseTips.setCenterPosition(402, 240);
		GameBase.kuangG.addActor(endlessLoseTips);
		
		queding2 = new ActorImage(159);
		queding2.setCenterPosition(400, 347);
		GameBase.kuangG.addActor(queding2);
		
		queding = new ActorImage(161);
		queding.setCenterPosition(400, 347);
		GameBase.kuangG.addActor(queding);
		// queding lies over queding2 at the same centre. Making it untouchable lets presses reach
		// queding2, whose handler greys both.
		queding.setTouchable(Touchable.disabled);
		
		// Computes the distance from warNum + 1 up to the next multiple of five. warNum 3 gives 5
		// - 4 = 1, warNum 0 gives 4, and warNum 4 gives 5, which is mapped to 0. For non-negative
		// warNum the result is therefore 0 to 4.
		int lostNum = 5 - ((GameWarEndless.warNum+1) % 5) ;
		if(lostNum == 5) {
			lostNum = 0;
		}
		lostWarNum = new ActorNum(5, lostNum, (byte) 1, 502, 231, 1000,GameLayer.top,false);
		GameBase.kuangG.addActor(lostWarNum);
		
		
		
		chadiao = new ActorImage(230);
		chadiao.setCenterPosition(555, 151);
		GameBase.kuangG.addActor(chadiao);
		
		chadiao.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				chadiao.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Closing mirrors the no-SDK path: it restores HP from tempHp, clears every layer
				// and goes to state 15. baseBase[0] is removed from both the top and max layers.
				chadiao.setColor(1,1,1,1);
				GameStage.removeActor(GameLayer.max, GameBase.kuangG);
				GameStage.removeActor(GameLayer.top, GameBase.baseBase[0]);
				GameStage.removeActor(GameLayer.max, GameBase.baseBase[0]);
				
				isLose = false;
				GameStage.clearAllLayers();
				MapData.baseNum[2] = MapData.tempHp;
				
				MyGameCanvas.myGameCanvas.setST(15);
				MapData.sound.playMusic(1);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		queding2.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				queding2.setColor(Color.GRAY);
				queding.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				queding2.setColor(1,1,1,1);
				queding.setColor(1,1,1,1);
				// Disabling queding2 first stops a second tap from creating another
				// GiftFuHuoDaLiBao. This path only closes the panel and leaves HP and the canvas
				// state unchanged.
				queding2.setTouchable(Touchable.disabled);
				
				new GiftFuHuoDaLiBao(1);
				
				GameStage.removeActor(GameLayer.max, GameBase.kuangG);
				GameStage.removeActor(GameLayer.top, GameBase.baseBase[0]);
				GameStage.removeActor(GameLayer.max, GameBase.baseBase[0]);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		/**保存游戏数据**/
		GameBase.saveGameOver();
	}
}
