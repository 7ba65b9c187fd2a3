/*
 * Holds the shared state and helpers for in-game gift rewards. getLiBaoIMGID picks a random gift
 * image ID, and xinyunreward applies the reward that matches it. It also sets the damage
 * multiplier, which GuangGao2 resets when its timer ends. It also builds a toggleable check mark
 * for the sign-in button, gates video and wheel results on GameMain.dial, and requests an
 * interstitial ad with a callback that does nothing.
 */
package com.selrelio.my;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameSprites.GameSpriteBoomEff;
import com.selrelio.MyMessage.PopUp;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.Ui.GameContinue;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.util.GameLayer;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.GameRandom;

public class GuangGao implements PAK_ASSETS {


	/**
	 * Current check-mark state for qianDaoVoid; each tap flips this flag and the check mark's
	 * visibility together.
	 */
	public static boolean isgou;

	//广告关相关
	public static int[] peopleLiBaoImage = {380, 32, 33, 34};
	//记录人民币礼包状态  0   没领  1  使用中

	public static int[] peopleLiBaoStatus = {0, 0, 0, 0};
	//记录礼包ID
	public static int peopleLiBaoIndex = 0;

	//记录礼包状态   怒气
	public static int hurtDouble = 1;


	//管理
	public static boolean isOpenQiTing = true;

	//功能方法
	//缩放action
	public static Action scaleActions(float f1, float f2) {

		// repeat(-1) loops forever: scale to f1 over 1 second, then to f2 over 1 second, pulsing
		// until the action is removed.
		return Actions.repeat(-1, Actions.sequence
				(Actions.scaleTo(f1, f1, 1), Actions.scaleTo(f2, f2, 1)));

	}

	//判断转盘视频是否成功
	public static boolean isWin() {
		// The random roll runs on every call, even when dial is not 1; the method is true only
		// when dial is 1 and the roll succeeds.
		boolean b = GameRandom.isSuccess(GameMain.videoRate);
		if (GameMain.dial == 1 && b) {
			return true;
		}
		return false;
	}

	public static boolean isPauseVideo(){
		if (GameMain.dial == 1){
			return true;
		}
		return false;
	}


	//人民币礼包	主界面签到按钮的点击
	public static void qianDaoVoid(Group group) {
		isgou = true;
		Group group2 = new Group();
		ActorImage image = new ActorImage(31, 4, 5, group2);
		final ActorImage gou = new ActorImage(30, 0, 0, group2);
		// touchDown returns true so this listener also gets touchUp, where the toggle happens;
		// both images share it, so a tap on either flips the same state.
		InputListener l = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (isgou) {
					isgou = false;
					gou.setVisible(false);
				} else {
					isgou = true;
					gou.setVisible(true);
				}
			}
		};

		image.addListener(l);
		gou.addListener(l);


		group2.setPosition(343, 456);

		group.addActor(group2);

	}

	public static void Inter() {
		// Nothing happens when GameMain.isA() is true or myMessage reports no ad; otherwise the ad
		// is shown with -1 and a callback that ignores every outcome.
		if (GameMain.isA()){
			return;
		}
		if (!GameMain.myMessage.isAD()) {
			return;
		}
		MyLog.Log2("===自己的插屏===");
		GameMain.myMessage.showAd(-1, new ShowAdCallBack() {
			@Override
			public void click() {

			}
			@Override
			public void fail() {

			}
			@Override
			public void cancel() {

			}
			@Override
			public void success() {

			}
		});
	}

	public static boolean isVido(){
		return false;
	}


	//礼包图片
	public static int getLiBaoIMGID() {
		// The index must fall in 0..3 for the four-entry array; the chosen ID is stored in
		// peopleLiBaoIndex, which xinyunreward dispatches on, and also returned.
		int index = GameRandom.result(4);
		return peopleLiBaoIndex  = peopleLiBaoImage[index];
	}


	/**
	 * The 380 check with i == 2 runs before the failure check, so it fires on both paths. On
	 * failure the method only restores play; on success it applies the gift for 32, 33 or 34 and
	 * then restores play.
	 */
	public static void xinyunreward(int i, boolean isFail) {
		//皮肤需求
		if (i == 2 && GuangGao.peopleLiBaoIndex == 380) {
			PopUp.linqu(1000, 1, 1, 1, 1);
		}

		//失败
		if (isFail) {
			GameContinue.initGameContinue();
			return;
		}
		//随机
		if (peopleLiBaoIndex == 32) {
			GuangGao2.addDaoJiTime(1);
			hurtDouble = 2;
		} else if (peopleLiBaoIndex == 33) {
			GuangGao2.addDaoJiTime(2);
			GameEngine.engine.gameSkills.addWuDiDunParticle();

			GameEngine.engine.gameSkills.wuDiDunCD = 300;


			GameEngine.engine.gameSkills.protect_time = 300;

		}else if (peopleLiBaoIndex  == 34){
            // isSkill stays true until ra2 runs on heDan, which is at least 0.5 seconds after the
            // sequence starts.
            GameEngine.isSkill = true;
			RunnableAction ra1 = Actions.run(new Runnable() {
                @Override
                public void run() {
                    GameEngine.engine.gameSkills.boomeff = new GameSpriteBoomEff();
                    GameEngine.engine.gameSkills.boomeff.init();

                }
            });

            DelayAction delay10 = Actions.delay(2.0f);

            DelayAction delay = Actions.delay(0.5f);

            RunnableAction ra2 = Actions.run(new Runnable() {
                @Override
                public void run() {
                    GameEngine.engine.gameSkills.yuanZiDanCD = 25;
                    GameEngine.isSkill = false;
                    GameEngine.engine.gameSkills.isUseSkills = true;
                    for (int p = 0; p < 15; p++) {				//释放太阳光束
                        GameEngine.engine.addToVector(GameRandom.result(100, 700),
                                GameRandom.result(-200, 100),
                                24,0, GameRandom.result(400, 500),
                                GameEngine.engine.skillShot, -90, 1000
                                , GameLayer.ui);
                    }
                }
            });

            Action a = Actions.sequence(ra1, delay , ra2);
            GameEngine.engine.gameSkills.heDan.addAction(a);

		}

		//恢复消除
		GameContinue.initGameContinue();

	}

}
