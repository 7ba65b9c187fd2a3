/*
 * Builds a prize-wheel screen as a scene2d group on the top stage layer, wires its buttons and
 * runs one spin per press. The constructor's index picks the mode. With 1, the back button shows
 * and the pointer spins to one of four stops before paying that prize. With any other index, a
 * transparent full-screen area shows and a tap on it starts the run; index 5 jumps straight to the
 * gift stop. The static canStart flag blocks a second spin until free() removes the group and
 * clears the flag, and GameMain.isFestivalLottery marks the screen as open in between.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.tools.GameRandom;

public class FestivalLottery implements GameConstant {
	
	/**
	 * Base scale for the tips and draw button; the wheel uses this plus 0.2, so 0.85.
	 */
	private float scaleNum = 0.65f;
	
	int lotteryIndex = -1;
	
	public static Group lotteryGroup;
	
	ActorImage meiriTips;
	ActorImage inputPersonalInfo;
	ActorImage lotteryZhuanPan;
	ActorImage lotteryPos;
	ActorImage chouJiang;
	ActorImage remainingTips;
	ActorImage allbuy;
	public static ActorNum anRemainingTimes;
	ActorImage btnStartChouJiang;
	ActorImage back;
	int random;
	/**
	 * Pointer angles for the four non-gift stops, indexed by the drawn number; each is 90 degrees
	 * past the previous, so stop k is at 67.5 + 90k.
	 */
	float[] rotateNoGift = {67.5f, 157.5f, 247.5f, 337.5f};
	/**
	 * Angle of the gift stop, which lies between the 247.5 and 337.5 stops.
	 */
	float rotateGift = 292.5f;
	
	/**
	 * Sets the mode before building so initPicturs can choose whether to hide the back button or
	 * the full-screen area, then attaches listeners to the actors it created.
	 */
	public FestivalLottery(int index) {
		lotteryIndex = index;
		GameMain.isFestivalLottery = true;
		initPicturs();
		ctrlListener();
	}
	
	private void initPicturs() {
		lotteryGroup = new Group();		
		new ActorImage(16, 0, 0, lotteryGroup);
		
		meiriTips = new ActorImage(1244, 315, 0, lotteryGroup);
		meiriTips.setScale(scaleNum);
		
		inputPersonalInfo = new ActorImage(1247, 20, 20, lotteryGroup);
		inputPersonalInfo.setScale(1 / 1f);
		
		lotteryZhuanPan = new ActorImage(1222, 200, 20, lotteryGroup);
		lotteryZhuanPan.setScale(scaleNum + .2f);
		
		lotteryPos = new ActorImage(1223);
		lotteryGroup.addActor(lotteryPos);
		lotteryPos.setPosition(lotteryZhuanPan.getCenterX() - 3 - lotteryPos.getWidth() / 2, lotteryZhuanPan.getCenterY() - 3 - 86);
		// The origin is the pivot the pointer turns around; with y set to the wheel centre minus 3
		// minus 86, an origin 86 px up puts the pivot 3 px below the wheel's centre.
		lotteryPos.setOrigin(41, 86);
		
		chouJiang = new ActorImage(1224, 318, 410, lotteryGroup);
		chouJiang.setScale(scaleNum);
		
		remainingTips = new ActorImage(1225);
		remainingTips.setScale(.8f);
		lotteryGroup.addActor(remainingTips);
		remainingTips.setCenterPosition(lotteryZhuanPan.getCenterX() + 10, lotteryZhuanPan.getCenterY() + lotteryZhuanPan.getHeight() / 2 - 18 - 5);
		
		// Positioned from remainingTips after that has been centred, so this must come after the
		// centring call; the value starts at the global remaining count.
		anRemainingTimes = new ActorNum(16, GameMain.festivalRemainingTimes, (int)(remainingTips.getX() + 80), (int)remainingTips.getY() + 7, lotteryGroup);
		
		back = new ActorImage(587, 700, 20, lotteryGroup);
		back.setScale(1.5f);
		
		/** 透明全局点击区域 **/
		allbuy = new ActorImage(16, 0, 0, lotteryGroup);
		// Invisible but still hit-testable, and added last so it sits above every other actor in
		// the group and catches taps anywhere.
		allbuy.setAlpha(0);
		if (lotteryIndex == 1) {
			allbuy.setVisible(false);
			
		} else {
			back.setVisible(false);
		}
		
		GameStage.addActorToMyStage(GameLayer.max, lotteryGroup);
	}
	
	private void ctrlListener() {
		// Read once when the listeners are attached, so a top-up made while the screen is open is
		// not seen until the screen is built again.
		final float totalMoney = MyGameCanvas.saveData.getFloat("isCostMoney");
		chouJiang.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning false from touchDown makes the ClickListener ignore the rest of this
				// press, so touchUp never runs and no chance is spent.
				if (GameMain.festivalRemainingTimes <= 0) {
					GameMain.myMessage.showStr("购买任意道具，可以增加抽奖机会");
					return false;
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The draw, back and contact buttons stay disabled for the rest of this screen's
				// life; the screen closes after the prize is paid.
				chouJiang.setTouchable(Touchable.disabled);
				chouJiang.setColor(Color.GRAY);
				back.setTouchable(Touchable.disabled);
				inputPersonalInfo.setTouchable(Touchable.disabled);
				
				// Only the first release spends a chance; canStart stays true until free().
				if (canStart == false) {
					GameMain.festivalRemainingTimes --;
					
					anRemainingTimes.setNum(GameMain.festivalRemainingTimes);
					startLottery();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		allbuy.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}
			
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Starts the run without decrementing the remaining count.
				if (canStart == false) {
					startLottery();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		inputPersonalInfo.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (totalMoney <= 0) {
					GameMain.myMessage.showStr("您好！只有充值的用户才能参加活动！");
					return false;
				}
				if (GameMain.isPersonalInfoSaved) {
					GameMain.myMessage.showStr("联系方式已存储");
					return false;
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				goRegistering();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		back.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				free();
				GameMain.isFestivalLottery = false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
	}
	
	static boolean canStart = false;
	
	/**
	 * Sets canStart before queueing actions so further clicks during the spin are ignored. Example
	 * in mode 1: a draw of 2 rotates the pointer by 247.5 + 2160 = 2407.5 degrees over 3 s; 0.2 s
	 * after it stops, prize 2 is paid and the screen closes.
	 */
	private void startLottery() {
		canStart = true;
		// Used to index the four-entry angle table and getPrize, so it must fall in 0 to 3.
		random = GameRandom.result(0, 4);
		switch (lotteryIndex) {
		case 1:
			lotteryPos.addAction(Actions.rotateBy(rotateNoGift[random] + 360 * 6, 3, Interpolation.circleOut));
			lotteryZhuanPan.addAction(Actions.delay(3.2f,Actions.run(new Runnable() {
				
				@Override
				public void run() {
					getPrize(random);
					free();
				}
			})));
			break;
		case 5:
			// Zero duration applies the ten turns plus the gift angle at once, and the payout runs
			// with no delay.
			lotteryPos.addAction(Actions.rotateBy(rotateGift + 360 * 10, 0f, Interpolation.circleOut));
			lotteryZhuanPan.addAction(Actions.delay(0f,Actions.run(new Runnable() {
				
				@Override
				public void run() {
					getPrize(4);
					free();
				}
			})));
			break;
		}
	}
	
	/**
	 * Indices 0 to 3 match the stops in rotateNoGift in order, and each item branch shows a
	 * message naming the reward; 4 is the gift stop and hands over to GiftSwitchType instead of
	 * granting items here.
	 */
	public void getPrize(int random) {
		switch (random) {
		case 0:
			BuySuccess.addGold(1000);
			GameMain.myMessage.showStr("获得金币*1000");
			break;
		case 1:
			BuySuccess.addSkill(1, 2);
			GameMain.myMessage.showStr("获得无敌盾*2");
			break;
		case 2:
			BuySuccess.addSkill(2, 2);
			GameMain.myMessage.showStr("获得核弹*2");
			break;
		case 3:
			BuySuccess.addGold(500);
			GameMain.myMessage.showStr("获得金币*500");
			break;
		case 4:
			System.out.println("getPrizegetPrizegetPrize");
			GiftSwitchType.giftSwitch(false, false);
			break;
		}
		
	}

	private void goRegistering() {
		GameMain.myMessage.showPersonalDialog();
	}
	
	
	/**
	 * Static so it can be called without an instance; it does nothing until a screen has been
	 * built, and it resets canStart so the next screen can spin.
	 */
	public static void free() {
		if (lotteryGroup != null) {
			GameStage.removeActor(lotteryGroup);
			GameMain.isFestivalLottery = false;
			canStart = false;
		}
	}
}
