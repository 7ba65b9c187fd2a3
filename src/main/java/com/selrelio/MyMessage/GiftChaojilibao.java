/*
 * Builds the chaozhilibao purchase popup. The constructor chooses background 580, price images and
 * button positions from GameMain.payType and GameMarket.isguanbi, passes them with a new Group to
 * GiftBase.init, and then wires the buttons. Buy and gou send message 0 through BuySuccess, except
 * that under PAY_A with isguanbi set the buy button opens GiftChaojilibao2. Cancel does not call
 * free(); it hands the group to GameBase.setGroupRemove with arguments that depend on
 * GameGift.stype and GameGift.isBuy, and it may bring up the lose interface.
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

public class GiftChaojilibao extends GiftBase implements GameConstant {

	public static Group bigG;
	/**
	 * When true, the next cancel with a negative GameGift.stype skips loseInterface. Cancel sets
	 * it back to false every time, so it affects at most one dismissal.
	 */
	public static boolean isChaoZhi = false;

	/**
	 * Unlike the hedanlibao popups, there is no isNosdk early return here, so the popup is always
	 * built.
	 */
	public GiftChaojilibao(int type) {


		// Set first so the isguanbi override near the end always applies to types B, C, D and F.
		GameMain.isShopPriceLikeTypeA = true;
		
		imgIndex_BG = 580;
		imgIndex_price_A = 616;
		imgIndex_price_B = 628;

		shopX = -260;
		shopY = 120;
		

		giftType = GiftType.chaozhilibao;
		// Within each of the B, C, D and F branches the first price position is overwritten at
		// once, so those types show the price at 326,89.
		if (GameMain.payType == GameMain.PAY_B&&!GameMarket.isguanbi) {

			giftType = GiftType.chaozhilibao;
			pricePosX = 384;
			pricePosY = 81;
			
			pricePosX = 326;// X轴坐标
			pricePosY = 89;// Y轴坐标
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;

		}
		
		if (GameMain.payType == GameMain.PAY_C&&!GameMarket.isguanbi) {

			giftType = GiftType.chaozhilibao;
			pricePosX = 384;
			pricePosY = 81;
			
			pricePosX = 326;// X轴坐标
			pricePosY = 89;// Y轴坐标
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;
			imgIndex_price_B = 629;
		}
		
		
		if (GameMain.payType == GameMain.PAY_D&&!GameMarket.isguanbi) {

			giftType = GiftType.chaozhilibao;
			pricePosX = 384;
			pricePosY = 81;
			
			pricePosX = 326;// X轴坐标
			pricePosY = 89;// Y轴坐标
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;

		}
		
		// PAY_E puts cancel at 625,81, where the other layouts put gou, and buy at 362,365.
		if (GameMain.payType == GameMain.PAY_E&&!GameMarket.isguanbi) {

			giftType = GiftType.chaozhilibao;
			pricePosX = 389;
			pricePosY = 81;
			canclePosX = 625;
			canclePosY = 81;
			buyPosX = 362;
			buyPosY = 365;

			
		}
		
		if (GameMain.payType == GameMain.PAY_F&&!GameMarket.isguanbi) {

			giftType = GiftType.chaozhilibao;
			pricePosX = 384;
			pricePosY = 81;
			
			pricePosX = 326;// X轴坐标
			pricePosY = 89;// Y轴坐标
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;
			imgIndex_price_B = 629;

		}
		// With isguanbi set, B, C, D and F get price position 384,81 and image 616 in both price
		// slots. For example, PAY_F then shows 616 instead of its usual 629.
		if (GameMain.payType!=GameMain.PAY_A&&GameMain.payType!=GameMain.PAY_E&&GameMarket.isguanbi&&GameMain.isShopPriceLikeTypeA) {
			pricePosX = 384;
			pricePosY = 81;
			
			imgIndex_price_B = 616;
		}
		
		bigG = new Group();
		// Writes the requested type to standard output before the popup is built.
		System.out.println("type"+type);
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
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				buyActor.setColor(1, 1, 1, 1);
				// Under PAY_A with isguanbi set, buying opens GiftChaojilibao2 instead of sending
				// message 0.
				if(GameMarket.isguanbi&&GameMain.payType==GameMain.PAY_A){
					new GiftChaojilibao2(1);
				}else {
					BuySuccess.sendMeg(0);
				}
				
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
				cancelActor.setTouchable(Touchable.disabled);
				// A negative GameGift.stype removes the group with (false, false). Otherwise the
				// second argument to setGroupRemove is true only while GameGift.isBuy is false.
				if (GameGift.stype < 0) {
					GameBase.setGroupRemove(bigG, false,
							false);
					// The lose interface appears only when isChaoZhi is false, gameStatus is 2 and
					// the mid-game menu is not open.
					if (isChaoZhi == false) {
						if (MyGameCanvas.gameStatus == 2
								&& !GameEngine.isMidMenu) {
							GameEngine.engine.gl.loseInterface();
						}
					}

				} else {
					if (GameGift.isBuy == true) {
						GameBase.setGroupRemove(bigG, false, false);
					} else {
						GameBase.setGroupRemove(bigG,
								true, false);
					}
				}
				GameBase.isTips = false;
				isChaoZhi = false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Removes the group from the stage if one was built, and bigG keeps its reference.
	 */
	public static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
		}
	}
}
