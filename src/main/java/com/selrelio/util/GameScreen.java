/*
 * Subclasses supply init and run, which the Screen lifecycle calls on show and on each render,
 * while resize stretches the shared stage's viewport over the new window size. Touch gestures are
 * optional: a screen opts in through initScreenTouch and overrides only the hooks it needs; every
 * hook left alone answers false.
 */
package com.selrelio.util;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.input.GestureDetector.GestureAdapter;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 界面基类。MyGameCanvas 是 GameMain 显示的 Screen：show() 调 init()，每帧 render() 调 run()；
 * 其它界面由 MyGameCanvas 自己调 init()/run()/dispose()。
 */
public abstract class GameScreen implements Screen {

	/** Reached as PersonalAchievements.isAchievement. */
	public static boolean isAchievement;

	/** 当前界面的根组（切换界面的特效用）。 */
	public Group curStateGroup;

	/**
	 * Built on the first initScreenTouch and kept, so a later call reuses the same detector;
	 * GameStage.addInputProcessor skips one already registered, so no second copy is stacked.
	 */
	private GestureDetector gestureDetector;

	public abstract void init();

	public abstract void run();

	@Override
	public void show() {
		// Runs on every show, so a screen shown again is set up again from the start.
		init();
	}

	@Override
	public void render(float delta) {
		run();
	}

	@Override
	public void resize(int width, int height) {
		GameStage.getStage().getViewport().update(width, height);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	/**
	 * 手势监听：放在舞台前面，回调 gTap/gPan/gFling/gTouchDragged。They return false, so the stage
	 * still hears every touch. Each screen's detector is added once and stays.
	 */
	public void initScreenTouch() {
		if (gestureDetector == null) {
			gestureDetector = new GestureDetector(new GestureAdapter() {
				@Override
				public boolean tap(float x, float y, int count, int button) {
					return gTap(x, y, count, button);
				}

				@Override
				public boolean pan(float x, float y, float deltaX, float deltaY) {
					return gPan(x, y, deltaX, deltaY);
				}

				@Override
				public boolean fling(float velocityX, float velocityY, int button) {
					return gFling(velocityX, velocityY, button);
				}
			}) {
				@Override
				public boolean touchDragged(int screenX, int screenY, int pointer) {
					boolean handled = gTouchDragged(screenX, screenY, pointer);
					// The hook's result is taken before super is called, so both always run for
					// each drag: the detector's own pan tracking still happens even when the hook
					// claims the event.
					return super.touchDragged(screenX, screenY, pointer) || handled;
				}
			};
		}
		GameStage.addInputProcessor(gestureDetector);
	}

	/**
	 * Answering false lets the event fall through to the stage behind the detector.
	 */
	public boolean gTap(float x, float y, int count, int button) {
		return false;
	}

	public boolean gPan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	public boolean gFling(float velocityX, float velocityY, int button) {
		return false;
	}

	public boolean gTouchDragged(int screenX, int screenY, int pointer) {
		return false;
	}
}
