/*
 * Builds a gift pop-up on a static group, with images and positions chosen per pay type, then
 * attaches buy, gou and cancel handlers. Unlike the GiftIce pop-ups, it has no isNosdk early
 * return and calls free() first, so a group of this class already on stage is removed before bigG
 * is replaced. Buy and gou call BuySuccess.sendMeg(17). Cancel removes the group through
 * GameBase.setGroupRemove and clears shared flags. It then opens WenXinTiShi or leaves the cover
 * screen, may resume the game or start the teach game, and ends with two JiFeiTools calls.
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
import com.selrelio.Ui.GameVegetable;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.my.JiFeiTools;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;

/**
 * 精英礼包弹出框
 */
public class GiftJingYing extends GiftBase implements GameConstant {
	/**
	 * Points at the latest group only; the constructor frees the old one before reassigning.
	 */
	public static Group bigG;

	public GiftJingYing(int type) {
		GameMarket.isshangchenggou = false;
		// Must run before bigG is reassigned below, or the previous group would stay on stage with
		// no field pointing at it.
		free();
		imgIndex_BG = 55;
		imgIndex_price_A = 91;
		imgIndex_price_B = 95;
		shopX = -260;
		shopY = -70;
		

		bigG = new Group();
		// PAY_A matches no block, so giftType, positions and the shop flags stay as the base holds
		// them.
		if (GameMain.payType == GameMain.PAY_B) {
			giftType = GiftType.jingyinglibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX =462;
			buyPosY =365;
			canclePosX =157;
			canclePosY =80;
			gouX =625;
			gouY =80;
			isShopB = true;
		}
		// Same as PAY_B except price image 96; PAY_F repeats this layout.
		if (GameMain.payType == GameMain.PAY_C) {
			giftType = GiftType.jingyinglibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX =462;
			buyPosY =365;
			canclePosX =157;
			canclePosY =80;
			gouX =625;
			gouY =80;
			isShopB = true;
			imgIndex_price_B = 96;
		}
		if (GameMain.payType == GameMain.PAY_D) {
			giftType = GiftType.jingyinglibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX =462;
			buyPosY =365;
			canclePosX =157;
			canclePosY =80;
			gouX =625;
			gouY =80;
			isShopB = true;
		}
		// PAY_E moves the price right, swaps buy and cancel sides, flags isShopE and sets no gou
		// position.
		if (GameMain.payType == GameMain.PAY_E) {
			giftType = GiftType.jingyinglibao;
			pricePosX = 419;
			pricePosY = 87;
			canclePosX=625;
			canclePosY=81;
			buyPosX =362;
			buyPosY =365;
			isShopE = true;
		}
		if (GameMain.payType == GameMain.PAY_F) {
			giftType = GiftType.jingyinglibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX =462;
			buyPosY =365;
			canclePosX =157;
			canclePosY =80;
			gouX =625;
			gouY =80;
			isShopB = true;
			imgIndex_price_B = 96;
		}

		// init comes before ctrlListener, which dereferences buyActor and cancelActor.
		init(type, bigG);
		ctrlListener();
	}

	public void ctrlListener() {
		buyActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				System.out.println("buyActor的addListener touchDown");
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				buyActor.setColor(1, 1, 1, 1);
				BuySuccess.sendMeg(17);
				super.touchUp(event, x, y, pointer, button);
			}
		});

		if (gou != null) {
			gou.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					gou.setColor(Color.GRAY);
					MapData.sound.playSound(5);
					System.out.println("gou的addListener touchDown");
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
					gou.setColor(1, 1, 1, 1);
					BuySuccess.sendMeg(17);
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}

		cancelActor.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				MapData.sound.playSound(5);
				cancelActor.setColor(Color.GRAY);
				System.out.println("cancelActor的addListener touchDown");
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				cancelActor.setColor(1, 1, 1, 1);
				// Disabled first so a second release cannot repeat the removal and flag resets.
				cancelActor.setTouchable(Touchable.disabled);
				// setGroupRemove gets true as its second argument only when GameGift.stype is 0 or
				// more and GameGift.isBuy is false. A negative stype, or a completed buy, passes
				// false.
				if (GameGift.stype < 0) {
					GameBase.setGroupRemove(bigG, false, false);
				} else {
					if (GameGift.isBuy) {
						GameBase.setGroupRemove(bigG, false, false);
					} else {
						GameBase.setGroupRemove(bigG, true, false);
					}
				}
				// These shared flags are cleared on every cancel, whichever branch removed the
				// group.
				GameBase.isTips = false;
				GameWin.isgaofushuailibao=false;
				GameMarket.isSpecialMarket = false;


	 			// WenXinTiShi opens only when payType is not PAY_A, saved data has isWenXinTiShi
	 			// false and isSavedWenXin is unset. Otherwise, if GameCover.isGameCover is set,
	 			// that flag is cleared and the canvas switches with setST(1).
	 			if (GameMain.payType!=GameMain.PAY_A && !MyGameCanvas.saveData
	        			.getBoolean("isWenXinTiShi") && !GameMain.isSavedWenXin){
	        		   new WenXinTiShi(1);
				}else{
					if(GameCover.isGameCover) {
						GameCover.isGameCover = false;
						MyGameCanvas.myGameCanvas.setST(1);
					}
				}

				// Unlike the GiftIce handlers, this resume check does not look at
				// GameTiger.isTips.
				if (MyGameCanvas.gameStatus == 2
						&& !GameEngine.isMidMenu && !GameLose.isLose) {
					GameContinue.initGameContinue();
				}
				// The flag is cleared after the call, so each setting of it starts the teach game
				// once.
				if (GameVegetable.isInitTeachGame) {
					GameVegetable.initTeachGame();
					GameVegetable.isInitTeachGame = false;
				}
				// Runs on every cancel, after all the UI steps above.
				JiFeiTools.winNum(2);
				JiFeiTools.startGame(2);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Removes the current bigG from the stage; the field itself keeps pointing at the removed
	 * group.
	 */
	public static void free() {
		if (bigG != null)
			GameStage.removeActor(bigG);
	}

}
