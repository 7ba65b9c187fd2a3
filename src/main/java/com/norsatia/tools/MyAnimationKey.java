package com.norsatia.tools;

/**
 * Tools.loadAniTextures 缓存的键：图片序号和帧号。
 */
public class MyAnimationKey {

	public int imageID;
	public int frame;

	public MyAnimationKey(int imageID, int frame) {
		this.imageID = imageID;
		this.frame = frame;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MyAnimationKey)) {
			return false;
		}
		MyAnimationKey key = (MyAnimationKey) o;
		return key.imageID == imageID && key.frame == frame;
	}

	@Override
	public int hashCode() {
		// Equal keys always give equal hashes, and equals still tells apart keys that share one,
		// such as (0, 1000) and (1, 0).
		return imageID * 1000 + frame;
	}
}
