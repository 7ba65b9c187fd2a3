/*
 * Runs a touch-aimed turret: it points at the player's finger and spawns shots through the shared
 * GameEngine. init builds the body from a row of imgIndexArray_Body and a separate head sprite
 * from imgIndexArray_Head, both centred on (400, 450) inside engine.paoTaiGroup. run is the tick:
 * it steps a status machine (9 idle, 10 firing, 11 cooldown), calls ctrl to read touch and gold,
 * then turns body and head to rotaAngle. initshot maps the touch point, feeds the violent-mode
 * energy, recomputes rotaAngle and spawns the type's pattern; reduceGoldAction shows a floating
 * cost popup and charges gold, and runAction removes that popup.
 */
package com.selrelio.GameSprites;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GameDatabase.DatabasePaotai;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameCombo;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameSmallBoxBuff;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameViolent;
import com.selrelio.MyMessage.GiftJinBiBuZu;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameCheck;
import com.selrelio.Ui.MapData;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyMath;
import com.selrelio.tools.simpalAPE;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.GameAction;
import com.norsatia.Actors.GameInterface;
import com.norsatia.tools.GameMath;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

public class GamePaoTai extends GameInterface implements GameConstant{

	/**
	 * Turret position, cached by initshot from getX/getY; run's muzzle effect reads it right after
	 * initshot updates it.
	 */
	float x;
	float y;
	/**
	 * Image IDs for the current type; its length of 6 sets the frame counts used in status 10.
	 */
	int[] imgIndex;
	/**
	 * Frame sequence from MyMath.int_To_Array for the current shot; its entries index both
	 * imgtTextures and the scale tables, so they have to stay within 0..5.
	 */
	int[] temp;
	GameEngine engine;
	/**
	 * Stored in the 800x480 layout space by initshot, so aiming does not depend on the device
	 * resolution.
	 */
	float posX, posY;  // 准心坐标
	float _x, _y; // 炮台中心，用来画散射
	
	/**
	 * Head scaleX for each frame; scalePT squeezes from 1 to 0.90 for the normal shot, while
	 * scalePT2 squeezes harder for the buffed shot.
	 */
	float scalePT[] = {1,0.98f,0.96f,0.94f,0.92f,0.90f};
	float scalePT2[] = {1,0.92f,0.84f,0.76f,0.64f,0.9f};
	
	float scalePT3[] = {1,0.9f,0.8f,0.7f,0.8f,0.9f};
	/**
	 * Aim angle in degrees; initshot folds values between 180 and 360 back to 180 or 0.
	 */
	public float rotaAngle;
	/**
	 * One row per turret type: 24 rows in four groups of six, split by the //--- markers, and ctrl
	 * uses type/6 to pick the firing sound. Each row repeats one ID six times, so every animation
	 * frame shows the same body region.
	 */
	public static int imgIndexArray_Body[][] = {
		{794, 	794, 	794,	794,	794,	794},
		{807, 	807,	807,	807,	807,	807},
		{809, 	809,	809,	809,	809,	809},
		{811,   811,    811,    811,    811,    811},
		{827,	827,	827,	827,	827,	827},
		{839, 	839,    839,    839,    839,    839},
		//---
		{801, 	801,	801,	801,	801,	801},
		{803, 	803,	803,	803,	803,	803},
		{805, 	805,	805,	805,	805,	805},
		{841,   841,    841,    841,    841,    841},
		{797, 	797,    797,	797,	797,	797},
		{799, 	799,	799,	799,	799,	799},
		//---
		{833, 	833,	833,	833,	833,	833},
		{835, 	835,	835,	835,	835,	835},
		{837, 	837,	837,	837,	837,	837},
		{826, 	826,	826,	826,	826,	826},
		{829, 	829,    829,    829,    829,    829},
		{831, 	831,	831,	831,	831,	831},
		//---
		{813, 	813,    813,    813,    813,    813},
		{815, 	815,	815,	815,	815,	815},
		{817, 	817,	817,	817,	817,	817},
		{820, 	820,    820,    820,    820,    820},
		{822, 	822,	822,	822,	822,	822},
		{824, 	824,	824,	824,	824,	824},
	};
	
