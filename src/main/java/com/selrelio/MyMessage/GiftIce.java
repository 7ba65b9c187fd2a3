/*
 * Builds a gift pop-up on a static group. It picks price images and button positions from
 * GameMain.payType and GameMarket.isguanbi, then passes the layout to the base init and attaches
 * touch handlers. The constructor fills the base fields, then calls init(type, bigG), then
 * ctrlListener, which uses buyActor, cancelActor and the optional gou held by the base. Buy and
 * gou call BuySuccess.sendMeg(4). The exception is that buy opens a GiftIce2 when isguanbi is set
 * under PAY_A. Cancel may resume the game and then removes bigG through the static free.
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

public class GiftIce extends GiftBase {
	/**
	 * Static, so it holds only the group of the most recently built pop-up; each constructor
	 * replaces it, and free() removes whichever group it points to at that moment.
	 */
	public static Group bigG;

	public GiftIce(int type) {
		// With isNosdk set, the constructor returns before any field, group or listener is made,
		// so bigG keeps its previous value.
		if (GameMain.isNosdk)
			return;

		// Set unconditionally, so the isShopPriceLikeTypeA check in the final block always passes
		// for pop-ups built here.
		GameMain.isShopPriceLikeTypeA = true;
		imgIndex_BG        = 592;
		imgIndex_price_A   = 617;
		imgIndex_price_B   = 630;
		pricePosX          = 390;
		pricePosY          = 110;
		scale              = 0.4f;
		
		shopX              = -50;
		shopY              = 110;
		
		bigG = new Group();
		giftType = GiftType.hanbingzhenlibao;
		// Each pay-type block applies only while isguanbi is false; when it is true, the defaults
		// above stay in force.
		if (GameMain.payType == GameMain.PAY_B) {
			if (!GameMarket.isguanbi) {
				giftType = GiftType.hanbingzhenlibao;
				pricePosX = 403;
				pricePosY = 112;
				buyPosX    = 420;
				buyPosY    = 345;
				canclePosX = 218;
				canclePosY = 105;
				gouX       = 565;
				gouY       = 105;
			}
		}
		if (GameMain.payType == GameMain.PAY_C) {
			if (!GameMarket.isguanbi) {
				giftType = GiftType.hanbingzhenlibao;
				pricePosX = 403;
				pricePosY = 112;
				buyPosX    = 420;
				buyPosY    = 345;
				canclePosX = 218;
				canclePosY = 105;
				gouX       = 565;
				gouY       = 105;
				imgIndex_price_B = 635;
			}
		}
		if (GameMain.payType == GameMain.PAY_D) {
			if (!GameMarket.isguanbi) {
				giftType = GiftType.hanbingzhenlibao;
				pricePosX = 403;
				pricePosY = 112;
				buyPosX    = 420;
				buyPosY    = 345;
				canclePosX = 218;
				canclePosY = 105;
				gouX       = 565;
				gouY       = 105;
			}
		}
		// PAY_E uses its own layout and sets no gouX or gouY, unlike B, C, D and F.
		if (GameMain.payType == GameMain.PAY_E) {
			if (!GameMarket.isguanbi) {
				giftType = GiftType.hanbingzhenlibao;
				pricePosX = 423;
				pricePosY = 112;
				canclePosX = 568;
				canclePosY = 104;
				buyPosX    = 312;
				buyPosY    = 335;
			}
		}
		if (GameMain.payType == GameMain.PAY_F) {

			if (!GameMarket.isguanbi) {
				giftType = GiftType.hanbingzhenlibao;
				pricePosX = 403;
				pricePosY = 112;
				buyPosX    = 420;
				buyPosY    = 345;
				canclePosX = 218;
				canclePosY = 105;
				gouX       = 565;
				gouY       = 105;
				imgIndex_price_B = 635;
			}
		}
		// Runs after the pay-type blocks and only when isguanbi is true, resetting pay types other
		// than A and E to the default price position with image 617. Example: PAY_C with isguanbi
		// true skips its block, keeps 390/110, and its price_B goes from 630 to 617; with isguanbi
		// false it gets 403/112 and 635, and this block is skipped.
		if (GameMain.payType!=GameMain.PAY_A&&GameMain.payType!=GameMain.PAY_E){
			if (GameMarket.isguanbi){
				if (GameMain.isShopPriceLikeTypeA){
					pricePosX = 390;
					pricePosY = 110;
					imgIndex_price_B = 617;
				}
			}
		}

		// init comes first because ctrlListener dereferences buyActor and cancelActor with no null
		// check.
		init(type, bigG);
		ctrlListener();
	}

	public void ctrlListener() {
		buyActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Grays the button while pressed; touchUp restores full white.
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				buyActor.setColor(1, 1, 1, 1);
				// The action runs in touchUp before super, so it fires on any release of a press
				// that began on the button. With isguanbi set under PAY_A, the press opens a
				// GiftIce2 instead of calling BuySuccess, and this group is not freed.
				if (GameMarket.isguanbi&&GameMain.payType==GameMain.PAY_A){
					new GiftIce2(1);
				}else{
				BuySuccess.sendMeg(4);
				};
				super.touchUp(event, x, y, pointer, button);
			}
		});

		// gou is optional in the base, so its listener is attached only when it exists.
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
				// Disabling cancel stops a second release from repeating the resume and free
				// calls.
				cancelActor.setTouchable(Touchable.disabled);
				// The game is resumed only when gameStatus is 2 and no mid menu, lose screen or
				// GameTiger tip is showing.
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
	 * Does nothing when no group has been built, for example when every construction returned
	 * early on isNosdk.
	 */
	public static void free() {
		if (bigG != null)
			GameStage.removeActor(bigG);
	}

}
