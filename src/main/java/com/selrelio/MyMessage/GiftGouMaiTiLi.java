/*
 * Shows the panel for GiftType.tililibao unless GameMain.isNosdk is set, in which case the
 * constructor returns before building anything. It picks images and positions by payType, creates
 * a fresh static bigG for init, then wires buy and the optional gou button. Both send purchase
 * message 8 and leave the panel open. Cancel removes the panel, and with a negative GameGift.stype
 * during play outside the mid-game menu it then shows the engine's lose interface.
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

public class GiftGouMaiTiLi extends GiftBase {
	public static Group bigG;

	public GiftGouMaiTiLi(int stTemp) {
		// Skips init and ctrlListener, so this instance gets no panel and no handlers.
		if (GameMain.isNosdk)
			return;

		imgIndex_BG= 591;

		imgIndex_price_A= 622;
		imgIndex_price_B=640;
		// This price position survives only when payType is none of B–F; C and F also switch to
		// price image 641.
		pricePosX = 360;
		pricePosY = 103;

		bigG = new Group();
		if (GameMain.payType == GameMain.PAY_B) {
			giftType = GiftType.tililibao;
			pricePosX = 353;
			pricePosY = 112;
			canclePosX = 215;
			canclePosY = 102;
			buyPosX = 420;
			buyPosY = 345;
			gouX = 560;
			gouY = 102;
		}
		if (GameMain.payType == GameMain.PAY_C) {
			giftType = GiftType.tililibao;
			pricePosX = 353;
			pricePosY = 112;
			canclePosX = 215;
			canclePosY = 102;
			buyPosX = 420;
			buyPosY = 345;
			gouX = 560;
			gouY = 102;
			
			imgIndex_price_B=641;
		}
		if (GameMain.payType == GameMain.PAY_D) {
			giftType = GiftType.tililibao;
			pricePosX = 353;
			pricePosY = 112;
			canclePosX = 215;
			canclePosY = 102;
			buyPosX = 420;
			buyPosY = 345;
			gouX = 560;
			gouY = 102;
		}
		// PAY_E assigns no gou coordinates and places cancel on the right-hand side.
		if (GameMain.payType == GameMain.PAY_E) {
			giftType = GiftType.tililibao;
			pricePosX = 393;
			pricePosY = 112;
			
			canclePosX = 568;
			canclePosY = 104;
			
			buyPosX = 312;
			buyPosY = 335;
		}
		if (GameMain.payType == GameMain.PAY_F) {
			giftType = GiftType.tililibao;
			pricePosX = 353;
			pricePosY = 112;
			canclePosX = 215;
			canclePosY = 102;
			buyPosX = 420;
			buyPosY = 345;
			gouX = 560;
			gouY = 102;
			imgIndex_price_B=641;
		}
		// Layout fields are all set before init, and ctrlListener must follow it because buyActor
		// and cancelActor are used unchecked.
		init(stTemp, bigG);
		ctrlListener();
	}

	public void ctrlListener() {
		buyActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				buyActor.setColor(1,1,1,1);
				BuySuccess.sendMeg(8);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		if(gou!= null)
		gou.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				gou.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				gou.setColor(1,1,1,1);
				BuySuccess.sendMeg(8);
				super.touchUp(event, x, y, pointer, button);
			}
		});

		cancelActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(5);
				cancelActor.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				cancelActor.setColor(1,1,1,1);
				// Disabled immediately so repeated taps cannot run removal twice.
				cancelActor.setTouchable(Touchable.disabled);
				// Negative stype and a completed purchase both pass false; only an unbought gift
				// with non-negative stype passes true.
				if(GameGift.stype < 0){
					GameBase.setGroupRemove(bigG, false, false);

					if(MyGameCanvas.gameStatus == 2)
						if(!GameEngine.isMidMenu)
							GameEngine.engine.gl.loseInterface();
				}else if(GameGift.isBuy){
					GameBase.setGroupRemove(bigG, false, false);
				}else {
					GameBase.setGroupRemove(bigG, true, false);
				}
				GameBase.isTips = false;
				// Runs on every branch after setGroupRemove, also detaching bigG from the stage
				// directly.
				free();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	// 移除
	public static void free() {
		if (bigG != null)
			GameStage.removeActor(bigG);
	}
}
