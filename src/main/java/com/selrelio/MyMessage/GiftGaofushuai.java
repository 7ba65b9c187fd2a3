/*
 * Shows a gift popup, pausing GameMain.myMessage first when gameStatus is 2 and freeing any
 * earlier group before building a new one. Coordinates depend on payType while GameMarket.isguanbi
 * is false. When it is true, non-A, non-E types reuse the A price image. A single listener serves
 * buy and gou: PAY_A with isguanbi opens GiftGaofushuai2, and every other case sends message 1.
 * Cancel removes the group, clears shop flags, then may show WenXinTiShi or leave the cover
 * screen, resume play, start the teaching game and call two JiFeiTools hooks. sendFree repeats
 * only the removal step.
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
import com.selrelio.Ui.GameCover;
import com.selrelio.Ui.GameGift;
import com.selrelio.Ui.GameLose;
import com.selrelio.Ui.GameMarket;
import com.selrelio.Ui.GameVegetable;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.my.JiFeiTools;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;

public class GiftGaofushuai extends GiftBase implements GameConstant{
   
	public static Group bigG; // 容器
	public GiftGaofushuai(int price){
		//创建大礼包
		if(MyGameCanvas.gameStatus==2){
			GameMain.myMessage.pause();
		}
		
		// Set just before the check near the end of the constructor, so that inner check always
		// passes.
		GameMain.isShopPriceLikeTypeA=true;
		
		// Unlike the other gift classes, this removes the previous group before bigG is
		// reassigned.
		GiftGaofushuai.free();
		
		imgIndex_BG=588;
		imgIndex_price_A=619;
		imgIndex_price_B=633;
		
		shopX=-260;
		shopY=-70;
		
		bigG=new Group();
		
		// Assigned unconditionally, so giftType is set even when no payType branch runs.
		giftType=GiftType.gaofushuailibao;
		
		if(GameMain.payType==GameMain.PAY_B&&!GameMarket.isguanbi){
			giftType=GiftType.gaofushuailibao;
			pricePosX=374;
			pricePosY=87;
			buyPosX=462;
			buyPosY=365;
			canclePosX=157;
			canclePosY=80;
			gouX=625;
			gouY=80;
		}
		
		if(GameMain.payType==GameMain.PAY_C&&!GameMarket.isguanbi){
			giftType=GiftType.gaofushuailibao;
			pricePosX=374;
			pricePosY=87;
			buyPosX=462;
			buyPosY=365;
			canclePosX=157;
			canclePosY=80;
			gouX=625;
			gouY=80;
			imgIndex_price_B=634;
		}
		
		if(GameMain.payType==GameMain.PAY_D&&!GameMarket.isguanbi){
			giftType=GiftType.gaofushuailibao;
			pricePosX=374;
			pricePosY=87;
			buyPosX=462;
			buyPosY=365;
			canclePosX=157;
			canclePosY=80;
			gouX=625;
			gouY=80;
		}
		
		if(GameMain.payType==GameMain.PAY_E&&!GameMarket.isguanbi){
			giftType=GiftType.gaofushuailibao;
			pricePosX=419;
			pricePosY=87;
			canclePosX=625;
			canclePosY=81;
			buyPosX=362;
			buyPosY=365;
		}
		
		if(GameMain.payType==GameMain.PAY_F&&!GameMarket.isguanbi){
			giftType=GiftType.gaofushuailibao;
			pricePosX=374;
			pricePosY=87;
			buyPosX=462;
			buyPosY=365;
			canclePosX=157;
			canclePosY=80;
			gouX=625;
			gouY=80;
			imgIndex_price_B=634;
		}
		
		// Example: with payType PAY_B and isguanbi true, none of the branches above run, and this
		// sets the price at 384,81 with image B equal to image A, 619.
		if(GameMain.payType!=GameMain.PAY_A&&GameMain.payType!=GameMain.PAY_E&&GameMarket.isguanbi){//显示A方案价格
			if(GameMain.isShopPriceLikeTypeA){
				pricePosX=384;
				pricePosY=81;
				imgIndex_price_B=619;
			}
		}
		
		init(price,bigG);
		ctrlListener();
	}
	
	public void ctrlListener() {
	
		// One instance is shared by buyActor and gou. getListenerActor() lets it color whichever
		// actor the listener is attached to.
		ClickListener buyListener= new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				event.getListenerActor().setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				event.getListenerActor().setColor(1, 1, 1, 1);
				
				// PAY_A with isguanbi opens a second popup instead of sending the purchase
				// message.
				if(GameMarket.isguanbi&&GameMain.payType==GameMain.PAY_A){
					new GiftGaofushuai2(1);
				}else{
					BuySuccess.sendMeg(1);
				}
				
				super.touchUp(event, x, y, pointer, button);
			}
		};
		
		buyActor.addListener(buyListener);
		if(gou!=null){
			gou.addListener(buyListener);
		}
		
		cancelActor.addListener(new ClickListener() {	
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				
				MapData.sound.playSound(5);
				cancelActor.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				
				cancelActor.setColor(1,1,1,1);
				cancelActor.setTouchable(Touchable.disabled);

				// Same removal rule as sendFree: false flags for a negative stype, otherwise the
				// second flag is true only while isBuy is false.
				if(GameGift.stype<0){
					GameBase.setGroupRemove(bigG, false,false);
				}else{
					if(GameGift.isBuy){
						GameBase.setGroupRemove(bigG, false,false);
					}else{
						GameBase.setGroupRemove(bigG, true,false);
					}
				}

				GameBase.isTips=false;
				GameWin.isgaofushuailibao=false;
				GameMarket.isSpecialMarket=false;
				
				// The reminder shows only for non-A pay types when neither the saved flag nor the
				// session flag is set. The cover-screen exit at setST(1) runs only when the
				// reminder is skipped.
				if(GameMain.payType!=GameMain.PAY_A&&!MyGameCanvas.saveData.getBoolean("isWenXinTiShi")&&!GameMain.isSavedWenXin){
					new WenXinTiShi(3);
				}else{
					if(GameCover.isGameCover){
						GameCover.isGameCover=false;
						MyGameCanvas.myGameCanvas.setST(1);
					}
				}
				
				
				// Continues the game only during play (gameStatus 2) with no mid menu and no lose
				// state.
				if(MyGameCanvas.gameStatus==2&&!GameEngine.isMidMenu&&!GameLose.isLose) {
					GameContinue.initGameContinue();
			    }
				// The flag is cleared after the call, so the teaching game starts once per
				// setting.
				if(GameVegetable.isInitTeachGame){
					GameVegetable.initTeachGame();
					GameVegetable.isInitTeachGame=false;
				}
				JiFeiTools.winNum(2);
				JiFeiTools.startGame(2);
								
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	/**
	 * Removes the group without touching flags, the cancel follow-ups or the stage. It does
	 * nothing when no popup was built.
	 */
	public static void sendFree(){

		if(bigG!=null){
			if(GameGift.stype<0){
				GameBase.setGroupRemove(bigG, false,false);
			}else{
				if(GameGift.isBuy){
					GameBase.setGroupRemove(bigG, false,false);
				}else{
					GameBase.setGroupRemove(bigG, true,false);
				}
			}
		}
	}
	
	/**
	 * Removes the group from the stage and leaves bigG set.
	 */
	public static void free(){
		if(bigG!=null){
			GameStage.removeActor(bigG);
		}
	}

}
