/*
 * Builds and drives a two-panel level screen: the left panel (around x 185) shows the current
 * level from MapData.fangxianInfo and the right panel (around x 615) shows the next level, with HP
 * bar, attack numbers, upgrade cost, an upgrade button and a start button. drawLine creates every
 * actor, wires the listeners and sets isCheck and isFirstInLine, so run, called repeatedly
 * afterwards, must come after it. On each call run pulses the lamps; while isCheck is set it calls
 * changeFX to rebuild the panels from which levels are owned and then refills the numbers. An
 * upgrade sets isDone, which makes run call fangxianAV to shrink and regrow the panels, and
 * fangxianAV sets isCheck at the end so the new level is shown. All state is static and shared
 * across these methods, and remove detaches the actors again.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.MyMessage.GiftJinBiBuZu;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;

/**
 * Every member except checkZuanshi is static, so only one copy of this screen's state exists;
 * changeFX, run and remove all assume drawLine has already filled the arrays.
 */
public class LineDel implements GameConstant {

	/**
	 * Arrays of size chooseIndex hold a pair: index 0 belongs to the left (current level) panel
	 * and index 1 to the right (next level) panel; maxLevelClean and removeActor rely on this and
	 * drop only the last index.
	 */
	static ActorImage naijiu[], zhandoutai[], fangxian[], diban[], xuecao1, xuecao2;
	static ActorImage shuxingkuang1[], shuxingkuang2[];
	// 升级按钮
	public static ActorImage shengji, shengjiAD;
	// 开始游戏按钮
	static ActorImage kaishiyouxi;
	// -----其他
	static ActorImage fangxian2[], dangban2[], gun1[];

	/**
	 * jiantou holds the three blinking arrows between the panels; gun holds the two entries taken
	 * from gun1 for the current and next level.
	 */
	static ActorImage jiantou[], title[], gun[], dangban[];
	static ActorNum attack[], hpActorNums[];
	static ActorImage maxlevelActorImage;

	/**
	 * Counts avOfAddHP calls; multiplied by countHP2 it gives the HP added so far on top of
	 * MapData.baseNum[2].
	 */
	public static int countHP;
	// 文字表
	static ActorImage shanghai[];
	// 粒子
	static GameParticleGroup hpP, jinhuaP, playP;
	static GameParticle shengjiP;
	/**
	 * One image id per level 0..9; initFangxian builds gun1 from it in the same index order as the
	 * fence tables.
	 */
	static int[] zhuangshiID = { 988, 988, 988, 988, 975, 988, 988, 975, 988, 988 };
	static ActorImage dengguang[], dengguang2[];

	/**
	 * Size of the paired arrays, the value handed to GameShop.index, and the MapData.playInfo slot
	 * that receives chooseWhat (chooseWhat is the index of the current level in
	 * MapData.fangxianInfo, with 9 as the top level).
	 */
	final static int chooseIndex = 2;
	static ActorNum huafei;
	static ActorImage moneykuang;

	// -------变量
	static int chooseWhat;
	/**
	 * Scale step applied by fangxianAV on each call; negative while shrinking, switched to +0.1
	 * once fangxian[0] reaches 0.2, and set back to -0.1 by each upgrade.
	 */
	static float countAV = -0.1f;
	/**
	 * Set by an upgrade; while true, run keeps the buttons disabled and calls fangxianAV, which
	 * clears it once the panels are back at scale 1.
	 */
	static boolean isDone = false;
	/**
	 * canDraw is cleared by avOfAddHP when the refill is complete; canShap is set by run when HP
	 * is below the current level's maximum and makes run call runFix.
	 */
	public static boolean canDraw, canShap;
	/**
	 * Requests a rebuild: run calls changeFX and refreshes the numbers while it is true, and
	 * changeFX clears it, so each request rebuilds once.
	 */
	static boolean isCheck;
	/**
	 * Makes the next run play the runFirst pop-in animation; runFirst clears it, so it plays once
	 * per drawLine.
	 */
	static boolean isFirstInLine;
	static int[] gunID = { 988, 975 };
	/**
	 * counts is the lamp alpha step used in run; its sign flips at the 0.3 and 1 bounds.
	 */
	static float count = 0.3f, counts = 0.1f;
	/**
	 * Stepped in run: when it passes 72 it resets to 0 and is then incremented, so it cycles
	 * through 1 to 73.
	 */
	static int count2 = 0;
	/**
	 * countHP2 is the HP added per avOfAddHP step; fixShap is set to 0.04 by run whenever the
	 * panels are rebuilt.
	 */
	public static float fixShap, loseHp, countHP2;
	static float baseHpCount = 0.02f;
	static boolean stopJiantou = false;
	static int count3 = 0;

