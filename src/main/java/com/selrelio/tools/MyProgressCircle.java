/*
 * An Image that shows only a pie-shaped slice of its texture region, swept from the top centre as
 * a percentage grows. setPercentage casts a ray from the centre at the matching angle and finds
 * the image edge it crosses. It then stores a polygon of the centre, the top-centre point, the
 * corners passed so far and the crossing point. draw ends the stage batch, triangulates that
 * polygon and renders it through one static PolygonSpriteBatch shared by all instances, then
 * restarts the stage batch. setPosition maps coordinates from an 800x480 layout measured from the
 * top-left to screen pixels, and drawMe scales by the same ratios.
 */
package com.selrelio.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.ShortArray;
import com.norsatia.tools.Tools;

public class MyProgressCircle extends Image {

	/**
	 * Image edge crossed by the ray from the centre; NONE when none is crossed.
	 */
	public enum IntersectAt {
		NONE, TOP, BOTTOM, LEFT, RIGHT
	};

	/**
	 * texture is static and reassigned by every constructor, so each instance keeps its own region
	 * in region; polyBatch is static and shared by all instances.
	 */
	static TextureRegion texture;
	private final TextureRegion region;
	/**
	 * Polygon in local coordinates as x,y pairs; null makes draw skip the actor.
	 */
	float polygonVertices[];
	private static PolygonSpriteBatch polyBatch;
	/**
	 * Local-space reference points, computed once in the constructor from the size at that time.
	 */
	Vector2 center;
	Vector2 centerTop;
	Vector2 leftTop;
	Vector2 leftBottom;
	Vector2 rightBottom;
	Vector2 rightTop;
	Vector2 progressPoint;
	/**
	 * Written by IntersectPoint and read straight after it in setPercentage.
	 */
	IntersectAt intersectAt;

	public MyProgressCircle(int data) {
		// The region is assigned inside the super argument because super must be the first
		// statement.
		super(texture = Tools.loadMyAtlsRegion(data));
		this.region = texture;
		// The shared batch is created on first construction only.
		if (polyBatch == null) {
			polyBatch = new PolygonSpriteBatch();
		}
		this.center = new Vector2(this.getWidth() / 2, this.getHeight() / 2);
		this.centerTop = new Vector2(this.getWidth() / 2, this.getHeight());
		this.leftTop = new Vector2(0, this.getHeight());
		this.leftBottom = new Vector2(0, 0);
		this.rightBottom = new Vector2(this.getWidth(), 0);
		this.rightTop = new Vector2(this.getWidth(), this.getHeight());
		this.progressPoint = new Vector2(this.getWidth() / 2,
				this.getHeight() / 2);
		this.setPercentage(0);
	}

	/**
	 * Tests the segment from the centre to otherPoint against top, bottom, left and right in that
	 * order, so at a corner the earlier edge wins; the crossing point is returned.
	 */
	private Vector2 IntersectPoint(Vector2 otherPoint) {
		Vector2 result = new Vector2();
		// 判断哪几个点相交
		if (Intersector.intersectSegments(leftTop, rightTop, this.center,
				otherPoint, result)) {
			intersectAt = IntersectAt.TOP;
		} else if (Intersector.intersectSegments(leftBottom, rightBottom,
				this.center, otherPoint, result)) {
			intersectAt = IntersectAt.BOTTOM;
		} else if (Intersector.intersectSegments(leftTop, leftBottom,
				this.center, otherPoint, result)) {
			intersectAt = IntersectAt.LEFT;
		} else if (Intersector.intersectSegments(rightTop, rightBottom,
				this.center, otherPoint, result)) {
			intersectAt = IntersectAt.RIGHT;
		} else {
			intersectAt = IntersectAt.NONE;
			return null;
		}

		return result;
	}

