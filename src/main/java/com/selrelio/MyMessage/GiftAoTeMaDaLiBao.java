/*
 * Builds the aotemalibao gift popup. The constructor sets the background and price image indices,
 * plus button coordinates for each payment type. It then hands off to GiftBase.init, which creates
 * the actors inside a fresh static group, and attaches tap handlers to the buy, tick and cancel
 * actors. Buy and tick both send BuySuccess message 10, and the tick also closes the popup. Cancel
 * picks how to remove the group from GameGift.stype and GameGift.isBuy, clears GameBase.isTips and
 * detaches the group from the stage.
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

public class GiftAoTeMaDaLiBao extends GiftBase {
	/**
	 * Static, so each construction replaces it; free() and the cancel handler act on the most
	 * recently built popup.
	 */
	public static Group bigG;
	public GiftAoTeMaDaLiBao(int type) {
		// With isNosdk set, nothing is built and no listeners are attached.
		if (GameMain.isNosdk) {
			return;
		}
		
		this.imgIndex_BG = 577;
		this.imgIndex_price_A = 618;
		this.imgIndex_price_B = 631;
		
		this.pricePosX = 388;
		this.pricePosY = 70;
		bigG = new Group();
		
		
		
		// For payment types B to F these blocks set giftType and overwrite the positions; PAY_A
		// keeps the price position set above and the GiftBase defaults for the rest.
		if (GameMain.payType == GameMain.PAY_B) {
			giftType = GiftType.aotemalibao;
			
			pricePosX = 426;
			pricePosY = 89;
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 490;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;
		}
		
		if (GameMain.payType == GameMain.PAY_C) {
			giftType = GiftType.aotemalibao;
			
			pricePosX = 426;
			pricePosY = 89;
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;
			// C and F swap in a different price image for the B slot; init may still replace it
			// depending on the price type.
			this.imgIndex_price_B = 632;
		}
		
		if (GameMain.payType == GameMain.PAY_D) {
			giftType = GiftType.aotemalibao;
			pricePosX = 426;
			pricePosY = 89;
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;
		}
		
		if (GameMain.payType == GameMain.PAY_E) {
			giftType = GiftType.aotemalibao;
			pricePosX = 419;
			pricePosY = 81;
			canclePosX = 625;
			canclePosY = 81;
			buyPosX = 362;
			buyPosY = 365;
		}

		if (GameMain.payType == GameMain.PAY_F) {
			giftType = GiftType.aotemalibao;
			
			pricePosX = 426;
			pricePosY = 89;
			canclePosX = 155;
			canclePosY = 81;
			buyPosX = 455;
			buyPosY = 365;
			gouX = 625;
			gouY = 81;
			this.imgIndex_price_B = 632;
		}
		
		// Must follow the field setup, because init reads every index and coordinate; ctrlListener
		// must come after, because it needs the actors init creates.
		init(type, bigG);
		
		ctrlListener();
		
	}

	public void ctrlListener() {
		buyActor.addListener(new ClickListener() {
			// Greys the button and plays sound 5 on press; release restores full white before
			// sending the purchase message.
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				buyActor.setColor(1, 1, 1, 1);
				BuySuccess.sendMeg(10);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// init creates the tick only for PAY_B, PAY_D and PAY_F, so other payment types leave it
		// null.
		if (gou!=null) {
			gou.addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					gou.setColor(Color.GRAY);
					MapData.sound.playSound(5);
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
					gou.setColor(1, 1, 1, 1);
					BuySuccess.sendMeg(10);
					// Unlike the buy button, the tick both requests the purchase and closes the
					// popup.
					free();
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}
		cancelActor.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				MapData.sound.playSound(5);
				cancelActor.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				cancelActor.setColor(1, 1, 1, 1);
				// Disabled straight away so a second tap during removal is ignored.
				cancelActor.setTouchable(Touchable.disabled);
				// init sets stype to -1, so a negative value removes the group plainly; in game
				// status 2 outside the mid menu it also opens the lose interface.
				if (GameGift.stype<0) {
					GameBase.setGroupRemove(bigG,false,false);
					if (MyGameCanvas.gameStatus==2) {
						if (!GameEngine.isMidMenu) {
							GameEngine.engine.gl.loseInterface();
						}
						
					}
				}else {
					if (GameGift.isBuy) {
						GameBase.setGroupRemove(bigG,false,false);
					}else {
						GameBase.setGroupRemove(bigG,true,false);
					}
				}
				GameBase.isTips = false;
				free();
				
				super.touchUp(event, x, y, pointer, button);
			}
			
					
		});
		
		
	}

	/**
	 * Only detaches the group from the stage; the actors and the static reference stay in place.
	 */
	public static void free(){
		if (bigG!=null) {
			GameStage.removeActor(bigG);
		}
		
	}

	
}
