/*
 * Builds the larger gift popup with the same flow as GiftFuHuo: it picks images and coordinates by
 * GameMain.payType, creates the static container, runs the inherited init, then attaches
 * listeners. Releasing buy, or gou when present, calls BuySuccess.sendMeg(14). Releasing cancel
 * removes the group according to GameGift.stype and GameGift.isBuy, may call loseInterface, frees
 * the group, and chains to GiftAoTeMaDaLiBao when GameEngine.isaotemadalibao is set. Only one
 * group is tracked at a time because bigG is static.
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

public class GiftFuHuoDaLiBao extends GiftBase {
   
	/**
	 * Reassigned on every construction, so free() removes only the latest popup's group.
	 */
	public static Group bigG; // 容器
	public GiftFuHuoDaLiBao(int price){
		//创建大礼包
		
		imgIndex_BG=585;
		imgIndex_price_A=623;
		imgIndex_price_B=642;
		pricePosX=366;
		pricePosY=76;
		
		bigG=new Group();
		
		if(GameMain.payType==GameMain.PAY_B){
			giftType=GiftType.fuhuodalibao;
			pricePosY=89;
			canclePosX=155;
			canclePosY=81;
			buyPosX=455;
			buyPosY=365;
			gouX=625;
			gouY=81;
		}
		
		// Identical to PAY_B except that the price image becomes 643. PAY_F below repeats this
		// exact setup.
		if(GameMain.payType==GameMain.PAY_C){
			giftType=GiftType.fuhuodalibao;
			pricePosY=89;
			canclePosX=155;
			canclePosY=81;
			buyPosX=455;
			buyPosY=365;
			gouX=625;
			gouY=81;
			imgIndex_price_B=643;
		}
		
		if(GameMain.payType==GameMain.PAY_D){
			giftType=GiftType.fuhuodalibao;
			pricePosY=89;
			canclePosX=155;
			canclePosY=81;
			buyPosX=455;
			buyPosY=365;
			gouX=625;
			gouY=81;
		}
		
		// PAY_E sets no gou coordinates, and it moves cancel to the right and buy to the left.
		if(GameMain.payType==GameMain.PAY_E){
			giftType=GiftType.fuhuodalibao;
			pricePosX=389;
			pricePosY=81;
			canclePosX=625;
			canclePosY=81;
			buyPosX=312;
			buyPosY=365;
		}
		
		if(GameMain.payType==GameMain.PAY_F){
			giftType=GiftType.fuhuodalibao;
			pricePosY=89;
			canclePosX=155;
			canclePosY=81;
			buyPosX=455;
			buyPosY=365;
			gouX=625;
			gouY=81;
			imgIndex_price_B=643;
		}
		
		// Listeners are attached afterwards, so init must already have set buyActor and
		// cancelActor.
		init(price,bigG);
		ctrlListener();
	}
	public void ctrlListener() {
	
		// 监听
		buyActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				buyActor.setColor(1, 1, 1, 1);
				BuySuccess.sendMeg(14); // 复活大礼包
			    
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Without gou, buyActor is the only purchase trigger.
		if(gou!=null){
			gou.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					gou.setColor(Color.GRAY);
					MapData.sound.playSound(5);
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
					gou.setColor(1, 1, 1, 1);
					BuySuccess.sendMeg(14); // 复活大礼包
					super.touchUp(event, x, y, pointer, button);
				}
			});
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
				// Keeps a repeated release from removing the group and opening the chained popup
				// twice.
				cancelActor.setTouchable(Touchable.disabled);
				
				// For a negative stype, removal always uses false flags, and the lose screen is
				// shown only with no pending AoTeMa popup, gameStatus 2 and no mid menu. For a
				// non-negative stype, the second flag is true only when isBuy is false.
				if(GameGift.stype<0){
					GameBase.setGroupRemove(bigG, false,false);
					if(!GameEngine.isaotemadalibao){
						if(MyGameCanvas.gameStatus==2&&!GameEngine.isMidMenu){
								GameEngine.engine.gl.loseInterface();
						}
					}
				}else{
					if(GameGift.isBuy){
						GameBase.setGroupRemove(bigG, false,false);
					}else{
						GameBase.setGroupRemove(bigG, true,false);
					}
				}
				
				GameBase.isTips=false;
				GiftFuHuoDaLiBao.free();
				
				// The flag is checked before being reset, so the next popup is created once and
				// after this group is freed.
				if(GameEngine.isaotemadalibao){
					new GiftAoTeMaDaLiBao(1);
				}
				GameEngine.isaotemadalibao=false;
				
				super.touchUp(event, x, y, pointer, button);
			}
		});

	}
	
	/**
	 * Does nothing if bigG was never set, and does not clear the reference afterwards.
	 */
	public static void free(){
		if(bigG!=null){
			GameStage.removeActor(bigG);
		}
	}

}
