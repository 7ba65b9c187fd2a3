/*
 * Lays out a gift pop-up on its own static group, like GiftIce, but its pay-type blocks ignore
 * GameMarket.isguanbi. They also set isShopB, or isShopE for PAY_E, before init(type, bigG) builds
 * the pop-up. GiftIce's buy handler creates one with type 1 when isguanbi is set under PAY_A. Buy
 * and gou both call BuySuccess.sendMeg(4) with no branching. Cancel may resume the game and then
 * removes bigG via free.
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
import com.selrelio.Ui.GameLose;
import com.selrelio.Ui.GameMarket;
import com.selrelio.Ui.GameTiger;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.util.GameStage;

public class GiftIce2 extends GiftBase {
	/**
	 * Separate from GiftIce.bigG, so freeing one pop-up leaves the other on stage.
	 */
	public static Group bigG;

	public GiftIce2(int type) {
		// Returns before touching any state when isNosdk is set, as GiftIce does.
		if (GameMain.isNosdk)
			return;
		// Clears this market flag before layout; GiftIce leaves it alone.
		GameMarket.isshangchenggou = false;
		imgIndex_BG        = 592;
		imgIndex_price_A   = 617;
		imgIndex_price_B   = 630;
		pricePosX          = 390;
		pricePosY          = 110;
		scale              = 0.4f;

		shopX              = -50;
		shopY              = 110;
		
		bigG = new Group();
		// PAY_A matches none of the blocks below, so it keeps the defaults and whatever giftType,
		// isShopB and isShopE the base already holds.
		if (GameMain.payType == GameMain.PAY_B) {
				giftType = GiftType.hanbingzhenlibao;
				pricePosX = 403;
				pricePosY = 112;
				buyPosX    = 420;
				buyPosY    = 345;
				canclePosX = 218;
				canclePosY = 105;
				gouX       = 565;
				gouY       = 105;
				isShopB    = true;
		}
		// Same layout as PAY_B and PAY_D but with price image 635 instead of 630; PAY_F repeats
		// it.
		if (GameMain.payType == GameMain.PAY_C) {
				giftType = GiftType.hanbingzhenlibao;
				pricePosX = 403;
				pricePosY = 112;
				buyPosX    = 420;
				buyPosY    = 345;
				canclePosX = 218;
				canclePosY = 105;
				gouX       = 565;
				gouY       = 105;
				isShopB    = true;
				imgIndex_price_B = 635;
		}
		if (GameMain.payType == GameMain.PAY_D) {
				giftType = GiftType.hanbingzhenlibao;
				pricePosX = 403;
				pricePosY = 112;
				buyPosX    = 420;
				buyPosY    = 345;
				canclePosX = 218;
				canclePosY = 105;
				gouX       = 565;
				gouY       = 105;
				isShopB    = true;
		}
		// PAY_E flags isShopE instead of isShopB and sets no gou position.
		if (GameMain.payType == GameMain.PAY_E) {
				giftType = GiftType.hanbingzhenlibao;
				pricePosX = 423;
				pricePosY = 112;
				canclePosX = 568;
				canclePosY = 104;
				buyPosX    = 312;
				buyPosY    = 335;
				isShopE    = true;
		}
		if (GameMain.payType == GameMain.PAY_F) {
				giftType = GiftType.hanbingzhenlibao;
				pricePosX = 403;
				pricePosY = 112;
				buyPosX    = 420;
				buyPosY    = 345;
				canclePosX = 218;
				canclePosY = 105;
				gouX       = 565;
				gouY       = 105;
				isShopB    = true;
				imgIndex_price_B = 635;
		}
		// Runs after every layout field is set and before ctrlListener, which reads buyActor and
		// cancelActor without null checks.
		init(type, bigG);
		ctrlListener();
	}

	public void ctrlListener() {
		buyActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Pressed state is gray; the matching touchUp resets the color to white.
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				buyActor.setColor(1, 1, 1, 1);
				// Unlike GiftIce, buy always goes straight to BuySuccess, whatever the pay type or
				// isguanbi.
				BuySuccess.sendMeg(4);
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
					BuySuccess.sendMeg(4);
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
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				cancelActor.setColor(1, 1, 1, 1);
				// Disabled so repeated releases cannot repeat the resume and free.
				cancelActor.setTouchable(Touchable.disabled);

				// Same resume condition as GiftIce: gameStatus 2 with no mid menu, lose screen or
				// GameTiger tip.
				if (MyGameCanvas.gameStatus == 2
						&& !GameEngine.isMidMenu && !GameLose.isLose&&!GameTiger.isTips) {
					GameContinue.initGameContinue();
				}

				GameBase.isTips = false;
				free();

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Removes only GiftIce2.bigG; a GiftIce group still on stage needs GiftIce.free().
	 */
	public static void free() {
		if (bigG != null)
			GameStage.removeActor(bigG);
	}

}
