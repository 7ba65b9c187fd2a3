/*
 * Builds and runs a level-select screen. Four stages are shown as pages of six level tiles in two
 * slanted columns, with a top bar for sp, a countdown and gold. init places every actor and finds
 * the furthest unlocked level from MapData.rankMap; run is then called once per frame. A page
 * change builds a "New" set of tiles, frames, locks and numbers, offset 800 px sideways or 480 px
 * vertically. run steps the New and Old sets 80 px per frame, then changeMap or changeBigMap
 * rebuilds the Old set at rest and drops the New one. udCount, lrCount and rightWays feed
 * MapData.playInfo, which the play button turns into GameEngine.gameRank before charging sp.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.MyMessage.GiftBase;
import com.selrelio.MyMessage.GiftGouMaiTiLi;
import com.selrelio.MyMessage.GiftSummerHoilday;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.MyMessage.Giftgold;
import com.selrelio.my.JiFeiTools;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;

/**
 * State lives in these fields and in MapData statics. The "Old" arrays hold the page at rest and
 * the "New" arrays hold the page sliding in; every slot loop below indexes 0 to 5, so both must
 * stay six long.
 */
public class GameNewMap extends GameScreen implements GameConstant {
	ActorImage[] base;
	ActorImage play;
	int[] titleID, bigMapID;
	ActorImage bigMapOld, bigMapNew;
	ActorImage wenziOld, wenziNew, titleOld, titleNew, huangkuang;
	ActorClipImage[] linshi;
	ActorClipImage lanseUp, lanseDown, lanseBg;
	ActorClipImage leftD, rightD;
	ActorClipImage test;
	ActorNum spNum, spMin;
	ActorImage[] back, upDown, leftRight, goldBase;
	GameParticleGroup xuanzhong;
	GameParticleGroup playP;
	GameParticle bigP;
	int[] wenziID;
	ActorImage[] suoOld, suoNew, mapOld, mapNew, dikuangOld, dikuangNew;
	ActorNum gold;
	ActorImage addSp, pointsLight, spKuang, dailyGift;
	ActorImage[] pointsDisLight;
	ActorNum[] numOld, numNew;
	int min, sec;
	boolean isToLeft, isToRight, isToUp, isToDown, isMove;
	int lrCount, udCount;
	int[][] mapID;
	/**
	 * Number of stages, matching the four rows of mapID and the four entries of bigMapID, titleID
	 * and wenziID; udCount must stay within 0 to THE_大关卡 - 1.
	 */
	private int THE_大关卡 = 4;
	/**
	 * Levels per stage: the divisor that turns the unlocked count into a stage and slot, and the
	 * multiplier in gameRank = playInfo[0] * THE_小关卡 + playInfo[1].
	 */
	private int THE_小关卡 = 6;
	// lrCount 地图左右
	// udCount 地图上下
	int rightWay;// 当前选中的关卡位置
	/**
	 * Slot that setAim writes into playInfo. setSuo resets it to 0 for pages behind progress and
	 * to rightWay on the progress page; a tile tap changes rightWay only.
	 */
	int rightWays;
	/**
	 * Swipe latch for runMove. It is set to 1 when a vertical swipe starts a slide and cleared by
	 * the run method that ends it, so one long drag causes only one page change.
	 */
	int checkCount;
	int xx1, xx2, yy1, yy2;
	int moveX1, moveX2, moveY1, moveY2;
	int change;
	float count3;
	/**
	 * canR and canL are read in run alongside isToRight and isToLeft, and cleared when a sideways
	 * slide ends. isMapUp and isMapDown drive the grid half of a vertical slide, while isToUp and
	 * isToDown drive the stage-picture half.
	 */
	boolean canR, canL, isMapUp, isMapDown;
	/**
	 * True between touchDown and touchUp on an up/down arrow; runMove returns early while it is
	 * set, so the tap is not also read as a swipe.
	 */
	boolean isTouchDown = false;
	int count;// 第一次进来判断地图应该开多少个
	/**
	 * Stage and page that hold the furthest unlocked level; setSuo, setKuangNew, changeMap and
	 * checkMap compare udCount and lrCount against them.
	 */
	int bMap, mMap;
	static ActorImage gantanhao;
	/**
	 * isTrue is set by checkTask when a task is ready to claim. When k is true, the next play tap
	 * starts the level at once instead of calling JiFeiTools.Special_ActiveGiftBag; it is static,
	 * so its value survives across screens.
	 */
	public static boolean isTrue, k;
	boolean isShap;

	@Override
	public void init() {
		MyLog.Log("====地图界面====");
		// The banner is cleared only when GameMain.kbz1 equals 1.
		if (GameMain.kbz1 == 1) {
			GameMain.myMessage.clearBanner();
		}
		MapData.isGameNewMap = true;
		checkCount = 0;
		isMapUp = false;
		isMapDown = false;
		isToUp = false;
		isTouchDown = false;
		isToDown = false;
		isToLeft = false;
		isToRight = false;
		canR = false;
		canL = false;
		lrCount = 0;
		udCount = 0;
		count = 0;
		// The order below matters. initMap fills count, udCount, lrCount and rightWay, which
		// initSuoOld, initBigMap and numOld then read; numOld also needs the mapOld positions.
		// setV needs every top-bar actor made by initBase.
		initLinshi();
		initBase();
		initGold();
		initMap();// 先初始位置及小图
		initSuoOld();
		// leftD and rightD use image 4, the same id as the background base[0], clipped to the band
		// left of x 218 and the band from x 730. Their touch is disabled so taps pass through
		// them.
		leftD = new ActorClipImage(4, 0, 0, 100, GameLayer.ui);// 留出两边背景
		rightD = new ActorClipImage(4, 0, 0, 100, GameLayer.ui);
		rightD.setPosition(730, 0);
		leftD.setClip(0, 0, 218, 480);
		rightD.setClip(730, 0, 70, 480);
		GameStage.addActorToUiLayer(leftD);
		GameStage.addActorToUiLayer(rightD);
		leftD.setTouchable(Touchable.disabled);
		rightD.setTouchable(Touchable.disabled);
		// lanseBg is the middle band, y 78 to 353, of image 1253, scaled to 0.8 width about its
		// centre; initLinshi puts the top and bottom bands of the same image on the top layer.
		lanseBg = new ActorClipImage(1253, 0, 0, 100, GameLayer.ui);// 边框
		lanseBg.setCenterPosition(90, 318);
		GameStage.addActorToUiLayer(lanseBg);
		lanseBg.setOriginX(lanseBg.getWidth() / 2);
		lanseBg.setScaleX(0.8f);
		lanseBg.setClip(0, 78, lanseBg.getWidth(), 275);
		initBigMap();// 标题 大图
		numOld();
		initBack();
		initPlay();
		initUpDown();// 上下箭头
		initPoints();
		GameBase.setShopButton();
		checkTask();
		GameGift.initChaozhiGift(1, 1);
		ctrlButton_choose();
		// xuanzhong replays particle effect 96 every 1.5 s without end (repeat count -1). It
		// starts at local (0, 0); setKuangPPos moves the whole group to the selection frame each
		// frame.
		xuanzhong = new GameParticleGroup(96);
		RepeatAction act = Actions.repeat(-1, Actions.sequence(Actions.run(new Runnable() {

			@Override
			public void run() {
				xuanzhong.start(0, 0);
			}
		}), Actions.delay(1.5f)));
		xuanzhong.addAction(act);
		GameStage.addActorToTopLayer(xuanzhong);
		setV();
		
		// GiftSummerHoilday opens only when rankMap[0][1] is 1, the pay type is not PAY_A,
		// GameMain.ishuodong is set and BuySuccess.isSummerHoildayTooken is false.
		if(MapData.rankMap[0][1]==1&&GameMain.payType != GameMain.PAY_A &&GameMain.ishuodong&& !BuySuccess.isSummerHoildayTooken){
				System.out.println("MyGameCanvas=========GiftSummer====0");
				new GiftSummerHoilday(1);
		}
	}

