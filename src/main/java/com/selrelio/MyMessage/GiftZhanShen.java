/*
 * Shows the zhanshenlibao purchase dialog and handles its buttons. The constructor clears
 * GameMarket.isshangchenggou and frees any earlier group. It then sets the images, the shop offset
 * and a per-payType layout, calls init with a new bigG, and attaches the listeners. Buy and gou
 * send message 18 through BuySuccess. Cancel removes the group and clears the tip and market
 * flags, then picks what follows: WenXinTiShi or leaving the cover, resuming the game, starting
 * the teaching game, and finally the two JiFeiTools calls.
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

public class GiftZhanShen extends GiftBase implements GameConstant {	//战神礼包
	public static Group bigG;
	public GiftZhanShen(int script) {
		GameMarket.isshangchenggou = false;
		// free() runs while bigG still holds the previous instance's group, so that group is
		// passed to GameStage.removeActor before the static is overwritten two lines below.
		free();
		imgIndex_BG = 1+141;
		imgIndex_price_A = 92;
		imgIndex_price_B = 97;
		shopX = -260;
		shopY = -70;
		bigG = new Group();
		// PAY_B, C, D and F share one layout with isShopB set, and C and F also switch the price
		// image to 98. PAY_E has its own positions, no gou coordinates and isShopE.
		if(GameMain.payType == GameMain.PAY_B){
			giftType = GiftType.zhanshenlibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			isShopB=true;
		}
		if(GameMain.payType == GameMain.PAY_C){
			giftType = GiftType.zhanshenlibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			isShopB=true;
			imgIndex_price_B = 98;
		}
		if(GameMain.payType == GameMain.PAY_D){
			giftType = GiftType.zhanshenlibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			isShopB=true;
		}
		if(GameMain.payType == GameMain.PAY_E){
			giftType = GiftType.zhanshenlibao;
			pricePosX = 419;
			pricePosY = 87;
			canclePosX = 625;
			canclePosY = 81;
			buyPosX = 362;
			buyPosY = 365;
			isShopE=true;
		}
		if(GameMain.payType == GameMain.PAY_F){
			giftType = GiftType.zhanshenlibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			isShopB=true;
			imgIndex_price_B = 98;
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
				BuySuccess.sendMeg(18);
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
					BuySuccess.sendMeg(18);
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
				// Disabled first so a repeated tap cannot run this sequence twice.
				cancelActor.setTouchable(Touchable.disabled);
				// Negative stype, or a completed purchase, passes false as the first flag; only
				// stype at 0 or above with no purchase passes true.
				if(GameGift.stype<0){
					GameBase.setGroupRemove(bigG, false, false);
				}else {
					if(GameGift.isBuy){
						GameBase.setGroupRemove(bigG, false, false);
					}else {
						GameBase.setGroupRemove(bigG, true, false);
					}
				}
				GameBase.isTips = false;
				GameWin.isgaofushuailibao = false;
				GameMarket.isSpecialMarket = false;
				// WenXinTiShi opens for any payType except PAY_A unless the saved "isWenXinTiShi"
				// value or GameMain.isSavedWenXin is true. Only when it does not open is the cover
				// checked: isGameCover is cleared and setST(1) is called.
				if(GameMain.payType != GameMain.PAY_A && !MyGameCanvas.saveData.getBoolean("isWenXinTiShi") && !GameMain.isSavedWenXin){
					new WenXinTiShi(2);
				}else{
					if(GameCover.isGameCover){
						GameCover.isGameCover = false;
						MyGameCanvas.myGameCanvas.setST(1);
					}
				}
				// The continue screen starts only during gameStatus 2 with no mid menu open and
				// the game not lost.
				if(MyGameCanvas.gameStatus==2 && !GameEngine.isMidMenu && !GameLose.isLose){
					GameContinue.initGameContinue();
				}
				// The flag is cleared after initTeachGame, so the teaching game is started once
				// for each time the flag is set.
				if(GameVegetable.isInitTeachGame){
					GameVegetable.initTeachGame();
					GameVegetable.isInitTeachGame=false;
				}
				// Both JiFeiTools calls run on every cancel, whichever branches above were taken.
				JiFeiTools.winNum(2);
				JiFeiTools.startGame(2);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Does nothing while no dialog has been built, because bigG is still null.
	 */
	public static void free(){
		if (bigG!=null) {
			GameStage.removeActor(bigG);
		}
	}
}
