/*
 * Enemy that spawns just outside x 0 or x 800 at a random height between 100 and 200, loads five
 * animation frames and its stats from the DatabaseEnemy row for its type, and is stepped once per
 * frame by move. move advances the animation counter, shifts x by a delta-time-scaled step and y
 * by half that step, then refreshes the hit polygon. injured lowers hp and either tints the actor
 * green for five move calls or spawns a death effect, and draw renders the current frame.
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
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

public class GameFlyBrid extends GameInterface implements GameConstant{
	/**
	 * 水平飞行，同时在y=100到y=200之间上下摆动
	 */
	
	private final byte STYLE_1 = 0;
	private final byte STYLE_2 = -99;
	int colorTime;
	int animationSpeed = 2;
	
	private TextureAtlas.AtlasRegion imgTexture[];	
	int[][] imgIndex = {{305, 306, 307, 308, 309}};
	/**
	 * Replaced by a fresh array in initProp, filled from columns 5 to 8 of the type's
	 * DatabaseEnemy row and passed to initHitPolygon.
	 */
	int hitArray[] = {0, 0, 0, 0};							// 用来存储hit多边形的碰撞
	/**
	 * Vertical direction flag kept between move calls; true makes y grow, false makes it shrink.
	 */
	boolean isChangeDir = false;

	float x, y;
	
	private int style;
	
	public GameFlyBrid(){
	}
	
	/**
	 * @param type_
	 * @param status
	 * @param layer
	 * @param lay
	 * @param isLeftRe
	 */
	public GameFlyBrid(int type_, int status, int layer, GameLayer lay, boolean isLeftRe){
		this.type = type_;
		isLeft = isLeftRe;
		
		if (isLeft) {
			x = GameRandom.result(-100, 0);
			y = GameRandom.result(100, 200);
		}else {
			x = GameRandom.result(800, 900);
			y = GameRandom.result(100, 200);
			
			// Mirrors the sprite around the origin set in initProp, because draw passes getScaleX
			// to batch.draw.
			setScaleX(-1);
		}
		setPosition(x , y);
		GameStage.addActorByLayIndex(this, layer, lay);
		
		// initProp reads DatabaseEnemy.enemyDatabase[type], so type must be set first; column 2
		// gives speed, 3 attack, 4 hp.
		setStatus(status);
		initProp();
	}
	
	private void initProp(){	
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[0].length];
		for(int i = 0; i < imgIndex[0].length; i++)
			imgTexture[i] = Tools.getImage(imgIndex[0][i]);
		// Size comes from the first frame only, and every frame is drawn with this width and
		// height.
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();
		
		setOrigin(w/2, h/2);
		
		setWidth(w);
		setHeight(h);
		
		style = STYLE_1;
		
		attack = DatabaseEnemy.enemyDatabase[type][3];
		hp_max = DatabaseEnemy.enemyDatabase[type][4];
		hp = DatabaseEnemy.enemyDatabase[type][4];
		speedY = speedX = DatabaseEnemy.enemyDatabase[type][2];
		
		hitArray = new int[4];						
		hitArray[0] = DatabaseEnemy.enemyDatabase[type][5];
		hitArray[1] = DatabaseEnemy.enemyDatabase[type][6];
		hitArray[2] = DatabaseEnemy.enemyDatabase[type][7];
		hitArray[3] = DatabaseEnemy.enemyDatabase[type][8];
		
		initHitPolygon(hitArray);
		
	}
	
	/**
	 * 刷新动画速度，普通怪不需要调用
	 * @param speed
	 */
	public void setAniSpeed(int speed){
		animationSpeed = speed;
	}
	
	public void move(){
		// 受击变色后倒计时还原颜色
		if(colorTime>0){
			colorTime--;
			if(colorTime==0)
				setColor(Color.WHITE);
		}
		
		// Each frame is held for animationSpeed calls; with speed 2 and five frames index runs 0
		// to 10, and 10 / 2 % 5 = 0, so the wrap lands on frame 0.
		curIndex = index/animationSpeed % imgTexture.length;
		if (++index > animationSpeed * imgTexture.length) {
			index = 0;
		}
		x = getX();
		y = getY();
		// Delta-time scaled step; speedX 50 at 0.016 s gives 1.6 px on x and 0.8 px on y.
		float offsetX = speedX * 2.0f * Gdx.graphics.getDeltaTime();
		if (isLeft) {
			x -= offsetX;
			// The flag is cleared at or below 100 and set at or above 200; in between it keeps its
			// previous value.
			if (y <= 100) {
				isChangeDir=false;
			}else if (y >= 200) {
				isChangeDir=true;
			}
			if (isChangeDir) {
				y = y + offsetX / 2.0f;
			}else {
				y = y - offsetX / 2.0f;
			}
		}else {
			x += offsetX;
			if (y <= 100) {
				isChangeDir=false;
			}else if (y >= 200) {
				isChangeDir=true;
			}
			if (isChangeDir) {
				y = y + offsetX / 2.0f;
			}else {
				y = y - offsetX / 2.0f;
			}
		}
		setPosition(x, y);
		
		updateHitPolygon();
	}


	public void injured(int damage){
		// defend is subtracted from every hit, so damage below defend raises hp.
		hp -= damage - defend;
		if(hp > 0){
			
			setColor(Color.GREEN);
			// move counts this down and restores white when it reaches zero.
			colorTime = 5;
			
			GameEngine.engine.addToEffect(GameRandom.result(1, 3), getX() + getWidth()/2, getY() +
					getHeight()/2, 383, 420, 14, 0, 1000, GameLayer.top);
		}else {
			GameEngine.engine.addToEffect(getX() - 65, getY() - 60, 1, 0, 1000, GameLayer.sprite);
		}
	}
	
	
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		
		// initProp sets style to STYLE_1, and any other value draws nothing.
		if(style == STYLE_1)
		batch.draw(imgTexture[curIndex].getTexture(), getX(), getY(), getOriginX(),
				getOriginY(), (int)getWidth(), (int)getHeight(), getScaleX(), getScaleY(), 
				getRotation(), imgTexture[curIndex].getRegionX(), imgTexture[curIndex].getRegionY(), 
				(int)getWidth(), (int)getHeight(), false, true);	
	
		
	}
	
}
