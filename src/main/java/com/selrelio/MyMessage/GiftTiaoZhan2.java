/*
 * Builds the second variant of the popup that GiftTiaoZhan opens. It has the same images and
 * default position but lays out by pay type alone, without the isguanbi check. It also sets
 * isShopB or isShopE and clears GameMarket.isshangchenggou. Buy and gou both send BuySuccess
 * message 3. Cancel works as in GiftTiaoZhan: it removes the group, calls the lose interface for
 * negative stype during play, and frees the group.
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

/*
 * 挑战礼包2
 */
public class GiftTiaoZhan2 extends GiftBase {

	public static Group bigG;

	public GiftTiaoZhan2(int type) {
		// With no SDK it returns before any field, group or listener is set up, leaving the
		// previous bigG in place.
		if (GameMain.isNosdk) {
			return;
		}
		// Cleared here; nothing in this class sets it again.
		GameMarket.isshangchenggou = false;
		imgIndex_BG = 646;
		imgIndex_price_A = 617;
		imgIndex_price_B = 630;
		pricePosX = 390;
		pricePosY = 110;
		scale = 0.4f;
		shopX = 235;
		shopY = -70;
		bigG = new Group();

		// B, C, D and F share one layout and set isShopB; C and F also switch price image B from
		// 630 to 635. For PAY_A no branch runs and giftType is not assigned here.
		if (GameMain.payType == GameMain.PAY_B) {

			giftType = GiftType.tiaozhanlibao;

			pricePosX = 403;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;

			isShopB = true;
		}
		if (GameMain.payType == GameMain.PAY_C) {

			giftType = GiftType.tiaozhanlibao;

			pricePosX = 403;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;

			isShopB = true;
			imgIndex_price_B = 635;
		}
		if (GameMain.payType == GameMain.PAY_D) {

			giftType = GiftType.tiaozhanlibao;

			pricePosX = 403;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
			isShopB = true;
		}
		// E mirrors the buttons, has no gou coordinates and marks isShopE.
		if (GameMain.payType == GameMain.PAY_E) {

			giftType = GiftType.tiaozhanlibao;

			pricePosX = 423;
			pricePosY = 112;
			canclePosX = 568;
			canclePosY = 104;
			buyPosX = 312;
			buyPosY = 335;

			isShopE = true;
		}
		if (GameMain.payType == GameMain.PAY_F) {

			giftType = GiftType.tiaozhanlibao;

			pricePosX = 403;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;

			isShopB = true;
			imgIndex_price_B = 635;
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
				// Unlike GiftTiaoZhan, buy never opens another popup; it always sends message 3.
				BuySuccess.sendMeg(3);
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

				// For example, stype -1 during play with no mid menu removes the group with false
				// and then shows the lose interface; stype 0 with isBuy false removes it with
				// true.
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

				// Removes the static group directly, as a second step after setGroupRemove.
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
