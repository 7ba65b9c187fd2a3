/*
 * Runs a prize-wheel screen on shared static state. initTiger builds the wheel, its prize bar and
 * its buttons, then slides them in. A spin click pays gold, or uses a pending free spin or an ad,
 * and getGiftID picks the winning segment and target angle; runTiger then turns the disc one step
 * per call until it rests there, and setGift pays out and starts the matching flight animation.
 * Each animation ends in checkLittle, which re-enables the buttons or, during the tutorial, closes
 * the screen through setTigerV. Counts, odds, prices and totals are written to
 * MyGameCanvas.saveData as they change.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.MyMessage.GiftJinBiBuZu;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;

import java.util.Random;

public class GameTiger implements GameConstant  {
	/**
	 * Set by the constructor to the latest instance; every other member is static.
	 */
	public static GameTiger gameTiger;
	/**
	 * Degrees added to the disc's rotation on each runTiger call; reset to 0 at each spin.
	 */
	public static float countR;
	/**
	 * Alpha step, +0.02 or -0.02, that runTips applies to the highlight ring.
	 */
	static float colorA;
	public static boolean startTiger;
	public static int shan1, shan2,shan3;
	/**
	 * zhuanpan[2] is the disc that turns, zhuanpan[5] the spin button and zhuanpan[6] the ad
	 * button; base[0] closes the screen through setTigerV.
	 */
	static public ActorImage[] base, zhuanpan;
	static ActorImage[] goldsBoom;
	public static ActorImage choujiangnima, benlun;
	static ActorImage heikuang, guangquan, tipWenzi,
			nextFreeImg, tigerGoldGift;
	static ActorImage[] tigerGift, baseGolds, giftGet;
	static ActorNum[] giftNum, skillNumOfThree;
	static Group zhuanpanGroup, threeGiftGroup, giftG, baseGoldG;
	static GameParticle sankai;
	static GameParticleGroup goldP, bxP, could;
	static ActorNum cost, gNums;
	static ActorSprite img, img1;
	/**
	 * Wheel segment, 0 to 7, where the disc last stopped and where the current spin will stop;
	 * each segment spans 45 degrees.
	 */
	public static int oldID, newID;
	static boolean canMoveGold;
	static boolean isBxp;
	public static boolean isNextTimeFree = false;
	/**
	 * True from initTiger until checkLittle or the closing callback of setTigerV clears it.
	 */
	public static boolean isStopTiger;
	static GameParticleGroup[] skillP;
	static int baseGoldCount, moveGoldCount, moveCount;
	static int countTip, countBxP;
	public static boolean isRunShan,isLittleButton,isTips;
	/**
	 * Counts runTiger calls since the last spin click; the spin sound plays whenever it is a
	 * multiple of 35.
	 */
	public static int musicCount = 0;
	/**
	 * Prize-bar icons, indexed like MapData.tigerGet: slot 0 holds gold and slots 1 to 3 hold
	 * skills MapData.skillInfo[0] to [2].
	 */
	static int[] tigerGiftID = { 208, 216, 212, 217 };
	/**
	 * Gold-back prize icon for each tier of MapData.tigerGoldCount, held at the last entry once
	 * the tier passes 3.
	 */
	static int[] goldGiftID = { 202, 203, 204, 201 };

	/**
	 * Start spots of the 27 coins runGold drops, as x, y and the prize-bar slot, 0 to 3, whose
	 * icon the coin uses.
	 */
	static int[][] goldPos = { 
		{ 299, 439 ,0}, { 474, 428 ,0}, { 387, 460 ,0},
		{ 14, 302,3 }, { 695, 326 ,0}, { 0, 334,0 }, { 634, 363 ,0},
		{ 119, 382 ,2}, { 715, 360,0 }, { 232, 456,0 }, { 591, 405 ,3},
		{ 173, 424 ,0}, { 688, 402 ,0}, { -70, 308,0 }, { 533, 446,0 },
		{ 56, 362,0 }, { 599, 437 ,0}, { -30, 365 ,0},
		{ 655, 445,0 }, { 181, 423 ,1}, { 713, 416,0 }, { 66, 419,0 },
		{ 588, 463 ,0}, { 8, 405 ,0}, { 665, 434 ,3}, { 168, 446 ,0},
		{ -38, 440 ,0} };
	
	public GameTiger() {
		gameTiger = this;
	}

	/**
	 * Must run before the other methods here, since they all use the actors it creates;
	 * zhuanpan[0] goes straight to the top layer at (0, 0), outside the sliding group.
	 */
	public static void initTiger() {
		isTips = true;
		zhuanpanGroup = new Group();
		shan1 = 0;
		shan2 = 0;
		getCount = 0;
		startTiger = false;
		oldID = 0;
		newID = 0;
		isStopTiger = true;
		// Image ids for the seven wheel parts; index 6 is the ad button, shown only when ads are
		// on and the player cannot afford a spin.
		int[] ID = { 16,209 , 210, 211, 221,221,89};
		zhuanpan = new ActorImage[7];
		for (int i = 0; i < zhuanpan.length; i++) {
			zhuanpan[i] = new ActorImage(ID[i]);
			zhuanpan[i].setCenterPosition(400, 190);
			if (i == 0) {
				GameStage
						.addActorToTopLayer(zhuanpan[0]);
			} else {
				zhuanpanGroup.addActor(zhuanpan[i]);
			}
		}
		zhuanpan[6].setVisible(false);
		// Example: with 150 gold and a price of 200 the ad button shows at double scale and the
		// price label below stays hidden.
		if(GameMain.myMessage.isAD()){
			zhuanpan[6].setScale(2);
			zhuanpan[6].setCenterPosition(385, 172);
			if(MapData.baseNum[0]<MapData.tigerGoldCost){
				zhuanpan[6].setVisible(true);
			}
		}

		choujiangnima=new ActorImage(207);
		// Badge pinned 4 units in from the right edge and 36 below the top of zhuanpan[1]; it
		// hides once six spins have been counted, the count at which getGiftID forces segment 0.
		choujiangnima.setPosition(zhuanpan[1].getX()+zhuanpan[1].getWidth()-choujiangnima.getWidth()-4, 
				zhuanpan[1].getY()+zhuanpan[1].getHeight()-choujiangnima.getHeight()-36);
		choujiangnima.setScale(0.9f);
		zhuanpanGroup.addActor(choujiangnima);
		if(MapData.tigerCount>=6){
			choujiangnima.setVisible(false);
		}
		
		zhuanpan[3].setCenterPosition(400, 172);

		img = new ActorSprite(223, 224);
		img1 = new ActorSprite(223, 224);
		img.setCenterPosition(558, 190);
		img1.setCenterPosition(309, 190);
		img1.setScale(-1, 1);
		zhuanpanGroup.addActor(img);
		zhuanpanGroup.addActor(img1);
		// Shows 0 instead of the price while a free spin is pending.
		cost = new ActorNum(9,isNextTimeFree?0: MapData.tigerGoldCost, (byte) 1,403, 192, 10000,
				GameLayer.top, false);
		cost.setTouchable(Touchable.disabled);
		// the ad button takes the place of the price
		if (zhuanpan[6].isVisible()) {
			cost.setVisible(false);
		}

		// The disc turns about its centre from 67 degrees; wherever tigerGoldGift follows the
		// disc, that 67 is subtracted again.
		zhuanpan[2].setOrigin(zhuanpan[2].getWidth() / 2, zhuanpan[2]
				.getHeight() / 2);
		zhuanpan[2].setRotation(67);
		zhuanpan[0].setPosition(0, 0);

		base = new ActorImage[1];
		base[0] = new ActorImage(230);
		base[0].setCenterPosition(633,73);
		zhuanpanGroup.addActor(base[0]);
		
		zhuanpanGroup.addActor(cost);
		
		heikuang=new ActorImage(205);
		heikuang.setCenterPosition(400, 400);
		zhuanpanGroup.addActor(heikuang);
		
		benlun=new ActorImage(206);
		benlun.setPosition(heikuang.getX(), heikuang.getY()-benlun.getHeight());
		zhuanpanGroup.addActor(benlun);
		
		// Reads heikuang's position and the disc's rotation, so both must be set first.
		initHeiKuang();
		
		GameStage.addActorToTopLayer(zhuanpanGroup);
		zhuanpanGroup.setOrigin(400, 240);
		// Starts one screen height below, then bounces to 0, -60, 0, -30 and settles at 0 over
		// about 0.36 s; the last step moves the tutorial to step 2 if it is running.
		zhuanpanGroup.setPosition(0, -480);
		GameAction.clean();
		GameAction.moveTo(0, 0, 0.15f);
		GameAction.moveTo(0, -60, 0.07f);
		GameAction.moveTo(0, 0, 0.05f);
		GameAction.moveTo(0, -30, 0.05f);
		GameAction.moveTo(0, 0, 0.04f);
		GameAction.addAction(Actions.repeat(1,
                Actions.run(new Runnable() {
					@Override
					public void run() {
						if (GameTeachOther.isTeach_zhuanpan) {
							GameTeachOther.StartTeach_zhuanpan(2);
						}
					}
				})));
		GameAction.startAction(zhuanpanGroup, true, 1);
		ctrlButton();
		// False while a spin runs and true otherwise; runTiger sets it back when the disc stops.
		isRunShan=true;
		if(GameMain.myMessage.isAD()){
			if (!GameMain.isA()) {
				MyLog.Log_StackTrace("\u6c7d\u8247\u63d2\u5c4f");
			}
		}
	}

	/**
	 * Fills the prize bar inside heikuang. Slot 0 sits 40 units from its left edge and slots 1 to
	 * 3 at 218, 311 and 404 (125 + 93 × i), all at scale 0.4. Each slot has a counter for its
	 * MapData.tigerGet total at the icon's right edge less 8 units. It also adds tigerGoldGift,
	 * the next gold-back prize, which orbits with the disc.
	 */
	public static void initHeiKuang() {
		tigerGift = new ActorImage[4];
		giftNum = new ActorNum[4];
		// Tier index stops at 3, the tier from which tigerGoldBack pays its top amount.
		tigerGoldGift = new ActorImage(
				goldGiftID[MapData.tigerGoldCount <= 3 ? MapData.tigerGoldCount
						: 3]);
		tigerGoldGift.setCenterPosition(400, 80);
		// The pivot sits 100 units above the image's top edge, so rotating swings the image around
		// a point above it; with the disc at its starting 67 degrees it gets -90.
		tigerGoldGift.setOrigin(tigerGoldGift.getWidth() / 2,
				tigerGoldGift.getHeight() + 100);
		tigerGoldGift.setRotation(zhuanpan[2].getRotation() - 67 - 90);
		zhuanpanGroup.addActor(tigerGoldGift);

		for (int i = 0; i < 4; i++) {
			tigerGift[i] = new ActorImage(tigerGiftID[i]);
			if (i == 0) {
				tigerGift[i].setCenterPosition(heikuang.getX() + 40+80*i,
						heikuang.getCenterY());				
			} else {
				tigerGift[i].setCenterPosition(heikuang.getX() + 125+93*i,
						heikuang.getCenterY());
			}
			tigerGift[i].setOrigin(tigerGift[i].getWidth() / 2,
					tigerGift[i].getHeight() / 2);
			if(i==0){
				tigerGift[i].setScale(0.4f);
			}else{
				tigerGift[i].setScale(0.4f);
			}

			giftNum[i] = new ActorNum(5, MapData.tigerGet[i],
					(int) (tigerGift[i].getCenterX()
							+ tigerGift[i].getWidth() / 2 * 0.4f - 8),
					(int) tigerGift[i].getCenterY(), 1000, GameLayer.top, false);
			zhuanpanGroup.addActor(tigerGift[i]);
			zhuanpanGroup.addActor(giftNum[i]);
		}
	}

	public static void ctrlButton() {
		ctrlButton_clickTiger();
		ctrlButton_back();

	}

	/**
	 * Both listeners start a spin the same way. They record the disc angle in nowR, draw newID,
	 * set nowRadd and startTiger, then gray out and disable the spin and close buttons. No second
	 * spin or close can begin until checkLittle, setGift's free-spin case or setTigerV turns them
	 * back on.
	 */
	public static void ctrlButton_clickTiger() {
		zhuanpan[5].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				zhuanpan[5].setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				zhuanpan[5].setColor(1f, 1f, 1f, 1);
				musicCount=0;
				// While the tutorial waits at step 2 the release is ignored, and super.touchUp is
				// not called.
				if (GameTeachOther.isTeach_zhuanpan) {
					if (GameTeachOther.teachIndex_zhuanpan == 2) {
						return;
					}
				}
				// A pending free spin is used first and costs nothing; the cleared flag is saved
				// before the draw.
				if (isNextTimeFree) {
					isNextTimeFree=false;
					if(bxP!=null){
						GameStage.removeActor(GameLayer.top, bxP);
					}
					setNum();
					MyGameCanvas.saveData.putBoolean("isNextTimeFree", isNextTimeFree);
					MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
					MyGameCanvas.saveData.flush();
					countR = 0;
					startTiger = true;
					isRunShan = false;
					nowR = zhuanpan[2].getRotation();
					// The tutorial replaces the draw with segment 6, the gold-back prize, after
					// getGiftID has already counted the spin and raised the price.
					newID = getGiftID();
					if(GameTeachOther.isTeach_zhuanpan){
						GameTeachOther.StartTeach_zhuanpan(3);
						newID=6;
					}
					System.out.println("newID: "+newID);
					// Target before the final three turns: nowR + 720 − 45 × (newID − oldID).
					// runTiger stops at nowRadd + 1080, five full turns past nowR less 45 per
					// segment moved. Example: nowR 67, oldID 0, newID 3 give nowRadd 652 and a
					// stop at 1732, which is 292 = 67 − 135 modulo 360.
					nowRadd = (nowR + 360 * 3) - 360
							- newID * 360 / 8 + oldID * 360 / 8;
					zhuanpan[5].setTouchable(Touchable.disabled);
					zhuanpan[5].setColor(Color.GRAY);
					base[0].setColor(Color.GRAY);
					base[0].setTouchable(Touchable.disabled);
					removeTips();
				} else {
					
					// Paid spin: the price is deducted and saved before the draw.
					if (MapData.baseNum[0] >= MapData.tigerGoldCost) {
						MapData.baseNum[0] -= MapData.tigerGoldCost;
						if(bxP!=null){
							GameStage.removeActor(GameLayer.top, bxP);
						}
						setNum();
						MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
						MyGameCanvas.saveData.flush();
						countR = 0;
						startTiger = true;
						isRunShan = false;
						nowR = zhuanpan[2].getRotation();
						newID = getGiftID();
						if(GameTeachOther.isTeach_zhuanpan){
							GameTeachOther.StartTeach_zhuanpan(3);
							newID=6;
						}
						System.out.println("newID: "+newID);
						nowRadd = (nowR + 360 * 3) - 360
								- newID * 360 / 8 + oldID * 360 / 8;
						zhuanpan[5].setTouchable(Touchable.disabled);
						zhuanpan[5].setColor(Color.GRAY);
						base[0].setColor(Color.GRAY);
						base[0].setTouchable(Touchable.disabled);
						removeTips();
						// getGiftID has already raised the price by 200, so this compares the
						// remaining gold with the next spin's price. Example: 500 gold at a price
						// of 400 leaves 100, the price becomes 600, and the ad button replaces the
						// price label.
						if(GameMain.myMessage.isAD()){
							if(MapData.baseNum[0]<MapData.tigerGoldCost){
								zhuanpan[6].setVisible(true);
								cost.setVisible(false);
							}
						}
					} else {
						// Not enough gold: no spin starts, nothing is deducted, and GameMain's
						// flags decide which of the two classes below handles it.
						if (GameMain.isPingCe) {
							new GiftJinBiBuZu(0);
						} else {
							if (!GameMain.isAE()) {
								System.out.println(Thread.currentThread()
										.getStackTrace()[1].getClassName());
								System.out.println(Thread.currentThread()
										.getStackTrace()[1].getMethodName());
								GiftSwitchType.giftSwitch(false, true);
							}
						}
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// The spin starts only from showAd's click() callback; the other three callbacks do
		// nothing.
		zhuanpan[6].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				musicCount=0;
				if (GameTeachOther.isTeach_zhuanpan) {
					if (GameTeachOther.teachIndex_zhuanpan == 2) {
						return;
					}
				}
				GameMain.myMessage.showAd(10, new ShowAdCallBack() {
					@Override
					public void cancel() {
					}
					@Override
					public void success() {
					}
					@Override
					public void fail() {
					}
					@Override
					public void click() {
						// Ignored while a spin is running, because the spin button stays disabled
						// for the whole spin.
						if (zhuanpan[5].getTouchable() == Touchable.disabled) {
							return;
						}
						if (isNextTimeFree) {
							isNextTimeFree=false;
							if(bxP!=null){
								GameStage.removeActor(GameLayer.top, bxP);
							}
							setNum();
							MyGameCanvas.saveData.putBoolean("isNextTimeFree", isNextTimeFree);
							MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
							MyGameCanvas.saveData.flush();
							countR = 0;
							startTiger = true;
							isRunShan = false;
							nowR = zhuanpan[2].getRotation();
							newID = getGiftID();
							if(GameTeachOther.isTeach_zhuanpan){
								GameTeachOther.StartTeach_zhuanpan(3);
								newID=6;
							}
							System.out.println("newID: "+newID);
							nowRadd = (nowR + 360 * 3) - 360
									- newID * 360 / 8 + oldID * 360 / 8;
							zhuanpan[5].setTouchable(Touchable.disabled);
							zhuanpan[5].setColor(Color.GRAY);
							base[0].setColor(Color.GRAY);
							base[0].setTouchable(Touchable.disabled);
							removeTips();
						} else {
							// No gold is subtracted on this path, and the ad button and price
							// label keep their visibility.
							if(bxP!=null){
								GameStage.removeActor(GameLayer.top, bxP);
							}
							setNum();
							MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
							MyGameCanvas.saveData.flush();
							countR = 0;
							startTiger = true;
							isRunShan = false;
							nowR = zhuanpan[2].getRotation();
							newID = getGiftID();
							if(GameTeachOther.isTeach_zhuanpan){
								GameTeachOther.StartTeach_zhuanpan(3);
								newID=6;
							}
							System.out.println("newID: "+newID);
							nowRadd = (nowR + 360 * 3) - 360
									- newID * 360 / 8 + oldID * 360 / 8;
							zhuanpan[5].setTouchable(Touchable.disabled);
							zhuanpan[5].setColor(Color.GRAY);
							base[0].setColor(Color.GRAY);
							base[0].setTouchable(Touchable.disabled);
							removeTips();
						}
					}
				});
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
	}

	/**
	 * Pulses the highlight ring for the first 40 calls, stepping alpha by 0.02 and turning at 1
	 * and at 0.4, so one swing from 1 down to 0.4 takes 30 calls. countTip keeps counting past
	 * that, so the tips are removed once, at exactly call 80.
	 */
	public static void runTips() {
		if (guangquan != null) {
			if (countTip < 40) {
				if (guangquan.getColor().a >= 1) {
					colorA = -0.02f;
				}
				if (guangquan.getColor().a <= 0.4f) {
					colorA = 0.02f;
				}
				guangquan.setColor(guangquan.getColor().r, guangquan.getColor().g,
						guangquan.getColor().b,
						guangquan.getColor().a + colorA);
			}
		}
		if(countTip==80){
			removeTips();
		}
		countTip++;
	}

	/**
	 * Zeroes the slot totals, odds adjustments, spin count, gold-back tier and price in memory
	 * only; nothing is saved here. With the price at 0 the next paid spin costs nothing, and
	 * getGiftID then raises the price to 200.
	 */
	public static void resetGift(){
		//老虎机赠送礼品
		for(int i=0;i<MapData.tigerGet.length;i++){
			MapData.tigerGet[i]=0;
		}
		//老虎机中奖几率
		for(int i=0;i<MapData.tigerJilv.length;i++){
			MapData.tigerJilv[i]=0;
		}
		MapData.tigerCount=0;
		MapData.tigerGoldCount=0;
		MapData.tigerGoldCost=0;
	}
	
	/**
	 * Closes the wheel after times seconds. The group swells to 1.1 and shrinks to 0.1 while it
	 * moves to (320, y − 20), and then a callback re-enables the buttons and removes every actor.
	 * That callback also rebuilds the engine's wheel button when tigerButtonShowTime is -1 and
	 * isTigerButton is false, and opens GameContinue.
	 */
	public static void setTigerV(float times) {
		// The buttons stay disabled until the callback runs, so a second close cannot be queued.
		base[0].setTouchable(Touchable.disabled);
		zhuanpan[5].setTouchable(Touchable.disabled);

		if(bxP!=null){
			GameStage.removeActor(GameLayer.top, bxP);
		}
		zhuanpanGroup.setOrigin(400, 240);
		GameAction.clean();
		GameAction.delay(times);
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.1f, 0.1f, 0.3f);
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				isStopTiger = false;
				base[0].setTouchable(Touchable.enabled);
				zhuanpan[5].setTouchable(Touchable.enabled);
				zhuanpan[5].setColor(1f, 1f, 1f, 1);
				base[0].setColor(1f, 1f, 1f, 1);
				removeAll();
				if (GameEngine.engine.tigerButtonShowTime == -1&&!GameEngine.engine.isTigerButton) {
					GameEngine.engine.initTigerButton();
				}
				GameContinue.initGameContinue();
				isTips=false;
				
				if (GameTeachOther.isTeach_zhuanpan) {
					GameTeachOther.StartTeach_zhuanpan(6);
				}
			}
		}));
		GameAction.startAction(zhuanpanGroup, true, 1);

		GameAction.clean();
		GameAction.delay(times+0.1f);
		GameAction.moveTo(320, zhuanpanGroup.getY() - 20, 0.3f);
		GameAction.startAction(zhuanpanGroup, true, 1);

		int[][] goldPos = { { 294, 80 }, { 318, 21 }, { 429, 80 }, { 417, 121 },
				{ 370, 130 }, { 397, 171 }, { 458, 162 }, { 349, 173 },
				{ 309, 168 }, { 228, 156 }, { 477, 16 }, { 222, 100 } };
		// Each of twelve coin effects starts 480 units below its spot with a random rotation of 0
		// or 90, rises 0.2 s before the wheel's swell begins, and bounces; isCanRun is set when
		// the bounce ends. Effects are fetched by loop index, so goldEffects2 must hold the effect
		// added in pass i at index i.
		for (byte i = 0; i < 12; i++) {
			float k = goldPos[i][0];
			float y = goldPos[i][1];
			final byte id = i;
			GoldShap.addToEffect2(0, 0, k, y - 480, 1, 0, 1,
					rand.nextInt(2) % 2 == 0 ? 0 : 90, 1000, GameLayer.max);
			GameAction.clean();
			GameAction.delay(times-0.2f);
			GameAction.moveTo(k, y + 20, 0.3f);
			GameAction.moveTo(k, y - 50, 0.1f);
			GameAction.moveTo(k, y + 20, 0.1f);
			GameAction.moveTo(k, y- 30, 0.1f);
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					GoldShap.goldEffects2.elementAt(id).isCanRun = true;
				}
			}));
			GameAction.startAction(GoldShap.goldEffects2.elementAt(i), true, 1);
		}
	}

	static Random rand = new Random();

	/**
	 * Returns a random value from Old + 1 to New − 1 by redrawing rand.nextInt(New) until it
	 * exceeds Old; for example setPos(2, 5) yields 3 or 4. New must be positive and above Old + 1,
	 * or nextInt throws or no draw ever qualifies and the recursion does not end.
	 */
	public static int setPos(int Old, int New) {
		int a = rand.nextInt(New);
		if (a <= Old) {
			return setPos(Old, New);
		}
		return a;
	}

	public static void removeBaseGold() {
		if (baseGoldG != null) {
			GameStage.removeActor(GameLayer.top, baseGoldG);
		}
	}
	
	/**
	 * Clears the icons of the last payout, runGold's coin group and the highlight ring; each is
	 * null-checked because a spin may not have made it.
	 */
	public static void removeTips(){
		removeGift();
		if (baseGoldG != null) {
			GameStage.removeActor(GameLayer.top, baseGoldG);
		}
		if(guangquan!=null){
			guangquan.clear();
			guangquan.remove();
		}
	}
	
	
	/**
	 * Draws the winning segment and updates the counters. At tigerCount 6 the result is 0 with no
	 * draw. Otherwise a runs from 1 to 1000, and segment k wins when a is at most its fixed bound
	 * plus tigerJilv[k]. With no adjustments, segment 0 never wins, and segments 1 to 7 win 17,
	 * 12, 10, 3, 17, 16 and 25 percent of draws. A value above every bound leaves the result at 0.
	 */
	public static int getGiftID() {
		int a = 0;
		int zhongJiang = 0;
		if(MapData.tigerCount==6){
			zhongJiang = 0;
		}else{
		a = rand.nextInt(1000) + 1;
		System.err.println("a:"+a);
		if (a <= 0 + MapData.tigerJilv[0]) {
			zhongJiang = 0;
		}else if(a <= 170+MapData.tigerJilv[1]){
			zhongJiang = 1;
		}else if(a <= 290+MapData.tigerJilv[2]){
			zhongJiang = 2;
		}else if(a <= 390+MapData.tigerJilv[3]){
			zhongJiang = 3;
		}else if(a <= 420+MapData.tigerJilv[4]){
			zhongJiang = 4;
		}else if(a <= 590+MapData.tigerJilv[5]){
			zhongJiang = 5;
		}else if(a <= 750+MapData.tigerJilv[6]){
			zhongJiang = 6;
		}else if(a <= 1000+MapData.tigerJilv[7]){
			zhongJiang = 7;
		}
		// From the ninth spin on, each draw moves 5 points to segment 0 from a random segment
		// among 1 to 6, which changes later draws only. Example: tigerJilv[0] = 5 makes a from 1
		// to 5 win segment 0 instead of 1, and tigerJilv[3] = −5 moves 386 to 390 from segment 3
		// to segment 4.
		if(MapData.tigerCount>7){
			MapData.tigerJilv[0]+=5;
			MapData.tigerJilv[rand.nextInt(6)+1]-=5;
			for (int i = 0; i < MapData.tigerJilv.length; i++) {
				System.err.println("MapData.tigerJilv:"+MapData.tigerJilv[i]);
				MyGameCanvas.saveData.putInteger("tigerJilv"+i, MapData.tigerJilv[i]);
			}
			MyGameCanvas.saveData.flush();
		}
		// Hitting segment 0 zeroes every adjustment, restoring the base odds.
		if(zhongJiang==0){
			for (int i = 0; i < MapData.tigerJilv.length; i++) {
				MapData.tigerJilv[i]=0;
				System.err.println("MapData.tigerJilv:"+MapData.tigerJilv[i]);
				MyGameCanvas.saveData.putInteger("tigerJilv"+i, MapData.tigerJilv[i]);
			}
			MyGameCanvas.saveData.flush();
		}
		}
		
		if(MapData.tigerCount>=6){
			choujiangnima.setVisible(false);
		}
		MapData.tigerCount++;
		// The price rises by 200 per spin when no free spin is flagged; tigerCount and the flag
		// are saved only in this branch, and setGift saves tigerCount again after the payout.
		if (!isNextTimeFree) {
			MapData.tigerGoldCost += 200;
			MyGameCanvas.saveData.putInteger("tigerCount",MapData. tigerCount);
			isNextTimeFree=false;
			MyGameCanvas.saveData.putBoolean("isNextTimeFree", isNextTimeFree);
		}
		for (int i = 0; i < MapData.tigerJilv.length; i++) {
			MyGameCanvas.saveData.putInteger("tigerJilv"+i, MapData.tigerJilv[i]);
		}
		MyGameCanvas.saveData.putInteger("tigerGoldCost", MapData.tigerGoldCost);
		MyGameCanvas.saveData.flush();
		return zhongJiang;
	}

	/**
	 * Pays out segment newID, starts its animation, then saves price, count, gold and skill
	 * levels. Slot totals in MapData.tigerGet record what the wheel has given per prize-bar slot.
	 */
	public static void setGift() {
		MapData.sound.playSound(11);
		switch (newID) {
		// Pays every slot total at once, then doubles the totals; for example, totals {100, 1, 2,
		// 0} add 100 gold, one skill-0 level and two skill-1 levels, then become {200, 2, 4, 0}.
		case 0:
			MapData.skillInfo[0][0] += MapData.tigerGet[1];
			MapData.skillInfo[1][0] += MapData.tigerGet[2];
			MapData.skillInfo[2][0] += MapData.tigerGet[3];
			MapData.baseNum[0] += MapData.tigerGet[0];
			for (int a = 0; a < MapData.tigerGet.length; a++) {
				MapData.tigerGet[a] *= 2;
			}
			break;
		case 1:
			MapData.skillInfo[1][0] += 1;
			MapData.tigerGet[2]++;
			giftOneMove(2);
			break;
		// Free next spin: a banner fades in and out and removes itself. The buttons are re-enabled
		// here directly because no flight will call checkLittle.
		case 2:
			nextFreeImg = new ActorImage(222);
			nextFreeImg.setCenterPosition(400, 120);
			nextFreeImg.setAlpha(0.1f);
			zhuanpanGroup.addActor(nextFreeImg);
			
			GameAction.clean();
			GameAction.alpha(1, 0.8f);
			GameAction.alpha(0, 0.8f);
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					GameStage.removeActor(nextFreeImg);
				}
			}));
			GameAction.startAction(nextFreeImg,true, 1);
			
			isNextTimeFree = true;
			MyGameCanvas.saveData.putBoolean("isNextTimeFree", isNextTimeFree);
			base[0].setTouchable(Touchable.enabled);
			zhuanpan[5].setTouchable(Touchable.enabled);
			base[0].setColor(1, 1, 1, 1);
			zhuanpan[5].setColor(1, 1, 1, 1);
			cost.setNum(0);
			break;
		case 3:
			MapData.skillInfo[2][0] += 1;
			MapData.tigerGet[3]++;
			giftOneMove(3);
			break;
		// One level of each skill, with a burst effect and the three-icon flight.
		case 4:
			MapData.skillInfo[0][0] += 1;
			MapData.skillInfo[1][0] += 1;
			MapData.skillInfo[2][0] += 1;
			MapData.tigerGet[1] += 1;
			MapData.tigerGet[2] += 1;
			MapData.tigerGet[3] += 1;
			baoxiangP();
			giftThreeMove();
			break;
		case 5:
			MapData.skillInfo[0][0] += 1;
			MapData.tigerGet[1] += 1;
			giftOneMove(1);
			break;
		// Pays by the current tier. giftOneMove(0) runs before the tier rises, so its label shows
		// the amount just paid; for example, tier 0 pays 777 into gold and slot 0, the tier
		// becomes 1, and the orbiting icon is rebuilt for tier 1 when the flight lands.
		case 6:
			MapData.baseNum[0] += tigerGoldBack(MapData.tigerGoldCount);
			MapData.tigerGet[0] += tigerGoldBack(MapData.tigerGoldCount);
			giftOneMove(0);
			MapData.tigerGoldCount++;
			MyGameCanvas.saveData.putInteger("tigerGoldCount",
					MapData.tigerGoldCount);
			MyGameCanvas.saveData.flush();
			break;
		// A flat 100 gold.
		case 7:
			MapData.baseNum[0] += 100;
			MapData.tigerGet[0] += 100;
			giftOneMove(0);
			break;
		}
		MyGameCanvas.saveData.putInteger("tigerGoldCost", MapData.tigerGoldCost);
		MyGameCanvas.saveData.putInteger("tigerCount", MapData.tigerCount);
		MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
		MyGameCanvas.saveData.putInteger("baseNum1", MapData.baseNum[1]);
		for (int i = 0; i < 3; i++) {
			MyGameCanvas.saveData.putInteger("skillLevel"+i, MapData.skillInfo[i][0]);
		}
		MyGameCanvas.saveData.flush();
	}

	/**
	 * Tiers 0 to 3 pay 777, 888, 999 and 1999.
	 */
	public static int tigerGoldBack(int which) {
		int gold = 0;
		switch (which) {
		case 0:
			gold = 777;
			break;
		case 1:
			gold = 888;
			break;
		case 2:
			gold = 999;
			break;
		case 3:
			gold = 1999;
			break;
		default:
			// negative counts give nothing, larger ones the top prize
			gold = which > 3 ? 1999 : 0;
			break;
		}
		return gold;
	}

	/**
	 * Disc rotation when the spin began, and the rotation at which runTiger switches from speeding
	 * up to slowing down; the disc stops 1080 degrees past nowRadd.
	 */
	public static float nowR, nowRadd;
	
	/**
	 * Flies one prize icon and its amount into prize-bar slot n. The icon appears at (400, 75),
	 * shakes with growing amplitude around y 189 and grows to 0.7. A second sequence on the icon
	 * waits t = 0.7 s and then moves it to the slot. The amount label follows its own path, and
	 * its landing calls checkLittle to end the spin.
	 */
	public static void giftOneMove(int n) {
		giftG = new Group();
		float t = 0.7f;
		giftGet = new ActorImage[1];
		giftGet[0] = new ActorImage(tigerGiftID[n]);
		giftGet[0].setCenterPosition(400, 75);
		giftGet[0].setOrigin(giftGet[0].getWidth() / 2,
				giftGet[0].getHeight() / 2);
		giftGet[0].setScale(0.5f);
		GameStage.addActorToTopLayer(giftGet[0]);
		// Amount shown: 1 for a skill slot; for gold, tigerGoldCost − 100 when newID is 2, the
		// current tier's gold-back amount when it is 6, and 100 otherwise.
		int p = 0;
		if(n>0){
			p=1;
		}else if(newID == 2){
			p=MapData.tigerGoldCost-100;
		}else if(newID == 6){
			p = tigerGoldBack(MapData.tigerGoldCount);
		}else{
			p=100;
		}
		gNums = new ActorNum(5,p,(int) (giftGet[0].getX()
				+ giftGet[0].getWidth() * 0.5f),
				(int) (giftGet[0].getY()
						+ (n == 0 ? 50 : 90)), 1000,
				GameLayer.top);
		// Gold amounts also add to MapData.personalHad[0], saved at once.
		if(n==0){
			MapData.personalHad[0]+=gNums.getNum();
			MyGameCanvas.saveData.putInteger("personalHad0",MapData.personalHad[0]);
			MyGameCanvas.saveData.flush();
		}

		GameAction.clean();
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2, 189
				- giftGet[0].getHeight() / 2, 0.15f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 + 3, 189
				- giftGet[0].getHeight() / 2, 0.05f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 - 3, 189
				- giftGet[0].getHeight() / 2, 0.05f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 + 6, 189
				- giftGet[0].getHeight() / 2, 0.04f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 - 6, 189
				- giftGet[0].getHeight() / 2, 0.04f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 + 15, 189
				- giftGet[0].getHeight() / 2, 0.02f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 - 15, 189
				- giftGet[0].getHeight() / 2, 0.02f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 + 20, 189
				- giftGet[0].getHeight() / 2, 0.01f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2, 189
				- giftGet[0].getHeight() / 2, 0.01f);
		GameAction.delay(0.3f);
		GameAction.scaleTo(0.7f,0.7f, 0.3f);
		GameAction.startAction(giftGet[0],true, 1);
		GameAction.clean();
		GameAction.delay(t);
		GameAction.moveTo(tigerGift[n].getX(), tigerGift[n].getY(), 0.15f);
		// On landing the icon is removed, particles burst at its centre and the counters refresh;
		// after a gold-back win the orbiting icon is swapped for the next tier's image at the same
		// angle.
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				GameStage.removeActor(GameLayer.top, giftGet[0]);
				goldFlyP(giftGet[0].getCenterX(), giftGet[0]
						.getCenterY());
				setNum();
				if (GameTeachOther.isTeach_zhuanpan) {
					GameTeachOther.StartTeach_zhuanpan(4);
				}
				if(newID==6){
					float rotation=tigerGoldGift.getRotation();
					zhuanpanGroup.removeActor(tigerGoldGift);
					tigerGoldGift = new ActorImage(
							goldGiftID[MapData.tigerGoldCount <= 3 ? MapData.tigerGoldCount
									: 3]);
					tigerGoldGift.setCenterPosition(400, 80);
					tigerGoldGift.setOrigin(tigerGoldGift.getWidth() /2,
							tigerGoldGift.getHeight() + 100);
					tigerGoldGift.setRotation(rotation);
					zhuanpanGroup.addActor(tigerGoldGift);
				}
			}
		}));
		GameAction.startAction(giftGet[0],true, 1);
				
		GameAction.clean();
		GameAction.delay(t);
		GameAction.scaleTo(0.4f, 0.4f, 0.15f);
		GameAction.startAction(giftGet[0],true, 1);
		
		GameAction.clean();
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2*0.7f+giftGet[0].getWidth()*0.7f, 189
				- giftGet[0].getHeight() / 2+(n==0?50:90), 0.15f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 * 0.7f + 3+giftGet[0].getWidth()*0.7f, 189
				- giftGet[0].getHeight() / 2+(n==0?50:90), 0.05f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 * 0.7f - 3+giftGet[0].getWidth()*0.7f, 189
				- giftGet[0].getHeight() / 2+(n==0?50:90), 0.05f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 * 0.7f + 6+giftGet[0].getWidth()*0.7f, 189
				- giftGet[0].getHeight() / 2+(n==0?50:90), 0.04f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 * 0.7f - 6+giftGet[0].getWidth()*0.7f, 189
				- giftGet[0].getHeight() / 2+(n==0?50:90), 0.04f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 * 0.7f + 15+giftGet[0].getWidth()*0.7f, 189
				- giftGet[0].getHeight() / 2+(n==0?50:90), 0.02f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 * 0.7f - 15+giftGet[0].getWidth()*0.7f, 189
				- giftGet[0].getHeight() / 2+(n==0?50:90), 0.02f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 * 0.7f + 20+giftGet[0].getWidth()*0.7f, 189
				- giftGet[0].getHeight() / 2+(n==0?50:90), 0.01f);
		GameAction.moveTo(400 - giftGet[0].getWidth() / 2 * 0.7f+giftGet[0].getWidth()*0.7f, 189
				- giftGet[0].getHeight() / 2+(n==0?50:90), 0.01f);
		GameAction.delay(0.3f);
		
		
		GameAction.delay(0.3f);
		GameAction.startAction(gNums,true, 1);
		
		GameAction.clean();
		GameAction.delay(t);
		// This callback, not the icon's, calls checkLittle, so the spin ends when the label
		// reaches the counter.
		GameAction.moveTo(giftNum[n].getX(), giftNum[n].getY(), 0.15f);
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				GameStage.removeActor(GameLayer.top, gNums);
				checkLittle();
				giftG.clear();
			}
		}));
		GameAction.startAction(gNums,true, 1);
		GameAction.clean();
		GameAction.delay(t);
		GameAction.scaleTo(1, 1, 0.15f);
		GameAction.startAction(gNums,true, 1);
		
	}

	/**
	 * Copies MapData.tigerGet into the four slot counters; callers run it after changing those
	 * totals.
	 */
	public static void setNum() {
		for (int i = 0; i < giftNum.length; i++) {
			giftNum[i].setNum(MapData.tigerGet[i]);
		}
	}

	public static void removeGift() {
		if (giftGet != null) {
			for (int i = 0; i < giftGet.length; i++) {
				if (giftGet[i] != null) {
					GameStage.removeActor(GameLayer.top, giftGet[i]);
				}
			}
		}

	}

	/**
	 * Shows the three skill icons for segment 4. Each starts hidden at (400, 200) at scale 0.05
	 * and appears at 0.8 s. It then spreads to centre x 260, 400 or 540 (260 + 140 × i) at scale
	 * 0.6 with a bounce, and flies to slots 1 to 3 from 1.44 s. Each +1 label takes a matching
	 * path 100 units higher and ends on its slot counter.
	 */
	public static void giftThreeMove() {
		threeGiftGroup = new Group();
		skillP = new GameParticleGroup[3];
		skillNumOfThree = new ActorNum[3];
		giftGet = new ActorImage[3];
		for (int i = 0; i < giftGet.length; i++) {
			giftGet[i] = new ActorImage(tigerGiftID[i + 1]);
			final int index = i;
			giftGet[i].setCenterPosition(400, 200);
			giftGet[i].setVisible(false);
			giftGet[i].setOrigin(giftGet[index].getWidth() / 2,
					giftGet[index].getHeight() / 2);
			giftGet[i].setScale(0.05f);
			skillNumOfThree[i] = new ActorNum(5,1, (int) (giftGet[i].getX()
					+ giftGet[i].getWidth() * 0.6f),
					(int) (giftGet[0].getY() + 100), 10000, GameLayer.top);
			skillNumOfThree[i].setVisible(false);
			GameAction.clean();
			// Fades baoxiangP's burst to alpha 0 over 0.3 s, so baoxiangP must run first to set
			// bxP.
			GameAction.alpha(0, 0.3f);
			GameAction.startAction(bxP,true, 1);
			GameAction.clean();
			GameAction.delay(0.8f);
			GameAction.setShow(giftGet[i],true);
			GameAction.setShow(skillNumOfThree[i], true);
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					GameAction.clean();
					GameAction.scaleTo(0.6f, 0.6f, 0.3f);
					GameAction.moveTo(260+140*index-giftGet[index].getWidth()/2, 200-giftGet[index].getHeight()/2+15,0.15f);
					GameAction.startAction(giftGet[index],false, 1);
					
					GameAction.clean();
					GameAction.scaleTo(1f, 1f, 0.3f);
					GameAction.moveTo(260+140*index+giftGet[index].getWidth()/2*0.6f, 200-giftGet[0].getHeight()/2+15+60,0.15f);
					GameAction.startAction(skillNumOfThree[index],false, 1);
				}
			}));
			GameAction.moveTo(260+140*index-giftGet[index].getWidth()/2,200-giftGet[index].getHeight()/2+15, 0.1f);
			GameAction.moveTo(260+140*index-giftGet[index].getWidth()/2,200-giftGet[index].getHeight()/2-6, 0.09f);
			GameAction.moveTo(260+140*index-giftGet[index].getWidth()/2,200-giftGet[index].getHeight()/2+6, 0.09f);
			GameAction.moveTo(260+140*index-giftGet[index].getWidth()/2,200-giftGet[index].getHeight()/2-3, 0.08f);
			GameAction.moveTo(260+140*index-giftGet[index].getWidth()/2,200-giftGet[index].getHeight()/2, 0.08f);
			GameAction.delay(0.1f);
			GameAction.startAction(giftGet[index],true, 1);
			GameAction.clean();
			// Each icon leaves for its prize-bar slot at 1.44 s. The slot's number is refreshed
			// when it arrives, and checkLittle runs when the last one arrives.
			GameAction.delay(1.44f);
			GameAction.moveTo(tigerGift[index + 1].getX(),
					tigerGift[index + 1].getY(), 0.3f);
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					setNum();
					skillFlyP(index);
					if (index == 2) {
						checkLittle();
					}

					GameStage.removeActor(GameLayer.top, giftGet[index]);
					GameStage.removeActor(GameLayer.top, skillNumOfThree[index]);
				}
			}));
			GameAction.startAction(giftGet[i],true, 1);

			GameAction.clean();
			GameAction.delay(1.04f);
			GameAction.scaleTo(0.4f, 0.4f, 0.15f);
			GameAction.startAction(giftGet[i],true, 1);
			
			GameAction.clean();
			GameAction.delay(0.9f);
			GameAction.moveTo(260+140*index+giftGet[index].getWidth()/2*0.6f, 200-giftGet[0].getHeight()/2+15+100,0.1f);
			GameAction.moveTo(260+140*index+giftGet[index].getWidth()/2*0.6f,200-giftGet[0].getHeight()/2-6+100, 0.09f);
			GameAction.moveTo(260+140*index+giftGet[index].getWidth()/2*0.6f,200-giftGet[0].getHeight()/2+6+100, 0.09f);
			GameAction.moveTo(260+140*index+giftGet[index].getWidth()/2*0.6f,200-giftGet[0].getHeight()/2-3+100, 0.08f);
			GameAction.moveTo(260+140*index+giftGet[index].getWidth()/2*0.6f,200-giftGet[0].getHeight()/2+100, 0.08f);
			GameAction.delay(0.1f);
			GameAction.moveTo(giftNum[index + 1].getX(),
					giftNum[index + 1].getY(), 0.3f);
			GameAction.startAction(skillNumOfThree[index],true, 1);
		}
		// A particle cloud at the middle icon appears at 0.4 s, stretches to 1.5 by 1 and is
		// hidden 0.55 s later.
		could = new GameParticleGroup(65);
		could.start(giftGet[1].getCenterX(), giftGet[1].getCenterY());
		could.setVisible(false);
		could.setOrigin(giftGet[1].getCenterX(), giftGet[1].getCenterY());
		could.setScale(0.1f);
		GameStage.addActorToTopLayer(could);
		// Order of adding sets stacking in the top layer: the cloud first, then the left, right
		// and middle icons.
		GameStage.addActorToTopLayer(giftGet[0]);
		GameStage.addActorToTopLayer(giftGet[2]);
		GameStage.addActorToTopLayer(giftGet[1]);
		for(int i=0;i<3;i++){
		}
		GameAction.clean();
		GameAction.delay(0.4f);
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				could.setVisible(true);
			}
		}));
		GameAction.scaleTo(1.5f, 1f, 0.15f);
		GameAction.delay(0.55f);
		GameAction.setShow(could, false);
		GameAction.startAction(could,true, 1);
	}

	/** 运行老虎机图形显示*/
	public static void runTiger() {
		// Each call moves the spin one step. Sound 36 plays every 35 calls, starting on the first
		// call after a click because musicCount was reset there.
		if(musicCount%35==0){
			MapData.sound.playSound(36);
		}
		musicCount++;
		// Side lights swap texture every third call, alternating 1, 0, 1 at shan1 3, 6, 9.
		shan1++;
		if (shan1 % 3 == 0) {
			img.setTexture(shan1 % 2);
			img1.setTexture(shan1 % 2);
		}
		// Speeds up by 3 per call, to at most 50 degrees, until the angle passes nowRadd, then
		// slows by 1 per call to no less than 10; steps run 0, 3, 6 and reach the cap of 50 on the
		// seventeenth increase.
		if (zhuanpan[2].getRotation() <= nowRadd) {
			zhuanpan[2].setRotation(zhuanpan[2].getRotation() + countR);
			countR += 1;
			countR += 1;
			countR += 1;
			if (countR >= 50) {
				countR = 50;
			}
		} else {

			zhuanpan[2].setRotation(zhuanpan[2].getRotation() + countR);
			countR -= 1;
			if (countR <= 10) {
				countR = 10;
			}
		}
		// Clamps to exactly nowRadd + 1080 so the disc rests on segment newID. oldID takes the new
		// segment so the next target is measured from here, the label shows the already raised
		// price, and the payout follows; segment 0 also drops coins through runGold.
		if (zhuanpan[2].getRotation() >= nowRadd + 360 * 2 + 360) {
			zhuanpan[2].setRotation(nowRadd + 360 * 2 + 360);
			MapData.sound.closeSound(36);
			startTiger = false;
			oldID = newID;
			cost.setNum(MapData.tigerGoldCost);
			setGift();
			isRunShan = true;
			if(newID==0){
				runGold();
			}
		}
		// Keeps the gold-back icon orbiting with the disc, offset by the disc's starting 67
		// degrees and a further 90.
		tigerGoldGift.setRotation(zhuanpan[2].getRotation() - 67 - 90);
	}


	/** 老虎机运行图形显示*/
	public static void runTigers() {
		// Idle blinking: the side lights swap every ninth call, alternating textures 1, 0, 1 at
		// shan3 9, 18, 27.
		shan3++;
		if (shan3 % 9 == 0) {
			img.setTexture(shan3 % 2);
			img1.setTexture(shan3 % 2);
		}
	}
	
	static int getCount;

	/**
	 * Starts burst effect 4 at the screen centre; after 0.8 s it refreshes the counters and,
	 * outside the tutorial, calls checkLittle. In the tutorial checkLittle would close the wheel,
	 * so it is left to the last landing of the three-icon flight.
	 */
	public static void baoxiangP() {
		bxP = new GameParticleGroup(4);
		bxP.start(400, 240);
		GameStage.addActorToTopLayer(bxP);
		GameAction.clean();
		GameAction.delay(0.8f);
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				if (!GameTeach.isTeach) {
					checkLittle();
				}
				setNum();
			}}));
		GameAction.startAction(bxP,true, 1);
	}

	
	/**
	 * Drops the 27 coins of goldPos for a segment 0 win inside baseGoldG, placed 80 units up.
	 * Coins 0 to 9 start after 0.07 s, 10 to 19 after 0.05 s and 20 to 26 at once. The delays run
	 * on tigerGift[0], which only carries their timing, and coin 9's start also triggers goldBoom
	 * and GoldShap.goldDoudong.
	 */
	public static void runGold() {
		rand.nextInt(15);
		baseGolds = new ActorImage[goldPos.length];
		canMoveGold = true;
		GoldShap.count2 = 0;
		moveGoldCount = 0;
		moveCount = 0;
		baseGoldCount = 0;
		// 基础金币
		baseGolds = new ActorImage[goldPos.length];
		baseGoldG = new Group();
		for (int i = 0; i < baseGolds.length; i++) {
			// The third column picks the icon: 1, 2 and 3 use tigerGiftID[1] to [3], and any other
			// value uses tigerGiftID[0].
			if(goldPos[i][2]==2){
				baseGolds[i] = new ActorImage(212);
			}else if(goldPos[i][2]==3){
				baseGolds[i] = new ActorImage(217);
			}else if(goldPos[i][2]==1){
				baseGolds[i] = new ActorImage(216);
			}else{
				baseGolds[i] = new ActorImage(208);
			}
			
			baseGolds[i].setPosition(goldPos[i][0], goldPos[i][1]);
			baseGoldG.addActor(baseGolds[i]);
			final int id = i;
			if (id < 10) {
				GameAction.clean();
				GameAction.delay(0.07f);
				GameAction.addAction(Actions.run(new Runnable() {
					@Override
					public void run() {
						moveBaseGold(id);
						if (id == 9) {
							goldBoom();// 散开效果
							GoldShap.goldDoudong();
						}
					}
				}));
				GameAction.startAction(tigerGift[0],true, 1);
			} else if (id < 20) {
				GameAction.clean();
				GameAction.delay(0.05f);
				GameAction.addAction(Actions.run(new Runnable() {
					@Override
					public void run() {
						moveBaseGold(id);
					}
				}));
				GameAction.startAction(tigerGift[0],true, 1);
			} else {
				moveBaseGold(id);
			}

		}
		GameStage.addActorToTopLayer(baseGoldG);
		baseGoldG.setPosition(0, 80);
	}

	/**
	 * Four 0.05 s hops of random depth, all measured from the start position read when queued,
	 * ending 80 units lower. A coin at y 400 dips to 296 to 345, rises to 365 to 394, drops to 271
	 * to 300 and rests at 320.
	 */
	public static void moveBaseGold(final int n) {
		GameAction.clean();
		GameAction.moveTo(baseGolds[n].getX(),
				baseGolds[n].getY() - 55 - rand.nextInt(50), 0.05f);
		GameAction.moveTo(baseGolds[n].getX(),
				baseGolds[n].getY() - 35 + rand.nextInt(30), 0.05f);
		GameAction.moveTo(baseGolds[n].getX(),
				baseGolds[n].getY() - 100 - rand.nextInt(30), 0.05f);
		GameAction.moveTo(baseGolds[n].getX(), baseGolds[n].getY() - 80, 0.05f);

		GameAction.startAction(baseGolds[n],true, 1);
	}

	/**
	 * Bursts at (400, 180) and throws 15 coins from (400, 170) to a ring of radius 100. The ring
	 * is centred at (380, 170) plus a random 0 to 39 units on each axis. Coin i goes to angle (i +
	 * 1) × 6.28 / 15 radians, about 24 degrees apart, then flies to the gold slot in 0.15 to 0.35
	 * s and hides. At 0.45 s the slot bursts, runGold's coins go, the counters refresh and
	 * checkLittle runs.
	 */
	public static void goldBoom() {
		sankai = new GameParticle(55);
		sankai.start(400, 180);
		GameStage.addActorToTopLayer(sankai);
		goldsBoom = new ActorImage[15];
		float jd = (float) (6.28 / goldsBoom.length);
		int dt = (int) (360 / goldsBoom.length);
		for (int i = 0; i < goldsBoom.length; i++) {
			goldsBoom[i] = new ActorImage(208);
			goldsBoom[i].setCenterPosition(400, 170);
			GameStage.addActorToTopLayer(goldsBoom[i]);
			goldsBoom[i].setOrigin(goldsBoom[i].getWidth() / 2,
					goldsBoom[i].getHeight() / 2);
			goldsBoom[i].setScale(0.4f);
			GameAction.clean();
			GameAction.moveTo((float) (rand.nextInt(40) + 380 + 100
					* Math.cos(i * jd + jd)), (float) (rand.nextInt(40) + 170 + 100
							* Math.sin(i * jd + jd)), 0.25f, 2, goldsBoom[i]);
			GameAction.delay(0.1f);
			GameAction.moveTo(tigerGift[0].getX(), tigerGift[0].getY(),
					randomRo() + 0.05f);
			GameAction.setShow(goldsBoom[i],false);
			GameAction.startAction(goldsBoom[i],true, 1);
		}
		GameAction.clean();
		GameAction.delay(0.45f);
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				goldFlyP(tigerGift[0].getCenterX(), tigerGift[0].getCenterY());
				removeBaseGold();
				checkLittle();
				setNum();
			}
		}));
		GameAction.startAction(tigerGift[0],true, 1);
	}

	/**
	 * Ends a payout. In the tutorial it closes the wheel through setTigerV, waiting 1.2 s after a
	 * gold-back win and 0.3 s otherwise. Outside the tutorial it clears isStopTiger and restores
	 * the spin and close buttons.
	 */
	public static void checkLittle() {
		if (GameTeach.isTeach) {
			setTigerV(newID==6?1.2f:0.3f);
		} else {
			isStopTiger = false;
			base[0].setTouchable(Touchable.enabled);
			zhuanpan[5].setTouchable(Touchable.enabled);
			zhuanpan[5].setColor(1f, 1f, 1f, 1);
			base[0].setColor(1f, 1f, 1f, 1);
		}
	}

	public static void goldFlyP(float x, float y) {
		goldP = new GameParticleGroup(42);
		goldP.start(x, y);
		GameStage.addActorToTopLayer(goldP);
	}

	/**
	 * Bursts at skill slot n + 1 and keeps the effect in skillP[n], which giftThreeMove must have
	 * allocated.
	 */
	public static void skillFlyP(int n) {
		skillP[n] = new GameParticleGroup(42);
		skillP[n].start(tigerGift[n + 1].getCenterX(),
				tigerGift[n + 1].getCenterY());
		GameStage.addActorToTopLayer(skillP[n]);
	}

	static float randRo = 0;

	/**
	 * Returns a float strictly between 0.1 and 0.3 by redrawing until one fits. The recursive
	 * result is discarded, but every call stores its draw in the shared randRo. The accepted draw
	 * is the last one stored, so each level returns it.
	 */
	public static float randomRo() {
		randRo = rand.nextFloat();
		if (randRo <= 0.1f || randRo >= 0.3f) {
			randomRo();
		} else {
			return randRo;
		}
		return randRo;
	}

	/**
	 * Disables itself at once, closes the wheel through setTigerV after 0.2 s, and moves the
	 * tutorial to step 5 if it is running.
	 */
	public static void ctrlButton_back() {
		base[0].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(5);
				base[0].setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				base[0].setColor(1f, 1f, 1f, 1);
				base[0].setTouchable(Touchable.disabled);
				setTigerV(0.2f);
				if (GameTeachOther.isTeach_zhuanpan) {
					GameTeachOther.StartTeach_zhuanpan(5);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Removes the wheel's actors from the stage, including zhuanpan[0], which sits outside
	 * zhuanpanGroup, plus the coin effects and tips; the static references stay until initTiger
	 * replaces them on the next opening.
	 */
	public static void removeAll() {
		GameStage.removeActor(nextFreeImg);
		GameStage.removeActor(GameLayer.top, cost);
		GameStage.removeActor(GameLayer.top, zhuanpan[0]);
		GameStage.removeActor(GameLayer.top, zhuanpanGroup);
		GoldsJump.removeGoldEffect();
		GameStage.removeActor(GameLayer.top, heikuang);
		removeTips();
	}
}
