/*
 * Shows a free-claim popup on a static group. Pressing its single button grants reward 19 through
 * BuySuccess, shows a text message and takes the group off the stage.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.MapData;
import com.selrelio.util.GameStage;

public class GiftSummerHoilday extends noMoney_GiftBase {


	public static Group bigG;
	
	public GiftSummerHoilday(int type){
		imgIndex_BG = 1243;
		
		// The group is replaced on each construction. free() removes only the newest one, and
		// unlike the paid popups nothing removes an older one here.
		bigG = new Group();
    	buyPosX = 460;
    	buyPosY = 365;
		
		init(type,bigG);
		
    	ctrlListener();
	}
	
	public void ctrlListener(){
		buyActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// 128/255f is about 0.5, a mid grey press tint.
				buyActor.setColor(128/255f,128/255f,128/255f,1);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				buyActor.setColor(1, 1, 1, 1);
				BuySuccess.success(19);
				GameMain.myMessage.showStr("领取成功");
				
				// The popup closes itself right after the reward, because there is no cancel
				// button.
				free();
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
	}

	public static void free(){
		if(bigG != null){
			GameStage.removeActor(bigG);
		}
	}
}
