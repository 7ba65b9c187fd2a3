/*
 * Second gold-pack dialog, opened by Giftgold's buy button when isguanbi is set under PAY_A. It
 * returns on GameMain.isNosdk before printing or touching any field. Unlike Giftgold it clears
 * GameMarket.isshangchenggou, applies its payType layouts regardless of isguanbi, and sets isShopB
 * or isShopE. Buy and gou send message 2 through BuySuccess. Cancel follows the same steps as
 * Giftgold's cancel.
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

public class Giftgold2 extends GiftBase{ // 金币礼包
	public static Group bigG;

	public Giftgold2(int script) {
		// Returning first leaves bigG, isshangchenggou and all layout fields untouched, and no
		// listeners are attached.
		if(GameMain.isNosdk){return;}//关闭购买
		System.out.println("Giftgold2~~~");
		GameMarket.isshangchenggou = false;
		
		imgIndex_BG = 19+574;
		imgIndex_price_A = 617;
		imgIndex_price_B = 630;
		pricePosX = 355;
		pricePosY = 110;
		scale = 0.4f;
		shopX = 30;
		shopY = -70;
		// The static is replaced without a free() call first, so a later free() reaches only this
		// newest group.
		bigG = new Group();
		// giftType is assigned only inside these blocks, so PAY_A keeps the inherited value.
		if(GameMain.payType == GameMain.PAY_B){
			giftType = GiftType.goldlibao;
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			// Cancel and gou sit at x 218 and 565, y 105 here, not at Giftgold's 200 and 575, y
			// 95.
			canclePosX =218;
			canclePosY = 105;
			gouX=565;
			gouY=105;
			isShopB=true;
		}
		if(GameMain.payType == GameMain.PAY_C){
			giftType = GiftType.goldlibao;
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX =218;
			canclePosY = 105;
			gouX=565;
			gouY=105;
			isShopB=true;
			imgIndex_price_B = 635;
		}
		if(GameMain.payType == GameMain.PAY_D){
			giftType = GiftType.goldlibao;
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX =218;
			canclePosY = 105;
			gouX=565;
			gouY=105;
			isShopB=true;
		}
		// PAY_E has no gou coordinates and uses isShopE instead of isShopB.
		if(GameMain.payType == GameMain.PAY_E){
			giftType = GiftType.goldlibao;
			pricePosX = 393;
			pricePosY = 112;
			canclePosX =568;
			canclePosY = 104;
			buyPosX = 312;
			buyPosY = 335;
			isShopE=true;
		}
		if(GameMain.payType == GameMain.PAY_F){
			giftType = GiftType.goldlibao;
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX =218;
			canclePosY = 105;
			gouX=565;
			gouY=105;
			isShopB=true;
			imgIndex_price_B = 635;
		}
		// Layout fields are all set before init, and ctrlListener needs buyActor and cancelActor
		// to exist when init returns.
		init(script,bigG);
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
				BuySuccess.sendMeg(2);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// gou may be null, so its listener is attached only when it exists.
		if(gou!=null){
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
					BuySuccess.sendMeg(2);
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
				cancelActor.setColor(1,1,1,1);
				// Disabled first so a repeated tap cannot resume the game or free the group twice.
				cancelActor.setTouchable(Touchable.disabled);
				// The continue screen starts only during gameStatus 2 with no mid menu, no loss
				// and no GameTiger tip showing.
				if(MyGameCanvas.gameStatus==2 && !GameEngine.isMidMenu && !GameLose.isLose && !GameTiger.isTips){
					GameContinue.initGameContinue();
				}
				GameBase.isTips = false;
				free();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Does nothing while no dialog has been built, because bigG is still null.
	 */
	public  static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
		}
	}
}