	// ---初始化阵线
	public static void drawLine() {
		// Starts hidden; only maxLevelClean shows it once the top level is owned.
		maxlevelActorImage = new ActorImage(1133);
		maxlevelActorImage.setPosition(240, 80);
		GameStage.addActorToUiLayer(maxlevelActorImage);
		maxlevelActorImage.setVisible(false);
		isDone = false;

		// Tells GameShop the value 2 (chooseIndex), shared with the pair sizes below.
		GameShop.index = chooseIndex;

		naijiu = new ActorImage[chooseIndex];
		zhandoutai = new ActorImage[chooseIndex];

		fangxian = new ActorImage[chooseIndex];
		diban = new ActorImage[chooseIndex];
		shuxingkuang1 = new ActorImage[3];
		shuxingkuang2 = new ActorImage[3];
		hpActorNums = new ActorNum[2];
		attack = new ActorNum[2];
		title = new ActorImage[2];

		jiantou = new ActorImage[3];

		fangxian2 = new ActorImage[10];
		dangban = new ActorImage[chooseIndex];
		dangban2 = new ActorImage[10];
		gun1 = new ActorImage[10];
		gun = new ActorImage[2];
		shanghai = new ActorImage[chooseIndex];
		zhandoutai[0] = new ActorImage(1151);
		zhandoutai[1] = new ActorImage(1151);
		diban[0] = new ActorImage(1132);
		diban[1] = new ActorImage(1132);

		xuecao1 = new ActorImage(1120);
		xuecao2 = new ActorImage(1120);
		shuxingkuang1[0] = new ActorImage(63);
		shuxingkuang1[1] = new ActorImage(1140);
		shuxingkuang1[2] = new ActorImage(1138);
		shuxingkuang2[0] = new ActorImage(63);
		shuxingkuang2[1] = new ActorImage(1140);
		shuxingkuang2[2] = new ActorImage(1138);
		shengji = new ActorImage(1142);
		System.out.println("------------teachIndex_升级:" + GameTeachOther.isTeach_shengji);
		shengjiAD = new ActorImage(134);
		title[0] = new ActorImage(1124);
		title[1] = new ActorImage(1148);
		// ---箭头
		for (int i = 0; i < jiantou.length; i++) {
			jiantou[i] = new ActorImage(247);
			jiantou[i].setOrigin(jiantou[i].getWidth() / 2, jiantou[i].getHeight() / 2);
			jiantou[i].setRotation(90);

			// GameAction is used as a shared builder, so its queue is cleared first; otherwise one
			// arrow's keyframes would be carried into the next arrow's action.
			GameAction.clean();
			// Each arrow gets its own alpha sequence but all three last the same 1.1 s (six 0.1 s
			// delays plus a 0.5 s hold), so the shifted brightness peaks stay in step and appear
			// to travel along the arrows.
			switch (i) {
			case 0:// jiantou1
				GameAction.alpha(1);
				GameAction.delay(0.1f);
				GameAction.alpha(0.6f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.3f);
				GameAction.delay(0.1f);
				GameAction.alpha(1);
				GameAction.delay(0.1f);
				GameAction.alpha(0.6f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.3f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.3f);
				GameAction.delay(0.5f);
				break;
			case 1:
				GameAction.alpha(0.3f);
				GameAction.delay(0.1f);
				GameAction.alpha(1);
				GameAction.delay(0.1f);
				GameAction.alpha(0.6f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.3f);
				GameAction.delay(0.1f);
				GameAction.alpha(1);
				GameAction.delay(0.1f);
				GameAction.alpha(0.6f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.3f);
				GameAction.delay(0.5f);
				break;
			case 2:
				GameAction.alpha(0.3f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.1f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.6f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.3f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.1f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.6f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.3f);
				GameAction.delay(0.5f);
				break;
			}

			// ===箭头渐变动作===
			GameAction.startAction(jiantou[i], true, 10000 * 10);
		}

		naijiu[0] = new ActorImage(1127);
		naijiu[1] = new ActorImage(1127);

		kaishiyouxi = new ActorImage(249);
		shanghai[0] = new ActorImage(1139);
		shanghai[1] = new ActorImage(1139);

		// Left-panel items sit near x 185 and their right-panel twins 420 to 430 px further right,
		// for example title 185 and 615, naijiu 35 and 455.
		title[0].setCenterPosition(185, 94);
		title[1].setCenterPosition(615, 94);
		naijiu[0].setPosition(35, 124);
		naijiu[1].setPosition(455, 124);
		xuecao1.setPosition(150, 114);
		xuecao2.setPosition(570, 114);

		shuxingkuang1[0].setPosition(35, 164);
		shuxingkuang1[1].setPosition(95, 164);
		shuxingkuang1[2].setPosition(42, 169);
		shuxingkuang2[0].setPosition(460, 164);
		shuxingkuang2[1].setPosition(520, 164);
		shuxingkuang2[2].setPosition(467, 169);

		shanghai[0].setPosition(110, 179);
		shanghai[1].setPosition(530, 179);

		diban[0].setCenterPosition(185, 274);
		diban[1].setCenterPosition(615, 274);

		zhandoutai[0].setCenterPosition(185, 284);
		zhandoutai[1].setCenterPosition(615, 284);
		shengji.setCenterPosition(185, 431);
		shengjiAD.setCenterPosition(185, 431);
		kaishiyouxi.setPosition(629, 395);

		GameStage.addActorToUiLayer(xuecao1);
		GameStage.addActorToUiLayer(xuecao2);

		jiantou[0].setCenterPosition(380, 254);
		// Only alpha differs, 0.3, 0.6 and 0.9; all three reuse the rgb of arrow 0, since they are
		// built from the same image.
		jiantou[0].setColor(jiantou[0].getColor().r, jiantou[0].getColor().g, jiantou[0].getColor().b, 0.3f);
		jiantou[1].setCenterPosition(400, 254);
		jiantou[1].setColor(jiantou[0].getColor().r, jiantou[0].getColor().g, jiantou[0].getColor().b, 0.6f);
		jiantou[2].setCenterPosition(420, 254);
		jiantou[2].setColor(jiantou[0].getColor().r, jiantou[0].getColor().g, jiantou[0].getColor().b, 0.9f);

		// The origin is the pivot for the scale animations in fangxianAV and runFirst; the left
		// panel's origin is derived from its on-screen center x plus 68, the right one from its
		// own width.
		zhandoutai[0].setOrigin(zhandoutai[0].getCenterX() / 2 + 68, zhandoutai[0].getCenterY() / 2 - 67 + 14);
		zhandoutai[1].setOrigin(zhandoutai[1].getWidth() / 2, zhandoutai[1].getCenterY() / 2 - 67 + 14);

		for (int i = 0; i < 2; i++) {
			GameStage.addActorToUiLayer(title[i]);
			GameStage.addActorToUiLayer(naijiu[i]);
			GameStage.addActorToUiLayer(diban[i]);
			GameStage.addActorToUiLayer(zhandoutai[i]);
		}

		GameStage.addActorToUiLayer(shengji);

		// shengjiAD is always created and gets a listener, but it is put on the stage only when
		// ads are on; later visibility and touch changes check the same isAD flag.
		if (GameMain.myMessage.isAD())
			GameStage.addActorToUiLayer(shengjiAD);
		// ----升级粒子---
		jinhuaP = new GameParticleGroup(57);
		// repeat(-1, ...) loops forever: every second the upgrade particle restarts at the upgrade
		// button's center. The action lives on jinhuaP itself, and changeFX clears it when the top
		// level is reached.
		RepeatAction action_jiaodao = Actions.repeat(-1, Actions.sequence(Actions.run(new Runnable() {
			@Override
			public void run() {

				jinhuaP.start(shengji.getCenterX(), shengji.getCenterY());

			}
		}), Actions.delay(1f)));
		jinhuaP.addAction(action_jiaodao);
		GameStage.addActorToUiLayer(jinhuaP);

		GameStage.addActorToUiLayer(kaishiyouxi);

		for (int i = 0; i < 3; i++) {
			GameStage.addActorToUiLayer(jiantou[i]);
			GameStage.addActorToUiLayer(shuxingkuang1[i]);
			GameStage.addActorToUiLayer(shuxingkuang2[i]);
		}

		GameStage.addActorToUiLayer(shanghai[0]);
		GameStage.addActorToUiLayer(shanghai[1]);

		// Both HP numbers start with the top level's maximum HP; the first run with isCheck set
		// overwrites them with the real current and next values.
		hpActorNums[0] = new ActorNum(7, MapData.fangxianInfo[9][1], (byte) 1, (int) xuecao1.getCenterX() - 6, 129, 1005, GameLayer.ui);
		hpActorNums[1] = new ActorNum(7, MapData.fangxianInfo[9][1], (byte) 1, (int) xuecao2.getCenterX() - 6, 129, 1005, GameLayer.ui);
		attack[0] = new ActorNum(5, 0, 160, 177, 1005, GameLayer.ui);
		attack[1] = new ActorNum(5, 0, 583, 177, 1005, GameLayer.ui);

		moneykuang = new ActorImage(248);
		moneykuang.setCenterPosition(181, 381);
		GameStage.addActorToUiLayer(moneykuang);

		huafei = new ActorNum(5, 0, 148, 371, 1005, GameLayer.ui);
		// The cost number is made untouchable so it does not take touches meant for the actors
		// around it.
		huafei.setTouchable(Touchable.disabled);
		// ---进度条粒子
		initP();
		// ---灯光
		initDengguang();
		// ---栅栏
		initFangxian();
		GameGift.initChaozhiGift(1, 1);
		// ---基地上方按钮
		GameBase.setShopButton();
		// ----日常任务
		GameBase.checkTask();
		// ====判断个人帐号===
		GameCheck.checkPersonal();
		// Must be set before the first run call: changeFX fills fangxian, dangban, gun and
		// chooseWhat, which fangxianAV, runFirst and the button listeners read.
		isCheck = true;

		ctrlButton_play();
		ctrlButton_levelUp();

		// run checks this after the isCheck block, so the pop-in in runFirst works on actors
		// changeFX has just chosen.
		isFirstInLine = true;

		System.out.println("------------teachIndex_升级:" + GameTeachOther.isTeach_shengji);
		// The upgrade tutorial starts only when isTeach_baoxiang is false and isTeach_shengji is
		// true; its step index is then saved under "indexLevel" and flushed at once.
		if (!GameTeachOther.isTeach_baoxiang && GameTeachOther.isTeach_shengji) {
			GameTeachOther.startTeach_shengji(GameTeachOther.teachIndex_shengji);
			MyGameCanvas.saveData.putInteger("indexLevel", GameTeachOther.teachIndex_shengji);
			MyGameCanvas.saveData.flush();
			System.err.println("------------teachIndex_升级:" + GameTeachOther.teachIndex_shengji);
		}
	}

