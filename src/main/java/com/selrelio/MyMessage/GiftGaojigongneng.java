/*
 * Shows the panel for GiftType.gaojigongneng, or skips it entirely when GameMain.isNosdk is set.
 * In that mode the constructor applies effects directly. It sets and saves MapData.jihuo, may
 * resume a tutorial or the endless win screen, writes level[1] as {1,1,1} and saves every level
 * row. Outside gameStatus 2 it also switches to state 4. Otherwise it chooses images and positions
 * by payType, builds a new static bigG through init and wires buttons. Buy and gou send purchase
 * message 7, while cancel removes the panel and may jump to state 15 from endless play.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.GameLogic.GameWarEndless;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.util.GameStage;

public class GiftGaojigongneng extends GiftBase{
	public static Group bigG;

	public GiftGaojigongneng(int stTemp){

		if (GameMain.isNosdk) {
			MapData.jihuo = true;
			MyGameCanvas.saveData.putBoolean("jihuo", MapData.jihuo);

			if (!GameTeachOther.isTeach_baoxiang
					&& GameTeachOther.isTeach_shengji)
				GameTeachOther.startTeach_shengji(GameTeachOther.teachIndex_shengji);


			GameBase.isTips = false;
			// Same threshold the cancel handler uses: gameRank of at least 1000 and warNum of at
			// least 4, here also requiring gameStatus 2.
			if (MyGameCanvas.gameStatus == 2
					&& GameEngine.gameRank >= 1000
					&& GameWarEndless.warNum >= 4) {
				GameWin.initEndlessWin(0);
			}
			MapData.level[1] = new int[] { 1, 1, 1 };
			// Each row is saved as three integers keyed by row then column, so row 1 column 2
			// becomes "level12". This persists the {1,1,1} just assigned together with every other
			// row.
			for (int i = 0; i < MapData.level.length; i++) {
				MyGameCanvas.saveData.putInteger("level" + i + "" + 0,
						MapData.level[i][0]);
				MyGameCanvas.saveData.putInteger("level" + i + "" + 1,
						MapData.level[i][1]);
				MyGameCanvas.saveData.putInteger("level" + i + "" + 2,
						MapData.level[i][2]);
			}

			if (MyGameCanvas.gameStatus != 2) {
				GameStage.clearAllLayers();
				MyGameCanvas.myGameCanvas.setST(4);
			}
			// Returns before bigG, init and ctrlListener, so this mode creates no panel and bigG
			// still refers to any earlier one.
			return;
		}

		imgIndex_BG=589;

		imgIndex_price_A=621;
		imgIndex_price_B=638;
		
		// Every branch below overwrites this price position, but none changes scale or the shop
		// offsets.
		pricePosX = 535;
		pricePosY = 35;
		scale = .4f;
		
		shopX=290;
		shopY=110;

		bigG = new Group();

		if (GameMain.payType == GameMain.PAY_B) {
			giftType = GiftType.gaojigongneng  ;
			pricePosX = 495;
			pricePosY = 36;
			gouX = 715;
			gouY = 38;
			canclePosX = 65;
			canclePosY = 38;
			buyPosX = 577;
			buyPosY = 405;
			
		}
		if (GameMain.payType == GameMain.PAY_C) {
			giftType = GiftType.gaojigongneng  ;
			pricePosX = 495;
			pricePosY = 36;
			gouX = 715;
			gouY = 38;
			canclePosX = 65;
			canclePosY = 38;
			buyPosX = 577;
			buyPosY = 405;
			
			imgIndex_price_B=639;
		}
		if (GameMain.payType == GameMain.PAY_D) {
			giftType = GiftType.gaojigongneng  ;
			pricePosX = 495;
			pricePosY = 36;
			gouX = 715;
			gouY = 38;
			canclePosX = 65;
			canclePosY = 38;
			buyPosX = 577;
			buyPosY = 405;
		}
		// PAY_E sets no gou coordinates and moves cancel to the x that the other branches give
		// gou.
		if (GameMain.payType == GameMain.PAY_E) {
			giftType = GiftType.gaojigongneng   ;
			pricePosX = 540;
			pricePosY = 36;
			
			canclePosX = 715;
			canclePosY = 38;
			buyPosX = 462;
			buyPosY = 401;
			
		}
		if (GameMain.payType == GameMain.PAY_F) {
			giftType = GiftType.gaojigongneng  ;
			pricePosX = 495;
			pricePosY = 36;
			gouX = 715;
			gouY = 38;
			canclePosX = 65;
			canclePosY = 38;
			buyPosX = 577;
			buyPosY = 405;
			imgIndex_price_B=639;
		}
		init(stTemp, bigG);
		ctrlListener();
	}

	public void ctrlListener() {
		// 取消购买
		cancelActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				cancelActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				cancelActor.setColor(1,1,1,1);
				// The panel is removed first; the tutorial and tips state are restored after.
				free();
				if(!GameTeachOther.isTeach_baoxiang && 
						GameTeachOther.isTeach_shengji)
					GameTeachOther.startTeach_shengji(GameTeachOther.teachIndex_shengji);
				GameBase.isTips = false;

				// Cancelling during play past these thresholds leaves the battle: music 3 plays,
				// all layers clear and the canvas moves to state 15.
				if (GameEngine.gameRank >= 1000 && GameWarEndless.warNum >= 4) {
					if (MyGameCanvas.gameStatus == 2) {
						MapData.sound.playMusic(3);
						GameStage.clearAllLayers();
						MyGameCanvas.myGameCanvas.setST(15);
					}
				}
				if (MyGameCanvas.gameStatus == 4) {
					if (GameTeachOther.isTeach_shengji) {
						
					} else {
						
					}
				}

				super.touchUp(event, x, y, pointer, button);
			}
		});
		if(gou!= null)
		gou.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				gou.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				gou.setColor(1,1,1,1);
				// Neither this handler nor buy calls free(), so the panel stays on stage after
				// message 7 is sent.
				BuySuccess.sendMeg(7);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		buyActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				buyActor.setColor(1,1,1,1);
				BuySuccess.sendMeg(7);
				super.touchUp(event, x, y, pointer, button);
			}
		});

	}

	// 移除
	public static void free() {
		if (bigG != null)
			GameStage.removeActor(bigG);
	}
}
