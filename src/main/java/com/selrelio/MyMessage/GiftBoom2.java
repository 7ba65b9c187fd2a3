/*
 * Builds the second hedanlibao purchase popup, which GiftBoom's buy button opens. Unlike that
 * class, it ignores GameMarket.isguanbi and lays out buttons by GameMain.payType alone, also
 * flagging the shop style through isShopB or isShopE before GiftBase.init runs. It clears
 * GameMarket.isshangchenggou, creates a new Group held in the static bigG, and attaches handlers.
 * Buy sends message 6 and gou sends message 11, while cancel may resume play, clears
 * GameBase.isTips and removes the group through free().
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

public class GiftBoom2 extends GiftBase {

	public static Group bigG;
	public GiftBoom2(int type) {
		// Returns before any setup when isNosdk is set, leaving bigG and the listeners untouched.
		if(GameMain.isNosdk) return;
		
		
		GameMarket.isshangchenggou = false;
		imgIndex_BG = 578;
		imgIndex_price_A = 620;
		imgIndex_price_B = 636;
		pricePosX = 355;
		pricePosY = 110;
	

		// PAY_B, C, D and F share one layout and set isShopB, and C and F additionally use price
		// image 637. PAY_A matches no branch and keeps the defaults set above.
		if (GameMain.payType == GameMain.PAY_B) {

			giftType = GiftType.hedanlibao;		
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 440;
			buyPosY = 365;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
			isShopB = true;
		}
		
		if (GameMain.payType == GameMain.PAY_C) {

			giftType = GiftType.hedanlibao;		
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 440;
			buyPosY = 365;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
			isShopB = true;
			imgIndex_price_B = 637;
		}
		
		if (GameMain.payType == GameMain.PAY_D) {

			giftType = GiftType.hedanlibao;		
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 440;
			buyPosY = 365;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
			isShopB = true;
		}
		
		// PAY_E uses its own layout with cancel on the right at 568,104 and buy at 312,335. It
		// sets isShopE and assigns no gou coordinates.
		if (GameMain.payType == GameMain.PAY_E) {

			giftType = GiftType.hedanlibao;		
			pricePosX = 393;
			pricePosY = 112;
			canclePosX = 568;
			canclePosY = 104;
			buyPosX = 312;
			buyPosY = 335;
			isShopE = true;
		}
		
		if (GameMain.payType == GameMain.PAY_F) {

			giftType = GiftType.hedanlibao;	
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 440;
			buyPosY = 365;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
			isShopB = true;
			imgIndex_price_B = 637;
		}
		scale = 0.4f;
		shopX = 290;
		shopY = 110;
		bigG = new Group();
		// Order matters: init must see the flags and positions above, and ctrlListener then adds
		// listeners to the actors it uses.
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
			// Returning the parent's result accepts the press, so touchUp reaches this listener.
			return super.touchDown(event, x, y, pointer, button);
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			buyActor.setColor(1, 1, 1, 1);
			BuySuccess.sendMeg(6);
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
					// Unlike the buy button, gou sends message 11 rather than 6.
					BuySuccess.sendMeg(11);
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
				// Disabled first so a repeated tap cannot run the resume and removal again.
				cancelActor.setTouchable(Touchable.disabled);

				// Play resumes only when gameStatus is 2 and neither the mid-game menu, the lose
				// screen nor a GameTiger tip is active.
				if (MyGameCanvas.gameStatus == 2
						&& !(GameEngine.isMidMenu || GameLose.isLose) && !GameTiger.isTips) {
					GameContinue.initGameContinue();
					
				}
                GameBase.isTips=false;
				free();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	/**
	 * Removes the group from the stage but keeps the static reference, so bigG still points at the
	 * removed group afterwards.
	 */
	public static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
			
		}
	}

}