	/**
	 * Indexed by type like imgIndexArray_Body; init hands the whole row to a separate ActorSprite.
	 */
	public static int imgIndexArray_Head[][] = {
		{795, 	795, 	795,	795,	795,	795},
		{806, 	806,	806,	806,	806,	806},
		{808, 	808,	808,	808,	808,	808},
		{810,   810,    810,    810,    810,    810},
		{818,	818,	818,	818,	818,	818},
		{838, 	838,    838,    838,    838,    838},
		//---
		{800, 	800,	800,	800,	800,	800},
		{802, 	802,	802,	802,	802,	802},
		{804, 	804,	804,	804,	804,	804},
		{840,   840,    840,    840,    840,    840},
		{796, 	796,    796,	796,	796,	796},
		{798, 	798,	798,	798,	798,	798},
		//---
		{832,   832,    832,    832,    832,    832},
		{834, 	834,	834,	834,	834,	834},
		{836, 	836,	836,	836,	836,	836},
		{825, 	825,	825,	825,	825,	825},
		{828, 	828,    828,    828,    828,    828},
		{830, 	830,	830,	830,	830,	830},
		//---
		{812, 	812,	812,	812,	812,	812},
		{814, 	814,	814,	814,	814,	814},
		{816, 	816,	816,	816,	816,	816},
		{819, 	819,	819,	819,	819,	819},
		{821, 	821,	821,	821,	821,	821},
		{823, 	823,	823,	823,	823,	823},
	};
	/**
	 * Regions loaded from imgIndex; draw picks one by curIndex.
	 */
	TextureAtlas.AtlasRegion[] imgtTextures;
	/**
	 * Separate actor in paoTaiGroup; run turns and squeezes it along with the body, and init
	 * replaces it on each type change.
	 */
	public ActorSprite plantHead;
	/**
	 * Number of turret types, taken from the body table's row count (24).
	 */
	public int maxPaoTai;
	/**
	 * Length of status 11, read from column 14 of the turret's DatabasePaotai row.
	 */
	public int delayTime;

	/**
	 * rotaAngle is set after init, so the first run keeps init's pose: 360 - 90 = 270, the same as
	 * the -90 rotation init sets.
	 */
	public GamePaoTai(int type) {

		init(type);
		rotaAngle = 90;
	}

