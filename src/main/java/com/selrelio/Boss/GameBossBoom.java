/*
 * Runs a timed bomb actor. Each move call advances its frame animation and flies it along a curve
 * from its spawn point to (endx, endy); after it lands, it counts down from time. A tap after
 * landing, or the count reaching zero, pushes hp to zero through injured, which asks the engine
 * for an explosion at the actor's centre. Reaching zero also costs the turret 5 hp. numSprite is a
 * separate actor that shows the count, follows the bomb, and is removed only by removeSprite.
 */
package com.selrelio.Boss;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.selrelio.BzierCurve.MyPoint;
import com.selrelio.BzierCurve.MyTools;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyMath;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.GameInterface;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

public class GameBossBoom extends GameInterface implements GameConstant{
	
	int animationSpeed = 2;
	boolean isCanTouch = false;
	int[] hitArray = {0, 0, 0, 0};
	int time;
	int speed = 0;
	int starMoveindex = 0;
	ActorSprite numSprite;
	/**
	 * Only one row, so the inherited type must be 0 or the lookup in initProp fails.
	 */
	private static int[][] imgIndex = {
		{178, 179, 180}
	};
	private TextureAtlas.AtlasRegion[] imgTexture;
	public float x, y;
	public int endx, endy;
	Array<MyPoint> tempArray;
	int layer;
	GameParticle particle;
	GameLayer gameLayer;
	public GameBossBoom(float x, float y, int endx, int endy, int time, int layer, GameLayer lay) {
		this.x = x;
		this.y = y;
		this.endx = endx;
		this.endy = endy;
		this.time = time;
		this.layer = layer;
		this.gameLayer = lay;
		// Position is set before initStarEff, because the curve and the number sprite both start
		// at getX/getY.
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, this.layer, gameLayer);
		initProp();
		initStarEff();
		isCanTouch = false;
		// With hp 1, any hit whose attack exceeds defend by at least 1 brings hp to zero.
		hp = 1;
		addListener(new InputListener() {  
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					GameEngine.isTouched = true;
					return true;  
				}
			  
				public void touchUp (InputEvent event, float x, float y, int pointer, int button ) {
					GameEngine.isTouched = false;
					// Taps before the bomb lands are ignored; after that, injured(1000) acts as a
					// one-tap kill.
					if (isCanTouch == true) {
						injured(1000);
					}
				}
		  });
	}
	
	public void injured(int attack){
		// Damage is attack minus defend, and the explosion is requested on every call that leaves
		// hp at or below zero.
		hp -= (attack - defend);
		if(hp <= 0 ){
			com.selrelio.GameLogic.GameEngine.engine.addBoomButtle(getX() +w/2, getY()+h/2);
		}
	}
	
	public boolean isHitRect(float tx, float ty, int tw, int th) {
		// Comparisons are strict, so rectangles that only share an edge do not count as hitting.
		if (tx + tw > getX() && tx < getX() + getWidth() && ty + th > getY() && ty < getY() + getHeight()) {
			return true;
		}
		return false;
	}
	
	private void initProp() {
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for (int i = 0; i < imgIndex[type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex[type][i]);
		}
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();
		// The pivot is the left edge at mid-height.
		setOrigin(w - w, h / 2);
		setWidth(w);
		setHeight(h);
	}
	
	public void initStarEff(){
		MyPoint point = new MyPoint((int)getX(), (int)getY());
		int midX = (int)getX() +  (endx - (int)getX())/2;
		// The control point sits halfway along x and is shifted on y by a random 100 to 150, which
		// bends the path.
		int midY = (int)(getY() - GameRandom.result(100, 150));
		tempArray = MyTools.calculatePointsConic(point, new MyPoint(midX, midY), new MyPoint(endx, endy));
		speed = MyMath.result(5, 8);
		numSprite = new ActorSprite((int)getX() + 16 , (int)getY() + 26, 1000, GameLayer.ui, new int[]{718, 719, 720, 721, 722, 723, 724, 725});
		numSprite.setTexture(time);
		numSprite.setTouchable(Touchable.disabled);
	}
	
	public void starEffRun(){
		if(tempArray != null && tempArray.size > 0 ){
			MyPoint point = tempArray.get(starMoveindex);
			setPosition(point.x, point.y);
			numSprite.setPosition(point.x + 16, point.y + 26);
			starMoveindex += speed;
			// Flight stops about speed points short of the end: with 100 points and speed 6 it
			// visits 0, 6, …, 90, then index 96 ≥ 94 ends the flight and enables tapping.
			if(starMoveindex >= tempArray.size - speed){
				tempArray.clear();
				tempArray = null;
				starMoveindex = 0;
				isCanTouch = true;
			}
		}
		
		if(isCanTouch){
			// The count drops by one every 25 game ticks. The sprite shows the value before it is
			// decremented, so a start of 3 shows 3, 2, 1 before time reaches 0.
			if(MyGameCanvas.gameTime % 25 == 0){
				if(time>= 0){
					numSprite.setTexture(time);
					time--;
				}
			}
			if(time == 0){
				GameEngine.engine.setHP_TO_PaoTai(5);
				injured(10000);
				isCanTouch = false;
			}
		}
	}
	
	public void removeSprite(){
		GameStage.removeActor(numSprite);
				
	}
	
	public void setAniSpeed(int speed){
		this.animationSpeed = speed;
	}
	
	public void move() {
		// Each image is held for animationSpeed calls: with 3 images and speed 2, index 0..5 gives
		// frames 0,0,1,1,2,2, then wraps.
		curIndex = index / animationSpeed % imgTexture.length;
		if (++index >= imgTexture.length * animationSpeed) {
			index = 0;
		}
		starEffRun();
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// The source size is the actor size, and the region is flipped vertically.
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
