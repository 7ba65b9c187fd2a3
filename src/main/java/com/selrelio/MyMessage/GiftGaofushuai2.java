/*
 * Builds and wires one gift panel. The constructor first removes any panel still held in the
 * static bigG. It then picks images and screen positions for GameMain.payType, hands a fresh group
 * to init and attaches touch handlers. Buy and the optional gou button both send purchase message
 * 1 through BuySuccess, but only buy also removes the panel. Cancel removes the panel and clears
 * shop flags, then may open a WenXinTiShi prompt, leave the cover screen, or offer GameContinue
 * during play.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameContinue;
import com.selrelio.Ui.GameCover;
import com.selrelio.Ui.GameGift;
import com.selrelio.Ui.GameLose;
import com.selrelio.Ui.GameMarket;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.my.JiFeiTools;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;

public class GiftGaofushuai2 extends GiftBase implements GameConstant{
	/**
	 * Static and replaced on every construction, so free() only ever removes the most recently
	 * built panel.
	 */
	public static Group bigG;

	public GiftGaofushuai2(int stTemp){
		GameMarket.isshangchenggou =false;
		// Runs before bigG is reassigned below, so it removes the previous construction's group,
		// not the one about to be made.
		free();//打开礼包面板请将上衣件礼包移除
		imgIndex_BG=588;

		imgIndex_price_A=619;
		imgIndex_price_B=633;
		shopX=-260;
		shopY=-70;

		bigG = new Group();

		// Branches B, C, D and F place buttons identically, and C and F also switch
		// imgIndex_price_B to 634; a payType outside B–F sets no positions here.
		if (GameMain.payType == GameMain.PAY_B) {
			giftType=GiftType.gaofushuailibao; 
			pricePosX = 374;
			pricePosY = 87;

			buyPosX = 462;
			buyPosY = 365;


			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			isShopB = true;
		}
		if (GameMain.payType == GameMain.PAY_C) {
			giftType=GiftType.gaofushuailibao; 
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;

			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			isShopB = true;
			imgIndex_price_B=634;
		}
		if (GameMain.payType == GameMain.PAY_D) {
			giftType=GiftType.gaofushuailibao; 
			pricePosX = 374;
			pricePosY = 87;

			buyPosX = 462;
			buyPosY = 365;


			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			isShopB = true;
		}
		// PAY_E moves cancel to the x the other branches give gou, sets no gou coordinates, and
		// flags isShopE instead of isShopB.
		if (GameMain.payType == GameMain.PAY_E) {
			giftType=GiftType.gaofushuailibao; 
			pricePosX = 419;
			pricePosY = 87;

			canclePosX = 625;
			canclePosY = 81;

			buyPosX = 362;
			buyPosY = 365;


			isShopE = true;
		}
		if (GameMain.payType == GameMain.PAY_F) {
			giftType=GiftType.gaofushuailibao; 
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;

			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			isShopB = true;
			imgIndex_price_B=634;
		}
		// ctrlListener must follow init because it uses buyActor and cancelActor without null
		// checks.
		init(stTemp, bigG);
		ctrlListener();
	}


	public void ctrlListener() {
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
				BuySuccess.sendMeg(1);
				// Buy closes the panel after sending message 1, while the gou handler below sends
				// the same message and leaves it open.
				free();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		if(gou!=null)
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
					BuySuccess.sendMeg(1);
					super.touchUp(event, x, y, pointer, button);
				}
			});

		cancelActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(5);
				cancelActor.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				cancelActor.setColor(1,1,1,1);
				// Disabled at once so a second tap during removal cannot repeat this cleanup.
				cancelActor.setTouchable(Touchable.disabled);

				// The second setGroupRemove flag is true only when stype is non-negative and
				// nothing was bought.
				if(GameGift.stype < 0){
					GameBase.setGroupRemove(bigG, false, false);
				}else if(GameGift.isBuy){
					GameBase.setGroupRemove(bigG, false, false);
				}else {
					GameBase.setGroupRemove(bigG, true, false);
				}
				GameBase.isTips = false;
				GameWin.isgaofushuailibao=false;
				GameMarket.isSpecialMarket = false;

				//弹出文心提示
				if(GameMain.payType != GameMain.PAY_A && 
						!MyGameCanvas.saveData.getBoolean("isWenXinTiShi") && 
						!GameMain.isSavedWenXin){
					// The prompt appears only off PAY_A while neither saved flag is set; only when
					// it is skipped does a pending cover screen exit to state 1.
					new WenXinTiShi(3);
				}else {
					if(GameCover.isGameCover){
						GameCover.isGameCover = false;
						MyGameCanvas.myGameCanvas.setST(1);
					}
				}
				//展示续命界面
				if (MyGameCanvas.gameStatus == 2
						&&!GameEngine.isMidMenu
						&&!GameLose.isLose) {
					GameContinue.initGameContinue();
				}

				JiFeiTools.winNum(2);
				JiFeiTools.startGame(2);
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
