package com.norsatia.Actors;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.tools.Tools;

/**
 * 游戏对象的基类：精灵、特效、炮台、数字等共用的状态和帮助方法。
 * The stage is y-down: (getX(), getY()) is the top-left corner and y grows downwards.
 */
public class GameInterface extends Actor {

	/**
	 * ActorNum 的数字图片表，每行 {字宽, 字高, 间距, 第一张图片序号}。
	 * A set is 11 images from the first: digits 0 to 9, then the separator (slot 10). Sets whose
	 * names stop at 9 take the image after them as separator.
	 */
	public static final int[][] numImage = {
		/* 0 num00 */ { 16, 20, 0, 773 },
		/* 1 rankNum00 */ { 18, 24, 0, 1103 },
		/* 2 jinbi00 */ { 14, 18, 0, 762 },
		/* 3 combo00 */ { 28, 36, 0, 932 },
		/* 4 chengjiushuzi0 */ { 14, 18, 0, 729 },
		/* 5 wnum0 */ { 14, 18, 0, 784 },
		/* 6 guanqishuzi00 */ { 12, 16, 0, 955 },
		/* 7 hp00 */ { 10, 14, 0, 751 },
		/* 8 Czhuanpanshuzi0 */ { 20, 26, 0, 181 },
		/* 9 Hzhuanpanshuzi0 */ { 16, 20, 0, 191 },
		/* 10 jinbishuzi0 */ { 14, 18, 0, 909 },
		/* 11 daoshushuzi00 */ { 14, 18, 0, 739 },
		/* 12 paihangbangshuzi0 */ { 14, 18, 0, 1058 },
		/* 13 Hchengjiushuzi0 */ { 12, 16, 0, 718 },
		/* 14 Zpaihangbangshuzi0 */ { 14, 18, 0, 1014 },
		/* 15 baojidaoshu0 */ { 12, 16, 0, 920 },
		/* 16 paihangbangshuzi0 */ { 14, 18, 0, 1058 } };

	/** 种类，序号（动画计数），当前帧，当前状态，方向，编号 */
	public int type, index, curIndex, curStatus, dir, id;
	public int hp, hp_max, attack, defend;
	/** 逻辑宽高（碰撞、居中用） */
	public int w, h;
	public int imgIndex;
	public float speedX, speedY;
	/** 角度 */
	public float rotaAngle;
	public boolean isLeft, isRepeat;
	/** 状态表，每行 {状态, 下一状态, ...} */
	public short[][] motion;
	/** 碰撞多边形，坐标相对于角色位置 */
	public Polygon polygon;

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * 切换状态，动画从头开始；已是这个状态时不重来（同 MySpine）。
	 */
	public void setStatus(int status) {
		if (curStatus != status) {
			curStatus = status;
			index = 0;
		}
	}

	public void setCenterPosition(float x, float y) {
		setPosition(x - getWidth() / 2, y - getHeight() / 2);
	}

	public float getCenterX() {
		return getX() + getWidth() / 2;
	}

	public float getCenterY() {
		return getY() + getHeight() / 2;
	}

	/**
	 * 改变在所在舞台层里的排序序号，序号大的画在上面。
	 * Does nothing while the actor is not a child of a stage layer.
	 */
	public void setLayer(int zIndex) {
		for (GameLayer layer : GameLayer.values()) {
			if (getParent() == GameStage.getLayer(layer)) {
				GameStage.addActorByLayIndex(this, zIndex, layer);
				return;
			}
		}
	}

	/**
	 * @param rect {x, y, w, h}，相对于角色位置
	 */
	public void initHitPolygon(int[] rect) {
		initHitPolygon(rect[0], rect[1], rect[2], rect[3]);
	}

	public void initHitPolygon(int[] rect, int offX, int offY) {
		initHitPolygon(rect[0] + offX, rect[1] + offY, rect[2], rect[3]);
	}

	public void initHitPolygon(int x, int y, int w, int h) {
		polygon = new Polygon(new float[] { x, y, x + w, y, x + w, y + h, x, y + h });
	}

	/**
	 * 把角色的位置、旋转、缩放和原点同步到碰撞多边形。
	 */
	public void updateHitPolygon() {
		polygon.setPosition(getX(), getY());
		polygon.setOrigin(getOriginX(), getOriginY());
		polygon.setRotation(getRotation());
		polygon.setScale(getScaleX(), getScaleY());
	}

	/**
	 * 按锚点（Tools 的锚点常量）算出左上角的 x。
	 */
	static float getAnchorX(float x, float w, int anchor) {
		switch (anchor) {
		case Tools.HCENTER_VCENTER:
		case Tools.HCENTER_BOTTOM:
		case Tools.HCENTER_TOP:
			return x - w / 2;
		case Tools.TOP_RIGHT:
		case Tools.BOTTOM_RIGHT:
		case Tools.VCENTER_RIGHT:
			return x - w;
		default:
			return x;
		}
	}

	/**
	 * 按锚点算出左上角的 y（y 向下）。
	 */
	static float getAnchorY(float y, float h, int anchor) {
		switch (anchor) {
		case Tools.HCENTER_VCENTER:
		case Tools.VCENTER_LEFT:
		case Tools.VCENTER_RIGHT:
			return y - h / 2;
		case Tools.BOTTOM_LEFT:
		case Tools.HCENTER_BOTTOM:
		case Tools.BOTTOM_RIGHT:
			return y - h;
		default:
			return y;
		}
	}
}