	/**
	 * Creates the HP-bar particle; run and avOfAddHP later move it along x in proportion to HP
	 * over maximum HP.
	 */
	public static void initP() {
		hpP = new GameParticleGroup(97);// 进度条粒子
		GameStage.addActorToUiLayer(hpP);

	}

	/**
	 * Creates four lamps of each kind: indices 0 and 1 belong to the left panel, 2 and 3 to the
	 * right one, 420 px further on.
	 */
	public static void initDengguang() {
		dengguang = new ActorImage[4];
		dengguang2 = new ActorImage[4];
		for (int i = 0; i < dengguang.length; i++) {
			dengguang[i] = new ActorImage(1125);
			dengguang2[i] = new ActorImage(1126);
		}
		dengguang[0].setPosition(149, 109);
		dengguang[1].setPosition(324, 150);
		dengguang2[0].setPosition(103, 296);
		dengguang2[1].setPosition(253, 296);
		dengguang[2].setPosition(569, 109);
		dengguang[3].setPosition(744, 150);
		dengguang2[2].setPosition(533, 296);
		dengguang2[3].setPosition(683, 296);
		// Each dengguang2 pair gets pivots moved 74 px toward each other (+74 for the left lamp of
		// a pair, -74 for the right), so scaling in fangxianAV pulls a pair toward a point between
		// them.
		dengguang2[0].setOrigin(dengguang2[0].getWidth() / 2 + 74, dengguang2[0].getHeight() / 2 + 14);
		dengguang2[1].setOrigin(dengguang2[1].getWidth() / 2 - 74, dengguang2[1].getHeight() / 2 + 14);
		dengguang2[2].setOrigin(dengguang2[2].getWidth() / 2 + 74, dengguang2[2].getHeight() / 2 + 14);
		dengguang2[3].setOrigin(dengguang2[3].getWidth() / 2 - 74, dengguang2[3].getHeight() / 2 + 14);
	}

	/**
	 * Builds ten fence, board and decoration actors, one per level 0..9, from parallel id tables;
	 * changeFX then takes entries i - 1 and i as the current and next level.
	 */
	public static void initFangxian() {
		int fangxianID[] = { 948, 948, 952, 952, 952, 952, 984, 984, 984, 953 };
		int dangbanID[] = { 949, 949, 950, 950, 950, 950, 983, 983, 983, 951 };

		for (int i = 0; i < 10; i++) {
			fangxian2[i] = new ActorImage(fangxianID[i]);
			dangban2[i] = new ActorImage(dangbanID[i]);
			gun1[i] = new ActorImage(zhuangshiID[i]);
		}

	}

