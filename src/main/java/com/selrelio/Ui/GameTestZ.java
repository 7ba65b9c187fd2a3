package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.Tools;

import java.util.Random;

/**
 * 世界排行榜. The ranking score (MapData.highScore) is the sum of the best gold of every cleared
 * rank (MapData.topScore). The place follows from the score: every SCORE_STEP points is one place
 * up from LAST_PLACE. The other players around the place take the names of MapData.randListName,
 * whose slot 0 is the player's own name; randListName[2] is "is" until the names are given.
 */
public class GameTestZ implements GameConstant {

	static final int LAST_PLACE = 10000;
	static final int SCORE_STEP = 10;

	/** 排名列表框 (the places around the player) and its two stars. */
	public static Group rankingBoard1;
	public static ActorImage[] tempArray1;
	/** 玩家框 (name, place and score of the player) and its two stars. */
	public static Group rankingBoard2;
	public static ActorImage[] tempArray2;
	static Group rankG;

	/** 名次: 1 is the best. The personal achievements 29-34 are met at or below their aim. */
	public int computeScore(int highScore) {
		return Math.max(1, LAST_PLACE - highScore / SCORE_STEP);
	}

	/**
	 * Gives the player and the other players random names; called after the first clear of rank
	 * 0 instead of checkRankingAfterWin, which it then runs.
	 */
	public void setRandName() {
		Random rand = new Random();
		for (int i = 0; i < MapData.randListName.length; i++) {
			char[] name = new char[3 + rand.nextInt(4)];
			for (int j = 0; j < name.length; j++) {
				name[j] = (char) ('A' + rand.nextInt(26));
			}
			MapData.randListName[i] = new String(name);
			MyGameCanvas.saveData.putString("randListName" + i, MapData.randListName[i]);
		}
		MyGameCanvas.saveData.flush();
		checkRankingAfterWin();
	}

	/**
	 * Keeps this rank's best gold and the ranking score, opens the win screen and, when the place
	 * rose, shows the new place over it for two seconds. Must run before GameWin advances gameRank.
	 */
	public void checkRankingAfterWin() {
		int lastPlace = computeScore(MapData.highScore);
		int rank = GameEngine.gameRank;
		if (GameEngine.thisRankGetGold > MapData.topScore[rank]) {
			MapData.highScore += GameEngine.thisRankGetGold - MapData.topScore[rank];
			MapData.topScore[rank] = GameEngine.thisRankGetGold;
			MyGameCanvas.saveData.putInteger("topScore" + rank, MapData.topScore[rank]);
			MyGameCanvas.saveData.putInteger("highScore", MapData.highScore);
			MyGameCanvas.saveData.flush();
		}
		GameEngine.engine.gw.winInterface();

		int place = computeScore(MapData.highScore);
		if (place < lastPlace && !MapData.randListName[2].equals("is")) {
			final Group tip = new Group();
			ActorImage up = new ActorImage(IMG_PAIMINGTISHENG, 0, 0, tip);// 排名提升
			up.setCenterPosition(400, 200);
			ActorImage arrow = new ActorImage(IMG_PAIHANGJIANTOU0, 0, 0, tip);
			arrow.setPosition(up.getX() - arrow.getWidth() - 5, up.getCenterY() - arrow.getHeight() / 2);
			addNum(place, (int) (up.getX() + up.getWidth() + 5), (int) up.getY(), IMG_ZPAIHANGBANGSHUZI0, tip);
			tip.setTouchable(Touchable.disabled);
			GameStage.addActorToMyStage(GameLayer.max, tip);
			tip.addAction(Actions.sequence(Actions.delay(2f), Actions.fadeOut(0.5f),
					Actions.removeActor()));
		}
	}

