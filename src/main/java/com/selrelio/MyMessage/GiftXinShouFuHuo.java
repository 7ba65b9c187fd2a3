/*
 * Builds a purchase dialog on the static group bigG and wires its buttons. The constructor chooses
 * the price image and the button positions from GameMain.payType, then calls init(script, bigG),
 * and only after that attaches the listeners, because the listeners use buyActor, gou and
 * cancelActor. Buy and gou both send message 12 through BuySuccess. Cancel runs noRelive, which
 * releases the group and, depending on the GameGift and GameEngine flags, may show the lose
 * interface or open GiftAoTeMaDaLiBao.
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

public class GiftXinShouFuHuo extends GiftBase{ // 新手复活
	/**
	 * Static, so free() can reach the group of the most recently built dialog without an instance;
	 * each construction replaces it.
	 */
	public static Group bigG;

	public GiftXinShouFuHuo(int script) {
		imgIndex_BG = 19 + 565;
		imgIndex_price_A = 615;
		imgIndex_price_B = 626;
		pricePosX = 366;
		pricePosY = 97;
		bigG = new Group();
		// Each payType block overrides the defaults set above; a payType matching no block leaves
		// giftType and the cancel, buy and gou positions unassigned here.
		if(GameMain.payType == GameMain.PAY_B){
			giftType = GiftType.xinshoufuhuo;
			pricePosX = 373;
			pricePosY = 112;
			canclePosX = 213;
			canclePosY = 102;
			buyPosX = 420;
			buyPosY = 345;
			gouX = 570;
			gouY = 102;
		}
		if(GameMain.payType == GameMain.PAY_C){
			giftType = GiftType.xinshoufuhuo;
			pricePosX = 373;
			pricePosY = 112;
			canclePosX = 213;
			canclePosY = 102;
			buyPosX = 420;
			buyPosY = 345;
			gouX = 570;
			gouY = 102;
			imgIndex_price_B = 627;
		}
		if(GameMain.payType == GameMain.PAY_D){
			giftType = GiftType.xinshoufuhuo;
			pricePosX = 373;
			pricePosY = 112;
			canclePosX = 213;
			canclePosY = 102;
			buyPosX = 420;
			buyPosY = 345;
			gouX = 570;
			gouY = 102;
		}
		// PAY_E sets no gouX/gouY and keeps imgIndex_price_B at 626.
		if(GameMain.payType == GameMain.PAY_E){
			giftType = GiftType.xinshoufuhuo;
			pricePosX = 409;
			pricePosY = 250;
			canclePosX = 568;
			canclePosY = 104;
			buyPosX = 313;
			buyPosY = 338;
		}
		if(GameMain.payType == GameMain.PAY_F){
			giftType = GiftType.xinshoufuhuo;
			pricePosX = 373;
			pricePosY = 112;
			canclePosX = 213;
			canclePosY = 102;
			buyPosX = 420;
			buyPosY = 345;
			gouX = 570;
			gouY = 102;
			imgIndex_price_B = 627;
		}
		
		// All layout fields are assigned before init runs, and ctrlListener dereferences buyActor
		// and cancelActor without checks, so both must exist once init returns.
		init(script,bigG);
		ctrlListener();
	}
	
	public void ctrlListener() {
		buyActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The button is tinted gray while pressed and set back to white in touchUp.
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				buyActor.setColor(1, 1, 1, 1);
				BuySuccess.sendMeg(12);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// gou may be null, so its listener is attached only when it exists.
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
					BuySuccess.sendMeg(12);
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
				// Disabling the button before noRelive means a further tap cannot run the close
				// logic a second time.
				cancelActor.setTouchable(Touchable.disabled);
				noRelive();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	//关闭购买
	public void noRelive(){
		// A negative GameGift.stype removes the group with both flags false. The lose interface
		// then opens only while gameStatus is 2, no mid menu is open and no GiftAoTeMaDaLiBao is
		// pending.
		if(GameGift.stype<0){
			GameBase.setGroupRemove(bigG, false, false);
			if(!GameEngine.isaotemadalibao && MyGameCanvas.gameStatus == 2 && !GameEngine.isMidMenu)
			GameEngine.engine.gl.loseInterface();
		}
		else{
			// With stype at 0 or above, the first flag passed to setGroupRemove is true only when
			// GameGift.isBuy is false.
			if(GameGift.isBuy){
				GameBase.setGroupRemove(bigG, false, false);
			}else {
				GameBase.setGroupRemove(bigG, true, false);
			}
		}
		GameBase.isTips = false;
		free();
		// The flag is read before it is cleared, so the follow-up dialog opens once and a later
		// noRelive will not open it again.
		if(GameEngine.isaotemadalibao){
			new GiftAoTeMaDaLiBao(1);	
		}
		GameEngine.isaotemadalibao = false;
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