	// =======栅栏缩放=====
	public static void fangxianAV() {
		// Cleared at the start of the animation; changeFX sets it again from chooseWhat after the
		// panels are rebuilt.
		GameShop.isDianwang = false;
		// Each lamp steps its own scale by countAV. With a start of 1 and countAV at -0.1, all
		// four become 0.9.
		for (int i = 0; i < dengguang2.length; i++)
			dengguang2[i].setScale(dengguang2[i].getScaleX() + countAV);

		// Trace: starting from 1 with step -0.1, the scale falls by 0.1 per call; after about
		// eight calls fangxian[0] is near 0.2, and from there the step becomes +0.1 and it grows
		// back.
		gun[0].setScale(gun[0].getScaleX() + countAV);
		gun[1].setScale(gun[1].getScaleX() + countAV);
		fangxian[0].setScale(fangxian[0].getScaleX() + countAV);
		fangxian[1].setScale(fangxian[1].getScaleX() + countAV);
		dangban[0].setScale(dangban[0].getScaleX() + countAV);
		dangban[1].setScale(dangban[1].getScaleX() + countAV);
		zhandoutai[0].setScale(zhandoutai[0].getScaleX() + countAV);
		zhandoutai[1].setScale(zhandoutai[1].getScaleX() + countAV);
		// Only fangxian[0] is tested, since every actor here moves by the same countAV and follows
		// it.
		if (fangxian[0].getScaleX() <= 0.2f) {
			countAV = 0.1f;
		}

		// At 1 or above the animation ends: isDone stops further calls and isCheck makes the next
		// run rebuild the panels for the newly owned level. Snapping to exactly 1 discards the
		// drift left by adding 0.1 repeatedly.
		if (fangxian[0].getScaleX() >= 1f) {
			isDone = false;
			isCheck = true;
			fangxian[0].setScale(1);
			fangxian[1].setScale(1);
			dangban[0].setScale(1);
			dangban[1].setScale(1);
			zhandoutai[0].setScale(1);
			zhandoutai[1].setScale(1);
		}

	}

	public static void runFix() {

	}

	/**
	 * Removes and hides only the last element, which for a pair is the right (next level) entry;
	 * it takes Actor[] so that ActorNum and ActorImage arrays both fit.
	 */
	static void removeActor(Actor actorImages[]) {
		GameStage.removeActor(GameLayer.ui, actorImages[actorImages.length - 1]);
		actorImages[actorImages.length - 1].setVisible(false);
	}

	/**
	 * Used when the top level is owned: shows the max badge and takes the right panel off the
	 * stage, along with the last entries of the ten-level arrays, the arrows and every lamp.
	 */
	static void maxLevelClean() {
		// 画出max等级图标
		maxlevelActorImage.setVisible(true);
		GameStage.removeActor(GameLayer.ui, zhandoutai[zhandoutai.length - 1]);
		GameStage.removeActor(GameLayer.ui, dangban[dangban.length - 1]);
		GameStage.removeActor(GameLayer.ui, diban[diban.length - 1]);
		GameStage.removeActor(GameLayer.ui, xuecao2);
		GameStage.removeActor(GameLayer.ui, shuxingkuang2[0]);
		GameStage.removeActor(GameLayer.ui, shuxingkuang2[1]);
		GameStage.removeActor(GameLayer.ui, title[title.length - 1]);
		GameStage.removeActor(GameLayer.ui, jiantou[jiantou.length - 1]);
		GameStage.removeActor(GameLayer.ui, fangxian[fangxian.length - 1]);
		GameStage.removeActor(GameLayer.ui, fangxian2[fangxian2.length - 1]);
		GameStage.removeActor(GameLayer.ui, dangban2[dangban2.length - 1]);
		GameStage.removeActor(GameLayer.ui, naijiu[naijiu.length - 1]);
		GameStage.removeActor(GameLayer.ui, attack[attack.length - 1]);
		GameStage.removeActor(GameLayer.ui, gun[gun.length - 1]);
		GameStage.removeActor(GameLayer.ui, dengguang[dengguang.length - 1]);
		GameStage.removeActor(GameLayer.ui, gun1[gun1.length - 1]);

		GameStage.removeActor(GameLayer.ui, shuxingkuang2[0]);
		GameStage.removeActor(GameLayer.ui, shuxingkuang2[1]);
		GameStage.removeActor(GameLayer.ui, shuxingkuang2[2]);

		// These three go through removeActor, so the right-hand attack, HP and damage entries are
		// also hidden, not just detached.
		removeActor(attack);
		removeActor(hpActorNums);
		removeActor(shanghai);
		GameStage.removeActor(jiantou[0]);
		GameStage.removeActor(jiantou[1]);
		GameStage.removeActor(jiantou[2]);

		for (int i = 0; i < dengguang.length; i++) {
			GameStage.removeActor(dengguang[i]);
			GameStage.removeActor(dengguang2[i]);
		}
	}

