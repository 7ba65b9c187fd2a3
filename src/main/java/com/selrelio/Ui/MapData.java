package com.selrelio.Ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.pak.GameConstant;
import com.norsatia.Sound.GameSound;

/**
 * 游戏存档与数据表. Everything is static: the screens read and write these fields directly and put
 * single values into MyGameCanvas.saveData themselves. A key is the field name followed by its
 * indexes ("baseNum0", "level"+i+j, "taskNum"+i+j, "rankMap"+i+j, ...), except "fangxianLevel"+i
 * (column 0 of fangxianInfo), "skillLevel"+i (skillInfo[i][0]), "sp" (sp[0]) and "baseNum2",
 * which also holds tempHp. load() reads every key once while loading; saveAll() writes them back.
 *
 * The default tables are not the original values of the game. level, dagou and fangxianInfo are
 * the start values that GameTeach puts back after the tutorial; the other tables are the plainest
 * that let a new player play the first level, buy and upgrade turrets and the defence line, sign
 * in, and claim tasks and achievements.
 */
public class MapData implements GameConstant {

	public static GameSound sound;
	/** 音乐开关: music and sound effects together. */
	public static boolean yinyue = true;

	/** 0 金币, 1 钻石, 2 防线血量, 3 最高分. */
	public static int[] baseNum = { 1000, 0, 100, 0 };
	/** Base hp carried into the next level; saved as "baseNum2". */
	public static int tempHp = 100;

	/** Per turret: 0 unlocked, 1 upgrade level (1 to paotaiInfo[i][0]), 2 bought. */
	public static int[][] level = { { 1, 1, 1 }, { 0, 1, 0 }, { 0, 1, 0 }, { 0, 1, 0 } };
	/**
	 * Per turret: 0 max level, 1 needs unlocking first, 2 currency of the price (0 gold), 3 price,
	 * 4/5 shown upgrade cost and its step, 6/7 attack, 9/10 stun, 11/12 pierce, 13/14 crit (base
	 * and step per level), 15 shown price. Column 8 is not read.
	 */
	public static int[][] paotaiInfo = {
			{ 6, 0, 0, 0, 100, 100, 10, 2, 0, 1, 1, 1, 1, 1, 1, 10 },
			{ 6, 1, 0, 1000, 100, 100, 10, 2, 0, 1, 1, 1, 1, 1, 1, 10 },
			{ 6, 1, 0, 2000, 100, 100, 10, 2, 0, 1, 1, 1, 1, 1, 1, 10 },
			{ 6, 1, 0, 3000, 100, 100, 10, 2, 0, 1, 1, 1, 1, 1, 1, 10 } };
	/** 解锁: the first win of rank [i][0] unlocks the turret of database id [i][1]. */
	public static int[][] jiesuo = { { 0, 6 }, { 4, 12 }, { 6, 18 } };
	/** Turret ids of the battle bar; -1 is an empty slot. */
	public static int[] dagou = { 0, -1, -1, -1 };
	/** 防线 per level: 0 bought, 1 max hp, 2 shown attack, 3 refill steps, 4 price. */
	public static int[][] fangxianInfo = {
			{ 1, 100, 0, 5, 0 },
			{ 0, 120, 2, 5, 100 },
			{ 0, 200, 3, 5, 200 },
			{ 0, 300, 5, 5, 400 },
			{ 0, 400, 7, 5, 800 },
			{ 0, 500, 9, 5, 1600 },
			{ 0, 600, 11, 5, 3200 },
			{ 0, 700, 13, 5, 6400 },
			{ 0, 800, 16, 5, 12800 },
			{ 0, 1000, 20, 5, 25600 } };
	/** Count of each skill (0 ice, 1 shield, 2 nuke) in column 0. */
	public static int[][] skillInfo = { { 1 }, { 1 }, { 1 } };

