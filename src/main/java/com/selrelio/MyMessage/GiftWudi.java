/*
 * Builds the wudidunlibao purchase dialog, with a layout that depends on GameMain.payType and
 * GameMarket.isguanbi. After init fills the static bigG, ctrlListener wires the actors. Buy sends
 * message 5, or opens a GiftWudi2 dialog for PAY_A with isguanbi. The check mark always sends 5.
 * Cancel may start GameContinue before removing bigG. With GameMain.isNosdk set the constructor
 * returns before touching any state.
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

public class GiftWudi extends GiftBase{
	public static Group bigG;
	public GiftWudi(int pType) {
		if( GameMain.isNosdk )
			return;
		// Set true before the last layout check below, so that check in effect depends only on
		// payType and GameMarket.isguanbi.
		GameMain.isShopPriceLikeTypeA=true;
		imgIndex_BG=581;
		imgIndex_price_A=617;
		imgIndex_price_B=630;
		pricePosX=390;pricePosY=110;shopX=120;shopY=110;scale=0.4f;
		bigG=new Group();
		//PAY_A,PAY_B,PAY_C,PAY_D,PAY_E,PAY_F
		giftType=GiftType.wudidunlibao;
		// Each pay-type branch applies only while GameMarket.isguanbi is false; with it true the
		// defaults above stand, so PAY_E keeps price image 630 and default positions.
		if( GameMain.payType==GameMain.PAY_B  && !GameMarket.isguanbi ){
			giftType=GiftType.wudidunlibao;
			pricePosX=403;pricePosY=112;
			buyPosX=420;buyPosY=345;
			canclePosX=218;canclePosY=105;
			gouX=565;gouY=105;
		}
		if( GameMain.payType==GameMain.PAY_C && !GameMarket.isguanbi ){
			giftType=GiftType.wudidunlibao;
			pricePosX=403;pricePosY=112;
			buyPosX=420;buyPosY=345;
			canclePosX=218;canclePosY=105;
			gouX=565;gouY=105;
			imgIndex_price_B=635;
		}
		if( GameMain.payType==GameMain.PAY_D && !GameMarket.isguanbi ){
			giftType=GiftType.wudidunlibao;
			pricePosX=403;pricePosY=112;
			buyPosX=420;buyPosY=345;
			canclePosX=218;canclePosY=105;
			gouX=565;gouY=105;
		}
		// PAY_E gets its own layout with no gou position: price x 403+20 = 423 and cancel at (568,
		// 104).
		if( GameMain.payType==GameMain.PAY_E && !GameMarket.isguanbi ){
			giftType=GiftType.wudidunlibao;
			pricePosX=403+20;pricePosY=112;
			canclePosX=568;canclePosY=104;
			buyPosX=312;buyPosY=335;
		}
		if( GameMain.payType==GameMain.PAY_F && !GameMarket.isguanbi ){
			giftType=GiftType.wudidunlibao;
			pricePosX=403;pricePosY=112;
			buyPosX=420;buyPosY=345;
			canclePosX=218;canclePosY=105;
			gouX=565;gouY=105;
			imgIndex_price_B=635;
		}
		// Reached for B, C, D or F when isguanbi is set; it resets the price to (390, 110) and
		// makes price image B 617, the same as price image A.
		if(GameMain.payType!=GameMain.PAY_A&&GameMain.payType!=GameMain.PAY_E&&
				GameMarket.isguanbi&&GameMain.isShopPriceLikeTypeA){
			pricePosX=390;pricePosY=110;
			imgIndex_price_B=617;
		}
		init(pType,bigG);
		ctrlListener();
	}

	
	public void ctrlListener() {
		buyActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float arg1, float arg2,
					int arg3, int arg4) {
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, arg1, arg2, arg3, arg4);
			}
			@Override
			public void touchUp(InputEvent event, float arg1, float arg2,
					int arg3, int arg4) {
				buyActor.setColor(1, 1, 1, 1);
				// This path builds a second dialog with its own static bigG and sends no message;
				// this dialog is not freed here, so both groups stay on stage.
				if(GameMarket.isguanbi&&GameMain.payType==GameMain.PAY_A){
					new GiftWudi2(1);
				}else
					BuySuccess.sendMeg(5);
				super.touchUp(event, arg1, arg2, arg3, arg4);
			}
		});
		
		if( gou!=null )
			gou.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float arg1, float arg2,
						int arg3, int arg4) {
					gou.setColor(Color.GRAY);
					MapData.sound.playSound(5);
					return super.touchDown(event, arg1, arg2, arg3, arg4);
				}
				@Override
				public void touchUp(InputEvent event, float arg1, float arg2,
						int arg3, int arg4) {
					gou.setColor(1, 1, 1, 1);
					BuySuccess.sendMeg(5);
					super.touchUp(event, arg1, arg2, arg3, arg4);
				}
			});
		
		cancelActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float arg1, float arg2,
					int arg3, int arg4) {
				MapData.sound.playSound(5);
				cancelActor.setColor(Color.GRAY);
				return super.touchDown(event, arg1, arg2, arg3, arg4);
			}
			@Override
			public void touchUp(InputEvent event, float arg1, float arg2,
					int arg3, int arg4) {
				cancelActor.setColor(1, 1, 1, 1);
				// Touch is disabled before the group is removed, so this cancel actor takes no
				// further input.
				cancelActor.setTouchable(Touchable.disabled);
				// The continue screen is started only when gameStatus is 2 and none of the mid
				// menu, the lose state or a GameTiger tip is active.
				if( MyGameCanvas.gameStatus==2 &&
						!GameEngine.isMidMenu&&!GameLose.isLose && !GameTiger.isTips )
					GameContinue.initGameContinue();
				GameBase.isTips=false;
				free();
				super.touchUp(event, arg1, arg2, arg3, arg4);
			}
		});
	}
	
	public static void free(){
		if(null!=bigG)
			GameStage.removeActor(bigG);
	}

}
