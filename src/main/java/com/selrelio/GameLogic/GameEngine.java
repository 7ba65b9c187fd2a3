/*
 * Runs one battle screen. init_Engine builds the UI groups, the turret and its slot icons, the
 * barriers and all per-battle counters. run() is called once per frame and returns early through a
 * series of pause, overlay and tutorial flags before it spawns, moves, collides and finally checks
 * for a win or a loss. Moving objects live in Vectors plus a fixed pool of 200 enemy slots.
 * Collision passes only mark an object with status 19, and the matching move pass removes it. Many
 * flags are static and shared with other screens through the static engine reference.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Boss.GameBossBoom;
import com.selrelio.Boss.GameBossShot;
import com.selrelio.Boss.GameSpriteBoss;
import com.selrelio.GameDatabase.DatabasePaotai;
import com.selrelio.GameEffect.GameEffect;
import com.selrelio.GameEffect.GameLightning;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameShot.GameEnemyShot;
import com.selrelio.GameShot.GameShot;
import com.selrelio.GameSprites.GamePaoTai;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.MyMessage.GiftFuHuo;
import com.selrelio.MyMessage.GiftFuHuoDaLiBao;
import com.selrelio.MyMessage.GiftGouMaiTiLi;
import com.selrelio.MyMessage.GiftJinBiBuZu;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.MyMessage.GiftWuQiShengJi;
import com.selrelio.MyMessage.GiftXinShouFuHuo;
import com.selrelio.MyMessage.NoMoneyGiftXinShouDaLiBao;
import com.selrelio.MyMessage.PopUp;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameCheck;
import com.selrelio.Ui.GameContinue;
import com.selrelio.Ui.GameGift;
import com.selrelio.Ui.GameLose;
import com.selrelio.Ui.GameMidMenu;
import com.selrelio.Ui.GameOpen;
import com.selrelio.Ui.GameTestZ;
import com.selrelio.Ui.GameTiger;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.GoldShap;
import com.selrelio.Ui.GoldsJump;
import com.selrelio.Ui.InitTask;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.Ui.PersonalAchievements;
import com.selrelio.map.GameMap;
import com.selrelio.my.GuangGao;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyMath;
import com.selrelio.tools.MyProgressCircle;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorShapeSprite;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;
import com.norsatia.tools.GameMath;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.MyAnimation;
import com.norsatia.tools.PolygonHit;
import com.norsatia.tools.Tools;

import java.util.Vector;

public class GameEngine extends GameScreen implements GameConstant {
	/**
	 * Set in the constructor and again in init_Engine, so static helpers such as addHolidayEff and
	 * add_wujingmoshi, and other classes, reach the live instance through it.
	 */
	public static GameEngine engine;
	/**
	 * Level index. It picks the barrier layout in initMap, indexes MapData.topScore, and switches
	 * off props on levels 0 and 96 and boss knockback on level 14.
	 */
	public static int gameRank;
	public static boolean bugChuLi;
	public GameMap map = new GameMap();// 地图
	public GameSmallBox smallBox = null;// 小箱子
	public GameFlyBrid gameFlyBrid = null;// 鸟
	/**
	 * Fixed pool of enemy slots rather than a growing list. Slots whose type is -1 are idle:
	 * enemyMove skips them and getEnemyTypeToZero counts them.
	 */
	public GameSprite[] enemySprites = new GameSprite[enemyMaxNum];
	public Vector<GameFlyGold> flyGold = new Vector<GameFlyGold>();
	public Vector<GameLightning> lightning = new Vector<GameLightning>(); // 巨型闪电
	public Vector<GameBarrier> gameBarriers = new Vector<GameBarrier>(); // 障碍物
	public Vector<GameBossBoom> bossBoom = new Vector<GameBossBoom>(); // Boss可以丢的炸弹
	public GameWin gw = new GameWin();
	public GameLose gl = new GameLose();
	public GameTestZ gt2 = new GameTestZ();
	public static boolean isPlay; // 播放画面
	public static boolean isTouched;
	public GameSpriteBoss boss;// Boss
	public GameSkills gameSkills; // 技能
	public GameViolent gameViolent; // 狂暴
	public GameBallLightning gameBallLightning; // 闪电球
	/**
	 * Latched true once by isWinGame(). While it is true, no airship, bird or small box can be
	 * spawned and the victory sequence is not restarted.
	 */
	public boolean isWinGame;
	/**
	 * Denominator of the progress bar and of the airship threshold. initMap-time code sets it from
	 * GameWar, or to 1000 in endless mode.
	 */
	public int warAll;
	public static final int enemyMaxNum = 200;// 最多的对象数目
	/**
	 * Raised by setHP_TO_PaoTai. While it is set, runUI eases the displayed HP toward the real HP,
	 * and skillsNotice shows its hints.
	 */
	public boolean isTmpInjue;
	/**
	 * Temporary invincibility. While it is true, setHP_TO_PaoTai ignores damage and isLoseGame
	 * does nothing. addTmpWuDinParticle sets it and removeWuDiDunParticle clears it.
	 */
	boolean isTmpWuDi;
	/**
	 * Cap on holidayIndex. Only initHoliday resets that counter, so each initHoliday call allows
	 * this many holiday effects.
	 */
	public static final int maxHoliday = 1; // 假日活动一次最多塞几张
	public static boolean isMidMenu;
	public static ActorImage midMenuButton;
	public static boolean isaotemadalibao = false;
	/**
	 * Maximum turret HP. initOther reads it from MapData.fangxianInfo for the current base type,
	 * and the HP bar, the repair cost and the refill all scale against it.
	 */
	public static float HP_MAX;
	public static boolean isIntoEndlessMode;
	public static boolean isShowDefense = false; // 是否显示过 解除防御
	public static boolean isSkill = false;
	public static int thisRankFlyRightGold;
	/**
	 * Reset to zero in initOther at the start of each battle, together with thisRankreduceGold.
	 */
	public static int thisRankGetGold;
	public static int thisRankreduceGold;
	/******************************* 假日活动 *****************************/
	public static int[] holidayNum = { 0, 0, 0, 0 };
	/**
	 * Four holiday icons, stacked down the left edge by initHoliday. run() hides them while the
	 * mid menu is open.
	 */
	ActorImage[] holidayImage;
	/**
	 * Static because setHolidayNum is static. setHolidayNum dereferences every entry, so
	 * initHoliday must have run first.
	 */
	static ActorNum[] holidayActorNum;
	/**
	 * Count of holiday effects dropped since initHoliday, compared against maxHoliday.
	 */
	public static int holidayIndex;

	public GameEngine() {
		// Publishes this instance for the static helpers before init or init_Engine runs.
		engine = this;
	}

	@Override
	public void init() {
		// True only on even, nonzero levels other than 96 when GameMain.autoGift() agrees.
		if (is357()) {
			if (!GameMain.isAE())
				GiftSwitchType.giftSwitch(false, true);
		}

		if (GameMain.payType != GameMain.PAY_A && GameMain.ishuodong) {
			initHoliday();
		}

		MyLog.Log("====初始化游戏====");

		if (GameMain.kbz1 == 1) {
			GameMain.myMessage.showBanner(0);
		}
	}

	/******************************* 假日活动 *****************************/
	// 初始化数据
	public void initHoliday() {
		// Rebuilds the four icon/number pairs from the saved GameOpen counters. Entry i sits 50 px
		// below entry i-1: for i = 2 the icon is at y 180 and its number at y 186.
		holidayImage = new ActorImage[4];
		holidayActorNum = new ActorNum[4];
		holidayIndex = 0;
		for (int i = 0; i < holidayImage.length; i++) {
			holidayNum[i] = getNumOfShuJiaKuaiLe(i);
			holidayImage[i] = new ActorImage(1248 + i, 10, 80 + i * 50, 100,
					GameLayer.max);
			holidayActorNum[i] = new ActorNum(10, holidayNum[i], 60,
					80 + i * 50 + 6, 1005, GameLayer.max);
			holidayActorNum[i].setScale(1.3f);
		}
		holidayIndex = 0;
	}

	/**
	 * Maps ids 0 to 3 onto the four GameOpen counters. Any other id falls through to numLe.
	 */
	public int getNumOfShuJiaKuaiLe(int id) {
		if (id == 0) {
			return GameOpen.numShu;
		}
		if (id == 1) {
			return GameOpen.numJia;
		}
		if (id == 2) {
			return GameOpen.numKuai;
		}
		return GameOpen.numLe;
	}

	// 设置/增加假日活动 图片数字
	public static void setHolidayNum() {
		// Pushes holidayNum into the on-screen numbers, back into the GameOpen fields and into
		// four save keys. This method does not call flush, so the keys are written out only when a
		// later flush happens.
		for (int i = 0; i < holidayNum.length; i++) {
			holidayActorNum[i].setNum(holidayNum[i]);
			if (i == 0) { // 分别在四个点击处更新数据
				GameOpen.numShu = holidayNum[0];
			} else if (i == 1) {
				GameOpen.numJia = holidayNum[1];
			} else if (i == 2) {
				GameOpen.numKuai = holidayNum[2];
			} else {
				GameOpen.numLe = holidayNum[3];
			}
		}

		MyGameCanvas.saveData.putInteger("holidayNumShu", holidayNum[0]);
		MyGameCanvas.saveData.putInteger("holidayNumJia", holidayNum[1]);
		MyGameCanvas.saveData.putInteger("holidayNumKuai", holidayNum[2]);
		MyGameCanvas.saveData.putInteger("holidayNumLe", holidayNum[3]);
	}

	// 加入假日活动特效
	public static void addHolidayEff(GameSprite enemy) {
		// Two random early returns gate the drop. Levels that are not a multiple of 3 pass through
		// a second, extra gate, so they can only drop less often than levels 0, 3, 6 and so on.
		if (GameRandom.isSuccess(95)) {
			return; // 概率较低
		}
		if (gameRank % 3 != 0) {
			if (GameRandom.isSuccess(95))
				return;
		}

		// At most maxHoliday effects per initHoliday call, because holidayIndex is never reset
		// elsewhere.
		if (holidayIndex >= maxHoliday)
			return; // 一次只能塞一个图片。
		// The pool of effect types widens with the level. Below level 3 only the first type is
		// used. Below 9 the index comes from GameRandom.result(2), below 18 from result(3), and
		// from result(4) after that. Every placement is offset by -22 on both axes from the enemy
		// position.
		int[] effectTypes = { 26, 27, 28, 29 };
		if (gameRank < 3) {
			engine.addToEffect(enemy.getX() - 22, enemy.getY() - 22,
					effectTypes[0], 0, 100, GameLayer.sprite);
		} else if (gameRank < 9) {
			engine.addToEffect(enemy.getX() - 22, enemy.getY() - 22,
					effectTypes[GameRandom.result(2)], 0, 100, GameLayer.sprite);
		} else if (gameRank < 18) {
			engine.addToEffect(enemy.getX() - 22, enemy.getY() - 22,
					effectTypes[GameRandom.result(3)], 0, 100, GameLayer.sprite);
		} else {
			engine.addToEffect(enemy.getX() - 22, enemy.getY() - 22,
					effectTypes[GameRandom.result(4)], 0, 100, GameLayer.sprite);
		}
		// Counting here, after the effect is added, is what makes the maxHoliday cap hold.
		holidayIndex++;
	}

	/******************************* off *****************************/
	public boolean is357() {
		// Example: level 4 with autoGift true gives true, while levels 0, 3 and 96 always give
		// false.
		return (gameRank % 2 == 0 && gameRank != 0 && gameRank != 96 && GameMain
				.autoGift());
	}

	/**
	 * Replaces every entity collection and refills all 200 enemy slots with fresh GameSprite
	 * objects. Actors still on the stage are not removed here.
	 */
	public void initVector() {
		enemySprites = new GameSprite[enemyMaxNum];// 最多的对象数目
		for (int i = 0; i < enemySprites.length; i++) {
			enemySprites[i] = new GameSprite();
		}
		gameEffects = new Vector<GameEffect>();
		roleShot = new Vector<GameShot>(); // 我方子弹集合
		skillShot = new Vector<GameShot>(); // 技能子弹
		flyGold = new Vector<GameFlyGold>();
		lightning = new Vector<GameLightning>();
		bossShot = new Vector<GameBossShot>();
		enemyShot = new Vector<GameEnemyShot>();
		gameBarriers = new Vector<GameBarrier>();
		bossBoom = new Vector<GameBossBoom>(); // 显示Boss丢的物品
	}

	/**
	 * Loads the wave data for the normal or the endless mode. isStratPlay is cleared in both
	 * branches, so run() does not advance the timeline until addFightStart or the endless start in
	 * init_Engine sets it again.
	 */
	public void initGameWar() {
		if (!isIntoEndlessMode) {
			isStratPlay = false;
			GameWar.initGameWar();
			GameWar.initWar();
		} else {
			isStratPlay = false;
			GameWarEndless.initEndlessMode();
			GameWarEndless.initWar();
		}
	}

	/**
	 * Builds a battle. The order matters: the groups are created before addUi,
	 * initThisRankAndJinDu and initPaoTai attach actors to them. gameSkills exists before
	 * initOther calls initSkillCD. initOther sets hp_hp and HP_MAX before addUi and
	 * resumeLineOfDefense read them.
	 */
	public void init_Engine() {
		GameLose.isLose = false;
		GameBase.isTips = false;
		map.removeObjs();
		curStateGroup = new Group();
		upGroup = new Group();
		downGroup = new Group();
		paoTaiGroup = new Group();
		airShip = null;
		smallBoxBuff = null;
		boss = null;
		MapData.sound.playMusic(0);
		gameSkills = new GameSkills();
		gameViolent = new GameViolent();
		initScreenTouch();
		engine = this;
		initOther();
		addUi();
		resumeLineOfDefense();
		initThisRankAndJinDu();
		initViolentButton();
		initkuangbaozhuangtai();
		initPaoTai();

		// warAll must be set before the first runUI, which divides by it in runThisRankAndJinDu.
		if (!isIntoEndlessMode) {
			warAll = GameWar.getWarAllLen(GameWar.enemyPos);
		} else {
			warAll = 1000; // 无尽模式的总量固定为1000
		}

		initMap();
		addFPS();
		initAddHpParticle();
		gameSkills.initSkills();
		// Both groups start off screen, the top bar 180 px above and the bottom bar 680 px below,
		// and each slides to (0,0) in 0.3 s.
		upGroup.setPosition(0, -180);
		downGroup.setPosition(0, 680);
		// GameAction works as a builder. clean empties the queue, moveTo queues a step and
		// startAction applies it to one actor, so each actor needs its own clean before its steps.
		GameAction.clean();
		GameAction.moveTo(0, 0, 0.3f);
		GameAction.startAction(upGroup, true, 1);

		GameAction.clean();
		GameAction.moveTo(0, 0, 0.3f);
		GameAction.startAction(downGroup, true, 1);

		GameStage.addActorToTopLayer(upGroup);
		GameStage.addActorByLayIndex(downGroup, 1500, GameLayer.sprite);
		GameStage.addActorByLayIndex(paoTaiGroup, 5000, GameLayer.ui);
		GameTeach.StartTeach(7);
		// With HP below maximum the refill prompt opens first, and its handlers call addFightStart
		// later. Otherwise the normal mode starts the countdown, and the endless mode starts
		// spawning at once.
		if (hp_hp < HP_MAX) { // 血量未满时先弹出回血
			initIsAddHp();
		} else {
			if (!isIntoEndlessMode) { // 正常模式，不是引导时，才播放
				// Returning here during the tutorial also skips the plant and tiger button cleanup
				// and the BetterPlant_Time_Max reset below.
				if (GameTeach.isTeach && GameTeach.isTeachRun) {
					return;
				}
				addFightStart();
			} else {
				GameWarEndless.addFinghting();
				isStratPlay = true; // 无尽模式 直接播放敌人
				timeIndex = 0;
			}
		}
		removePlantButton();
		// -1 switches off the temporary-upgrade countdown in runPlantButton.
		BetterPlant_Time_Max = -1;
		removeTigterButton();
		if (gameRank == 0) {
			if (GameTeachOther.isTeach_baoxiang) {
				GameTeachOther.initTeachbaoxiang(); // 如果是第一关 则引导宝箱
			}
		}
	}

	/******************* 障碍物 **********************/
	int BarrierXY_mutong[][] = null; // 木桶
	int BarrierXY_youqitong[][] = null; // 油漆桶
	int BarrierXY_shizhuzi[][] = null; // 石柱子
	/**
	 * Not spawned by initMap. These points are only candidate spawn spots that
	 * initzhangaiwushenghuashiguan picks from at random.
	 */
	int BarrierXY_chuangsongzhu[][] = null; // 传送柱
	/**
	 * Last chosen candidate point, kept for the type-3 barrier spawn.
	 */
	int Barrier_shenghuashiguanX = 0; // 生化试管生成点
	int Barrier_shenghuashiguanY = 0;
	/**
	 * Incremented per enemy death in enemyMove outside the tutorial, and reset to 0 by initOther
	 * and each time runzhangaiwushenghuashiguan spawns.
	 */
	int BarrierNum_shenghuashiguan = 0; // 障碍物生化试管创建计数

	/**
	 * Picks the per-level coordinate tables. Levels 0 and above 23 get none. Only the mutong,
	 * youqitong and shizhuzi tables are spawned here, each with its own pixel offset in its init
	 * method.
	 */
	private void initMap() { //

		switch (gameRank) {

		case 0:
			BarrierXY_mutong = BarrierXY_youqitong = BarrierXY_shizhuzi = BarrierXY_chuangsongzhu = null;
			break;
		case 1:
			BarrierXY_mutong = new int[][] { { 280, 160 }, { 440, 160 } };
			BarrierXY_youqitong = BarrierXY_shizhuzi = BarrierXY_chuangsongzhu = null;
			break;
		case 2:
			BarrierXY_mutong = new int[][] { { 270, 120 }, { 450, 120 },
					{ 400, 160 } };
			BarrierXY_youqitong = BarrierXY_shizhuzi = BarrierXY_chuangsongzhu = null;
			break;
		case 3:
			BarrierXY_mutong = new int[][] { { 270, 120 }, { 450, 120 } };
			BarrierXY_youqitong = BarrierXY_chuangsongzhu = null;
			BarrierXY_shizhuzi = new int[][] { { 390, 180 } };
			break;
		case 4:
			BarrierXY_mutong = BarrierXY_youqitong = BarrierXY_chuangsongzhu = null;
			BarrierXY_shizhuzi = new int[][] { { 380, 160 }, { 280, 160 },
					{ 440, 160 } };
			break;
		case 5:
			BarrierXY_mutong = new int[][] { { 250, 180 }, { 490, 180 } };
			BarrierXY_youqitong = null;
			BarrierXY_shizhuzi = new int[][] { { 400, 120 } };
			BarrierXY_chuangsongzhu = new int[][] { { 290, 160 },
					{ 320, 180 }, { 440, 160 } };
			break;
		case 6:
			BarrierXY_mutong = new int[][] { { 320, 200 }, { 480, 200 } };
			BarrierXY_youqitong = new int[][] { { 380, 120 } };
			BarrierXY_shizhuzi = null;
			BarrierXY_chuangsongzhu = new int[][] { { 300, 230 },
					{ 450, 210 } };
			break;
		case 7:
			BarrierXY_mutong = new int[][] { { 300, 200 }, { 500, 230 } };
			BarrierXY_youqitong = new int[][] { { 350, 100 } };
			BarrierXY_shizhuzi = new int[][] { { 400, 140 } };
			BarrierXY_chuangsongzhu = new int[][] { { 360, 180 },
					{ 480, 240 }, { 300, 240 }, { 420, 290 } };
			break;
		case 8:
			BarrierXY_mutong = null;
			BarrierXY_youqitong = new int[][] { { 340, 80 }, { 460, 80 } };
			BarrierXY_shizhuzi = null;
			BarrierXY_chuangsongzhu = new int[][] { { 350, 180 },
					{ 450, 240 }, { 300, 240 }, { 400, 300 } };
			break;
		case 9:
			BarrierXY_mutong = new int[][] { { 330, 200 }, { 470, 200 } };
			BarrierXY_youqitong = new int[][] { { 450, 100 } };
			BarrierXY_shizhuzi = new int[][] { { 400, 160 } };
			BarrierXY_chuangsongzhu = new int[][] { { 320, 180 },
					{ 240, 210 }, { 500, 280 }, { 420, 190 } };
			break;
		case 10:
			BarrierXY_mutong = new int[][] { { 320, 180 } };
			BarrierXY_youqitong = null;
			BarrierXY_shizhuzi = new int[][] { { 350, 200 }, { 430, 200 } };
			BarrierXY_chuangsongzhu = new int[][] { { 350, 180 },
					{ 400, 210 }, { 500, 280 }, { 450, 280 } };
			break;
		case 11:
			BarrierXY_mutong = new int[][] { { 300, 200 }, { 500, 200 } };
			BarrierXY_youqitong = new int[][] { { 355, 120 }, { 425, 120 } };
			BarrierXY_shizhuzi = null;
			BarrierXY_chuangsongzhu = new int[][] { { 300, 200 },
					{ 400, 180 }, { 480, 200 }, { 400, 260 } };
			break;
		case 12:
			BarrierXY_mutong = null;
			BarrierXY_youqitong = new int[][] { { 350, 120 } };
			BarrierXY_shizhuzi = new int[][] { { 390, 200 } };
			BarrierXY_chuangsongzhu = new int[][] { { 200, 180 },
					{ 280, 160 }, { 450, 240 }, { 300, 120 }, { 520, 200 } };
			break;
		case 13:
			// The chained assignment makes mutong and youqitong the same array, so on level 13
			// barriers of types 0 and 1 spawn from the same two points, differing only by their
			// +28 and +25 x offsets.
			BarrierXY_mutong = BarrierXY_youqitong = new int[][] { { 360, 80 },
					{ 440, 80 } };
			BarrierXY_shizhuzi = new int[][] { { 320, 200 }, { 480, 200 } };
			BarrierXY_chuangsongzhu = new int[][] { { 240, 220 },
					{ 360, 160 }, { 400, 200 }, { 480, 160 }, { 500, 220 } };
			break;
		case 14:
			BarrierXY_mutong = null;
			BarrierXY_youqitong = new int[][] { { 320, 120 }, { 480, 120 } };
			BarrierXY_shizhuzi = new int[][] { { 320, 160 }, { 360, 160 },
					{ 400, 160 } };
			BarrierXY_chuangsongzhu = new int[][] { { 240, 260 },
					{ 360, 240 }, { 400, 240 }, { 480, 220 }, { 480, 260 } };
			break;
		case 15:
			BarrierXY_mutong = new int[][] { { 320, 120 }, { 480, 120 } };
			BarrierXY_youqitong = null;
			BarrierXY_shizhuzi = new int[][] { { 360, 200 }, { 440, 200 } };
			BarrierXY_chuangsongzhu = new int[][] { { 300, 200 },
					{ 360, 210 }, { 420, 240 }, { 480, 260 }, { 480, 220 } };
			break;
		case 16:
			BarrierXY_mutong = null;
			BarrierXY_youqitong = new int[][] { { 300, 180 }, { 480, 180 } };
			BarrierXY_shizhuzi = new int[][] { { 320, 120 }, { 420, 120 } };
			BarrierXY_chuangsongzhu = new int[][] { { 320, 230 },
					{ 360, 210 }, { 420, 200 }, { 480, 260 }, { 480, 240 } };
			break;
		case 17:
			BarrierXY_mutong = null;
			BarrierXY_youqitong = new int[][] { { 380, 80 } };
			BarrierXY_shizhuzi = new int[][] { { 300, 120 }, { 460, 120 } };
			BarrierXY_chuangsongzhu = new int[][] { { 240, 260 },
					{ 360, 210 }, { 360, 320 }, { 480, 260 }, { 480, 240 } };
			break;
		case 18:
			BarrierXY_mutong = new int[][] { { 300, 80 }, { 460, 80 } };
			BarrierXY_youqitong = null;
			BarrierXY_shizhuzi = new int[][] { { 340, 120 }, { 400, 120 },
					{ 460, 120 } };
			BarrierXY_chuangsongzhu = new int[][] { { 300, 230 },
					{ 380, 280 }, { 450, 240 }, { 240, 160 }, { 500, 180 } };
			break;
		case 19:
			BarrierXY_mutong = new int[][] { { 320, 100 }, { 480, 100 } };
			BarrierXY_youqitong = new int[][] { { 360, 120 } };
			BarrierXY_shizhuzi = new int[][] { { 300, 160 }, { 420, 160 } };
			BarrierXY_chuangsongzhu = new int[][] { { 120, 250 },
					{ 360, 220 }, { 420, 200 }, { 480, 260 }, { 480, 240 } };
			break;
		case 20:
			BarrierXY_mutong = new int[][] { { 320, 200 }, { 480, 240 } };
			BarrierXY_youqitong = new int[][] { { 360, 80 }, { 440, 100 } };
			BarrierXY_shizhuzi = new int[][] { { 340, 120 }, { 480, 120 } };
			BarrierXY_chuangsongzhu = new int[][] { { 320, 230 },
					{ 360, 270 }, { 420, 280 }, { 480, 220 }, { 480, 240 } };
			break;
		case 21:
			BarrierXY_mutong = null;
			BarrierXY_youqitong = new int[][] { { 350, 120 } };
			BarrierXY_shizhuzi = new int[][] { { 390, 200 } };
			BarrierXY_chuangsongzhu = new int[][] { { 200, 180 },
					{ 280, 160 }, { 450, 240 }, { 300, 120 }, { 520, 200 } };
			break;
		case 22:
			BarrierXY_mutong = new int[][] { { 320, 180 }, { 480, 180 } };
			BarrierXY_youqitong = null;
			BarrierXY_shizhuzi = new int[][] { { 360, 200 }, { 440, 200 } };
			BarrierXY_chuangsongzhu = new int[][] { { 280, 200 },
					{ 380, 280 }, { 400, 280 }, { 260, 260 }, { 560, 220 } };
			break;
		case 23:
			BarrierXY_mutong = new int[][] { { 320, 120 } };
			BarrierXY_youqitong = new int[][] { { 360, 80 }, { 440, 80 } };
			BarrierXY_shizhuzi = new int[][] { { 340, 120 }, { 420, 120 } };
			BarrierXY_chuangsongzhu = new int[][] { { 320, 230 },
					{ 360, 270 }, { 420, 200 }, { 480, 260 }, { 480, 240 } };
			break;

		default:
			BarrierXY_mutong = null;
			BarrierXY_youqitong = null;
			BarrierXY_shizhuzi = null;
			BarrierXY_chuangsongzhu = null;
			break;
		}
		// The map is always initialised with 0, whatever the level.
		map.init(0);

		// Barriers are left out while the tutorial runs, so tutorial waves meet an empty field.
		if (!GameTeach.isTeach) { // 不是引导时 才使用障碍物。
			initzhangaiwumutong(); // 如果存在障碍物要加载
			initzhangaiwuyouqitong();
			initzhangaiwu_shizhuzi();
		}
	}

	/** 创建障碍物木桶 */
	public void initzhangaiwumutong() {
		// Adds one type-0 barrier per point, shifted by (+28, +33). Example: level 1's first point
		// (280,160) becomes (308,193).
		if (BarrierXY_mutong == null)
			return;
		for (int i = 0; i < BarrierXY_mutong.length; i++) {
			addBarrier((byte) 0, BarrierXY_mutong[i][0] + 28,
					BarrierXY_mutong[i][1] + 33, 0);
		}
	}

	/** 创建障碍物油漆桶 */
	public void initzhangaiwuyouqitong() {
		// Adds type-1 barriers with a (+25, +33) shift.
		if (BarrierXY_youqitong == null)
			return;
		for (int i = 0; i < BarrierXY_youqitong.length; i++) {
			addBarrier((byte) 1, BarrierXY_youqitong[i][0] + 25,
					BarrierXY_youqitong[i][1] + 33, 0);
		}
	}

	/** 创建障碍物石柱子 */
	public void initzhangaiwu_shizhuzi() {
		// Adds type-2 barriers with a (+25, +33) shift. buttleAttackBarrier lets shots pass
		// through this type while violent mode is open.
		if (BarrierXY_shizhuzi == null)
			return;
		for (int i = 0; i < BarrierXY_shizhuzi.length; i++) {
			addBarrier((byte) 2, BarrierXY_shizhuzi[i][0] + 25,
					BarrierXY_shizhuzi[i][1] + 33, 0);
		}
	}

	/** 在随机的传送柱位置创建生化试管 */
	public void initzhangaiwushenghuashiguan() {
		// The empty-array check keeps GameRandom.result from being called with 0 and the index
		// from falling outside the table.
		if (BarrierXY_chuangsongzhu == null)
			return;
		if (BarrierXY_chuangsongzhu.length == 0)
			return; 
		int index = GameRandom.result(BarrierXY_chuangsongzhu.length);
		Barrier_shenghuashiguanX = BarrierXY_chuangsongzhu[index][0];
		Barrier_shenghuashiguanY = BarrierXY_chuangsongzhu[index][1];
		// The chosen index is passed as the barrier id, so the barrier knows which candidate point
		// it occupies.
		addBarrier((byte) 3, Barrier_shenghuashiguanX,Barrier_shenghuashiguanY, index); 
	}

	/** 生成随机生化试管 */
	private void runzhangaiwushenghuashiguan() {
		// During the tutorial this runs only in a boss fight, and it needs a level that has
		// candidate points.
		if (GameTeach.isTeach && boss == null)
			return;
		if (BarrierXY_chuangsongzhu == null)
			return;
		// Only one type-3 barrier may exist at a time. Kills still raise the counter meanwhile, so
		// a new one can appear as soon as the old one is removed.
		if (getBarrierTypeNum(3) >= 1) { // 屏幕只出现1个生化试管
			return;
		}
		// Spawns on the 32nd counted kill since the last reset, and the counter is cleared before
		// the spawn.
		if (BarrierNum_shenghuashiguan > 31) { // 死亡敌人计数超过31后生成一个生化试管
			BarrierNum_shenghuashiguan = 0;
			initzhangaiwushenghuashiguan();
		}
	}

	/******************* 炮台 ************/
	public int paoTaiType; // 刚进游戏的炮台类型

	private void initPaoTai() {
		// The turret starts as the id in the first slot of MapData.dagou. upGroup and paoTaiGroup
		// must already exist, because both are used below.
		paoTai = new GamePaoTai(MapData.dagou[0]);

		paoTaiGroup.setPosition(0, 680);
		GameAction.clean();
		GameAction.moveTo(0, 0, 0.3f);
		GameAction.startAction(paoTaiGroup, true, 1);

		// Icon of the active turret in the top bar. A slot tap in initChoosePaoTai replaces it
		// with the new turret's icon.
		mainPaoTai = new ActorImage(
				getChoosePaoTaiID(MapData.dagou[0]));
		mainPaoTai.setOrigin(mainPaoTai.getOriginX(), mainPaoTai.getOriginY());
		mainPaoTai.setPosition(-2, -1);
		mainPaoTai.setScale(0.8f);
		upGroup.addActor(mainPaoTai);
		initChoosePaoTai(MapData.dagou);
	}

	/**
	 * Resets the per-battle state. gameSkills must already exist because initSkillCD is called on
	 * it first.
	 */
	private void initOther() {
		GameCombo.initCombo();
		gameSkills.initSkillCD();
		GameCheck.checkTaskAndPersonal();
		// Flags from the previous battle are cleared here, so a replay does not inherit win, lose,
		// menu or tutorial pauses.
		isPlay = true;
		GameWin.isWin = false;
		GameLose.isLose = false;
		isWinGame = false;
		isMidMenu = false;
		GameTeach.isTeachRun = false;
		PersonalAchievements.isAchievement = false;
		isAddHp = false;
		isAddkaijujingbifangun = false;
		isStratShowWin = false;
		isStratPlay = false;
		isTeachXiuFuOne = false;
		isCanNoticeSkills = false;
		isTmpWuDi = false;
		isFlyOne = false;
		isTmpInjue = false;
		isTmpWare = false;
		isUseResumeHP = false;
		isGetNewPlant = false;
		isNewPlantButton = false;
		GameBase.isTips = false;
		isUseOtherPlant = false;
		BetterPlant_Time_Max = -1;
		BarrierNum_shenghuashiguan = 0;
		isNewPlantButton = false;
		plantButtonShowTime = 0;
		paoTaiType = MapData.playInfo[2];
		// HP carries over between battles through the saved baseNum[2]. Example: a saved 60
		// against an HP_MAX of 100 makes init_Engine open the refill prompt.
		tmp_Hp = hp_hp = MapData.baseNum[2];
		HP_MAX = MapData.fangxianInfo[MapData.playInfo[2]][1];
		reduceZSNum = 0;
		timeIndex = 0;
		tmp_Score = 0;
		score = 0;
		isTmpScore = false;
		thisRankGetGold = 0;
		thisRankreduceGold = 0;
		warThis = 0;
		tmp_Ware = 0;
		// -1 marks the screen shake as idle. addSnakeIndex arms it.
		snakeIndex = -1;
		initShangXue();
		initEverythingProp(); // 初始化小飞机、小宝箱、大鸟
	}

	/**
	 * Per-frame update. The early returns form layers: tutorial and overlay checks come first,
	 * then runUI, then popups and the win or lose state, then skills, and only after that
	 * spawning, movement and collisions. An earlier return freezes everything below it.
	 */
	@Override
	public void run() {
		if (GameMain.payType != GameMain.PAY_A
				&& GameMain.ishuodong) { // A包不提供假日活动
			if (isMidMenu) { // 中场菜单
				for (int i = 0; i < holidayImage.length; i++) { // 关闭所有图片
					holidayImage[i].setVisible(false);
					holidayActorNum[i].setVisible(false);
				}
			} else {
				for (int i = 0; i < holidayImage.length; i++) { // 打开所有图片
					holidayImage[i].setVisible(true);
					holidayActorNum[i].setVisible(true);
				}
			}
		}
		// Level 0 never lets the real HP drop under 20, so the first battle cannot be lost.
		if (gameRank == 0) { // 引导关卡炮台血量不低于20
			if (hp_hp < 20) {
				hp_hp = 20;
			}
		}

		if (gt2.tempArray1 != null) {
			gt2.starEffRun_paihangbang(gt2.rankingBoard1, gt2.tempArray1, 0);
			gt2.starEffRun_paihangbang(gt2.rankingBoard2, gt2.tempArray2, 1);
		}

		PersonalAchievements.otherUsePersonal();
		InitTask.otherUseTask();
		GameCheck.checkTempAchi();

		gameSkills.runHeDanNum();
		gameSkills.runWuDiDunNum();
		gameSkills.runHanBingZhenNum();
		/** 有广告时，技能次数用完后显示广告标识 */
		if (GameMain.myMessage.isAD()) {
			if (MapData.skillInfo[0][0] <= 0) {
				gameSkills.hanBingZhenAD.setVisible(true);
			} else {
				gameSkills.hanBingZhenAD.setVisible(false);
			}
			if (MapData.skillInfo[1][0] <= 0) {
				gameSkills.wuDiDunAD.setVisible(true);
			} else {
				gameSkills.wuDiDunAD.setVisible(false);
			}
			if (MapData.skillInfo[2][0] <= 0) {
				gameSkills.heDanAD.setVisible(true);
			} else {
				gameSkills.heDanAD.setVisible(false);
			}
		}
		runShake(); // 震屏
		if (GameContinue.isRunNum) {
			GameContinue.runNum();
		}
		GoldsJump.runMove();
		// Tutorial steps return before runUI, so the HP bar and the score freeze as well.
		if (GameTeach.isTeach && GameTeach.isTeachRun) { // 游戏引导中
			return;
		}
		if (GameTeachOther.isTeach_baoxiang && GameTeach.isTeachRun) {
			return;
		}
		if (GameTeachOther.isTeach_zhuanpan && GameTeach.isTeachRun) {
			return;
		}

		if (GameWin.isDraw) {
			gw.drawNum();
		}
		if (GameMain.isWenXinTiShi) {
			return;
		}

		// runUI runs before the popup and win/lose checks, so the HP and score counters keep
		// animating under those overlays.
		runUI(); // 跑UI
		runFPS(); // FPS
		if (GameBase.isTips) {
			return;
		}
		if (GameMain.isGameExit) {
			return;
		}
		if (GameMain.isYDExit) {
			return;
		}
		if (GameMain.isFestivalLottery) {
			return;
		}
		// The refill prompt's timer sits before the isAddHp return below, otherwise the prompt
		// could never time out.
		runAddHp_caijian();

		// The win and lose result animations run before the isWin and isLose returns that stop
		// gameplay.
		if (GameLose.isLoseOver) { // 显示结算时跑动画
			gl.runLose();
		}

		if (GameWin.isWinOver) { // 显示结算时跑动画
			gw.runWin();
		}
		if (isGetNewPlant) { // 获得新炮台的界面显示中
			return;
		}
		if (isMidMenu) {
			return;
		}
		if (GameWin.isWin) {
			return;
		}
		if (GameLose.isLose) {
			return;
		}
		if (isAddHp) { // 回血弹框显示中 就暂停
			return;
		}
		if (GameTiger.startTiger) {
			GameTiger.runTiger();
		}
		if (GameTiger.isRunShan) {
			GameTiger.runTigers();
		}
		if (GoldShap.isGoldJump) {
			GoldShap.runGold();
		}
		if (GameTiger.isStopTiger) {
			return;
		}
		if (GameTiger.isTips) {
			return;
		}
		// Refill animation, tutorial and skills still run while isSkill or gameSkills.isUseSkills
		// freeze the battlefield below.
		runAddHp();
		GameTeach.runEngineTeach();
		gameSkills.runSkills(); // 跑技能
		moveEffect(); // 动画
		if (isSkill) {
			return;
		}
		if (gameSkills.isUseSkills) {
			return;
		}
		skillsNotice(); // 技能提示
		runBoss(); // Boss运行

		runLineOfDefense(); // 检测HP生命 小于50%出现修复防线
		// The turret fires only when both flags are false.
		if (!gameViolent.isEnemyCanMove && !GameWar.isCanFaShe) {
			paoTai.run();
		}

		runQiTing(); // 气艇
		runkuangbaozhuagntai();
		runshandianqiu();
		GameAirShipPreciousBox.runPreciousBox(); // 空投宝箱
		runSmallBox(); // 小箱子
		GameTeachOther.runTeach_disanguanzuojiantishi(1);
		runSmallBoxBuff(); // 小宝箱Buff
		runFlyBrid(); // 飞行小鸟
		moveFlyGold();
		moveLightning(); // 闪电
		runPlantButton(); // 变异植物
		runTigterButton(); // 老虎按钮
		runBetterPlantButton();
		runzhangaiwushenghuashiguan(); // 生化试管障碍物

		moveBossBoom(); // Boss丢炸弹

		// The wave timeline advances only after addFightStart, or the endless branch of
		// init_Engine, has set isStratPlay.
		if (!isIntoEndlessMode) {
			if (isStratPlay) {
				timeIndex++; // 时间轴
				GameWar.run(); // 小怪

			}
		}

		else { // 无尽模式
			if (isStratPlay) {
				GameWarEndless.runOtherEffect();
				GameWarEndless.runWarEndless_gudingdian(); // 无尽模式跑固定点
			}
		}
		runEverythingProp(); // 管理 小飞机 小宝箱 大鸟
		// Enemies stay frozen while gameViolent.isEnemyCanMove is true, which also blocks the
		// turret above.
		if (!gameViolent.isEnemyCanMove) {
			enemyMove(); // 敌人运行
		}
		// Moving before the collision passes means a shot marked with status 19 in this frame is
		// removed in the next frame's moveShot. skillShot is not moved in this method.
		moveShot(roleShot); // 炮弹
		moveBossShot(); // Boss发射的子弹
		/************************** 碰撞区域 ********************************/
		buttleCheckMaonsters(); // 炮弹 碰撞 敌人
		buttleAttackQiTing(); // 攻击小飞机
		buttleAttackSmallBox(); // 攻击小箱子
		buttleAttackFlyGold(); // 攻击飞的金子
		buttleAttackBoss(); // 攻击Boss
		buttleAttackFlyBrid(); // 攻击小鸟
		moveBarrier(); // 运行障碍物
		buttleAttackBarrier(); // 攻击障碍物
		ButtleCheckBossShot(); // 检测Boss的子弹
		moveEnemyShot(); // 运行小怪子弹
		// Counts seconds in frame time. The counter is reset every 20 s only for PAY_D; for other
		// pay types it keeps growing.
		Mtanlibao_20 += Gdx.graphics.getDeltaTime();
		if (GameMain.payType == GameMain.PAY_D && Mtanlibao_20 >= 20) {
			Mtanlibao_20 = 0;
			System.out.println("=======取消游戏中20之后自动弹出的插屏=====");
		}
		// The win check runs before the loss check, so when both conditions hold in one frame the
		// win latch is set first.
		isWinGame();
		isLoseGame();
	}

	/**
	 * Writes the stored HP, not hp_hp, and drops the fraction. Example: 87.9 is saved as 87.
	 */
	public static void setHp(float setTmpHp) {
		MapData.tempHp = MapData.baseNum[2] = (int) setTmpHp;
	}

	// ***********************小飞机、小宝箱、大鸟****************************
	private int airShipIndex = 10; // 小飞机出现的概率，每次判定失败后 +3
	/**
	 * Counts frames. Before a spawn it paces the rolls; after a spawn runEverythingProp reuses it
	 * as the cooldown.
	 */
	private int showTimeForAirShipCD = 0; // 小飞机 计时器
	private boolean isShowTimeForAirShip = false; // 是否出现了小飞机

	private int flyBridIndex = 30; // 大鸟出现的概率，每次判定失败后 +3
	private int showTimeForFlyBridCD = 0; // 大鸟 计时器
	private boolean isShowTimeForFlyBrid = false; // 是否出现了大鸟

	/**
	 * Reset to 10 on spawn, on cooldown end and on box destruction; not read in the code here.
	 */
	private int smallBoxIndex = 10;
	private int showTimeForSmallBoxCD = 0; // 小宝箱 计时器
	private boolean isShowTimeForSmallBox = false; // 是否出现了小宝箱
	/**
	 * Counts the enemies killed outside the tutorial. It gates the small box (more than 10) and
	 * the airship (more than warAll / 2).
	 */
	private int enemyDeadIndex = 0; // 敌方死亡数目

	boolean isUseResumeHP = false;
	GameParticle choosePTParticle;
	public Group downGroup;
	public Group upGroup, paoTaiGroup;
	ActorImage leftDB, rightDB, leftDB1;
	/**
	 * Clipped images: hp is the HP bar and war is the wave progress bar. Their visible widths are
	 * set each frame.
	 */
	public ActorClipImage hp, war;
	ActorImage mainPaoTai, paoTaiDB, ui_deFenDB, ui_goldDB;
	public ActorImage paoTaiDiZuo, paoTaiDiZuoBG, paoTaiDiZuoDB, paoTaiDiZuoFangHu;
	ActorNum hpNum;
	public ActorNum Score, Gold, button_PlantTime;
	private ActorImage button_ViolentDB, button_ViolentTB, button_ViolentGoldTB,
			button_Tiger, button_TigerBG, button_TigerTimeBG, button_Plant,
			button_Plant_DaZhe, button_thisBetterPlant, button_PlantTimeDB;
	private ActorNum button_ViolentNum;
	GameParticle playStrat;
	public Vector<GameBossShot> bossShot = new Vector<GameBossShot>();
	public GameAirShip airShip = null;
	public static GameSmallBoxBuff smallBoxBuff;
	/**
	 * Direction values handed at random to each new GameSmallBox.
	 */
	int[] dirSmallBox = { 2, 3 };
	/**
	 * Buff ids chosen at random by initSmallBoxBuff.
	 */
	int[] particleName2 = { 1, 2, 3, 4 };
	public GamePaoTai paoTai;
	public int snakeIndex = -1;
	public boolean isSnake = false;
	boolean isStratShowWin = false;
	/**
	 * Displayed HP. runUI eases it toward hp_hp, and isLoseGame tests it rather than hp_hp.
	 */
	public static float tmp_Hp = 0;
	/**
	 * Real HP. Damage subtracts from it at once, and refills add to it per frame in runAddHp.
	 */
	public float hp_hp;
	/**
	 * Target value for the progress count. tmp_Ware climbs toward it by 1 per frame while
	 * isTmpWare is set.
	 */
	public int warThis = 0;
	private int tmp_Ware = 0;
	private int tmp_Score = 0;
	public static int score;
	/**
	 * Alpha of the HP bar while it flashes at low HP, bouncing between 0.45 and 1.
	 */
	private float showHPAlpha = 1;
	private boolean isShowHPAlpha = false;
	boolean isTmpWare = false;
	public static boolean isTmpScore = false;
	public Vector<GameEnemyShot> enemyShot = new Vector<GameEnemyShot>();
	public Vector<GameShot> roleShot = new Vector<GameShot>();
	public Vector<GameShot> skillShot = new Vector<GameShot>(); // 技能子弹
	public Vector<GameEffect> gameEffects = new Vector<GameEffect>();
	/**
	 * Screen positions of the four turret slot icons, indexed like paoTaiID.
	 */
	private int[][] paoTaiPos = { { 568, 428 }, { 625, 428 }, { 682, 428 },
			{ 738, 428 } };
	ActorImage[] smallPaoTai;
	/**
	 * Copy of MapData.dagou taken by initChoosePaoTai. -1 marks an empty slot.
	 */
	static int[] paoTaiID;
	/**
	 * Index of the selected slot. initChoosePaoTai resets it to 0 and slot taps change it.
	 */
	private int paoTaiButtleID = 0;
	ActorImage hurt;
	boolean isHurt = false;
	ActorImage jiesuoBase, jieSuoDB, jieSuoQuan, jieSuoZi, jieSuoZhaoMu,
			newPlant_body, newPlant_head;
	Group jieSuoGroup;
	ActorImage resultHp;
	ActorNum resultHpNum;
	GameParticleGroup vecoryParticleGroup;
	public int delayIndex;
	int fps;
	int qipaoX = 0;
	int qipaoY = 0;
	int zhaoHuanX = 0;
	int zhaoHuanY = 0;
	float Mtanlibao_20;

	/**
	 * Resets the spawn chances, the timers and the "shown" latches of all three props.
	 */
	private void initEverythingProp() {  
		airShipIndex = 10; 
		showTimeForAirShipCD = 0;
		isShowTimeForAirShip = false;
 
		flyBridIndex = 30; 
		showTimeForFlyBridCD = 0;
		isShowTimeForFlyBrid = false;

		smallBoxIndex = 10;
		showTimeForSmallBoxCD = 0;
		isShowTimeForSmallBox = false;
		enemyDeadIndex = 0;
	}

	/**
	 * 小飞机出现判定
	 */
	public void addAirShipProp() {  
		 
		// Three early exits: the turntable tutorial, a battle already won, and levels 0 and 96.
		if (GameTeachOther.isTeach_zhuanpan) { 		//在引导关卡，是没有小飞机道具的。
			return;
		}
		if (isWinGame) { 	// 通关之后不管
			return;
		}
		if (gameRank == 0 || gameRank == 96) {
			return;
		}
		if (isShowTimeForAirShip)
			return;

		// With this flag set, the airship appears at once on any frame when none is cooling down.
		if(GuangGao.isOpenQiTing){
			initQiting();	airShipIndex = 10; 	showTimeForAirShipCD = 0; 	  isShowTimeForAirShip = true;
		} 
		else {
			// Integer division: with warAll 70 the rolls begin after 36 kills.
			if (enemyDeadIndex > (warAll / 2) ) {		//一半的敌人死亡后
				showTimeForAirShipCD++;
				// Java reads this as (counter % 30) * 6 == 0, so a roll happens every 30th frame.
				if (showTimeForAirShipCD % 30*6 == 0) {
					if (GameRandom.isSuccess(airShipIndex += 3)) {
						initQiting(); // 掉落出小飞机
						airShipIndex = 10; 
						showTimeForAirShipCD = 0;
						isShowTimeForAirShip = true;
					}
				}
			}
		}
	}

	/**
	 * 大鸟出现判定
	 */
	public void addFlyBridProp() {
		// Levels 0, 1 and 96 never get the bird, nor does a battle already won.
		if (isWinGame) {		// 通关之后不管
			return;
		}
		if (gameRank == 0 || gameRank == 1 || gameRank == 96)
			return; 
			
		// While the latch is set, runEverythingProp owns the counter as a cooldown.
		if (isShowTimeForFlyBrid) return;
		showTimeForFlyBridCD++;
		// No roll happens during the first 300 frames. After that a roll happens every 30th frame,
		// since the % is taken before the *5, starting at chance 33.
		if (showTimeForFlyBridCD > 300 ) {
			if ( showTimeForFlyBridCD % 30*5 == 0) {
				if (GameRandom.isSuccess(flyBridIndex += 3)) {
					initFlyBrid();	// 掉落出大鸟
					flyBridIndex = 30;
					showTimeForFlyBridCD = 0;
					isShowTimeForFlyBrid = true;
				}
			}
		}
	}

	/**
	  * 小宝箱出现判定
	  */
	public void addSmallBoxProp() {

		// Called from enemyMove on every death. Besides the tutorial, levels 0 and 96 and a battle
		// already won are excluded.
		if (GameTeachOther.isTeach_baoxiang) {		// 在引导不出现小宝箱。
			return;
		}
		if (isWinGame) {
			return;
		}
		if (gameRank == 96) {
			return;
		}
		if (gameRank == 0) {
			return;
		}
		if (isShowTimeForSmallBox) return;
		if (smallBox == null) {
			// The box goes in at (400,-150). With GameMain.isA() the box is skipped, but the
			// cooldown latch is still set, so none appears for the next 2400 frames either.
			if (enemyDeadIndex > 10) { 		// 死亡超过10个敌人后出现
				MyLog.Log("死亡10个敌人,就出现箱子了，弹出广告");
				
				if(!GameMain.isA()){
					initSmallBox(400,-150);
				}
				smallBoxIndex = 10;
				showTimeForSmallBoxCD = 0;
				isShowTimeForSmallBox = true;
			}
		}
	}

	/**
	 * While a boss is alive, neither the spawn rolls nor the cooldowns advance.
	 */
	private void runEverythingProp() {
		if (isWinGame) {
			return;
		}
		if (boss != null) { // 出现Boss 小飞机、小宝箱、大鸟都不出现
			return;
		}
		addFlyBridProp(); 		// 大鸟出现
		if (isShowTimeForFlyBrid) {
			showTimeForFlyBridCD++;
			// The bird cooldown ends 2401 frames after its spawn and resets its chance to 30.
			if (showTimeForFlyBridCD > 60 * 40) { 	// 计时结束后才会有下一只
				flyBridIndex = 30;
				showTimeForFlyBridCD = 0;
				isShowTimeForFlyBrid = false;
			}
		}
		if (!GameTeachOther.isTeach_zhuanpan) {
			addAirShipProp();
			if (isShowTimeForAirShip) {
				showTimeForAirShipCD++;
				// The airship cooldown ends after 4201 frames.
				if (showTimeForAirShipCD > 70 * 60) {  			// 计时结束后才会有下一只
					showTimeForAirShipCD = 0;
					isShowTimeForAirShip = false;
				}
			}
		}
		// 不存在小宝箱的引导关。
		if (!GameTeachOther.isTeach_baoxiang) {
			if (isShowTimeForSmallBox) {
				showTimeForSmallBoxCD++;
				// The box cooldown ends after 2401 frames and needs a fresh kill to spawn again.
				if (showTimeForSmallBoxCD > 60 * 40) { // 计时结束后才会有下一个
					smallBoxIndex = 10;
					showTimeForSmallBoxCD = 0;
					isShowTimeForSmallBox = false;
				}
			}
		}
	}

	/**
	 * Types 47 and 50 share one animation, 48 and 49 have their own, and any other type gets a
	 * null animation. Every boss starts at (400,-10).
	 */
	public void initBoss(int type) {
		MyAnimation animation = null;
		switch (type) {
		case 47:
			animation = myAnimation_boss0;
			break;
		case 48:
			animation = myAnimation_boss1;
			break;
		case 49:
			animation = myAnimation_boss3;
			break;
		case 50:
			animation = myAnimation_boss0;
			break;
		default:
			break;
		}
		boss = new GameSpriteBoss(type, animation, 400, -10, 3);
	}

	public void runBoss() {
		if (boss == null) {
			return;
		}
		boss.move();
	}

	/** 碰撞Boss */
	private void buttleAttackBoss() {
		// Scans from the newest shot and returns after the first overlapping one, so at most one
		// shot touches the boss per frame.
		if (boss == null) return;
		for (int j = roleShot.size() - 1; j >= 0; j--) {
			GameShot shot = roleShot.elementAt(j);
			if (PolygonHit.isHitPolygons(shot.polygon, boss.polygon)) {
				// canHitId stops a shot from hurting the same id twice. Either way the shot is
				// marked 19 below.
				if (shot.canHitId(boss.id)) {
					boss.injured(shot.attack);
					// 第14关的Boss不被击退
					if (gameRank != 14 && boss.getModeOpen() && boss.dir==3) {
					// Knockback applies only off level 14, with the boss mode open and dir 3: 10
					// px for shot types 0 to 5 and 16 px for the rest.
					if (shot.type==0||shot.type==1||shot.type==2||shot.type==3||shot.type==4||shot.type==5) {
						GameAction.clean();
						GameAction.moveBy(0, -10, 0.1f);
						GameAction.startAction(boss, true, 1);
					}else{
						GameAction.clean();
						GameAction.moveBy(0, -16, 0.1f);
						GameAction.startAction(boss, true, 1);
					}
					}
				}
				shot.setStatus(19);
				return;
			}
		}
	}

	/**
	 * Every new boss shot goes into bossShot, which moveBossShot advances and prunes.
	 */
	public void addBossShotVector(int x, int y, float speedX, float speedY,
			int attack, int type, int layer, GameLayer lay) {
		GameBossShot shot = new GameBossShot(x, y, speedX, speedY, attack,
				type, layer, lay);

		bossShot.addElement( shot);
	}

	/** Boss射出的炮弹 */
	public void moveBossShot() {
		// Walks backwards so that removing index i leaves the unvisited lower indices in place.
		for (int i = bossShot.size() - 1; i >= 0; i--) {
			GameBossShot shot = bossShot.elementAt(i);
			// A shot is retired once the magnitude of GameMath.calcNormalAngle from it to
			// (400,432) falls under 25.
			if (Math.abs(GameMath.calcNormalAngle(shot.getX(), shot.getY(),
					400, 432)) < 25) {
				shot.setStatus(19);
			}
			if (shot.curStatus == 19) {
				GameStage.removeActor(GameLayer.ui, shot);
				bossShot.remove(i);
			} else {
				shot.move();
			}
		}
	}

	/** 检测Boss发射的子弹 */
	public void ButtleCheckBossShot() {
		// Player shots cancel boss shots: both are marked 19 and then removed by moveShot and
		// moveBossShot.
		for (int i = roleShot.size() - 1; i >= 0; i--) {
			GameShot shot = roleShot.elementAt(i);
			for (int j = 0; j < bossShot.size(); j++) {
				GameBossShot bShot = bossShot.elementAt(j);
				if (PolygonHit.isHitPolygons(shot.polygon, bShot.polygon)) {
					shot.setStatus(19);
					bShot.setStatus(19);
				}
			}
		}
	}

	/***************************************************************/
	public float getFlyTime() {
		// Divides GameRandom.result(60, 140) by 100. Example: 95 gives 0.95.
		return (float) GameRandom.result(60, 140) / 100;
	}

	// **************************小宝箱****************************************
	// X 小箱子的X坐标 Y 小箱子Y坐标
	public void initSmallBox(int x, int y) {

		// The 4000 passed in is the box's total frame budget, and its direction is drawn from
		// dirSmallBox.
		smallBox = new GameSmallBox(44, x, y,
				dirSmallBox[GameRandom.result(dirSmallBox.length)], 2 * 2000,
				GameLayer.ui); // 小宝箱 给出总共的时间帧
	}

	/**
	 * Advances the box each frame while one exists.
	 */
	public void runSmallBox() {
		if (smallBox == null)
			return;
		smallBox.move();
	}

	// 碰撞小箱子
	private void buttleAttackSmallBox() {
		// Only the newest overlapping shot counts per frame. Destroying the box opens a popup (a
		// lucky pack with ads, a gift otherwise) and then picks a reward.
		if (smallBox == null)
			return;
		for (int j = roleShot.size() - 1; j >= 0; j--) {
			GameShot shot = roleShot.elementAt(j);
			if (PolygonHit.isHitPolygons(shot.polygon, smallBox.polygon)) {
				smallBox.injured(shot.attack);
				if (smallBox.hp <= 0) {
					if(GameMain.myMessage.isAD()){
						PopUp.LuckyLiBao();
					}else if(!GameMain.myMessage.isAD()){
						new NoMoneyGiftXinShouDaLiBao(1);
					}
					if (GameTeachOther.isTeach_baoxiang) {
						initBetterPlant(); // 新手引导 变异植物
					} else {
						// In violent mode the reward is always a buff. Otherwise isSuccess(40)
						// chooses the temporary upgrade, unless the selected slot's level value
						// [1] is already 6, in which case it falls back to a buff.
						if (gameViolent.isCanTouchMore) {
							initSmallBoxBuff(smallBox.x, smallBox.y);
						} else {
							boolean isBetter = GameRandom.isSuccess(40);
							if (isBetter) { // 几率变异
								if (MapData.level[paoTaiButtleID][1] == 6) {
									initSmallBoxBuff(smallBox.x, smallBox.y);
								} else {
									initBetterPlant();
								}
							} else { // 否则普通
								initSmallBoxBuff(smallBox.x, smallBox.y);
							}
						}
					}
					// The box is nulled only after initSmallBoxBuff, which reads its width and
					// height.
					GameStage.removeActor(GameLayer.ui, smallBox);
					smallBox = null;
					smallBoxIndex = 10;
				}
				shot.setStatus(19);
				return;
			}
		}
	}

	/**
	 * Centres the buff on the box: x + width/2 and y + height/2. smallBox must still be non-null
	 * when this is called.
	 */
	public void initSmallBoxBuff(float smallBoxX, float smallBoxY) {
		int index = particleName2[GameRandom.result(particleName2.length)];
		smallBoxBuff = new GameSmallBoxBuff(index, smallBoxX + smallBox.getWidth() / 2,
				smallBoxY + smallBox.getHeight() / 2);
	}

	/**
	 * Runs the buff's effect each frame until smallBoxBuff is set to null elsewhere.
	 */
	public void runSmallBoxBuff() {
		if (smallBoxBuff != null) {
			smallBoxBuff.starEffRun();
		}
	}

	// **************************小飞机****************************************
	public void initQiting() {
		// GameRandom.isSuccess(50) picks which way the airship flies.
		airShip = new GameAirShip(43, 21, 100, GameLayer.ui,
				GameRandom.isSuccess(50));
	}

	/**
	 * Moves the airship each frame and drops it once it leaves the range -500 to 1000 on x.
	 */
	public void runQiTing() {
		if (airShip == null)
			return;
		airShip.move();
		if (airShip.x <= -500 || airShip.x >= 1000) { // 移除绘图 销毁对象
			GameStage.removeActor(GameLayer.ui, airShip);
			airShip = null;
		}
	}

	/**
	 * 攻击气艇
	 */
	public void buttleAttackQiTing() {
		// The first overlapping shot damages the airship and stops the scan.
		if (airShip == null)
			return;
		for (int j = roleShot.size() - 1; j >= 0; j--) {
			GameShot shot = roleShot.elementAt(j);
			if (PolygonHit.isHitPolygons(shot.polygon, airShip.polygon)) {
				airShip.injured(shot.attack);
				if (airShip.hp <= 0) {

					GameStage.removeActor(GameLayer.ui, airShip);
					airShip = null;
					// Destroying the airship starts a 10-frame screen shake.
					addSnakeIndex(10); // 参数表示震屏时间
				}
				shot.setStatus(19);
				break;
			}
		}
	}

	/**
	 * Requests made while a shake is running are dropped. A new shake clears the offsets before it
	 * starts.
	 */
	public void addSnakeIndex(int snakeTime) {
		if (isSnake) // 如果已经在震屏就不再启动
			return;
		snakeIndex = snakeTime;
		Tools.setOffX = 0;
		Tools.setOffY = 0;
		engine.map.AdjustSrceen(Tools.setOffX, Tools.setOffY, false);
		isSnake = true; // 启动震屏
	}

	/**
	 * 震屏方法
	 */
	private void runShake() {
		// Each frame the counter goes down by 1, and the y offset gains 5 when the counter is odd
		// and loses 5 when it is even. From 10 the offset goes 5, 0, 5, 0 and so on, and it is
		// reset to 0 once the counter reaches 0.
		if (isSnake == false)
			return;
		if (snakeIndex > 0) {
			snakeIndex--;
			if (snakeIndex % 2 == 0) {
				Tools.setOffY += -5;
			}
			if (snakeIndex % 2 == 1) {
				Tools.setOffY += 5;
			}
			engine.map.AdjustSrceen(Tools.setOffX, Tools.setOffY, false);
		} else { 			// 震动结束就复位
			Tools.setOffX = 0;
			Tools.setOffY = 0;
			snakeIndex = -1;
			isSnake = false;
			engine.map.AdjustSrceen(Tools.setOffX, Tools.setOffY, false);
		}
	}

	/** 碰撞怪物 */
	public void buttleCheckMaonsters() {
		// Every shot, newest first, is tested against all 200 slots. Slots with status2 8, slots
		// with a shape type (getZhengXingType) and dead slots are skipped.
		for (int j = roleShot.size() - 1; j >= 0; j--) { 
			GameShot shot = roleShot.elementAt(j);
			for (int indexMonsters = 0; indexMonsters < enemySprites.length; indexMonsters++) {
				GameSprite gameSprite = enemySprites[indexMonsters];
				if (gameSprite.getStatus2() == 8) {
					continue;
				}
				if (GameWar.getZhengXingType(gameSprite.type)){
					continue;
				}
				if (gameSprite.hp<=0){
					continue;
				}
				if (PolygonHit.isHitPolygons(shot.polygon, gameSprite.polygon)) {
					if (shot.canHitId(gameSprite.id)) { 	// 每个炮弹对同一个敌人只造成一次伤害
						if(shot.isDouble){		//爆击
	 						gameSprite.addParticlebaoji();
	 					}
						
						// Enemy types 18, 19 and 20 teleport on their first hit instead of taking
						// damage. The break ends this shot's scan without recording the hit or
						// retiring the shot.
						if ((gameSprite.type == 18 || gameSprite.type == 20 || gameSprite.type == 19) && !gameSprite.isShunYi) { 
							gameSprite.isShunYi = true;
							gameSprite.setShunYiXY();
							break;
						}
						
						// Shot types 18 to 23 explode. The target takes full damage, and every
						// other slot within 60 px on both axes of the shot centre takes half.
						// Example: attack 40 on a double hit gives 80 and 40.
						if (shot.type==18||shot.type==19||shot.type==20||shot.type==21||shot.type==22||shot.type==23) {
							gameSprite.injured(shot.isDouble ? shot.attack * 2
									: shot.attack, (int)shot.rotaAngle, true);
							
						
							// Enemy types 6, 7, 8 and 54 are never pushed back.
							if (gameSprite.type != 6 && gameSprite.type != 7 && gameSprite.type != 8 && gameSprite.type != 54) {
								GameAction.clean();
								GameAction.moveBy(0, -10, 0.1f);
								GameAction.startAction(gameSprite, true, 1); // 撞击敌人
							}
							addBoomButtle(shot.getX() + shot.getWidth() / 2,
									shot.getY() + shot.getHeight() / 2);
							// 爆炸范围内的其他敌人受一半伤害
							for (int i = 0; i < enemySprites.length; i++) {
								GameSprite enemy = enemySprites[i];
								if (indexMonsters != i) {
									if (Math.abs(shot.getX() + shot.getWidth()
											/ 2 - enemy.x) < 60
											&& Math.abs(shot.getY()
													+ shot.getHeight() / 2
													- enemy.y) < 60) {
										enemy.injured(
												(shot.isDouble ? shot.attack * 2
														: shot.attack) / 2,
												0, true);
									}
								}
							}

						} else {
							gameSprite
									.injured(shot.isDouble ? shot.attack * 2
											: shot.attack, (int) shot.rotaAngle, true);
						}		
						
	 					// Recording the id here is what makes canHitId refuse this pair on later
	 					// frames.
	 					shot.addToshotId(gameSprite.id);     // 登记碰撞过的敌人，不再次造成伤害。
	 					
						// Stun, freeze, poison and burn are each applied only when the sprite is
						// not already in that state. The freeze, poison and burn checks also skip
						// sprites with isWuDi set.
						if (shot.isXuanYun && gameSprite.curStatus != 58) { 		//晕眩
			 				gameSprite.setStatus(57);
			 			} 
	 					if (shot.isIce && !gameSprite.isWuDi && gameSprite.curIndex != 61) { 	// 冰冻
			 				gameSprite.setStatus(61);  
	 					}
	 					if (shot.isDrug && !gameSprite.isWuDi && gameSprite.duTime == -1
	 							&& gameSprite.buttle_中毒 == null && gameSprite.hp > 0) { 	// 中毒
	 						gameSprite.addduzidanxiaoguo();
				 		} 
	 					if (shot.isFire && !gameSprite.isWuDi && gameSprite.fireTime == -1
	 							&& gameSprite.hp > 0) {  	// 燃烧
	 						gameSprite.addhuoyanlizitexiao();
				 		}  
	 					}
						// 炮弹对怪物的推力效果
						if (shot.type==0||shot.type==1||shot.type==2||shot.type==3||shot.type==4||shot.type==5) {
							if (gameSprite.type != 6 && gameSprite.type != 7 && gameSprite.type != 8 && gameSprite.type != 54) {
							if (GameRandom.isSuccess(50)) {
								GameAction.clean();
								GameAction.moveBy(0, -5, 0.1f);
								GameAction.startAction(gameSprite, true, 1); // 撞击敌人
									 
							}
						}
						}
						if (shot.type==6||shot.type==7||shot.type==8||shot.type==9||shot.type==10||shot.type==11) {
							if (gameSprite.type != 6 && gameSprite.type != 7 && gameSprite.type != 8 && gameSprite.type != 54) {
							GameAction.clean();
							GameAction.moveBy(0, -5, 0.1f); 
							GameAction.startAction(gameSprite, true, 1); // 撞击敌人
							}
						}
						// Types 12 to 17 start the ChunTouButtle particle 40 px above the sprite
						// and push the sprite 10 px.
						if (shot.type==12||shot.type==13||shot.type==14||shot.type==15||shot.type==16||shot.type==17) {
							addChunTouButtle(gameSprite.x, gameSprite.y - 40);
							if (gameSprite.type != 6 && gameSprite.type != 7 && gameSprite.type != 8 && gameSprite.type != 54) {
							GameAction.clean();
							GameAction.moveBy(0, -10, 0.1f); 
									GameAction.startAction(gameSprite, true, 1); // 撞击敌人
									
							}
						} 
						// Types 6 to 11 and shots with isChuanTou pass through. Other shots are
						// marked 19, but the slot loop keeps going, so they can still hit other
						// overlapping slots in the same pass.
						if (shot.type != 6 && shot.type != 7 && shot.type != 8
								&& shot.type != 9 && shot.type != 10
								&& shot.type != 11 && !shot.isChuanTou) {
							shot.setStatus(19);
						}
					}
				}
			} 
	}
	/** 爆炸与穿透的粒子效果 */
	public GameParticle BoomButtle, ChunTouButtle;

	/**
	 * Creates the two shared particles. It must run before addBoomButtle or addChunTouButtle is
	 * called, since both use these fields directly.
	 */
	public void initButtleEffectForParticle() {
		BoomButtle = new GameParticle(21);
		GameStage
				.addActorByLayIndex(BoomButtle, 1000, GameLayer.top);
		ChunTouButtle = new GameParticle(22);
		GameStage.addActorByLayIndex( ChunTouButtle, 1000,
				GameLayer.top);
	}

	/**
	 * The one shared explosion particle is restarted at the new point rather than cloned.
	 */
	public void addBoomButtle(float x, float y) {
		BoomButtle.start(x, y);
	}

	public void addChunTouButtle(float x, float y) {
		ChunTouButtle.start(x, y);
	}

	/** 统计空闲(type为-1)的怪物数目 */
	public int getEnemyTypeToZero() {
		// Counts the idle slots, i.e. the free capacity left for spawning.
		int zeroIndex = 0;
		for (int i = 0; i < enemySprites.length; i++) {
			GameSprite spr = enemySprites[i];
			if (spr.type == -1)
				zeroIndex++;
		}
		return zeroIndex;
	}

	// 敌人的移动方法
	public void enemyMove() {
		// A dead slot is cleaned up: combo particle, resultData, actor and effect removal. Kills
		// count toward the counters only outside the tutorial, but addSmallBoxProp runs on every
		// death.
		for (int i = 0; i < enemySprites.length; i++) {
			GameSprite spr = enemySprites[i];
			if (spr.type == -1)
				continue;
			if (spr.hp <= 0) {
				GameCombo.addComboParticle();
				spr.resultData();
				GameStage.removeActor(GameLayer.sprite, spr);
				spr.removeAllEffect();
				if (!GameTeach.isTeach) {
					MapData.killNumOfBot++; // 记录敌人死亡
					enemyDeadIndex++;
					BarrierNum_shenghuashiguan++;

				}

				addSmallBoxProp();
			} else {
				// A sprite that reaches y 530 takes 10000 damage at angle 90 and is cleaned up on
				// a later frame by the branch above.
				if (spr.y >= 530) {
					spr.injured(10000, 90, false);
				}
				GameWar.runGameWar(spr);
				spr.move();
			}
		}
	}

	// 判断游戏是否赢了
	public void isWinGame() {
		// Three win paths: endless mode beyond wave 200, a normal level with tmpWar at 69 or more
		// and no boss, or a dead boss (status 19, hp at or below 0) with no skill shots left. Each
		// starts the victory particles and sets isStratShowWin 3.5 s later.
		if (GameTeach.isTeach) //如果是引导就不再做判断
			return;
		
		if (isIntoEndlessMode) {
			if (GameWarEndless.warNum > 200 && !isWinGame) {
				isWinGame = true;

				GameWin.initEndlessWin(1);
			}

		}

		else {
			if (boss == null) {
				if (GameWar.tmpWar >= 69) {
					if (!isWinGame) {
						isWinGame = true;
						MapData.sound.playSound(29);
						int scoreTom = MapData.topScore[gameRank];
						vecoryParticleGroup = new GameParticleGroup(80);
						RepeatAction re = Actions.repeat(
								1,
								Actions.sequence(Actions.run(new Runnable() {
									@Override
									public void run() {
										vecoryParticleGroup.start(400, 240);
									}
								}), Actions.delay(3.5f), Actions
										.run(new Runnable() {
											@Override
											public void run() {
												isStratShowWin = true;
											}
										})));
						vecoryParticleGroup.addAction(re);
						GameStage.addActorToMyStage(GameLayer.top,
								vecoryParticleGroup);

					}
				}
				// On a first clear (topScore 0) the gold shower flies in, and winToMore waits
				// until the last coin has passed x -20 or every coin has been shot away.
				if (isStratShowWin) {
					if (MapData.topScore[gameRank] == 0) { // 如果是第一次赢得此关卡
						flyStrat();  	// 开始飞金币
						if (flyGold != null) {
							if (flyGold.size() > 0
									&& flyGold
											.elementAt(flyGold.size() - 1).x < 0 - 20) {
								winToMore();
							}
						}
						if (flyGold.size() <= 0) {
							winToMore();
						}
					} else {
						winToMore();
					}
				}
			} else //存在Boss的时候
			{
				if (!isWinGame && boss.curStatus == 19 && boss.hp <= 0) {
					if (skillShot.size() <= 0) {
						isWinGame = true;
						MapData.sound.playSound(29);
						int scoreTom = MapData.topScore[gameRank];
						vecoryParticleGroup = new GameParticleGroup(80);
						RepeatAction re = Actions
								.repeat(1,
										Actions.sequence(
												Actions.run(new Runnable() {
													@Override
													public void run() {
														vecoryParticleGroup
																.start(400, 240);
													}
												}),
												Actions.delay(3.5f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														isStratShowWin = true;
													}
												})));
						vecoryParticleGroup.addAction(re);
						GameStage.addActorToMyStage(GameLayer.top,
								vecoryParticleGroup);
					}
				}
				if (isStratShowWin) {
					if (MapData.topScore[gameRank] == 0) { 	// 如果是第一次赢得此关卡
						flyStrat(); //过关后的飞金币特效。
 						if (flyGold != null) {
							if (flyGold.size() > 0
									&& flyGold
											.elementAt(flyGold.size() - 1).x < 0 - 20) {
								winToMore();
							}
						}
						if (flyGold.size() == 0) {
							winToMore();
						}
					} else {
						winToMore();
					}
				}
			}
		}
	}

	/**
	 * Saves the current HP. On levels 0, 4 and 6 a locked plant listed in MapData.jiesuo for this
	 * level is unlocked and its popup shown; the early return leaves the ranking check to that
	 * popup's touch handler.
	 */
	public void winToMore() {
		isStratShowWin = false;
		MapData.baseNum[2] = (int) hp_hp;

		/*******************************************************************/
		if (gameRank == 0 || gameRank == 4 || gameRank == 6) {

			for (int i = 0; i < MapData.jiesuo.length; i++) {
				if (MapData.jiesuo[i][0] == gameRank) {
					if (MapData.level[GameCheck
							.checkVegID2(MapData.jiesuo[i][1])][0] == 0) {
						// Level 0 also sets level[1][2] and saves it under "level12".
						if (gameRank == 0) {
							MapData.level[1][2] = 1;
							MyGameCanvas.saveData.putInteger("level12", 1);
						}
						
						/*******************************************/
						MapData.level[GameCheck
								.checkVegID2(MapData.jiesuo[i][1])][0] = 1;
						addJieSuoNewPlant(); // 解锁
						return;
					} else {
						gt2.checkRankingAfterWin();
					}
				}
			}
		} else {
			gt2.checkRankingAfterWin();
		}
	}

	//判断游戏是否输了
	public void isLoseGame() {
		// Tests the displayed tmp_Hp, so the loss fires only once the bar has drained. Example:
		// with hp_hp -10 and tmp_Hp 5, runUI gives 2 and then -0.4, which triggers it. Resetting
		// tmp_Hp to 0 stops a second trigger.
		if (isTmpWuDi) return;
		if (tmp_Hp < 0) {
			tmp_Hp = 0;
			hp_hp = 0;
			MapData.baseNum[2] = (int) hp_hp;
			if(isIntoEndlessMode){
				GameLose.isLose=true;
				GameLose.initEndlessLose();
			}else{
				// Which relive offer appears depends on SDK, ad, pay-type and channel flags, and
				// on GameData2.firstRelive. Some branches leave GameLose.isLose false while the
				// offer is shown.
				if(GameMain.isNosdk&&!GameMain.myMessage.isAD()){
					PopUp.noRelive();
				}else if(GameData2.firstRelive){
					GameLose.isLose = true;
					if(GameMain.myMessage.isAD() && GameMain.payType!=GameMain.PAY_A&&GameMain.myMessage.getBestirAd()){
						PopUp.FuHuoLiBao();	
					}
					else if(GameMain.is4399)
					{
						GameLose.isLose = true;
						new GiftFuHuoDaLiBao(1);
					}
					else if(GameMain.isSouGou)
					{  
						if(!MyGameCanvas.saveData.getBoolean("isXinShouFuHuo2") && GameMain.payType == GameMain.PAY_A)
						{	
							GameLose.isLose = true;
							new GiftFuHuo(1);
						}else{
							GameLose.isLose = true;
							new GiftFuHuoDaLiBao(1);
						}
					}
					else{
						new GiftXinShouFuHuo(1);
					}
				}else{
					if(!MyGameCanvas.saveData.getBoolean("isXinShouFuHuo2") && GameMain.payType == GameMain.PAY_A)
					{	GameLose.isLose = true;
						new GiftFuHuo(1);
					}else{
						GameLose.isLose = true;
						new GiftFuHuoDaLiBao(1);
					}
				}
			}
		}
	}

	/************************************************************/
	/**
	 * 伤害方法
	 */
	public void setHP_TO_PaoTai(float damage) {
		// Ignored during temporary invincibility or while the turret's own isWuDi is set. Only
		// hp_hp drops here; runUI animates the bar afterwards.
		if (isTmpWuDi) return;			// 无敌保护中
		if (paoTai.isWuDi) return;
		isTmpInjue = true;
		hp_hp -= damage;
		if (!GameMain.isNoDaJiTeXiao)
			setShangXue();
	}

	/**
	 * Builds the base art for paoTaiType 0 to 9. Types 5 and 8 add a particle group that restarts
	 * at (400,400) every second, forever. Then it builds the top bar: HP clip, HP number, score,
	 * gold and menu button. hp_hp and HP_MAX must already be set.
	 */
	public void addUi() {
		
		paoTaiDB = new ActorImage(981, 0, 376,downGroup);
 	 
   	switch (paoTaiType) {
		case 0: 
			paoTaiDiZuo = new ActorImage(948, 321, 377,downGroup);
			paoTaiDiZuoDB = new ActorImage(949, 320, 441,downGroup);
			break;
		case 1: 
			paoTaiDiZuo = new ActorImage(948, 321, 377,downGroup);
			paoTaiDiZuoDB = new ActorImage(949, 320, 441,downGroup);
			paoTaiDiZuoFangHu = new ActorImage(975, 314, 357,downGroup);
			break;
		case 2: 
			paoTaiDiZuo = new ActorImage(952, 321, 377,downGroup);
			paoTaiDiZuoDB = new ActorImage(950, 320, 441,downGroup);
			break;
		case 3: 
			paoTaiDiZuo = new ActorImage(952, 321, 377,downGroup);
			paoTaiDiZuoDB = new ActorImage(950, 320, 441,downGroup);
			paoTaiDiZuoFangHu = new ActorImage(975, 314, 357,downGroup);
			break;
		case 4: 
			paoTaiDiZuo = new ActorImage(952, 321, 377,downGroup);
			paoTaiDiZuoDB = new ActorImage(950, 320, 441,downGroup);
			paoTaiDiZuoFangHu = new ActorImage(975, 314, 357,downGroup);
			break;
		case 5: 
			paoTaiDiZuo = new ActorImage(952, 321, 377,downGroup);
			paoTaiDiZuoDB = new ActorImage(950, 320, 441,downGroup);
			fangXianParticle = new GameParticleGroup(32);
			RepeatAction reHeDan = Actions.repeat(-1, Actions.sequence(
					Actions.run(new Runnable() {
						@Override
						public void run() {
							fangXianParticle.start(400, 400);
						}
					}), Actions.delay(1f)));
			fangXianParticle.addAction(reHeDan);
			downGroup.addActor(fangXianParticle);
			break;
		case 6: 
			paoTaiDiZuo = new ActorImage(984, 321, 377,downGroup);
			paoTaiDiZuoDB = new ActorImage(983, 320, 441,downGroup);
			break;
		case 7: 
			paoTaiDiZuo = new ActorImage(984, 321, 377,downGroup);
			paoTaiDiZuoDB = new ActorImage(983, 320, 441,downGroup);
			paoTaiDiZuoFangHu = new ActorImage(988, 314, 357,downGroup);
			break;
		case 8: 
			paoTaiDiZuo = new ActorImage(984, 321, 377,downGroup);
			paoTaiDiZuoDB = new ActorImage(983, 320, 441,downGroup);
			fangXianParticle = new GameParticleGroup(32);
			RepeatAction reHeDan2 = Actions.repeat(-1, Actions.sequence(
					Actions.run(new Runnable() {
						@Override
						public void run() {
							fangXianParticle.start(400, 400);
						}
					}), Actions.delay(1f)));

			fangXianParticle.addAction(reHeDan2);
			downGroup.addActor(fangXianParticle);

			break;
		case 9: 
			paoTaiDiZuo = new ActorImage(953, 321, 377,downGroup);
			paoTaiDiZuoDB = new ActorImage(951, 320, 441,downGroup);
			break;
		default:
			break;
		}
	   	
			paoTaiDiZuoBG = new ActorImage(982, 353, 405,downGroup);
			
			leftDB = new ActorImage(999, 0, 0,upGroup);
			leftDB = new ActorImage(999, 0, 0,upGroup);   //0,0
			rightDB = new ActorImage(1002, 548, 0,upGroup);
			hp = new ActorClipImage(1001);
			hp.setPosition(56, 1);
			upGroup.addActor(hp);
			// Shows the current HP over HP_MAX, both truncated to int.
			hpNum = new ActorNum(7,7, (int) hp_hp, (int) HP_MAX,0, 163, 3,upGroup);
			ui_deFenDB = new ActorImage(945, 65, 40,upGroup);
			ui_goldDB = new ActorImage(208, 590, 3,upGroup);
			ui_goldDB.setOrigin(0, 0);
			ui_goldDB.setScale(setPublicGoldScale());
			Score = new ActorNum(2, score, 119, 40,1005,GameLayer.ui, false);
			Gold = new ActorNum(2, isIntoEndlessMode ? MapData.baseNum[0] : MapData.baseNum[0], 620,5,1005,GameLayer.ui, false); 
			upGroup.addActor(Score);
			upGroup.addActor(Gold); 

			midMenuButton = new ActorImage(1003, 749, 5, 1001, true, (byte) 0,
					GameLayer.ui,upGroup);
			// The mid menu opens on release, and only when rankMap[0][1] is 1, the menu is not
			// already open and no tutorial is running. The ad callbacks are empty, so the result
			// of the ad does not change the game.
			midMenuButton.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					midMenuButton.setScale(1.1f);
					isTouched = true;
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					isTouched = false;
					midMenuButton.setScale(1);
					if (MapData.rankMap[0][1] != 1) {
						return;
					}
					if (isMidMenu) {
						return;
					}
					if (GameTeach.isTeach) {
						return;
					}
					GameMidMenu.initMidMenu();
					if (GuangGao.isPauseVideo()) {

						GameMain.myMessage.showAd(15,
								new ShowAdCallBack() {

									@Override
									public void success() {

									}

									@Override
									public void fail() {

									}

									@Override
									public void click() {

									}

									@Override
									public void cancel() {

									}
								});
					}
				}
			});
		}	 

	/**
	 * 刷新界面：血条、进度、金币、分数
	 */
	public void runUI() {
		// The displayed HP closes one fifth of the gap each frame until the int parts match.
		// Example: from 100 toward 60 it shows 92, 85.6, 80.5 and so on. Pausing in the mid menu
		// freezes the easing.
		if (isTmpInjue) { 	 
			if (!isMidMenu) {
				tmp_Hp -= (tmp_Hp - hp_hp) / 5;
				if ((int) tmp_Hp <= (int) hp_hp) {
					tmp_Hp = hp_hp;
					isTmpInjue = false;
				}
				setHp(tmp_Hp);
			}
		}
		if (tmp_Hp>HP_MAX) {
			tmp_Hp = HP_MAX;
		}
		
		// Bar width = tmp_Hp * 219 / HP_MAX. Example: 50 of 100 gives 109.5 px.
		hp.setClip(0, 0, (tmp_Hp * 219 / HP_MAX), 26);
		hpNum.setNum((int) (tmp_Hp), (int) HP_MAX);
		// The tutorial keeps HP at 35 % of the maximum or more: with HP_MAX 200, anything at or
		// below 70 is reset to 70.
		if (GameTeach.isTeach) {
			if ((int)(tmp_Hp / HP_MAX * 100)  <= 35) {
			tmp_Hp = HP_MAX*0.35f;
			hp_hp =  HP_MAX*0.35f;
			}
		}
		
		// At 30 % or less a warning sound plays every 30 game ticks and the bar flashes: slowly
		// (step 0.025) above 20 %, fast (step 0.1) at 20 % or below.
		if ((int)(tmp_Hp / HP_MAX * 100) <= 30) {
			if (MyGameCanvas.gameTime % 30 == 0) {
				MapData.sound.playSound(13);
			}
			if (!isShowHPAlpha) {
				showHPAlpha -=(int)(tmp_Hp / HP_MAX * 100)>20?0.025f:0.1f; //血量>20%时闪烁较慢 否则较快
			} else {
				showHPAlpha +=(int)(tmp_Hp / HP_MAX * 100)>20?0.025f:0.1f;
			}
			if (showHPAlpha <= 0.45f) {
				isShowHPAlpha = true;
			} else if (showHPAlpha >= 1) {
				isShowHPAlpha = false;
			}
			hp.setColor(hp.getColor().r, hp.getColor().g, hp.getColor().b, showHPAlpha);
		} else {
			hp.setColor(hp.getColor().r, hp.getColor().g, hp.getColor().b, 1f);
			showHPAlpha = 1;
			isShowHPAlpha = false;
		}
		 
 
		if (isTmpWare) {
			tmp_Ware++;
			if (tmp_Ware >= warThis) {
				tmp_Ware = warThis;
				isTmpWare = false;
			}
		}

		/** 更新关卡进度 */
		runThisRankAndJinDu();
		Gold.setNum(	MapData.baseNum[0]);

		// The score count steps by 4 under 1000, by 9 under 10000 and by 39 above, and never
		// overshoots the real score.
		if (isTmpScore) {
			if (score < 1000) {
				tmp_Score += 4;
			} else if (score >= 1000 && score < 10000) {
				tmp_Score += 9;
			} else if (score >= 10000) {
				tmp_Score += 39;
			}
			if (tmp_Score >= score) {
				tmp_Score = score;
				isTmpScore = false;
			}
		}
		Score.setNum(tmp_Score);
	}

	/**
	 * 添加敌人子弹
	 */
	public void addToVector_EnemyShot(float x, float y, int type, float speedX, float speedY,
			int layer, GameLayer lay, int attack) {
		// Enemy shots are kept apart from player shots and moved by moveEnemyShot.
		GameEnemyShot shot = new GameEnemyShot(x, y, speedX, speedY, type,
				layer, lay, attack);
		enemyShot.addElement(shot);
	}

	/**
	 * Walks backwards so removals are safe. A shot counts as hitting the turret once its y passes
	 * 420 plus GameRandom.result(-50, 10), which is drawn again each frame, so the impact line
	 * varies from shot to shot.
	 */
	public void moveEnemyShot() {
		for (int i = enemyShot.size() - 1; i >= 0; i--) {
			GameEnemyShot shot = enemyShot.elementAt(i);
			shot.move();
			// 子弹到达底部则认为打中了炮台
			if (shot.y > GameRandom.result(-50, 10) + 420) {
				engine.setHP_TO_PaoTai(shot.attack);
				shot.setStatus(19);
			}
			if (shot.curStatus == 19) {
				// The impact effect appears only while the turret type is 0 to 5.
				if (paoTai.type >= 0 && paoTai.type <= 5) {
					addToEffect(shot.x, shot.y,
							10, 0, 100, GameLayer.ui); 
				}
				GameStage.removeActor(GameLayer.ui, shot);
				 enemyShot.remove(i);
			}
		}
	}

	/*****************************************************************************/
	public void addToVector(float x, float y, int type, float speedX,
			float speedY, Vector<GameShot> shotVector, int rota, int layer,
			GameLayer lay) {
		// Generic shot factory. The caller picks the target list, roleShot or skillShot.
		GameShot shot = new GameShot(x, y, speedX, speedY, type, rota,
				layer, lay);
		shotVector.addElement(shot);
	}

	/** 炮弹移动 */
	public void moveShot(Vector<GameShot> shotVector) {
		// Shots outside 0 to 800 on x or 0 to 480 on y are retired, except type 24. getShotpianyi
		// returns 0, so the bounds are the exact screen edges.
		for (int i = shotVector.size() - 1; i >= 0; i--) {
			GameShot shot = shotVector.elementAt(i);
			shot.move();

			if (  (shot.y<0&&shot.type!=24) || (shot.y>480&&shot.type!=24) || (shot.x < 0  - getShotpianyi(shot.type)&&shot.type!=24) || (shot.x > 800 - getShotpianyi(shot.type) * 2&&shot.type!=24)) { 	// 子弹离开屏幕就移除
				shot.setStatus(19);
			}
			if (shot.curStatus == 19) {
				// Player shots of every type except 6 to 11 leave an impact effect whose 62 px
				// sprite is centred on the shot (the -31 offsets).
				if (shotVector == roleShot) {
					if (shot.type != 6 && shot.type != 7
							&& shot.type != 8 && shot.type != 9
							&& shot.type != 10 && shot.type != 11) {
						addToEffect(shot.getX() + shot.getWidth() / 2 - 31,
								shot.getY() + shot.getHeight() / 2 - 31, 10,
								0, 100, GameLayer.ui);
					}
				}
				GameStage.removeActor(shot);
				//顶点只用来碰撞了，不再必要存续
				shot.polygon=null;
				shotVector.removeElementAt(i);
			}
		}

	}
	/**
	 * Returns 0 for every shot type.
	 */
	private int getShotpianyi(int type) { 
		return 0;
	}

	// 发射出子弹特效
	public void addToEffect(float x, float y, int type, int rota, int layer,
			GameLayer layerIndex) {
		// Effect at a fixed point. Every overload feeds the one gameEffects list that moveEffect
		// prunes.
		GameEffect effect = new GameEffect(x, y, type, rota, layer, layerIndex);
		gameEffects.addElement(effect);
	}

	/**
	 * Variant that passes a sprite to the effect.
	 */
	public void addToEffect(GameSprite spr, float x, float y, int type,
			int rota, int layer, GameLayer layerIndex) {
		GameEffect effect = new GameEffect(spr, x, y, type, rota, layer,
				layerIndex);
		gameEffects.addElement(effect);
	}

	/**
	 * Variant for gold effects that travel from (x, y) to (endX, endY).
	 */
	public void addToEffect(int gold, float x, float y, float endX,
			float endY, int type, int rota, int layer, GameLayer layerIndex) {
		GameEffect effect = new GameEffect(gold, x, y, endX, endY, type,
				rota, layer, layerIndex);
		gameEffects.addElement(effect);
	}

	/** 管理特效的移动、删除 */
	public void moveEffect() {
		// Effects are advanced and removed even while skills freeze the battlefield, because run()
		// calls this before the isSkill return.
		for (int i = gameEffects.size() - 1; i >= 0; i--) {
			GameEffect effect = gameEffects.elementAt(i);
			effect.move();
			if (effect.curStatus == 19) {
				gameEffects.removeElementAt(i);
				GameStage.removeActor(effect);
			}
		}
	}
	
	// 存储数据
	public static void saveData() {
		// Outside level 0, the gold total is reloaded from the save rather than kept from memory,
		// so gold is kept only if it was put in the save earlier. The best score is updated when
		// beaten, then everything is flushed.
		if (gameRank != 0) {
			MapData.baseNum[0] = MyGameCanvas.saveData
					.getInteger("baseNum0");
			if (score > MapData.baseNum[3]) {
				MapData.baseNum[3] = score;
				MyGameCanvas.saveData.putInteger("baseNum3", score);
			}
			MyGameCanvas.saveData.flush();
		}
	}
	// ******************************选择炮台************************************/
	private void initChoosePaoTai(int[] smallPaoTaiID) {
		// Rebuilds the slot bar from a clone of the given ids. Slots holding -1 get no icon and no
		// listener. The selection goes back to slot 0.
		paoTaiButtleID=0;
		paoTaiID = smallPaoTaiID.clone();  
			smallPaoTai = new ActorImage[4];
			for (int i = 0; i < paoTaiID.length; i++) { 
				if (paoTaiID[i] != -1) { 
					smallPaoTai[i] = new ActorImage(getChoosePaoTaiID(paoTaiID[i])	);
					smallPaoTai[i].setCenterPosition(paoTaiPos[i][0] + 22,
							paoTaiPos[i][1] + 18); 

					smallPaoTai[i].setOrigin(smallPaoTai[i].getWidth() / 2,
							smallPaoTai[i].getHeight() / 2);
					downGroup.addActor(smallPaoTai[i]);
					// Captured in a final local so that each listener knows its own slot.
					final int id = i;
					smallPaoTai[i].addListener(new ClickListener() { 
						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) { 
							isTouched = true;
							return true;
						}
						@Override
						public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
							isTouched = false;
							// A tap is ignored while a temporary upgrade or violent mode is
							// active, or when that turret is already equipped.
							if (isUseOtherPlant) { 
								return;
							}
							if (gameViolent.isCanTouchMore) {  
								return;
							}
							if (paoTai.type == paoTaiID[id]) {  
								return;
							}
							// Slot 1 stays locked until MapData.jihuo is set; tapping it opens the
							// activation gift instead.
							if (!MapData.jihuo && id==1&&!GameTeach.isTeach) {	// 未激活时点击2号炮台弹出激活礼包
								GameGift.jihuoGift();
								return;									 
							} 
							// While teachIndex is 15 or less, only the slot the tutorial expects
							// (1, 2 or 3 at steps 9, 11 or 14) can be picked, and picking it
							// advances the tutorial.
							if (GameTeach.isTeach&&GameTeach.teachIndex<=15) {// 引导中只允许点击引导指定的炮台
								if (id == 1&&GameTeach.teachIndex==9) {	
									GameTeach.StartTeach(9); 
								}else if (id ==2&&GameTeach.teachIndex==11) { 
									GameTeach.StartTeach(11); 
								}else if (id ==3&&GameTeach.teachIndex==14) { 
									GameTeach.StartTeach(14); 
								}else{
									return ;
								}
							}
	 
							paoTaiButtleID = id;   
							MapData.sound.playSound(5);
							paoTai.setType(paoTaiID[id]); 
							//在点选的选项位置上播放效果
							addToEffect(paoTaiPos[id][0], paoTaiPos[id][1], 8, 0, 100,
									GameLayer.ui);
							upGroup.removeActor(mainPaoTai);
							mainPaoTai = new ActorImage(getChoosePaoTaiID(paoTaiID[id]));
							upGroup.addActor(mainPaoTai);
							mainPaoTai.setOrigin(mainPaoTai.getOriginX(),
									mainPaoTai.getOriginY());
							mainPaoTai.setPosition(-2, -1);
 							mainPaoTai.setScale(1.3f);
 							
							// Slots holding the same turret id as the selected one are enlarged to
							// 0.9; the others shrink to 0.7. Empty slots are skipped through the
							// null check.
							for (int k = 0; k < paoTaiID.length; k++) {
								if (paoTaiID[k] == paoTaiID[id]) {
									smallPaoTai[k].setScale(0.9f);
								} else {
									if (smallPaoTai[k] != null)
										smallPaoTai[k].setScale(0.7f);
								}
							}
							super.touchUp(event, x, y, pointer, button);
						}
					});
				}
			}

			for (int i = 0; i < paoTaiID.length; i++) {
				if (paoTaiID[i] == paoTaiID[paoTaiButtleID]) {
					smallPaoTai[i].setScale(0.9f);
				} else {
					if (smallPaoTai[i] != null)
						smallPaoTai[i].setScale(0.7f);
				}
			}
		}

	/** 炮台变换时候得到的效果 */
	public void choosePaoTaiParticle() {
		// Maps turret ids 0 to 23 to particle ids. Other ids leave choosePTParticle as it was
		// before the start call.
		switch (paoTaiID[paoTaiButtleID]) {
		case 0:  
			choosePTParticle = new GameParticle(102);
			break;
		case 1:  
			choosePTParticle = new GameParticle(120);
			break;
		case 2:  
			choosePTParticle = new GameParticle(124);
			break;
		case 3:  
			choosePTParticle = new GameParticle(106);
			break;
		case 4:  
			choosePTParticle = new GameParticle(110);
			 break;
		case 5:   	
			choosePTParticle = new GameParticle(115);
			break;
		case 6:    
			choosePTParticle = new GameParticle(103);
			break;
		case 7:     
			choosePTParticle = new GameParticle(121);
			break;
		case 8: 
			choosePTParticle = new GameParticle(125);
			break;
		case 9:   
			choosePTParticle = new GameParticle(107);
			break;
		case 10:   
			choosePTParticle = new GameParticle(111);
			break;
		case 11:    
			choosePTParticle = new GameParticle(116);
			break;
		case 12:    
			choosePTParticle = new GameParticle(114);
			break;
		case 13:   
			choosePTParticle = new GameParticle(122);
			break;
		case 14:   
			choosePTParticle = new GameParticle(104);
			break;
		case 15:    
			choosePTParticle = new GameParticle(108);
			break;
		case 16:   
			choosePTParticle = new GameParticle(112);
			 break;
		case 17:  
			choosePTParticle = new GameParticle(117);
			break;
		case 18:    
			choosePTParticle = new GameParticle(119);
			break;
		case 19:    
			choosePTParticle = new GameParticle(123);
			break;
		case 20:    
			choosePTParticle = new GameParticle(105);
			 break;
		case 21:    
			choosePTParticle = new GameParticle(109);
			break;
		case 22:    
			choosePTParticle = new GameParticle(113);
			break;
		case 23:   
			choosePTParticle = new GameParticle(118);
			 break;

		default:
			break;
		}
		choosePTParticle.start(670, 380);
		GameStage.addActorToUiLayer(choosePTParticle);
	}

	/**
	 * 炮台伤血 状态
	 */
	private void initShangXue() {
		// Full-screen red flash image, fully transparent and not touchable, so that it never
		// blocks taps.
		isHurt = false;
		hurt = new ActorImage(53);
		hurt.setPosition(0, 0);
		hurt.setColor(hurt.getColor().r, hurt.getColor().g, hurt.getColor().b,
				0);
		hurt.setTouchable(Touchable.disabled);
		GameStage.addActorByLayIndex(hurt, 1200, GameLayer.top);
	}

	/**
	 * Only one flash runs at a time: fade in over 0.5 s, fade out over 0.5 s, then clear isHurt.
	 * Hits taken during a flash add none.
	 */
	private void setShangXue() {
		if (!isHurt) {
			isHurt = true;
			GameAction.clean();
			GameAction.alpha(1f, 0.5f);
			GameAction.alpha(0, 0.5f);
			GameAction.addAction(Actions.repeat(1, Actions.run(new Runnable() {
				@Override
				public void run() {
					isHurt = false;

				}
			})));
			GameAction.startAction(hurt, true, 1);
		}
	}

	/*******************************************************************************************************************/
	// ========================================添加新炮台==============================================
	public boolean isGetNewPlant = false;

	/**
	 * Unlock popup. isGetNewPlant pauses run() until the popup is tapped. Levels 4 and 6 also set
	 * level rows 2 and 3 to {1,1,1} and save every row of MapData.level.
	 */
	public void addJieSuoNewPlant() {
		jieSuoGroup = new Group();
		isGetNewPlant = true;
		jiesuoBase = new ActorImage(16);
		GameStage.addActorToTopLayer(jiesuoBase);
		jieSuoDB = new ActorImage(54);
		jieSuoDB.setPosition(163, 99);
		jieSuoGroup.addActor(jieSuoDB);

		jieSuoQuan = new ActorImage(973);
		jieSuoQuan.setPosition(143 + 30, 74 + 92);
		jieSuoGroup.addActor(jieSuoQuan);
		jieSuoQuan.setTouchable(Touchable.disabled);

		jieSuoZi = new ActorImage(972);
		jieSuoZi.setPosition(342 + 30, 22 + 92);
		jieSuoGroup.addActor(jieSuoZi);
		jieSuoZi.setTouchable(Touchable.disabled);

		jieSuoZhaoMu = new ActorImage(974);
		jieSuoZhaoMu.setPosition(342 + 30, 22 + 190);
		jieSuoGroup.addActor(jieSuoZhaoMu);
		jieSuoZhaoMu.setTouchable(Touchable.disabled);
		jieSuoDB.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(5);
				 
				isTouched = true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = false;
				// 点击新炮台
				removeJieSuoNewPlant();
				isGetNewPlant = false;

				// On level 0, when randListName[2] is "is", a random name is set instead of the
				// ranking check.
				if (gameRank == 0 && MapData.randListName[2].equals("is")) {
					 gt2.setRandName();
				}else{
					gt2.checkRankingAfterWin();
				}
				 
				super.touchUp(event, x, y, pointer, button);
			}
		});

		if (gameRank == 0) {
			newPlant_body = new ActorImage(800);
			newPlant_head = new ActorImage(801);

		} else if (gameRank == 4) {
			newPlant_body = new ActorImage(832);
			newPlant_head = new ActorImage(833);

			MapData.level[2] = new int[] { 1, 1, 1 };
			for (int i = 0; i < MapData.level.length; i++) {
				MyGameCanvas.saveData.putInteger("level" + i + "0",
						MapData.level[i][0]);
				MyGameCanvas.saveData.putInteger("level" + i + "1",
						MapData.level[i][1]);
				MyGameCanvas.saveData.putInteger("level" + i + "2",
						MapData.level[i][2]);
			}
			MyGameCanvas.saveData.flush();
		} else if (gameRank == 6) {
			newPlant_body = new ActorImage(812);
			newPlant_head = new ActorImage(813);

			MapData.level[3] = new int[] { 1, 1, 1 };
			for (int i = 0; i < MapData.level.length; i++) {
				MyGameCanvas.saveData.putInteger("level" + i + "0",
						MapData.level[i][0]);
				MyGameCanvas.saveData.putInteger("level" + i + "1",
						MapData.level[i][1]);
				MyGameCanvas.saveData.putInteger("level" + i + "2",
						MapData.level[i][2]);
			}
			MyGameCanvas.saveData.flush();

		}
		// Body and head are centred on (257,250) and turned -90 degrees, and both pulse between
		// scale 1 and 1.05 forever.
		newPlant_body.setPosition(257 - newPlant_body.getWidth()
				/ 2, 250 - newPlant_body.getHeight() / 2);
		newPlant_body.setRotation(-90);
		newPlant_body.setOrigin(newPlant_body.getWidth() / 2,
				newPlant_body.getHeight() / 2);

		jieSuoGroup.addActor(newPlant_body);
		newPlant_head.setPosition(257 - newPlant_head.getWidth()
				/ 2, 250 - newPlant_head.getHeight() / 2);
		newPlant_head.setRotation(-90);
		newPlant_head.setOrigin(newPlant_head.getWidth() / 2,
				newPlant_head.getHeight() / 2);

		jieSuoGroup.addActor(newPlant_head);

		GameAction.clean();
		GameAction.scaleTo(1.05f, 1.05f, 0.2f);
		GameAction.scaleTo(1.0f, 1.0f, 0.2f);
		GameAction.startAction(newPlant_body, true, -1);
		GameAction.clean();
		GameAction.scaleTo(1.05f, 1.05f, 0.2f);
		GameAction.scaleTo(1.0f, 1.0f, 0.2f);
		GameAction.startAction(newPlant_head, true, -1);

		jieSuoGroup.setOrigin(400, 240);
		jieSuoGroup.setScale(0.1f);
		GameStage.addActorToTopLayer(jieSuoGroup);

		GameAction.clean();
		GameAction.scaleTo(1.2f, 1.2f, 0.15f);
		GameAction.scaleTo(1f, 1f, 0.1f);
		GameAction.scaleTo(1.05f, 1.05f, 0.15f);
		GameAction.scaleTo(1f, 1f, 0.1f);
		GameAction.startAction(jieSuoGroup, true, 1);

	}

	/**
	 * clear() removes whatever is left in the group, including the head image that is not removed
	 * one by one.
	 */
	public void removeJieSuoNewPlant() {
		GameStage.removeActor(jiesuoBase);
		jieSuoGroup.removeActor(jieSuoDB);
		jieSuoGroup.removeActor(jieSuoQuan);
		jieSuoGroup.removeActor(jieSuoZi);
		jieSuoGroup.removeActor(jieSuoZhaoMu);
		jieSuoGroup.removeActor(jiesuoBase);
		jieSuoGroup.removeActor(newPlant_body); 
		jieSuoGroup.clear();
		isGetNewPlant = false;
	}

	/*******************
	 * 关卡 进度
	 *****************/
	public ActorImage kulouTou;
	/**
	 * Background of the level label and of the progress bar.
	 */
	ActorImage thisRankDB, warDB;
	ActorNum thisRankActorNum; //关卡数字

	/**
	 * The label splits the level into chapter and stage: chapter = gameRank / 6 + 1, stage =
	 * gameRank % 6 + 1. Level 13 shows 3-2. Endless mode shows the wave number instead.
	 */
	public void initThisRankAndJinDu() {
		if (!isIntoEndlessMode) {
			warDB = new ActorImage(969, 314, 5,upGroup);
			war = new ActorClipImage(970);
			war.setPosition(322, 12);
			upGroup.addActor(war);
			kulouTou = new ActorImage(979,  314, 0,1003, true, (byte) 2,
					GameLayer.ui,upGroup);

			if (!GameTeach.isTeach) {
				thisRankDB = new ActorImage(954, 390, 31,upGroup);
				int rankNumB = (gameRank) / 6 + 1;
				int rankNumS = gameRank % 6 + 1;
				int addX = 0;
				if (rankNumS > 9)
					addX = -6;
				thisRankActorNum = new ActorNum(6, rankNumB, rankNumS, 0, 425 + addX
						-10, 36, 1500, GameLayer.ui, false); 
 
				upGroup.addActor(thisRankActorNum);
			}
		} else {
			warDB = new ActorImage(968, 344, 5,upGroup);
			thisRankActorNum = new ActorNum(1, GameWarEndless.warNum + 1, (byte) 1, 424, 15,
					1500, GameLayer.ui, false);
			upGroup.addActor(thisRankActorNum);
		}
	}

	/**
	 * 210 px bar with integer math. Example: tmp_Ware 35 of warAll 70 gives 105 px, and the skull
	 * marker sits at x 419.
	 */
	public void runThisRankAndJinDu() {
		if (!isIntoEndlessMode) {

			// 进度条宽210像素
			war.setClip(0, 0, tmp_Ware * 210 / warAll, 11);
			kulouTou.setPosition(tmp_Ware * 210 / warAll + 314, 0);
		} else {
			thisRankActorNum.setNum(GameWarEndless.warNum + 1);
		}
	}

	/*** ********************修复防线 ************************* */
	ActorImage diamond, diamondJianHao;
	ActorNum diamondNum;

	/**
	 * Repair button. The purchase runs on touch-down. It is refused while the menu is open, while
	 * a repair is still animating, or at zero HP; without enough gold a gift popup opens instead.
	 */
	public void resumeLineOfDefense() {
	 
		if (isIntoEndlessMode)
			return;
		if (GameTeach.isTeach)
			return; // 在引导过程中不显示修复。
 		isTeachXiuFuOne = false;
		resultHp = new ActorImage(1005);
		resultHp.setPosition(120 * 2, 195 * 2);
		resultHp.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(5);
				if (isMidMenu) {
					return false;
				}
				if (isUseResumeHP) {
					return false;
				}
				if (tmp_Hp <= 0 || hp_hp <= 0) { 
					return false;
				}
				if (MapData.baseNum[0] - getReduceZS() < 0) {
					if (GameMain.isPingCe) {
						new GiftJinBiBuZu(0); //金币不足
					} else {
						System.out.println(Thread.currentThread().getStackTrace()[1].getClassName());
						System.out.println(Thread.currentThread().getStackTrace()[1].getMethodName());
						GiftSwitchType.giftSwitch(false, true);
					}
					return false;
				}
				// isShowDefense keeps runLineOfDefense from showing the button again until
				// runAddHp finishes the refill.
				reduceZSNum++;
				addLineOfDefenseAction(getReduceZS());
				isTeachXiuFuOne = false;
				isShowDefense = true;
				resultHp.setVisible(false);
				resultHpNum.setVisible(false);
				GameStage.removeActor(GameLayer.ui, xiuFuParticle);
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		// 修复所需金币
		resultHpNum = new ActorNum(13, (int) (Math
				.abs((HP_MAX - hp_hp) * 2)), 270, 448,1500,GameLayer.ui, false);
		resultHpNum.setTouchable(Touchable.disabled);
		downGroup.addActor(resultHp);
		downGroup.addActor(resultHpNum);

	}

	/**
	 * Number of repairs bought; getReduceZS reads it.
	 */
	private int reduceZSNum = 0; // 修复次数

	/**
	 * Every branch returns the same (HP_MAX - hp_hp) * 2, truncated. Example: HP_MAX 150 with
	 * hp_hp 87.5 gives 125 gold.
	 */
	private int getReduceZS() {
		if (reduceZSNum == 1) 
			return (int) ((HP_MAX - hp_hp) * 2);
		else if (reduceZSNum == 2) 
			return (int) ((HP_MAX - hp_hp) * 2);
		else if (reduceZSNum == 3) 
			return (int) ((HP_MAX - hp_hp) * 2);
		else if (reduceZSNum == 4) 
			return (int) ((HP_MAX - hp_hp) * 2);
		else
			return (int) ((HP_MAX - hp_hp) * 2);
	}

	/**
	 * Starts the refill through addHPAction, takes the gold and saves it. A "-N" gold label drifts
	 * 30 px up and to the right, and removeLineOfDefenseAction clears it after a one-second delay.
	 * Until then isUseResumeHP blocks a second purchase.
	 */
	public void addLineOfDefenseAction(int jinbi) {
		isUseResumeHP = true;
		
		addHPAction();
		
		MapData.baseNum[0] -= jinbi; // 扣除修复的金币
 		MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
		MyGameCanvas.saveData.flush();
		diamond = new ActorImage(208);
		diamond.setScale(setPublicGoldScale());
		diamond.setPositionAnchor(286, 448); // 大图标
		GameStage.addActorByLayIndex(diamond, 500, GameLayer.ui);
		diamondJianHao = new ActorImage(965);
		diamondJianHao.setPositionAnchor(313, 450); // 减号
		GameStage.addActorByLayIndex( diamondJianHao, 500, GameLayer.ui);
		diamondNum = new ActorNum(6, jinbi
				, 323, 451,500,GameLayer.ui); // 减少数量

		GameAction.clean();
		GameAction.moveTo(286 + 30, 448 - 30, 1f);
		GameAction.startAction(diamond, false, 1);
		GameAction.clean();
		GameAction.moveTo(313 + 30, 450 - 28, 1f);
		GameAction.startAction(diamondJianHao, false, 1);
		GameAction.clean();
		GameAction.moveTo(323 + 30, 451 - 30, 1f);
		GameAction.addAction(Actions.repeat(1,
				Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
					@Override
					public void run() {
						removeLineOfDefenseAction();
					}
				}))));
		GameAction.startAction(diamondNum, false,1);
	}

	/**
	 * Clearing isUseResumeHP here lets the repair button accept taps again.
	 */
	private void removeLineOfDefenseAction() {
		isUseResumeHP = false;
		GameStage.removeActor(GameLayer.ui, diamond);
		GameStage.removeActor(GameLayer.ui, diamondJianHao);
		GameStage.removeActor(GameLayer.ui, diamondNum);
	}

	/** 血量低于50%时显示修复防线按钮及所需金币 */
	public void runLineOfDefense() {
		 
		// The cost label follows HP each frame, and the button shows while the displayed HP is
		// under 50 %. Example: tmp_Hp 59 of 120 is 49.2 %, so the button shows.
		if (isIntoEndlessMode)
			return;
		if (GameTeach.isTeach)
			return;
		if (isShowDefense)
			return;
		if (resultHpNum != null){ 
			resultHpNum.setNum((int) ((HP_MAX - hp_hp) * 2));
		}
		if (tmp_Hp / HP_MAX * 100 < 50) {
			resultHp.setVisible(true);
			resultHpNum.setVisible(true);
			showXiuFuTeach();
		} else {
			resultHp.setVisible(false); 
			resultHpNum.setVisible(false);
			GameStage.removeActor(GameLayer.ui, xiuFuParticle);
		}
	}

	/**
	 * Hint particle around the repair button, restarted every 2.5 s at (288,445) until it is
	 * removed.
	 */
	GameParticleGroup xiuFuParticle;
	boolean isTeachXiuFuOne = false;

	/**
	 * isTeachXiuFuOne ensures that only one hint group is created while the flag stays set.
	 */
	public void showXiuFuTeach() {
		if (!isTeachXiuFuOne) {
			isTeachXiuFuOne = true;
			xiuFuParticle = new GameParticleGroup(91);
			RepeatAction re = Actions.repeat(-1, Actions.sequence(
					Actions.run(new Runnable() {
						@Override
						public void run() {
							xiuFuParticle.start(288, 445);
						}
					}), Actions.delay(2.5f)));
			xiuFuParticle.addAction(re);
			GameStage.addActorToUiLayer(xiuFuParticle);
		}
	}

	/**
	 * Gate for the wave timeline in run().
	 */
	public boolean isStratPlay = false;
	public int timeIndex; // 执行时间轴

	/**
	 * Start banner. After 4 s it removes itself, starts the turntable tutorial on level 1 when
	 * that is pending, resets timeIndex and opens the wave timeline.
	 */
	public void addFightStart() {
		playStrat = new GameParticle(14);
		RepeatAction re = Actions.repeat(
				1,
				Actions.sequence(
						Actions.run(new Runnable() {
							@Override
							public void run() {
								playStrat.start(400, 200);
							}
						}),
						Actions.delay(4.0f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								GameStage
										.removeActor(GameLayer.top, playStrat);
								if (gameRank == 1 && GameTeachOther.isTeach_zhuanpan)  {
									GameTeachOther.initTeachzhuanpan(); // 在第二关启动 转盘引导
								}
								timeIndex = 0;
								isStratPlay = true;
							}
						})));
		playStrat.addAction(re);
		GameStage.addActorToMyStage(GameLayer.top, playStrat);
	}

	/************************
	 * 技能运用的 提示
	 *********************************/
	int[][] skillsNoticePosXY = { { 18, 362 }, { 98, 362 }, { 178, 362 } }; // 技能提示的位置
	/**
	 * Frame counter for the skill hints. Past 120 it resets and allows the next hint.
	 */
	int canNoticeSkills;
	boolean isCanNoticeSkills;

	/**
	 * While damage is being taken, at most one hint effect appears per 121 frames. All three
	 * positions share y 362, so the separate random draw for y does not change the spot.
	 */
	public void skillsNotice() {  
		if (GameTeach.isTeach)  return; //引导中不做技能指引
		if (isTmpInjue && !GameEngine.isMidMenu) {  
			canNoticeSkills++;
			if (canNoticeSkills > 120) {
				isCanNoticeSkills = false;
				canNoticeSkills = 0;
			}
			if (!isCanNoticeSkills) {
				isCanNoticeSkills = true;
				engine.addToEffect(skillsNoticePosXY[GameRandom.result(skillsNoticePosXY.length)][0],
						skillsNoticePosXY[GameRandom.result(skillsNoticePosXY.length)][1],
						9, 0, 100, GameLayer.top);
			}
		}
	}

	/*******************************************************************************************************************/
	public boolean isFlyOne;

	/**
	 * Coins are added to flyGold, which moveFlyGold advances and buttleAttackFlyGold prunes.
	 */
	public void addFlyGold(float x, float y, int upIndex, int layer,
			GameLayer layerIndex) {
		GameFlyGold gold = new GameFlyGold(x, y, upIndex, layer, layerIndex);
		flyGold.addElement(gold);
	}

	/**
	 * Only moves coins. They leave the list only when shot in buttleAttackFlyGold.
	 */
	public void moveFlyGold() {
		if (flyGold == null)
			return;
		for (int i = flyGold.size() - 1; i >= 0; i--) {
			GameFlyGold gold = flyGold.elementAt(i);
			gold.move();
		}
	}

	/** 通关后的飞金币特效。 */
	public void flyStrat() {
		// Runs once per battle, since initOther clears isFlyOne. It loads pattern 37 and places
		// each coin 800 px right of the pattern's x and 20 px below its y.
		if (!isFlyOne) {
			isFlyOne = true;
			GameFlyGoldData.loadFlyGoldPosData(37);
			for (int i = 0; i < GameFlyGoldData.flyGoldPos.length; i++) {
				addFlyGold(GameFlyGoldData.flyGoldPos[i][1] + 800, 20
						+ GameFlyGoldData.flyGoldPos[i][2], 45, 1000,
						GameLayer.ui);
			}

		}
	}

	/**
	 * Each shot hits at most one coin per frame. The break right after removeElementAt keeps the
	 * forward loop from reading a shifted index.
	 */
	public void buttleAttackFlyGold() {
		if (flyGold == null)
			return;
		for (int j = roleShot.size() - 1; j >= 0; j--) {
			GameShot shot = roleShot.elementAt(j);
			for (int i = 0; i < flyGold.size(); i++) {
				GameFlyGold gold = flyGold.elementAt(i);
				if (gold.hp <= 0)
					continue;
				if (PolygonHit.isHitPolygons(shot.polygon, gold.polygon)) {

					gold.injured(shot.attack);
					MapData.sound.playSound(8);
					if (gold.hp <= 0) {
						GameStage.removeActor(GameLayer.ui, gold);
						flyGold.removeElementAt(i);
					}
					shot.setStatus(19);
					break;
				}
			}
		}
	}

	/*******************************************************************************************************************/

	public void initkuangbaozhuangtai() {
		// The violent-mode state is drawn into the bottom group, anchored at (320,380).
		gameViolent.initkuangbaozhuangtai(downGroup, 320, 380);
	}

	public void runkuangbaozhuagntai() {
		gameViolent.runkuangbaozhuangtai();
	}

	/**
	 * Replaces any current ball with a new one at (x, y).
	 */
	public void initshandianqiu(float x, float y) {
		gameBallLightning = new GameBallLightning(x, y);
	}

	/**
	 * Moves the ball each frame. Nothing in this method clears gameBallLightning.
	 */
	public void runshandianqiu() {
		if (gameBallLightning == null)
			return;
		gameBallLightning.move();
	}

	// **************************** 闪电方法********************************************

	public void addLightning(float x, float y, int rectX, int rectY,
			int rectWidth, int rectHeight, float rotation, int layerIndex,
			GameLayer layer) {
		// Lightning goes into the lightning list, which moveLightning prunes.
		GameLightning lightning2 = new GameLightning(x, y, rectX, rectY,
				rectWidth, rectHeight, rotation, layerIndex, layer);
		lightning.addElement(lightning2);
	}

	/**
	 * Walks backwards so that removing an entry with status 19 is safe.
	 */
	public void moveLightning() {
		for (int i = lightning.size() - 1; i >= 0; i--) {
			GameLightning lightning2 = lightning.elementAt(i);
			lightning2.move();
			if (lightning2.curStatus == 19) {
				GameStage.removeActor(GameLayer.sprite, lightning2);
				lightning.removeElementAt(i);
			}
		}
	}

	/**
	 * GameRandom.isSuccess(50) picks the bird's flight direction.
	 */
	public void initFlyBrid() {
		gameFlyBrid = new GameFlyBrid(64, 21, 100, GameLayer.ui,
				GameRandom.isSuccess(50));
	}

	/**
	 * The bird is dropped once it is a full body width beyond either screen edge.
	 */
	public void runFlyBrid() {
		if (gameFlyBrid == null)
			return;
		gameFlyBrid.move();
		if (gameFlyBrid.x <= -gameFlyBrid.getWidth()
				|| gameFlyBrid.x >= gameFlyBrid.getWidth() + 800) { // 移除绘图 销毁对象
			GameStage.removeActor(GameLayer.ui, gameFlyBrid);
			gameFlyBrid = null;
		}
	}

	/**
	 * The first overlapping shot, newest first, damages the bird and ends the pass.
	 */
	public void buttleAttackFlyBrid() {
		if (gameFlyBrid == null)
			return;
		for (int j = roleShot.size() - 1; j >= 0; j--) {
			GameShot shot = roleShot.elementAt(j);
			if (PolygonHit.isHitPolygons(shot.polygon, gameFlyBrid.polygon)) {
				gameFlyBrid.injured(shot.attack);
				if (gameFlyBrid.hp <= 0) {
					GameStage.removeActor(GameLayer.ui, gameFlyBrid);
					gameFlyBrid = null;
				}
				shot.setStatus(19);
				return;
			}
		}
	}

	// *********************************************障碍物*******************************************************************************

	public void addBarrier(byte type, int x, int y, int id) {
		// Barriers are stored here; moveBarrier and buttleAttackBarrier both walk this list.
		GameBarrier barrier = new GameBarrier(type, x, y, id);
		gameBarriers.addElement(barrier);
	}

	/**
	 * Forward loop. The i-- after a removal re-reads the element that moved into slot i.
	 */
	public void moveBarrier() {
		for (int i = 0; i < gameBarriers.size(); i++) {
			GameBarrier barrier = gameBarriers.elementAt(i);
			barrier.runBarrier();
			if (barrier.curStatus == 19) {
				GameStage.removeActor(GameLayer.sprite, barrier);
				barrier.removeAll();
				gameBarriers.removeElementAt(i);
				i--;
				continue;
			}
			// A type-3 barrier whose clipY reaches 399 releases a monster and then destroys itself
			// with 1000 damage.
			if (barrier.type == 3) {
				if (barrier.clipY + 1 >= 400) {
					barrier.createNewMonster();
					barrier.injured(1000);
				}
			}
		}
	}

	/**
	 * Every barrier a shot overlaps is damaged, not only the first, and double hits deal twice the
	 * attack.
	 */
	public void buttleAttackBarrier() {
		for (int j = roleShot.size() - 1; j >= 0; j--) {
			GameShot shot = roleShot.elementAt(j);
			for (int i = 0; i < gameBarriers.size(); i++) {
				GameBarrier barrier = gameBarriers.elementAt(i);
				if (barrier.polygon != null) {
					if (PolygonHit.isHitPolygons(shot.polygon, barrier.polygon)) {
						barrier.injured(shot.isDouble ? shot.attack * 2
								: shot.attack);
						// Shots pass through type-2 barriers while violent mode is open and are
						// retired by all other barriers.
						if (barrier.type == 2) {
							if (!gameViolent.isOpenViolent)
								shot.setStatus(19);
						} else {
							shot.setStatus(19);
						}
					}
				}
			}
		}
	}

	/** ******************************** BOSS炸弹 *********************************** */
	int[][] boomPos = { { 38, 125 }, { 544, 222 }, { 671, 244 },
			{ 485, 273 }, { 24, 319 }, { 720, 291 },
			{ 172, 329 }, { 738, 89 }, { 159, 197 },
			{ 68, 222 }, { 119, 367 }, { 622, 345 },
			{ 122, 88 }, { 215, 246 }, { 720, 169 },
			{ 189, 125 }, { 104, 153 }, { 615, 76 },
			{ 627, 201 }, { 566, 147 } };

	/**
	 * Takes the positions MyMath.result(boomPos, num) returns and throws one bomb from (400,100)
	 * toward each.
	 */
	public void addNeedNumBoom(int num, int time) {
		int[][] positions = MyMath.result(boomPos, num).clone();
		for (int i = 0; i < positions.length; i++) {
			addBossBoom(400, 100, positions[i][0], positions[i][1], time);
		}
	}

	/** Boss丢出的炸弹 */
	private void addBossBoom(int x1, int y1, int x2, int y2, int time) {
		// Every bomb starts at layer index 1000 on the ui layer.
		GameBossBoom bossBoom2 = new GameBossBoom(x1, y1, x2, y2, time ,1000,GameLayer.ui);
		bossBoom.add(bossBoom2);
	}

	/**
	 * Bombs with hp at or below 0 are removed; the others move.
	 */
	public void moveBossBoom() {
		for (int i = 0; i < bossBoom.size(); i++) { 
			GameBossBoom boom = bossBoom.elementAt(i);
			if (boom.hp <= 0) {
				boom.removeSprite();
				GameStage.removeActor(boom);
				bossBoom.removeElementAt(i);
			} else {
				boom.move();
			}
		}
	}

	// **************************** 狂暴按钮 *************************************

	private void initViolentButton() {
		// No violent button on levels 0 and 96. Price = ViolentTouchIndex * 200 + 100, capped at
		// 5000: index 3 gives 700, index 25 would give 5100 and is capped.
		int gameRank = GameEngine.gameRank;
		if (gameRank == 0 || gameRank == 96)
			return;
 
			button_ViolentDB = new ActorImage(58);
			button_ViolentDB.setPosition(475, 403);
			button_ViolentDB.setOrigin(button_ViolentDB.getWidth() / 2,
					button_ViolentDB.getHeight() / 2);
			downGroup.addActor(button_ViolentDB);

			button_ViolentTB = new ActorImage(954);
			button_ViolentTB.setPosition(486, 461);
			button_ViolentTB.setScale(0.8f);
			downGroup.addActor(button_ViolentTB);

			button_ViolentGoldTB = new ActorImage(208);
			button_ViolentGoldTB.setPosition(471, 461);
			button_ViolentGoldTB.setScale(0.18f);
			downGroup.addActor(button_ViolentGoldTB);

			ViolentReduceGold = ViolentTouchIndex * 200 + 100;
			if (ViolentReduceGold > 5000) {
				ViolentReduceGold = 5000;
			}
			button_ViolentNum = new ActorNum(15, ViolentReduceGold, 494, 464,
					downGroup);
			initViolentTouch();

	}

	/**
	 * Safe to call before initViolentButton, or on levels where no button was made.
	 */
	public void setViolentButtonVisible(boolean visible) {
		if (button_ViolentDB == null)
			return; // 按钮还没有初始化
		button_ViolentDB.setVisible(visible);
		button_ViolentTB.setVisible(visible);
		button_ViolentGoldTB.setVisible(visible);
		button_ViolentNum.setVisible(visible);
	}

	/**
	 * Number of violent purchases. It is static and saved, so the price keeps rising across
	 * battles.
	 */
	public static int ViolentTouchIndex = 0;
	private int ViolentReduceGold = 0;

	/**
	 * The gold check comes before the violent-mode check. A purchase hides the button, takes the
	 * price, saves the new index, fills the current turret series' energy to 1000 in the endless
	 * or normal table, and starts violent mode.
	 */
	private void initViolentTouch() {
		button_ViolentDB.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = true;
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = false;
				if (MapData.baseNum[0]
						- ViolentReduceGold < 0) { // 钱不够
					if (GameMain.isPingCe) {
						new GiftJinBiBuZu(0);  //金币不足
					}else
					{
						System.out.println(Thread.currentThread().getStackTrace()[1].getClassName());
						System.out.println(Thread.currentThread().getStackTrace()[1].getMethodName());
						GiftSwitchType.giftSwitch(false, true);
					}
					return;
				}
				if (gameViolent.isCanTouchMore) {  
					return;
				}
				setViolentButtonVisible(false);  
				MapData.baseNum[0] -= (ViolentReduceGold);
				ViolentTouchIndex++;
				ViolentReduceGold = ViolentTouchIndex * 200 + 100;
				if (ViolentReduceGold > 5000) {
					ViolentReduceGold = 5000;
				}
				//刷新下狂暴按钮。
				button_ViolentNum.setNum(ViolentReduceGold);
				if(isIntoEndlessMode){
					 GameViolent.EnergySink_Endless[getThisPaoTaiID()] = 1000;
				}else{
					GameViolent.EnergySink[getThisPaoTaiID()] = 1000;
					
				}
				MyGameCanvas.saveData.putInteger("ViolentTouchIndex",ViolentTouchIndex);
				MyGameCanvas.saveData.flush();

				MapData.sound.playSound(16);
				gameViolent.addkuangbaoStart();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	// ***********************变异植物技能**************************************
	public boolean isUseOtherPlant; 
	/**
	 * Frames left on the temporary upgrade; -1 means none is active.
	 */
	public int BetterPlant_Time_Max = -1; // 随着时间递减 到1的时候恢复原炮台
	public boolean isFreeUsePlantTwo = true;
	public ActorImage betterPlant_shadow1_Body; // 炮台影子
	public ActorImage BetterPlant_shadow2_Head; // 炮台影子
	/**
	 * Slot whose turret was temporarily upgraded. getPaoTaiID and getPlantLevel index paoTaiID
	 * with it.
	 */
	public static int BetterPlant_ID = -1;

	/**
	 * 400-frame temporary upgrade to the next turret in the same series. Shadow images start four
	 * times larger at the screen centre, shrink toward the turret over 0.7 s, and the body's final
	 * step removes both shadows and switches the turret type.
	 */
	private void initBetterPlant() {
 
		BetterPlant_Time_Max = 400;
		isUseOtherPlant = true;
		BetterPlant_ID = paoTaiButtleID;
		int maxLevel = getPlantMaxLevel();  
		betterPlant_shadow1_Body = new ActorImage(GamePaoTai.imgIndexArray_Body[maxLevel][0]);
		betterPlant_shadow1_Body.setRotation(-90);
		betterPlant_shadow1_Body.setPosition(
				400 - betterPlant_shadow1_Body.getWidth() / 2,
				240 - betterPlant_shadow1_Body.getHeight() / 2);
		betterPlant_shadow1_Body.setOrigin(betterPlant_shadow1_Body.getWidth()/2, betterPlant_shadow1_Body.getHeight()/2);
		betterPlant_shadow1_Body.setScale(4);
		betterPlant_shadow1_Body.setColor(betterPlant_shadow1_Body.getColor().r,
				betterPlant_shadow1_Body.getColor().g,
				betterPlant_shadow1_Body.getColor().b, 0);
		GameStage.addActorToTopLayer(betterPlant_shadow1_Body);
		BetterPlant_shadow2_Head = new ActorImage(GamePaoTai.imgIndexArray_Head[getPlantMaxLevel()][0]);
		BetterPlant_shadow2_Head.setRotation(-90);
		BetterPlant_shadow2_Head.setPosition(
				400 - BetterPlant_shadow2_Head.getWidth() / 2,
				240 - BetterPlant_shadow2_Head.getHeight() / 2);
		BetterPlant_shadow2_Head.setOrigin(BetterPlant_shadow2_Head.getWidth()/2, BetterPlant_shadow2_Head.getHeight()/2);
		BetterPlant_shadow2_Head.setScale(4);
		BetterPlant_shadow2_Head.setColor(
				BetterPlant_shadow2_Head.getColor().r,
				BetterPlant_shadow2_Head.getColor().g,
				BetterPlant_shadow2_Head.getColor().b, 0);
		GameStage.addActorToTopLayer(BetterPlant_shadow2_Head);
		GameAction.clean();
		GameAction.moveTo(
				400 - betterPlant_shadow1_Body.getWidth() / 2,
				240 + 155, 0.7f);
		GameAction.scaleTo(1, 1, 0.7f);
		GameAction.startAction(betterPlant_shadow1_Body, false,
				1);
		GameAction.clean();
		GameAction.alpha(1, 0.35f);
		GameAction.alpha(0.5f, 0.35f);
		GameAction.addAction(Actions.repeat(1, Actions.run(new Runnable() {
			@Override
			public void run() {
				GameStage.removeActor(
						GameLayer.top,
						betterPlant_shadow1_Body);
				GameStage.removeActor(
						GameLayer.top,
						BetterPlant_shadow2_Head);
				paoTai.setType(getPlantMaxLevel());
			}
		})));
		GameAction.startAction(betterPlant_shadow1_Body, true,
				1);

		GameAction.clean();
		GameAction.moveTo(
				400 - BetterPlant_shadow2_Head.getWidth() / 2,
				240 + 155, 0.7f);
		GameAction.scaleTo(1, 1, 0.7f);
		GameAction.startAction(BetterPlant_shadow2_Head, false,
				1);
		GameAction.clean();
		GameAction.alpha(1, 0.35f);
		GameAction.alpha(0.5f, 0.35f);
		GameAction.startAction(BetterPlant_shadow2_Head, true,
				1);
	}

	/**
	 * Paused during violent mode. When the count reaches 1 the slot's own turret comes back, the
	 * box tutorial moves to step 2 and the upgrade offer flies in.
	 */
	private void runPlantButton() {
		if (gameViolent.isCanTouchMore) {  
			return;
		} 
		if (BetterPlant_Time_Max == -1)
			return;
		if (BetterPlant_Time_Max > 0) {
			BetterPlant_Time_Max--;
 			if (BetterPlant_Time_Max==1) {
 				paoTai.setType(paoTaiID[BetterPlant_ID]);
 				BetterPlant_Time_Max = -1;
 				GameTeachOther.StartTeach_baoxiang(2); //启动宝箱引导第2步
 				addPlantButtonAction();
 				isUseOtherPlant = false;
			}
		}
		if (button_Plant == null) { 
			return;
		}
	}
	
	/**
	 * The next-level icon moves from the bottom centre to the right edge over 1 s and is then
	 * replaced by the full offer from initPlantButton.
	 */
	public void addPlantButtonAction(){
		button_Plant= new ActorImage(getChoosePaoTaiID(paoTaiID[BetterPlant_ID] + 1));
		button_Plant.setPosition(400 - button_Plant.getWidth() / 2, 440 - button_Plant.getHeight() / 2);
		GameStage.addActorByLayIndex( button_Plant,5000, GameLayer.top);
		GameAction.clean();
		GameAction.moveTo(800 - button_Plant.getWidth() + 10 - 24, 240+17, 1);
		GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
	 		@Override
			public void run() {
				GameStage.removeActor(GameLayer.top,button_Plant);
				initPlantButton();
			}
		}))));
		GameAction.startAction(button_Plant, true, 1);
	}

	/**
	 * Builds the upgrade offer on the right edge: background, next-level icon, discount tag and a
	 * timer starting at 30. The background then pulses between alpha 0.2 and 1.
	 */
	private void initPlantButton() {
 		if (GameTeachOther.teachIndex_baoxiang==3) {
			GameTeachOther.StartTeach_baoxiang(3); //启动宝箱引导第3步
		}
		isNewPlantButton = true;
		plantButtonShowTime = 30;
		button_Plant = new ActorImage(1004);
		button_Plant.setPosition(800 - button_Plant.getWidth() -12 , 249);
		GameStage.addActorToTopLayer(button_Plant);
		
		button_thisBetterPlant = new ActorImage(getChoosePaoTaiID(paoTaiID[BetterPlant_ID] + 1));
		button_thisBetterPlant.setScale(1.1f);
		button_thisBetterPlant.setPosition(800 - button_Plant.getWidth() + 10 -12, 257 );
		GameStage.addActorToTopLayer(button_thisBetterPlant);
		 
		button_Plant_DaZhe = new ActorImage(944);
		button_Plant_DaZhe.setPosition(800 - button_Plant_DaZhe.getWidth() / 2 - 12 - 10, 243);
		GameStage.addActorToTopLayer(button_Plant_DaZhe);
		
		button_PlantTimeDB = new ActorImage(954);
		button_PlantTimeDB.setPosition(800 - button_Plant.getWidth() - 3, button_Plant.getHeight() + 241);
		button_PlantTimeDB.setScale(0.8f);
		GameStage.addActorToTopLayer(button_PlantTimeDB);
		button_PlantTime = new ActorNum(15,0, plantButtonShowTime, 2, 751, 311,1000, GameLayer.top);
		button_PlantTime.setScale(0.9f);

		initTouchForPlant();
		
		GameAction.clean();
		GameAction.alpha(0.2f, 0.5f);
		GameAction.alpha(1.0f, 0.5f);
		GameAction.startAction(button_Plant, true, 2);
	}
	/**
	 * Every offer part must already exist; this dereferences all five.
	 */
	public void setPlantButtonVisable(boolean visable){
		button_Plant.setVisible(visable);
		button_Plant_DaZhe.setVisible(visable);
		button_thisBetterPlant.setVisible(visable);
		button_PlantTimeDB.setVisible(visable);
		button_PlantTime.setVisible(visable);
	}
	/**
	 * At 5 or less the timer turns red on game ticks ending in 1 and white on ticks ending in 5,
	 * so it blinks.
	 */
	public void runPlantButtonShowTimeAction() {
		if (plantButtonShowTime <= 5) {
			if (MyGameCanvas.gameTime % 10 == 1) {
				button_PlantTime.setColor(Color.RED);
			}
			if (MyGameCanvas.gameTime % 10 == 5) {
				button_PlantTime.setColor(Color.WHITE);
			}
		} else {
			button_PlantTime.setColor(Color.WHITE);
		}
	}

	/**
	 * Runs every frame from run(), but only once the offer's timer exists.
	 */
	private void runBetterPlantButton() {
		if (button_PlantTime==null) return;
		button_PlantTime.setNum(0,plantButtonShowTime);
		runPlantButtonShowTimeAction(); 
	}

	/**
	 * Also resets the timer to 30, so the next offer starts fresh.
	 */
	public void removePlantButton() {
		isNewPlantButton = false;
		plantButtonShowTime = 30;
		GameStage.removeActor(GameLayer.top, button_Plant);
		GameStage.removeActor(GameLayer.top, button_thisBetterPlant);
		GameStage.removeActor(GameLayer.top, button_PlantTime);
		GameStage.removeActor(GameLayer.top, button_Plant_DaZhe);
		GameStage.removeActor(GameLayer.top, button_PlantTimeDB);
	}
	
	public boolean isNewPlantButton = false;
	public int plantButtonShowTime;
	public int tigerButtonShowTime = -1;
	public boolean isTigerButton = false;
	/**
	 * In the upgrade tutorial, gold pays for a permanent upgrade: cost = paoTaiDatabase[next][15]
	 * * 0.9 * 10, truncated (50 gives 450). Outside the tutorial the tap opens the upgrade gift.
	 * Either way, the first dagou entry equal to next - 1 becomes next, the turret switches, and
	 * the slot bar is rebuilt.
	 */
	private void initTouchForPlant() {
		button_thisBetterPlant.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = true;
				return true;
			} 
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				isTouched = false;
				if (gameViolent.isCanTouchMore) {  
					return;
				}
				if (GameTeachOther.isTeach_shengji) {			//引导
					int reduceblod = (int) (DatabasePaotai.paoTaiDatabase[getPlantLevel()][15]*0.9f*10);
					if (MapData.baseNum[0] - (int)(reduceblod) < 0) {
						if (GameMain.isPingCe) {
							new GiftJinBiBuZu(0);
						}else{
							System.out.println(Thread.currentThread().getStackTrace()[1].getClassName());
							System.out.println(Thread.currentThread().getStackTrace()[1].getMethodName());
							GiftSwitchType.giftSwitch(false, true);
						}
						return;
					}
					MapData.baseNum[0] -= (int)(reduceblod);
					// Stores the level within the series. Example: next id 9 is series 1 and level
					// 9 % 6 + 1 = 4.
					MapData.level[getPaoTaiID()][1] = getPlantLevel() % 6 + 1;
				}else{
					GameBase.isTips = false;
					new GiftWuQiShengJi(1);
				}
				for (int i = 0; i < MapData.dagou.length; i++) {
					if (MapData.dagou[i] == getPlantLevel() - 1) {
						MapData.dagou[i] = getPlantLevel(); 
						break;
					}
				}

				if (GameTeachOther.isTeach_shengji) {
					MyGameCanvas.saveData.putInteger("level"+ getPaoTaiID() + "1",MapData.level[getPaoTaiID()][1]);
					MyGameCanvas.saveData.flush();
				}

				GameStage.removeActor(GameTeachOther.xiuFuParticle);
				paoTai.setType(getPlantLevel());		//升级炮台
				for (int i = 0; i < smallPaoTai.length; i++) {
					downGroup.removeActor(smallPaoTai[i]);
				}							//移除底部炮台列表，并刷新图标
				initChoosePaoTai(MapData.dagou);
				removePlantButton();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Turret ids come in series of six: id 14 is series 2.
	 */
	public int getThisPaoTaiID() {
		return (paoTai.type / 6);
	}

	/**
	 * The next id in the current turret's series, held at the series tops 5, 11, 17 and 23.
	 */
	private int getPlantMaxLevel() {
		if (paoTai.type == 5) {
			return 5;
		}
		if (paoTai.type == 11) {
			return 11;
		}
		if (paoTai.type == 17) {
			return 17;
		}
		if (paoTai.type == 23) {
			return 23;
		}
		return (paoTai.type + 1);
	}

	/**
	 * Series of the temporarily upgraded slot. BetterPlant_ID must be 0 or more when this is
	 * called.
	 */
	public static int getPaoTaiID() {
		return (paoTaiID[BetterPlant_ID] / 6);
	}

	/**
	 * Same capping as getPlantMaxLevel, but starting from the slot's own id rather than the turret
	 * currently equipped.
	 */
	private int getPlantLevel() {

		if (paoTaiID[BetterPlant_ID] == 5) { // 已是该系列最高级
			return 5;
		}
		if (paoTaiID[BetterPlant_ID] == 11) {
			return 11;
		}
		if (paoTaiID[BetterPlant_ID] == 17) {
			return 17;
		}
		if (paoTaiID[BetterPlant_ID] == 23) {
			return 23;
		}
		return paoTaiID[BetterPlant_ID] +1;
	}

	// *******************************老虎***********************************************

	public void initTigerButton() {
		// Builds the tiger offer on the right edge with a 30 timer shown in its own number field.
		isTigerButton = true;
		tigerButtonShowTime = 30;
		button_TigerBG = new ActorImage(1004);
		button_TigerBG.setPosition(717, 168);
		GameStage.addActorToTopLayer(button_TigerBG);
		button_Tiger = new ActorImage(1006);
		button_Tiger.setPosition(726, 175);
		GameStage.addActorToTopLayer(button_Tiger);
		button_TigerTimeBG = new ActorImage(954);
		button_TigerTimeBG.setPosition(726, button_Tiger.getHeight() + 92 + 83);
		button_TigerTimeBG.setScale(0.8f);
		GameStage.addActorToTopLayer(button_TigerTimeBG);
		button_TigerTime = new ActorNum(15,0, tigerButtonShowTime, 2, 747, 229,5000, GameLayer.top,false);
		button_TigerTime.setScale(0.9f);
		GameStage.addActorToTopLayer(button_TigerTime);
		initTouchForTigter();
	}

	/**
	 * A tap opens the tiger screen, marks it as opened from the small button and removes the
	 * tutorial hint particle.
	 */
	private void initTouchForTigter() {
		button_Tiger.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) { 
				isTouched = true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = false;
				GameTiger.initTiger();
				GameTiger.isLittleButton = true;
				GameStage.removeActor(GameTeachOther.xiuFuParticle);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Same red/white blinking rule as the plant timer.
	 */
	public void runTigerButtonShowTimeAction() {
		if (tigerButtonShowTime <= 5) {
			if (MyGameCanvas.gameTime % 10 == 1) {
				button_TigerTime.setColor(Color.RED);
			}
			if (MyGameCanvas.gameTime % 10 == 5) {
				button_TigerTime.setColor(Color.WHITE);
			}
		} else {
			button_TigerTime.setColor(Color.WHITE);
		}
	}

	/**
	 * Refreshes the tiger timer each frame while the button exists.
	 */
	private void runTigterButton() {
		if (button_Tiger == null) return;
		button_TigerTime.setNum(0,tigerButtonShowTime);
		runTigerButtonShowTimeAction();
	}

	private ActorNum button_TigerTime;

	/**
	 * Resets the tiger timer to -1, which marks it as inactive.
	 */
	public void removeTigterButton() {
		isTigerButton = false;
		tigerButtonShowTime = -1;
		GameStage.removeActor(GameLayer.top, button_TigerBG);
		GameStage.removeActor(GameLayer.top, button_Tiger);
		GameStage.removeActor(GameLayer.top, button_TigerTime);
		GameStage.removeActor(GameLayer.top, button_TigerTimeBG);
	}

	// *******************************
	private ActorShapeSprite menban;
	/**
	 * Pieces of the refill prompt: image, ad badge, cost background, circular countdown, cost
	 * number and the 50 % dimming layer built in menban.
	 */
	private ActorImage addHPImg;
	private ActorImage addHPImgAD;
	private ActorImage addHPMoneyBD;
	private MyProgressCircle addHPMenBan;
	private ActorNum addHPMoney;
	private boolean isAddHp = false;
	public boolean isAddkaijujingbifangun = false;
	public int addNumkaijujingbifangun = 0;
	private float timeCountdown = 100;
	public static final int LINE_OF_DEFENSE_HP = 50;

	/**
	 * Refill prompt at battle start. isAddHp pauses run(). The countdown starts at 100 and
	 * runAddHp_caijian takes 2/3 per frame, so the prompt closes itself after about 150 frames. In
	 * ad mode an ad badge replaces the cost label.
	 */
	private void initIsAddHp() {
		isAddHp = true;
		timeCountdown = 100;
		menban = new ActorShapeSprite();
		menban.createRectangle(true, 0, 0, 800, 480);
		menban.setColor(0, 0, 0, 0.5f);
		GameStage.addActorToTopLayer(menban);

		addHPImg = new ActorImage(162);
		addHPImg.setPosition(400 - addHPImg.getWidth() / 2, 240 - addHPImg.getHeight()/ 2);
		GameStage.addActorToTopLayer(addHPImg);

		addHPImgAD = new ActorImage(89);
		addHPImgAD.setScale(1.5f);
		addHPImgAD.setPosition(400 - addHPImg.getWidth() / 2 + 35, 240 - addHPImg.getHeight() / 2 + 34);
		if(GameMain.myMessage.isAD()){
			GameStage.addActorToTopLayer(addHPImgAD);
		}

		addHPMenBan = new MyProgressCircle(163);
		addHPMenBan.setPercentage(0);
		addHPMenBan.setPosition(400 - addHPMenBan.getWidth() / 2,
				240 - addHPMenBan.getHeight() / 2);
		addHPMenBan.setTouchable(Touchable.disabled);
		GameStage.addActorToTopLayer(addHPMenBan);

		addHPMoneyBD = new ActorImage(160);
		addHPMoneyBD.setPosition(400 - addHPMoneyBD.getWidth() / 2,
				307 - addHPMoneyBD.getHeight() / 2);
		if(!GameMain.myMessage.isAD()){
			GameStage.addActorToTopLayer(addHPMoneyBD);
			addHPMoney = new ActorNum(7, (int) Math.abs((HP_MAX - hp_hp) * 2),
					380, 297, 1000, GameLayer.top);
		}
 

		addHPImg.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Cost is |HP_MAX - hp_hp| * 2. Without enough gold the prompt closes, the fight
				// starts and a gift opens. addHPAction does not change hp_hp, so the cost deducted
				// afterwards is still based on the unfilled HP.
				if (MapData.baseNum[0]
						- (int) Math.abs((HP_MAX - hp_hp) * 2) < 0) {
					removceAddHp();
					addFightStart();
					if (GameMain.isPingCe) {
						new GiftJinBiBuZu(0);
					}else{
						GiftSwitchType.giftSwitch(false, true);
					}
					return;
				}
				addHPAction();
				MapData.sound.playSound(23);
				addFightStart();
				removceAddHp();
				MapData.baseNum[0] -= (int) Math
						.abs((HP_MAX - hp_hp) * 2);
				MapData.baseNum[2] = (int)HP_MAX; 
				MyGameCanvas.saveData
						.putInteger("baseNum0", MapData.baseNum[0]);
				MyGameCanvas.saveData
						.putInteger("baseNum2", MapData.baseNum[2]);
				MyGameCanvas.saveData.flush();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		addHPImgAD.addListener(new ClickListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// In the ad path the refill is granted in click(), and no gold is taken.
				GameMain.myMessage.showAd(9, new ShowAdCallBack() {
					
					@Override
					public void success() {
						
					}
					
					@Override
					public void fail() {
						
					}
					
					@Override
					public void cancel() {
						
					}
					
					@Override
					public void click() { 
						addHPAction();
						MapData.sound.playSound(23);
						addFightStart();
						removceAddHp();
						MapData.baseNum[2] = (int)HP_MAX; 
						MyGameCanvas.saveData
								.putInteger("baseNum0", MapData.baseNum[0]);
						MyGameCanvas.saveData
								.putInteger("baseNum2", MapData.baseNum[2]);
						MyGameCanvas.saveData.flush();
					}
				});
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
	}

	/**
	 * Sets the stored HP to the maximum, starts the per-frame refill in runAddHp, adds temporary
	 * invincibility and counts toward a task.
	 */
	public void addHPAction() { 
		
		setHp(HP_MAX);
		isAddkaijujingbifangun = true;
		addNumkaijujingbifangun = 0;
		addTmpWuDinParticle(); // 添加无敌动画
		MapData.taskNum[1][MapData.taskTwo]++;
		
	}

	/**
	 * The cost parts exist only without ads and the ad badge only with ads, so each mode removes
	 * its own pieces.
	 */
	private void removceAddHp() {
		isAddHp = false;
		GameStage.removeTopLayerActor(GameLayer.top, menban);
		GameStage.removeTopLayerActor(GameLayer.top, addHPMenBan);
		GameStage.removeTopLayerActor(GameLayer.top, addHPImg);
		if(!GameMain.myMessage.isAD()){
			GameStage.removeTopLayerActor(GameLayer.top, addHPMoneyBD);
			GameStage.removeTopLayerActor(GameLayer.top, addHPMoney);
		}else{
			GameStage.removeTopLayerActor(GameLayer.top,addHPImgAD);
		}
		menban = null;
		addHPMenBan = null;
		addHPImg = null;
		addHPMoneyBD = null;
		addHPMoney = null;
	}

	/**
	 * A non-null menban means the prompt is open; its timer drives the progress circle and the
	 * auto-close.
	 */
	private void runAddHp_caijian() {
		if (menban != null) {
			timeCountdown -= 10 / 15f;
			addHPMenBan.setPercentage(timeCountdown);
			if (timeCountdown < 0) {
				removceAddHp();
				addFightStart();
			}
		}
		runAddHpParticle();
	}

	/**
	 * Frames 2 to 20 (even) each launch an effect. From frame 36, tmp_Hp and hp_hp grow by
	 * getFangXianLev every frame until tmp_Hp reaches the maximum; then invincibility ends and
	 * isShowDefense is cleared. Example: level 3 adds 8 per frame, so 40 missing HP takes 5
	 * frames.
	 */
	private void runAddHp() {
		if (!isAddkaijujingbifangun)
			return;
		addNumkaijujingbifangun++;
		if (addNumkaijujingbifangun % 2 == 0 && addNumkaijujingbifangun < 22) {
			addToEffect(545, -45,
					13, 0, 3000,
					GameLayer.top);
		}
		if (addNumkaijujingbifangun > 35) {
			if (tmp_Hp < HP_MAX) {
				tmp_Hp += getFangXianLev();
				engine.hp_hp += getFangXianLev();
				setHp(HP_MAX);
			} else {
				tmp_Hp = HP_MAX;
				engine.hp_hp = HP_MAX;
				isAddkaijujingbifangun = false;
				removeWuDiDunParticle();
				isShowDefense = false;
				setHp(HP_MAX);
			}
		}
	}

	/**
	 * Marker particle that runs along the HP bar's tip while HP is missing.
	 */
	private GameParticle hpTiShi;

	private void initAddHpParticle() {
		hpTiShi = new GameParticle(97);
		hpTiShi.setVisible(false);
		hpTiShi.start(0, 0);
		hpTiShi.setOrigin(0, 0);
		upGroup.addActor(hpTiShi);
	}

	/**
	 * Follows the bar's tip at x = tmp_Hp * 219 / HP_MAX + 56. Example: half HP puts it at 165.
	 */
	private void runAddHpParticle() {
		if (hp_hp >= HP_MAX) {
			hpTiShi.setVisible(false);
		} else {
			hpTiShi.setVisible(true);
		}
 		if (hpTiShi != null) {
			hpTiShi.setPosition((int) (tmp_Hp * 219 / HP_MAX) + 56, 14);
 		}
	}

	/**
	 * Refill per frame is 5 + the base type for types 0 to 9, and 0 for any other value.
	 */
	public static byte getFangXianLev() {
		if (MapData.playInfo[2] == 0) {
			return 5;
		} else if (MapData.playInfo[2] == 1) {
			return 6;
		} else if (MapData.playInfo[2] == 2) {
			return 7;
		} else if (MapData.playInfo[2] == 3) {
			return 8;
		} else if (MapData.playInfo[2] == 4) {
			return 9;
		} else if (MapData.playInfo[2] == 5) {
			return 10;
		} else if (MapData.playInfo[2] == 6) {
			return 11;
		} else if (MapData.playInfo[2] == 7) {
			return 12;
		} else if (MapData.playInfo[2] == 8) {
			return 13;
		} else if (MapData.playInfo[2] == 9) {
			return 14;
		} else {
			return 0;
		}
	}

	/**
	 * Particle of the temporary invincibility, created by addTmpWuDinParticle.
	 */
	GameParticle tmpWuDiParticle;
	private GameParticleGroup fangXianParticle;

	/**
	 * Turns on isTmpWuDi, which blocks damage and the loss check until removeWuDiDunParticle.
	 */
	public void addTmpWuDinParticle() {
		isTmpWuDi = true;
		tmpWuDiParticle = new GameParticle(94);		// 无敌动画
		tmpWuDiParticle.start(400, 240 + 140);
		tmpWuDiParticle.setOrigin(400, 240);
		GameStage.addActorToMyStage(GameLayer.top, tmpWuDiParticle);
	}
	 
	public void removeWuDiDunParticle() {
		isTmpWuDi = false;
		GameStage.removeActor(GameLayer.top, tmpWuDiParticle);
	}

	// ***********************************敌人与障碍物数目统计**************
	int typeForEnemyNum;
	/**
	 * Shared counters reused on every call of the counting methods below.
	 */
	int typeForBarrierNum;

	/**
	 * Counts the slots holding a given enemy type, including dead sprites whose type has not been
	 * cleared yet.
	 */
	public int getEmenyTypeNum(int enemyIndex) {
		typeForEnemyNum = 0;
		for (int i = enemySprites.length - 1; i >= 0; i--) {
			GameSprite spr = enemySprites[i];
			if (spr.type == enemyIndex) {
				typeForEnemyNum++;
			}
		}
		return typeForEnemyNum;
	}

	/**
	 * Like getEmenyTypeNum, but counts only sprites at or below the given y.
	 */
	public int getEmenyTypeNumForY(int enemyIndex, int spriteY) {
		typeForEnemyNum = 0;
		for (int i = enemySprites.length - 1; i >= 0; i--) {
			GameSprite spr = enemySprites[i];
			if (spr.type == enemyIndex && spr.getY()>=spriteY) {
				typeForEnemyNum++;
			}
		}
		return typeForEnemyNum;
	}

	/**
	 * runzhangaiwushenghuashiguan uses this with type 3 to keep a single such barrier on screen.
	 */
	public int getBarrierTypeNum(int type) {
		typeForBarrierNum = 0;
		for (int i = gameBarriers.size() - 1; i >= 0; i--) {
			GameBarrier spr = gameBarriers.elementAt(i);
			if (spr.type == type) {
				typeForBarrierNum++;
			}
		}
		return typeForBarrierNum;
	}

	/*********************************************************************************/
	public static void add_wujingmoshi() {
		// Confirmation popup. OK clears every stage layer and switches the canvas to state 15.
		// Cancel opens a tip when sp[0] equals sp[1], and a purchase gift otherwise. The mask is
		// not part of smallGroup, so each handler removes it separately.
		final Group smallGroup = new Group();

		final ActorImage maskActorImage = new ActorImage(16, 0, 0, 1000,  GameLayer.top);

		final ActorImage dbActorImage = new ActorImage(1378, 225, 134, smallGroup);
		final ActorImage ziActorImage = new ActorImage(1382, 327, 181, smallGroup);
		final ActorImage okActorImage = new ActorImage(1379, 327, 265, smallGroup);
		final ActorImage qxActorImage = new ActorImage(230, 502, 151, smallGroup);

		smallGroup.setOrigin(400, 240);
		GameStage.addActorToTopLayer(smallGroup);
		addAction_tilibuzu(smallGroup);
		okActorImage.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = false;
				GameStage.removeActor(	maskActorImage);
				smallGroup.removeActor(dbActorImage);
				smallGroup.removeActor(ziActorImage);
				smallGroup.removeActor(okActorImage);
				smallGroup.removeActor(qxActorImage);
				GameStage.clearAllLayers();
				MyGameCanvas.myGameCanvas.setST(15);
				super.touchUp(event, x, y, pointer, button);
			}
		});

		qxActorImage.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = false;

				
				GameStage.removeActor(	maskActorImage);
				smallGroup.removeActor(dbActorImage);
				smallGroup.removeActor(ziActorImage);
				smallGroup.removeActor(okActorImage);
				smallGroup.removeActor(qxActorImage);
				
				
				if (MapData.sp[0] == MapData.sp[1]) {
					GameContinue.initTipBase();
				} else { 
						new GiftGouMaiTiLi(1);

				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Purchase popup. OK sends purchase message 8 and cancel only closes. Both handlers remove the
	 * mask and the four parts themselves.
	 */
	public static void add_shifougoumaitili() {
		final Group smallGroup = new Group();

		final ActorImage maskActorImage = new ActorImage(16, 0, 0,1000,  GameLayer.top);
		final ActorImage dbActorImage = new ActorImage(1378, 225, 134, smallGroup);
		final ActorImage ziActorImage = new ActorImage(1381, 327, 181, smallGroup);
		final ActorImage okActorImage = new ActorImage(234, 253, 265, smallGroup);
		final ActorImage qxActorImage = new ActorImage(1380, 429, 265, smallGroup);

		smallGroup.setOrigin(400, 240);
		GameStage.addActorToTopLayer(smallGroup);
		addAction_tilibuzu(smallGroup);

		okActorImage.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = false;
				GameStage.removeActor(	maskActorImage);
				smallGroup.removeActor(dbActorImage);
				smallGroup.removeActor(ziActorImage);
				smallGroup.removeActor(okActorImage);
				smallGroup.removeActor(qxActorImage);
				BuySuccess.sendMeg(8); //购买体力
				super.touchUp(event, x, y, pointer, button);
			}
		});

		qxActorImage.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = false;
				GameStage.removeActor(	maskActorImage);
				smallGroup.removeActor(dbActorImage);
				smallGroup.removeActor(ziActorImage);
				smallGroup.removeActor(okActorImage);
				smallGroup.removeActor(qxActorImage); 
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Pop-in used by the popups: scale from 0.2 to 1.2, back to 1, up to 1.05 and settled at 1, in
	 * 0.5 s in total.
	 */
	public static void addAction_tilibuzu(Actor actor) {
		actor.setScale(0.2f);
		GameAction.clean();
		GameAction.scaleTo(1.2f, 1.2f, 0.15f);
		GameAction.scaleTo(1f, 1f, 0.1f);
		GameAction.scaleTo(1.05f, 1.05f, 0.15f);
		GameAction.scaleTo(1f, 1f, 0.1f);
		GameAction.startAction(actor, true, 1);
	}
	
	/**
	 * Icon id for turret ids 0 to 23, which is 842 + id; 0 for anything else.
	 */
	public static int getChoosePaoTaiID(int index){
		switch(index){
		case 0: { 
			return 842; 
		}
		case 1: { 
			return 843; 
		}
		case 2: { 
			return 844; 
		}
		case 3: { 
			return 845; 
		}
		case 4: { 
			return 846; 
		}
		case 5: { 
			return 847; 
		}
		case 6: { 
			return 848; 
		}
		case 7: { 
			return 849; 
		}
		case 8: { 
			return 850; 
		}
		case 9: { 
			return 851; 
		}
		case 10: { 
			return 852; 
		}
		case 11: { 
			return 853; 
		}
		case 12: { 
			return 854; 
		}
		case 13: { 
			return 855; 
		}
		case 14: { 
			return 856; 
		}
		case 15: { 
			return 857; 
		}
		case 16: { 
			return 858; 
		}
		case 17: { 
			return 859; 
			}
		case 18: { 
			return 860; 
			}
		case 19: { 
			return 861; 
		}
		case 20: { 
			return 862; 
		}
		case 21: { 
			return 863; 
			}
		case 22: { 
			return 864; 
		}
		case 23: { 
			return 865; 
			}
		default: 	return 0;
		}
	}
	 /**
	  * 设置金币Scale 
	  * @return
	  */
	static public float setPublicGoldScale(){
		// Shared scale for gold icons, used by the top bar and the repair animation.
		return 0.23f;
	}

	public void addFPS() {

	}

	public void runFPS() {
	}

	public void addTigerButtonAction(float tx, float ty) {
		
	}

	@Override
	public void dispose() {
		
	}

	
 
}
