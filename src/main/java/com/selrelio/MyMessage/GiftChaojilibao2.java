/*
 * Builds the second chaozhilibao purchase popup, which GiftChaojilibao's buy button opens. Its
 * layout depends on GameMain.payType alone and marks the shop style with isShopB or isShopE before
 * GiftBase.init runs. Buy and gou both send message 0 through BuySuccess. Cancel removes the group
 * through GameBase.setGroupRemove, with arguments chosen from GameGift.stype and GameGift.isBuy,
 * and may open the lose interface. It neither calls free() nor checks GiftChaojilibao.isChaoZhi.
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
import com.selrelio.Ui.GameGift;
import com.selrelio.Ui.GameMarket;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;

public class GiftChaojilibao2 extends GiftBase implements GameConstant {

	public static Group bigG;

	public GiftChaojilibao2(int type) {
		// Cleared on every construction, as in GiftBoom2.
		GameMarket.isshangchenggou = false;
		imgIndex_BG = 580;
		imgIndex_price_A = 616;
		imgIndex_price_B = 628;

		shopX = -260;
		shopY = 120;
		// Created before the layout branches, which do not touch it, and first used by init.
		bigG = new Group();

		// B, C, D and F share one layout with the price at 356,89, which is 30 units right of the
		// first popup's 326, and set isShopB. C and F also use price image 629.
		if (GameMain.payType == GameMain.PAY_B) {

			giftType = GiftType.chaozhilibao;
			pricePosX = 384;
			pricePosY = 81;
			
			pricePosX = 356;// X轴坐标
			pricePosY = 89;// Y轴坐标
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;
			isShopB = true;
		}
		
		if (GameMain.payType == GameMain.PAY_C) {

			giftType = GiftType.chaozhilibao;
			pricePosX = 384;
			pricePosY = 81;
			
			pricePosX = 356;// X轴坐标
			pricePosY = 89;// Y轴坐标
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;
			isShopB = true;
			imgIndex_price_B = 629;
		}
		
		
		if (GameMain.payType == GameMain.PAY_D) {

			giftType = GiftType.chaozhilibao;
			pricePosX = 384;
			pricePosY = 81;
			
			pricePosX = 356;// X轴坐标
			pricePosY = 89;// Y轴坐标
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;
			isShopB = true;
		}
		
		// PAY_E keeps its own positions, sets isShopE and assigns no gou coordinates.
		if (GameMain.payType == GameMain.PAY_E) {

			giftType = GiftType.chaozhilibao;
			pricePosX = 389;
			pricePosY = 81;
			canclePosX = 625;
			canclePosY = 81;
			buyPosX = 362;
			buyPosY = 365;
			isShopE = true;
		}
		
		if (GameMain.payType == GameMain.PAY_F) {

			giftType = GiftType.chaozhilibao;
			pricePosX = 384;
			pricePosY = 81;
			
			pricePosX = 356;// X轴坐标
			pricePosY = 89;// Y轴坐标
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;
			isShopB = true;
			imgIndex_price_B = 629;
		}
		// init must come after the fields above, and ctrlListener after init, since it adds
		// listeners to buyActor, gou and cancelActor.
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
				// Returning the parent's result accepts the press, so touchUp is delivered here.
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				buyActor.setColor(1, 1, 1, 1);
				BuySuccess.sendMeg(0);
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
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					gou.setColor(1, 1, 1,
							1);
					BuySuccess.sendMeg(0);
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
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				cancelActor.setColor(1, 1, 1, 1);
				// Disabled first so a second tap cannot run the removal again.
				cancelActor.setTouchable(Touchable.disabled);
				// A negative stype removes the group with (false, false) and may open the lose
				// interface when gameStatus is 2 outside the mid-game menu. Otherwise the second
				// flag is true only while GameGift.isBuy is false.
				if (GameGift.stype < 0) {
					GameBase.setGroupRemove(bigG, false,
							false);
					if (MyGameCanvas.gameStatus == 2
							&& !GameEngine.isMidMenu) {
						GameEngine.engine.gl.loseInterface();
					}

				} else {
					if (GameGift.isBuy == true) {
						GameBase.setGroupRemove(bigG, false, false);
					} else {
						GameBase.setGroupRemove(bigG,
								true, false);
					}
				}
				GameBase.isTips=false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Removes the group from the stage when one was built, and bigG keeps its reference.
	 */
	public static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
		}
	}
}
