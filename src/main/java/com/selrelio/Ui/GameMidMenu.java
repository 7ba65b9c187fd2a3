/*
 * Shows the pause menu: a base image, five buttons with text labels, and two particles, all on the
 * top layer. initMidMenu sets GameEngine.isMidMenu, builds the buttons, pauses through myMessage
 * and, depending on the ad flags, resets or switches gifts, shows a banner and requests ad 16.
 * Button 0 opens a gift, 1 removes the menu and starts GameContinue, 2 requests exit, 3 toggles
 * sound and 4 opens GameMarket. The menu's actors are held in static fields, so removeAll removes
 * whichever menu was built last.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Particle.GameParticle;

public class GameMidMenu implements GameConstant {
	static ActorImage[] wenzi;
	static ActorImage base;
	static ActorImage[] button;
	static GameParticle gfsP;
	static GameParticle marketP;
	public static boolean back = false;
	public static boolean banner;

	public static void initMidMenu() {

		MyLog.Log_StackTrace("=====暂停=====");

		GameEngine.isMidMenu = true;
		base = new ActorImage(16);
		base.setCenterPosition(400, 240);
		GameStage.addActorToTopLayer(base);
		initButton();
		GameMain.myMessage.pause();
		// With ads on, GiftSwitchType.once is reset. Without ads, giftSwitch(false, true) runs
		// unless GameMain.is_12Min is set.
		if (GameMain.myMessage.isAD()) {
			GiftSwitchType.once = false;
		} else {
			if (!GameMain.is_12Min) {
				GiftSwitchType.giftSwitch(false, true);
			}
		}

		// 暂停弹一个banner
		if (GameMain.myMessage.isAD() && GameMain.kbz1 == 0) {
			GameMain.myMessage.showBanner(0);
		}

		if (GameMain.myMessage.isAD()) {
			// XiaoMi builds skip the ad request. Elsewhere ad 16 is requested with empty
			// callbacks, so its outcome changes nothing here.
			if (GameMain.isXiaoMi) {
			} else {
				GameMain.myMessage.showAd(16, new ShowAdCallBack() {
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
	}

	public static void initButton() {
		// button[0] is centred at y = 120 and the others at 140 + i·65, which gives 205, 270, 335
		// and 400 for i = 1 to 4.
		int[] buttonIds = { 701, 700, 700, 700, 702 };
		button = new ActorImage[buttonIds.length];
		for (int i = 0; i < button.length; i++) {
			button[i] = new ActorImage(buttonIds[i]);
			if (i == 0) {
				button[i].setCenterPosition(400, 120);
			} else {
				button[i].setCenterPosition(400, 140 + i * 65);
			}
			GameStage.addActorToTopLayer(button[i]);
		}
		// initWenZi has to run before the visibility checks below, because it creates gfsP and
		// marketP, which those checks hide.
		initWenZi();
		ctrlButton();
		// In endless mode, and for isDianXin or isNosdk builds, the gift and market buttons are
		// hidden together with their particles.
		if (GameEngine.isIntoEndlessMode) {
			button[0].setVisible(false);
			button[4].setVisible(false);
			gfsP.setVisible(false);
			marketP.setVisible(false);

		}
		if (GameMain.isDianXin || GameMain.isNosdk) {
			button[0].setVisible(false);
			button[4].setVisible(false);
			gfsP.setVisible(false);
			marketP.setVisible(false);
		}

	}

	public static void initWenZi() {
		wenzi = new ActorImage[4];
		int[] wenziIds = { 699, 705, 703, 704 };
		for (int i = 0; i < wenzi.length; i++) {
			wenzi[i] = new ActorImage(wenziIds[i]);
			GameStage.addActorToTopLayer(wenzi[i]);
			wenzi[i].setTouchable(Touchable.disabled);
		}
		// Labels are centred on buttons 1 to 3. wenzi[2] and wenzi[3] share button 3, and only the
		// one matching MapData.yinyue is visible.
		wenzi[0].setCenterPosition(button[1].getCenterX(), button[1].getCenterY());
		wenzi[1].setCenterPosition(button[2].getCenterX(), button[2].getCenterY());
		wenzi[2].setCenterPosition(button[3].getCenterX(), button[3].getCenterY());
		wenzi[3].setCenterPosition(button[3].getCenterX(), button[3].getCenterY());
		if (MapData.yinyue) {
			wenzi[2].setVisible(true);
			wenzi[3].setVisible(false);
		} else {
			wenzi[3].setVisible(true);
			wenzi[2].setVisible(false);
		}
		gfsP = new GameParticle(41);
		marketP = new GameParticle(75);
		gfsP.start(button[0].getCenterX(), button[0].getCenterY());
		// The market particle sits 8 units right of its button's centre, and the gift particle
		// sits exactly on its own button's centre.
		marketP.start(button[4].getCenterX() + 8, button[4].getCenterY());
		GameStage.addActorToTopLayer(gfsP);
		GameStage.addActorToTopLayer(marketP);
	}

	public static void ctrlButton() {
		ctrlButton_gfsGift();
		ctrlButton_continue();
		ctrlButton_back();
		ctrlButton_closeVoice();
		ctrlButton_market();
	}

	public static void ctrlButton_gfsGift() {

		button[0].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameGift.gaofushuaiGift(1, -1);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void ctrlButton_continue() {
		button[1].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The menu is removed before GameContinue starts, so its actors don't stay on
				// screen.
				removeAll();
				GameContinue.initGameContinue();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void ctrlButton_back() {
		button[2].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The public flag is set before the exit request is made.
				back = true;
				GameMain.myMessage.exitGame();// 退出回调

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void ctrlButton_closeVoice() {
		button[3].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Music and sound are switched together, and the labels are swapped so their
				// visibility stays in step with MapData.yinyue.
				if (MapData.yinyue) {
					MapData.yinyue = false;
					MapData.sound.setMusicOpen(false);
					MapData.sound.setSoundOpen(false);
					wenzi[3].setVisible(true);
					wenzi[2].setVisible(false);

				} else {
					MapData.yinyue = true;
					MapData.sound.setMusicOpen(true);
					MapData.sound.setSoundOpen(true);
					wenzi[2].setVisible(true);
					wenzi[3].setVisible(false);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void ctrlButton_market() {
		button[4].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyLog.Log_StackTrace("=====暂停界面进行商城=====");
				// The banner is cleared and banner is set to true, so the market's back button
				// knows to show it again. The menu itself is not removed, and the market is built
				// above it on the top layer.
				clearBanner();// 关闭banner
				banner = true;

				GameMarket.initGameMarket();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void removeAll() {
		GameStage.removeActor(GameLayer.top, base);
		// Buttons and labels are removed only when both arrays exist, while the base and both
		// particles are always removed.
		if (button != null && wenzi != null) {
			for (int i = 0; i < button.length; i++) {
				GameStage.removeActor(GameLayer.top, button[i]);
			}
			for (int i = 0; i < wenzi.length; i++) {
				GameStage.removeActor(GameLayer.top, wenzi[i]);
			}
		}
		GameStage.removeActor(GameLayer.top, gfsP);
		GameStage.removeActor(GameLayer.top, marketP);

	}

	/**
	 * 关闭banner
	 */
	public static void clearBanner() {
		// The clear request is sent only when ads are on, the same isAD guard used where banners
		// are shown.
		if (GameMain.myMessage.isAD()) {
			GameMain.myMessage.clearBanner();// 关闭banner
		}
	}

}
