/*
 * Flying enemy that moves along +x on every move call while bobbing in y on a 40-call cycle,
 * cycling two animation frames. The constructor places it at the given point, adds it to the stage
 * layer, and loads frames, hp and speed from DatabaseEnemy. injured reacts only when hp drops to
 * zero or below, and draw renders the current frame.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selrelio.GameDatabase.DatabaseEnemy;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.tools.Tools;

public class GameFlyGold  extends GameInterface implements GameConstant{
	
	private final byte STYLE_1 = 0;
	private final byte STYLE_2 = -99;
	int colorTime;
	int animationSpeed = 4;
	
	private TextureAtlas.AtlasRegion imgTexture[];	
	int[][] imgIndex = {{295, 296}};

	/**
	 * Counts move calls within the 40-call bob cycle.
	 */
	int flyTime = 0;
	float x, y;
	private int style;

	/**
	 * 水平飞行，同时上下摆动
	 */
	public GameFlyGold(float x_, float y_, int type_, int layer, GameLayer lay){
		
		this.type = type_;
		
		this.x = x_;
		this.y = y_;
		this.flyTime = 0;
		
		setPosition(x , y);
		GameStage.addActorByLayIndex(this, layer, lay);
		
		initProp();
	}
	
	private void initProp(){	
		// imgIndex has a single row, at index type - 45, so type must be 45 for this lookup.
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type - 45].length];
		for(int i = 0; i < imgIndex[type - 45].length; i++)
			imgTexture[i] = Tools.getImage(imgIndex[type - 45][i]);
		switch (type) {
		case 45:
			w = imgTexture[0].getRegionWidth() ;
			h = imgTexture[0].getRegionHeight();
			setOrigin(w / 2, h / 2);
			break;
		case 46:
			w = imgTexture[0].getRegionWidth() ;
			h = imgTexture[0].getRegionHeight();
			setOrigin(w / 2, h / 2);
			break;
		default:
			break;
		}		
		
		setWidth(w);
		setHeight(h);
		
		style = STYLE_1;
		
		hp = DatabaseEnemy.enemyDatabase[type][4];
		hp_max = DatabaseEnemy.enemyDatabase[type][4];
		speedY = speedX = DatabaseEnemy.enemyDatabase[type][2];
		
		// A fixed hit box, independent of the frame size read above.
		initHitPolygon(19,10,29,29);// 碰撞多边形
	}
	
	/**
	 * 刷新动画速度，普通怪不需要调用
	 * 
	 * @param speed
	 */
	public void setAniSpeed(int speed) {
		animationSpeed = speed;
	}

	public void move() {
		flyTime++;
		// Two frames held four calls each: index 0 to 8 gives frames 0,0,0,0,1,1,1,1,0 before
		// resetting.
		curIndex = index / animationSpeed % imgTexture.length;
		if (++index > animationSpeed * imgTexture.length) {
			index = 0;
		}
		x = getX();
		y = getY();
		float offsetx = speedX * 3f * Gdx.graphics.getDeltaTime();
		float offsety = speedY * 3f * Gdx.graphics.getDeltaTime();
		x += offsetx;

		// 飞行时间
		if (flyTime < 20) {
			y += offsety;
		}else if (flyTime > 20 && flyTime < 40) {
			y -= offsety;
		}else if (flyTime >= 40) {
			flyTime = 0;
		}
		setPosition(x, y);
		updateHitPolygon();
	}

	public void injured(int damage) {
		// defend is taken off the damage before it reduces hp.
		hp = hp - (damage - defend);
		if (hp <= 0) {
			if (type==45) {
				// Uses the x and y fields stored by the last move call.
				GameEngine.engine.addToEffect(1, x, y, 383, 430, 14, 0, 1000, GameLayer.top);
			}
		} 
	}

	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);

		if (style == STYLE_1) {

			batch.draw(imgTexture[curIndex].getTexture(), getX(), getY(),
					getOriginX(), getOriginY(), (int) getWidth(),
					(int) getHeight(), getScaleX(), getScaleY(), getRotation(),
					imgTexture[curIndex].getRegionX(),
					imgTexture[curIndex].getRegionY(), (int) getWidth(),
					(int) getHeight(), false, true);
		}
	
		
	}
	
}
