/*
 * Shows a paid gift popup whose layout depends on GameMain.payType. Tapping the buy button, or the
 * gou button when it exists, sets GameWin.isgaofushuailibao and calls BuySuccess.sendMeg(1).
 * Cancelling removes the popup and clears the related flags. It may also open a WenXinTiShi
 * prompt. The static bigG holds the current popup so that free() can remove it.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameMarket;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;

public class NoMoney_GiftGaofushuai3 extends GiftBase implements GameConstant {
	public static Group bigG;
	public NoMoney_GiftGaofushuai3(int type) {
		// Removes any popup still held in bigG before a new Group replaces the reference, so two
		// copies are never left on stage.
		free();
		imgIndex_BG = 588;
		imgIndex_price_A = 619;
		imgIndex_price_B = 633;
		shopX = -260;
		shopY = -70;
		bigG = new Group();
		// Each block runs only for its payType and only while GameMarket.isguanbi is false. For
		// PAY_A, or when isguanbi is true, giftType and the positions keep whatever GiftBase set.
		// For example, with PAY_C and isguanbi false only the second block runs, giving price
		// image B 634 and the buy button at 462, 365.
		if (GameMain.payType == GameMain.PAY_B && !GameMarket.isguanbi) {
			giftType = GiftType.gaofushuailibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
		}
		if (GameMain.payType == GameMain.PAY_C && !GameMarket.isguanbi) {
			giftType = GiftType.gaofushuailibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			imgIndex_price_B = 634;
		}
		
		if (GameMain.payType == GameMain.PAY_D && !GameMarket.isguanbi) {
			giftType = GiftType.gaofushuailibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
		}
		// PAY_E puts the buy button at x 362 and cancel at x 625, where the other types use 462
		// and 157. It sets no gouX or gouY.
		if (GameMain.payType == GameMain.PAY_E && !GameMarket.isguanbi) {
			giftType = GiftType.gaofushuailibao;
			pricePosX = 419;
			pricePosY = 87;
			canclePosX = 625;
			canclePosY = 81;

			buyPosX = 362;
			buyPosY = 365;
		}
		if (GameMain.payType == GameMain.PAY_F && !GameMarket.isguanbi) {
			giftType = GiftType.gaofushuailibao;
			pricePosX = 374;
			pricePosY = 87;
			buyPosX = 462;
			buyPosY = 365;
			canclePosX = 157;
			canclePosY = 80;
			gouX = 625;
			gouY = 80;
			imgIndex_price_B = 634;
		}
		// init runs after the payType blocks so it sees the chosen positions. ctrlListener must
		// follow init because it uses buyActor and cancelActor.
		init(type, bigG);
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

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				buyActor.setColor(1, 1, 1, 1);
				GameWin.isgaofushuailibao = true;
				BuySuccess.sendMeg(1);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		// gou is checked for null, so its listener is added only when gou exists after init.
		if (gou!=null) {
			gou.addListener(new ClickListener() {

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
					GameWin.isgaofushuailibao = true;
					BuySuccess.sendMeg(1);
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}
		
		cancelActor.addListener(new ClickListener() {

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
				// Disabling touch on the cancel button stops a second tap from running the
				// teardown again.
				cancelActor.setTouchable(Touchable.disabled);
				free();
				GameBase.isTips = false;
				GameWin.isgaofushuailibao = false;
				GameMarket.isSpecialMarket = false;
				// The prompt is created only when payType is not PAY_A and both the saved
				// isWenXinTiShi flag and GameMain.isSavedWenXin are false.
				if (GameMain.payType != GameMain.PAY_A &&
						!MyGameCanvas.saveData.getBoolean("isWenXinTiShi")
						&&!GameMain.isSavedWenXin) {
					// Constructed only for its side effects; the instance is not kept.
					new WenXinTiShi(3);
				}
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
