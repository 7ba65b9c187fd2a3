/*
 * Builds the shop overlay as static actors on the stage, then tears it down when its back button
 * is released. initGameMarket does nothing when GameMain.isNosdk is set. Otherwise it places
 * backgrounds and the gold display, then runs initBack, initGift (which ends in gglibao),
 * initPraticle and setAV in that order, so setAV can read positions the earlier steps set. All
 * state sits in static fields, so one market exists at a time and removeAll relies on those fields
 * still holding this build's actors. isguanbi and isshangchenggou stay true while the market is
 * open and are cleared on close.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameData2;
import com.selrelio.MyMessage.GiftBoom;
import com.selrelio.MyMessage.GiftChaojilibao;
import com.selrelio.MyMessage.GiftGaofushuai;
import com.selrelio.MyMessage.GiftIce;
import com.selrelio.MyMessage.GiftTiaoZhan;
import com.selrelio.MyMessage.GiftWudi;
import com.selrelio.MyMessage.Giftgold;
import com.selrelio.MyMessage.PopUp;
import com.selrelio.MyMessage.ShowAd;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.my.GuangGao;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticleGroup;
import com.norsatia.tools.ADCountdown;

public class GameMarket extends GameScreen implements GameConstant {
	static ActorImage[] back;
	static ActorImage[] goldBase;
	static ActorImage[] marketBg;
	static ActorImage smallBack;
	static ActorImage smallBase;
	static ActorNum gold;
	private static int[] imgs = { 381, 375, 376, 367, 371, 374 };
	static boolean once = false;
	static float[] giftScale = { 0.8f, 0.8f, 1, 1, 1 };
	static Group smallGiftGroup = new Group();
	static int smallCount = 0;
	static GameParticleGroup[] okP;
	public static boolean noClearGruop = false;
	public static boolean isguanbi = false;
	public static boolean isshangchenggou = false;
	public static boolean isSpecialMarket = false;

	@Override
	public void init() {

	}

	public static void initGameMarket() {
		// Returning here builds no actors and leaves both open flags unchanged.
		if (GameMain.isNosdk) {
			return;
		}
		MyLog.Log2("===进入的商城===");
		isguanbi = true;
		isshangchenggou = true;
		System.err.println("initGameMarket ");
		int[] bgIds = { 4, 706, 707, 645 };
		marketBg = new ActorImage[bgIds.length];
		for (int i = 0; i < marketBg.length; i++) {
			marketBg[i] = new ActorImage(bgIds[i]);
			GameStage.addActorToTopLayer(marketBg[i]);
		}
		marketBg[0].setCenterPosition(400, 240);
		marketBg[2].setPosition(0, 0);
		marketBg[1].setPosition(56, 0);
		marketBg[3].setCenterPosition(176, 26);
		int[] goldBaseIds = { 708, 709 };
		goldBase = new ActorImage[goldBaseIds.length];
		for (int i = 0; i < goldBase.length; i++) {
			goldBase[i] = new ActorImage(goldBaseIds[i]);
			GameStage.addActorToTopLayer(goldBase[i]);
		}
		goldBase[0].setPosition(540, 5);
		// goldBase[1] overlaps the right edge of goldBase[0] by 30 units; with a width of 100 it
		// lands at x = 540 + 100 - 30 = 610.
		goldBase[1].setPosition(goldBase[0].getX() + goldBase[0].getWidth() - 30, 3);
		// The counter starts from MapData.baseNum[0], the same value that is re-read after an ad
		// reward.
		gold = new ActorNum(10, MapData.baseNum[0], 590, 15, 1000, GameLayer.top);
		GoldShap.goldShap();
		initBack();
		initGift();
		initPraticle();
		setAV();

		// 创建ShowAd时临时置为false
		isguanbi = false;
		new ShowAd();
		// Set back to true so the market still counts as open once ShowAd has been built.
		isguanbi = true;
	}

	/**
	 * Returns the result of GameMain.autoGift() unchanged.
	 */
	public static boolean isOnce() {
		if (GameMain.autoGift()) {
			return true;
		}
		return false;
	}

	/**
	 * Each final Y is read before any actor is moved, because the next steps shift every actor
	 * down by 90 and animate it back to that saved Y over 0.3 seconds. For example, marketBg[1] at
	 * y = 0 drops to -90 and then slides up to 0. Each actor gets its own clean, moveTo and
	 * startAction sequence.
	 */
	public static void setAV() {
		float marketBgY = marketBg[1].getY();
		float backY = goldBase[0].getY();
		float backY1 = goldBase[1].getY();
		float goldY = gold.getY();
		float lastjump = GoldShap.gj.getY();
		float gameMaio = marketBg[3].getY();
		marketBg[1].setY(marketBg[1].getY() - 90);
		goldBase[0].setY(goldBase[0].getY() - 90);
		goldBase[1].setY(goldBase[1].getY() - 90);
		gold.setY(gold.getY() - 90);
		GoldShap.gj.setY(GoldShap.gj.getY() - 90);
		marketBg[3].setY(marketBg[3].getY() - 90);
		GameAction.clean();
		GameAction.moveTo(56, marketBgY, 0.3f);
		GameAction.startAction(marketBg[1], false, 1);
		GameAction.clean();
		GameAction.moveTo(goldBase[0].getX(), backY, 0.3f);
		GameAction.startAction(goldBase[0], false, 1);
		GameAction.clean();
		GameAction.moveTo(goldBase[1].getX(), backY1, 0.3f);
		GameAction.startAction(goldBase[1], false, 1);
		GameAction.clean();
		GameAction.moveTo(gold.getX(), goldY, 0.3f);
		GameAction.startAction(gold, false, 1);
		GameAction.clean();
		GameAction.moveTo(GoldShap.gj.getX(), lastjump, 0.3f);
		GameAction.startAction(GoldShap.gj, false, 1);
		GameAction.clean();
		GameAction.moveTo(marketBg[3].getX(), gameMaio, 0.3f);
		GameAction.startAction(marketBg[3], false, 1);
	}

	/**
	 * Both images share the spot (-11, -8), and back[0] is added first, so it lies under back[1].
	 * Only back[1] gets a listener, and hiding it on press shows back[0] until release.
	 */
	public static void initBack() {
		int[] backIds = { 1101, 233 };
		back = new ActorImage[backIds.length];
		for (int i = 0; i < back.length; i++) {
			back[i] = new ActorImage(backIds[i]);
			GameStage.addActorToTopLayer(back[i]);
			back[i].setPosition(-11, -8);
		}
		ctrlButton_back();
	}

	public static void ctrlButton_back() {
		back[1].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(5);
				back[1].setVisible(false);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Order matters here: removeAll frees gifts and actors first, then the small gift
				// group is detached from the stage, emptied and removed from its parent.
				back[1].setVisible(true);
				removeAll();
				GameStage.removeActor(smallGiftGroup);
				smallGiftGroup.clear();
				smallGiftGroup.remove();
				isguanbi = false;

				isshangchenggou = false;
				// GameMidMenu.banner is set only when the pause menu opens the market. Resetting
				// it here means the banner is shown again once per such visit.
				if (GameMain.myMessage.isAD()) {
					if (GameMidMenu.banner) {
						GameMidMenu.banner = false;
						GameMain.myMessage.showBanner(0);
					}
				}

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * With the SDK present, the two large gift panels are built with noClearGruop switched on
	 * between them, and then the five small ones are drawn. removeAll resets noClearGruop. The
	 * result of getBestirAd is discarded, and gglibao always runs.
	 */
	public static void initGift() {
		if (!GameMain.isNosdk) {
			new GiftChaojilibao(0);
			noClearGruop = true;
			new GiftGaofushuai(0);
			drawGift();
		}
		GameMain.myMessage.getBestirAd();

		gglibao();
	}

	static Group bigG;
	static ActorImage goods;
	static ActorImage adButton;
	static ActorImage adButton2, hot2;

	/**
	 * Builds the ad-reward panel in its own group on GameLayer.max, apart from the top-layer
	 * actors.
	 */
	private static void gglibao() {
		bigG = new Group();
		GameStage.addActorToMyStage(GameLayer.max, bigG);

		goods = new ActorImage(377);
		goods.setPosition(400, 96);
		bigG.addActor(goods);

		adButton = new ActorImage(24);
		adButton.setPosition(437, 219);
		adButton.setOrigin(adButton.getWidth() / 2, adButton.getHeight() / 2);
		adButton.addAction(GuangGao.scaleActions(0.5f, 0.6f));
		bigG.addActor(adButton);

		adButton2 = new ActorImage(370);
		adButton2.setPosition(480, 235);
		bigG.addActor(adButton2);
		// The particle offset accounts for adButton's 0.5 scale, since a quarter of the button's
		// width and height is half of its scaled size.
		PopUp.AnNiuLiZi(adButton, 0.75f)
				.setPosition(-adButton.getWidth() * 0.5f * 0.5f + 43, -adButton.getHeight() * 0.5f * 0.5f + 16);

		if (!GameMain.isNosdk) {
			adButton.setScale(0.5f);
			adButton2.setScale(0.5f);
		}

		if (GameMain.isNosdk) {

			goods.setScale(1.5f);
			// If scaling is about the lower-left corner, this centres the 1.5× image on (400,
			// 240): a width of 200 gives x = 400 - 150 = 250, and the scaled width of 300 spans
			// 250 to 550.
			goods.setPosition(400 - goods.getWidth() * 3 / 4f, 240 - goods.getHeight() * 3 / 4f);
			adButton.setPosition(400 - adButton.getWidth() / 2f - 43, 344);
		}

		// A countdown left over from an earlier reward is resumed, and the runnable hides
		// adButton2 when it runs out.
		if (ADCountdown.getCurSec() > 0) {
			adButton2.setVisible(true);
			ADCountdown.showADCountdown(bigG, 519, 230, new Runnable() {
				@Override
				public void run() {
					adButton2.setVisible(false);// 广告到期
				}
			});
		} else {
			adButton2.setVisible(false);
		}
		adButton.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				adButton.setColor(Color.GRAY);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				adButton.setColor(255, 255, 255, 255);// 恢复颜色
				MapData.sound.playSound(5);
				GameMain.myMessage.showAd(1, new ShowAdCallBack() {
					@Override
					public void success() {
					}

					@Override
					public void fail() {
					}

					// The reward is granted in click, not in success. Coins go through
					// PopUp.linqu, the counter is refreshed from MapData.baseNum[0], the countdown
					// restarts at 3599, and GameData2.writeDay is called.
					@Override
					public void click() {
						PopUp.linqu(1000, 1, 1, 1, 1);
						gold.setNum(MapData.baseNum[0]);
						adButton2.setVisible(true);
						ADCountdown.setCurSec(3599);
						GameData2.writeDay();
						ADCountdown.showADCountdown(bigG, 519, 230, new Runnable() {
							@Override
							public void run() {
								adButton2.setVisible(false);// 广告到期
							}
						});
					}

					@Override
					public void cancel() {
					}
				});
			}
		});
	}

	public static void chaozhiGift(int type, int bestir) {

	}

	/**
	 * 画5个小礼包
	 */
	public static void drawGift() {

		for (int i = 0; i < 5; i++) {
			// Gift types 0 to 4 are each built once, all with screenType 0.
			initSmallGift(i, 0);// screenType为0;
		}

	}

	public static void gfsGift(int type) {

	}

	public static void initSmallGift(int giftType, int screenType) {
		// Types 0 and 1 are skipped whenever getBestirAd returns true, and values outside 0 to 4
		// build nothing.
		switch (giftType) {
		case 0:
			if (GameMain.myMessage.getBestirAd()) {
			} else {
				new Giftgold(screenType);
			}
			break;
		case 1:
			if (GameMain.myMessage.getBestirAd()) {
			} else {
				new GiftTiaoZhan(screenType);
			}
			break;
		case 2:
			new GiftIce(screenType);
			break;
		case 3:
			new GiftWudi(screenType);
			break;
		case 4:
			new GiftBoom(screenType);
			break;
		default:
			break;
		}

	}

	public static void removeAll() {
		GiftChaojilibao.free();
		GiftGaofushuai.free();
		GiftBoom.free();
		GiftIce.free();
		GiftWudi.free();
		GiftTiaoZhan.free();
		Giftgold.free();

		// bigG is non-null only once gglibao has run, and the PopUp particles are removed from the
		// max layer together with it.
		if (bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(GameLayer.max, PopUp.okP);
		}
		GameBase.isTips = false;
		GoldsJump.removeGoldEffect();
		GoldShap.goldEffects.removeAllElements();
		if (hot2 != null) {
			GameStage.removeActor(hot2);
		}
		for (int i = 0; i < marketBg.length; i++) {
			GameStage.removeActor(marketBg[i]);
		}
		// back and goldBase both hold two elements, so one loop removes both.
		for (int j = 0; j < back.length; j++) {
			GameStage.removeActor(back[j]);
			GameStage.removeActor(goldBase[j]);
		}
		GameStage.removeActor(smallGiftGroup);

		GameStage.removeActor(gold);

		noClearGruop = false;

	}

	public static void initPraticle() {

	}

	@Override
	public void run() {

	}

	@Override
	public void dispose() {

	}

}