	/** 4 chapters of 6 levels; 1 is open. */
	public static int[][] rankMap = {
			{ 1, 0, 0, 0, 0, 0 },
			{ 0, 0, 0, 0, 0, 0 },
			{ 0, 0, 0, 0, 0, 0 },
			{ 0, 0, 0, 0, 0, 0 } };
	/** 0 chapter, 1 level in the chapter, 2 defence line level, 3 difficulty. */
	public static int[] playInfo = new int[4];
	/** Plays of each rank today; a play costs dailyCount + 3 stamina. */
	public static int[] dailyCount = new int[24];
	/** 难度 won on each rank, -1 for none. */
	public static int[] nandu = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, -1, -1 };
	/** Best gold of each rank and their sum, the ranking score. */
	public static int[] topScore = new int[24];
	public static int highScore;
	/** Slot 0 is the player's name; slot 2 holds "is" until GameTestZ gives the names. */
	public static String[] randListName = { "", "", "is" };

	/** 体力: 0 now, 1 cap. */
	public static int[] sp = { 20, 20 };
	/** 挑战次数 (tickets) and the price of the next endless continue. */
	public static int tiaozhan = 3;
	public static int tzCostTimes = 1;
	public static int superGame;
	public static int[] superGameJiesuo = { 1, 0, 0, 0 };
	public static int[] superWar = new int[4];
	public static int[] superInfo = new int[4];
	public static int superWarNum;
	public static boolean isSuperTouched;

	/** 个人成就 counters: 0 gold earned, 1 enemies killed, 2-4 skills used. */
	public static int[] personalHad = new int[5];
	/** Achievement claimed. */
	public static int[] personalAchi = new int[35];
	/**
	 * Aims: 0-4 kills, 5-9 open levels, 10-14 gold, 15-19 turret levels, 20-28 skills used, and
	 * 29-34 the ranking place, met at or below the aim.
	 */
	public static int[] personalAim = {
			100, 1000, 10000, 50000, 100000,
			1, 5, 10, 15, 20,
			1000, 10000, 50000, 100000, 500000,
			1, 5, 10, 15, 20,
			1, 1, 1, 10, 10, 10, 50, 50, 50,
			5000, 2000, 1000, 500, 100, 10 };
	/** Kill aims shown with their numbers. */
	public static int[] aimOfEnemy = { 100, 1000, 10000, 50000, 100000 };
	/** Reward per achievement: kind (0 gold, 1 skill 0, 2 skill 1) and amount. */
	public static int[][] pGift = {
			{ 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 },
			{ 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 },
			{ 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 },
			{ 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 },
			{ 1, 1 }, { 2, 1 }, { 0, 500 }, { 1, 1 }, { 2, 1 }, { 0, 500 }, { 1, 1 }, { 2, 1 }, { 0, 500 },
			{ 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 }, { 0, 500 } };

	/** 每日任务: three chains of five tasks; the current task of each chain. */
	public static int taskOne, taskTwo, taskThree;
	public static int[][] taskNum = new int[3][5];
	public static int[][] taskGet = new int[3][5];
	public static int[][] taskDone = { { 1, 2, 3, 4, 5 }, { 1, 2, 3, 4, 5 }, { 1, 2, 3, 4, 5 } };
	/** Rewards: gold and diamonds [chain][task], skills [chain * 5 + task][skill]. */
	public static int[][] taskGiftGold = { { 100, 200, 300, 400, 500 }, { 100, 200, 300, 400, 500 },
			{ 100, 200, 300, 400, 500 } };
	public static int[][] taskGiftZuanshi = new int[3][5];
	public static int[][] taskGiftSkill = new int[15][3];
	/** x offsets of the task numbers and of the reward icons. */
	public static int[][] taskNumMove = { { 20, 20, 20, 20, 20 }, { 20, 20, 20, 20, 20 },
			{ 20, 20, 20, 20, 20 } };
	public static int[] taskGiftMove = { 60, 60, 60, 60, 60 };

	/** 老虎机: odds shifts, prizes of this spin round, counters and the next price. */
	public static int[] tigerJilv = new int[8];
	public static int[] tigerGet = new int[4];
	public static int tigerCount;
	public static int tigerGoldCost;
	public static int tigerGoldCount;

	/** 签到: days signed in a row (0-6) and the date of the last sign-in. */
	public static int days;
	public static int lastY, lastM, lastD;
	public static boolean isQiandao;

	public static boolean jihuo;
	public static boolean isliangyuanjihuoma;
	public static boolean issiyuanjihuoma;
	public static int freeTimes;
	public static int indexLevel;
	public static int killNumOfBot;

	/** Wall clock (ms) of the last close, and of the first run of the two regenerations. */
	public static long closeTime;
	public static boolean isFrom;
	public static long timeOfSp;
	public static long timeOfTiaozhan;
	/** Game seconds (Time.getTime) and the regeneration progress in ms. */
	public static long time;
	public static long gameTimeSp, loseTimeSp;
	public static long gameTimeTz, loseTimeTz;
	public static int timeCountSp, timeCountTz;
	public static long openTimeOfBot, theTimeOfBot;

	/** Screen pixels per design unit (800 x 480). */
	public static float biliX = 1, biliY = 1;
	public static boolean isGameNewMap;
	public static boolean isOpenGame;
	public static boolean isNandu;
	public static boolean isShopMoveInit;

	/** Loading step 15. Music and sounds follow the saved switch. */
	public static void initSound() {
		sound = new GameSound();
		sound.init(SOUND_NAME, MUSIC_NAME);
		sound.isMusicOpen = yinyue;
		sound.isSoundOpen = yinyue;
	}

	/**
	 * Loading step 6. A key that was never saved keeps the default. The tutorial flags, the violent
	 * mode price and the free wheel spin belong to other classes, which save them but never read
	 * them back; they are read here too.
	 */
	public static void load() {
		Preferences s = MyGameCanvas.saveData;
		biliX = Gdx.graphics.getWidth() / 800f;
		biliY = Gdx.graphics.getHeight() / 480f;

		for (int i = 0; i < baseNum.length; i++)
			baseNum[i] = s.getInteger("baseNum" + i, baseNum[i]);
		tempHp = baseNum[2];
		for (int i = 0; i < level.length; i++)
			for (int j = 0; j < level[i].length; j++)
				level[i][j] = s.getInteger("level" + i + j, level[i][j]);
		for (int i = 0; i < fangxianInfo.length; i++)
			fangxianInfo[i][0] = s.getInteger("fangxianLevel" + i, fangxianInfo[i][0]);
		for (int i = 0; i < skillInfo.length; i++)
			skillInfo[i][0] = s.getInteger("skillLevel" + i, skillInfo[i][0]);

		for (int i = 0; i < rankMap.length; i++)
			for (int j = 0; j < rankMap[i].length; j++)
				rankMap[i][j] = s.getInteger("rankMap" + i + j, rankMap[i][j]);
		for (int i = 0; i < dailyCount.length; i++) {
			dailyCount[i] = s.getInteger("dailyCount" + i, dailyCount[i]);
			nandu[i] = s.getInteger("nandu" + i, nandu[i]);
			topScore[i] = s.getInteger("topScore" + i, topScore[i]);
		}
		highScore = s.getInteger("highScore", highScore);
		for (int i = 0; i < randListName.length; i++)
			randListName[i] = s.getString("randListName" + i, randListName[i]);

		sp[0] = s.getInteger("sp", sp[0]);
		tiaozhan = s.getInteger("tiaozhan", tiaozhan);
		tzCostTimes = s.getInteger("tzCostTimes", tzCostTimes);
		superGame = s.getInteger("superGame", superGame);
		for (int i = 0; i < superGameJiesuo.length; i++) {
			superGameJiesuo[i] = s.getInteger("superGameJiesuo" + i, superGameJiesuo[i]);
			superWar[i] = s.getInteger("superWar" + i, superWar[i]);
			superInfo[i] = s.getInteger("superInfo" + i, superInfo[i]);
		}
		isSuperTouched = s.getBoolean("isSuperTouched", isSuperTouched);

		for (int i = 0; i < personalHad.length; i++)
			personalHad[i] = s.getInteger("personalHad" + i, personalHad[i]);
		for (int i = 0; i < personalAchi.length; i++)
			personalAchi[i] = s.getInteger("personalAchi" + i, personalAchi[i]);
		for (int i = 0; i < taskNum.length; i++)
			for (int j = 0; j < taskNum[i].length; j++) {
				taskNum[i][j] = s.getInteger("taskNum" + i + j, taskNum[i][j]);
				taskGet[i][j] = s.getInteger("taskGet" + i + j, taskGet[i][j]);
			}

		for (int i = 0; i < tigerJilv.length; i++)
			tigerJilv[i] = s.getInteger("tigerJilv" + i, tigerJilv[i]);
		tigerCount = s.getInteger("tigerCount", tigerCount);
		tigerGoldCost = s.getInteger("tigerGoldCost", tigerGoldCost);
		tigerGoldCount = s.getInteger("tigerGoldCount", tigerGoldCount);

		days = s.getInteger("days", days);
		lastY = s.getInteger("lastY", lastY);
		lastM = s.getInteger("lastM", lastM);
		lastD = s.getInteger("lastD", lastD);
		closeTime = s.getLong("closeTime", closeTime);
		isFrom = s.getBoolean("isFrom", isFrom);
		timeOfSp = s.getLong("timeOfSp", timeOfSp);
		timeOfTiaozhan = s.getLong("timeOfTiaozhan", timeOfTiaozhan);

		jihuo = s.getBoolean("jihuo", jihuo);
		isliangyuanjihuoma = s.getBoolean("isliangyuanjihuoma", isliangyuanjihuoma);
		issiyuanjihuoma = s.getBoolean("issiyuanjihuoma", issiyuanjihuoma);
		freeTimes = s.getInteger("freeTimes", freeTimes);
		indexLevel = s.getInteger("indexLevel", indexLevel);
		yinyue = s.getBoolean("yinyue", yinyue);

		GameTeach.isTeach = s.getBoolean("isTeach", GameTeach.isTeach);
		GameTeachOther.isTeach_shengji = s.getBoolean("isTeach_升级", GameTeachOther.isTeach_shengji);
		GameTeachOther.isTeach_baoxiang = s.getBoolean("isTeach_宝箱", GameTeachOther.isTeach_baoxiang);
		GameTeachOther.isTeach_tiaozhan = s.getBoolean("isTeach_挑战", GameTeachOther.isTeach_tiaozhan);
		GameTeachOther.isTeach_zhuanpan = s.getBoolean("isTeach_转盘", GameTeachOther.isTeach_zhuanpan);
		GameTeachOther.isTeach_dianjijiaoxue = s.getBoolean("isTeach_点击教学",
				GameTeachOther.isTeach_dianjijiaoxue);
		GameTeachOther.isTeachFuHuo = s.getBoolean("isTeachFuHuo", GameTeachOther.isTeachFuHuo);
		GameEngine.ViolentTouchIndex = s.getInteger("ViolentTouchIndex", GameEngine.ViolentTouchIndex);
		GameTiger.isNextTimeFree = s.getBoolean("isNextTimeFree", GameTiger.isNextTimeFree);
	}

	/**
	 * Writes the fields back under the keys load() reads, and flushes. closeTime and indexLevel are
	 * left out: their callers put the newer value straight into the store (GameOpen puts the
	 * close time just before it calls this).
	 */
	public static void saveAll() {
		Preferences s = MyGameCanvas.saveData;

		for (int i = 0; i < baseNum.length; i++)
			s.putInteger("baseNum" + i, baseNum[i]);
		for (int i = 0; i < level.length; i++)
			for (int j = 0; j < level[i].length; j++)
				s.putInteger("level" + i + j, level[i][j]);
		for (int i = 0; i < fangxianInfo.length; i++)
			s.putInteger("fangxianLevel" + i, fangxianInfo[i][0]);
		for (int i = 0; i < skillInfo.length; i++)
			s.putInteger("skillLevel" + i, skillInfo[i][0]);

		for (int i = 0; i < rankMap.length; i++)
			for (int j = 0; j < rankMap[i].length; j++)
				s.putInteger("rankMap" + i + j, rankMap[i][j]);
		for (int i = 0; i < dailyCount.length; i++) {
			s.putInteger("dailyCount" + i, dailyCount[i]);
			s.putInteger("nandu" + i, nandu[i]);
			s.putInteger("topScore" + i, topScore[i]);
		}
		s.putInteger("highScore", highScore);
		for (int i = 0; i < randListName.length; i++)
			s.putString("randListName" + i, randListName[i]);

		s.putInteger("sp", sp[0]);
		s.putInteger("tiaozhan", tiaozhan);
		s.putInteger("tzCostTimes", tzCostTimes);
		s.putInteger("superGame", superGame);
		for (int i = 0; i < superGameJiesuo.length; i++) {
			s.putInteger("superGameJiesuo" + i, superGameJiesuo[i]);
			s.putInteger("superWar" + i, superWar[i]);
			s.putInteger("superInfo" + i, superInfo[i]);
		}
		s.putBoolean("isSuperTouched", isSuperTouched);

		for (int i = 0; i < personalHad.length; i++)
			s.putInteger("personalHad" + i, personalHad[i]);
		for (int i = 0; i < personalAchi.length; i++)
			s.putInteger("personalAchi" + i, personalAchi[i]);
		for (int i = 0; i < taskNum.length; i++)
			for (int j = 0; j < taskNum[i].length; j++) {
				s.putInteger("taskNum" + i + j, taskNum[i][j]);
				s.putInteger("taskGet" + i + j, taskGet[i][j]);
			}

		for (int i = 0; i < tigerJilv.length; i++)
			s.putInteger("tigerJilv" + i, tigerJilv[i]);
		s.putInteger("tigerCount", tigerCount);
		s.putInteger("tigerGoldCost", tigerGoldCost);
		s.putInteger("tigerGoldCount", tigerGoldCount);

		s.putInteger("days", days);
		s.putInteger("lastY", lastY);
		s.putInteger("lastM", lastM);
		s.putInteger("lastD", lastD);
		s.putBoolean("isFrom", isFrom);
		s.putLong("timeOfSp", timeOfSp);
		s.putLong("timeOfTiaozhan", timeOfTiaozhan);

		s.putBoolean("jihuo", jihuo);
		s.putBoolean("isliangyuanjihuoma", isliangyuanjihuoma);
		s.putBoolean("issiyuanjihuoma", issiyuanjihuoma);
		s.putInteger("freeTimes", freeTimes);
		s.putBoolean("yinyue", yinyue);
		s.flush();
	}
}