	/**
	 * Rebuilds all per-type state and is called by the constructor and by setType. It resets
	 * status to 9, clears the buff and isWuDi, reloads speed and cooldown from DatabasePaotai and
	 * swaps the head, so a type change mid-shot restarts from idle.
	 */
	public void init(int type) {
		maxPaoTai = imgIndexArray_Body.length;
		engine = GameEngine.engine;
		this.type = type;
		imgIndex = imgIndexArray_Body[type];

		imgtTextures = new TextureAtlas.AtlasRegion[imgIndex.length];
		for (int i = 0; i < imgtTextures.length; i++) {
			imgtTextures[i] = Tools.getImage(imgIndex[i]);

		}

		// Size comes from the first region only; draw uses this size as the source rectangle for
		// every frame, so every region of a row has to match it.
		w = imgtTextures[0].getRegionWidth();
		h = imgtTextures[0].getRegionHeight();

		setWidth(w);
		setHeight(h);
		// The centred origin makes rotation turn the body about its middle; the position centres
		// it on (400, 450), the same point as the head.
		setOrigin((getWidth() - 00) / 2, getHeight() / 2);
		setPosition(400 - w / 2, 450 - h / 2);
		setStatus(9);
		setRotation(-90);
		

		delayTime = DatabasePaotai.paoTaiDatabase[this.type][14];
		isAddShotSpeed = false;
		isWuDi = false;
		addSpeedTime = 0;
		// Both speed components come from database column 4; the default shot pattern passes them
		// to addToVector.
		speedX = speedY = DatabasePaotai.paoTaiDatabase[this.type][4];

		// Drops the previous head before building a new one, so repeated init calls leave only one
		// head in the group.
		GameEngine.engine.paoTaiGroup.removeActor(plantHead);

		plantHead = new ActorSprite(imgIndexArray_Head[type]);
		plantHead.setPosition(400 - plantHead.getWidth() / 2, 450 -
				plantHead.getHeight() / 2);
		plantHead.setOrigin(plantHead.getWidth() / 2,
				plantHead.getHeight() / 2);
		plantHead.setRotation(-90);

		// The head is added first, and adding this again moves the body to the end of the group,
		// so the body draws above the head.
		engine.paoTaiGroup.addActor(plantHead);
		engine.paoTaiGroup.addActor(this);
		plantHead.setTouchable(Touchable.disabled);
		setTouchable(Touchable.disabled);
	}
	/**
	 * Order matters: buff countdown, status step, input through ctrl, then rotation. Because
	 * rotation comes last, an angle changed by initshot during this tick is shown in the same
	 * tick.
	 */
	public void run() {
		
		// The buff lasts BUFF_TIME_MAX ticks, and its countdown pauses while isFlyOne is set.
		if(isAddShotSpeed&&!GameEngine.engine.isFlyOne){

			addSpeedTime++;
			if(addSpeedTime>GameSmallBoxBuff.BUFF_TIME_MAX){//增加限制
				addSpeedTime = 0;
				isAddShotSpeed = false;
			}
		}
		// ctrl moves 9 to 10; 10 plays the shot animation and fires; 11 waits out delayTime before
		// returning to 9.
		switch (curStatus) {
		case 9:

			curIndex = 0;
			break;
		case 10:	
			if(isAddShotSpeed){
				// With the buff the sequence is half as long (6 / 2 = 3), so the shot ends twice
				// as fast; the clamp keeps index inside a sequence that became shorter mid-shot,
				// e.g. 4 becomes 2.
				temp = MyMath.int_To_Array(imgIndex.length/2).clone();
				if (index > temp.length - 1) {
					index = temp.length - 1;
				}
				curIndex = temp[index];
				plantHead.setScaleX(scalePT2[curIndex]);
			}else{
				temp = MyMath.int_To_Array(imgIndex.length).clone();
				if (index > temp.length - 1) {
					index = temp.length - 1;
				}
				curIndex = temp[index];
				plantHead.setScaleX(scalePT[curIndex]);
			}
			
			
			// Starting from index 0 without the buff, types 0..5 fire at index 0, at 3 and when
			// index reaches 6, three shots in all. With the buff index never passes 2 here, so the
			// index-3 shot is skipped and two shots fire. Other types fire only at the end.
			if (index == 0&&type>=0&&type<=5) {
				initshot(); // 初始化射击
				// initshot must run first because it refreshes x, y and rotaAngle, which place
				// this effect 100 units out along the aim direction.
				GameEngine.engine.addToEffect(
				(float) (x + (w - 0) / 2 -44 + Math.cos(simpalAPE.getRadian(rotaAngle)) * 100),
				(float) (y + h / 2 -27 - Math.sin(simpalAPE.getRadian(rotaAngle)) * 100),
				22, 0, 1000, GameLayer.top);
			}
			
			if (index == 3 && type >= 0 && type <= 5) {
				
				initshot(); // 初始化射击
			}
		
			index++;
			//当动画帧播完，显示扣钱效果
			if (index == temp.length) {
				
				// The final shot of the sequence fires for every type.
				initshot(); // 初始化射击
				
				// No cost popup for types 0..5 or while isFlyOne, endless or teach mode is set;
				// the amount shown is column 12 of the type's row, and no gold is charged here.
				if(type == 0||type == 1||type == 2||type == 3||type == 4||type == 5||
						GameEngine.engine.isFlyOne||GameEngine.isIntoEndlessMode||GameTeach.isTeach){
					
				}else{
					
					GameEngine.engine.addToEffect(getReduceGold(type), 300, 400, 0, 0, 16,
							90, 5000, GameLayer.ui);
				}
				
				// ctrl returns before setting status 10 while curStatus is 11, so no new shot
				// starts until the cooldown ends.
				setStatus(11);
			}

			break;
			
		case 11:
			
			// Restores the head's width after the squeeze; index keeps counting from its current
			// value up to delayTime, then resets to 0 so the next shot starts on its first frame.
			plantHead.setScaleX(1);
			index++;
			if (index >= delayTime) {
				index = 0;
				curIndex = 0;
				setStatus(9);
			}

			break;
		}
		// 操作状态
		ctrl();

		// Body and head always share one rotation: 360 - rotaAngle, so 90 gives 270 and 0 gives
		// 360.
		setRotation(360 - rotaAngle);
		plantHead.setRotation(360 - rotaAngle);
	}
	/**
	 * Shot cost: column 12 of the type's DatabasePaotai row.
	 */
	private int getReduceGold(int type) {
		return DatabasePaotai.paoTaiDatabase[type][12];
	}

	/** 炮台操作方法 */
	public boolean isPress;// 滑动 操作时用

