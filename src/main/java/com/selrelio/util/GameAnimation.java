package com.selrelio.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.norsatia.Actors.GameInterface;
import com.norsatia.tools.MyAnimation;

/**
 * 帧动画精灵：画 MyAnimation 的第 curIndex 帧。子类在 move() 里按 motion 表推进 index/curIndex。
 */
public class GameAnimation extends GameInterface {

	protected MyAnimation animation;

	public GameAnimation(MyAnimation animation) {
		this.animation = animation;
	}

	/**
	 * 找 motion 里状态为 curStatus 的行（行首是状态），没有返回 -1。
	 */
	public int getStatusNum(int curStatus, short[][] motion) {
		for (int i = 0; i < motion.length; i++) {
			if (motion[i][0] == curStatus) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 同上，行的第二个值是方向：{status, dir, nextStatus, frames...}。
	 */
	public int getStatusNum_dir(int curStatus, int dir, short[][] motion) {
		for (int i = 0; i < motion.length; i++) {
			if (motion[i][0] == curStatus && motion[i][1] == dir) {
				return i;
			}
		}
		return -1;
	}

	public void setAlpha(float alpha) {
		getColor().a = alpha;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// (x, y) is the anchor the frame's clips are placed around; frames face right unless isLeft.
		animation.draw(batch, curIndex, getX(), getY(), isLeft);
	}
}
