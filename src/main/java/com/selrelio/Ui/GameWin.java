/*
 * Builds and runs the stage-cleared screen for normal stages, and the result and continue dialogs
 * for endless mode. winInterface first records progress in MapData and saveData: the daily count,
 * rank advance, net gold, task counters, skill levels, best difficulty, HP and next-stage unlock.
 * It then creates the panels off-screen and wires the buttons. The static flags hand control from
 * step to step: winInterface sets isWinOver, and runWin clears it and sets isDraw once the title
 * has slid into place. drawNum then clears isDraw when the digit roll ends. Each exit button tears
 * the screen down and switches the canvas to state 4, while initEndlessWin and initEndlessContinue
 * build their dialogs inside GameBase.kuangG.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameDatabase.DatabaseEnemy;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.GameLogic.GameWar;
import com.selrelio.GameLogic.GameWarEndless;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.my.GuangGao;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticleGroup;

import java.util.Random;

public class GameWin implements GameConstant {

	public static boolean isWin;// 通关
	public static boolean isDraw;// 数字从0变到你的分数或者关卡数
	/**
	 * Set at the end of winInterface and cleared by runWin once the title panel reaches its final
	 * height.
	 */
	public static boolean isWinOver;// 开始画动画

	ActorImage stuffPic;
	public static boolean isgaofushuailibao;
	static ActorImage endlessWinTitle;// 无尽模式标题
	static ActorImage continueTips;// 继续模式提示标题
	/**
	 * Only column 1 is read: the y of each visible endless reward number, 30 apart, filled in the
	 * order rewards are shown.
	 */
	static int[][] sPos = { { 423, 212 }, { 423, 242 }, { 423, 272 },
			{ 423, 302 } };
	static ActorNum endlessGoldNum;// 金币数量
	static ActorNum endlessHbzNum;// 护宝镯数量
	static ActorNum endlessWudiNum;// 无敌数量
	static ActorNum endlessHdNum;// 回弹数量
	/**
	 * Index matches superInfo: 0 is gold, 1 to 3 are the three item rewards.
	 */
	static ActorImage[] gifts;// 礼包
	static ActorImage queding;// 确定

	ActorImage[] winInterface;// 成功页
	/**
	 * The value 0 to 9 currently written into every still-rolling digit; it wraps back to 0 after
	 * 9.
	 */
	int countNum;// 记录数字变化位
	/**
	 * Count of digits in thisRankGetGold; 0 when no gold was earned.
	 */
	int countNum2;// 记录数字有几位
	/**
	 * Leftmost digit index still rolling; starts at 7 (rightmost) and moves one left each time
	 * countNum wraps.
	 */
	int count2;// 记录移到第几位
	/**
	 * Holds the digits lowest first, so theScore[0] is the units digit.
	 */
	int theScore[];// 存得分的各位数字
	/**
	 * Eight single-digit displays, index 0 leftmost at x 200, each 50 to the right of the
	 * previous.
	 */
	ActorNum[] scores;// 存分数
	ActorNum topScore;// 本关获得的金币
	ActorNum hadHp;// 显示生命值
	ActorNum getStuff;// 获得的道具
	ActorNum getGold;// 获得的金币

	ActorImage[] winPic;// 存放装备和道具

	GameParticleGroup shenglitexiao;// 胜利粒子效果
	ActorImage[] worldLine;// 世界排行按钮

	ActorImage lingquDouble;

	public int vegID;
	public int vegOdds;

	/**
	 * Must run before runWin and drawNum, since it creates every actor and array they touch.
	 */
	public void winInterface() {

		// The click tutorial is switched off and persisted the first time a stage is cleared.
		if (GameTeachOther.isTeach_dianjijiaoxue) {
			GameTeachOther.isTeach_dianjijiaoxue = false;
			MyGameCanvas.saveData.putBoolean("isTeach_点击教学", GameTeachOther.isTeach_dianjijiaoxue);
			MyGameCanvas.saveData.flush();
		}

		// The rank is captured before the increment so the dailyCount key names the stage just
		// cleared: clearing rank 10 saves "dailyCount10" while gameRank becomes 11, capped at 95.
		// The daily count itself stops rising at 2.
		int clearedRank = GameEngine.gameRank;
		if (MapData.dailyCount[GameEngine.gameRank] < 2) {
			MapData.dailyCount[GameEngine.gameRank]++;
		}
		if (GameEngine.gameRank < 95) {
			GameEngine.gameRank++;
		}

		MapData.sound.playMusic(3);
		countNum = 0;
		countNum2 = 0;
		// Only the rightmost digit (index 7) rolls at first.
		count2 = 7;
		theScore = new int[] { 0, 0, 0, 0, 0, 0, 0, 0 };
		scores = new ActorNum[8];
		// 存到本地
		MapData.personalHad[0] += GameEngine.thisRankGetGold
				- GameEngine.thisRankFlyRightGold;// 获得减去消耗
		MyGameCanvas.saveData.putInteger("dailyCount" + clearedRank,
				MapData.dailyCount[clearedRank]);

		MyGameCanvas.saveData.putInteger("taskNum0" + MapData.taskOne,
				MapData.taskNum[0][MapData.taskOne]);
		MyGameCanvas.saveData.putInteger("taskNum1" + MapData.taskTwo,
				MapData.taskNum[1][MapData.taskTwo]);
		MyGameCanvas.saveData.putInteger("taskNum2" + MapData.taskThree,
				MapData.taskNum[2][MapData.taskThree]);

		MyGameCanvas.saveData.putInteger("personalHad0",
				MapData.personalHad[0]);// 金币

		// With ads on, this file writes baseNum0 only from the double-reward button's click
		// callback, where earned gold counts twice.
		if (!GameMain.myMessage.isAD())
			MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]
					+ GameEngine.thisRankGetGold - GameEngine.thisRankFlyRightGold);

		for (int i = 0; i < 3; i++) {
			MyGameCanvas.saveData.putInteger("skillLevel" + i,
					MapData.skillInfo[i][0]);
		}
		MyGameCanvas.saveData.flush();

		isWin = true;
		/* 创建图片 与界面 start---------------------------------------------------- */
		int[] picCode = { 16, 1363, 1359, 1368, 1370, 991, 1362 };
		winInterface = new ActorImage[picCode.length];
		for (int i = 0; i < picCode.length; i++) {
			winInterface[i] = new ActorImage(picCode[i]);
		}
		// 位置
		winInterface[0].setPosition(0, 0);
		winInterface[1].setCenterPosition(400, -325);
		winInterface[6].setCenterPosition(400, -325);
		winInterface[2].setCenterPosition(400, 562);
		winInterface[3].setCenterPosition(400, 675);
		winInterface[4].setCenterPosition(230, 393);
		winInterface[5].setCenterPosition(570, 393);

		winInterface[4].setVisible(false);
		winInterface[5].setVisible(false);

		// Both images share one centre. Index 1 has touch disabled so taps fall through to index
		// 0, whose listener greys both images together.
		worldLine = new ActorImage[2];
		worldLine[0] = new ActorImage(1055);
		worldLine[1] = new ActorImage(1367);

		lingquDouble = new ActorImage(28);
		lingquDouble.setScale(0.7f);

		worldLine[0].setCenterPosition(400, 393);
		worldLine[1].setCenterPosition(400, 393);

		lingquDouble.setCenterPosition(400, 393);
		worldLine[1].setTouchable(Touchable.disabled);

		// The origin is moved to the centre so the 1.2 scale grows around the middle instead of
		// the bottom-left corner, which is the scene2d default.
		worldLine[0].setOrigin(worldLine[0].getWidth() / 2,
				worldLine[0].getHeight() / 2);
		worldLine[0].setScale(1.2f);

		// Centred for the same reason, so the scale action pulses the button in place.
		lingquDouble.setOrigin(lingquDouble.getWidth() / 2, lingquDouble.getHeight() / 2);

		lingquDouble.addAction(GuangGao.scaleActions(0.7f, 0.9f));

		// MapData.playInfo[3] 当前关卡难度等级
		if (MapData.nandu[MapData.playInfo[0] * 6 + MapData.playInfo[1]] < MapData.playInfo[3]) {
			MapData.nandu[MapData.playInfo[0] * 6 + MapData.playInfo[1]] = MapData.playInfo[3];
			MyGameCanvas.saveData.putInteger("nandu"
					+ (MapData.playInfo[0] * 6 + MapData.playInfo[1]),
					MapData.playInfo[3]);
			MyGameCanvas.saveData.flush();
		}

		for (int i = 0; i < winInterface.length; i++) {
			if (i == 0) {
				GameStage.addActorToTopLayer(winInterface[i]);
			} else {
				GameStage.addActorToMyStage(GameLayer.max, winInterface[i]);
			}
		}
		GameStage.addActorToMyStage(GameLayer.max, worldLine[0]);
		GameStage.addActorToMyStage(GameLayer.max, worldLine[1]);

		// In ad mode the continue button is shrunk and greyed, and the double-reward button takes
		// the rank button's place.
		if (GameMain.myMessage.isAD()) {
			winInterface[4].setScale(0.8f);
			winInterface[4].setColor(Color.GRAY);
			GameStage.addActorToMyStage(GameLayer.max, lingquDouble);
		}

		worldLine[0].setVisible(false);
		worldLine[1].setVisible(false);
		if (GameMain.myMessage.isAD())
			lingquDouble.setVisible(false);

		// Pressing greys the button pair, and the ranking list opens only on release.
		worldLine[0].addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				worldLine[0].setColor(Color.GRAY);
				worldLine[1].setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				worldLine[0].setColor(1, 1, 1, 1);
				worldLine[1].setColor(1, 1, 1, 1);
				new GameTestZ().initRankList();

				super.touchUp(event, x, y, pointer, button);
			}
		});

		lingquDouble.addListener(new ClickListener() {

			// Teardown order: remove panels, remove number actors, save, drop the win flag, clear
			// every layer, then switch to state 4 and restart the music.
			public void guoGuan() {
				for (int i = 0; i < winInterface.length; i++) {
					winInterface[i].clear();
					winInterface[i].remove();
				}

				removeNum();
				GameEngine.saveData();
				isWin = false;
				GameStage.clearAllLayers();

				MyGameCanvas.myGameCanvas.setST(4);

				MapData.sound.playMusic(3);// 播放选择界面音乐
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Ad slot 8. Fail and cancel leave without a bonus. Click saves doubled earned
				// gold, e.g. base plus 100 times 2 minus 10 spent, and then leaves. Success only
				// returns.
				GameMain.myMessage.showAd(8, new ShowAdCallBack() {

					@Override
					public void success() {
					}

					@Override
					public void fail() {// 失败
						guoGuan();
					}

					@Override
					public void cancel() {// 取消
						guoGuan();
					}

					@Override
					public void click() {// 点击后领取双倍金币
						MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]
								+ GameEngine.thisRankGetGold * 2 - GameEngine.thisRankFlyRightGold);
						guoGuan();
					}
				});

				super.touchUp(event, x, y, pointer, button);
			}
		});

		int wanjiaDefen = MapData.topScore[MapData.playInfo[0] * 6
				+ MapData.playInfo[1]];// 历史最高分=分数
		int cur = GameEngine.score;

		// tmp_Hp is clamped to HP_MAX before being scaled to a percentage for display. The same
		// clamped value is stored and persisted as tempHp.
		int getHp = (int) ((GameEngine.tmp_Hp >= GameEngine.HP_MAX ? GameEngine.HP_MAX : GameEngine.tmp_Hp)
				/ GameEngine.HP_MAX * 100.0f);// 显示的生命值

		MapData.tempHp = (int) (GameEngine.tmp_Hp >= GameEngine.HP_MAX ? GameEngine.HP_MAX : GameEngine.tmp_Hp);// 当前生命值
		MyGameCanvas.saveData.putInteger("baseNum2", MapData.tempHp);
		MyGameCanvas.saveData.flush();
		System.err.println("=========GameEngine.tmp_Hp:" + GameEngine.tmp_Hp
				+ "---GameEngine.HP_MAX:" + GameEngine.HP_MAX);

		// Created hidden; the earned gold is shown through the rolling scores digits instead.
		topScore = new ActorNum(4, GameEngine.thisRankGetGold, 410, 555, 1000,
				GameLayer.max);// 本关获得的金币(410,555)

		topScore.setVisible(false);

		// 按位拆分获得的金币，低位在前
		for (int nd = 1; GameEngine.thisRankGetGold / nd > 0; nd *= 10) {
			theScore[countNum2++] = GameEngine.thisRankGetGold / nd % 10;
		}

		for (int i = 0; i < scores.length; i++) {
			scores[i] = new ActorNum(3, 0, 200 + i * 50, 597, 1000, GameLayer.max);
		}

		hadHp = new ActorNum(4, getHp, 395, 685, 1000, GameLayer.max);// 当前的生命值百分比
		getGold = new ActorNum(4, GameEngine.thisRankreduceGold, 395, 727, 1000,
				GameLayer.max);// 获得的金币
		getStuff = new ActorNum(4, 0, 395, 770, 1000, GameLayer.max);
		getStuff.setVisible(false);

		int[] picCodes = { 1149, 1149 };
		winPic = new ActorImage[2];
		for (int i = 0; i < winPic.length; i++) {
			winPic[i] = new ActorImage(picCodes[i]);
		}

		stuffPic = new ActorImage(1369);
		GameStage.addActorToMyStage(GameLayer.max, stuffPic);

		stuffPic.setCenterPosition(345, 713);

		/* 创建图片 与界面 over---------------------------------------------------- */
		if (MapData.playInfo[1] == 5 && MapData.playInfo[0] != 3) {// 当前关卡

			if (MapData.rankMap[MapData.playInfo[0] + 1][0] == 0) {// 如果下一关没解锁
				MapData.rankMap[MapData.playInfo[0] + 1][0] = 1;

				MapData.playInfo[0]++;// 世界+1
				MapData.playInfo[1] = 0;
				MyGameCanvas.saveData.putInteger("rankMap" + MapData.playInfo[0]
						+ MapData.playInfo[1], 1);
				MyGameCanvas.saveData.flush();
			} else {
				MapData.playInfo[0]++;// 世界+1
				MapData.playInfo[1] = 0;// 关卡回0
			}
		} else if (GameEngine.gameRank != 24) {
			if (MapData.rankMap[MapData.playInfo[0]][MapData.playInfo[1] + 1] == 0) {// 小关没解锁
				MapData.rankMap[MapData.playInfo[0]][MapData.playInfo[1] + 1] = 1;

				MapData.playInfo[1]++;// 小关+1
				MyGameCanvas.saveData.putInteger("rankMap" + MapData.playInfo[0]
						+ MapData.playInfo[1], 1);
				MyGameCanvas.saveData.flush();
			} else {
				MapData.playInfo[1]++;// 小关+1
			}
		}

		/* 监听事件 start................................. */
		winInterface[4].addListener(new ClickListener() {
			public void guoGuan() {
				for (int i = 0; i < winInterface.length; i++) {
					winInterface[i].clear();
					winInterface[i].remove();
				}
				removeNum();
				GameEngine.saveData();
				isWin = false;

				GameStage.clearAllLayers();

				MyGameCanvas.myGameCanvas.setST(4);

				MapData.sound.playMusic(3);// 播放选择界面音乐
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				GameMain.myMessage.clearBanner();

				if (GameMain.myMessage.getBestirAd() && GuangGao.isWin()) {
					GameMain.myMessage.showAd(4, new ShowAdCallBack() {

						@Override
						public void success() {

						}

						@Override
						public void fail() {// 失败
							guoGuan();
						}

						@Override
						public void cancel() {// 取消
							guoGuan();
						}

						@Override
						public void click() {// 点击
							guoGuan();
						}
					});
				} else
					guoGuan();

				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Unlike the other exit, this one removes the panel array through removeActorForArray and
		// stops the digit sound before leaving for state 4.
		winInterface[5].addListener(new ClickListener() {

			public void guoGuan() {
				GameMain.myMessage.clearBanner();

				GameStage.removeActorForArray(new Actor[][] { winInterface });

				GameEngine.saveData();
				isWin = false;
				removeNum();

				MapData.sound.closeSound(10);// 关闭数字音效
				MapData.sound.playMusic(3);// 播放选择界面音乐

				GameStage.clearAllLayers();
				MyGameCanvas.myGameCanvas.setST(4);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (GameMain.myMessage.getBestirAd() && GuangGao.isWin()) {
					GameMain.myMessage.showAd(4, new ShowAdCallBack() {

						@Override
						public void success() {

						}

						@Override
						public void fail() {// 失败
							guoGuan();
						}

						@Override
						public void cancel() {// 取消
							guoGuan();
						}

						@Override
						public void click() {// 点击
							guoGuan();
						}
					});
				} else
					guoGuan();

				super.touchUp(event, x, y, pointer, button);
			}
		});
		/* 监听事件 over........................ */

		isWinOver = true;

		// Resumes the chest tutorial when it is waiting at step 3.
		if (GameTeachOther.teachIndex_baoxiang == 3) {
			GameTeachOther.StartTeach_baoxiang(3);
		}

		// Skipped when isPingCe is set or the pay type is PAY_A. getBestirAd suppresses the
		// banner; otherwise a banner shows whenever ads are on. The slot 16 ad callbacks do
		// nothing afterwards.
		if (!GameMain.isPingCe && GameMain.payType != GameMain.PAY_A) {

			GameMain.myMessage.clearBanner();

			if (GameMain.myMessage.getBestirAd()) {
				MyLog.Log("==去除此次的过关礼包==");
			} else if (GameMain.myMessage.isAD())// 如果有广告
				GameMain.myMessage.showBanner(1);// 显示广告条

			if (GameMain.myMessage.isAD())
				GameMain.myMessage.showAd(16, new ShowAdCallBack() {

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

					}
				});
		}

		System.out.println("GameEngine.gameRank ==== " + GameEngine.gameRank);
	}

	public void checkStuff() {
		Random rand = new Random();

	}

	/* 画数字动画 start-------------------------------------------------- */
	public void drawNum() {
		for (int i = count2; i < 8; i++) {
			scores[i].setNum(countNum);
		}
		countNum++;

		MapData.sound.playSound(10);// 播放数字音效
		if (countNum == 10) {
			count2--;
			countNum = 0;
		}
		if (7 - count2 == countNum2) {
			isDraw = false;
			for (int i = 0; i < 8; i++) {
				scores[i].setNum(theScore[7 - i]);
			}
		}
	}

	/* 画数字动画 over-------------------------------------------------- */

	/* 成功页动画 start-------------------------------------------------- */
	public void runWin() {
		winInterface[1].setCenterPosition(400, winInterface[1].getCenterY() + 20);
		winInterface[6].setCenterPosition(400, winInterface[6].getCenterY() + 20);
		winInterface[2].setCenterPosition(400, winInterface[2].getCenterY() - 20);
		winInterface[3].setCenterPosition(400, winInterface[3].getCenterY() - 20);
		for (int i = 0; i < scores.length; i++) {
			scores[i].setPosition(200 + i * 50, scores[i].getY() - 20);
		}
		hadHp.setPosition(395, hadHp.getY() - 20);
		getGold.setPosition(395, getGold.getY() - 20);
		topScore.setY(topScore.getY() - 20);
		getStuff.setY(getStuff.getY() - 20);

		stuffPic.setY(stuffPic.getY() - 20);

		// When the slide ends, the buttons appear (rank buttons without ads, double-reward with
		// ads), the particle effect starts and the digit roll begins.
		if (winInterface[1].getCenterY() == 75) {
			isWinOver = false;
			winInterface[4].setVisible(true);
			winInterface[5].setVisible(true);
			if (!GameMain.myMessage.isAD()) {
				worldLine[0].setVisible(true);// 世界排行
				worldLine[1].setVisible(true);
			} else {
				lingquDouble.setVisible(true);
			}

			shenglitexiao = new GameParticleGroup(79);
			shenglitexiao.start(400, 105);
			GameStage.addActorToTopLayer(shenglitexiao);
			isDraw = true;// 开始画数字
		}
	}

	/* 成功页动画 over-------------------------------------------------- */

	public void removeNum() {
		if (topScore != null)
			GameStage.removeActor(topScore);// 得分
		if (hadHp != null)
			GameStage.removeActor(hadHp);// 血量
		if (getGold != null)
			GameStage.removeActor(getGold);// 金额
		if (getStuff != null)
			GameStage.removeActor(getStuff);// 道具
	}

	/**
	 * type 0 is a win and type 1 a loss. Rewards are computed into superInfo and shown only for
	 * nonzero entries. The OK button then pays them out and either continues the run or returns to
	 * state 3.
	 */
	public static void initEndlessWin(int type) {// 0:胜利;1:失败
		GameEngine.isMidMenu = true;
		GameBase.initTipBase(true, false, 1, false);
		int[] regionId = { 1373, 1375 };
		endlessWinTitle = new ActorImage(regionId[type]);
		endlessWinTitle.setCenterPosition(400, 185);
		GameBase.kuangG.addActor(endlessWinTitle);
		int[] giftCode = { 208, 216, 212, 217 };
		gifts = new ActorImage[4];
		gifts = new ActorImage[giftCode.length];
		for (int i = 0; i < gifts.length; i++) {
			gifts[i] = new ActorImage(giftCode[i]);
			GameBase.kuangG.addActor(gifts[i]);
			gifts[i].setCenterPosition(369, 273 + i * 30);
			gifts[i].setOrigin(gifts[i].getWidth() / 2, gifts[i].getHeight()
					/ 2);
			gifts[i].setScale(0.22f);
		}

		Random rand = new Random();
		if (type == 0) {// 如果是胜利了
			System.err.println("GameWarEndless.warNum:" + GameWarEndless.warNum);
			System.err.println("ssssssssssssssss:"
					+ (GameEngine.gameRank - 1000));
			
			// Endless ranks are numbered from 1000, so rank 1002 stores its reached wave count in
			// superWar[2].
			MapData.superWar[GameEngine.gameRank-1000]= GameWarEndless.warNum;//胜利关卡数;	
			System.err.println("---------------------asdfasd:" + MapData.superWar[GameEngine.gameRank-1000]);
			MyGameCanvas.saveData.putInteger("superWar"+(GameEngine.gameRank-1000),
					GameWarEndless.warNum);
			MyGameCanvas.saveData.flush();
			System.err.println("GameEngine.thisRankFlyRightGold:" + GameEngine.thisRankFlyRightGold);

			// With wave 9 and 5 gold gathered: (9 + 1) * 2 + 10 + 5 = 35.
			MapData.superInfo[0] = (GameWarEndless.warNum + 1) * 2 + 10 + GameEngine.thisRankFlyRightGold;

			// From wave 4 on, multiples of 10 give two random item increments, which both land on
			// one item when the picks match. Other multiples of 5 give one, so waves 15 and 20
			// give one and two.
			if (GameWarEndless.warNum >= 4) {
				if (GameWarEndless.warNum % 10 == 0) {
					int n1 = rand.nextInt(3);
					int n2 = rand.nextInt(3);
					if (n1 == n2) {
						MapData.superInfo[n1 + 1] += 2;
					} else {
						MapData.superInfo[n1 + 1]++;
						MapData.superInfo[n2 + 1]++;
					}
				} else if (GameWarEndless.warNum % 5 == 0) {
					int n = rand.nextInt(3);
					MapData.superInfo[n + 1]++;
				}
			}
		} else {// 失败
			// tempNum totals every nonzero superWar entry, while superWarNum and gameRank end at
			// the last nonzero one.
			int tempNum = 0;// 临时关卡数
			for (int i = 0; i < MapData.superWar.length; i++) {
				if (MapData.superWar[i] != 0) {
					tempNum += MapData.superWar[i];
					MapData.superWarNum = MapData.superWar[i];
					GameEngine.gameRank = 1000 + i;
				}
			}
			// 算前几关总共有多少敌人

			GameWarEndless.warNum = 0;
			int m = 0;
			// Recounts the nonzero entries. With superWar {3,5,0,...}, warNum becomes 8 and
			// gameRank 1001, which names the last played rank only while entries are filled from
			// index 0 without gaps.
			for (int i = 0; i < MapData.superWar.length; i++) {
				if (MapData.superWar[i] != 0) {
					m++;
					GameWarEndless.warNum += MapData.superWar[i];
				}
			}
			m += 1000;// 最大值
			GameEngine.gameRank = m - 1;
			GameWarEndless.loadPosData();// 读取配置文件
			// Adds column 15 of the enemy table for each loaded position whose formation check is
			// false. With 12 such enemies and tempNum 8, gold is 9*8 + 80 + 96 = 248. Item rewards
			// keep earlier values on a loss.
			short enemySP[][] = GameWarEndless.enemyPos.clone();
			int countEnemyNum = 0;
			for (int i = 0; i < enemySP.length; i++) {
				if (!GameWar
						.getZhengXingType(enemySP[i][0])) {
					countEnemyNum += DatabaseEnemy.enemyDatabase[enemySP[i][0]][15];
				}
			}
			int defen = countEnemyNum * tempNum;
			System.out.println("defen : " + defen);
			MapData.superInfo[0] = (tempNum + 1) * tempNum + tempNum * 10 + defen;
		}
		for (int i = 0; i < 4; i++) {
			System.err.println("=========superInfo:" + MapData.superInfo[i]);
		}
		endlessGoldNum = new ActorNum(5, MapData.superInfo[0], 401, 262, 1000,
				GameLayer.top, false);
		endlessHbzNum = new ActorNum(5, MapData.superInfo[1], 401, 262, 1000,
				GameLayer.top, false);
		endlessWudiNum = new ActorNum(5, MapData.superInfo[2], 401, 292, 1000,
				GameLayer.top, false);
		endlessHdNum = new ActorNum(5, MapData.superInfo[3], 401, 322, 1000,
				GameLayer.top, false);

		GameBase.kuangG.addActor(endlessGoldNum);
		GameBase.kuangG.addActor(endlessHbzNum);
		GameBase.kuangG.addActor(endlessWudiNum);
		GameBase.kuangG.addActor(endlessHdNum);

		// tempInt counts rows shown so far. Each visible icon goes to 223 + 30 * row and its
		// number to sPos[row], so hidden rewards leave no gap.
		int tempInt = 0;
		if (MapData.superInfo[0] == 0) {
			gifts[0].setVisible(false);
			endlessGoldNum.setVisible(false);
		} else {
			gifts[0].setCenterPosition(369, 273 - 50 + 30 * tempInt++);
			endlessGoldNum.setY(sPos[tempInt - 1][1]);
		}
		if (MapData.superInfo[1] == 0) {
			gifts[1].setVisible(false);
			endlessHbzNum.setVisible(false);
		} else {
			gifts[1].setCenterPosition(369, 273 - 50 + 30 * tempInt++);
			endlessHbzNum.setY(sPos[tempInt - 1][1]);
		}

		if (MapData.superInfo[2] == 0) {
			gifts[2].setVisible(false);
			endlessWudiNum.setVisible(false);
		} else {
			gifts[2].setCenterPosition(369, 273 - 50 + 30 * tempInt++);
			endlessWudiNum.setY(sPos[tempInt - 1][1]);
		}
		if (MapData.superInfo[3] == 0) {
			gifts[3].setVisible(false);
			endlessHdNum.setVisible(false);
		} else {
			gifts[3].setCenterPosition(369, 273 - 50 + 30 * tempInt++);
			endlessHdNum.setY(sPos[tempInt - 1][1]);
		}

		queding = new ActorImage(1361);
		queding.setCenterPosition(400, 347);
		GameBase.kuangG.addActor(queding);

		// On release the button locks, bounces and shrinks, and then the dialog is removed. Gold
		// goes to baseNum[0] and items to skill levels, and every superInfo entry is zeroed and
		// saved. isMidMenu is cleared at once, before the animation ends.
		queding.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				queding.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				queding.setColor(1, 1, 1, 1);
				queding.setTouchable(Touchable.disabled);
				GameAction.clean();
				GameAction.scaleTo(1.1f, 1.1f, 0.1f);
				GameAction.scaleTo(0.4f, 0.4f, 0.08f);
				GameEngine.thisRankFlyRightGold = 0;
				GameAction.addAction(Actions.run(new Runnable() {
					@Override
					public void run() {
						GameStage.removeActor(GameLayer.top, GameBase.kuangG);
						GameStage.removeActor(GameLayer.max, GameBase.kuangG);

						GameStage.removeActor(GameLayer.max, GameBase.baseBase[0]);
						GameStage.removeActor(GameLayer.top, GameBase.baseBase[0]);
						for (int i = 0; i < 4; i++) {
							if (i == 0) {
								MapData.baseNum[0] += MapData.superInfo[i];
								MyGameCanvas.saveData.putInteger("baseNum0",
										MapData.baseNum[0]);
							} else {
								MapData.skillInfo[i - 1][0] += MapData.superInfo[i];
								MyGameCanvas.saveData.putInteger(
										"skillLevel" + (i - 1),
										MapData.skillInfo[i - 1][0]);
							}
							MapData.superInfo[i] = 0;
							MyGameCanvas.saveData.putInteger("superInfo" + i, 0);
						}
						MyGameCanvas.saveData.flush();

						// A loss recomputes warNum and the last rank as in initEndlessWin, clears
						// the stage and goes to state 3. A win adds the next fight.
						if (type == 1) {// 如果是失败
							GameWarEndless.warNum = 0;
							int m = 0;
							for (int i = 0; i < MapData.superWar.length; i++) {
								if (MapData.superWar[i] != 0) {
									m++;
									GameWarEndless.warNum += MapData.superWar[i];
								}
							}
							m += 1000;// 最大值
							GameEngine.gameRank = m - 1;

							GameStage.clearAllLayers();
							MyGameCanvas.myGameCanvas.setST(3);
						} 
						else if (type == 0) {// 如果是胜利
							GameWarEndless.addFinghting();
						}
					}
				}));
				GameAction.startAction(GameBase.kuangG, true, 1);
				GameEngine.isMidMenu = false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// After a win the button stays locked until the 0.3 second delay has loaded the positions
		// and started the next war.
		if (type == 0)
			queding.setTouchable(Touchable.disabled);

		if (type == 0) {
			GameAction.clean();
			GameAction.delay(0.3f);
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					GameWarEndless.loadPosData();
					GameWarEndless.initWar();
					queding.setTouchable(Touchable.enabled);
				}

			}));
			GameAction.startAction(gifts[0], true, 1);

		}

	}

	/**
	 * Shows a continue notice whose OK button only plays the same close animation and removes the
	 * dialog, with no rewards or state change.
	 */
	public static void initEndlessContinue() {
		GameBase.initTipBase(true, false, 1, false);
		continueTips = new ActorImage(1374);
		continueTips.setCenterPosition(402, 230);
		GameBase.kuangG.addActor(continueTips);
		queding = new ActorImage(1361);
		queding.setCenterPosition(400, 347);
		GameBase.kuangG.addActor(queding);
		queding.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				queding.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				queding.setColor(1, 1, 1, 1);
				queding.setTouchable(Touchable.disabled);
				GameAction.clean();
				GameAction.scaleTo(1.1f, 1.1f, 0.1f);
				GameAction.scaleTo(0.4f, 0.4f, 0.08f);
				GameAction.addAction(Actions.run(new Runnable() {
					@Override
					public void run() {
						GameStage.removeActor(GameLayer.top, GameBase.kuangG);
						GameStage.removeActor(GameLayer.max, GameBase.kuangG);
						GameStage.removeActor(GameLayer.max, GameBase.baseBase[0]);
						GameStage.removeActor(GameLayer.top, GameBase.baseBase[0]);
					}
				}));
				GameAction.startAction(GameBase.kuangG, true, 1);
				super.touchUp(event, x, y, pointer, button);
			}
		});

	}

}
