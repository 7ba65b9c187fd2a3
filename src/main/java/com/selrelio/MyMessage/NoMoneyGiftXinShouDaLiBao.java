/*
 * Builds a no-charge gift popup in its own Group and hands it to the shared noMoney_GiftBase
 * setup. Tapping the buy button grants the rewards directly, with no charging call. It removes the
 * popup and may hand control to GameContinue. The static bigG holds the latest popup, so free()
 * can remove it from anywhere.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameContinue;
import com.selrelio.Ui.GameLose;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.util.GameStage;

public class NoMoneyGiftXinShouDaLiBao extends noMoney_GiftBase {
	public static Group bigG;

	public NoMoneyGiftXinShouDaLiBao(int type) {
			// Assigned before init so these values are already set when init(type, ...) is called.
			imgIndex_BG = 649;
			
		buyPosX = 462;
		buyPosY = 365;
		// bigG is assigned inside the call, so a second instance replaces the reference and free()
		// removes only the newest popup.
		init(type, (bigG = new Group()));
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
				// Resumes through GameContinue only when gameStatus is 2, no mid-menu is open and
				// the game is not lost. This matches the pause that ctrlListener requests under
				// the same status.
				if (MyGameCanvas.gameStatus == 2 && !GameEngine.isMidMenu&&!GameLose.isLose) {
					GameContinue.initGameContinue();
				}
				GameBase.setGroupRemove(bigG, true, false);
				GameBase.isTips = false;
				free();
				// Grants 1000 gold, one of Tz, and one each of skills 0, 1 and 2.
				BuySuccess.addGold(1000);
				BuySuccess.addTz(1);
				
				BuySuccess.addSkill(0, 1);
				BuySuccess.addSkill(1, 1);
				BuySuccess.addSkill(2, 1);
				super.touchUp(event, x, y, pointer, button);
				
			}

		});
		if (MyGameCanvas.gameStatus == 2) {
			GameMain.myMessage.pause();
		}
	}
	
	/**
	 * Returns true for PAY_B, PAY_C, PAY_D and PAY_F, and false for any other payType.
	 */
	public boolean isGame() {
		if (GameMain.payType == GameMain.PAY_B || GameMain.payType == GameMain.PAY_C
				|| GameMain.payType == GameMain.PAY_D ||GameMain.payType == GameMain.PAY_F) {
			return true;
		}else{
			return false;
		}
	}
	
	

	public static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
			
		}
	}

}
