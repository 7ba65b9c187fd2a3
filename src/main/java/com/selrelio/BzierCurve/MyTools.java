/*
 * Provides static geometry helpers for the game. It tests whether a rectangle or a triangle
 * overlaps an axis-aligned target rectangle, using libGDX Polygon and Intersector, and it samples
 * quadratic and cubic Bezier curves into integer points. The collision methods write into shared
 * static vertex arrays and Polygon objects, so each call overwrites the shapes left by the
 * previous call, and calls must not interleave. The triangle test builds its shape in the shared
 * hit polygon and then hands it to the rectangle test. Every collision test also tints
 * hitShapeSprite red on overlap and white otherwise.
 */
package com.selrelio.BzierCurve;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.utils.Array;
import com.norsatia.Actors.ActorShapeSprite;

public class MyTools {
	/**
	 * 是否为测试模式
	 */
	public final static boolean isTest = false;
	private static boolean isAdd;
	/**
	 * 贝塞尔曲线精度，数字越小资源越是
	 */
	private static final float MyPoint_ACCURACY = 0.01f;
	/**
	 * 碰撞多边形
	 */
	private static Polygon hitPolygon = new Polygon();
	/**
	 * Scratch buffers of four x,y pairs for the two rectangles, reused by every call instead of
	 * being allocated each time.
	 */
	private static float[] hitPolygonVertices = new float[8];
	private static Polygon targetPolygon = new Polygon();
	private static float[] targetPolygonVertices = new float[8];
	private static ActorShapeSprite hitShapeSprite = new ActorShapeSprite();
	private static ActorShapeSprite actorTriangle = new ActorShapeSprite();
	/**
	 * Scratch buffer for the three x,y pairs of the triangle built by isHitTriangle.
	 */
	private static float[] tianglFloat = new float[6];

	/**
	 * 碰撞判断
	 * 
	 * @param hitPolygon
	 *            与目标矩形比较的多边形
	 */
	public static boolean isHitPolygons(Polygon hitPolygon, float hX, float hY, float hW, float hH) {
		// Builds corners (0,0),(hW,0),(hW,hH),(0,hH) and places them at hX,hY through the
		// polygon's position, not its vertices; hW=10, hH=4 gives (0,0),(10,0),(10,4),(0,4).
		// targetPolygon's origin and rotation are never changed, so it stays axis-aligned.
		float[] vertices = targetPolygonVertices; // 多边形坐标数组
		vertices[0] = 0;
		vertices[1] = 0;
		vertices[2] = hW + vertices[0];
		vertices[3] = 0 + 0;
		vertices[4] = hW + vertices[0];
		vertices[5] = hH + 0;
		vertices[6] = 0;
		vertices[7] = hH + 0;

		targetPolygon.setVertices(vertices);
		targetPolygon.setPosition(hX, hY);

		// The overlap test uses each polygon's transformed vertices, so the position, origin and
		// rotation set on both polygons all count, and both shapes must be convex.
		if (Intersector.overlapConvexPolygons(hitPolygon, targetPolygon)) {
			hitShapeSprite.setColor(Color.RED);
			return true;
		} else {
			hitShapeSprite.setColor(Color.WHITE);
			return false;
		}
	}

	/**
	 * 新的碰撞判断，多边形对多边形
	 * 
	 * @param hitType
	 *            原点规则（中左右上下）（0-8）
	 * @param rotation
	 *            旋转角度（0-360）
	 */
	public static boolean isHitPolygons(float x, float y, float hW, float hH, int hitType, int rotation, float hX, float hY, float targetW, float targetH) {

		float[] vertices = hitPolygonVertices; // 多边形坐标数组

		vertices[0] = 0;
		vertices[1] = 0;
		vertices[2] = hW + vertices[0];
		vertices[3] = 0 + 0;
		vertices[4] = hW + vertices[0];
		vertices[5] = hH + 0;
		vertices[6] = 0;
		vertices[7] = hH + 0;

		hitPolygon.setVertices(vertices);
		hitPolygon.setPosition(x, y);
		// hitType picks the pivot for the rotation below from the TYPE_ constants; any other value
		// keeps whatever origin the previous call left on the shared polygon.
		switch (hitType) {
		case MyTools.TYPE_CENTER:
			hitPolygon.setOrigin(hW / 2, hH / 2);
			break;
		case MyTools.TYPE_TL:
			hitPolygon.setOrigin(0, 0);
			break;
		case MyTools.TYPE_LC:
			hitPolygon.setOrigin(0, hH / 2);
			break;
		case MyTools.TYPE_BC:
			hitPolygon.setOrigin(hW / 2, hH);
			break;
		case MyTools.TYPE_RC:
			hitPolygon.setOrigin(hW, hH / 2);
			break;
		case MyTools.TYPE_BR:
			hitPolygon.setOrigin(hW, hH);
			break;
		case MyTools.TYPE_TR:
			hitPolygon.setOrigin(hW, 0);
			break;
		case MyTools.TYPE_BL:
			hitPolygon.setOrigin(0, hH);
			break;
		case MyTools.TYPE_TC:
			hitPolygon.setOrigin(hW / 2, 0);
			break;
		}

		// Rotation is in degrees about the chosen origin; TYPE_CENTER with 90 turns a 10 by 4 box
		// into a 4 by 10 box around the same centre.
		hitPolygon.setRotation(rotation);

		float[] vertices2 = targetPolygonVertices; // 多边形坐标数组
		vertices2[0] = 0;
		vertices2[1] = 0;
		vertices2[2] = targetW + vertices2[0];
		vertices2[3] = 0 + 0;
		vertices2[4] = targetW + vertices2[0];
		vertices2[5] = targetH + 0;
		vertices2[6] = 0;
		vertices2[7] = targetH + 0;

		targetPolygon.setVertices(vertices2);
		targetPolygon.setPosition(hX, hY);

		if (Intersector.overlapConvexPolygons(hitPolygon, targetPolygon)) {
			hitShapeSprite.setColor(Color.RED);
			return true;
		} else {
			hitShapeSprite.setColor(Color.WHITE);
			return false;
		}
	}

