/*
 * Holds shared setup for a pay dialog. Before init runs, imgIndex_BG and buyPosX and buyPosY must
 * be set. init adds bigG to the max layer, then adds a dimming image, a centred background, a buy
 * button and a particle effect that restarts at the button centre every 1.5 seconds. The two
 * predicates decide, from GameMain.payType, GameMarket.isguanbi and the isShop flags, whether
 * tapping to enlarge closes the dialog and whether tapping buys.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameGift;
import com.selrelio.Ui.GameMarket;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Particle.GameParticleGroup;

public class noMoney_GiftBase implements GameConstant {
	int buyPosX = 0;
	int buyPosY = 0;
	GiftType giftType = null;
	int imgIndex_BG;
	ActorImage mengban;
	ActorImage giftBgActor;
	ActorImage buyActor;
	GameParticleGroup okP;
	float scale = 1;
	boolean isShopB = false;
	boolean isShopE = false;

	public void init(int jiedian, final Group bigG) {

		GameGift.isBuy = false;
		GameBase.isTips = true;// 是否是提示
		GameGift.stype = -1;
		// 开始背景创建
		GameStage.addActorToMyStage(GameLayer.max, bigG);
		mengban = new ActorImage(16, 0, 0, bigG);
		giftBgActor = new ActorImage(imgIndex_BG + 0, 142, 65, bigG);
		// Centred 30 px above the screen middle. For example, a 400 by 300 background lands at
		// (200, 60).
		giftBgActor.setPosition(400 - giftBgActor.getWidth() / 2, 240 - giftBgActor.getHeight() / 2 - 30);
		// 购买按钮图片的设置
		buyActor = new ActorImage(610, buyPosX, buyPosY, bigG);

		// 特效
		okP = new GameParticleGroup(77);
		RepeatAction rAct = Actions.repeat(-1, Actions.sequence(Actions.run(new Runnable() {

			public void run() {
				okP.start(buyActor.getCenterX(), buyActor.getCenterY());
			}
		}), Actions.delay(1.5f)));
		okP.addAction(rAct);
		// The effect is a child of bigG, so it is removed along with it.
		bigG.addActor(okP);

		// Scaling from (400, 240) keeps the dialog centred while it animates.
		bigG.setOrigin(400, 240);


		if (jiedian == 1)
			GameBase.setGroupAction(bigG);
	}

	/**
	 * 是否可放大关闭
	 *
	 * @return true为可放大关闭
	 */
	public boolean fangDaGuanBi() {
		boolean b = false;
		// Pay types B to F allow it unless isguanbi is set. isShopB or isShopE forces true.
		if (GameMain.payType == GameMain.PAY_B || GameMain.payType == GameMain.PAY_C || GameMain.payType == GameMain.PAY_D
				|| GameMain.payType == GameMain.PAY_E || GameMain.payType == GameMain.PAY_F) {
			b = GameMarket.isguanbi ? false : true;
		}

		if (isShopB || isShopE) {
			b = true;
		}

		return b;
	}

	/**
	 * 是否可点击购买
	 *
	 * @return true为可购买
	 */
	public boolean dianJiGouMai() {
		boolean b = false;
		// Only pay types B, D and F allow it unless isguanbi is set. Here only isShopB forces
		// true.
		if (GameMain.payType == GameMain.PAY_B || GameMain.payType == GameMain.PAY_D || GameMain.payType == GameMain.PAY_F) {
			b = GameMarket.isguanbi ? false : true;
		}
		if (isShopB) {
			b = true;
		}

		return b;
	}
}
