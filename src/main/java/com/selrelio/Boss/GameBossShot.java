/*
 * Runs a boss projectile whose motion is chosen by type. Type 0 moves in a straight line by its
 * speeds; types 2 and 4 follow a precomputed curve to the fixed point (375, 400); types 1, 3 and 5
 * stay at their spawn x/y, offset by the boss's tmpY, while a one-shot animation plays. Each path
 * ends the same way: status 19 is set and the engine deducts attack from the turret through
 * setHP_TO_PaoTai. move must be called every frame; it steps the motion, then the animation, then
 * the hit polygon.
 */
package com.selrelio.Boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.selrelio.BzierCurve.MyPoint;
import com.selrelio.BzierCurve.MyTools;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.tools.GameMath;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

public class GameBossShot extends GameInterface implements GameConstant, GameBossShotType {

	private TextureAtlas.AtlasRegion[] imgTexture;
	float x, y;
	private final byte STYLE_1 = 0; // 图片
	private int style;

	// 子弹
	private int[][] imgIndex = {
			{ 166 }, {169,169,169,169,169,169,169,169,169,169,169,169}, {171,172,173,174,175,176}, {170,170,170,170,170,170,170,170,170,170,170,170}, {167,168}};
	private int[] hitArray ={0, 0, 0, 0};
	
	public GameBossShot(float x, float y, float _speedX, float _speedY, int _attack, int type, int layer, GameLayer lay) {
		this.x = x;
		this.y = y;
		this.speedX = _speedX;
		this.speedY = _speedY;
		this.type = type;
		this.attack = _attack;
		initProp();
		// The curve is built for every type, though only types 2 and 4 follow it.
		initruxianguiji();
		setStatus(10);
		setPosition(x, y);
		
		GameStage.addActorByLayIndex(this, layer, lay);
		// The hit box covers the whole image, centred at half width and half height.
		initHitPolygon(new int[] { 0, 0, (int)getWidth(), (int)getHeight() }, w / 2, h / 2);
	}
	
	private void initProp() {
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for (int i = 0; i < imgIndex[type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex[type][i]);
		}
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();
		setOrigin(w / 2, h / 2);
		setWidth(w);
		setHeight(h);
		style = STYLE_1;
	}
	
	public void move() {
		switch (this.type) {
		case 0:
			runzhixiangongji();
			break;
		case 1:
			rungudinggongji();
			break;
		case 2:
			runruxianguiji();
			break;
		case 3:
			rungudinggongji();
			break;
		case 4:
			runruxianguiji();
			break;
		case 5:
			rungudinggongji();
			break;
		default:

		}
		
		switch (this.type) {
		case 0:
		case 2:
		case 4:
			// looping animation
			curIndex = index;
			// Looping: on wrap, index restarts at 0 while the last frame is kept for this call.
			if (++index >= imgTexture.length) {
				index = 0;
				curIndex = imgTexture.length - 1;
			}
			break;
		case 1:
		case 3:
		case 5:
			// plays once, then the shot hits the turret
			curIndex = index;
			// Type 1 has 12 frames, so it deals its damage on the 12th move call.
			if (++index >= imgTexture.length) {
				setStatus(19);
				com.selrelio.GameLogic.GameEngine.engine.setHP_TO_PaoTai(attack);
			}
			break;
		default:
			break;
		}
		updateHitPolygon();
	}
	private Array<MyPoint> tempArray;
	private MyPoint point1,point2, tempPoint2;
	private int starMoveindex = 0;
	private void initruxianguiji(){
		// The curve starts at the spawn position minus Tools.setOffX and Tools.setOffY.
		MyPoint point = new MyPoint((int)(x - Tools.setOffX),(int)(y - Tools.setOffY));
		// Both control points are picked on the spawn's side, between 250 and x or between x and
		// 550, at y + y/3 and y + 2y/3.
		if(x < 400){
			point1 = new MyPoint(GameRandom.result(250, (int)x), (int)(y + y/3));
			point2 = new MyPoint(GameRandom.result(250, (int)x), (int)(y + 2 * y / 3));
		}else{
			point1 = new MyPoint(GameRandom.result((int)x, 550), (int)(y + y/3));
			point2 = new MyPoint(GameRandom.result((int)x, 550), (int)(y + 2 * y / 3));
		}
		MyPoint point3 = new MyPoint(375, 400);
		tempArray = MyTools.calculatePoints(point, point1, point2, point3);
	}
	
	private void runruxianguiji() {
		if(tempArray != null && tempArray.size > 0){
			MyPoint point = tempArray.get(starMoveindex);
			// The heading looks 6 points ahead; near the end of the curve the last look-ahead
			// point is reused.
			if(starMoveindex + 6 < tempArray.size - 1){
				tempPoint2 = tempArray.get(starMoveindex + 6);
			}
			// Rotation comes from the angle between the current point and the look-ahead point,
			// offset by -90; rotaAngle stores its negation.
			float angle = -90 - GameMath.calcNormalAngle(point.x, point.y, tempPoint2.x, tempPoint2.y);
			setRotation(angle);
			rotaAngle = -angle;
			setPosition(point.x,point.y);
			// Type 4 advances one point per call and type 2 advances three, so type 2 covers the
			// same curve three times faster.
			if(type == 4){
				starMoveindex ++;
			}else{
				starMoveindex += 3;
			}
			// Once past the last point, the curve is dropped and the impact is applied.
			if(starMoveindex > tempArray.size - 1){
				tempArray.clear();
				tempArray = null;
				starMoveindex = 0;
				setStatus(19);
				com.selrelio.GameLogic.GameEngine.engine.setHP_TO_PaoTai(attack);
			}
		}
	}

	public void runzhixiangongji() {
		// Distance scales with frame time, and vertical speed gets an extra factor of 6: speedY 10
		// at 1/60 s moves 1 unit per frame.
		float tempSx = speedX * Gdx.graphics.getDeltaTime();
		float tempSy = speedY * Gdx.graphics.getDeltaTime() * 6;
		setPosition((x+=tempSx), (y+=tempSy));
		// Passing y 430 counts as reaching the turret.
		if( y > 430){
			setStatus(19);
			com.selrelio.GameLogic.GameEngine.engine.setHP_TO_PaoTai(attack);
		}
	}

	public void rungudinggongji() {
		// x and y are never updated here, so the shot stays at its spawn point plus the boss's
		// current tmpY offset.
		setPosition(x, y+GameEngine.engine.boss.tmpY);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// initProp always sets style to STYLE_1, so this branch always draws.
		if (style == STYLE_1) {
			batch.draw(imgTexture[curIndex].getTexture(),
					getX(), getY(),
					getOriginX(), getOriginY(),
					(int)getWidth(), (int)getHeight(),
					getScaleX(), getScaleY(),
					getRotation(),
					imgTexture[curIndex].getRegionX(),
					imgTexture[curIndex].getRegionY(),
					(int)getWidth(), (int)getHeight(),
					false, true);
		}
	}

}
