package com.selrelio.Ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;

/**
 * The game's own "exit the game?" box, used when the platform has no exit dialog
 * (GameMain.isExit false). OK saves everything and quits, cancel closes the box.
 */
public class GameExit implements GameConstant {

	static Group exitG;

	/**
	 * GameActivity.onKeyDown calls this on the Android thread, so the box is built on the game
	 * thread.
	 */
	public GameExit() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				initExit();
			}
		});
	}

	void initExit() {
		// A second Back replaces the box that is already open.
		free();
		GameMain.isGameExit = true;
		exitG = new Group();
		GameStage.addActorToMyStage(GameLayer.max, exitG);
		new ActorImage(16, 0, 0, exitG);// 蒙版

		ActorImage bg = new ActorImage(583, 0, 0, exitG);// 退出框
		bg.setCenterPosition(400, 240);
		ActorImage word = new ActorImage(582, 0, 0, exitG);// 是否退出游戏
		word.setCenterPosition(400, 215);

		final ActorImage ok = new ActorImage(1361, 0, 0, exitG);// 确定
		ok.setCenterPosition(300, bg.getY() + bg.getHeight() - ok.getHeight() / 2 - 10);
		final ActorImage cancel = new ActorImage(1380, 0, 0, exitG);// 取消
		cancel.setCenterPosition(500, ok.getCenterY());

		ok.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				ok.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				ok.setColor(1, 1, 1, 1);
				MapData.saveAll();
				Gdx.app.exit();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		cancel.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				cancel.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				cancel.setColor(1, 1, 1, 1);
				free();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		GameMain.isGameExit = false;
		if (exitG != null) {
			GameStage.removeActor(exitG);
			exitG = null;
		}
	}
}
