package com.norsatia.tools;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Tools 的图片缓存里的一张图，或一张图里的一块。
 */
public class MySprite {

	private Sprite sprite;

	public MySprite(Texture texture) {
		sprite = new Sprite(texture);
	}

	/**
	 * src 那张图片里 (x, y, w, h) 的一块，和 src 共用纹理。
	 */
	public MySprite(MySprite src, int x, int y, int w, int h) {
		sprite = new Sprite(src.getSprite().getTexture(), x, y, w, h);
	}

	public Sprite getSprite() {
		return sprite;
	}
}