	/**
	 * 三角形碰撞检测
	 */
	public static boolean isHitTriangle(float x, float y, float r, boolean isLeft, float hX, float hY, float hW, float hH) {
		// The apex sits at x,y and a vertical base lies r away, to the right when isLeft is false
		// and to the left otherwise, reaching 3/4 r above and below; r=8 to the right gives
		// (0,0),(8,-6),(8,6).
		if (isLeft == false) {
			tianglFloat[0] = 0;
			tianglFloat[1] = 0;
			tianglFloat[2] = 0 + r;
			tianglFloat[3] = 0 - 3 / 4f * r;
			tianglFloat[4] = 0 + r;
			tianglFloat[5] = 0 + 3 / 4f * r;
		} else {
			tianglFloat[0] = 0;
			tianglFloat[1] = 0;
			tianglFloat[2] = 0 - r;
			tianglFloat[3] = 0 - 3 / 4f * r;
			tianglFloat[4] = 0 - r;
			tianglFloat[5] = 0 + 3 / 4f * r;
		}

		// This reuses hitPolygon, so the origin and rotation left by the rectangle overload are
		// reset before use.
		hitPolygon.setVertices(tianglFloat);
		hitPolygon.setPosition(x, y);
		hitPolygon.setOrigin(0, 0);
		hitPolygon.setRotation(0);

		return MyTools.isHitPolygons(hitPolygon, hX, hY, hW, hH);

	}

	/**
	 * 返回值要自己保存！
	 */
	public static Array<MyPoint> calculatePointsConic(MyPoint myPStart, MyPoint myPCon, MyPoint myPEnd) {
		Array<MyPoint> array = new Array<MyPoint>();
		float x = 0;
		float y = 0;
		// Evaluates (1-t)^2 P0 + 2t(1-t) P1 + t^2 P2 at each step; P0=(0,0), P1=(10,20), P2=(20,0)
		// at t=0.5 gives (10,10).
		for (float i = 0; i <= 1; i += MyPoint_ACCURACY) {
			x = (1 - i) * (1 - i) * myPStart.x + 2 * i * (1 - i) * myPCon.x + i * i * myPEnd.x;
			y = (1 - i) * (1 - i) * myPStart.y + 2 * i * (1 - i) * myPCon.y + i * i * myPEnd.y;
			// The int cast truncates toward zero, so 10.9 becomes 10 and -0.5 becomes 0.
			array.add(new MyPoint((int) x, (int) y));
		}
		return array;
	}

	/**
	 * 返回值要自己保存！
	 */
	public static Array<MyPoint> calculatePoints(MyPoint MyPStart, MyPoint MyPCon1, MyPoint MyPCon2, MyPoint MyPEnd) {
		Array<MyPoint> array = new Array<MyPoint>();
		float x = 0;
		float y = 0;
		// Cubic weights are (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3; P0=(0,0), P1=(0,30),
		// P2=(30,30), P3=(30,0) at t=0.5 gives (15, 22.5), stored as (15,22).
		for (float i = 0; i <= 1; i += MyPoint_ACCURACY) {
			x = (1 - i) * (1 - i) * (1 - i) * MyPStart.x + 3 * i * (1 - i) * (1 - i) * MyPCon1.x + 3 * i * i * (1 - i) * MyPCon2.x + i * i * i * MyPEnd.x;
			y = (1 - i) * (1 - i) * (1 - i) * MyPStart.y + 3 * i * (1 - i) * (1 - i) * MyPCon1.y + 3 * i * i * (1 - i) * MyPCon2.y + i * i * i * MyPEnd.y;
			array.add(new MyPoint((int) x, (int) y));
		}

		return array;
	}

	/**
	 * 原点位置
	 */
	public static final int TYPE_CENTER = 0;
	public static final int TYPE_TL = 1;
	public static final int TYPE_LC = 2;
	public static final int TYPE_BC = 3;
	public static final int TYPE_RC = 4;
	public static final int TYPE_BR = 5;
	public static final int TYPE_TR = 6;
	public static final int TYPE_BL = 7;
	public static final int TYPE_TC = 8;

}
