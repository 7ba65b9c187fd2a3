/*
 * Shows a cover screen of two tappable images on the max layer and moves the canvas to state 1
 * when an image is tapped, or once when the static OPEN flag is 1 or 2. init lays the images out
 * from the parallel openIndex and openPoxy tables and may then show a gift or an ad, depending on
 * payment and ad settings; dispose removes the group.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.selrelio.util.MyTools;
import com.norsatia.Actors.ActorImage;

public class GameCover extends GameScreen implements GameConstant {

	Group gameCoverGroup;
	static ActorImage[] gameCover;
	public static boolean isGameCover = false;
	static int OPEN;//切换界面状态
	/**
	 * Entry i is the image id placed at openPoxy[i] as {x, y}, so image 9 sits at (240, 350). Both
	 * arrays must keep the same length.
	 */
	int[] openIndex = { 147, 9 };
	int[][] openPoxy = { { 0, 0 }, { 240, 350 } };

	@Override
	public void init() {
		System.out.println("=======================gameCoverGroup=========================");
		gameCoverGroup = new Group() {
			@Override
			public void act(float delta) {
				super.act(delta);
				// Setting OPEN to 3 right after switching stops this check from firing again on
				// later frames.
				if (OPEN == 1 || OPEN == 2) {
					MyGameCanvas.myGameCanvas.setST(1);
							OPEN = 3;
				}
			}
		};
		gameCover = new ActorImage[openIndex.length];

		for (int i = 0; i < openIndex.length; i++) {
			gameCover[i] = new ActorImage(openIndex[i], openPoxy[i][0],
					openPoxy[i][1], gameCoverGroup);
			gameCover[i].setOrigin(gameCover[i].getWidth() / 2,
					gameCover[i].getHeight() / 2);
			addListen(i);
		}
		GameStage.addActorToMyStage(GameLayer.max, gameCoverGroup);
		System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
		// The gift popup appears only when not on PAY_A. Otherwise, under A billing with ads on,
		// an ad is shown and its result changes nothing here.
		if (MyTools.getIntance().isPopGift() && GameMain.payType != GameMain.PAY_A) {
			GiftSwitchType.giftSwitch(false, false);
		}else if(GameMain.isA() && GameMain.myMessage.isAD()){//A计费的时候，有广告
			GameMain.myMessage.showAd(-1, new ShowAdCallBack() {
				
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

	@Override
	public void run() {

	}

	@Override
	public void dispose() {
		GameStage.removeActor(GameLayer.max, gameCoverGroup);
	}

	public void addListen(final int index) {
		gameCover[index].addListener(new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						MapData.sound.playSound(5);
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);
						MyGameCanvas.myGameCanvas.setST(1);
					}

				});
	}

}
