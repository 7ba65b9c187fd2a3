/*
 * Shows one of several atlas images, picked by index into imgIndexs. setTexture swaps the region
 * and resizes the actor to that image. The init and constructor paths all end in setImages, which
 * shows image 0.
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
 * 几张图片中显示一张，setTexture 切换（开关、闪灯、帧动画）。
 * Drawn y-down like ActorImage; the size follows the image shown.
 */
public class ActorSprite extends GameInterface {

	/** 图片序号表 */
	private int[] imgIndexs;
	private int curTextureID;
	private AtlasRegion region;

	/**
	 * Leaves no images, so init must run before the first draw.
	 */
	public ActorSprite() {
	}

	public ActorSprite(int... imgIndexs) {
		setImages(imgIndexs);
	}

	public ActorSprite(int x, int y, Group group, int... imgIndexs) {
		setImages(imgIndexs);
		setPosition(x, y);
		group.addActor(this);
	}

	public ActorSprite(int x, int y, int zIndex, GameLayer layer, int... imgIndexs) {
		init(x, y, zIndex, layer, imgIndexs);
	}

	/**
	 * 设置图片并按 zIndex 加到舞台层 layer。
	 */
	public void init(int x, int y, int zIndex, GameLayer layer, int... imgIndexs) {
		setImages(imgIndexs);
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, zIndex, layer);
	}

	/**
	 * Keeps the caller's array itself rather than a copy, and needs at least one entry.
	 */
	private void setImages(int[] imgIndexs) {
		this.imgIndexs = imgIndexs;
		setTexture(0);
	}

	/**
	 * 显示第 i 张图片。
	 */
	public void setTexture(int i) {
		curTextureID = i;
		// An index outside imgIndexs throws an exception, and curTextureID has already changed by
		// then.
		region = Tools.getImage(imgIndexs[i]);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public int getCurTextureID() {
		return curTextureID;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(region.getTexture(), getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(),
				region.getRegionX(), region.getRegionY(),
				region.getRegionWidth(), region.getRegionHeight(), false, true);
	}
}