	/**
	 * Picks the levels to show from the owned flags in fangxianInfo[i][0], which an upgrade sets
	 * to 1. If level 9 is owned, only the left panel is kept, showing the top level; otherwise the
	 * first unowned index i becomes the right panel and i - 1 the left one.
	 */
	public static void changeFX() {
		// Takes the previous pieces off the stage before new ones are added, so no actor is added
		// twice; on the first call after drawLine the array is still empty and this is skipped.
		if (fangxian[0] != null) {

			GameStage.removeActor(GameLayer.ui, fangxian[0]);
			GameStage.removeActor(GameLayer.ui, fangxian[1]);
			GameStage.removeActor(GameLayer.ui, dangban[0]);
			GameStage.removeActor(GameLayer.ui, dangban[1]);
			GameStage.removeActor(GameLayer.ui, gun[0]);
			GameStage.removeActor(GameLayer.ui, gun[1]);
		}

		// Top-level branch: fresh actors are built from the same image ids as level 9 in
		// initFangxian, the right-hand copies are hidden, the upgrade buttons and their particle
		// loop are removed, and the early return skips the gun placement and the GameShop.dianwang
		// toggle below.
		if (MapData.fangxianInfo[9][0] == 1) {
			maxLevelClean();
			chooseWhat = 9;
			fangxian[0] = new ActorImage(953);
			fangxian[1] = new ActorImage(953);
			fangxian[1].setVisible(false);
			dangban[0] = new ActorImage(951);
			dangban[1] = new ActorImage(951);
			dangban[1].setVisible(false);
			shengji.setVisible(false);
			if (GameMain.myMessage.isAD())
				shengjiAD.setVisible(false);
			if (jinhuaP != null) {
				jinhuaP.clearActions();

				GameStage.removeActor(GameLayer.ui, jinhuaP);
			}
			fangxian[0].setOrigin(fangxian[0].getWidth() / 2, fangxian[0].getHeight() / 2 + 60 - 23 + 20);
			dangban[0].setOrigin(dangban[0].getWidth() / 2, dangban[0].getHeight() / 2 - 18 + 20);
			fangxian[0].setCenterPosition(185, 262);
			dangban[0].setCenterPosition(185, 316);
			GameStage.addActorToUiLayer(fangxian[0]);
			GameStage.addActorToUiLayer(dangban[0]);
			MapData.playInfo[chooseIndex] = chooseWhat;
			isCheck = false;
			return;
		}
		// Example: levels 0 to 2 owned and 3 not gives i = 3, so the left shows fangxian2[2] and
		// the right fangxian2[3], and chooseWhat becomes 2. This relies on level 0 being owned,
		// since i = 0 would index -1.
		for (int i = 0; i < 10; i++) {
			if (MapData.fangxianInfo[i][0] == 0) {
				fangxian[0] = fangxian2[i - 1];
				fangxian[1] = fangxian2[i];
				dangban[0] = dangban2[i - 1];
				dangban[1] = dangban2[i];
				gun[0] = gun1[i - 1];
				gun[1] = gun1[i];
				gun[0].setOrigin(gun[0].getWidth() / 2, gun[0].getHeight() / 2 + 60 - 23 + 20);
				gun[1].setOrigin(gun[1].getWidth() / 2, gun[1].getHeight() / 2 + 60 - 23 + 20);
				fangxian[0].setOrigin(fangxian[0].getWidth() / 2, fangxian[0].getHeight() / 2 + 60 - 23 + 20);
				dangban[0].setOrigin(dangban[0].getWidth() / 2, dangban[0].getHeight() / 2 - 18 + 20);
				fangxian[1].setOrigin(fangxian[1].getWidth() / 2, fangxian[1].getHeight() / 2 + 60 - 23 + 20);
				dangban[1].setOrigin(dangban[1].getWidth() / 2, dangban[1].getHeight() / 2 - 18 + 20);
				// Visibility of the two decoration actors is chosen from the next level's index i.
				setV(i);
				chooseWhat = i - 1;
				break;
			}
		}

		// When the current level is 4, 5, 7 or 8, GameShop.dianwang is shown and its flag set; for
		// any other level both are cleared.
		if (chooseWhat == 4 || chooseWhat == 7 || chooseWhat == 5 || chooseWhat == 8) {
			GameShop.isDianwang = true;
			GameShop.dianwang.setVisible(true);
		} else {
			GameShop.isDianwang = false;
			GameShop.dianwang.setVisible(false);
		}

		fangxian[0].setCenterPosition(185, 262);
		fangxian[1].setCenterPosition(615, 262);
		dangban[0].setCenterPosition(185, 316);
		dangban[1].setCenterPosition(615, 316);

		GameStage.addActorToUiLayer(fangxian[0]);
		GameStage.addActorToUiLayer(fangxian[1]);
		GameStage.addActorToUiLayer(dangban[0]);
		GameStage.addActorToUiLayer(dangban[1]);

		if (gun[0] != null) {
			gun[0].setCenterPosition(185, 262);
			gun[1].setCenterPosition(615, 262);
			GameStage.addActorToUiLayer(gun[0]);
			GameStage.addActorToUiLayer(gun[1]);
		}
		// Shares the chosen level with other code through playInfo[2].
		MapData.playInfo[chooseIndex] = chooseWhat;

		// Clearing the request here keeps run from rebuilding on every call.
		isCheck = false;
	}

	/**
	 * The argument is the next-level index from changeFX; for example i = 4 shows both
	 * decorations, while 6 and 9 hide both. Values outside 0..9 leave visibility unchanged.
	 */
	public static void setV(int i) {
		switch (i) {
		case 0:
			gun[0].setVisible(true);
			gun[1].setVisible(false);
			break;
		case 1:
			gun[0].setVisible(false);
			gun[1].setVisible(true);
			break;
		case 2:
			gun[0].setVisible(true);
			gun[1].setVisible(false);
			break;
		case 3:
			gun[0].setVisible(false);
			gun[1].setVisible(true);
			break;
		case 4:
			gun[0].setVisible(true);
			gun[1].setVisible(true);
			break;
		case 5:
			gun[0].setVisible(true);
			gun[1].setVisible(false);
			break;
		case 6:
			gun[0].setVisible(false);
			gun[1].setVisible(false);
			break;
		case 7:
			gun[0].setVisible(false);
			gun[1].setVisible(true);
			break;
		case 8:
			gun[0].setVisible(true);
			gun[1].setVisible(false);
			break;
		case 9:
			gun[0].setVisible(false);
			gun[1].setVisible(false);
			break;
		}
	}

