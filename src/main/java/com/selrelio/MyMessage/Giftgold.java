/*
 * Shows the gold-pack purchase dialog unless GameMain.isNosdk is set. In that case the constructor
 * returns before building anything and no listeners are attached. The per-payType layouts apply
 * only while GameMarket.isguanbi is false. When it is true and payType is neither PAY_A nor PAY_E,
 * the price goes back to the default spot and image. Buy opens Giftgold2 for PAY_A with isguanbi
 * set and otherwise sends message 2. Cancel may resume the game, clears isTips and frees the
 * group.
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

public class Giftgold extends GiftBase{//金币礼包
	public static Group bigG;

	public Giftgold(int script) {
		// Printed before the isNosdk check, so it appears even when no dialog is built.
		System.out.println("Giftgold~~~");
		// On this early return bigG keeps whatever group it held before, and ctrlListener never
		// runs for this instance.
		if(GameMain.isNosdk){return;}//关闭购买
		// Set before the check below, so inside this constructor that check depends only on
		// payType and isguanbi.
		GameMain.isShopPriceLikeTypeA = true;
		imgIndex_BG = 19+574;
		imgIndex_price_A = 617;
		imgIndex_price_B = 630;
		pricePosX = 355;
		pricePosY = 110;
		scale = 0.4f;
		shopX = 30;
		shopY = -70;
		bigG = new Group();
		// Assigned ahead of the branches so that PAY_A, and any payType while isguanbi is true,
		// still get goldlibao.
		giftType = GiftType.goldlibao;
		// Every payType block also requires isguanbi to be false; otherwise the defaults above
		// stay.
		if(GameMain.payType == GameMain.PAY_B && !GameMarket.isguanbi){
			giftType = GiftType.goldlibao;
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX =200;
			canclePosY = 95;
			gouX=575;
			gouY=95;
		}
		if(GameMain.payType == GameMain.PAY_C && !GameMarket.isguanbi){
			giftType = GiftType.goldlibao;
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX =200;
			canclePosY = 95;
			gouX=575;
			gouY=95;
			imgIndex_price_B = 635;
		}
		if(GameMain.payType == GameMain.PAY_D && !GameMarket.isguanbi){
			giftType = GiftType.goldlibao;
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX =200;
			canclePosY = 95;
			gouX=575;
			gouY=95;
		}
		if(GameMain.payType == GameMain.PAY_E && !GameMarket.isguanbi){
			giftType = GiftType.goldlibao;
			pricePosX = 393;
			pricePosY = 112;
			canclePosX =568;
			canclePosY = 104;
			buyPosX = 312;
			buyPosY = 335;
		}
		
		if(GameMain.payType == GameMain.PAY_F && !GameMarket.isguanbi){
			giftType = GiftType.goldlibao;
			pricePosX = 353;
			pricePosY = 112;
			buyPosX = 420;
			buyPosY = 345;
			canclePosX =200;
			canclePosY = 95;
			gouX=575;
			gouY=95;
			imgIndex_price_B = 635;
		}
		// Example: PAY_C with isguanbi true skips its block above and lands here, so the price
		// sits at 355,110 and imgIndex_price_B becomes 617, the same image as imgIndex_price_A.
		if (GameMain.payType != GameMain.PAY_A&& GameMain.payType != GameMain.PAY_E&& GameMarket.isguanbi&& GameMain.isShopPriceLikeTypeA) {
			pricePosX = 355;
			pricePosY = 110;
			imgIndex_price_B = 617;
		}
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
				// Only buy has this PAY_A branch; the gou listener always sends message 2.
				if(GameMarket.isguanbi && (GameMain.payType == GameMain.PAY_A)){
					new Giftgold2(1);
				}else{
					BuySuccess.sendMeg(2);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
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
				cancelActor.setTouchable(Touchable.disabled);
				// Unlike GiftZhanShen, GameTiger.isTips also blocks the continue screen here.
				if(MyGameCanvas.gameStatus==2 && !GameEngine.isMidMenu && !GameLose.isLose && !GameTiger.isTips){
					GameContinue.initGameContinue();
				}
				GameBase.isTips = false;
				// Cancel frees the group directly rather than calling setGroupRemove.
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
