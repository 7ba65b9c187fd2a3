/*
 * Renders a spinning enemy projectile. The constructor stores velocity and damage, loads frames in
 * initProp, joins a stage layer and starts a rotation action. Each move call shifts the position
 * and steps the frame counter, and draw renders the current frame.
 */
package com.selrelio.GameShot;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.GameAction;
import com.norsatia.Actors.GameInterface;
import com.norsatia.tools.Tools;

public class GameEnemyShot extends GameInterface implements GameConstant {
	
	/**
	 * Rows are picked by type, and only row 0 exists, so any other type fails with an
	 * out-of-bounds read in initProp.
	 */
	public static int[][]imgIndex1 = {
		{1163},
		};

	private TextureAtlas.AtlasRegion[] imgTexture;
	
	private int style;
	private final byte STYLE_1 = 0;
	private final byte STYLE_2 = 1;
	int []hitArray = {0, 0, 0, 0};
	
	public float x, y;
	public GameEnemyShot(float x, float y, float speedX, float speedY, int type, int zOrder, GameLayer lay, int attack){
		this.speedX = speedX;
		this.speedY = speedY;
		this.type = type;
		this.attack = attack;
		initProp();
		this.x = x;
		this.y = y;
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, zOrder, lay);
		
		
		GameAction.clean();
		GameAction.rotateBy(-360, 0.2f);
		GameAction.startAction(this, true, -1);
		
		
		
	}
	
	public void initProp() {
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex1[type].length];
		for (int i = 0; i < imgIndex1[type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex1[type][i]);
		}
		
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();
		
		setOrigin(w/2, h/2);
		setWidth(w);
		setHeight(h);
		style = STYLE_1;
	}
	
	public void move(){
		x += speedX;
		y += speedY;
		setPosition(x, y);
		curIndex = index;
		index++;
		// With the one-frame row, index goes from 0 to 1, reaches the length 1, and both counters
		// return to 0.
		if(index >= imgTexture.length){
			index = 0;
			curIndex = 0;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		
		if(style == STYLE_1){
			// Passing true as flipY flips the region vertically, and the source rectangle reuses
			// the actor size taken from the region.
			batch.draw(imgTexture[curIndex].getTexture(), getX(), getY(), getOriginX(), getOriginY(), (int)getWidth(), (int)getHeight(), getScaleX(), getScaleY(), getRotation(),
					 imgTexture[curIndex].getRegionX(), imgTexture[curIndex].getRegionY(), (int)getWidth(), (int)getHeight(), false, true);
		}
		
	}

}