	/**
	 * Slides each top-bar actor from the negative y that initBase gave it to its resting y over
	 * 0.3 s; each clean, moveTo and startAction triple handles one actor. Targets are read from
	 * the current positions of base[3], base[5], spKuang and goldBase[0], so initBase must have
	 * placed them first.
	 */
	public void setV() {
		GameAction.clean();
		GameAction.moveTo(56, 0, 0.3f);
		GameAction.startAction(base[1], true, 1);
		GameAction.clean();
		GameAction.moveTo(70, 2, 0.3f);
		GameAction.startAction(base[3], true, 1);
		GameAction.clean();
		GameAction.moveTo(base[3].getX() + base[3].getWidth() + 12, 7, 0.3f);
		GameAction.startAction(spKuang, true, 1);
		GameAction.clean();
		GameAction.moveTo(spKuang.getX() + spKuang.getWidth() - addSp.getWidth() / 2 - 3, 3, 0.3f);
		GameAction.startAction(addSp, true, 1);
		GameAction.clean();
		GameAction.moveTo(base[3].getX() + base[3].getWidth() + 1, 7, 0.3f);
		GameAction.startAction(GoldShap.goldEffects.get(0), true, 1);
		GameAction.clean();
		GameAction.moveTo(base[5].getX() + base[5].getWidth() - 15, 15, 0.3f);
		GameAction.startAction(spNum, true, 1);
		GameAction.clean();
		GameAction.moveTo(base[5].getX() + base[5].getWidth() + 80 - 5, 27, 0.3f);
		GameAction.startAction(spMin, true, 1);
		GameAction.clean();
		GameAction.moveTo(540, 5, 0.3f);
		GameAction.startAction(goldBase[0], true, 1);
		GameAction.clean();
		GameAction.moveTo(goldBase[0].getX() + goldBase[0].getWidth() - 30, 3, 0.3f);
		GameAction.startAction(goldBase[1], true, 1);
		GameAction.clean();
		GameAction.moveTo(590, 15, 0.3f);
		GameAction.startAction(gold, true, 1);
		// The second gold effect is first set to y -83, like the other bar items, so it slides in
		// with them.
		GoldShap.goldEffects.get(1).setY(-83);
		GameAction.clean();
		GameAction.moveTo(541, 7, 0.3f);
		GameAction.startAction(GoldShap.goldEffects.get(1), true, 1);
	}

	/**
	 * Makes four page dots centred at x 400, 435, 470 and 505 (400 + i * 35) on y 388, each scaled
	 * to half size about its centre. It also makes one highlight that runPoint moves onto the dot
	 * for lrCount every frame. The dots start hidden.
	 */
	public void initPoints() {
		pointsDisLight = new ActorImage[4];
		pointsLight = new ActorImage(244);
		pointsLight.setOrigin(pointsLight.getWidth() / 2, pointsLight.getHeight() / 2);
		pointsLight.setScale(0.5f);
		for (int i = 0; i < 4; i++) {
			pointsDisLight[i] = new ActorImage(243);
			GameStage.addActorToTopLayer(pointsDisLight[i]);
			pointsDisLight[i].setCenterPosition(400 + i * 35, 388);
			pointsDisLight[i].setOrigin(pointsDisLight[i].getWidth() / 2, pointsDisLight[i].getHeight() / 2);
			pointsDisLight[i].setScale(0.5f);
			pointsDisLight[i].setVisible(false);
			ctrlButton_points(i);
		}
		GameStage.addActorToTopLayer(pointsLight);
		pointsLight.setVisible(false);
	}

