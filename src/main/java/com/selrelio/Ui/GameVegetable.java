/*
 * Builds and drives a four-slot selection screen out of static scene2d actors. initBase fills the
 * left group with slot frames, images and locks, adds the preview actors, arrows, names and tips
 * to GameShop.rightG, then slides the groups onto the screen. Clicking a slot frame moves the
 * highlight, rebuilds the names and the preview, and sets the shop buttons from
 * MapData.level[slot]; column 0 of that row gates the slot, and column 1 is a 1-based level
 * compared with MapData.paotaiInfo[slot][0]. The preview actors loop scale pulses whose runnables
 * push GameShot objects into buttle, which moveShot advances and culls. All state is static, so
 * initBase must run before the slot, name, preview and teardown methods.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameDatabase.DatabasePaotai;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameData2;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.GameShot.GameShot;
import com.selrelio.GameSprites.GamePaoTai;
import com.selrelio.MyMessage.GiftAoTeMaDaLiBao;
import com.selrelio.MyMessage.GiftGaojigongneng;
import com.selrelio.MyMessage.PopUp;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;

import java.util.Vector;

public class GameVegetable implements GameConstant {
	/**
	 * Four images built from IDs {11, 11, 144, 249}; only [0] and [2] are added to
	 * GameShop.rightG2, [1] is hidden, and [3] is the one that gets the click listener in
	 * ctrlButton_play.
	 */
	static ActorImage[] base;

	/**
	 * Left-hand group holding every per-slot actor; initBase slides it in from x = -150.
	 */
	static Group leftG;
	static int[][] posXLeft = { { 0, -0 - 7, -10, -2, -12, 0 },
			{ -4, -1 - 4, -3, -2, -1, 7 }, { 0, -0 - 7, -10, -2, -12, 0 },
			{ 0, -0 - 7, -10, -2, -12, 0 } };
	static int[][] posXRight = { { 0, -4, 5, -6, -2, 0 },
			{ 1, 3, 5, 6, 3, 7 }, { 0, -0 - 7, -10, -2, -12, 0 },
			{ 0, -0 - 7, -10, -2, -12, 0 } };
	/**
	 * Shots spawned by the preview runnables in initPaotaiAV; moveShot advances and culls them,
	 * and removeAll empties the vector.
	 */
	public static Vector<GameShot> buttle = new Vector<GameShot>();
	/**
	 * GoldsJump effects added by addToEffect; a slot click and removeAll take them off the top
	 * layer but leave them in the vector.
	 */
	public static Vector<GoldsJump> paotaiEffects = new Vector<GoldsJump>();
	static ActorImage paotaiAVLeft1;
	static ActorImage paotaiAVRight1;
	static ActorImage paotaiAVLeft2;
	static ActorImage paotaiAVRight2;
	static ActorImage zidanAVLeft;
	static ActorImage zidanAVRight;
	/**
	 * Indexed by MapData.level[0][1] - 1 in setZidanAV, so a level of 1 picks the first entry.
	 */
	static int[] zidanAV1ID = { 1190, 1191, 1192, 1193, 1155, 1156 };
	static int[] zidanAV3ID = { 1170, 1171, 1172, 1194, 1195, 1196 };
	static ActorImage[] houzhui;
	static ActorImage[] nameBig;
	static ActorImage[] nameSmall;

	static ActorImage[] suo;
	static ActorImage[] vegDiban;
	/**
	 * Public flag; the code shown never reads or writes it.
	 */
	public static boolean isInitTeachGame = false;

	public static void initVegetable() {
		initBase();
	}

	static ActorImage[] vegKuang;
	static ActorImage[] vegType;
	/**
	 * One row per slot and one column per level; initName reads column MapData.level[slot][1] - 1,
	 * so slot 2 at level 3 gets ID 1335.
	 */
	static int[][] vegTypeID2 = { { 1333, 1352, 1356, 1337, 1341, 1346 },
			{ 1334, 1353, 1357, 1338, 1342, 1347 },
			{ 1345, 1354, 1335, 1339, 1343, 1348 },
			{ 1351, 1355, 1336, 1340, 1344, 1349 } };
	static ActorImage[] paotai;
	static ActorImage[] paotai2;
	static ActorImage[] tips;
	/**
	 * Highlight image that ctrlButton_kuang moves onto the clicked slot frame.
	 */
	static ActorImage xuanzhong;
	/**
	 * Particle group restarted near base[3] by the endless repeat action set up in initBase.
	 */
	static GameParticleGroup playP;
	static GameParticleGroup kuangbaoP;
	/**
	 * Particles started in the preview runnables; the runnables, reSetAV, a slot click and
	 * removeAll all remove them, so each is null-checked or removed by reference.
	 */
	static GameParticle crazyP1;
	static GameParticle crazyP2;
	/**
	 * Three blinking arrows between the two preview actors; initPaotaiAV shows them only when the
	 * slot is below its top level.
	 */
	static ActorImage[] jiantou;

	public static void initBase() {

		// Runs first so the save-data unlock is applied to MapData.level before any slot actor
		// reads it.
		chuli();
		leftG = new Group();
		// All four images are created, but only base[0] and base[2] join rightG2 here; base[3] is
		// placed by its lower-left corner, not its center.
		int[] baseID = { 11, 11, 144, 249 };
		base = new ActorImage[4];
		for (int i = 0; i < base.length; i++) {
			base[i] = new ActorImage(baseID[i]);
		}
		GameShop.rightG2.addActor(base[0]);

		GameShop.rightG2.addActor(base[2]);
		base[0].setCenterPosition(510, 249);
		base[1].setCenterPosition(582, 92);
		base[1].setVisible(false);
		base[2].setCenterPosition(613, 214);
		base[3].setPosition(629, 395);

		playP = new GameParticleGroup(43);

		// restart the play button particle every second
		RepeatAction rep = Actions.repeat(-1,
				Actions.sequence(Actions.run(new Runnable() {

					@Override
					public void run() {
						playP.start(base[3].getCenterX() - 6, base[3].getCenterY());
					}
				}), Actions.delay(1f)));
		playP.addAction(rep);

		// Order matters: initBase2 creates vegKuang, xuanzhong and houzhui, and initHorse must
		// create jiantou before initPaotaiAV toggles its visibility.
		initBase2();
		initPaotai();
		initSuo();
		initName();
		initTips();
		initHorse();
		initPaotaiAV(0);
		ctrlButton_play();
		// leftG joins the UI layer only after every child is in place.
		GameStage.addActorToUiLayer(leftG);
		// rightG and rightG2 start 250 px to the right and leftG 150 px to the left, and each
		// moves to (0, 0) over 0.2 s; each sequence begins with GameAction.clean() and ends with
		// startAction on its own target.
		GameShop.rightG.setPosition(250, 0);
		GameAction.clean();
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.startAction(GameShop.rightG, true, 1);

		GameShop.rightG2.setPosition(250, 0);
		GameAction.clean();
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.startAction(GameShop.rightG2, true, 1);
		leftG.setPosition(-150, 0);
		GameAction.clean();
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.startAction(leftG, true, 1);
		// Starts the upgrade teaching step only when the click teaching is not active,
		// rankMap[0][1] equals 1, and the upgrade-teaching flag is set.
		if (!GameTeachOther.isTeach_dianjijiaoxue && MapData.rankMap[0][1] == 1
				&& GameTeachOther.isTeach_shengji) {
			GameTeachOther.initTeach_shengji();
		}
	}

	// unlocks turrets 1 to 3, saves them and reloads all levels from the save data
	public static void chuli() {
		// Runs only while the saved boolean "isaotemalibao" is true, so it repeats on every
		// initBase as long as that flag stays set.
		if (MyGameCanvas.myGameCanvas.saveData.getBoolean("isaotemalibao")) {
			// Keys are "level" + row + column, so row 2, column 0 is stored as "level20"; each
			// loop writes columns 0 and 2 for every row.
			MapData.level[1] = new int[] { 1, 1, 1 };

			for (int i = 0; i < MapData.level.length; i++) {
				MyGameCanvas.myGameCanvas.saveData.putInteger(
						"level" + i + "0", MapData.level[i][0]);
				MyGameCanvas.myGameCanvas.saveData.putInteger(
						"level" + i + "2", MapData.level[i][2]);
			}

			MapData.level[2] = new int[] { 1, 1, 1 };

			for (int i = 0; i < MapData.level.length; i++) {
				MyGameCanvas.myGameCanvas.saveData.putInteger(
						"level" + i + "0", MapData.level[i][0]);
				MyGameCanvas.myGameCanvas.saveData.putInteger(
						"level" + i + "2", MapData.level[i][2]);
			}

			MapData.level[3] = new int[] { 1, 1, 1 };

			for (int i = 0; i < MapData.level.length; i++) {
				MyGameCanvas.myGameCanvas.saveData.putInteger(
						"level" + i + "0", MapData.level[i][0]);
				MyGameCanvas.myGameCanvas.saveData.putInteger(
						"level" + i + "2", MapData.level[i][2]);
			}

			MapData.jihuo = true;
			MyGameCanvas.myGameCanvas.saveData.putBoolean("jihuo",
					MapData.jihuo);
			MyGameCanvas.myGameCanvas.saveData.flush();
			// Column 1 is never written above, so the reload takes level[i][1] from whatever the
			// save already held and overwrites the 1 just assigned.
			for (int i = 0; i < MapData.level.length; i++) {
				MapData.level[i][0] = MyGameCanvas.myGameCanvas.saveData
						.getInteger("level" + i + "0");
				MapData.level[i][1] = MyGameCanvas.myGameCanvas.saveData
						.getInteger("level" + i + "1");
				MapData.level[i][2] = MyGameCanvas.myGameCanvas.saveData
						.getInteger("level" + i + "2");
			}
		}
	}

	public static void initHorse() {

		// Each arrow uses image 247, turned 90 degrees about its center and scaled to 0.6.
		jiantou = new ActorImage[3];
		for (int i = 0; i < jiantou.length; i++) {
			jiantou[i] = new ActorImage(247);
			jiantou[i].setOrigin(jiantou[i].getWidth() / 2,
					jiantou[i].getHeight() / 2);
			jiantou[i].setRotation(90);
			GameAction.clean();
			switch (i) {
			// Each pattern has six 0.1 s delays and one 0.5 s delay, a 1.1 s cycle, so the three
			// arrows stay in step while their alpha values are offset and the flicker sweeps
			// across them.
			case 0:
				GameAction.alpha(1f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.6f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.3f);
				GameAction.delay(0.1f);
				GameAction.alpha(1f);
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
				GameAction.alpha(1.0f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.6f);
				GameAction.delay(0.1f);
				GameAction.alpha(0.3f);
				GameAction.delay(0.1f);
				GameAction.alpha(1f);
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
			// Started with a count of 100000 so the blink keeps looping while the screen is shown.
			GameAction.startAction(jiantou[i], true, 100000);
			jiantou[i].setOrigin(jiantou[i].getWidth() / 2,
					jiantou[i].getHeight() / 2);
			jiantou[i].setScale(0.6f);
			GameShop.rightG.addActor(jiantou[i]);

		}
		// Arrows sit 20 px apart at x = 594, 614 and 634; the starting alphas 0.3, 0.6 and 0.9 all
		// keep the RGB of jiantou[0].
		jiantou[0].setCenterPosition(594, 258);
		jiantou[0].setColor(jiantou[0].getColor().r, jiantou[0].getColor().g,
				jiantou[0].getColor().b, 0.3f);
		jiantou[1].setCenterPosition(614, 258);
		jiantou[1].setColor(jiantou[0].getColor().r, jiantou[0].getColor().g,
				jiantou[0].getColor().b, 0.6f);
		jiantou[2].setCenterPosition(634, 258);
		jiantou[2].setColor(jiantou[0].getColor().r, jiantou[0].getColor().g,
				jiantou[0].getColor().b, 0.9f);
	}

	/**
	 * Builds a GameShot and appends it to vecU; the constructor takes leftOrRight and shangOrdown
	 * before zidanType, unlike this method's parameter order.
	 */
	public static void addToVector(float x, float y, int zidanType,
			float leftOrRight, float shangOrdown, Vector<GameShot> vecU,
			int anger, int angle, GameLayer lay) {
		GameShot gameShot = new GameShot(x, y, leftOrRight, shangOrdown,
				zidanType, anger, angle, lay);

		gameShot.setScale(0.5f);
		gameShot.setRotation(90);
		vecU.addElement(gameShot);
	}

	public static void moveShot(Vector<GameShot> vec) {
		// Walks backwards so that vec.remove(i) does not shift an element that has not been
		// visited yet.
		for (int i = vec.size() - 1; i >= 0; i--) {
			GameShot s = vec.elementAt(i);

			s.move();

			// Any shot above the preview area (y < 168) or outside x 480 to 689 is set to status
			// 19; a shot at x = 700 is marked and removed in the same call.
			if (s.y < 168 || s.x < 480 || s.x > 689) {
				s.setStatus(19);
			}

			// Status 19 also removes shots that were marked elsewhere; polygon is nulled before
			// the shot leaves the vector.
			if (s.curStatus == 19) {
				GameStage.removeActor(s);
				s.polygon = null;
				vec.remove(i);
			}
		}
	}

	/**
	 * Builds the head (…1) and body (…2) preview actors for slot r; the right pair uses the next
	 * vegetable ID unless MapData.level[r][1] already equals paotaiInfo[r][0].
	 */
	public static void initPaotaiAV(int r) {
		paotaiAVLeft1 = new ActorImage(
				GamePaoTai.imgIndexArray_Head[GameCheck.checkVegID(r)][0]);
		paotaiAVRight1 = new ActorImage(
				GamePaoTai.imgIndexArray_Head[MapData.level[r][1] == MapData.paotaiInfo[r][0] ? GameCheck
						.checkVegID(r)
						: GameCheck.checkVegID(r) + 1][0]);
		paotaiAVLeft2 = new ActorImage(
				GamePaoTai.imgIndexArray_Body[GameCheck.checkVegID(r)][0]);
		paotaiAVRight2 = new ActorImage(
				GamePaoTai.imgIndexArray_Body[MapData.level[r][1] == MapData.paotaiInfo[r][0] ? GameCheck
						.checkVegID(r)
						: GameCheck.checkVegID(r) + 1][0]);
		paotaiAVLeft1.setOrigin(paotaiAVLeft1.getWidth() / 2,
				paotaiAVLeft1.getHeight() / 2);
		paotaiAVRight1.setOrigin(paotaiAVRight1.getWidth() / 2,
				paotaiAVRight1.getHeight() / 2);
		paotaiAVLeft2.setOrigin(paotaiAVLeft2.getWidth() / 2,
				paotaiAVLeft2.getHeight() / 2);
		paotaiAVRight2.setOrigin(paotaiAVRight2.getWidth() / 2,
				paotaiAVRight2.getHeight() / 2);
		paotaiAVLeft1.setScale(0.5f);
		paotaiAVRight1.setScale(0.5f);
		paotaiAVLeft2.setScale(0.5f);
		paotaiAVRight2.setScale(0.5f);
		paotaiAVLeft1.setRotation(-90);
		paotaiAVRight1.setRotation(-90);
		paotaiAVLeft2.setRotation(-90);
		paotaiAVRight2.setRotation(-90);
		paotaiAVRight1.getCenterX();
		paotaiAVRight1.getCenterX();
		float x1 = 0;
		float x2 = 0;
		float x3 = 0;
		float x4 = 0;
		int angle = 0;
		int angle2 = 0;
		// At the top level both pairs overlap at (615, 260) with the same bullet type and the
		// arrows are hidden; otherwise the left pair goes to x = 566 and the right pair to x = 667
		// with bullet type +1.
		if (MapData.level[r][1] == MapData.paotaiInfo[r][0]) {
			paotaiAVLeft1.setCenterPosition(615, 260);
			paotaiAVRight1.setCenterPosition(615, 260);
			paotaiAVLeft2.setCenterPosition(615, 260);
			paotaiAVRight2.setCenterPosition(615, 260);
			x1 = paotaiAVLeft1.getCenterX();
			x2 = paotaiAVRight1.getCenterX();
			x3 = paotaiAVLeft1.getCenterX();
			x4 = paotaiAVRight1.getCenterX();
			angle = GameCheck.checkVegID(r);
			angle2 = GameCheck.checkVegID(r);
			for (int i = 0; i < jiantou.length; i++) {
				jiantou[i].setVisible(false);
			}
		} else {
			paotaiAVLeft1.setCenterPosition(615 - 49, 260);
			paotaiAVRight1.setCenterPosition(615 + 52, 260);
			paotaiAVLeft2.setCenterPosition(615 - 49, 260);
			paotaiAVRight2.setCenterPosition(615 + 52, 260);
			x1 = paotaiAVLeft1.getCenterX();
			x2 = paotaiAVRight1.getCenterX();
			x3 = paotaiAVLeft1.getCenterX();
			x4 = paotaiAVRight1.getCenterX();
			angle = GameCheck.checkVegID(r);
			angle2 = GameCheck.checkVegID(r) + 1;
			for (int i = 0; i < jiantou.length; i++) {
				jiantou[i].setVisible(true);
			}
		}
		// Copied into finals so the anonymous runnables below can capture them.
		final float lx = x1;
		final float rx = x2;
		final float lx2 = x3;
		final float rx2 = x4;
		final int zidanTypeLeft = angle;
		final int zidanTypeRight = angle2;

		// Shots leave 30 px below each preview actor's center.
		final float ly = paotaiAVLeft1.getCenterY() - 30;
		final float ry = paotaiAVRight1.getCenterY() - 30;
		GameShop.rightG.addActor(paotaiAVLeft1);
		GameShop.rightG.addActor(paotaiAVRight1);
		GameShop.rightG.addActor(paotaiAVLeft2);
		GameShop.rightG.addActor(paotaiAVRight2);
		GameAction.clean();
		// Left sequence: twelve 0.2 s x-scale pulses between 0.4 and 0.5 (2.4 s); the runnables
		// between them fire three single shots and then three three-shot bursts at -120, -90 and
		// -60.
		GameAction.scaleTo(0.4f, 0.5f, 0.2f);
		GameAction.addAction(Actions.run(new Runnable() {

			@Override
			public void run() {
				addToVector(lx, ly, zidanTypeLeft, 0, -100, GameVegetable.buttle,
						270, 1000, GameLayer.sprite);
			}
		}));

		GameAction.scaleTo(0.5f, 0.5f, 0.2f);
		GameAction.scaleTo(0.4f, 0.5f, 0.2f);
		GameAction.addAction(Actions.run(new Runnable() {

			@Override
			public void run() {
				addToVector(lx, ly, zidanTypeLeft, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);

		GameAction.scaleTo(0.4f, 0.5f, 0.2f);
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				addToVector(lx, ly, zidanTypeLeft, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);

		GameAction.scaleTo(0.4f, 0.5f, 0.2f);
		// In the burst phase the left sequence starts crazyP2 at the right actor's x; the right
		// sequence removes it at its end.
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				crazyP2 = new GameParticle(13);
				crazyP2.start(rx2, 258);
				GameStage.addActorToUiLayer(crazyP2);
				addToVector(lx, ly, zidanTypeLeft, -100, -100,
						GameVegetable.buttle, -120, 1000, GameLayer.sprite);
				addToVector(lx, ly, zidanTypeLeft, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
				addToVector(lx, ly, zidanTypeLeft, -100, -100,
						GameVegetable.buttle, -60, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);

		GameAction.scaleTo(0.4f, 0.5f, 0.2f);
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				addToVector(lx, ly, zidanTypeLeft, -100, -100,
						GameVegetable.buttle, -120, 1000, GameLayer.sprite);
				addToVector(lx, ly, zidanTypeLeft, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
				addToVector(lx, ly, zidanTypeLeft, -100, -100,
						GameVegetable.buttle, -60, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);

		GameAction.scaleTo(0.4f, 0.5f, 0.2f);

		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				addToVector(lx, ly, zidanTypeLeft, -100, -100,
						GameVegetable.buttle, -120, 1000, GameLayer.sprite);
				addToVector(lx, ly, zidanTypeLeft, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
				addToVector(lx, ly, zidanTypeLeft, -100, -100,
						GameVegetable.buttle, -60, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);
		// Closes the left cycle by removing crazyP1, which the right sequence starts at the same
		// point in its own cycle.
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				if (crazyP1 != null) {
					GameStage.removeActor(GameLayer.ui, crazyP1);
				}
			}
		}));
		GameAction.startAction(paotaiAVLeft1, true, 100000);
		GameAction.clean();
		// Right sequence: the same twelve 0.2 s steps as the left one, so their runnables line up
		// and the particles started by one side are removed by the other at the end of the 2.4 s
		// cycle.
		GameAction.scaleTo(0.4f, 0.5f, 0.2f);

		GameAction.addAction(Actions.run(new Runnable() {

			@Override
			public void run() {
				addToVector(rx, ry, zidanTypeRight, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);

		GameAction.scaleTo(0.4f, 0.5f, 0.2f);

		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				addToVector(rx, ry, zidanTypeRight, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);

		GameAction.scaleTo(0.4f, 0.5f, 0.2f);

		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				addToVector(rx, ry, zidanTypeRight, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);

		GameAction.scaleTo(0.4f, 0.5f, 0.2f);

		GameAction.addAction(Actions.run(new Runnable() {

			@Override
			public void run() {
				// kuangbaoP is removed before it is recreated, so only one instance sits on the UI
				// layer per cycle.
				if (kuangbaoP != null) {
					GameStage.removeActor(GameLayer.ui, kuangbaoP);
				}

				kuangbaoP = new GameParticleGroup(63);
				kuangbaoP.start(615, 185);
				GameStage.addActorToUiLayer(kuangbaoP);

				crazyP1 = new GameParticle(13);
				crazyP1.start(lx2, 258);
				GameStage.addActorToUiLayer(crazyP1);
				addToVector(rx, ry, zidanTypeRight, -100, -100,
						GameVegetable.buttle, -120, 1000, GameLayer.sprite);
				addToVector(rx, ry, zidanTypeRight, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
				addToVector(rx, ry, zidanTypeRight, -100, -100,
						GameVegetable.buttle, -60, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);

		GameAction.scaleTo(0.4f, 0.5f, 0.2f);

		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				addToVector(rx, ry, zidanTypeRight, -100, -100,
						GameVegetable.buttle, -120, 1000, GameLayer.sprite);
				addToVector(rx, ry, zidanTypeRight, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
				addToVector(rx, ry, zidanTypeRight, -100, -100,
						GameVegetable.buttle, -60, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);

		GameAction.scaleTo(0.4f, 0.5f, 0.2f);

		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				addToVector(rx, ry, zidanTypeRight, -100, -100,
						GameVegetable.buttle, -120, 1000, GameLayer.sprite);
				addToVector(rx, ry, zidanTypeRight, 0, -100, GameVegetable.buttle,
						-90, 1000, GameLayer.sprite);
				addToVector(rx, ry, zidanTypeRight, -100, -100,
						GameVegetable.buttle, -60, 1000, GameLayer.sprite);
			}
		}));
		GameAction.scaleTo(0.5f, 0.5f, 0.2f);
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				if (crazyP2 != null) {
					GameStage.removeActor(GameLayer.ui, crazyP2);
				}
			}
		}));

		GameAction.startAction(paotaiAVRight1, true, 100000);

	}

	/**
	 * Does anything only for slot 0; the left bullet image uses level - 1 and the right one uses
	 * the next entry unless the slot is at its top level.
	 */
	public static void setZidanAV(int r) {

		if (r == 0) {
			zidanAVLeft = new ActorImage(zidanAV1ID[MapData.level[r][1] - 1]);
			zidanAVRight = new ActorImage(
					zidanAV1ID[(MapData.level[r][1] == MapData.paotaiInfo[r][0]) ? MapData.level[r][1] - 1
							: MapData.level[r][1]]);
			zidanAVLeft.setOrigin(0, zidanAVRight.getHeight() / 2);
			zidanAVRight.setOrigin(0, zidanAVRight.getHeight() / 2);
			zidanAVLeft.setScale(0.5f);
			zidanAVRight.setScale(0.5f);
			zidanAVLeft.setRotation(-90);
			zidanAVRight.setRotation(-90);
			GameStage.addActorToUiLayer(zidanAVLeft);
			GameStage.addActorToUiLayer(zidanAVRight);
			// Matches the preview layout: together at the top level, otherwise pushed 47 px apart.
			if (MapData.level[r][1] == MapData.paotaiInfo[r][0]) {
				zidanAVLeft.setCenterPosition(
						612,
						260 - paotaiAVLeft1.getWidth() * 0.5f / 2);
				zidanAVRight
						.setCenterPosition(
								657,
								260);
			} else {
				zidanAVLeft.setCenterPosition(
						612 - 47,
						260 - paotaiAVLeft1.getWidth() * 0.5f / 2);
				zidanAVRight.setCenterPosition(
						657 + 47,
						260);
			}
			float lx = zidanAVLeft.getCenterX();
			float ly = zidanAVLeft.getCenterY();
			zidanAVRight.getCenterX();
			zidanAVRight.getCenterY();
			GameAction.clean();
			// Moves the left bullet up 100 px over 0.4 s and snaps it back almost at once, which
			// gives a repeating firing motion.
			GameAction.moveTo(lx, ly - 100, 0.4f);
			GameAction.moveTo(lx, ly, 0.00001f);
			GameAction.startAction(zidanAVLeft, true, 100000);
		}
	}

	/**
	 * Wraps a GoldsJump at half scale and keeps it in paotaiEffects so slot clicks and removeAll
	 * can take it off the top layer.
	 */
	public static void addToEffect(int paotaiID, int paotailv, float x,
			float y, int type, final int delay, int gold2, int gold,
			int order2, GameLayer lay) {
		GoldsJump g = new GoldsJump(paotaiID, paotailv, x, y, type, delay,
				gold2, gold, order2, lay);
		g.setScale(0.5f);
		paotaiEffects.addElement(g);
	}

	public static void initTips() {
		// One tip per slot 1 to 3, all stacked at (610, 331); ctrlButton_kuang shows at most one,
		// tips[m - 1], for a locked slot m.
		int[] tipsID = { 1325, 1324, 1323 };
		tips = new ActorImage[3];
		for (int i = 0; i < tips.length; i++) {
			tips[i] = new ActorImage(tipsID[i]);
			GameShop.rightG.addActor(tips[i]);

			tips[i].setCenterPosition(610, 331);
			tips[i].setTouchable(Touchable.disabled);
			tips[i].setVisible(false);
		}
	}

	/**
	 * Both arrays must be sized before initName(int) runs, since it null-checks their entries;
	 * setName(0) then leaves only slot 0's big name visible.
	 */
	public static void initName() {
		nameBig = new ActorImage[4];
		nameSmall = new ActorImage[4];
		for (int i = 0; i < nameBig.length; i++) {
			initName(i);
		}
		setName(0);
	}

	public static void initSuo() {
		suo = new ActorImage[4];
		vegDiban = new ActorImage[4];
		for (int i = 0; i < suo.length; i++) {
			suo[i] = new ActorImage(266);
			vegDiban[i] = new ActorImage(987);
			// Slots are 98 px apart, so slot 0's lock sits at y = 117.5 and slot 3's at y = 411.5.
			suo[i].setCenterPosition(129.5f, i * 98 + 117.5f);
			vegDiban[i].setCenterPosition(suo[i].getCenterX(),
					suo[i].getCenterY());
			suo[i].setOrigin(suo[i].getWidth() / 2, suo[i].getHeight() / 2);
			suo[i].setScale(0.5f);
			vegDiban[i].setOrigin(vegDiban[i].getWidth() / 2,
					vegDiban[i].getHeight() / 2);

			vegDiban[i].setScale(1.13f);
			// vegDiban is added before suo so the lock draws above its backing; both are hidden
			// once MapData.level[i][0] equals 1.
			leftG.addActor(vegDiban[i]);
			leftG.addActor(suo[i]);
			if (MapData.level[i][0] == 1) {
				suo[i].setVisible(false);
				vegDiban[i].setVisible(false);
			}
			// Not touchable, so clicks pass through to the slot frame's listener.
			suo[i].setTouchable(Touchable.disabled);
			vegDiban[i].setTouchable(Touchable.disabled);
		}
	}

	public static void ctrlButton_play() {
		base[3].addListener(new ClickListener() {
			// Greys the button while it is pressed; touchUp restores full white.
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				base[3].setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				base[3].setColor(1, 1, 1, 1);
				// For GameMain.isA() or is_12Min the same start steps run after a 0.5 s delay
				// through initTeachGame; otherwise they run at once.
				if (GameMain.isA() || GameMain.is_12Min) {
					initTeachGame();
				} else {
					System.err.println("ctrlButton_play-base[3].addListener~~~");
					GameShop.checkHP();
					GameTeach.StartTeach(6);
					GameTeach.StartTeach(22);
					if (!GameTeach.isTeach
							&& GameTeachOther.teachIndex_dianjijiaoxue == 1) {
						GameTeachOther.startTeach_dianjijiaoxue(1);
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Adds a screen-sized actor to the top layer that runs the start steps after 0.5 s and then
	 * removes itself; while it exists, scene2d hit detection lands on it instead of actors below
	 * it in the same stage.
	 */
	public static void initTeachGame() {
		Actor a = new Actor();
		a.setBounds(0, 0, GameMain.sceenWidth, GameMain.sceenHeight);
		RunnableAction r = Actions.run(new Runnable() {

			@Override
			public void run() {
				GameShop.checkHP();
				GameTeach.StartTeach(6);
				GameTeach.StartTeach(22);
				if (!GameTeach.isTeach
						&& GameTeachOther.teachIndex_dianjijiaoxue == 1) {
					GameTeachOther.startTeach_dianjijiaoxue(1);
				}
			}
		});
		a.addAction(Actions.sequence(Actions.delay(0.5f), r,
				Actions.removeActor()));
		GameStage.addActorToMyStage(GameLayer.top, a);
	}

	/**
	 * Needs every array built by initBase, since it reads jiantou, houzhui, tips, base, paotai,
	 * suo and the preview actors without null checks.
	 */
	public static void removeAll() {
		GameStage.removeActor(GameLayer.ui, base[3]);
		GameStage.removeActor(GameLayer.ui, GameGift.dailyGift);
		GameStage.removeActor(GameBase.gantanhao);

		GameStage.removeMoreActor(new Actor[] { GameBase.achievementImg,
				GameBase.taskImg, GameBase.marketImg });
		GameStage.removeActor(GameLayer.ui, GameGift.chaozhiP);
		GameStage.removeActor(GameShop.rightG2);
		GameStage.removeActor(GameLayer.ui, playP);
		for (int i = 0; i < jiantou.length; i++) {
			GameStage.removeTopLayerActor(GameLayer.ui, jiantou[i]);
		}
		for (int i = 0; i < houzhui.length; i++) {
			GameStage.removeActor(GameLayer.top, houzhui[i]);
		}

		// Walks backwards for the same reason as moveShot, detaching each shot and emptying
		// buttle.
		for (int i = buttle.size() - 1; i >= 0; i--) {
			GameShot shot = buttle.elementAt(i);
			GameStage.removeActor(shot);
			shot.polygon = null;
			buttle.remove(i);
		}
		GameStage.removeActor(GameLayer.ui, leftG);
		GameStage.removeActor(GameLayer.ui, kuangbaoP);
		GameStage.removeActor(GameLayer.ui, crazyP1);
		GameStage.removeActor(GameLayer.ui, crazyP2);
		GameStage.removeActor(GameLayer.ui, GameShop.jinhuaP);
		// Actions are cleared before the preview actors leave rightG so their runnables stop
		// spawning shots and particles.
		paotaiAVLeft1.clearActions();
		paotaiAVRight1.clearActions();
		paotaiAVLeft2.clearActions();
		paotaiAVRight2.clearActions();
		GameShop.rightG.removeActor(paotaiAVLeft1);
		GameShop.rightG.removeActor(paotaiAVRight1);
		GameShop.rightG.removeActor(paotaiAVLeft2);
		GameShop.rightG.removeActor(paotaiAVRight2);
		for (int i = 0; i < tips.length; i++) {
			GameStage.removeActor(GameLayer.top, tips[i]);
		}

		for (int i = 0; i < base.length; i++) {
			GameStage.removeActor(GameLayer.top, base[i]);
			base[i].clear();
			base[i].remove();
		}
		GameStage.removeActor(GameLayer.top, playP);
		for (int i = 0; i < paotai.length; i++) {
			GameStage.removeActor(GameLayer.top, vegType[i]);
			GameStage.removeActor(GameLayer.top, paotai[i]);
			GameStage.removeActor(GameLayer.top, vegKuang[i]);
			GameStage.removeActor(GameLayer.top, nameBig[i]);
			GameStage.removeActor(GameLayer.top, nameSmall[i]);
		}
		GameStage.removeActor(GameLayer.top, xuanzhong);

		for (int i = 0; i < paotaiEffects.size(); i++) {
			GameStage.removeActor(GameLayer.top, paotaiEffects.elementAt(i));
		}
		for (int i = 0; i < 4; i++) {
			GameStage.removeActor(GameLayer.top, suo[i]);
			GameStage.removeActor(GameLayer.top, vegDiban[i]);
		}

	}

	/**
	 * Lays out the four slots 98 px apart: slot 2 has its frame at (71, 262), its images centered
	 * at (130, 312) and its type label at (180, 330).
	 */
	public static void initBase2() {
		int[] vegTypeID = { 1329, 1330, 1331, 1332 };
		int[] houzhuiID = { 1321, 1320, 1322 };
		vegType = new ActorImage[4];
		houzhui = new ActorImage[3];
		vegKuang = new ActorImage[4];
		paotai = new ActorImage[4];
		paotai2 = new ActorImage[4];

		for (int i = 0; i < 4; i++) {
			vegKuang[i] = new ActorImage(1327);
			vegKuang[i].setPosition(71, i * 98 + 66);
			leftG.addActor(vegKuang[i]);

			// paotai and paotai2 get the same image for the slot's current vegetable ID, centered
			// on one point.
			paotai[i] = new ActorImage(
					GameEngine.getChoosePaoTaiID(GameCheck.checkVegID(i)));

			paotai2[i] = new ActorImage(
					GameEngine.getChoosePaoTaiID(GameCheck.checkVegID(i)));
			paotai[i]
					.setOrigin(paotai[i].getWidth() / 2, paotai[i].getHeight() / 2);
			paotai2[i]
					.setOrigin(paotai2[i].getWidth() / 2, paotai2[i].getHeight() / 2);

			paotai[i].setCenterPosition(130, i * 98 + 138 - 22);
			paotai2[i].setCenterPosition(130, i * 98 + 138 - 22);
			paotai[i].setTouchable(Touchable.disabled);
			paotai2[i].setTouchable(Touchable.disabled);
			vegType[i] = new ActorImage(vegTypeID[i]);
			vegType[i].setPosition(180, i * 98 + 134);
			vegType[i].setTouchable(Touchable.disabled);
			// Each frame gets its listener here, so tips, houzhui and the preview actors must
			// exist before the first click, not before this call.
			ctrlButton_kuang(i);
		}
		xuanzhong = new ActorImage(1328);
		// Starts on slot 0's frame position.
		xuanzhong.setPosition(71, 66);
		xuanzhong.setTouchable(Touchable.disabled);
		leftG.addActor(xuanzhong);
		// Added after the frames and the highlight, so the highlight draws above the frames but
		// under the slot images and labels.
		for (int i = 0; i < 4; i++) {
			leftG.addActor(paotai2[i]);
			leftG.addActor(paotai[i]);
			leftG.addActor(vegType[i]);
		}
		// One suffix image per slot 1 to 3, all hidden at (500, 96); setHouzhui shows the one for
		// the chosen slot.
		for (int i = 0; i < 3; i++) {
			houzhui[i] = new ActorImage(houzhuiID[i]);
			houzhui[i].setVisible(false);
			houzhui[i].setPosition(500, 96);
			GameShop.rightG.addActor(houzhui[i]);
		}
	}

	public static void initName(int F) {
		// Drops the old actors first, so repeated calls swap in the image for the current level
		// instead of stacking copies.
		if (nameSmall[F] != null) {
			leftG.removeActor(nameSmall[F]);
		}
		if (nameBig[F] != null) {
			GameShop.rightG.removeActor(nameBig[F]);
		}
		// Both name images use the same ID; the small one is scaled to 0.7 in the slot row, and
		// all four big ones share (418, 108).
		nameBig[F] = new ActorImage(vegTypeID2[F][MapData.level[F][1] - 1]);
		nameSmall[F] = new ActorImage(vegTypeID2[F][MapData.level[F][1] - 1]);

		GameShop.rightG.addActor(nameBig[F]);
		leftG.addActor(nameSmall[F]);
		nameSmall[F].setScale(0.7f);
		nameSmall[F].setPosition(173, F * 98 + 85);
		nameBig[F].setCenterPosition(418, 108);
		nameBig[F].setTouchable(Touchable.disabled);
		nameSmall[F].setTouchable(Touchable.disabled);
	}

	/**
	 * Shows only slot F's big name; the rest stay in rightG but are hidden.
	 */
	public static void setName(int F) {
		for (int i = 0; i < nameBig.length; i++) {

			if (i == F) {
				nameBig[i].setVisible(true);
			} else {
				nameBig[i].setVisible(false);
			}
		}
	}

	/**
	 * Last slot passed to setButtons; setButtons and setJinhuaP read MapData rows through it.
	 */
	static int chooseWhat;

	/**
	 * Refreshes slot F's names and suffix, for callers that change MapData.level[F] elsewhere.
	 */
	public static void waibudiaoyong(int F) {
		initName(F);
		setHouzhui(F);
	}

	public static void ctrlButton_kuang(final int m) {
		vegKuang[m].addListener(new ClickListener() {
			// Returns true so this listener keeps receiving the touchUp for the same touch.
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(5);
				GameStage.removeActor(GameLayer.ui, crazyP1);
				GameStage.removeActor(GameLayer.ui, crazyP2);
				// The highlight takes the clicked frame's position, so it stays aligned with it
				// while leftG slides.
				xuanzhong.setPosition(vegKuang[m].getX(), vegKuang[m].getY());

				for (int i = 0; i < paotaiEffects.size(); i++) {
					GameStage.removeActor(GameLayer.top,
							paotaiEffects.elementAt(i));
				}
				GameShop.isWhat = m;
				setName(m);
				setButtons(m);

				for (int i = 0; i < 3; i++) {
					tips[i].setVisible(false);
				}

				// Slot 0 has no tip; for slots 1 to 3 the tip shows only while column 0 of that
				// slot's row is 0.
				if (m > 0) {
					if (MapData.level[m][0] == 0) {
						tips[m - 1].setVisible(true);
					} else {
						tips[m - 1].setVisible(false);
					}
				}
				GameShop.isWhat = m;
				// Rebuilds the preview for slot m after GameShop.isWhat is set, then refreshes
				// shop values and the suffix image.
				reSetAV(m);

				GameShop.setShuxingNum();
				GameShop.setNext();
				setHouzhui(m);

				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// Slot 1 offers a popup while MapData.jihuo is false: PopUp.ZhaoHuanDSJ when the
				// ad checks pass or GameData2.istest is set, GiftGaojigongneng otherwise.
				if (m == 1) {
					if (MapData.jihuo == false) {
						if ((GameMain.myMessage.isAD() && !GameMain
								.isA() && GameMain.myMessage
								.getBestirAd()) || GameData2.istest) {
							PopUp.ZhaoHuanDSJ();
						} else {
							new GiftGaojigongneng(1);
						}
					}
				}
				// Slots 2 and 3 open GiftAoTeMaDaLiBao while still gated by column 0 being 0.
				if (m == 2 || m == 3) {
					if (MapData.level[m][0] == 0) {
						new GiftAoTeMaDaLiBao(1);
					}
				}

				// Each slot plays its own sound on release: 27, 35, 2 and 0 for slots 0 to 3.
				switch (m) {
				case 0:
					MapData.sound.playSound(27);
					break;
				case 1:
					MapData.sound.playSound(35);
					break;
				case 2:
					MapData.sound.playSound(2);
					break;
				case 3:
					MapData.sound.playSound(0);
					break;
				}
			}
		});
	}

	/**
	 * Hides all three suffix images, then for slot F > 0 shows houzhui[F - 1], grey unless
	 * GameCheck.isSpecial(F) holds.
	 */
	public static void setHouzhui(int F) {
		for (int i = 0; i < 3; i++) {
			houzhui[i].setVisible(false);
		}
		if (F > 0) {
			houzhui[F - 1].setVisible(true);
			if (!GameCheck.isSpecial(F)) {
				houzhui[F - 1].setColor(Color.GRAY);
			} else {
				houzhui[F - 1].setColor(1, 1, 1, 1);
			}
		}
	}

	/**
	 * Clears actions before removing the four preview actors so their runnables stop, drops both
	 * crazy particles, then rebuilds the preview for slot r.
	 */
	public static void reSetAV(int r) {
		paotaiAVLeft1.clearActions();
		paotaiAVRight1.clearActions();
		paotaiAVLeft2.clearActions();
		paotaiAVRight2.clearActions();
		GameShop.rightG.removeActor(paotaiAVLeft2);
		GameShop.rightG.removeActor(paotaiAVRight2);
		GameShop.rightG.removeActor(paotaiAVLeft1);
		GameShop.rightG.removeActor(paotaiAVRight1);
		if (crazyP1 != null) {
			GameStage.removeActor(crazyP1);
		}
		if (crazyP2 != null) {
			GameStage.removeActor(crazyP2);
		}
		initPaotaiAV(r);
	}

	/**
	 * Replaces slot F's two images after its vegetable ID changes; rotation is reset to 0.
	 */
	public static void reSetPaotai(int F) {
		paotai[F].getX();
		paotai[F].getY();
		leftG.removeActor(paotai[F]);
		leftG.removeActor(paotai2[F]);
		paotai[F] = new ActorImage(
				GameEngine.getChoosePaoTaiID(GameCheck.checkVegID(F)));
		paotai2[F] = new ActorImage(
				GameEngine.getChoosePaoTaiID(GameCheck.checkVegID(F)));
		paotai[F].setOrigin(paotai[F].getWidth() / 2, paotai[F].getHeight() / 2);
		paotai2[F].setOrigin(paotai2[F].getWidth() / 2, paotai2[F].getHeight() / 2);

		paotai[F].setRotation(0);
		paotai2[F].setRotation(0);

		paotai[F].setCenterPosition(130, F * 98 + 138 - 22);
		paotai2[F].setCenterPosition(130, F * 98 + 138 - 22);
		paotai[F].setTouchable(Touchable.disabled);
		paotai2[F].setTouchable(Touchable.disabled);
		// Re-added at the end of leftG's children, so the new images now draw above vegType,
		// nameSmall and the highlight.
		leftG.addActor(paotai2[F]);
		leftG.addActor(paotai[F]);

	}

	/**
	 * Three states from MapData.level[m]: column 0 of 0 hides every button; column 2 of 0 shows
	 * zhaomu[1] with cost paotaiInfo[m][3]; otherwise zhaomu[0], maxButton and a database-derived
	 * cost show.
	 */
	public static void setButtons(int m) {
		GameVegetable.chooseWhat = m;
		if (MapData.level[m][0] == 0) {
			GameShop.zhaomu[0].setVisible(false);
			// zhaomu[2] is touched only when isAD() is true, except in the third branch, which
			// first hides it.
			if (GameMain.myMessage.isAD()) {
				GameShop.zhaomu[2].setVisible(false);
			}
			GameShop.maxButton.setVisible(false);
			GameShop.zhaomu[1].setVisible(false);
			GameShop.jinhuaP.setVisible(false);
			GameShop.moneykuang[0].setVisible(false);
			GameShop.huafei.setVisible(false);
		} else {
			if (MapData.level[m][2] == 0) {
				GameShop.zhaomu[1].setVisible(true);
				GameShop.jinhuaP.setVisible(true);
				GameShop.zhaomu[0].setVisible(false);
				if (GameMain.myMessage.isAD()) {
					GameShop.zhaomu[2].setVisible(false);
				}
				GameShop.maxButton.setVisible(false);
				GameShop.moneykuang[0].setVisible(true);
				GameShop.huafei.setVisible(true);
				GameShop.huafei.setNum(MapData.paotaiInfo[m][3]);
			} else {
				System.err.println("006~~~");
				GameShop.zhaomu[1].setVisible(false);
				GameShop.zhaomu[0].setVisible(true);
				GameShop.zhaomu[2].setVisible(false);
				if (GameMain.myMessage.isAD()) {
					GameShop.zhaomu[2].setVisible(true);
				}
				GameShop.maxButton.setVisible(true);
				GameShop.jinhuaP.setVisible(true);
				GameShop.moneykuang[0].setVisible(true);
				GameShop.huafei.setVisible(true);
				// Reads the next row of paoTaiDatabase, so IDs above 22 skip the update and huafei
				// keeps its previous number; otherwise column 15 times 10 is shown.
				if (GameCheck.checkVegID(chooseWhat) <= 22) {

					GameShop.huafei
							.setNum(DatabasePaotai.paoTaiDatabase[GameCheck
									.checkVegID(chooseWhat) + 1][15] * 10);
				}
			}
		}

		// Applied last, so a slot at its top level hides every button whatever the branches above
		// set.
		if (MapData.level[m][1] == MapData.paotaiInfo[m][0]) {
			GameShop.zhaomu[0].setVisible(false);
			if (GameMain.myMessage.isAD()) {
				GameShop.zhaomu[2].setVisible(false);
			}
			GameShop.maxButton.setVisible(false);
			GameShop.zhaomu[1].setVisible(false);
			GameShop.jinhuaP.setVisible(false);
			GameShop.moneykuang[0].setVisible(false);
			GameShop.huafei.setVisible(false);
		}
	}

	/**
	 * Applies only the jinhuaP visibility of setButtons for chooseWhat: hidden when gated by
	 * column 0 or at the top level, shown otherwise.
	 */
	public static void setJinhuaP() {
		if (MapData.level[GameVegetable.chooseWhat][0] == 0) {
			GameShop.jinhuaP.setVisible(false);
		} else {
			if (MapData.level[GameVegetable.chooseWhat][2] == 0) {
				GameShop.jinhuaP.setVisible(true);
			} else {
				GameShop.jinhuaP.setVisible(true);
			}
		}
		if (MapData.level[GameVegetable.chooseWhat][1] == MapData.paotaiInfo[GameVegetable.chooseWhat][0]) {
			GameShop.jinhuaP.setVisible(false);
		}
	}

	public static void initPaotai() {

	}

}