	/** Opens the ranking: the two places above and below the player's, and the player's card. */
	public void initRankList() {
		int place = computeScore(MapData.highScore);
		int names = MapData.randListName.length - 1;
		rankG = new Group();
		GameStage.addActorToMyStage(GameLayer.max, rankG);
		new ActorImage(16, 0, 0, rankG);// 蒙版

		rankingBoard1 = new Group();
		rankG.addActor(rankingBoard1);
		ActorImage kuang1 = new ActorImage(IMG_PAIHANGBANGKUANG1, 0, 0, rankingBoard1);
		kuang1.setCenterPosition(270, 240);
		for (int i = 0; i < 5; i++) {
			int p = place - 2 + i;
			if (p < 1) {
				continue;
			}
			// The player's row is the highlighted one.
			ActorImage row = new ActorImage(p == place ? IMG_PAIHANGKUANG1 : IMG_PAIHANGKUANG0, 0, 0, rankingBoard1);
			row.setCenterPosition(270, 120 + i * 60);
			int x = (int) row.getX();
			int y = (int) row.getY() + 5;
			addNum(p, x + 10, y, IMG_PAIHANGBANGSHUZI0, rankingBoard1);
			addName(p == place ? MapData.randListName[0] : MapData.randListName[1 + p % names],
					x + 90, y, "paihangbangzimu", rankingBoard1);
			addNum(p == place ? MapData.highScore : (LAST_PLACE - p) * SCORE_STEP, x + 240, y,
					IMG_PAIHANGBANGSHUZI0, rankingBoard1);
		}

		rankingBoard2 = new Group();
		rankG.addActor(rankingBoard2);
		ActorImage kuang2 = new ActorImage(IMG_PAIHANGBANGKUANG2, 0, 0, rankingBoard2);
		kuang2.setCenterPosition(620, 220);
		int x = (int) kuang2.getX() + 20;
		int y = (int) kuang2.getY() + 30;
		addName(MapData.randListName[0], x, y, "Zpaihangbangzimu", rankingBoard2);
		addNum(place, x, y + 60, IMG_ZPAIHANGBANGSHUZI0, rankingBoard2);
		ActorImage defen = new ActorImage(IMG_DEFEN0, x, y + 130, rankingBoard2);// 得分
		addNum(MapData.highScore, (int) (defen.getX() + defen.getWidth() + 5), y + 130,
				IMG_PAIHANGBANGSHUZI0, rankingBoard2);

		tempArray1 = addStars(kuang1, rankingBoard1);
		tempArray2 = addStars(kuang2, rankingBoard2);

		final ActorImage back = new ActorImage(IMG_LANANNIU00, 0, 0, rankG);// 返回
		back.setCenterPosition(620, 420);
		ActorImage backWord = new ActorImage(IMG_FANHUIANNIUWORD00, 0, 0, rankG);
		backWord.setCenterPosition(620, 420);
		backWord.setTouchable(Touchable.disabled);
		back.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				back.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				back.setColor(1, 1, 1, 1);
				tempArray1 = null;
				tempArray2 = null;
				rankingBoard1 = null;
				rankingBoard2 = null;
				GameStage.removeActor(rankG);
				rankG.clear();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Run every frame by the menu and the battle while a ranking is open: board 0 turns its stars
	 * one way, board 1 the other. A board that left the stage (screen change) is skipped.
	 */
	public void starEffRun_paihangbang(Group board, ActorImage[] stars, int which) {
		if (board == null || board.getStage() == null) {
			return;
		}
		for (int i = 0; i < stars.length; i++) {
			stars[i].rotateBy(which == 0 ? 3 : -3);
		}
	}

	/** One turning star on each top corner of the frame. */
	static ActorImage[] addStars(ActorImage kuang, Group board) {
		ActorImage[] stars = new ActorImage[2];
		for (int i = 0; i < stars.length; i++) {
			stars[i] = new ActorImage(IMG_XUANZHUANXINGXING, 0, 0, board);
			stars[i].setOrigin(stars[i].getWidth() / 2, stars[i].getHeight() / 2);
			stars[i].setCenterPosition(kuang.getX() + i * kuang.getWidth(), kuang.getY());
		}
		return stars;
	}

	/** Digits of num from (x, y) to the right; digit0 is the image of 0, 1 to 9 follow it. */
	static void addNum(int num, int x, int y, int digit0, Group g) {
		String s = String.valueOf(num);
		for (int i = 0; i < s.length(); i++) {
			ActorImage d = new ActorImage(digit0 + s.charAt(i) - '0', x, y, g);
			x += d.getWidth();
		}
	}

	/**
	 * Letters A-Z of name from (x, y) to the right, from the letter images zimu1 (A) to zimu26
	 * (Z). Their indices are sorted by name, not by letter, so each is looked up by name.
	 */
	static void addName(String name, int x, int y, String zimu, Group g) {
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c < 'A' || c > 'Z') {
				continue;
			}
			ActorImage letter = new ActorImage(Tools.getImageId(zimu + (c - 'A' + 1) + ".png"), x, y, g);
			x += letter.getWidth();
		}
	}
}
