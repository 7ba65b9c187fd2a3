/*
 * Plays a 12-entry lightning animation that alternates two images. Each frame is drawn as a
 * clipX/clipY offset sub-rectangle of clipW by clipH, rotated about its left-middle point.
 */
package com.selrelio.GameEffect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.tools.Tools;

//闪电特效
public class GameLightning extends GameInterface implements GameConstant {
	//							左右闪电
	private static int imgIndex[][] = {	{339,339,340,340,339,339,340,340,339,339,340,340}};
	private TextureAtlas.AtlasRegion[] imgTexture;
	public float x, y;
	int animationSpeed=1;
	int clipX,clipY,clipW,clipH;
	public GameLightning(float x,float y,int clipx,int clipy,int clipw,int cliph,float angle,int layer,GameLayer lay){
		this.x=x;
		this.y=y;
		this.clipX = clipx;
		this.clipY = clipy;
		this.clipW = clipw;
		this.clipH = cliph;
		setPosition(x, y);
		rotaAngle=angle;
		GameStage.addActorByLayIndex(this, layer, lay);
		initProp();
	}
	private void initProp() {
		imgTexture=new TextureAtlas.AtlasRegion[imgIndex[0].length];
		for(int i=0;i<imgIndex[0].length;i++){
			imgTexture[i]=Tools.getImage(imgIndex[0][i]);
		}
		w=imgTexture[0].getRegionWidth();
		h=imgTexture[0].getRegionHeight();
		setWidth(w);
		setHeight(h);
		setOrigin(0, h/2);
		// The angle is mirrored, so 90 becomes 270.
		setRotation(360-rotaAngle);//旋转角
	}

	public void setAniSpeed(int speed){
		animationSpeed=speed;
	}
	public void move()
	{
		curIndex=index/animationSpeed%imgTexture.length;
		++index;
		// With 12 entries at speed 1, index 12 still passes this check and wraps curIndex to frame
		// 0. Status 19 comes on the 13th call.
		if(index>imgTexture.length*animationSpeed){
			setStatus(19);
		}
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c=getColor();
		batch.setColor(c.r, c.g, c.b, c.a*parentAlpha);
		// The clip offsets are added to the region's corner and clipW/clipH replace the region
		// size, so a clip larger than the region samples texture beyond it.
		batch.draw(imgTexture[curIndex].getTexture(), getX(), getY(), getOriginX(), getOriginY(), clipW, clipH, getScaleX(), getScaleY(), getRotation(), imgTexture[curIndex].getRegionX()+clipX, imgTexture[curIndex].getRegionY()+clipY, clipW, clipH, false, true);		
	}
	
}