	public void setPercentage(float newValue) {
		// Starts at 90 degrees so 0 percent points straight up and rising values turn
		// counterclockwise; 25 gives 180 degrees, pointing left, and 50 points down.
		float angle = convertToRadians(90)
				+ convertToRadians((float) (360 * newValue / 100));

		// A ray as long as the longer side reaches at least the boundary from the centre, since
		// the half-diagonal never exceeds it.
		float imageRadius = this.getWidth() > this.getHeight() ? this.getWidth()
				: this.getHeight();

		float x = this.center.x + (float) (Math.cos(angle) * imageRadius);
		float y = this.center.y + (float) (Math.sin(angle) * imageRadius);

		// Check intersecion start
		Vector2 tempProgressPoint = new Vector2(x, y);

		Vector2 point = IntersectPoint(tempProgressPoint);

		if (intersectAt == IntersectAt.TOP) {
			// then the intersection point is used in the polygondefinition
			if (point.x >= this.getWidth() / 2) {
				this.polygonVertices = new float[] { center.x, center.y,
						centerTop.x, centerTop.y, leftTop.x, leftTop.y,
						leftBottom.x, leftBottom.y, rightBottom.x,
						rightBottom.y, rightTop.x, rightTop.y, point.x, point.y, };
			} else {
				this.polygonVertices = new float[] { center.x, center.y,
						centerTop.x, centerTop.y, point.x, point.y, };
			}
			return;
		}
		if (intersectAt == IntersectAt.BOTTOM) {
			// then the intersection point is used in the polygondefinition
			this.polygonVertices = new float[] { center.x, center.y,
					centerTop.x, centerTop.y, leftTop.x, leftTop.y, leftBottom.x,
					leftBottom.y, point.x, point.y, };

			return;

		}
		// E.g. 25 percent crosses the left edge at mid height, giving centre, top centre, top-left
		// corner and that point.
		if (intersectAt == IntersectAt.LEFT) {
			// then the intersection point is used in the polygondefinition
			this.polygonVertices = new float[] { center.x, center.y,
					centerTop.x, centerTop.y, leftTop.x, leftTop.y, point.x,
					point.y, };

			return;

		}
		if (intersectAt == IntersectAt.RIGHT) {
			// then the intersection point is used in the polygondefinition
			this.polygonVertices = new float[] { center.x, center.y,
					centerTop.x, centerTop.y, leftTop.x, leftTop.y, leftBottom.x,
					leftBottom.y, rightBottom.x, rightBottom.y, point.x,
					point.y, };
			return;

		}
		// With no edge crossed nothing is drawn.
		this.polygonVertices = null;

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (this.polygonVertices == null) {
			return;
		}
		// Ending the stage batch flushes its pending sprites first, so they stay beneath the
		// polygon.
		batch.end();

		/**
		 * drawMe();的作用是在画布上画画，由于用了batch.end()；所以画布上的原
		 * 图标中的，其他图标不会被显示，变成透明的画布了。
		 * 所以这里要重新把画布，画回去，所以执行batch.begin()
		 */
		drawMe();
		batch.begin();
	}

	private void drawMe() {

		// Triangulation is rebuilt every frame from the current vertices.
		EarClippingTriangulator triang = new EarClippingTriangulator();

		// returns the index array on how the triangles are created from the
		// vertices elements :)
		ShortArray triangleIndices = triang.computeTriangles(polygonVertices);

		// defining the PolygonRegion
		PolygonRegion polyReg = new PolygonRegion(region, polygonVertices,
				triangleIndices.toArray());

		// Define a PolygonSprite to apply the PolygonRegion
		PolygonSprite poly = new PolygonSprite(polyReg);

		// Copies the actor's transform and tint onto the sprite.
		poly.setOrigin(this.getOriginX(), this.getOriginY());

		poly.setPosition(this.getX(), this.getY());

		poly.setRotation(this.getRotation());

		poly.setColor(this.getColor());

		// polyBatch draws in screen pixels, so the sprite is scaled by the same screen-to-800x480
		// ratios that setPosition uses.
		poly.setScale(Gdx.graphics.getWidth() / 800f, Gdx.graphics.getHeight()
				/ 480f);

		polyBatch.begin();

		poly.draw(polyBatch);

		polyBatch.end();

	}

	@Override
	public void setPosition(float x, float y) {
		/*
		 * 坐标系统是从左下角开始，这里要换算出像素位置
		 */
		this.setX(x * (Gdx.graphics.getWidth() / 800f));
		// y counts down from the top; on a 1600x960 screen y 0 gives 960 - height*2, placing the
		// scaled image's top edge at the screen top.
		this.setY(Gdx.graphics.getHeight()
				- (this.getHeight()) * (Gdx.graphics.getHeight() / 480f)
				- (y * (Gdx.graphics.getHeight() / 480f)));
	}

	/**
	 * Degrees to radians.
	 */
	private float convertToRadians(float angle) {
		return (float) (Math.PI / 180) * angle;
	}
}
