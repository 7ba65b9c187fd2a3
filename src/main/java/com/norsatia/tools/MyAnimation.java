package com.norsatia.tools;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * 帧动画：一张 imageOther 图片和它的帧表（GameDataInputStream.initData 读的 dataBin 文件）。
 * Each frame is one clip {x, y, w, h, offX, offY} of the image; see GameDataInputStream for the
 * meaning of the numbers.
 */
public class MyAnimation {

	/** 图片序号（imageOther 里的图片） */
	private int imageID;
	/** 每帧 {x, y, w, h, offX, offY} */
	private short[][] frames;
	/** 每帧在 Tools.loadAniTextures 缓存里的键 */
	private MyAnimationKey[] keys;

	public MyAnimation(int imageID, short[][] frames) {
		this.imageID = imageID;
		this.frames = frames;
		keys = new MyAnimationKey[frames == null ? 0 : frames.length];
	}

	/**
	 * 画第 frame 帧，(x, y) 是角色的位置；isLeft 时左右翻转。颜色用 batch 当前的颜色。
	 * The sub-image is looked up in Tools' cache on each draw, so it is loaded again after
	 * Tools.removeAllTextures.
	 */
	public void draw(Batch batch, int frame, float x, float y, boolean isLeft) {
		short[] f = frames[frame];
		if (keys[frame] == null) {
			keys[frame] = new MyAnimationKey(imageID, frame);
		}
		Sprite sprite = Tools.loadAniTextures(keys[frame], f[0], f[1], f[2], f[3]).getSprite();
		// Facing left mirrors the clip around the position: its left edge goes to -offX - w.
		float drawX = isLeft ? x - f[4] - f[2] : x + f[4];
		batch.draw(sprite.getTexture(), drawX, y + f[5], f[2], f[3],
				sprite.getRegionX(), sprite.getRegionY(), f[2], f[3], isLeft, true);
	}
}
