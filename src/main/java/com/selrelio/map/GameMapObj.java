/*
 * Scenery actor placed at its own x and y with an atlas image chosen by type. The constructor
 * stores the position and type, then initProp takes the size from that image region and copies hp
 * into hp_max.
 */
package com.selrelio.map;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.GameInterface;
import com.norsatia.tools.Tools;

public class GameMapObj extends GameInterface implements GameConstant {

	public float x, y;
	
	public boolean isCanHit;

	public GameMapObj(int x, int y, int type) {
		this.x = x;
		this.y = y;
		this.type = type;
		initProp(type);
	}

	public void initProp(int type) {
		imgIndex = type;
		w = Tools.getImage(imgIndex).getRegionWidth();
		h = Tools.getImage(imgIndex).getRegionHeight();
		hp_max = hp;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		TextureAtlas.AtlasRegion region = Tools.getImage(imgIndex);
		// 设置一个局部变量接受父类的颜色属性
		Color color = getColor();
		// 设置颜色，透明度为父类的透明度
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// Adds the actor position to x and y and draws the region from y minus its height, flipped
		// vertically (last argument true), with alpha scaled by parentAlpha.
		batch.draw(region.getTexture(), getX() + x, getY() + y - region.getRegionHeight(), getOriginX(), getOriginY(), region.getRegionWidth(), region.getRegionHeight(), getScaleX(), getScaleY(), getRotation(), region.getRegionX(), region.getRegionY(), region.getRegionWidth(), region.getRegionHeight(), false, true);
	}
}
