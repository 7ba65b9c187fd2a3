package com.norsatia.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

/**
 * 用颜色画的形状：矩形（遮罩、点击区域）或多边形（碰撞框调试）。
 * Instances are made in static initialisers, so the ShapeRenderer is made at the first draw.
 */
public class ActorShapeSprite extends GameInterface {

	private static ShapeRenderer shapeRenderer;
	private boolean isFill;
	/** 多边形的顶点（舞台坐标），为 null 时画矩形 */
	private float[] vertices;

	/**
	 * 矩形，同时是角色的位置和大小（点击区域）。
	 */
	public void createRectangle(boolean isFill, float x, float y, int w, int h) {
		this.isFill = isFill;
		vertices = null;
		setBounds(x, y, w, h);
	}

	/**
	 * 多边形 {x0, y0, x1, y1, ...}，直接用这个数组，数组改了形状也跟着改。
	 */
	public void createMyRect(boolean isFill, float[] vertices) {
		this.isFill = isFill;
		this.vertices = vertices;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.end();
		if (shapeRenderer == null) {
			shapeRenderer = new ShapeRenderer();
		}
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
		shapeRenderer.begin(isFill ? ShapeType.Filled : ShapeType.Line);
		Color c = getColor();
		shapeRenderer.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		if (vertices == null) {
			shapeRenderer.rect(getX(), getY(), getWidth(), getHeight());
		} else if (isFill) {
			// A filled polygon is drawn as a fan of triangles from its first vertex.
			for (int i = 2; i + 3 < vertices.length; i += 2) {
				shapeRenderer.triangle(vertices[0], vertices[1], vertices[i], vertices[i + 1],
						vertices[i + 2], vertices[i + 3]);
			}
		} else {
			shapeRenderer.polygon(vertices);
		}
		shapeRenderer.end();
		batch.begin();
	}
}
