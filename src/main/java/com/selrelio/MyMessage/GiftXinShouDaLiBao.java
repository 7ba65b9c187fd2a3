/*
 * Builds the xinshoulibao purchase dialog. Its background and price images come from
 * GameMain.isjidi, GameMain.isDisanfang and, for isDisanfang, a MyTools price check. Positions
 * come from payType. Unlike the other gift dialogs here it has no isNosdk early return. After init
 * fills the static bigG, buy and check mark send message 11. Cancel removes bigG; for a negative
 * GameGift.stype it may also call the engine's loseInterface.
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
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.util.GameStage;
import com.selrelio.util.MyTools;

public class GiftXinShouDaLiBao extends GiftBase{
	public static Group bigG;
	public GiftXinShouDaLiBao(int pType) {
		// isjidi without isDisanfang gives images 649, 614 and 624; every other case, including
		// any isDisanfang one, starts from 650, 615 and 626.
		if( GameMain.isjidi&&!GameMain.isDisanfang){
			imgIndex_BG=649;
			imgIndex_price_A=614;
			imgIndex_price_B=624;
		}else{
			imgIndex_BG=650;
			imgIndex_price_A=615;
			imgIndex_price_B=626;
		}
		// For isDisanfang the MyTools check decides both price images: true keeps 615 and 626,
		// false selects 614 and 624.
		if(GameMain.isDisanfang){
			imgIndex_price_A = MyTools.getIntance().isXinshoulibaoprice()?615:614;
			imgIndex_price_B = MyTools.getIntance().isXinshoulibaoprice()?626:624;
		}
		pricePosX=327;pricePosY=76;
		bigG=new Group();
		//PAY_A,PAY_B,PAY_C,PAY_D,PAY_E,PAY_F
		if( GameMain.payType==GameMain.PAY_B ){
			giftType=GiftType.xinshoulibao;
			pricePosX=326;pricePosY=89;
			canclePosX=155;canclePosY=81;
			buyPosX=455;buyPosY=365;
			gouX=625;gouY=81;
		}
		if( GameMain.payType==GameMain.PAY_C ){
			giftType=GiftType.xinshoulibao;
			pricePosX=326;pricePosY=89;
			canclePosX=155;canclePosY=81;
			buyPosX=455;buyPosY=365;
			gouX=625;gouY=81;
			// PAY_C and PAY_F overwrite price image B again, with 625 or 627, replacing any
			// MyTools choice made above.
			if( GameMain.isjidi&&!GameMain.isDisanfang ){
				imgIndex_price_B=625;
			}else{
				imgIndex_price_B=627;
			}
		}
		if( GameMain.payType==GameMain.PAY_D){
			giftType=GiftType.xinshoulibao;
			pricePosX=326;pricePosY=89;
			canclePosX=155;canclePosY=81;
			buyPosX=455;buyPosY=365;
			gouX=625;gouY=81;
		}
		// PAY_E sets no gou position and moves price right to x 326+45 = 371, with cancel at x
		// 625.
		if( GameMain.payType==GameMain.PAY_E ){
			giftType=GiftType.xinshoulibao;
			pricePosX=326+45;pricePosY=89;
			canclePosX=625;canclePosY=81;
			buyPosX=312;buyPosY=365;
		}
		if( GameMain.payType==GameMain.PAY_F ){
			giftType=GiftType.xinshoulibao;
			pricePosX=326;pricePosY=89;
			canclePosX=155;canclePosY=81;
			buyPosX=455;buyPosY=365;
			gouX=625;gouY=81;
			if( GameMain.isjidi&&!GameMain.isDisanfang ){
				imgIndex_price_B=625;
			}else{
				imgIndex_price_B=627;
			}
		}
		// All image indices and positions must be final before init, which receives them along
		// with bigG; ctrlListener follows because it uses the actors' fields.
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
				BuySuccess.sendMeg(11);
				super.touchUp(event, arg1, arg2, arg3, arg4);
			}
		});
		
		// The check-mark listener is attached only when gou exists, and it does the same as buy.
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
					BuySuccess.sendMeg(11);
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
				cancelActor.setTouchable(Touchable.disabled);
				// A negative GameGift.stype removes with the first flag false and, during
				// gameStatus 2 without a mid menu, calls loseInterface on GameEngine.engine.gl.
				// Otherwise that flag is true only when GameGift.isBuy is false.
				if(GameGift.stype<0){
					GameBase.setGroupRemove(bigG, false, false);
					if( MyGameCanvas.gameStatus==2 &&
							!GameEngine.isMidMenu )
						GameEngine.engine.gl.loseInterface();
				}else{
					if(GameGift.isBuy){
						GameBase.setGroupRemove(bigG, false, false);
					}else{
						GameBase.setGroupRemove(bigG, true, false);
					}
				}
				// isTips is cleared and bigG removed on every cancel path, whichever branch ran
				// above.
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
