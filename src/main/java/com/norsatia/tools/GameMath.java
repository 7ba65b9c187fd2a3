/*
 * Angle helpers for points and GameInterface objects. getRad gives signed radians from acos,
 * getAngel and getA give whole degrees from atan2 in the range 0 to 360, and calcNormalAngle gives
 * degrees from the angle to the vertical. getR applies calcNormalAngle from the center of the
 * first object to the raw position of the second.
 */
package com.norsatia.tools;

import com.norsatia.Actors.GameInterface;

//这是一个用于人与人,人和物的数据封装类,可以像使用API那样方便的使用简单公式
public class GameMath {

	/**
	 * 计算角度 人像floor引用参照物
	 * 
	 * @param GI1
	 * @param GI2
	 * @return
	 */
	public static final float getR(GameInterface GI1, GameInterface GI2) {
		float sprite_X = GI1.getX();
		float sprite_Y = GI1.getY();
		float target_X = GI2.getX();
		float target_Y = GI2.getY();
		// The center of GI1 is used, but GI2 is taken at its x and y without its size.
		return calcNormalAngle(sprite_X + GI1.w/2, sprite_Y + GI1.h/2, target_X, target_Y);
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
			// acos alone only gives 0 to π, so negating it covers the lower half. Two equal points
			// give 0 / 0, so the result is NaN.
			rad = -rad;
		}
		return rad;
	}
	
	
	public static int getAngel(int tarX, int tarY, int srcX, int srcY)
	{
		int dx = tarX - srcX;
		int dy = tarY - srcY;

		// Passing dy and -dx mirrors x: a target 5 to the right gives getA(0, -5), which is 180.
		return getA(dy, -dx);
	}

		static int getA(int y, int x)
	{
		if (y == 0)
		{
			if (x > 0)
				return 0;
			else
				return 180;
		}

		// atan2 gives -180 to 180 degrees, cut to an int. Negative y adds 360, so y = -1 and x = 1
		// gives -45 + 360 = 315.
		int FiReturn = (int) (Math.atan2(y, x) * 180 / Math.PI);

		if (y > 0 && x >= 0)
			return FiReturn;
		else if (y > 0 && x < 0)
			return FiReturn;
		else if (y < 0 && x >= 0)
		{
			FiReturn += 360;
			return FiReturn;
		} else
		{
			FiReturn += 360;

			return FiReturn;
		}
	}
		
	public static final float calcNormalAngle(float x, float y, float tx, float ty) {
	    // The offset's angle from the vertical, 0 to 90. For (0,0) to (10,10): atan(1) = 45, and x
	    // < tx with y <= ty gives 270 + 45 = 315. When y equals ty, the division gives Infinity,
	    // so the angle is 90.
	    float angel  =   (float)(( Math . atan ( Math.abs(x - tx) / Math.abs(y - ty)) * 180 )/Math.PI);
	    float angel_ =   0 ;
	    if  (x > tx) {
	        angel_ = y > ty ? angel + 90  :  270  - angel;
	    } else  if  (x < tx) {
	        angel_ = y > ty ? 90  - angel  :  270  + angel;
	    } else  if  (x == tx) {
	        angel_ = y < ty ? 270  : 90 ;
	    } else  if  ((y == ty) && !(x < tx)) {
	        angel_ = 180 ;
	    }
	    return  angel_;
	}
}
