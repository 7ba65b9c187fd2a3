package com.norsatia.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.utils.Array;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;
import com.norsatia.Sound.GameSound;

/**
 * 动作组合工具：clean() 后逐个添加动作，最后 startAction 交给一个角色。
 * <pre>
 * GameAction.clean();
 * GameAction.moveTo(100, 200, 0.5f);
 * GameAction.alpha(0, 0.3f);
 * GameAction.startAction(actor, true, 1); // 依次执行一遍
 * </pre>
 * The steps are numbered from 0 in the order they were added. setAction puts some of them into
 * a group; once groups exist, startAction combines the groups instead of the single steps.
 */
public final class GameAction {

	/** 待执行的动作 */
	private static final Array<Action> actions = new Array<Action>();
	/** setAction 组成的动作组 */
	private static final Array<Action> groups = new Array<Action>();

	private GameAction() {
	}

	/**
	 * 清空待执行的动作和动作组。
	 */
	public static void clean() {
		actions.clear();
		groups.clear();
	}

	public static void moveTo(float x, float y, float duration) {
		actions.add(Actions.moveTo(x, y, duration));
	}

	/**
	 * 把 actor 的锚点（Tools 的锚点常量）移到 (x, y)。
	 */
	public static void moveTo(float x, float y, float duration, int anchor, Actor actor) {
		moveTo(GameInterface.getAnchorX(x, actor.getWidth(), anchor),
				GameInterface.getAnchorY(y, actor.getHeight(), anchor), duration);
	}

	public static void moveBy(float x, float y, float duration) {
		actions.add(Actions.moveBy(x, y, duration));
	}

	public static void scaleTo(float scaleX, float scaleY, float duration) {
		actions.add(Actions.scaleTo(scaleX, scaleY, duration));
	}

	public static void alpha(float a, float duration) {
		actions.add(Actions.alpha(a, duration));
	}

	/**
	 * 立即改变透明度。
	 */
	public static void alpha(float a) {
		actions.add(Actions.alpha(a));
	}

	public static void rotateBy(float degrees, float duration) {
		actions.add(Actions.rotateBy(degrees, duration));
	}

	public static void rotateTo(float degrees, float duration) {
		actions.add(Actions.rotateTo(degrees, duration));
	}

	public static void delay(float duration) {
		actions.add(Actions.delay(duration));
	}

	public static void addAction(Action action) {
		actions.add(action);
	}

	/**
	 * 显示或隐藏 actor（可以是别的角色）。
	 */
	public static void setShow(Actor actor, boolean visible) {
		Action action = Actions.visible(visible);
		action.setTarget(actor);
		actions.add(action);
	}

	public static void playSound(final int index, final GameSound sound) {
		actions.add(Actions.run(new Runnable() {
			@Override
			public void run() {
				sound.playSound(index);
			}
		}));
	}

	/**
	 * 在 (x, y) 播放粒子。
	 */
	public static void playPartical(final GameParticle particle, final int x, final int y) {
		actions.add(Actions.run(new Runnable() {
			@Override
			public void run() {
				particle.start(x, y);
			}
		}));
	}

	/**
	 * 把粒子组移到 (x, y)。
	 */
	public static void setPos(final int x, final int y, final GameParticleGroup group) {
		actions.add(Actions.run(new Runnable() {
			@Override
			public void run() {
				group.setPosition(x, y);
			}
		}));
	}

	/**
	 * 把序号为 index 的动作组成一组：isSequence 为 true 依次执行，false 同时执行。
	 */
	public static void setAction(int[] index, boolean isSequence) {
		Array<Action> group = new Array<Action>();
		for (int i = 0; i < index.length; i++) {
			group.add(actions.get(index[i]));
		}
		groups.add(combine(group, isSequence));
	}

	/**
	 * 把待执行的动作（有动作组时是动作组）交给 actor。
	 * 
	 * @param isSequence true 依次执行，false 同时执行
	 * @param repeat 执行次数，-1 为一直重复；0 和 1 都是执行一遍
	 */
	public static void startAction(Actor actor, boolean isSequence, int repeat) {
		Action action = combine(groups.size > 0 ? groups : actions, isSequence);
		if (repeat == -1 || repeat > 1) {
			action = Actions.repeat(repeat, action);
		}
		actor.addAction(action);
	}

	private static Action combine(Array<Action> steps, boolean isSequence) {
		ParallelAction action = isSequence ? Actions.sequence() : Actions.parallel();
		for (int i = 0; i < steps.size; i++) {
			action.addAction(steps.get(i));
		}
		return action;
	}
}
