/*
 * Builds a second wudidunlibao dialog. It matches GiftWudi's non-isguanbi layouts and sets isShopB
 * or isShopE by pay type before the inherited init fills the static bigG. Here both buy and check
 * mark always send message 5 through BuySuccess. Cancel may start GameContinue, clears
 * GameBase.isTips and removes bigG. GameMarket.isshangchenggou is cleared on every build, but not
 * when GameMain.isNosdk makes the constructor return first.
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

public class GiftWudi2 extends GiftBase{
	public static Group bigG;
	public GiftWudi2(int pType) {
		if( GameMain.isNosdk )
			return;
		// Placed after the isNosdk return, so the flag is cleared only when a dialog is actually
		// built.
		GameMarket.isshangchenggou=false;
		imgIndex_BG=581;
		imgIndex_price_A=617;
		imgIndex_price_B=630;
		pricePosX=390;pricePosY=110;shopX=120;shopY=110;scale=0.4f;
		bigG=new Group();
		//PAY_A,PAY_B,PAY_C,PAY_D,PAY_E,PAY_F
		if( GameMain.payType==GameMain.PAY_B ){
			giftType=GiftType.wudidunlibao;
			pricePosX=403;pricePosY=112;
			buyPosX=420;buyPosY=345;
			canclePosX=218;canclePosY=105;
			gouX=565;gouY=105;
			isShopB=true;
		}
		if( GameMain.payType==GameMain.PAY_C ){
			giftType=GiftType.wudidunlibao;
			pricePosX=403;pricePosY=112;
			buyPosX=420;buyPosY=345;
			canclePosX=218;canclePosY=105;
			gouX=565;gouY=105;
			isShopB=true;
			imgIndex_price_B=635;
		}
		if( GameMain.payType==GameMain.PAY_D ){
			giftType=GiftType.wudidunlibao;
			pricePosX=403;pricePosY=112;
			buyPosX=420;buyPosY=345;
			canclePosX=218;canclePosY=105;
			gouX=565;gouY=105;
			isShopB=true;
		}
		// PAY_E sets isShopE instead of isShopB and no gou position; price x is 403+20 = 423.
		if( GameMain.payType==GameMain.PAY_E ){
			giftType=GiftType.wudidunlibao;
			pricePosX=403+20;pricePosY=112;
			canclePosX=568;canclePosY=104;
			buyPosX=312;buyPosY=335;
			isShopE=true;
		}
		if( GameMain.payType==GameMain.PAY_F ){
			giftType=GiftType.wudidunlibao;
			pricePosX=403;pricePosY=112;
			buyPosX=420;buyPosY=345;
			canclePosX=218;canclePosY=105;
			gouX=565;gouY=105;
			imgIndex_price_B=635;
			isShopB=true;
		}
		// bigG is assigned above, before init receives it, so free and the cancel listener act on
		// the group just built.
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
				// Unlike GiftWudi's buy listener, this has no isguanbi branch: a buy always sends
				// message 5.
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
				// Disabling touch first means this cancel actor takes no further input while its
				// group is being removed.
				cancelActor.setTouchable(Touchable.disabled);
				// Same guard as GiftWudi: GameContinue starts only in gameStatus 2 with no mid
				// menu, lose state or GameTiger tip.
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
