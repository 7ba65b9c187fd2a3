/*
 * Builds one gift popup on a fresh static group and wires its buttons. The constructor first takes
 * any earlier instance's group off the stage. It then sets image indices and button and price
 * positions by GameMain.payType, calls init and attaches listeners. Buy and gou send the same
 * BuySuccess message. Cancel removes the group, clears the shared popup flags and sends the game
 * on to a tip dialog, the cover, the continue screen or the teaching level, depending on global
 * state.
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

public class GiftRuMen extends GiftBase implements GameConstant{

	/**
	 * Static, so every instance shares it: the newest constructor replaces it, and free() only
	 * ever removes the group it holds at that moment.
	 */
	public static Group bigG ;
	public GiftRuMen(int type) {
		GameMarket.isshangchenggou = false;
		
		// Runs before bigG is reassigned, so the group of any earlier GiftRuMen still on the stage
		// is removed, not the new one.
		free();
		
		// These values apply to every pay type. For PAY_A none of the branches below match, so
		// giftType, the button positions and the gou coordinates keep their inherited values.
		imgIndex_BG = 104;
		imgIndex_price_A = 90;
		imgIndex_price_B = 93;
		shopX = -260;
		shopY = -70;
		bigG = new Group();

		// PAY_B, PAY_C, PAY_D and PAY_F share one layout; C and F also switch the B price image
		// from 93 to 94. PAY_E uses a mirrored layout with no gou coordinates and sets isShopE
		// instead of isShopB.
		if (GameMain.payType == GameMain.PAY_B) {

			giftType = GiftType.rumenlibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			
			isShopB = true;
		}
		if (GameMain.payType == GameMain.PAY_C) {

			giftType = GiftType.rumenlibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			
			isShopB = true;
			imgIndex_price_B = 94;
		}
		if (GameMain.payType == GameMain.PAY_D) {
			
			giftType = GiftType.rumenlibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			
			isShopB = true;
		}
		if (GameMain.payType == GameMain.PAY_E) {
			
			giftType = GiftType.rumenlibao;
			pricePosX = 419;
			pricePosY = 87;
			canclePosX = 625;
			canclePosY = 81;
			buyPosX = 362;
			buyPosY = 365;
			
			isShopE = true;
		}
		if (GameMain.payType == GameMain.PAY_F) {
			
			giftType = GiftType.rumenlibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			
			isShopB = true;
			imgIndex_price_B  = 94;
		}

		// init gets the new group only after every layout field is set. ctrlListener must come
		// after it because buyActor and cancelActor are used there without a null check.
		init(type, bigG);
		ctrlListener();
	}

	public void ctrlListener() {
		buyActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The button greys on press and returns to white on release, with sound 5 as the
				// click.
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				buyActor.setColor(1, 1, 1, 1);
				// Message 16 is shared with the gou listener, so both buttons start the same
				// purchase.
				BuySuccess.sendMeg(16);
				super.touchUp(event, x, y, pointer, button);
			}
		});

		// gou can be null, so its listener is attached only when init created it.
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
					BuySuccess.sendMeg(16);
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
				// Disabling touch first means a second tap can't run this teardown twice while the
				// group is being removed.
				cancelActor.setTouchable(Touchable.disabled);
				// Only a non-negative GameGift.stype with no purchase passes true. For example,
				// stype 1 with isBuy false gives setGroupRemove(bigG, true, false); stype -1
				// always gives false.
				if (GameGift.stype < 0) {
					GameBase.setGroupRemove(bigG, false, false);
				} else {
					if (GameGift.isBuy) {
						GameBase.setGroupRemove(bigG, false, false);
					} else {
						GameBase.setGroupRemove(bigG, true, false);
					}
				}
				GameBase.isTips = false;

				GameWin.isgaofushuailibao = false;
				GameMarket.isSpecialMarket = false;
				
				// The tip dialog opens only when the pay type isn't PAY_A, the saved
				// "isWenXinTiShi" flag is false and GameMain.isSavedWenXin is false. Otherwise, if
				// the cover is showing, it is cleared and the canvas moves to state 1.
				if (!(GameMain.payType == GameMain.PAY_A || MyGameCanvas.saveData
						.getBoolean("isWenXinTiShi")) && !GameMain.isSavedWenXin) {
					// 温馨提示
					new WenXinTiShi(0);
				}else{

			        /* 游戏封面界面 */
					if(GameCover.isGameCover){
						GameCover.isGameCover = false;
						MyGameCanvas.myGameCanvas.setST(1);
					}
				}
				
		        /* 继续游戏 */
		        if (MyGameCanvas.gameStatus==2 && !GameEngine.isMidMenu && !GameLose.isLose) {
		             GameContinue.initGameContinue(); 
				}
		        if(GameVegetable.isInitTeachGame){

		        	GameVegetable.initTeachGame();
		        	// The flag is cleared after the call so the teaching level is set up once per
		        	// request.
		        	GameVegetable.isInitTeachGame = false;
		        }
				
		        // Both calls run on every cancel, whichever branch above was taken.
		        JiFeiTools.winNum(2);
				JiFeiTools.startGame(2);
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
		}
	}
}