	/**
	 * A dot tap jumps to that page of the current stage. A lower index builds the new page 800 px
	 * left and starts runToRight; a higher one builds it 800 px right and starts runToLeft; the
	 * current dot does nothing. lrCount changes before the builders run because they read it for
	 * images, locks and numbers.
	 */
	public void ctrlButton_points(final int index) {
		pointsDisLight[index].addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(5);
				if (index < lrCount) {
					lrCount = index;
					setKuangNew(-800, 0);
					setMapNew(-800);
					initSuoNew(-800, 0);
					numNew();
					isToRight = true;

				}
				if (index > lrCount) {
					lrCount = index;
					setKuangNew(800, 0);
					setMapNew(800);
					initSuoNew(800, 0);
					numNew();
					isToLeft = true;
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Makes masks from image 4: two full-width strips on the ui layer (y 0 to 83 and 373 to 480)
	 * and two 172 px strips on the top layer over the left end of those bands. It then cuts the
	 * top 78 px and the 62 px from y 353 of image 1253 into lanseUp and lanseDown, both scaled to
	 * 0.8 width.
	 */
	public void initLinshi() {
		linshi = new ActorClipImage[4];
		linshi[0] = new ActorClipImage(4, 0, 0, 100, GameLayer.ui);
		linshi[1] = new ActorClipImage(4, 0, 0, 100, GameLayer.ui);
		linshi[2] = new ActorClipImage(4, 0, 0, 100, GameLayer.top);
		linshi[3] = new ActorClipImage(4, 0, 0, 100, GameLayer.top);
		for (int i = 0; i < 4; i++) {
			linshi[i].setTouchable(Touchable.disabled);
		}
		GameStage.addActorToUiLayer(linshi[0]);
		GameStage.addActorToUiLayer(linshi[1]);
		GameStage.addActorToTopLayer(linshi[2]);
		GameStage.addActorToTopLayer(linshi[3]);
		linshi[0].setClip(0, 0, 800, 83);
		linshi[1].setClip(0, 373, 800, 107);
		linshi[1].setPosition(0, 373);
		linshi[2].setClip(0, 0, 172, 115);
		linshi[3].setClip(0, 390, 172, 90);
		linshi[3].setPosition(0, 390);
		lanseUp = new ActorClipImage(1253, 0, 0, 100, GameLayer.top);
		lanseDown = new ActorClipImage(1253, 0, 0, 100, GameLayer.top);
		lanseUp.setCenterPosition(90, 240);
		lanseDown.setCenterPosition(90, 240);
		GameStage.addActorToTopLayer(lanseUp);
		GameStage.addActorToTopLayer(lanseDown);
		lanseUp.setOriginX(lanseUp.getWidth() / 2);
		lanseDown.setOriginX(lanseDown.getWidth() / 2);
		lanseUp.setScaleX(0.8f);
		lanseDown.setScaleX(0.8f);
		lanseUp.setClip(0, 0, lanseUp.getWidth(), 78);
		lanseDown.setClip(0, 353, lanseDown.getWidth(), 62);
		lanseDown.setPosition(-1, 390);
	}

	/**
	 * Two images stacked at (-11, -8). back[0] (1101) is added first, so back[1] (233) draws over
	 * it; only back[1] gets a listener.
	 */
	public void initBack() {
		int[] backID = { 1101, 233 };
		back = new ActorImage[backID.length];
		for (int i = 0; i < back.length; i++) {
			back[i] = new ActorImage(backID[i]);
			GameStage.addActorToTopLayer(back[i]);
			back[i].setPosition(-11, -8);
		}
		ctrlButton_back();
	}

	/**
	 * Counts rankMap cells equal to 1 over all stages and pages, then derives the opening position
	 * from that count. count must be at least 1, because the derived rightWay is used as an index
	 * into mapOld.
	 */
	public void initMap() {
		count = 0;
		for (int i = 0; i < THE_大关卡; i++) {
			for (int j = 0; j < THE_小关卡; j++) {
				if (MapData.rankMap[i][j] == 1) {
					count++;
				}
			}
		}
		System.err.println("----------count:"+count);
		// Example with count = 9: bMap = 8 / 6 = 1, mMap = 8 % 6 / 6 = 0 and rightWay = 8 % 6 % 6
		// = 2, so the screen opens on stage 1, page 0, with slot 2 framed. Since (count - 1) % 6
		// is below 6, mMap comes out 0 for any count of 1 or more.
		bMap = (count - 1) / THE_小关卡;// 第几个大关卡
		lrCount = mMap = (count - 1) % THE_小关卡 / 6;// 第几个小关卡
		udCount = bMap;
		rightWays = rightWay = (count - 1) % THE_小关卡 % 6;
		dikuangOld = new ActorImage[6];
		for (int i = 0, a = 1; i < 6; i++) {
			if (i <= rightWay)
				dikuangOld[i] = new ActorImage(232);
			else
				dikuangOld[i] = new ActorImage(232);
			// Slot layout shared by every grid builder. a runs 1, 1, 0, 0, -1, -1 for i = 0 to 5,
			// so tiles centre at (395,135), (620,135), (372,230), (597,230), (349,325) and
			// (574,325). Frames sit 12 px left of the tiles and at y + 2.
			dikuangOld[i].setCenterPosition(360 + a * 23 + i % 2 * 225, 137 + i / 2 * 95);
			GameStage.addActorToMyStage(GameLayer.map, dikuangOld[i]);
			if (i % 2 == 1)
				a--;
		}
		setAim();
		// mapID is indexed [stage][page], so udCount and lrCount must each stay within 0 to 3.
		mapID = new int[][] { { 251, 252, 253, 250 }, { 254, 255, 256, 257 }, { 263, 264, 262, 265 }, { 259, 260, 258, 261 } };// 关卡图片
		mapOld = new ActorImage[6];
		for (int i = 0, a = 1; i < 6; i++) {
			mapOld[i] = new ActorImage(mapID[bMap][mMap]);
			mapOld[i].setCenterPosition(372 + a * 23 + i % 2 * 225, 135 + i / 2 * 95);
			if (i % 2 == 1)
				a--;
		}
		// huangkuang is the selection frame, centred on slot rightWay.
		huangkuang = new ActorImage(232);
		huangkuang.setCenterPosition(mapOld[rightWay].getCenterX(), mapOld[rightWay].getCenterY());
		GameStage.addActorToMyStage(GameLayer.ui, huangkuang);
		for (int i = 0; i < 6; i++) {
			GameStage.addActorToMyStage(GameLayer.map, mapOld[i]);
		}
	}

	/**
	 * Picks the stage picture, title and caption for udCount from three parallel four-entry id
	 * arrays. tiaozheng then applies that stage's scale and x nudge, and particle 93 starts once
	 * at (90, 280).
	 */
	public void initBigMap() {
		bigMapID = new int[] { 10, 19, 21, 20 };
		bigMapOld = new ActorImage(bigMapID[udCount]);
		bigMapOld.setCenterPosition(80, 240);
		GameStage.addActorToMyStage(GameLayer.ui, bigMapOld);
		bigMapOld.setOrigin(bigMapOld.getWidth() / 2, bigMapOld.getHeight() / 2);
		tiaozheng(bigMapOld, udCount);
		titleID = new int[] { 1256, 1257, 1259, 1258 };
		titleOld = new ActorImage(titleID[udCount]);
		titleOld.setCenterPosition(90, 140);
		GameStage.addActorToMyStage(GameLayer.ui, titleOld);
		wenziID = new int[] { 235, 236, 237, 238 };
		wenziOld = new ActorImage(wenziID[udCount]);
		wenziOld.setCenterPosition(90, 345);
		// setY after setCenterPosition replaces the centred y, so only the x centring is kept.
		wenziOld.setY(306);
		GameStage.addActorToMyStage(GameLayer.ui, wenziOld);
		wenziOld.setOrigin(wenziOld.getWidth() / 2, wenziOld.getHeight() / 2);
		wenziOld.setScale(0.8f);
		bigP = new GameParticle(93);
		bigP.start(90, 280);
		GameStage.addActorToTopLayer(bigP);
	}

	/**
	 * Builds the top bar. base[0] (image 4) is the background on the bottom layer; the rest go on
	 * the top layer at negative y, and setV later slides them into place. base[4] and base[5] stay
	 * hidden and serve only as position anchors for spNum and spMin.
	 */
	public void initBase() {
		isMove = false;
		int[] baseID = { 4, 706, 707, 275, 231, 728 };
		base = new ActorImage[baseID.length];
		for (int i = 0; i < base.length; i++) {
			base[i] = new ActorImage(baseID[i]);
			if(i==0)
				GameStage.addActorToMyStage(GameLayer.bottom, base[i]);
			else
				GameStage.addActorToTopLayer(base[i]);
		}
		base[0].setCenterPosition(400, 240);
		base[1].setPosition(56, -90);
		base[2].setPosition(0, 0);
		base[3].setPosition(70, -88);
		base[4].setPosition(base[3].getX() + base[3].getWidth() + 1, 10);
		base[5].setPosition(base[4].getX() + base[4].getWidth() + 2, 22);
		base[4].setVisible(false);
		base[5].setVisible(false);
		spKuang = new ActorImage(1261);
		spKuang.setPosition(base[3].getX() + base[3].getWidth() + 12, -83);
		GameStage.addActorToTopLayer(spKuang);
		addSp = new ActorImage(709);
		addSp.setPosition(spKuang.getX() + spKuang.getWidth() - addSp.getWidth() / 2 - 3, -87);
		GameStage.addActorToTopLayer(addSp);
		GoldShap.addToEffect(0, 0, base[3].getX() + base[3].getWidth() + 1, -83, 0, 3, 2, 0, 1000, GameLayer.top);
		min = 0;
		sec = 0;
		// spNum shows MapData.sp[0]; spMin shows min and sec, which stay 0 until runTime first
		// updates them.
		spNum = new ActorNum(10, MapData.sp[0], 2, (int) (base[5].getX() + base[5].getWidth()) - 15, -75, 10000,
				GameLayer.top);
		spMin = new ActorNum(11, min, sec, 2, (int) (base[5].getX() + base[5].getWidth()) + 80 - 5, -63, 10000,
				GameLayer.top);
		int[] goldID = { 708, 709 };
		goldBase = new ActorImage[goldID.length];
		for (int i = 0; i < goldBase.length; i++) {
			goldBase[i] = new ActorImage(goldID[i]);
			GameStage.addActorToTopLayer(goldBase[i]);
		}
		goldBase[0].setPosition(540, -85);
		goldBase[1].setPosition(goldBase[0].getX() + goldBase[0].getWidth() - 30, -87);
		for (int i = 0; i < goldBase.length; i++) {
			// A tap on either gold piece plays sound 25 and opens Giftgold(1); all three branches
			// make the same call.
			goldBase[i].addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
					MapData.sound.playSound(25);
					if(GiftBase.isAbase()){
						new Giftgold(1);
					}else if(GameMain.payType == GameMain.PAY_E) {
						new Giftgold(1);
					}else {
						new Giftgold(1);
					}
					return super.touchDown(event, x, y, pointer, button);
				}
			});
		}
		gold = new ActorNum(10, MapData.baseNum[0], 590, -75, 1000, GameLayer.top);
		GoldShap.goldShap();
		ctrlButton_addSp();
	}

	public void ctrlButton_addSp() {
		System.out.println("ctrlButton_addSp~~~");
		// When GameMain.isNosdk is set, neither spKuang nor addSp gets a listener.
		if (GameMain.isNosdk) {
			return;
		}
		spKuang.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(25);
				BuySuccess.sendMeg(8);
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		addSp.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(25);
				// When sp[0] already equals sp[1], addSp opens GameContinue.initTipBase; otherwise
				// it opens GiftGouMaiTiLi(1).
				if (MapData.sp[0] == MapData.sp[1]) {
					GameContinue.initTipBase();
				} else {
					new GiftGouMaiTiLi(1);
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * A press hides back[1], leaving back[0] visible as feedback. Release restores back[1], tears
	 * the screen down with removeAll, empties GoldShap.goldEffects and switches MyGameCanvas to
	 * state 4.
	 */
	public void ctrlButton_back() {
		back[1].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				back[1].setVisible(false);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				back[1].setVisible(true);
				removeAll();
				GoldShap.goldEffects.removeAllElements();
				MyGameCanvas.myGameCanvas.setST(4);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Places the play button at (629, 395), with particle group 43 restarted every second at 6 px
	 * left of the button's centre.
	 */
	public void initPlay() {
		play = new ActorImage(249);
		play.setPosition(629, 395);
		GameStage.addActorToTopLayer(play);
		playP = new GameParticleGroup(43);
		RepeatAction act = Actions.repeat(-1, Actions.sequence(Actions.run(new Runnable() {

			@Override
			public void run() {
				playP.start(play.getCenterX() - 6, play.getCenterY());
			}
		}), Actions.delay(1.0f)));
		playP.addAction(act);
		GameStage.addActorToTopLayer(playP);
		ctrlButton_play();
	}

	public void ctrlButton_play() {
		play.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				play.setColor(Color.GRAY);
				MapData.sound.playSound(22);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				play.setColor(1, 1, 1, 1);
				// Level index from the current target. For example, playInfo {1, 2} gives 1 * 6 +
				// 2 = 8, and the cost is dailyCount[8] + 3 sp.
				GameEngine.gameRank = MapData.playInfo[0] * THE_小关卡 + MapData.playInfo[1];
				// With enough sp, k decides: if true, the level starts now. Otherwise, when isA()
				// and is_12Min are false and getInGame() is true, k is set and the gift bag path
				// runs instead. That leaves inGame to a later tap or to JiFeiTools.is_startGame in
				// run. Without enough sp, GameEngine.add_wujingmoshi is called.
				if (MapData.sp[0] >= (MapData.dailyCount[GameEngine.gameRank] + 3)) {
					if(k){
						inGame();
					}
					else if (!GameMain.isA() && !GameMain.is_12Min && GameMain.myMessage.getInGame()) {//可以打开
						k = true;
						JiFeiTools.Special_ActiveGiftBag(new int[]{4});
						GiftSwitchType.giftSwitch(false, true);
					} else {
						inGame();
					}
				} else {
					GameEngine.add_wujingmoshi();
				}
				// These lines run whichever branch was taken. While isTips stays true, run does
				// not call runMove, so swipes are ignored.
				GameBase.isTips = true;
				GameTeach.StartTeach(24);

				if (!GameTeach.isTeach && GameTeachOther.teachIndex_dianjijiaoxue == 3) {
					GameTeachOther.startTeach_dianjijiaoxue(3);
				}
				GameMain.myMessage.setGDT(0);

				System.err.println("GameMain.myMessage.setGDT(0)~~~");

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Commits a start. It clears k and charges dailyCount[gameRank] + 3 sp through
	 * BuySuccess.reduceSp, then refreshes spNum and calls GameBase.setP with that cost near the sp
	 * bar. It saves every dailyCount entry under keys "dailyCount0", "dailyCount1" and so on,
	 * flushes them, and disables the screen's controls. gameRank must already be set by the play
	 * tap.
	 */
	public void inGame() {
		k = false;
		GameMain.Mtanlibao_20only = true;
		BuySuccess.reduceSp(MapData.dailyCount[GameEngine.gameRank] + 3);
		spNum.setNum(MapData.sp[0]);
		GameBase.setP(0, MapData.dailyCount[GameEngine.gameRank] + 3, base[3].getX() + base[3].getWidth() + 1, 7);
		for (int i = 0; i < MapData.dailyCount.length; i++) {
			MyGameCanvas.saveData.putInteger("dailyCount" + i, MapData.dailyCount[i]);
		}
		MyGameCanvas.saveData.flush();
		// With these controls disabled, further taps on play, the bar or the tiles do nothing, so
		// sp cannot be charged twice by tapping.
		play.setTouchable(Touchable.disabled);
		spKuang.setTouchable(Touchable.disabled);
		addSp.setTouchable(Touchable.disabled);
		back[1].setTouchable(Touchable.disabled);
		goldBase[0].setTouchable(Touchable.disabled);
		goldBase[1].setTouchable(Touchable.disabled);
		for (int i = 0; i < 6; i++) {
			mapOld[i].setTouchable(Touchable.disabled);
		}
		bigMapOld.setTouchable(Touchable.disabled);
	}

	/**
	 * Puts locks over the six tiles of the opening page. Locks are hidden for slots up to the
	 * progress slot (count - 1) % 6 % 6; for example, count 9 hides locks 0 to 2.
	 * ctrlButton_choose treats a hidden lock as playable.
	 */
	public void initSuoOld() {
		suoOld = new ActorImage[6];
		for (int i = 0, a = 1; i < 6; i++) {
			suoOld[i] = new ActorImage(267);
			suoOld[i].setCenterPosition(372 + a * 23 + i % 2 * 225, 135 + i / 2 * 95);
			GameStage.addActorToMyStage(GameLayer.map, suoOld[i]);
			if (i <= (count - 1) % THE_小关卡 % 6)// 点亮 锁
				suoOld[i].setVisible(false);
			if (i % 2 == 1)
				a--;
		}
	}

	/**
	 * Builds the lock set for the incoming page. pY shifts x and pX shifts y, the same offsets
	 * given to the tile and frame builders. mapNew must exist first, because setSuo reads its
	 * positions.
	 */
	public void initSuoNew(int pY, int pX) {
		suoNew = new ActorImage[6];
		for (int i = 0, a = 1; i < 6; i++) {
			suoNew[i] = new ActorImage(267);
			suoNew[i].setCenterPosition(372 + a * 23 + i % 2 * 225 + pY, 135 + i / 2 * 95 + pX);
			GameStage.addActorToMyStage(GameLayer.map, suoNew[i]);
			setSuo(suoNew, i);
			if (i % 2 == 1)
				a--;
		}
	}

	/**
	 * Builds the frame set for the incoming page on the shared slot layout, shifted pY in x and pX
	 * in y; every branch of the progress comparison uses image 232.
	 */
	public void setKuangNew(int pY, int pX) {
		dikuangNew = new ActorImage[6];
		for (int i = 0, a = 1; i < dikuangNew.length; i++) {// 设置白框正常显示
			if (udCount < bMap)
				dikuangNew[i] = new ActorImage(232);
			else if (udCount == bMap) {
				if (lrCount < mMap)
					dikuangNew[i] = new ActorImage(232);
				else if (lrCount == mMap) {
					if ((count - 1) % THE_小关卡 % 6 >= i)
						dikuangNew[i] = new ActorImage(232);
					else
						dikuangNew[i] = new ActorImage(232);
				} else
					dikuangNew[i] = new ActorImage(232);
			} else
				dikuangNew[i] = new ActorImage(232);
			dikuangNew[i].setCenterPosition(360 + a * 23 + i % 2 * 225 + pY, 137 + pX + i / 2 * 95);
			GameStage.addActorToMyStage(GameLayer.map, dikuangNew[i]);
			if (i % 2 == 1)
				a--;
		}
	}

	/**
	 * Removes the current xuanzhong from the top layer, then adds a new group that restarts effect
	 * 96 at huangkuang's centre every 2 s, so only the new group stays on stage.
	 */
	public void removeP() {
		GameStage.removeActor(GameLayer.top, xuanzhong);
		xuanzhong = new GameParticleGroup(96);
		RepeatAction act = Actions.repeat(-1, Actions.sequence(Actions.run(new Runnable() {

			@Override
			public void run() {
				xuanzhong.start(huangkuang.getCenterX(), huangkuang.getCenterY());
			}
		}), Actions.delay(2.0f)));
		xuanzhong.addAction(act);
		GameStage.addActorToTopLayer(xuanzhong);
	}

	/**
	 * Sets the lock and frame for slot i of page (udCount, lrCount) against progress. A later
	 * stage or later page stays locked and hides the frame and particles. An earlier stage, or an
	 * earlier page of the progress stage, opens fully with the frame and rightWays on slot 0. The
	 * progress page opens slots up to the progress slot and frames that slot; slots past it keep
	 * the visible lock they were created with.
	 */
	public void setSuo(ActorImage[] suo, int i) {
		if (udCount > bMap) {
			huangkuang.setVisible(false);
			suo[i].setVisible(true);
			xuanzhong.setVisible(false);
		} else if (udCount == bMap) {
			if (lrCount < mMap) {
				huangkuang.setVisible(true);
				xuanzhong.setVisible(true);
				// Positions come from mapNew. During initSuoNew those are still 800 or 480 px
				// away, but changeMap calls this after the slide, when mapNew sits on the resting
				// slots.
				huangkuang.setCenterPosition(mapNew[0].getCenterX(), mapNew[0].getCenterY());
				rightWays = 0;
				setAim();
				suo[i].setVisible(false);
			} else if (lrCount == mMap) {
				if (i <= (count - 1) % THE_小关卡 % 6) {
					rightWay = (count - 1) % THE_小关卡 % 6;
					huangkuang.setVisible(true);
					xuanzhong.setVisible(true);
					huangkuang.setCenterPosition(mapNew[rightWay].getCenterX(), mapNew[rightWay].getCenterY());
					rightWays = rightWay;
					suo[i].setVisible(false);
					setAim();
				}
			} else if (lrCount > mMap) {
				xuanzhong.setVisible(false);
				huangkuang.setVisible(false);
				suo[i].setVisible(true);
			}
		} else if (udCount < bMap) {
			huangkuang.setVisible(true);
			huangkuang.setCenterPosition(mapNew[0].getCenterX(), mapNew[0].getCenterY());
			rightWays = 0;
			setAim();
			suo[i].setVisible(false);
		}
	}

	/**
	 * Labels each tile with stage udCount + 1 and level lrCount * 6 + i + 1, shifted left 9 px, or
	 * 19 px once the level number has two digits. For example, lrCount 1 and i 3 give level 10 and
	 * offset -19. mapOld must be placed first.
	 */
	public void numOld() {
		numOld = new ActorNum[6];
		for (int i = 0; i < numOld.length; i++) {
			int a = -9;
			if ((lrCount * 6 + i + 1) > 9) {
				a = -19;
			}
			numOld[i] = new ActorNum(5, udCount + 1, lrCount * 6 + i + 1, 0, (int) mapOld[i].getCenterX() + a,
					(int) mapOld[i].getCenterY() - 8, 1000, GameLayer.map);
			numOld[i].setTouchable(Touchable.disabled);
		}
	}

	public void numNew() {
		numNew = new ActorNum[6];
		// Takes its length from numOld, so numOld must already exist; the labels follow mapNew's
		// positions.
		for (int i = 0; i < numOld.length; i++) {
			int a = -9;
			if ((lrCount * 6 + i + 1) > 9) {
				a = -19;
			}
			numNew[i] = new ActorNum(5, udCount + 1, lrCount * 6 + i + 1, 0, (int) mapNew[i].getCenterX() + a,
					(int) mapNew[i].getCenterY() - 8, 1000, GameLayer.map);
			numNew[i].setTouchable(Touchable.disabled);
		}
	}

	/**
	 * Both arrows use image 247 and pulse alpha from 0.6 to 1 in 0.3 s steps. upDown[0] sits at y
	 * 100; upDown[1] sits at y 405 and is flipped vertically.
	 */
	public void initUpDown() {
		int[] upDownID = { 247, 247 };
		upDown = new ActorImage[upDownID.length];
		for (int i = 0; i < upDown.length; i++) {
			upDown[i] = new ActorImage(upDownID[i]);
			GameStage.addActorToTopLayer(upDown[i]);
			GameAction.clean();
			GameAction.alpha(0.6f, 0.3f);
			GameAction.alpha(1, 0.3f);
			GameAction.startAction(upDown[i], true, 100000);
		}
		upDown[0].setCenterPosition(90, 100);
		upDown[1].setCenterPosition(90, 405);
		upDown[1].setFlipY(true);
		ctrlButton_upDown();
	}

	/**
	 * udCount changes on press, but the slide is built on release. The listener has no range check
	 * of its own; checkJiantou hides upDown[0] at stage 0 and upDown[1] at the last stage.
	 */
	public void ctrlButton_upDown() {
		upDown[0].addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				isTouchDown = true;
				udCount--;
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				isTouchDown = false;
				// The new set is built 480 px lower, and runToUp and runMapUp then raise
				// everything 80 px per frame. Unlike runMove, checkMap runs here after setKuangNew
				// and initSuoNew, so those two read the lrCount from before the reset.
				setKuangNew(0, -480);
				setBigMapNew(-480);
				setMapByBig(-480);
				initSuoNew(0, -480);
				checkMap();
				numNew();
				isToUp = true;
				isMapUp = true;
				super.touchUp(event, x, y, pointer, button);
			}
		});

		upDown[1].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				isTouchDown = true;
				udCount++;
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				isTouchDown = false;
				setKuangNew(0, 480);
				setBigMapNew(480);
				setMapByBig(480);
				initSuoNew(0, 480);
				checkMap();
				numNew();
				isToDown = true;
				isMapDown = true;
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Side arrows at x 180 and 770 page within a stage. lrCount changes on press and the slide is
	 * built on release; the left arrow is hidden at page 0 and the right one at page 3.
	 */
	public void initLeftRight() {
		int[] leftRightID = { 247, 247 };
		leftRight = new ActorImage[leftRightID.length];
		for (int i = 0; i < leftRight.length; i++) {
			leftRight[i] = new ActorImage(leftRightID[i]);
			GameStage.addActorToTopLayer(leftRight[i]);
		}
		leftRight[0].setCenterPosition(180, 240);
		leftRight[1].setCenterPosition(770, 240);
		if (lrCount == 0)
			leftRight[0].setVisible(false);
		if (lrCount == 3) {
			leftRight[1].setVisible(false);
		}
		leftRight[1].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				lrCount++;
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (lrCount == 3) {
					leftRight[1].setVisible(false);
				}
				setKuangNew(800, 0);
				setMapNew(800);
				initSuoNew(800, 0);
				numNew();
				isToLeft = true;
				super.touchUp(event, x, y, pointer, button);
			}
		});

		leftRight[0].addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				lrCount--;
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (lrCount == 0) {
					leftRight[0].setVisible(false);
				}
				setKuangNew(-800, 0);
				setMapNew(-800);
				initSuoNew(-800, 0);
				numNew();
				isToRight = true;
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Builds six copies of mapID[udCount][lrCount], shifted pY in x, for a sideways slide.
	 */
	public void setMapNew(int pY) {
		mapNew = new ActorImage[6];
		for (int i = 0, a = 1; i < 6; i++) {
			mapNew[i] = new ActorImage(mapID[udCount][lrCount]);
			mapNew[i].setCenterPosition(372 + a * 23 + i % 2 * 225 + pY, 135 + i / 2 * 95);
			GameStage.addActorToMyStage(GameLayer.map, mapNew[i]);
			if (i % 2 == 1)
				a--;
		}
	}

	/**
	 * Fits the stage picture per stage: stage 0 scales to 0.78 and stage 1 to 0.73, both nudged 10
	 * px right. Stage 2 is nudged 10 px and stage 3 8 px; any other value leaves it unchanged.
	 * Every caller sets the origin to the centre first, so scaling stays centred.
	 */
	public void tiaozheng(ActorImage a, int b) {
		switch (b) {
		case 0:
			a.setScale(0.78f);
			a.setX(a.getX() + 10);
			break;
		case 1:
			a.setScale(0.73f);
			a.setX(a.getX() + 10);
			break;
		case 2:
			a.setX(a.getX() + 10);
			break;
		case 3:
			a.setX(a.getX() + 8);
			break;
		}

	}

	/**
	 * Builds the incoming stage picture, caption and title for udCount, shifted pX in y from their
	 * resting y of 240, 306 and 140.
	 */
	public void setBigMapNew(int pX) {
		bigMapNew = new ActorImage(bigMapID[udCount]);
		bigMapNew.setCenterPosition(80, pX + 240);
		GameStage.addActorToMyStage(GameLayer.ui, bigMapNew);
		bigMapNew.setOrigin(bigMapNew.getWidth() / 2, bigMapNew.getHeight() / 2);
		tiaozheng(bigMapNew, udCount);
		wenziNew = new ActorImage(wenziID[udCount]);
		wenziNew.setCenterPosition(90, pX + 340);
		wenziNew.setY(pX + 306);
		GameStage.addActorToMyStage(GameLayer.ui, wenziNew);
		wenziNew.setOrigin(wenziNew.getWidth() / 2, wenziNew.getHeight() / 2);
		wenziNew.setScale(0.8f);
		titleNew = new ActorImage(titleID[udCount]);
		titleNew.setCenterPosition(90, pX + 140);
		GameStage.addActorToMyStage(GameLayer.ui, titleNew);
	}

	/**
	 * Tiles for a stage change always come from page 0 of the new stage (mapID[udCount][0]),
	 * shifted pX in y.
	 */
	public void setMapByBig(int pX) {
		mapNew = new ActorImage[6];
		for (int i = 0, a = 1; i < 6; i++) {
			mapNew[i] = new ActorImage(mapID[udCount][0]);
			mapNew[i].setCenterPosition(372 + a * 23 + i % 2 * 225, 135 + i / 2 * 95 + pX);
			GameStage.addActorToMyStage(GameLayer.map, mapNew[i]);
			if (i % 2 == 1)
				a--;
		}
	}

	/**
	 * Runs one frame of a leftward slide: it disables input, moves all eight slot sets 80 px left,
	 * and ends when mapNew[0] reaches x 395, its resting centre. From 1195 that takes 10 frames.
	 * The exact float compare works because positions start on whole numbers and move in steps of
	 * 80. On landing, changeMap rebuilds the Old set, input returns and checkCount is cleared.
	 */
	public void runToLeft() {
		setDisTouchable();
		for (int i = 0; i < 6; i++) {
			dikuangNew[i].setCenterPosition(dikuangNew[i].getCenterX() - 80, dikuangNew[i].getCenterY());
			dikuangOld[i].setCenterPosition(dikuangOld[i].getCenterX() - 80, dikuangOld[i].getCenterY());
			mapNew[i].setCenterPosition(mapNew[i].getCenterX() - 80, mapNew[i].getCenterY());
			mapOld[i].setCenterPosition(mapOld[i].getCenterX() - 80, mapOld[i].getCenterY());
			suoOld[i].setCenterPosition(suoOld[i].getCenterX() - 80, suoOld[i].getCenterY());
			suoNew[i].setCenterPosition(suoNew[i].getCenterX() - 80, suoNew[i].getCenterY());
			numNew[i].setCenterPosition(numNew[i].getCenterX() - 80, numNew[i].getCenterY());
			numOld[i].setCenterPosition(numOld[i].getCenterX() - 80, numOld[i].getCenterY());
		}
		if (mapNew[0].getCenterX() == (314 + 81)) {
			isToLeft = false;
			canL = false;
			changeMap();
			setEnTouchable();
			checkCount = 0;
		}
	}

	/**
	 * Mirrors runToLeft: moves 80 px right per frame, from -405 to 395 in 10 frames.
	 */
	public void runToRight() {
		setDisTouchable();
		for (int i = 0; i < 6; i++) {
			dikuangNew[i].setCenterPosition(dikuangNew[i].getCenterX() + 80, dikuangNew[i].getCenterY());
			dikuangOld[i].setCenterPosition(dikuangOld[i].getCenterX() + 80, dikuangOld[i].getCenterY());
			mapNew[i].setCenterPosition(mapNew[i].getCenterX() + 80, mapNew[i].getCenterY());
			mapOld[i].setCenterPosition(mapOld[i].getCenterX() + 80, mapOld[i].getCenterY());
			suoOld[i].setCenterPosition(suoOld[i].getCenterX() + 80, suoOld[i].getCenterY());
			suoNew[i].setCenterPosition(suoNew[i].getCenterX() + 80, suoNew[i].getCenterY());
			numNew[i].setCenterPosition(numNew[i].getCenterX() + 80, numNew[i].getCenterY());
			numOld[i].setCenterPosition(numOld[i].getCenterX() + 80, numOld[i].getCenterY());
		}
		if (mapNew[0].getCenterX() == (314 + 81)) {
			isToRight = false;
			canR = false;
			changeMap();
			setEnTouchable();
			checkCount = 0;
		}
	}

	/**
	 * Raises the stage picture, title and caption 80 px per frame and stops when bigMapNew's
	 * centre y is 240, six frames from -240; changeBigMap then swaps in the resting set. runMapUp
	 * moves the grid in step in the same frames.
	 */
	public void runToUp() {
		setDisTouchable();
		bigMapNew.setCenterPosition(bigMapNew.getCenterX(), bigMapNew.getCenterY() + 80);
		bigMapOld.setCenterPosition(bigMapOld.getCenterX(), bigMapOld.getCenterY() + 80);
		titleOld.setCenterPosition(titleOld.getCenterX(), titleOld.getCenterY() + 80);
		titleNew.setCenterPosition(titleNew.getCenterX(), titleNew.getCenterY() + 80);
		wenziOld.setCenterPosition(wenziOld.getCenterX(), wenziOld.getCenterY() + 80);
		wenziNew.setCenterPosition(wenziNew.getCenterX(), wenziNew.getCenterY() + 80);
		if (bigMapNew.getCenterY() == 240) {
			isToUp = false;
			changeBigMap();
			setEnTouchable();
			checkCount = 0;
		}
	}

	/**
	 * Grid half of an upward slide; it ends when mapNew[0] reaches centre y 135 (55 + 80), six
	 * frames from -345.
	 */
	public void runMapUp() {
		setDisTouchable();
		for (int i = 0; i < 6; i++) {
			dikuangNew[i].setCenterPosition(dikuangNew[i].getCenterX(), dikuangNew[i].getCenterY() + 80);
			dikuangOld[i].setCenterPosition(dikuangOld[i].getCenterX(), dikuangOld[i].getCenterY() + 80);
			mapNew[i].setCenterPosition(mapNew[i].getCenterX(), mapNew[i].getCenterY() + 80);
			mapOld[i].setCenterPosition(mapOld[i].getCenterX(), mapOld[i].getCenterY() + 80);
			suoNew[i].setCenterPosition(suoNew[i].getCenterX(), suoNew[i].getCenterY() + 80);
			suoOld[i].setCenterPosition(suoOld[i].getCenterX(), suoOld[i].getCenterY() + 80);
			numNew[i].setCenterPosition(numNew[i].getCenterX(), numNew[i].getCenterY() + 80);
			numOld[i].setCenterPosition(numOld[i].getCenterX(), numOld[i].getCenterY() + 80);
		}
		if (mapNew[0].getCenterY() == (55 + 80)) {
			changeMap();
			setEnTouchable();
			isMapUp = false;
			checkCount = 0;
		}
	}

	/**
	 * Mirrors runToUp, moving down 80 px per frame from centre y 720 to 240.
	 */
	public void runToDown() {
		setDisTouchable();
		bigMapNew.setCenterPosition(bigMapNew.getCenterX(), bigMapNew.getCenterY() - 80);
		bigMapOld.setCenterPosition(bigMapOld.getCenterX(), bigMapOld.getCenterY() - 80);
		titleOld.setCenterPosition(titleOld.getCenterX(), titleOld.getCenterY() - 80);
		titleNew.setCenterPosition(titleNew.getCenterX(), titleNew.getCenterY() - 80);
		wenziOld.setCenterPosition(wenziOld.getCenterX(), wenziOld.getCenterY() - 80);
		wenziNew.setCenterPosition(wenziNew.getCenterX(), wenziNew.getCenterY() - 80);
		if (bigMapNew.getCenterY() == 240) {
			isToDown = false;
			changeBigMap();
			setEnTouchable();
			checkCount = 0;
		}
	}

	/**
	 * Grid half of a downward slide, moving mapNew[0] from y 615 to 135 in six frames.
	 */
	public void runMapDown() {
		setDisTouchable();
		for (int i = 0; i < 6; i++) {
			dikuangNew[i].setCenterPosition(dikuangNew[i].getCenterX(), dikuangNew[i].getCenterY() - 80);
			dikuangOld[i].setCenterPosition(dikuangOld[i].getCenterX(), dikuangOld[i].getCenterY() - 80);
			mapNew[i].setCenterPosition(mapNew[i].getCenterX(), mapNew[i].getCenterY() - 80);
			mapOld[i].setCenterPosition(mapOld[i].getCenterX(), mapOld[i].getCenterY() - 80);
			suoOld[i].setCenterPosition(suoOld[i].getCenterX(), suoOld[i].getCenterY() - 80);
			suoNew[i].setCenterPosition(suoNew[i].getCenterX(), suoNew[i].getCenterY() - 80);
			numNew[i].setCenterPosition(numNew[i].getCenterX(), numNew[i].getCenterY() - 80);
			numOld[i].setCenterPosition(numOld[i].getCenterX(), numOld[i].getCenterY() - 80);
		}
		if (mapNew[0].getCenterY() == (55 + 80)) {
			changeMap();
			setEnTouchable();
			isMapDown = false;
			checkCount = 0;
		}
	}

	/**
	 * Removes the Old and New stage picture, title and caption, then rebuilds the Old ones at rest
	 * for udCount and reapplies tiaozheng.
	 */
	public void changeBigMap() {
		GameStage.removeActor(GameLayer.ui, bigMapOld);
		bigMapOld = new ActorImage(bigMapID[udCount]);
		bigMapOld.setCenterPosition(80, 240);
		GameStage.addActorToMyStage(GameLayer.ui, bigMapOld);
		bigMapOld.setOrigin(bigMapOld.getWidth() / 2, bigMapOld.getHeight() / 2);
		tiaozheng(bigMapOld, udCount);
		GameStage.removeActor(GameLayer.ui, bigMapNew);
		GameStage.removeActor(GameLayer.ui, titleOld);
		titleOld = new ActorImage(titleID[udCount]);
		titleOld.setCenterPosition(90, 140);
		GameStage.addActorToMyStage(GameLayer.ui, titleOld);
		GameStage.removeActor(GameLayer.ui, titleNew);
		GameStage.removeActor(GameLayer.ui, wenziOld);
		wenziOld = new ActorImage(wenziID[udCount]);
		wenziOld.setCenterPosition(90, 340);
		wenziOld.setY(306);
		GameStage.addActorToMyStage(GameLayer.ui, wenziOld);
		wenziOld.setOrigin(wenziOld.getWidth() / 2, wenziOld.getHeight() / 2);
		wenziOld.setScale(0.8f);
		GameStage.removeActor(GameLayer.ui, wenziNew);
	}

	/**
	 * After a stage change the page resets to 0, except on the progress stage, where it returns to
	 * mMap.
	 */
	public void checkMap() {
		if (udCount != bMap)
			lrCount = 0;
		else
			lrCount = mMap;
	}

	/**
	 * Finishes a slide. For each slot it rebuilds the frame, tile, lock and number at rest for
	 * (udCount, lrCount), lets setSuo set the lock and frame, and removes the New actors. The new
	 * mapOld tiles need ctrlButton_choose again, because the old listeners were on the removed
	 * actors.
	 */
	public void changeMap() {
		for (int i = 0, a = 1; i < 6; i++) {
			GameStage.removeActor(GameLayer.map, dikuangOld[i]);
			if (udCount < bMap)
				dikuangOld[i] = new ActorImage(232);
			else if (udCount == bMap) {
				if (lrCount < mMap)
					dikuangOld[i] = new ActorImage(232);
				else if (lrCount == mMap) {
					if ((count - 1) % THE_小关卡 % 6 >= i)
						dikuangOld[i] = new ActorImage(232);
					else
						dikuangOld[i] = new ActorImage(232);
				} else
					dikuangOld[i] = new ActorImage(232);
			} else
				dikuangOld[i] = new ActorImage(232);
			dikuangOld[i].setCenterPosition(360 + a * 23 + i % 2 * 225, 137 + i / 2 * 95);
			GameStage.addActorToMyStage(GameLayer.map, dikuangOld[i]);
			GameStage.removeActor(GameLayer.map, dikuangNew[i]);
			GameStage.removeActor(GameLayer.map, mapOld[i]);
			mapOld[i] = new ActorImage(mapID[udCount][lrCount]);
			mapOld[i].setCenterPosition(372 + a * 23 + i % 2 * 225, 135 + i / 2 * 95);
			GameStage.addActorToMyStage(GameLayer.map, mapOld[i]);
			GameStage.removeActor(GameLayer.map, suoOld[i]);
			suoOld[i] = new ActorImage(267);
			suoOld[i].setCenterPosition(372 + a * 23 + i % 2 * 225, 135 + i / 2 * 95);
			GameStage.addActorToMyStage(GameLayer.map, suoOld[i]);
			setSuo(suoOld, i);
			GameStage.removeActor(GameLayer.map, mapNew[i]);
			GameStage.removeActor(GameLayer.map, suoNew[i]);
			int a1 = -9;
			if ((lrCount * 6 + i + 1) > 9) {
				a1 = -19;
			}
			GameStage.removeActor(GameLayer.map, numOld[i]);
			numOld[i] = new ActorNum(5, udCount + 1, lrCount * 6 + i + 1, 0, (int) mapOld[i].getCenterX() + a1,
					(int) mapOld[i].getCenterY() - 8, 1000, GameLayer.map);
			numOld[i].setTouchable(Touchable.disabled);
			GameStage.removeActor(GameLayer.map, numNew[i]);
			if (i % 2 == 1)
				a--;
		}
		ctrlButton_choose();
	}

	public void ctrlButton_choose() {
		for (int i = 0; i < mapOld.length; i++) {
			final int index = i;
			mapOld[i].addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// A tap counts only when the tile's lock is hidden. It then sets rightWay and
					// playInfo and moves the frame, runs teaching step 23, and, outside teaching,
					// runs dianjijiaoxue step 2 when its index is 2.
					if (!suoOld[index].isVisible()) {
						MapData.sound.playSound(5);
						rightWay = index;
						MapData.playInfo[0] = udCount;
						MapData.playInfo[1] = lrCount * 6 + index;
						huangkuang.setCenterPosition(mapOld[rightWay].getCenterX(), mapOld[rightWay].getCenterY());
						GameTeach.StartTeach(23);

						if (!GameTeach.isTeach && GameTeachOther.teachIndex_dianjijiaoxue == 2) {
							GameTeachOther.startTeach_dianjijiaoxue(2);
						}
					}
					return super.touchDown(event, x, y, pointer, button);
				}
			});
		}
	}

	/**
	 * Sets the default target: playInfo becomes {udCount, lrCount * 6 + rightWays}. For example,
	 * stage 1, page 0, slot 2 gives {1, 2}.
	 */
	public void setAim() {
		MapData.playInfo[0] = udCount;
		MapData.playInfo[1] = lrCount * 6 + rightWays;
		System.err.println("-----:"+MapData.playInfo[0]+"-"+MapData.playInfo[1]);
	}

	/**
	 * Called every frame. Stage 0 hides upDown[0] and leaves upDown[1] as it was; middle stages
	 * show both arrows; the last stage hides upDown[1].
	 */
	public void checkJiantou() {
		if (udCount == 0) {
			upDown[0].setVisible(false);
		} else if (udCount > 0 && udCount < THE_大关卡 - 1) {
			upDown[1].setVisible(true);
			upDown[0].setVisible(true);
		} else {
			upDown[1].setVisible(false);
		}
	}

	/**
	 * Blocks taps on tiles, arrows and dots for the length of a slide; setEnTouchable restores
	 * exactly these controls.
	 */
	public void setDisTouchable() {
		for (int i = 0; i < mapOld.length; i++) {
			mapOld[i].setTouchable(Touchable.disabled);
		}
		upDown[0].setTouchable(Touchable.disabled);
		upDown[1].setTouchable(Touchable.disabled);
		for (int i = 0; i < pointsDisLight.length; i++) {
			pointsDisLight[i].setTouchable(Touchable.disabled);
		}
	}

	public void setEnTouchable() {
		for (int i = 0; i < mapOld.length; i++) {
			mapOld[i].setTouchable(Touchable.enabled);
		}
		upDown[0].setTouchable(Touchable.enabled);
		upDown[1].setTouchable(Touchable.enabled);
		for (int i = 0; i < pointsDisLight.length; i++) {
			pointsDisLight[i].setTouchable(Touchable.enabled);
		}
	}

	/**
	 * Clears the screen flag and removes this screen's actors and shared gift effects from their
	 * layers. It then detaches goldBase along with its listeners and clears every GameStage layer.
	 */
	public void removeAll() {
		MapData.isGameNewMap = false;
		GameStage.removeActor(GameLayer.top, playP);
		GameStage.removeActor(GameLayer.ui, lanseBg);
		GameStage.removeActor(GameLayer.top, lanseUp);
		GameStage.removeActor(GameLayer.top, lanseDown);
		GameStage.removeActor(GameLayer.top, GameGift.chaozhiP);
		GameStage.removeActor(GameLayer.top, GameGift.dailyGift);
		GameStage.removeActor(gold);
		GameStage.removeActor(leftD);
		GameStage.removeActor(rightD);
		GameStage.removeActor(spNum);
		GameStage.removeActor(spMin);
		for (int i = 0; i < base.length; i++) {
			GameStage.removeActor(base[i]);
		}
		for (int i = 0; i < 2; i++) {
			GameStage.removeActor(upDown[i]);
			GameStage.removeActor(back[i]);
		}
		GameStage.removeActor(GameLayer.top, play);
		GameStage.removeActor(bigMapOld);
		GameStage.removeActor(huangkuang);
		for (int i = 0; i < 6; i++) {
			GameStage.removeActor(suoOld[i]);
			GameStage.removeActor(mapOld[i]);
			GameStage.removeActor(numOld[i]);
			GameStage.removeActor(dikuangOld[i]);
		}
		for (int i = 0; i < 4; i++) {
			GameStage.removeActor(linshi[i]);
		}
		for (int i = 0; i < goldBase.length; i++) {
			goldBase[i].clear();
			goldBase[i].remove();
		}
		GameStage.clearAllLayers();

	}

	/**
	 * While sp[0] is below sp[1], shows the time left in a 180000 ms period, with elapsed time =
	 * gameTimeSp + (time - loseTimeSp) * 1000. For example, gameTimeSp 30000 and a difference of
	 * 45 leave 105000 ms, shown as 1 min 45 s. Negative parts clamp to 0: -5000 ms gives 0 and -5,
	 * then 0. With sp full, the timer shows 0:00.
	 */
	public void runTime() {
		if (MapData.sp[0] < MapData.sp[1]) {
			min = (int) ((180000L - (MapData.gameTimeSp + ((MapData.time - MapData.loseTimeSp) * 1000))) / 60000);
			sec = (int) (((180000L - (MapData.gameTimeSp + ((MapData.time - MapData.loseTimeSp) * 1000))) % 60000)
					/ 1000);
			if (min < 0) {
				min = 0;
			}
			if (sec < 0) {
				sec = 0;
			}
			spMin.setNum(min, sec);
		} else {
			spNum.setNum(MapData.sp[1]);
			spMin.setNum(0, 0);
		}
		spNum.setNum(MapData.sp[0]);
	}



	public void runMove() {
		if (isTouchDown)return;
		if (Gdx.input.isTouched()) {
			// Only touches inside the left panel count: x below 151 and y between 113 and 385, in
			// units multiplied by biliX and biliY.
			if (Gdx.input.getX() > 0 && Gdx.input.getX() < 151 * MapData.biliX && Gdx.input.getY() > 113 * MapData.biliY&& Gdx.input.getY() < 385 * MapData.biliY) {
				// 上下
				if (Gdx.input.getDeltaY() >= 10 * MapData.biliY && udCount > 0 && !isMapUp && !isMapDown && mapOld[0].getCenterY() == 135) {
					if (checkCount == 0) {
						checkCount++;
						udCount--;
						checkMap();
						setKuangNew(0, -480);
						setBigMapNew(-480);
						setMapByBig(-480);
						initSuoNew(0, -480);
						numNew();
						isToUp = true;
						isMapUp = true;
					}
				}
				if (Gdx.input.getDeltaY() <= -10 * MapData.biliY && udCount < THE_大关卡 - 1 && !isMapUp && !isMapDown && mapOld[0].getCenterY() == 135) {

					if (checkCount == 0) {
						checkCount++;
						udCount++;
						checkMap();
						setKuangNew(0, 480);
						setBigMapNew(480);
						setMapByBig(480);
						initSuoNew(0, 480);
						numNew();
						isToDown = true;
						isMapDown = true;
					}
				}
			}
		}
	}

	/**
	 * posY is the bob step for bigMapOld and the arrows, flipped between 1 and -1 in run;
	 * posYCount counts frames so that the bob moves only every third frame.
	 */
	int posYCount=0;
	float posY=1.0f;
	/**
	 * For each of three task rows, finds the first unclaimed entry (taskGet 0) among 0 to 3, or 4
	 * once entry 3 is claimed, so each row must hold five entries. If entry 3 is unclaimed and no
	 * entry in 0 to 3 is zero, the row keeps its previous index. isTrue turns on when a chosen
	 * entry is unclaimed and its taskNum has reached taskDone.
	 */
	public static void checkTask() {
		isTrue = false;
		if (MapData.taskGet[0][3] != 1) {
			for (int i = 0; i < 4; i++) {
				if (MapData.taskGet[0][i] == 0) {
					MapData.taskOne = i;
					break;
				}
			}
		} else {
			MapData.taskOne = 4;
		}
		if (MapData.taskGet[1][3] != 1) {
			for (int i = 0; i < 4; i++) {
				if (MapData.taskGet[1][i] == 0) {
					MapData.taskTwo = i;
					break;
				}
			}
		} else {
			MapData.taskTwo = 4;
		}
		if (MapData.taskGet[2][3] != 1) {
			for (int i = 0; i < 4; i++) {
				if (MapData.taskGet[2][i] == 0) {
					MapData.taskThree = i;
					break;
				}
			}
		} else
			MapData.taskThree = 4;
		for (int i = 0; i < 4; i++) {
			switch (i) {
			case 0:
				if (MapData.taskGet[0][MapData.taskOne] == 0&& MapData.taskNum[0][MapData.taskOne] >= MapData.taskDone[0][MapData.taskOne]) {
					isTrue = true;
				}
				break;
			case 1:
				if (MapData.taskGet[1][MapData.taskTwo] == 0&& MapData.taskNum[1][MapData.taskTwo] >= MapData.taskDone[1][MapData.taskTwo]) {
					isTrue = true;
				}
				break;
			case 2:
				if (MapData.taskGet[2][MapData.taskThree] == 0&& MapData.taskNum[2][MapData.taskThree] >= MapData.taskDone[2][MapData.taskThree]) {
					isTrue = true;
				}
				break;
			}
		}
		// The old badge is removed before a new one is made, so at most one is on the ui layer. It
		// is not shown while gameStatus is 2, and its position comes from GameBase.taskImg.
		if (isTrue && MyGameCanvas.gameStatus != 2) {
			if (gantanhao != null)GameStage.removeActor(GameLayer.ui, gantanhao);
			gantanhao = new ActorImage(1270);
			gantanhao.setOrigin(gantanhao.getWidth() / 2, gantanhao.getHeight() / 2);
			gantanhao.setScale(0.5f);
			gantanhao.setCenterPosition(GameBase.taskImg.getX() + GameBase.taskImg.getWidth() * 0.7f - 7 - 3 + 8, GameBase.taskImg.getY() + 7 + 50 - 5);
			GameStage.addActorToUiLayer(gantanhao);
		} else {
			if (gantanhao != null)
				GameStage.removeActor(GameLayer.ui, gantanhao);
		}

	}

	/**
	 * Moves the two arrows apart or together by posY.
	 */
	public void runJiantou() {
		upDown[0].setY(upDown[0].getY() + posY);
		upDown[1].setY(upDown[1].getY() - posY);
	}

	/**
	 * Keeps the xuanzhong effect 10 px left of the selection frame's centre.
	 */
	public void setKuangPPos() {
		xuanzhong.setCenterPosition(huangkuang.getCenterX() - 10, huangkuang.getCenterY());
	}

	/**
	 * lrCount must stay within 0 to 3, the range of dot indexes.
	 */
	public void runPoint() {
		pointsLight.setCenterPosition(pointsDisLight[lrCount].getCenterX(), pointsDisLight[lrCount].getCenterY());
	}

	/**
	 * Per-frame update. Status checks, the bob and the timers run first, then any slide whose flag
	 * is set; a vertical change runs its picture and grid halves in the same frame. checkJiantou
	 * runs next, then swipe reading unless tips or teaching are active, and last the deferred
	 * start.
	 */
	@Override
	public void run() {
		if (GameCheck.isAchied && GameBase.gantanhaos != null)
			GameBase.gantanhaos.setVisible(true);
		else
			GameBase.gantanhaos.setVisible(false);
		setKuangPPos();
		GoldsJump.runMove();
		// huangkuang is hidden every frame, so it serves only as the position anchor for
		// xuanzhong.
		huangkuang.setVisible(false);
		// Every third frame bigMapOld moves by posY, and the step flips past 242 or below 238.
		// Rising from 240, it reaches 243 on its third move and then falls.
		if(posYCount%3==0){
			if (this.bigMapOld!=null) {
				this.bigMapOld.setCenterPosition(this.bigMapOld.getCenterX(), this.bigMapOld.getCenterY()+posY);
				if(this.bigMapOld.getCenterY()>240+2){
					this.posY=0-this.posY;
				}
				if(this.bigMapOld.getCenterY()<240-2){
					this.posY=0-this.posY;
				}
			}
		}
		posYCount++;
		runPoint();
		runTime();
		InitTask.runMove();
		gold.setNum(MapData.baseNum[0]);
		if (isToLeft || canL) {
			runToLeft();
		}
		if (isToRight || canR) {
			runToRight();
		}
		if (isToUp) {
			runToUp();
		}
		if (isToDown) {
			runToDown();
		}
		if (isMapUp) {
			runMapUp();
		}
		if (isMapDown) {
			runMapDown();
		}
		checkJiantou();
		if (!GameBase.isTips && !GameTeach.isTeach)
			runMove();
		// inGame runs here when JiFeiTools.is_startGame requests a start; the flag is then cleared
		// so the start happens once.
		if (JiFeiTools.is_startGame) {
			inGame();
			JiFeiTools.is_startGame = false;
		}
	}

	@Override
	public void dispose() {
	}

	public void initGold() {
	}

}
