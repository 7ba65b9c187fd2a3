/*
 * Static helpers that place, remove and react to gift entry points. initChaozhiGift puts a
 * tappable icon with a particle effect on a layer chosen from the game status and stores that
 * layer in layerType. removeDailyGift later uses layerType to take both actors off again, so calls
 * to the two must pair up. The other helpers open a gift dialog or popup directly.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameData2;
import com.selrelio.MyMessage.GiftGaofushuai;
import com.selrelio.MyMessage.GiftGaojigongneng;
import com.selrelio.MyMessage.PopUp;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Particle.GameParticleGroup;

public class GameGift implements GameConstant{
	static ActorImage dailyGift;
	static ActorImage[] chaozhi; //超值好礼
	static ActorImage jihuoOk;//激活天气
	static ActorImage jihuoOk1;//激活援兵
	static ActorImage[] jihuoBase;
	static GameParticleGroup chaozhiP;
	static GameParticleGroup okP;
	static GameLayer layerType;
	static Group jihuoG;
	
	public static boolean isBuy;
	
    public static int stype;
	/**
	 * 初始化超值好礼礼包
	 */
	public static void initChaozhiGift(int type1,int type2){
		// Status 4 uses the ui layer and every other status uses top. Status 2 also places the
		// icon at (385, 310) instead of (582, 430).
		if (MyGameCanvas.gameStatus == 4) {
            layerType = GameLayer.ui;
        } else {
        	layerType = GameLayer.top;
        }
		int x,y;
		if (MyGameCanvas.gameStatus == 2) {
			y = 310;
			x = 385;
		} else {
			y = 430;
			x = 582;
		}
		// Without an SDK nothing is created, but layerType has already been updated.
		if (GameMain.isNosdk) {
			return;
		}
		dailyGift= new ActorImage(1009);
		dailyGift.setCenterPosition(x, y);
		dailyGift.setOrigin(dailyGift.getWidth()/2, dailyGift.getHeight()/2);
		dailyGift.setScale(0.8f);
		// At alpha 0.001 the image is effectively invisible but still receives taps. The particle
		// group started at its centre marks the spot.
		dailyGift.setAlpha(0.001f);
		GameStage.addActorToMyStage(layerType, dailyGift);
		chaozhiP = new GameParticleGroup(40);
		chaozhiP.start(dailyGift.getCenterX(), dailyGift.getCenterY());
		GameStage.addActorToMyStage(layerType, chaozhiP);
		dailyGift.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				new GiftGaofushuai(1);
				super.touchUp(event, x, y, pointer, button);
			}
			});
	}
	public static void removeDailyGift(){
		GameStage.removeActor(layerType, dailyGift);
		GameStage.removeActor(layerType,chaozhiP);
	}
	public static void gaofushuaiGift(int type,int smallType){
		new GiftGaofushuai(type);
	}

    public static void jihuoGift() {
			// Because && binds tighter than ||, the popup shows when ads are on, billing is not A
			// and getBestirAd is true, or whenever istest is set. With all ads off the gift dialog
			// opens instead; in any other case nothing happens.
			if (GameMain.myMessage.isAD() && !GameMain.isA() && GameMain.myMessage.getBestirAd() || GameData2.istest) {
				PopUp.ZhaoHuanDSJ();
			}else if(!GameMain.myMessage.isAD()){//广告全关
				new GiftGaojigongneng(1);
			}
	}
}
