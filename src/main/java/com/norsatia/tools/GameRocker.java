/*
 * A touch joystick actor drawn as a large base circle with a small knob on it. Positions, radii,
 * textures and speedXY are static, so all instances share them and each constructor replaces the
 * images. ctrl polls the touch on each call: it moves the knob to the touch point, or to the
 * circle's edge when the touch is outside. It returns degrees from GameMath.calcNormalAngle, or -1
 * when there is no touch, and draw renders both circles at the positions ctrl set.
 */
package com.norsatia.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.GameInterface;

public class GameRocker extends GameInterface implements GameConstant{
	private static TextureAtlas.AtlasRegion bigTexture,smallTexture;

	static int RockerCircleX,RockerCircleY,RockerCircleR;
	static float SmallRockerCircleX,SmallRockerCircleY,SmallRockerCircleR;
	int startX, startY;//摇杆的位置
	GameEngine engine;
	final static int speedMax = 8;
	/**
	 * getSpeed reuses this array, so any reference held by a caller is overwritten on the next
	 * call.
	 */
	public static int[] speedXY = new int[2];
	public GameRocker(GameEngine engine,int smallImage,int bigImage,int x,int y) {
		this.engine = engine;
		bigTexture = Tools.getImage(bigImage);
		smallTexture = Tools.getImage(smallImage);
		startX = x;
		startY = y;
		initGameRocker();
		// Integer halving cuts off odd widths, so a width of 101 gives a radius of 50.
		RockerCircleR = bigTexture.getRegionWidth() / 2;
		SmallRockerCircleR = smallTexture.getRegionWidth() / 2;
	}
	public void initGameRocker(){
		RockerCircleX = startX;
		RockerCircleY = startY;
		SmallRockerCircleX = startX;
		SmallRockerCircleY = startY;
	}
	
	//绘制游戏试图的方法
	public void draw(Batch batch, float parentAlpha) {
		// Subtracting the radius centers each texture on its circle point, after adding the actor
		// position and the Tools offsets; the last argument flips the image vertically.
		batch.draw(bigTexture.getTexture(), Tools.setOffX + getX() + RockerCircleX - RockerCircleR,
				Tools.setOffY + getY() + RockerCircleY - RockerCircleR, getOriginX(), getOriginY(),
				bigTexture.getRegionWidth(), bigTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation(),
				bigTexture.getRegionX(), bigTexture.getRegionY(), bigTexture.getRegionWidth(), bigTexture.getRegionHeight(),
				false, true);
		batch.draw(smallTexture.getTexture(), Tools.setOffX + getX() + SmallRockerCircleX - SmallRockerCircleR,
				Tools.setOffY + getY() + SmallRockerCircleY - SmallRockerCircleR, getOriginX(), getOriginY(),
				smallTexture.getRegionWidth(), smallTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation(),
				smallTexture.getRegionX(), smallTexture.getRegionY(), smallTexture.getRegionWidth(), smallTexture.getRegionHeight(),
				false, true);
	}

	/**
	 * 将弧度转换成x,y方向的速度
	 * @param angel
	 * @return
	 */
	public static int[] getSpeed(double angel) {
		// Each value is cut toward zero: π/4 gives 8 × 0.707 = 5.66, so 5 on both axes.
		speedXY[1] = (int)(Math.sin(angel) * speedMax);
		speedXY[0] = (int)(Math.cos(angel) * speedMax);
		return speedXY;
	}
	
	/**
	 * 算出两点间的弧度
	 * 
	 * @param px1
	 * @param py1
	 * @param px2
	 * @param py2
	 * @return
	 */
	public static double getRad(float px1, float py1, float px2, float py2) {
		// 得到两点X的距离
		float x = px2 - px1;
		// 算出斜边长度
		float xie = (float) Math.sqrt(Math.pow(x, 2)
				+ Math.pow(py1 - py2, 2));
		// 得到这个角度的余弦值（通过三角函数中的星型公式:邻边/斜边=角度余弦值）
		float cosAngle = x / xie;
		// 通过反余弦定理获取到其角度的弧度
		float rad = (float) Math.acos(cosAngle);
		// 注意：当触屏的位置Y坐标<摇杆的Y坐标我们要去反值-0~-180
		if (py2 < py1) {
			rad = -rad;
		}
		return rad;
	}
	
	/** 
	 * 把小圆放到大圆圆周上对应弧度的位置
	 * @param centerX 摇杆的基点X.
	 * @param centerY 摇杆的基点Y.
	 * @param R 摇杆大圆的半径
	 * @param rad 是获取到的弧度角度
	 */
	public static void getXY(float centerX, float centerY, float R, double rad) {
		// 获取圆周运动的X坐标
		SmallRockerCircleX = (float) (R * Math.cos(rad)) + centerX;
		// 获取圆周运动的Y坐标
		SmallRockerCircleY = (float) (R * Math.sin(rad)) + centerY;
	}   
	
	// 最终返回角度值
	public static final float calcAngle(float x, float y, float tx, float ty) {
		float angel = 0;     
		// 计算斜边与Y轴的夹角的弧度 再由弧度切换为角度     
		angel = (int) ((Math.atan(Math.abs(x - tx)/ Math.abs(y - ty)) * 180) / Math.PI);  
		// 如果目标点在敌人的右侧        
		if (x > tx) {   
			if(y>ty) {
				// 在右下, 角度不变
			}else {
				// 在右上    
				angel = 180 - angel;  
			}
		} else if(x < tx) {  // 在目标的左侧        
			if(y > ty) {  
				// 在左下   
				angel = 360 - angel ;      
			} else {  
				// 在左上    
				angel = angel + 180; 
			}    
		} else if(x == tx) {    
			if(y < ty) {  
				// 正上
				angel = 180 ; 
			} else {  
				// 正下 
				angel = 0 ;  
			}
		} else {
			// Reached only when a coordinate is NaN, since otherwise one of the three comparisons
			// above holds.
			angel = 0 ;
		}

		return angel; 
	}
	
	/**
	 * 判断触摸点, 返回摇杆角度, 未触摸时返回-1
	 */
	public double ctrl() {
		if(Gdx.input.isTouched()){
			double rad;
			// Raw screen coordinates from Gdx.input are compared with the circle center as is,
			// without the actor position or the Tools offsets that draw adds.
			int xTouch = Gdx.input.getX();
			int yTochu = Gdx.input.getY();
			double tempD = Math.sqrt(Math.pow(RockerCircleX - xTouch, 2)
					+ Math.pow(RockerCircleY - yTochu, 2));
			// With center (100,100), R 50 and a touch at (200,100), the distance is 100. getRad
			// then gives 0, and the knob goes to (150,100).
			if (tempD >= RockerCircleR) {
				rad =getRad(RockerCircleX, RockerCircleY, xTouch,
						yTochu); 
				getXY(RockerCircleX, RockerCircleY, RockerCircleR, rad);
			} else {
				//如果小球中心触屏点位置小于摇杆的半径要做的处理 
				SmallRockerCircleX = (float) xTouch ;   
				SmallRockerCircleY = (float) yTochu ;
			}
			// Only the knob uses the radians; the value returned is degrees from startX and
			// startY.
			return GameMath.calcNormalAngle(startX, startY, xTouch, yTochu);
		}else {
			// With no touch, the knob goes back to the start point.
			SmallRockerCircleX = startX;
			SmallRockerCircleY = startY;
		}
		
		// calcNormalAngle never returns a negative number for these int inputs, so -1 safely marks
		// no touch.
		return -1;
	}

}