	/**
	 * While the screen is pressed and the shot is affordable, it starts or keeps status 10 and
	 * plays the group's sound. On the first released tick after a press it pays the combo reward
	 * and resets the combo.
	 */
	public void ctrl() {
		// Both early returns skip the release branch too, so isPress stays set and the combo
		// payout waits for a released tick that gets past these checks.
		if(GameEngine.isTouched){
			return;
		}
		if(GameBase.isTips){
			return;
		}
		// The gold check comes before the cooldown check, so a player short of gold gets the
		// notice even during cooldown. Endless mode checks baseNum[1], other modes baseNum[0], and
		// type 0 is never blocked; e.g. balance 5 with cost 10 gives -5, so the shot is refused.
		if (Gdx.input.isTouched()) {//触屏
			
			//金钱判断
			if (GameEngine.isIntoEndlessMode) {
				if (MapData.baseNum[1] - getReduceGold(type) < 0&&type != 0) {
					if(GameMain.isPingCe){
						new GiftJinBiBuZu(0);//游戏币不足提示
					}else{
						if(GameMain.isAE()){
							
						}else{
							GameMain.myMessage.tips("金币不足");
							GiftSwitchType.giftSwitch(false, true);
						}
					}
					
					return;
				}
			} else {
				
				if (MapData.baseNum[0] - getReduceGold(type) < 0&&type != 0) {
					if(GameMain.isPingCe){
						new GiftJinBiBuZu(0);//游戏币不足提示
					}else{
						if(GameMain.isAE()){
							
						}else{
							GameMain.myMessage.tips("金币不足");
							GiftSwitchType.giftSwitch(false, true);
						}
					}
					
					return;
				}
			}
			if (curStatus == 11) {
				return;
			}
			setStatus(10);

			// Sound by group: types 0-5 play 4, 6-11 play 28, 12-17 play 15 and 18-23 play 1. It
			// is played on every held tick that gets past the checks.
			if (type/6 == 0) {
				MapData.sound.playSound(4);
			}
			if (type/6 == 1) {
				MapData.sound.playSound(28);
			}
			if (type/6 == 2) {
				MapData.sound.playSound(15);
			}
			if (type/6 == 3) {
				MapData.sound.playSound(1);
			}
			isPress = true;
		}else {
			if (isPress) {
				isPress = false;
				GameCombo.getComboJiangLi();
				GameCombo.setComboNum(0);
			}
		}	
		
	}


