/*
 * Builds a gift popup on a static group, with layout fields that depend on pay type and on
 * GameMarket.isguanbi. The buy button either opens GiftTiaoZhan2, when isguanbi is set and the pay
 * type is PAY_A, or sends BuySuccess message 3, the same as gou. Cancel removes the group and, for
 * negative GameGift.stype during play, triggers the engine's lose interface.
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
import com.selrelio.util.GameStage;

public class GiftTiaoZhan extends GiftBase {

	public static Group bigG;

	public GiftTiaoZhan(int type) {
		// Returns before bigG is replaced and before any listener is attached, so nothing is
		// shown.
		if (GameMain.isNosdk) {
			return;
		}
		// Set to true on every build, so the isguanbi check below depends only on pay type and
		// isguanbi.
		GameMain.isShopPriceLikeTypeA = true;

		imgIndex_BG = 646;
		imgIndex_price_A = 617;
		imgIndex_price_B = 630;
		pricePosX = 390;
		pricePosY = 110;
		scale = 0.4f;
		shopX = 235;
		shopY = -70;
		bigG = new Group();

		// Assigned for every pay type, including PAY_A. Unlike GiftRuMen, this class never sets
		// isShopB or isShopE.
		giftType = GiftType.tiaozhanlibao;

		// These per-pay-type layouts apply only while isguanbi is false. B, C, D and F share
		// positions; C and F switch the B price image from 630 to 635; E uses its own layout with
		// no gou coordinates.
		if (GameMain.payType == GameMain.PAY_B && !GameMarket.isguanbi) {

			giftType = GiftType.tiaozhanlibao;

			pricePosX = 403;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
		}
		if (GameMain.payType == GameMain.PAY_C && !GameMarket.isguanbi) {

			giftType = GiftType.tiaozhanlibao;

			pricePosX = 403;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;

			imgIndex_price_B = 635;
		}
		if (GameMain.payType == GameMain.PAY_D && !GameMarket.isguanbi) {

			giftType = GiftType.tiaozhanlibao;

			pricePosX = 403;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
		}
		if (GameMain.payType == GameMain.PAY_E && !GameMarket.isguanbi) {

			giftType = GiftType.tiaozhanlibao;

			pricePosX = 423;
			pricePosY = 112;
			canclePosX = 568;
			canclePosY = 104;
			buyPosX = 312;
			buyPosY = 335;
		}
		if (GameMain.payType == GameMain.PAY_F && !GameMarket.isguanbi) {

			giftType = GiftType.tiaozhanlibao;

			pricePosX = 403;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;

			imgIndex_price_B = 635;
		}

		// With isguanbi set, any pay type except A and E keeps the default price position and uses
		// image 617 for price B as well as price A.
		if (GameMain.payType != GameMain.PAY_A && GameMain.payType != GameMain.PAY_E && GameMarket.isguanbi
				&& GameMain.isShopPriceLikeTypeA) {
			pricePosX = 390;
			pricePosY = 110;

			imgIndex_price_B = 617;

		}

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

				// This is the only path into GiftTiaoZhan2, and it leaves this popup on screen.
				if (GameMarket.isguanbi && GameMain.payType == GameMain.PAY_A) {
					new GiftTiaoZhan2(1);
				} else {
					BuySuccess.sendMeg(3);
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
					gou.setColor(1, 1, 1, 1);
					BuySuccess.sendMeg(3);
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

				// A negative stype also calls loseInterface, but only in game status 2 outside the
				// mid menu.
				if (GameGift.stype < 0) {
					GameBase.setGroupRemove(bigG, false, false);

					if (MyGameCanvas.gameStatus == 2
							&& !GameEngine.isMidMenu) {
						GameEngine.engine.gl.loseInterface();
					}
				} else {
					if (GameGift.isBuy) {
						GameBase.setGroupRemove(bigG, false, false);
					} else {
						GameBase.setGroupRemove(bigG, true, false);
					}
				}
				GameBase.isTips = false;

				// free() runs after setGroupRemove and takes the group straight off the stage,
				// whatever removal flag was passed.
				free();

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
		}
	}
}