	/**
	 * The start-button particle restarts every second, 6 px left of the button's center, and is
	 * put on the ui layer.
	 */
	public static void ctrlButton_play() {
		playP = new GameParticleGroup(43);// 开始游戏按钮粒子
		RepeatAction action_jiaodao = Actions.repeat(-1, Actions.sequence(Actions.run(new Runnable() {
			@Override
			public void run() {

				playP.start(kaishiyouxi.getCenterX() - 6, kaishiyouxi.getCenterY());

			}
		}), Actions.delay(1f)));
		playP.addAction(action_jiaodao);
		GameStage.addActorToUiLayer(playP);

		kaishiyouxi.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Pressing greys the button and plays sound 5; touchUp restores white.
				kaishiyouxi.setColor(Color.GRAY);
				// ---音效---
				MapData.sound.playSound(5);

				// ClickListener.touchDown returns true for the accepted press, which is what makes
				// the same listener receive the later touchUp.
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				kaishiyouxi.setColor(1, 1, 1, 1);
				// No isOver check is made, so GameShop.checkHP runs on any release of the press,
				// even after the pointer has left the button.
				GameShop.checkHP();

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * One refill step. HP shown = baseNum[2] + countHP2 * countHP, and the bar x = 186 * shown /
	 * max. Example: HP 50, max 100, countHP2 5, countHP 2 gives (50 + 10) / 100 = 0.6, so x =
	 * 111.6. The bar is placed before countHP is incremented, so it lags the full check by one
	 * step.
	 */
	public static void avOfAddHP() {
		hpP.setPosition(186 * ((float) (MapData.baseNum[2] + (countHP2 * (countHP))) / MapData.fangxianInfo[chooseWhat][1]), 0);
		hpActorNums[0].setNum(MapData.fangxianInfo[chooseWhat][1]);
		countHP += 1;
		// When the refill reaches the maximum, the fence pieces are taken off the stage, HP is set
		// to the level's maximum and saved with gold, and the buttons disabled for the refill are
		// enabled again.
		if ((float) MapData.baseNum[2] + countHP2 * countHP >= MapData.fangxianInfo[chooseWhat][1]) {
			canDraw = false;
			GameStage.removeActor(GameLayer.ui, fangxian[0]);
			GameStage.removeActor(GameLayer.ui, fangxian[1]);
			GameStage.removeActor(GameLayer.ui, dangban[0]);
			GameStage.removeActor(GameLayer.ui, dangban[1]);
			System.err.println("---chooseWhat:" + chooseWhat);
			GameShop.gold.setNum(MapData.baseNum[0]);

			MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
			MyGameCanvas.saveData.flush();
			// Clamps to the maximum instead of keeping the overshoot from the last step.
			MapData.baseNum[2] = MapData.fangxianInfo[chooseWhat][1];// 血量恢复为当前等级最大血量

			MyGameCanvas.saveData.putInteger("baseNum2", MapData.baseNum[2]);
			MyGameCanvas.saveData.flush();
			System.err.println("---hp:" + MyGameCanvas.saveData.getInteger("baseNum2"));

			// 还原按钮点击
			shengji.setTouchable(Touchable.enabled);
			// shengjiAD is touched only in ad mode, matching when drawLine put it on the stage.
			if (GameMain.myMessage.isAD())
				shengjiAD.setTouchable(Touchable.enabled);
			kaishiyouxi.setTouchable(Touchable.enabled);
			GameShop.vegetableButton[0].setTouchable(Touchable.enabled);
			GameShop.imgOther[2].setTouchable(Touchable.enabled);
			GameBase.setEnTouchableForLine();
			hpP.setVisible(false);

		}

	}

	public static void ctrlButton_levelUp() {
		shengji.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				shengji.setColor(Color.GRAY);

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				shengji.setColor(1, 1, 1, 1);
				// The cost is column 4 of the next level's row. The button is hidden at the top
				// level, which keeps chooseWhat + 1 within 0..9 here.
				if (checkGold(MapData.fangxianInfo[chooseWhat + 1][4])) {
					MapData.sound.playSound(17);
					shengjiP = new GameParticle(78);
					shengjiP.start(shengji.getCenterX(), shengji.getCenterY());
					GameStage.addActorToUiLayer(shengjiP);
					// Example: chooseWhat 2, gold 500, cost 300 leaves 200, and row 3 is marked
					// owned. After the animation, changeFX finds 4 as the first unowned level, so
					// chooseWhat becomes 3.
					MapData.baseNum[0] = MapData.baseNum[0] - MapData.fangxianInfo[chooseWhat + 1][4];
					// The per-level key is only put here; the flush a few lines below writes it
					// together with HP and gold.
					MapData.fangxianInfo[chooseWhat + 1][0] = 1;
					MyGameCanvas.saveData.putInteger("fangxianLevel" + (chooseWhat + 1), MapData.fangxianInfo[chooseWhat + 1][0]);

					GameShop.gold.setNum(MapData.baseNum[0]);
					// Upgrading sets HP to the new level's full HP, column 1 of its row.
					MapData.baseNum[2] = MapData.fangxianInfo[chooseWhat + 1][1];

					MyGameCanvas.saveData.putInteger("baseNum2", MapData.baseNum[2]);
					MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
					MyGameCanvas.saveData.flush();
					MapData.tempHp = MapData.baseNum[2];
					// Starts the shrink-and-grow in fangxianAV from scale 1 downward; countAV is
					// reset because an earlier animation left it at +0.1.
					isDone = true;
					countAV = -0.1f;

					if (!GameTeachOther.isTeach_baoxiang && GameTeachOther.isTeach_shengji) {
						GameTeachOther.startTeach_shengji(GameTeachOther.teachIndex_shengji);
						MyGameCanvas.saveData.putInteger("indexLevel", GameTeachOther.teachIndex_shengji);
						MyGameCanvas.saveData.flush();
						System.err.println("------------teachIndex_升级:" + GameTeachOther.teachIndex_shengji);
					}
					System.out.println("~~~~~~~~~~~~~~~~~~~~~~");
				} else {
					// Without enough gold, a GiftJinBiBuZu popup is created only when isPingCe is
					// set; otherwise at most a log line is printed.
					if (GameMain.isPingCe) {
						new GiftJinBiBuZu(0);
					} else {
						if (!GameMain.isAE()) {
							System.out.println("===金币不足,去掉插屏===");
						}
					}
				}

				super.touchUp(event, x, y, pointer, button);
			}
		});

		// Ad-based upgrade: release asks for ad 7, and only the callback's click() grants the
		// upgrade; cancel, fail and success do nothing.
		shengjiAD.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				GameMain.myMessage.showAd(7, new ShowAdCallBack() {

					@Override
					public void click() {
						shengjiAD();
					}

					@Override
					public void cancel() {

					}

					@Override
					public void fail() {

					}

					@Override
					public void success() {

					}
				});

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Same steps as the gold upgrade except that no gold is taken; gold is still redisplayed and
	 * saved unchanged.
	 */
	public static void shengjiAD() {
		MapData.sound.playSound(17);
		shengjiP = new GameParticle(78);
		shengjiP.start(shengji.getCenterX(), shengji.getCenterY());
		GameStage.addActorToUiLayer(shengjiP);

		// Marking the next level owned is what lets changeFX advance chooseWhat once fangxianAV
		// finishes.
		MapData.fangxianInfo[chooseWhat + 1][0] = 1;
		MyGameCanvas.saveData.putInteger("fangxianLevel" + (chooseWhat + 1), MapData.fangxianInfo[chooseWhat + 1][0]);

		GameShop.gold.setNum(MapData.baseNum[0]);
		MapData.baseNum[2] = MapData.fangxianInfo[chooseWhat + 1][1];

		MyGameCanvas.saveData.putInteger("baseNum2", MapData.baseNum[2]);
		MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
		MyGameCanvas.saveData.flush();
		MapData.tempHp = MapData.baseNum[2];
		isDone = true;
		countAV = -0.1f;

		if (!GameTeachOther.isTeach_baoxiang && GameTeachOther.isTeach_shengji) {
			GameTeachOther.startTeach_shengji(GameTeachOther.teachIndex_shengji);
			MyGameCanvas.saveData.putInteger("indexLevel", GameTeachOther.teachIndex_shengji);
			MyGameCanvas.saveData.flush();
			System.err.println("------------teachIndex_升级:" + GameTeachOther.teachIndex_shengji);
		}
		System.out.println("~~~~~~~~~~~~~~~~~~~~~~");
	}

	/**
	 * Equality counts as enough: 300 gold with a cost of 300 returns true.
	 */
	public static boolean checkGold(int needGold) {
		if (MapData.baseNum[0] >= needGold)
			return true;
		return false;
	}

	/**
	 * The only instance method; it compares against baseNum[1] instead of gold.
	 */
	public boolean checkZuanshi(int needZuanshi) {
		if (MapData.baseNum[1] >= needZuanshi)
			return true;
		return false;
	}

	/**
	 * Detaches what drawLine and changeFX put on the ui layer, plus the GameBase and GameGift
	 * actors shown with this screen.
	 */
	public static void remove() {
		MyLog.Log_StackTrace("=====返回=====");

		// ====移除成就、任务、市场按钮
		GameStage.removeMoreActor(new Actor[] { GameBase.achievementImg, GameBase.taskImg, GameBase.marketImg });
		// title is set only by drawLine, so this skips the whole teardown if the screen was never
		// built.
		if (title != null) {
			GameStage.removeActor(GameLayer.ui, maxlevelActorImage);

			GameStage.removeActor(GameLayer.ui, xuecao1);
			GameStage.removeActor(GameLayer.ui, xuecao2);
			GameStage.removeActor(GameLayer.ui, jinhuaP);
			GameStage.removeActor(GameLayer.ui, jinhuaP);
			GameStage.removeActor(GameLayer.ui, playP);
			GameStage.removeActor(GameLayer.ui, hpP);
			GameStage.removeActor(GameLayer.ui, GameGift.dailyGift);// 日常
			GameStage.removeActor(GameBase.gantanhao);
			GameStage.removeActor(GameLayer.ui, GameGift.chaozhiP);// 超值礼包
			GameStage.removeActor(GameLayer.ui, kaishiyouxi);
			for (int i = 0; i < dengguang.length; i++) {
				GameStage.removeActor(GameLayer.ui, dengguang[i]);
				GameStage.removeActor(GameLayer.ui, dengguang2[i]);
			}
			for (int i = 0; i < 2; i++) {
				GameStage.removeActor(GameLayer.ui, title[i]);
				GameStage.removeActor(GameLayer.ui, naijiu[i]);
				GameStage.removeActor(GameLayer.ui, xuecao2);
				GameStage.removeActor(GameLayer.ui, diban[i]);
				GameStage.removeActor(GameLayer.ui, zhandoutai[i]);
				GameStage.removeActor(GameLayer.ui, fangxian[i]);
				GameStage.removeActor(GameLayer.ui, dangban[i]);
				GameStage.removeActor(GameLayer.ui, hpActorNums[i]);
				GameStage.removeActor(GameLayer.ui, attack[i]);
				GameStage.removeActor(GameLayer.ui, shanghai[i]);
				GameStage.removeActor(GameLayer.ui, moneykuang);
				GameStage.removeActor(GameLayer.ui, huafei);
			}

			GameStage.removeActor(GameLayer.ui, shengji);
			GameStage.removeActor(GameLayer.ui, shengji);
			if (GameMain.myMessage.isAD())
				GameStage.removeActor(GameLayer.ui, shengjiAD);
			for (int i = 0; i < 3; i++) {
				GameStage.removeActor(GameLayer.ui, jiantou[i]);
				GameStage.removeActor(GameLayer.ui, shuxingkuang1[i]);
				GameStage.removeActor(GameLayer.ui, shuxingkuang2[i]);
			}

			for (int i = 0; i < 10; i++) {
				GameStage.removeActor(GameLayer.ui, fangxian2[i]);
				GameStage.removeActor(GameLayer.ui, dangban2[i]);
			}
			// gun stays empty until changeFX has run its normal branch, hence the null checks.
			if (gun[0] != null)
				GameStage.removeActor(GameLayer.ui, gun[0]);
			if (gun[1] != null)
				GameStage.removeActor(GameLayer.ui, gun[1]);
			for (int i = 0; i < gun1.length; i++) {
				if (gun1[i] != null) {
					// Actor.clear drops the actor's actions and listeners before remove detaches
					// it from its parent.
					gun1[i].clear();
					gun1[i].remove();
				}
			}

		}
	}

	// --ACTION:动作
	public static void runFirst() {
		// Pop-in: each actor starts small (decorations at 0, panels at 0.5), then scales to 1.1,
		// 0.95, 1, 1.05 and 1 over 0.1 + 0.06 + 0.03 + 0.03 + 0.04 = 0.26 s. GameAction.clean
		// precedes each copy because the builder is shared.
		if (gun[0] != null) {
			gun[0].setScale(0);
			GameAction.clean();
			GameAction.scaleTo(1.1f, 1.1f, 0.1f);
			GameAction.scaleTo(0.95f, 0.95f, 0.06f);
			GameAction.scaleTo(1f, 1f, 0.03f);
			GameAction.scaleTo(1.05f, 1.05f, 0.03f);
			GameAction.scaleTo(1f, 1f, 0.04f);
			GameAction.startAction(gun[0], true, 1);
		}

		if (gun[1] != null) {
			gun[1].setScale(0);
			GameAction.clean();
			GameAction.scaleTo(1.1f, 1.1f, 0.1f);
			GameAction.scaleTo(0.95f, 0.95f, 0.06f);
			GameAction.scaleTo(1f, 1f, 0.03f);
			GameAction.scaleTo(1.05f, 1.05f, 0.03f);
			GameAction.scaleTo(1f, 1f, 0.04f);
			GameAction.startAction(gun[1], true, 1);
		}

		// Panels start at half size; the lamps below are not pre-shrunk and only get the bounce.
		fangxian[0].setScale(0.5f);
		fangxian[1].setScale(0.5f);
		dangban[0].setScale(0.5f);
		dangban[1].setScale(0.5f);
		zhandoutai[0].setScale(0.5f);
		zhandoutai[1].setScale(0.5f);

		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(fangxian[0], true, 1);

		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(fangxian[1], true, 1);

		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(dangban[0], true, 1);

		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(dangban[1], true, 1);

		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(zhandoutai[0], true, 1);

		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(zhandoutai[1], true, 1);

		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(dengguang[0], true, 1);

		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(dengguang[1], true, 1);

		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(dengguang[2], true, 1);
		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(dengguang[3], true, 1);
		isFirstInLine = false;

	}

	public static void run() {
		// Lamp alpha bounces between 0.3 and 1: the bounds are checked on lamp 0 and flip the sign
		// of counts before the step is applied.
		if (dengguang[0].getColor().a >= 1) {
			counts = 0 - counts;
		}
		if (dengguang[0].getColor().a <= 0.3f) {
			counts = 0 - counts;
		}

		// Lamp 0 is updated first, and the others read its new alpha and add another step: from
		// 0.5 with a step of 0.1, lamp 0 goes to 0.6 and lamps 1 to 3 go to 0.7. dengguang2
		// follows its own index 0 the same way.
		for (int i = 0; i < dengguang.length; i++) {
			dengguang[i].setColor(dengguang[0].getColor().r, dengguang[0].getColor().g, dengguang[0].getColor().b,
					dengguang[0].getColor().a + counts);
			dengguang2[i].setColor(dengguang2[0].getColor().r, dengguang2[0].getColor().g, dengguang2[0].getColor().b,
					dengguang2[0].getColor().a + counts);
		}

		if (canShap) {
			runFix();

		}
		// The rebuild runs before the isDone and isFirstInLine blocks, so both see the actors
		// changeFX has just picked.
		if (isCheck) {

			changeFX();
			if (chooseWhat == 9) {
				hpP.setVisible(false);
				hpActorNums[0].setNum(MapData.fangxianInfo[9][1]);
				hpActorNums[1].setVisible(false);
				attack[0].setNum(MapData.fangxianInfo[9][2]);
				attack[1].setVisible(false);
				// 计算结果未被使用
				if (MapData.baseNum[2] != 0) {
					float hpStep = (float) (MapData.fangxianInfo[9][1] - MapData.baseNum[2]) / MapData.fangxianInfo[9][3];
				} else {
					float hpStep = (float) (MapData.fangxianInfo[9][1] - MapData.baseNum[2]);
				}

				huafei.setVisible(false);
				moneykuang.setVisible(false);
			} else {

				// Example: HP 60 of 120 puts the bar at 186 * 0.5 = 93; at full HP the bar is
				// hidden.
				hpP.setPosition(186 * ((float) MapData.baseNum[2] / MapData.fangxianInfo[chooseWhat][1]), 0);
				if (MapData.baseNum[2] == MapData.fangxianInfo[chooseWhat][1])
					hpP.setVisible(false);
				System.err.println("--chooseIndex:::" + chooseWhat);
				hpActorNums[0].setNum(MapData.fangxianInfo[chooseWhat][1]);
				hpActorNums[1].setNum(MapData.fangxianInfo[chooseWhat + 1][1]);
				attack[0].setNum(MapData.fangxianInfo[chooseWhat][2]);
				attack[1].setNum(MapData.fangxianInfo[chooseWhat + 1][2]);
				// 计算结果未被使用
				if (MapData.baseNum[2] != 0) {
					float hpStep = (float) (MapData.fangxianInfo[chooseWhat][1] - MapData.baseNum[2]) / MapData.fangxianInfo[chooseWhat][3];
				} else {
					float hpStep = (float) (MapData.fangxianInfo[chooseWhat][1] - MapData.baseNum[2]);
				}

				moneykuang.setVisible(true);// 钱
				huafei.setNum(MapData.fangxianInfo[chooseWhat + 1][4]);

			}
			// Re-enables the buttons that avOfAddHP or the isDone block disabled.
			shengji.setTouchable(Touchable.enabled);
			if (GameMain.myMessage.isAD())
				shengjiAD.setTouchable(Touchable.enabled);
			kaishiyouxi.setTouchable(Touchable.enabled);

			GameBase.setEnTouchableForLine();

			GameShop.vegetableButton[0].setTouchable(Touchable.enabled);
			GameShop.imgOther[2].setTouchable(Touchable.enabled);
			fixShap = 0.04f;
			// canShap is true only while HP is below the current level's maximum.
			if (MapData.baseNum[2] < MapData.fangxianInfo[chooseWhat][1]) {

				canShap = true;
				System.err.println("======canShap=====");
			} else {
				canShap = false;
			}
		}

		// Runs after the isCheck block, so during an upgrade the buttons stay disabled every call
		// until fangxianAV ends and requests the rebuild.
		if (isDone) {
			shengji.setTouchable(Touchable.disabled);
			if (GameMain.myMessage.isAD())
				shengjiAD.setTouchable(Touchable.disabled);
			kaishiyouxi.setTouchable(Touchable.disabled);
			GameShop.vegetableButton[0].setTouchable(Touchable.disabled);
			GameShop.imgOther[2].setTouchable(Touchable.disabled);
			GameBase.setDisTouchableForLine();

			fangxianAV();
		}

		if (isFirstInLine) {
			runFirst();
		}

		if (count2 > 72) {
			count2 = 0;
		}

		count2++;

		// In ad mode below the top level, whichever upgrade button fits the gold is shown each
		// call: the normal one if the next level is affordable, otherwise the ad one. At the top
		// level both stay as changeFX left them.
		if (GameMain.myMessage.isAD())
			if (chooseWhat < 9) {
				if (!checkGold(MapData.fangxianInfo[chooseWhat + 1][4])) {
					shengji.setVisible(false);
					shengjiAD.setVisible(true);
				} else {
					shengji.setVisible(true);
					shengjiAD.setVisible(false);
				}
			}
	}
}