	/** 初始化射击 */
	int range[];
	/**
	 * Fires one volley: maps the touch point, adds violent-mode energy, turns rotaAngle toward the
	 * touch and spawns the type's pattern through engine.addToVector.
	 */
	void initshot() {
		
		

		// Raw screen pixels are scaled into the 800x480 layout; e.g. x 960 on a 1920-wide screen
		// becomes 400.
		posX = Gdx.input.getX() * 800 / GameMain.sceenWidth;
		posY = Gdx.input.getY() * 480 / GameMain.sceenHeight;

		x = getX();
		y = getY();
		
		// Energy grows per shot outside teach mode, indexed by the current turret slot: if
		// checkVegID2(type) + 2 + slot is 4, endless adds 20 and other modes add 2.
		if(!GameTeach.isTeach){
			if(GameEngine.isIntoEndlessMode){
				GameViolent.EnergySink_Endless[GameEngine.engine.getThisPaoTaiID()] += (GameCheck.checkVegID2(type)+2+GameEngine.engine.getThisPaoTaiID())*5;
			}else{
				GameViolent.EnergySink[GameEngine.engine.getThisPaoTaiID()] += (GameCheck.checkVegID2(type)+2+GameEngine.engine.getThisPaoTaiID())/2;
			}
		}
		
		
		// Angle from the turret centre to the mapped touch point.
		rotaAngle = GameMath.calcNormalAngle(x + (w - 0) / 2, y + h / 2, posX, posY);
		
		// Angles below the horizontal snap to a side: 200 becomes 180 and 300 becomes 0.
		if(rotaAngle>180&&rotaAngle<270){
			rotaAngle = 180;
		}
		if(rotaAngle>=270&&rotaAngle<=360){
			rotaAngle = 0;
		}
		// Types 6-11 place still spawns (speed 0, angle 0) at fanned points around the turret;
		// every other type fires moving bullets in the default branch.
		switch (type) {
			case 9:
				_x = x + (w - 0) / 2;
				_y = y + h / 2;
				// Offsets in degrees from rotaAngle: type 9 uses four, 10 five and 11 six. Violent
				// mode adds three rings (x radius 120, 200, 280, y radius 10 larger), so type 9
				// spawns 12, 10 spawns 15 and 11 spawns 18; otherwise one ring of radius 130.
				range = new int[]{ 15, -15,45,-45,};
			
				if (engine.gameViolent.isOpenViolent) {
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 120),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 200),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 210), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 280),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 290), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
				}else{
					
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 130),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0,engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
				}
				break;
			case 10:
				
				_x = x + (w - 0) / 2;
				_y = y + h / 2;
				range = new int[]{ 0, -25, -50,25,50};
				if (engine.gameViolent.isOpenViolent) {
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 120),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0,engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 200),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 210), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 280),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 290), type,
										  0, 0,engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
				}else{
					
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 130),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0,engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
				}
				break;
			case 11:
				
				_x = x + (w - 0) / 2;
				_y = y + h / 2;
				range = new int[]{ 10,30,50,-10,-30,-50};
				if (engine.gameViolent.isOpenViolent) {
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 120),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 200),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 210), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 280),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 290), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
				}else{
					
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 130),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
				}
				break;
			// Types 6, 7 and 8 share one pattern: directions 0, -30 and +30 on a circle of 130, or
			// on circles of 130, 200 and 270 in violent mode, 9 spawns in all.
			case 6:
				
				_x = x + (w - 0) / 2;
				_y = y + h / 2;
				range = new int[]{ 0, -30, 30};
				if (engine.gameViolent.isOpenViolent) {
					for (int i = 0; i < range.length; i++) {
						
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 130),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0,engine.roleShot, 0, 1600-1, GameLayer.sprite);	
						
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i]))*200),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i]))*200), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 270),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 270), type,
										  0, 0,engine.roleShot, 0, 1600-1, GameLayer.sprite);	
						
					}
					
				}else{
					for(int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 130),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);	
						
					}
				
				}
				break;
			case 7:
				_x = x + (w - 0) / 2;
				_y = y + h / 2;
				range = new int[]{ 0, -30, 30};
				if (engine.gameViolent.isOpenViolent) {
					for (int i = 0; i < range.length; i++) {
						
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 130),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0,engine.roleShot, 0, 1600-1, GameLayer.sprite);	
						
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i]))*200),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i]))*200), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 270),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 270), type,
										  0, 0,engine.roleShot, 0, 1600-1, GameLayer.sprite);	
						
					}
					
				}else{
					for(int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 130),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);	
						
					}
				
				}
				break;
			case 8:
				_x = x + (w - 0) / 2;
				_y = y + h / 2;
				range = new int[]{ 0, -30, 30};
				if (engine.gameViolent.isOpenViolent) {
					for (int i = 0; i < range.length; i++) {
						
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 130),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0,engine.roleShot, 0, 1600-1, GameLayer.sprite);	
						
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i]))*200),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i]))*200), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);
					}
					for (int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 270),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 270), type,
										  0, 0,engine.roleShot, 0, 1600-1, GameLayer.sprite);	
						
					}
					
				}else{
					for(int i = 0; i < range.length; i++) {
						engine.addToVector((float) (_x + Math.cos(simpalAPE.getRadian(rotaAngle + range[i])) * 130),
										  (float) (_y - Math.sin(simpalAPE.getRadian(rotaAngle + range[i])) * 130), type,
										  0, 0, engine.roleShot, 0, 1600-1, GameLayer.sprite);	
						
					}
				
				}
				break;
				
				
				
			// Types 0-5 and 12-23 land here.
			default:

				// 射击角度加入随机偏移，不改变炮台朝向
				float shotAngle = rotaAngle +GameRandom.result(-3, 3);

				// Violent mode fans five bullets at shotAngle, ±15 and ±30; all start at the
				// turret centre with speedX and speedY.
				if (engine.gameViolent.isOpenViolent) {
					
					engine.addToVector(x + (w - 0) / 2, y + h / 2, type, speedX,speedY, engine.roleShot, (int) shotAngle, 1600-1, GameLayer.sprite);
					engine.addToVector(x + (w - 0) / 2, y + h / 2, type, speedX,speedY, engine.roleShot, (int) shotAngle - 15, 1600-1, GameLayer.sprite);
					engine.addToVector(x + (w - 0) / 2, y + h / 2, type, speedX,speedY, engine.roleShot, (int) shotAngle - 30, 1600-1, GameLayer.sprite);
					engine.addToVector(x + (w - 0) / 2, y + h / 2, type, speedX,speedY, engine.roleShot, (int) shotAngle + 30, 1600-1, GameLayer.sprite);
					engine.addToVector(x + (w - 0) / 2, y + h / 2, type, speedX,speedY, engine.roleShot, (int) shotAngle + 15, 1600-1, GameLayer.sprite);
					
				}else{

					engine.addToVector(x + (w - 0) / 2, y + h / 2, type, speedX,speedY, engine.roleShot, (int) shotAngle, 1600-1, GameLayer.sprite);
				}
				
		}

	}

	/** 将指定的植物ID设置为当前植物 */
	@Override
	public void setType(int type) {
		// init reloads everything from this type, but rotaAngle is kept, so the next run turns the
		// new turret back to the previous aim.
		this.type = type;
		// 初始化图片信息
		init(type);
	}

	/** 绘制玩家 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Draws only the body; the head draws as its own actor. Region curIndex is drawn at native
		// size with this actor's origin, scale and rotation, flipped vertically.
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(imgtTextures[curIndex].getTexture(), getX(), getY(), getOriginX(),
				getOriginY(), (int) getWidth(), (int) getHeight(),
				getScaleX(), getScaleY(), getRotation(),	
				imgtTextures[curIndex].getRegionX(), imgtTextures[curIndex].getRegionY(),
				(int) getWidth(), (int) getHeight(), false, true);
	}

	/**
	 * Cleared by init; run ends the buff once addSpeedTime passes BUFF_TIME_MAX.
	 */
	public boolean isAddShotSpeed = false;
	public boolean isWuDi = false;
	
	public int addSpeedTime = 0;
	
	/** 执行道具点击动作,给各实例使用的 */
	public void reduceGoldAction(final int _gold){
		// Type 0 shows and charges nothing. Other types get a coin icon, a minus sign and the
		// amount near (400, 430) on the top layer, which float up-right and fade over 0.9 s before
		// removal.
		if(type == 0){
			
			return;
		}

		addGold = new ActorImage(208);
		addGold.setPositionAnchor(400, 430);
		addGold.setScale(GameEngine.setPublicGoldScale());
		GameStage.addActorByLayIndex(addGold, 500, GameLayer.top);
		jianHao = new ActorImage(971);
		jianHao.setPositionAnchor(422, 437);
		GameStage.addActorByLayIndex(jianHao, 500, GameLayer.top);
		addGoldNum = new ActorNum(2, _gold, 443, 430, 500, GameLayer.top); // 添加金币数量
		
		// Each actor gets its own actions built after clean(), all moving and fading over the same
		// 0.9 s so the three parts stay together.
		GameAction.clean();
		GameAction.moveTo(490, 336,0.9f);
		GameAction.alpha(0, 0.9f);
		GameAction.startAction(addGold, false, 1);
		
		GameAction.clean();
		GameAction.moveTo(523, 343,0.9f);
		GameAction.alpha(0, 0.9f);
		GameAction.startAction(jianHao, false, 1);
		
		GameAction.clean();
		GameAction.moveTo(531, 336,0.9f);
		GameAction.alpha(0, 0.9f);
		// A second popup within 0.9 s overwrites the fields; the runnable puts this popup's actors
		// back into them before runAction, so each popup removes its own actors.
		final ActorImage popupGold = addGold;
		final ActorImage popupJianHao = jianHao;
		final ActorNum popupGoldNum = addGoldNum;
		GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
				@Override
				public void run() {
					// 移除
					addGold = popupGold;
					jianHao = popupJianHao;
					addGoldNum = popupGoldNum;
					runAction();
				}
			}))));
		GameAction.startAction(addGoldNum, false, 1);
		
		
		// Charged from baseNum[0] only when it covers the amount; otherwise the popup still shows
		// but nothing is deducted, e.g. balance 30 with cost 50 stays 30.
		if(MapData.baseNum[0] - _gold >= 0){
			MapData.baseNum[0] -= _gold;
			GameEngine.thisRankreduceGold += _gold;
		}
		
	}
	
	ActorImage addGold ;
	ActorImage jianHao;
	ActorNum addGoldNum;
	/**
	 * Removes the three popup actors from the top layer, then clears the addGold and addGoldNum
	 * references.
	 */
	public void runAction(){
		GameStage.removeActor(GameLayer.top,addGold);
		GameStage.removeActor(GameLayer.top,addGoldNum);
		GameStage.removeActor(GameLayer.top,jianHao);
		addGold = null;
		addGoldNum = null;
	}
	
	
}
