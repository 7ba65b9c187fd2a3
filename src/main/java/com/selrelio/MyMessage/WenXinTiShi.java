package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameCover;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;

/**
 * 温馨提示: the reminder that opens when a gift popup is closed without buying. It shows the gift
 * again with a buy and a close button. While it is open GameMain.isWenXinTiShi holds the battle.
 */
public class WenXinTiShi implements GameConstant {

	static Group bigG;
	/** Per kind (0 入门, 1 精英, 2 战神, 3 高富帅): the gift popup's background. */
	static int[] giftBg = { 104, 55, 142, 588 };
	/** Per kind: the pay point the buy button sends. */
	static int[] payID = { BuySuccess.gift_rumen, BuySuccess.gift_jingying,
			BuySuccess.gift_zhanshen, BuySuccess.gift_gaofushuaidalibao };

	public WenXinTiShi(final int kind) {
		// Removes a reminder that is still open, since the static group is about to be replaced.
		free();
		GameMain.isWenXinTiShi = true;
		bigG = new Group();
		GameStage.addActorToMyStage(GameLayer.max, bigG);
		new ActorImage(16, 0, 0, bigG);// 蒙版

		ActorImage kuang = new ActorImage(1378, 0, 0, bigG);
		kuang.setCenterPosition(400, 240);
		ActorImage gift = new ActorImage(giftBg[kind], 0, 0, bigG);
		gift.setOrigin(gift.getWidth() / 2, gift.getHeight() / 2);
		gift.setScale(0.6f);
		gift.setCenterPosition(400, 220);

		final ActorImage buy = new ActorImage(590, 0, 0, bigG);// 购买
		buy.setCenterPosition(500, 380);
		final ActorImage close = new ActorImage(644, 0, 0, bigG);// 关闭
		close.setCenterPosition(300, 380);

		buy.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				buy.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				buy.setColor(1, 1, 1, 1);
				// A successful purchase closes the reminder through BuySuccess.
				BuySuccess.sendMeg(payID[kind]);
				super.touchUp(event, x, y, pointer, button);
			}
		});

		close.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				close.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				close.setColor(1, 1, 1, 1);
				free();
				// Reminded once per run.
				GameMain.isSavedWenXin = true;
				// The gift's own close skipped the return to the cover while this was open.
				if (GameCover.isGameCover) {
					GameCover.isGameCover = false;
					MyGameCanvas.myGameCanvas.setST(1);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		GameMain.isWenXinTiShi = false;
		if (bigG != null) {
			GameStage.removeActor(bigG);
			bigG = null;
		}
	}
}
