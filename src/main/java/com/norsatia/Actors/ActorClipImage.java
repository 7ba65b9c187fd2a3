package com.norsatia.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.tools.Tools;

/**
 * 只画图片的一块矩形（进度条、血条、遮挡）。
 * The actor keeps the size of the whole image. The clip (clipX, clipY, clipW, clipH), in pixels of
 * the image from its top-left corner, is drawn at the actor's position: a clip starting at
 * x 730 of a background shows at 730 only when the actor is placed at 730.
 */
public class ActorClipImage extends GameInterface {

	private AtlasRegion region;
	private int clipX, clipY;
	private float clipW, clipH;

	public ActorClipImage(int imgIndex) {
		this.imgIndex = imgIndex;
		region = Tools.getImage(imgIndex);
		setSize(region.getRegionWidth(), region.getRegionHeight());
		setClip(0, 0, getWidth(), getHeight());
	}

	public ActorClipImage(int imgIndex, int x, int y, int zIndex, GameLayer layer) {
		this(imgIndex);
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, zIndex, layer);
	}

	/**
	 * 设置显示的矩形。A negative height takes the rows above clipY and draws them upwards.
	 */
	public void setClip(int clipX, int clipY, float clipW, float clipH) {
		this.clipX = clipX;
		this.clipY = clipY;
		this.clipW = clipW;
		this.clipH = clipH;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(region.getTexture(), getX(), getY(), getOriginX(), getOriginY(),
				clipW, clipH, getScaleX(), getScaleY(), getRotation(),
				region.getRegionX() + clipX, region.getRegionY() + clipY,
				(int) clipW, (int) clipH, false, true);
	}
}
