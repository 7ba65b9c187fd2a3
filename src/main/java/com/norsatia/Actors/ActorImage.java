/*
 * Shows one atlas image at its natural size, drawn y-down with the texture flipped so it appears
 * upright. setImage and setRegion keep the actor's size equal to the region. setXY turns an anchor
 * point into the top-left position, using getAnchorX and getAnchorY from GameInterface.
 * Constructors that take an anchor store it so that setPositionAnchor can reuse it later.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.tools.Tools;

/**
 * 显示一张图片（PAK_ASSETS.imageNameStr 的序号，或给定的区域），大小等于图片大小。
 * Drawn y-down like ActorNum: (getX(), getY()) is the top-left corner.
 */
public class ActorImage extends GameInterface {

	private AtlasRegion region;
	/** 构造时给的锚点（Tools 的锚点常量），setPositionAnchor 用它 */
	private int anchor;
	private boolean isFlipY;

	public ActorImage(int imgIndex) {
		setImage(imgIndex);
	}

	public ActorImage(AtlasRegion region) {
		imgIndex = -1;
		setRegion(region);
	}

	public ActorImage(int imgIndex, int x, int y) {
		setImage(imgIndex);
		setPosition(x, y);
	}

	public ActorImage(int imgIndex, int x, int y, Group group) {
		this(imgIndex, x, y);
		group.addActor(this);
	}

	/**
	 * The anchor must be stored before setPositionAnchor runs, because it reads both the anchor
	 * and the size that setImage has just set.
	 */
	public ActorImage(int imgIndex, int x, int y, byte anchor, Group group) {
		setImage(imgIndex);
		this.anchor = anchor;
		setPositionAnchor(x, y);
		group.addActor(this);
	}

	/**
	 * 放到舞台层 layer，层内排序序号 zIndex。
	 */
	public ActorImage(int imgIndex, int x, int y, int zIndex, GameLayer layer) {
		this(imgIndex, x, y);
		GameStage.addActorByLayIndex(this, zIndex, layer);
	}

	/**
	 * isAdd 为 true 时加到 group 里，否则按 zIndex 加到舞台层 layer。
	 */
	public ActorImage(int imgIndex, int x, int y, int zIndex, boolean isAdd, byte anchor,
			GameLayer layer, Group group) {
		setImage(imgIndex);
		this.anchor = anchor;
		setPositionAnchor(x, y);
		if (isAdd) {
			group.addActor(this);
		} else {
			GameStage.addActorByLayIndex(this, zIndex, layer);
		}
	}

	/**
	 * 换成另一张图片，大小随之改变。
	 */
	public void setImage(int imgIndex) {
		// Replaces the region and resets the size to the new image, which also undoes
		// setGrayColor.
		this.imgIndex = imgIndex;
		setRegion(Tools.getImage(imgIndex));
	}

	private void setRegion(AtlasRegion region) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	/**
	 * 用构造时的锚点定位（没给锚点时是左上角）。
	 */
	public void setPositionAnchor(int x, int y) {
		setXY(x, y, anchor);
	}

	/**
	 * 用锚点 anchor（Tools.TOP_LEFT、Tools.HCENTER_VCENTER ...）定位。
	 */
	public void setXY(int x, int y, int anchor) {
		// For example, anchor HCENTER_VCENTER at (100, 60) on a 40×20 image puts the top-left
		// corner at (80, 50).
		setPosition(getAnchorX(x, getWidth(), anchor), getAnchorY(y, getHeight(), anchor));
	}

	public void setAlpha(float alpha) {
		// Draw multiplies this alpha by parentAlpha, so a parent's fade still applies.
		getColor().a = alpha;
	}

	/**
	 * 上下翻转显示。
	 */
	public void setFlipY(boolean isFlipY) {
		this.isFlipY = isFlipY;
	}

	/**
	 * 换成灰色的图片（Tools.getImage(imgIndex, color) 做的灰度图，只有 imageOther 的图片有）。
	 */
	public void setGrayColor() {
		// Only the region changes here, and the size stays that of the colour image.
		region = Tools.getImage(imgIndex, 0);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// The last argument is normally true so the y-down stage shows the image upright, and
		// setFlipY(true) turns it upside down.
		batch.draw(region.getTexture(), getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(),
				region.getRegionX(), region.getRegionY(),
				region.getRegionWidth(), region.getRegionHeight(), false, !isFlipY);
	}
}
