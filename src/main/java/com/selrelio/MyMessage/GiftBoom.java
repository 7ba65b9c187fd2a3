/*
 * Builds and wires up a purchase popup for the hedanlibao gift. The constructor picks a
 * background, price images and button coordinates from GameMain.payType and GameMarket.isguanbi,
 * passes them with a fresh Group to GiftBase.init, and then attaches click handlers. The buy and
 * gou buttons send message 6 through BuySuccess, except that under PAY_A with isguanbi set the buy
 * button opens GiftBoom2 instead. Cancel may resume play through GameContinue, clears
 * GameBase.isTips and removes the group through the static free(), which relies on bigG holding
 * the group of the most recently built popup.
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

public class GiftBoom extends GiftBase {
	/**
	 * Static, so each new popup overwrites it and free() can only reach the group of the latest
	 * one.
	 */
	public static Group bigG;
	public GiftBoom(int type) {
		// When isNosdk is set the constructor returns at once, so no layout, no group and no
		// listeners are created.
		if(GameMain.isNosdk) return;
		
		// Set before the layout rules so the isguanbi override below always sees it as true.
		GameMain.isShopPriceLikeTypeA = true;
		
		
		imgIndex_BG = 578;
		imgIndex_price_A = 620;
		imgIndex_price_B = 636;
		pricePosX = 355;
		pricePosY = 110;
		
		
	    // The defaults (price at 355,110 with images 578/620/636) always hold under PAY_A. They
	    // also hold under PAY_E when isguanbi is set, because each branch below either requires
	    // !isguanbi or excludes those two types.
	    giftType = GiftType.hedanlibao;		
		if (GameMain.payType == GameMain.PAY_B&&!GameMarket.isguanbi) {

			giftType = GiftType.hedanlibao;		
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 440;
			buyPosY = 365;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
		}
		
		if (GameMain.payType == GameMain.PAY_C&&!GameMarket.isguanbi) {

			giftType = GiftType.hedanlibao;		
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 440;
			buyPosY = 365;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
			// PAY_C differs from PAY_B only in this second price image; PAY_D repeats PAY_B and
			// PAY_F repeats PAY_C.
			imgIndex_price_B = 637;
		}
		
		if (GameMain.payType == GameMain.PAY_D&&!GameMarket.isguanbi) {

			giftType = GiftType.hedanlibao;	
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 440;
			buyPosY = 365;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
		}
		
		if (GameMain.payType == GameMain.PAY_E&&!GameMarket.isguanbi) {

			giftType = GiftType.hedanlibao;		
			pricePosX = 393;
			pricePosY = 112;
			canclePosX = 568;
			canclePosY = 104;
			buyPosX = 312;
			buyPosY = 335;
		}
		
		if (GameMain.payType == GameMain.PAY_F&&!GameMarket.isguanbi) {

			giftType = GiftType.hedanlibao;		
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 440;
			buyPosY = 365;
			canclePosX = 218;
			canclePosY = 105;
			gouX = 565;
			gouY = 105;
			imgIndex_price_B = 637;
		}
		// With isguanbi set, types B, C, D and F land here and get the default price position plus
		// image 620 in both price slots. For example, PAY_C then shows 620 instead of the 637 it
		// gets without isguanbi.
		if (GameMain.payType!=GameMain.PAY_A&&GameMain.payType!=GameMain.PAY_E&&GameMarket.isguanbi&&GameMain.isShopPriceLikeTypeA) {
			pricePosX = 355;
			pricePosY = 110;
			imgIndex_price_B = 620;
			
		}
		scale = 0.4f;
		shopX = 290;
		shopY = 110;
		bigG = new Group();
		// init receives the group and the fields set above. ctrlListener runs after it because it
		// adds listeners to buyActor, gou and cancelActor.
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
			// Returning the parent's result lets the press be accepted, so touchUp is delivered to
			// this listener.
			return super.touchDown(event, x, y, pointer, button);
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			buyActor.setColor(1, 1, 1, 1);
            // Under PAY_A with isguanbi set, buying opens the second hedanlibao popup instead of
            // sending message 6, and this popup is left on stage.
            if(GameMarket.isguanbi&&GameMain.payType==GameMain.PAY_A){
            	new GiftBoom2(1);
            }else {
            	BuySuccess.sendMeg(6);
			}
			super.touchUp(event, x, y, pointer, button);
		}
	});
		// Guarded because gou can be null, unlike buyActor and cancelActor, which are used
		// unchecked.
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
					BuySuccess.sendMeg(6);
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
				// Disabling the button before teardown keeps a second tap from repeating the
				// resume and free steps.
				cancelActor.setTouchable(Touchable.disabled);

				// Play resumes through GameContinue only when gameStatus is 2 and no mid-game
				// menu, lose screen or GameTiger tip is showing.
				if (MyGameCanvas.gameStatus == 2
						&& !(GameEngine.isMidMenu || GameLose.isLose) && !GameTiger.isTips) {
					GameContinue.initGameContinue();
					
				}
                GameBase.isTips=false;
				// Removes this popup's group and nulls bigG, so later free() calls do nothing
				// until another popup is built.
				free();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	public static void free() {
		if (bigG != null) {

			GameStage.removeActor(bigG);
			bigG = null;
		}
		
	}
}
