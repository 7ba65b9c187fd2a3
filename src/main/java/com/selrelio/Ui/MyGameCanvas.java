/*
 * Runs the game's screen flow as a state machine keyed on the static gameStatus, driven one frame
 * at a time. setST remembers the previous status, then stateChange tears down that state's screen
 * and initializes the new one. Each frame, run advances the game clock and calls paint, which
 * hands control to the current state's run method or to a loading routine. The loading routines do
 * one unit of work per frame, keyed on the shared static index counter. When the counter reaches
 * its last step, they remove the loading actors and switch to the next state.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.selrelio.Boss.GameSpriteBoss;
import com.selrelio.GameDatabase.DatabaseEnemy;
import com.selrelio.GameDatabase.DatabasePaotai;
import com.selrelio.GameEffect.GameEffect;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameData2;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameViolent;
import com.selrelio.GameLogic.Time;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.MyMessage.GiftGaofushuai;
import com.selrelio.MyMessage.GiftJingYing;
import com.selrelio.MyMessage.GiftRuMen;
import com.selrelio.MyMessage.GiftZhanShen;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticleGroup;
import com.norsatia.spine.MySpineRole;
import com.norsatia.tools.Tools;

import java.util.Calendar;
import java.util.Random;

public class MyGameCanvas extends GameScreen implements GameConstant {

	/**
	 * Stays -1 until the second setST call, because the first call finds gameStatus still at 999
	 * and skips the copy; stateDispose therefore disposes nothing on the first transition.
	 */
	public static int gameLastStatus = -1;
	/**
	 * 999 means no state has been entered yet; no case in stateInit or paint matches it.
	 */
	public static int gameStatus = 999;

	/**
	 * Set by the constructor, so the instance methods can reach it through this static field.
	 */
	public static MyGameCanvas myGameCanvas;

	private GameOpen openST;
	private GameEngine playST;

	private GameShop gameShopST;
	MapData mapDataST;
	GameNewMap gameNewMapST;
	SuperGame superGameST;
	PersonalAchievements personalST;
	GameSP gameSP;
	private GameCover gameCover;

	/**
	 * Incremented once per paint call, so it counts frames rather than seconds.
	 */
	public static int gameTime;

	ActorClipImage loadbar;
	ActorImage loadBg;
	GameParticleGroup gp;
	ActorImage quan0, quan1;
	ActorImage tips;
	ActorImage tieshi;

	ActorImage gonggao1, gonggao2;
	ActorImage dieceng;
	ActorImage chaOnGameOpen, cha2OnGameOpen;
	ActorNum fpsActorNum;

	/**
	 * Step counter shared by drawLoad and drawStartLoad; initStartLoad and step 80 of
	 * drawStartLoad reset it.
	 */
	public static int index = 0;

	public static boolean tiaoguo;

	/**
	 * Opened in init; initStartLoad and drawLoad read from it, so init must run before any loading
	 * state.
	 */
	public static Preferences saveData;

	protected Group curStateGroup;

	public static boolean isShowedLottery;

	/**
	 * Number of steps over which drawLoad's non-PAY_A bar fills; it is set to 30, which matches
	 * the final step 30 of setLoad2.
	 */
	private int totaltime;

	public MyGameCanvas() {

		myGameCanvas = this;
	}

	/**
	 * The new status is stored before stateChange runs, so stateDispose sees the old status in
	 * gameLastStatus and stateInit sees the new one in gameStatus.
	 */
	public void setST(int gameState) {

		if (gameStatus != 999)
			gameLastStatus = gameStatus;
		gameStatus = gameState;

		stateChange();
	}

	/**
	 * Disposal must come first so the outgoing screen's actors are removed or fading before the
	 * incoming screen adds its own.
	 */
	public void stateChange() {
		stateDispose();
		stateInit();
	}

	/**
	 * Returns false only when level[2][2] and level[3][2] are both 1 and jihuo is set; any other
	 * combination gives true.
	 */
	public boolean isBuyRole() {
		return MapData.level[2][2] != 1
				|| MapData.level[3][2] != 1
				|| !MapData.jihuo;
	}

	/**
	 * A status with no case here, such as 999, initializes nothing; state 16 is initialized here
	 * but has no per-frame case in paint.
	 */
	public void stateInit() {

		System.out.println("stateInit:" + gameStatus);
		switch (gameStatus) {

		// Entered from init; gameSP must already be constructed by then.
		case -2:

			GameMain.initABCDE();

			gameSP.init();

			break;

		case -1:

			break;
		case 0:

			// Builds the loading screen; drawLoad then advances it each frame through setLoad or
			// setLoad2.
			initStartLoad();

			gp.setPosition(193, 425);

			new GiftRuMen(1);
			GiftRuMen.free();
			new GiftJingYing(1);
			GiftJingYing.free();
			new GiftZhanShen(1);
			GiftZhanShen.free();
			new GiftGaofushuai(1);
			GiftGaofushuai.free();



			GameMain.myMessage.loginbaidu();
			System.out.println(GameStage.getGameTime());
			int liudu=(int)(100*100/26f);
			
			System.out.println(500 / liudu);
			
			totaltime = 30;
			
			System.out.println(totaltime);
			
			break;
		case 1:
			openST.init();
			// tiaoguo is set here and never cleared in this class.
			tiaoguo = true;
			break;

		case 2:
			playST.init();
			// Fades, scales and spins the play group in around its centre point.
			openScreenEff(playST.curStateGroup);
			break;

		case 3:

			// Uses the same loading actors as state 0, but paint drives them through drawStartLoad
			// instead.
			initStartLoad();
			break;

		case 4:

			gameShopST.init();
			break;
		case 13:

			gameNewMapST.init();
			break;
		case 14:

			personalST.init();
			break;
		case 15:
			superGameST.init();
			break;
		case 16:
			gameCover.init();
			break;

		}
	}

	/**
	 * Builds the actors but does not add them to any layer; when isNosdk is set, gonggao1 and
	 * chaOnGameOpen start hidden.
	 */
	public void gonggaochushihua() {
		gonggao1 = new ActorImage(1245, 140, 80);
		gonggao2 = new ActorImage(1246, 140, 80);
		dieceng = new ActorImage(16, 0, 0);
		chaOnGameOpen = new ActorImage(230, 620, 60);
		cha2OnGameOpen = new ActorImage(230, 620, 60);

		if (GameMain.isNosdk) {
			gonggao1.setVisible(false);
			chaOnGameOpen.setVisible(false);
		}

	}

	/**
	 * Resets rota and index so the spinners and the bar restart from zero, then adds the
	 * background, bar, particle, two spinners and two randomly chosen hint images.
	 */
	public void initStartLoad() {
		rota = 0;
		index = 0;
		loadBg = new ActorImage(65);
		loadBg.setPosition(0, 0);
		GameStage.addActorToUiLayer(loadBg);
		loadbar = new ActorClipImage(671, 0, 0, 100,
				GameLayer.top);
		loadbar.setPosition(168, 419);
		loadbar.setClip(0, 0, 0, 0);

		gp = new GameParticleGroup(66);
		gp.start(0, 0);
		gp.setOrigin(400, 240);
		GameStage.addActorToMyStage(GameLayer.top, gp);

		quan0 = new ActorImage(677);
		quan0.setCenterPosition(663, 100);
		quan0.setOrigin(quan0.getWidth() / 2, quan0.getHeight() / 2);
		quan1 = new ActorImage(678);
		quan1.setCenterPosition(663, 100);
		quan1.setOrigin(quan1.getWidth() / 2, quan1.getHeight() / 2);
		GameStage.addActorToTopLayer(quan0);
		GameStage.addActorToTopLayer(quan1);
		Random ran = new Random();
		int ss = ran.nextInt(7);
		// ss ranges over 0 to 6; picks 0 to 3 are placed at y 290 and picks 4 to 6 at y 315, with
		// some image ids repeated across slots.
		int[] gg = { 672, 673, 674, 675, 676, 672, 673 };
		tips = new ActorImage(gg[ss]);

		if (ss <= 3) {

			tips.setPosition(110, 290);

		} else {
			tips.setPosition(110, 315);
		}
		int te = ran.nextInt(7);
		int[] shi = { 680, 680, 681, 683, 683, 681, 681 };
		tieshi = new ActorImage(shi[te]);

		// The scale depends on ss, the tips pick, and not on te: ss 1 gives 0.7 and any other
		// value gives 0.8.
		if (ss == 1) {

			tieshi.setScale(0.7f);
		} else {
			tieshi.setScale(0.8f);
		}

		tieshi.setPosition(105, 85);
		GameStage.addActorToTopLayer(tieshi);
		GameStage.addActorToTopLayer(tips);

		BuySuccess.isSummerHoildayTooken = saveData
				.getBoolean("isholiday");
	}

	/**
	 * Spinner angle in degrees; each drawing step adds 10, and quan1 takes the negated value, so
	 * the two rings turn in opposite directions.
	 */
	int rota;

	/**
	 * Does one loading step per frame for state 3. The bar is (index-1)*6 pixels wide, so index 11
	 * gives 60. Indices 11 to 79 only grow the bar; index 79 gives 468.
	 */
	public void drawStartLoad() {

		rota += 10;
		quan0.setRotation(rota);
		quan1.setRotation(-rota);
		loadbar.setClip(0, 0, (index - 1) * 6, 18);

		switch (index) {
		case 0:

			// Creates spine roles 0 through 27; the objects are not kept in any field here.
			for (int i = 0; i < 28; i++) {

				MySpineRole ski = new MySpineRole();
				ski.createSpineRole(i, 1.0f);
			}

			break;
		case 1:
			// Starts at -1 and counts rows whose first column is 1, so three such rows leave 2,
			// which is then used as a row index into fangxianInfo.
			MapData.playInfo[2] = -1;
			for (int i = 0; i < MapData.fangxianInfo.length; i++) {
				if (MapData.fangxianInfo[i][0] == 1)
					MapData.playInfo[2]++;

			}

			GameTiger.resetGift();
			// Endless mode takes the row's full value. Otherwise the value is raised to at least a
			// third of it: for 300, anything up to 100 becomes 100. A higher value is replaced by
			// tempHp unless teaching is active.
			if (GameEngine.isIntoEndlessMode) {

				MapData.baseNum[2] = MapData.fangxianInfo[MapData.playInfo[2]][1];
			} else {

				if (MapData.baseNum[2] <= MapData.fangxianInfo[MapData.playInfo[2]][1] / 3) {
					MapData.baseNum[2] = MapData.fangxianInfo[MapData.playInfo[2]][1] / 3;
				} else {
					if (!GameTeach.isTeach) {

						MapData.baseNum[2] = MapData.tempHp;

					}

				}
			}

			// Rank 0 overrides all of the above with the full value.
			if (GameEngine.gameRank == 0) {
				MapData.baseNum[2] = MapData.fangxianInfo[MapData.playInfo[2]][1];
			}
			// Packs checkVegID results for the flagged level rows into dagou from slot 0; the
			// local index here hides the static counter.
			int indexInTemp = 0;
			for (int i = 0; i < MapData.level.length; i++) {
				if (MapData.level[i][2] == 1) {
					int index = GameCheck.checkVegID(i);
					MapData.dagou[indexInTemp] = index;
					indexInTemp++;
				}
			}
			break;
		case 2:
			loadImg();
			break;

		case 3:
			Tools.getImage(53);

			Tools.getImage(100);
			Tools.getImage(101);
			Tools.getImage(102);
			Tools.getImage(84);

			Tools.getImage(137);

			Tools.getImage(135);
			Tools.getImage(48);

			break;
		case 4:

			Tools.getImage(59);

			Tools.getImage(162);
			Tools.getImage(176);
			Tools.getImage(209);
			Tools.getImage(228);

			Tools.getImage(231);

			Tools.getImage(291);
			Tools.getImage(403);


			Tools.getImage(699);

			break;

		case 5:

			Tools.getImage(729);
			Tools.getImage(794);

			Tools.getImage(868);
	
			Tools.getImage(51);

			Tools.getImage(1157);

			Tools.getImage(1197);
			Tools.getImage(1361);
			break;
		case 6:

			GameEngine.engine.initVector();
			GameEngine.engine.initGameWar();

			break;

		case 7:
			GameViolent.initViolentPartivce();
			break;

		case 8:
			GameSprite.intParticle暴击();
			GameSprite.intParticle治疗();
			GameSprite.initXiaoGuo();

			GameSpriteBoss.initPartcleForDianji();
			break;

		case 9:

			GameEffect.initParticleFlyGold();

			break;

		case 10:

			GameEngine.engine.initButtleEffectForParticle();

			break;

		// Resets index to 0; the index++ after the switch leaves it at 1. setST(2) then
		// initializes playST, so this method stops being called.
		case 80:
			index = 0;

			GameStage.removeActor(loadBg);
			GameStage.removeActor(loadbar);
			GameStage.removeActor(quan0);
			GameStage.removeActor(quan1);
			GameStage.removeActor(tips);
			GameStage.removeActor(tieshi);
			GameStage.removeActor(gp);
			quan0.clear();
			quan0.remove();
			quan1.clear();
			quan1.remove();
			loadBg.clear();
			loadbar.clear();
			loadBg.remove();
			loadbar.remove();
			tips.clear();
			tips.remove();

			GameEngine.engine.init_Engine();
			setST(2);

			break;

		}

		// Moves the particle by the same 6 pixels per step as the bar, offset to x 193.
		GameAction.clean();
		GameAction.setPos((index - 1) * 6 + 193, 425, gp);
		GameAction.startAction(gp, true, 0);

		index++;


	}


	/**
	 * Dispatches on gameLastStatus. State 1 is closed with closeScreenEff instead of a dispose
	 * call. States -2, 0 and 3 have no case; the loading routines remove the loading actors
	 * themselves.
	 */
	public void stateDispose() {


		switch (gameLastStatus) {
		case 2:
			playST.dispose();
			break;
		case 1:
			if (openST == null) {
				System.out.println("openST ==null");
			} else if (openST.curStateGroup == null) {
				System.out.println("curStaGroup == null");
			} else
				closeScreenEff(openST.curStateGroup);

			break;
		case 4:

			gameShopST.dispose();
			break;
		case 13:

			gameNewMapST.dispose();
			break;
		case 14:

			personalST.dispose();
			break;
		case 15:
			superGameST.dispose();
			break;
		case 16:
			gameCover.dispose();
			break;

		}
	}

	public void addFpsNumber() {
		fpsActorNum = new ActorNum(0, 0, 0, 0, 100, GameLayer.top);
		fpsActorNum.setNum(GameStage.getFPS());
		GameStage.addActorByLayIndex(fpsActorNum, 100, GameLayer.top);
	}

	public void paint() {
		gameTime++;


		// isGameOpen follows gameStatus every frame, true only in state 1.
		if (gameStatus == 1) {
			GameMain.isGameOpen = true;
		} else {
			GameMain.isGameOpen = false;
		}

		// Runs every frame whatever the state.
		GameTeach.runTeach();

		switch (gameStatus) {

		case -2:

			gameSP.run();

			break;

		case -1:

			break;
		case 0:

			drawLoad();

			break;

		case 1:
			openST.run();

			break;
		case 2:
			playST.run();
			break;

		case 3:

			drawStartLoad();
			break;

		case 4:
			gameShopST.run();
			break;

		case 13:

			gameNewMapST.run();
			break;
		case 14:
			personalST.run();
			break;
		case 15:
			superGameST.run();
			break;

		}
	}

	/**
	 * In the PAY_A branch the step is 480/32, which is 15 in integer maths. Otherwise it is
	 * (480-11)/totaltime, which is 469/30, about 15.63. The bar uses index before the increment
	 * and the particle uses it after, so the particle runs one step ahead.
	 */
	public void drawLoad() {

		rota += 10;
		quan0.setRotation(rota);
		quan1.setRotation(-rota);

		// Re-reads this preference on every loading frame.
		GameMain.festivalRemainingTimes = saveData
				.getInteger("festivalRemainingTimes");

		if (GameMain.payType == GameMain.PAY_A) {
			loadbar.setClip(0, 0, (index - 1) * (480 / 32), 18);
			gp.setPosition((++index) * (480 / 32) + 193, 425);
			// index is incremented before this call, so the first call passes 1.
			setLoad(index);
		} else {
			loadbar.setClip(0, 0, (480 - 11f) / totaltime * index, 18);
			gp.setPosition((480 - 11f) / totaltime * (++index) + 193, 425);
			setLoad2(index);
		}






	}

	/**
	 * Does work only at steps 6, 10, 15, 20, 25 and 30; every other step just lets the bar grow.
	 * Step 30 removes the loading actors and enters state 1.
	 */
	public void setLoad(int index) {

		switch (index) {
		case 30:

			GameStage.removeActor(loadBg);

			GameStage.removeActor(quan0);
			GameStage.removeActor(quan1);
			GameStage.removeActor(loadbar);
			GameStage.removeActor(tips);
			GameStage.removeActor(tieshi);
			GameStage.removeActor(gp);

			quan0.clear();
			quan0.remove();
			quan1.clear();
			quan1.remove();
			loadbar.clear();
			loadbar.remove();
			loadBg.clear();
			loadBg.remove();
			tips.clear();
			tips.remove();

			myGameCanvas.setST(1);

			break;

		case 25:
			GameCheck.check();
			break;

		case 20:

			DatabasePaotai.readDatabase(5);
			DatabaseEnemy.readDatabase(4);

			break;
		case 15:

			MapData.initSound();



			break;
		case 10:

			// theTimeOfBot is the milliseconds since closeTime, or 0 when closeTime is 0.
			MapData.openTimeOfBot = System.currentTimeMillis();
			if (MapData.closeTime != 0) {
				MapData.theTimeOfBot = System.currentTimeMillis()
						- MapData.closeTime;
			} else
				MapData.theTimeOfBot = 0;

			break;
		case 6:

			MapData.load();

			break;
		}
	}

	/**
	 * Same as setLoad, except that step 25 also calls GameMain.initABCDE and step 30 enters state
	 * 16 instead of 1.
	 */
	public void setLoad2(int index) {

		switch (index) {
		case 30:

			GameStage.removeActor(loadBg);

			GameStage.removeActor(quan0);
			GameStage.removeActor(quan1);
			GameStage.removeActor(loadbar);
			GameStage.removeActor(tips);
			GameStage.removeActor(tieshi);
			GameStage.removeActor(gp);

			quan0.clear();
			quan0.remove();
			quan1.clear();
			quan1.remove();
			loadbar.clear();
			loadbar.remove();
			loadBg.clear();
			loadBg.remove();
			tips.clear();
			tips.remove();

			myGameCanvas.setST(16);

			break;

		case 25:
			GameCheck.check();

			GameMain.initABCDE();

			break;

		case 20:
			DatabasePaotai.readDatabase(5);
			DatabaseEnemy.readDatabase(4);

			break;
		case 15:

			MapData.initSound();



			break;
		case 10:

			MapData.openTimeOfBot = System.currentTimeMillis();
			if (MapData.closeTime != 0) {
				MapData.theTimeOfBot = System.currentTimeMillis()
						- MapData.closeTime;
			} else
				MapData.theTimeOfBot = 0;

			break;
		case 6:

			MapData.load();

			break;
		}
	}

	/**
	 * Builds day,month,year without zero padding; one is added to the month because Calendar.MONTH
	 * counts from 0.
	 */
	public static String getCurDate() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.DAY_OF_MONTH) + ","
				+ (calendar.get(Calendar.MONTH) + 1) + ","
				+ calendar.get(Calendar.YEAR);
	}

	/**
	 * Uses the action indices in the order the actions are added: 0 alpha, 1 rotate, 2 scale, and
	 * 3 the runnable that clears the group's children. The first three are grouped together and
	 * the clear is set as a separate group.
	 */
	public void closeScreenEff(final Group group) {
		group.setOrigin(400, 240);

		GameAction.clean();
		GameAction.alpha(0, 0.5f);
		GameAction.rotateBy(360, 0.5f);
		GameAction.scaleTo(0, 0, 0.5f);
		GameAction.addAction(Actions.run(new Runnable() {

			@Override
			public void run() {
				group.clear();
			}
		}));

		GameAction.setAction(new int[] { 0, 1, 2 }, false);
		GameAction.setAction(new int[] { 3 }, false);

		GameAction.startAction(group, true, 1);
	}

	/**
	 * Index 0 hides the group and index 1 shrinks it at once. Indices 2 to 4 fade, grow and spin
	 * it over 0.5 seconds, and index 5 removes it from the bottom layer.
	 */
	public void openScreenEff(final Group group) {
		group.setOrigin(400, 240);

		GameAction.clean();
		GameAction.alpha(0);
		GameAction.scaleTo(0, 0, 0);
		GameAction.alpha(1, 0.5f);
		GameAction.scaleTo(1, 1, 0.5f);
		GameAction.rotateBy(360, 0.5f);
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				GameStage.removeActor(GameLayer.bottom, group);
			}
		}));

		GameAction.setAction(new int[] { 0, 1 }, false);
		GameAction.setAction(new int[] { 2, 3, 4 }, false);
		GameAction.setAction(new int[] { 5 }, true);

		GameAction.startAction(group, true, 1);
	}

	/**
	 * Moves every child of the five layers into the group, in order from bottom to top. Each loop
	 * ends because scene2d's addActor first removes the actor from its old parent, which shrinks
	 * the list.
	 */
	public void addAllActor(Group group) {
		SnapshotArray<Actor> actors = GameStage
				.getLayer(GameLayer.bottom).getChildren();
		while (actors.size > 0) {
			group.addActor(actors.first());
		}

		actors = GameStage.getLayer(GameLayer.map).getChildren();
		while (actors.size > 0) {
			group.addActor(actors.first());
		}

		actors = GameStage.getLayer(GameLayer.sprite).getChildren();
		while (actors.size > 0) {
			group.addActor(actors.first());
		}

		actors = GameStage.getLayer(GameLayer.ui).getChildren();
		while (actors.size > 0) {
			group.addActor(actors.first());
		}

		actors = GameStage.getLayer(GameLayer.top).getChildren();
		while (actors.size > 0) {
			group.addActor(actors.first());
		}
	}

	@Override
	public void init() {
		// The state objects must exist before setST(-2), because stateInit for -2 calls
		// gameSP.init right away.
		Tools.initTools(false);

		openST = new GameOpen();
		playST = new GameEngine();

		gameShopST = new GameShop();
		mapDataST = new MapData();
		gameNewMapST = new GameNewMap();
		superGameST = new SuperGame();
		personalST = new PersonalAchievements();
		gameSP = new GameSP();
		gameCover = new GameCover();
		saveData = Gdx.app.getPreferences("hahahaha");
		setST(-2);

		System.out.println("days:" + saveData.getInteger("days"));
		GameData2.readDay();



	}

	@Override
	public void run() {
		// Advances the shared clock by the frame's delta time before paint, so states read this
		// frame's time.
		Time.timeRun(Gdx.graphics.getDeltaTime());
		MapData.time = Time.getTime();

		GameCheck.setGameTimeSp();
		GameCheck.setGameTimeTz();

		paint();



		// The flag is always cleared; only when the cover screen is active does the game also
		// clear isGameCover and move to state 1.
		if (BuySuccess.goinSDKBack && !GameCover.isGameCover) {
			BuySuccess.goinSDKBack = false;
		}

		if (BuySuccess.goinSDKBack && GameCover.isGameCover) {
			BuySuccess.goinSDKBack = false;
			GameCover.isGameCover = false;

			myGameCanvas.setST(1);
		}

	}

	@Override
	public void dispose() {

	}

	/**
	 * Maps ranks in blocks of six to one image: rank 13 loads 78, and 84 to 89 load the same image
	 * as 78 to 83. Ranks 96 and 1000 to 1003 have their own images, and any other rank loads
	 * nothing.
	 */
	public void loadImg() {

		switch (GameEngine.gameRank) {

		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			Tools.getImage(66);
			break;
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
			Tools.getImage(77);
			break;

		case 12:

		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
			Tools.getImage(78);
			break;

		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
			Tools.getImage(79);
			break;

		case 24:

		case 25:

		case 26:
		case 27:
		case 28:
		case 29:

			Tools.getImage(0);
			break;

		case 30:
		case 31:
		case 32:

		case 33:
		case 34:
		case 35:

			Tools.getImage(80);
			break;

		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:

			Tools.getImage(81);
			break;

		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:

			Tools.getImage(82);
			break;
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
			Tools.getImage(83);
			break;

		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		case 59:
			Tools.getImage(67);
			break;
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
			Tools.getImage(72);
			break;

		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
			Tools.getImage(73);
			break;
		case 72:
		case 73:
		case 74:
		case 75:
		case 76:
		case 77:
			Tools.getImage(74);
			break;
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
			Tools.getImage(75);
			break;

		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
			Tools.getImage(75);
			break;

		case 90:
		case 91:
		case 92:
		case 93:
		case 94:
		case 95:
			Tools.getImage(76);
			break;

		case 96:
			Tools.getImage(80);
			break;

		case 1000:
			Tools.getImage(68);
			break;
		case 1001:
			Tools.getImage(69);
			break;
		case 1002:
			Tools.getImage(70);
			break;
		case 1003:
			Tools.getImage(71);
			break;

		}

	}
}
