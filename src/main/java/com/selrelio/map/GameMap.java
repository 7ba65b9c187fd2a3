/*
 * Builds a level map from the tile data of GameMapTile, puts its background and scenery objects on
 * the stage, steers the camera, and answers movement queries from the per-tile codes in propData.
 * init loads tile data, appends the scenery to the static mapObjs list, then adds background,
 * tiles and objects to the stage, while initBase stops before the stage step. Tiles are stored row
 * by row with mapSize[0] columns, so index / mapSize[0] is the row and index % mapSize[0] the
 * column. The getDir methods turn a tile code (the TILE_ constants) and a current direction into a
 * next direction, using 0 left, 1 right, 2 up, 3 down and 4 as an extra result. AdjustSrceen eases
 * Tools.setOffX/Y and the stage camera toward a clamped target each frame.
 */
package com.selrelio.map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

import java.util.Vector;

/** 游戏地图 */
public class GameMap extends GameMapTile {

	/** 地图属性 */
	public static final byte TILE_0_从上到下 = 0;
	public static final byte TILE_1_从左到右 = 1;
	public static final byte TILE_2_从右到左 = 2;
	public static final byte TILE_3_从左到右_从上到下 = 3;
	public static final byte TILE_4_从左到右_从右到左 = 4;
	public static final byte TILE_5__从右到左_从上到下 = 5;
	public static final byte TILE_6 = 6;
	public static final byte TILE_7_直线移动 = 7;
	public static final byte TILE_8_出兵口_从上到下 = 8;
	public static final byte TILE_9_出兵口_从左到右 = 9;
	public static final byte TILE_10_出兵口_从右到左 = 10;
	public static final byte TILE_11_出兵口 = 11;
	public static final byte TILE_攻击位置 = 12;
	public static final byte TILE_障碍 = 13;
	public static final byte TILE_14_随机口 = 14;
	public static final byte TILE_15_随机口_从左到右 = 15;
	public static final byte TILE_16_随机口_从右到左 = 16;
	public static final byte TILE_17_随机口_从上到下 = 17;
	public static final byte TILE_沼泽气泡 = 18;//游戏中沼泽核心地脚下的气泡
	public static final byte TILE_召唤门 = 19;
	public static final byte TILE_生化试管 = 20;
	public static final byte TILE_全部通过 = -1;// 所有方向都可以通过

	/** 摄像机移动速度 */
	public static final int CAMERA_SPEED = 500;
	/** 截图区域坐标和LORD截图坐标1/2 */
	public static final int SCREEN_POS = 300;
	/** 截图区域移动范围 */
	public static final int SCREEN_MOVE = 40;

	/************************************************************************/

	/** 场景设置物品 */
	public static Array<GameMapObj> mapObjs = new Array<GameMapObj>();
	/** 截图位置 */
	private int tempX, tempY;
	/** 摄像机移动坐标 */
	private int cameraX;

	/**
	 * Signed step of the last camera move, reused for both the X and Y adjustments in
	 * AdjustSrceen; it only changes when a move happens.
	 */
	private float cameraSpeed;

	/**
	 * Only drawMapBg creates this, and only for ranks 84 to 89; for other ranks it is not assigned
	 * there.
	 */
	public ActorImage huanShaActorImage;

	/************************************************************************/

	@Override
	public float getWidth() {
		return mapWidth;
	}

	/**
	 * addMap must run last because addObjs places the entries that initObjs has just appended to
	 * mapObjs.
	 */
	public void init(int curmission) {
		initMapTile(curmission);
		initObjs();
		addMap();

	}

	/**
	 * Same loading as init without adding anything to the stage; a later addObjs call can place
	 * the objects.
	 */
	public void initBase(int curmission) {
		initMapTile(curmission);
		initObjs();

	}

	private void addMap() {
		drawMapBg();// 底部绘制背景
		addDrawTile0();
		addDrawTile1();// 顶部绘制小怪
		addObjs();
		drawPropNum();
	}

	/** 初始化地图物品 */
	public void initObjs() {
		// With no Obj data the method logs and returns, leaving mapObjs as it was.
		if (Obj == null) {
			System.err.println("initObjs null");
			return;
		}
		// Each Obj row supplies x, y and type in columns 1 to 3; column 0 is not read here.
		// Because mapObjs is static and only appended to, removeObjs must run before another map
		// is loaded, or the old objects stay in the list.
		for (int i = 0; i < Obj.length; i++) {
			mapObjs.add(new GameMapObj(Obj[i][1], Obj[i][2], Obj[i][3]));
		}
	}

	/** 清除地图物品 */
	public void removeObjs() {
		// Walks backwards so removeIndex does not shift entries still to be visited; each object
		// leaves the sprite layer before it leaves the list.
		for (int i = mapObjs.size - 1; i >= 0; i--) {
			GameMapObj obj = mapObjs.get(i);
			GameStage.removeActor(GameLayer.sprite, obj);
			mapObjs.removeIndex(i);
		}
		mapObjs.clear();
	}

	public void addObjs() {
		System.err.println(mapObjs.size);
		for (int i = mapObjs.size - 1; i >= 0; i--) {
			GameMapObj obj = mapObjs.get(i);
			// The object's y + getHeight(), cast to int, is passed as the layer index; e.g. y 200
			// with height 64 gives 264.
			GameStage.addActorByLayIndex(obj, (int) (obj.y + obj.getHeight()), GameLayer.sprite);
		}
	}

	/**
	 * 绘制级地图背景
	 */
	private void drawMapBg() {
		// Ranks come in blocks of six that share one background image index. Ranks 24 to 29 use
		// index 0, and rank 96 reuses image 80 of ranks 30 to 35. Ranks not listed here or in the
		// 1000 block add no background.
		switch (GameEngine.gameRank) {
		// 绘制草原
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			Tools.addImage(68, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制森林
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
			Tools.addImage(69, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制沼泽
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
			Tools.addImage(70, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制沙漠
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
			Tools.addImage(71, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制兵工厂
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
			Tools.addImage(0, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制小岛
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
			Tools.addImage(80, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制团岛
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
			Tools.addImage(81, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制怪兽西境
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
			Tools.addImage(82, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制鬼都
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
			Tools.addImage(83, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制基地
		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		case 59:
			Tools.addImage(67, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制丛林
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
			Tools.addImage(72, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘制印度
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
			Tools.addImage(73, 0, 0, 5, GameLayer.bottom);
			break;
		case 72:
		case 73:
		case 74:
		case 75:
		case 76:
		case 77:
			Tools.addImage(74, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘大都寨
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
			Tools.addImage(75, 0, 0, 5, GameLayer.bottom);
			break;
		// 绘大都寨
		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
			Tools.addImage(75, 0, 0, 5, GameLayer.bottom);	
			
			// This block also builds huanShaActorImage on the ui layer at alpha 0.9, queues alpha
			// steps to 0.8 and back to 0.9 (second argument 4 each), and starts them on the image
			// with -1 as the last argument.
			huanShaActorImage=new ActorImage(50, 0, 0, 0, GameLayer.ui);
			huanShaActorImage.setAlpha(0.9f);
			GameAction.clean();
			GameAction.alpha(0.8f, 4);
			GameAction.alpha(0.9f, 4);
			GameAction.startAction(huanShaActorImage, true, -1);
			break;
		// 月球地图
		case 90:
		case 91:
		case 92:
		case 93:
		case 94:
		case 95:
			Tools.addImage(76, 0, 0, 5, GameLayer.bottom);
			break;
		//绘制小岛
		case 96:
				Tools.addImage(80, 0, 0, 5, GameLayer.bottom);
			break;
		}

		// Ranks 1000 to 1003 match no case in the switch above, so this switch alone adds their
		// background; it reuses the images of the first four rank blocks.
		if (GameEngine.gameRank >= 1000) {
			switch (GameEngine.gameRank) {
			case 1000:
				Tools.addImage(68, 0, 0, 5, GameLayer.bottom);
				break;
			case 1001:
				Tools.addImage(69, 0, 0, 5, GameLayer.bottom);
				break;
			case 1002:
				Tools.addImage(70, 0, 0, 5, GameLayer.bottom);
				break;
			case 1003:
				Tools.addImage(71, 0, 0, 5, GameLayer.bottom);
				break;
			}
		}
	}

	/** 调整镜头 */
	public void AdjustSrceen(float x, float y, boolean isLeft) {
		/** 镜头X方向调整 */
		tempX = (short) Math.min(tempX = (short) (x - (isLeft ? CAMERA_SPEED
				: SCREEN_POS)), mapWidth - 800);
		// The target is x minus 500 when moving left or minus 300 otherwise, capped at mapWidth -
		// 800 and then floored at 0, so a map narrower than 800 pins it to 0. Example: x 1000, not
		// left, mapWidth 1200 gives min(700, 400) = 400.
		tempX = (short) Math.max(tempX, 0);

		// t is the largest step this frame, 500 units per second times the frame time; e.g. 0.016
		// s gives 8.
		float t = CAMERA_SPEED * Gdx.graphics.getDeltaTime();
		if (isLeft) {
			// Scrolls only toward the target on the facing side: moving left never scrolls right,
			// and the other way round. When the gap is smaller than t the step is the exact gap,
			// so the offset lands on the target; e.g. offset 395, target 400, t 8 gives a step of
			// 5.
			if (Tools.setOffX > tempX) {
				if (Tools.setOffX - t < tempX) {
					cameraSpeed = tempX - Tools.setOffX;
				} else {
					cameraSpeed = -t;
				}
				Tools.setOffX += cameraSpeed;
				// Tools.setOffX and the camera shift by the same amount so the two stay in step.
				GameStage.getCamera().translate(cameraSpeed, 0);
			}
		} else if (Tools.setOffX < tempX) {
			if (Tools.setOffX + t > tempX) {
				cameraSpeed = tempX - Tools.setOffX;
			} else {
				cameraSpeed = t;
			}
			Tools.setOffX += cameraSpeed;
			GameStage.getCamera().translate(cameraSpeed, 0);
		}

		/** 镜头Y方向调整 */
		tempY = (short) Math.min(tempY = (short) (y - 240), mapHight - 480);
		// The vertical target is y - 240 clamped to 0 .. mapHight - 480, and unlike X it is
		// followed in both directions.
		tempY = (short) Math.max(tempY, 0);
		if (Tools.setOffY > tempY) {
			if (Tools.setOffY - t < tempY) {
				cameraSpeed = tempY - Tools.setOffY;
			} else {
				cameraSpeed = -t;
			}
			Tools.setOffY += cameraSpeed;
			GameStage.getCamera().translate(0, cameraSpeed);
		}

		if (Tools.setOffY < tempY) {
			if (Tools.setOffY + t > tempY) {
				cameraSpeed = tempY - Tools.setOffY;
			} else {
				cameraSpeed = t;
			}
			Tools.setOffY += cameraSpeed;
			GameStage.getCamera().translate(0, cameraSpeed);
		}
	}

	/** 返回地图属性 */
	public byte[] getAreaProp(int mapIndex) {
		// Returns the codes of open neighbours in the order they are checked, or an empty array
		// when none qualify. Example with 10 columns: index 15 is row 1, column 5, so it tests 5,
		// 25, 16 and 14 and lists up, down, right, left in that order.
		Vector vector = new Vector();
		{
			// Direction codes are 0 left, 1 right, 2 up, 3 down. A neighbour is listed when its
			// propData is not -1. The top-row test runs first, so top corners follow it; a corner
			// skips the sides that lie off the map.
			if (mapIndex < mapSize[0]) { // 上
				if (mapIndex % mapSize[0] != 0 && propData[mapIndex - 1] != -1) vector.addElement((byte) 0);// 左
				if (mapIndex % mapSize[0] != mapSize[0] - 1 && propData[mapIndex + 1] != -1) vector.addElement((byte) 1);// 右
				if (propData[mapIndex + mapSize[0]] != -1) vector.addElement((byte) 3);// 下
				return vecToArray(vector);
			}

			else if (mapIndex % mapSize[0] == 0) { // 左
				if (propData[mapIndex - mapSize[0]] != -1) vector.addElement((byte) 2);// 上
				if (mapIndex + mapSize[0] < propData.length && propData[mapIndex + mapSize[0]] != -1) vector.addElement((byte) 3);// 下
				if (propData[mapIndex + 1] != -1) vector.addElement((byte) 1);// 右
				return vecToArray(vector);
			} else if (mapIndex % mapSize[0] == mapSize[0] - 1) { // 右
				if (propData[mapIndex - mapSize[0]] != -1) vector.addElement((byte) 2);// 上
				if (mapIndex + mapSize[0] < propData.length && propData[mapIndex + mapSize[0]] != -1) vector.addElement((byte) 3);// 下
				if (propData[mapIndex - 1] != -1) vector.addElement((byte) 0);// 左
				return vecToArray(vector);
			} else if (mapIndex > mapSize[0] * (mapSize[1] - 1)) { // 下
				if (propData[mapIndex - mapSize[0]] != -1) vector.addElement((byte) 2);// 上
				if (propData[mapIndex + 1] != -1) vector.addElement((byte) 1);// 右
				if (propData[mapIndex - 1] != -1) vector.addElement((byte) 0);// 左
				return vecToArray(vector);
			} else {
				if (propData[mapIndex - mapSize[0]] != -1) vector.addElement((byte) 2);// 上
				if (propData[mapIndex + mapSize[0]] != -1) vector.addElement((byte) 3);// 下
				if (propData[mapIndex + 1] != -1) vector.addElement((byte) 1);// 右
				if (propData[mapIndex - 1] != -1) vector.addElement((byte) 0);// 左
				return vecToArray(vector);
			}
		}
	}

	/**
	 * Two passes: the first counts matches to size the result, the second fills it; no match gives
	 * a zero-length array. Each entry is a tile's pixel centre; e.g. with 10 columns, tileWidth 40
	 * and tileHight 30, index 23 gives (3*40+20, 2*30+15) = (140, 75).
	 */
	public int[][] getPropXY(int data) {
		int c = 0;
		for (int i = 0; i < propData.length; i++) {
			if (propData[i] == data) {
				c++;
			}
		}
		int[][] temp = new int[c][2];
		for (int i = 0, index = 0; i < propData.length; i++) {
			if (propData[i] == data) {
				temp[index][0] = i % mapSize[0] * tileWidth + tileWidth / 2;
				temp[index][1] = i / mapSize[0] * tileHight + tileHight / 2;// 从ceng0图片保存时的获取偏移量应该是这样的
				index++;
			}
		}

		return temp;
	}

	/**
	 * Returns one direction: the first open neighbour in a fixed priority, with -1 giving 3 and 3
	 * as the last fallback. The edge blocks are not chained with else, so a tile whose block finds
	 * nothing falls through to the later blocks and finally to the down, right, left checks.
	 */
	public byte getPropDir(int mapIndex) {
		if (mapIndex == -1) return 3;
		if (mapIndex == 0) {
			if (propData[mapIndex + 1] != -1) { return 1; }
			if (propData[mapIndex + mapSize[0]] != -1) return 3;
		}
		if (mapIndex < mapSize[0]) { // 上
			if (propData[mapIndex - 1] != -1) return 0;// 左
			if (propData[mapIndex + 1] != -1) return 1;// 右
			if (propData[mapIndex + mapSize[0]] != -1) return 3;// 下
		}
		if (mapIndex % mapSize[0] == 0) { // 左
			if (propData[mapIndex - mapSize[0]] != -1) return 2;// 上
			if (propData[mapIndex + mapSize[0]] != -1) return 3;// 下
			if (propData[mapIndex + 1] != -1) return 1;// 右
		}
		if (mapIndex % mapSize[0] == mapSize[0] - 1) { // 右
			if (propData[mapIndex - mapSize[0]] != -1) return 2;// 上
			if (propData[mapIndex + mapSize[0]] != -1) return 3;// 下
			if (propData[mapIndex - 1] != -1) return 0;// 左
		}
		if (mapIndex > mapSize[0] * (mapSize[1] - 1)) { // 下
			if (propData[mapIndex - mapSize[0]] != -1) return 2;// 上
			if (propData[mapIndex + 1] != -1) return 1;// 右
			if (propData[mapIndex - 1] != -1) return 0;// 左
		}
		if (propData[mapIndex + mapSize[0]] != -1) return 3;// 下
		if (propData[mapIndex + 1] != -1) return 1;// 右
		if (propData[mapIndex - 1] != -1) return 0;// 左
		return 3;
	}

	/**
	 * Unboxes each element as Byte, so the vector must hold only Byte values; a null vector yields
	 * null.
	 */
	byte[] vecToArray(Vector vec) {
		if (vec == null) { return null; }
		byte[] temp = new byte[vec.size()];
		for (int i = 0; i < vec.size(); i++) {
			temp[i] = (Byte) vec.elementAt(i);
		}
		return temp;
	}

	/** 取得目标点的方向 */
	public int getDir(int i, int mapIndex, GameSprite actor) {
		if (mapIndex == -1) {
			getPropDir(mapIndex);
			return 3;
		}
		// Drawn once before the switch, so every call uses up a random draw even when the tile
		// ignores it.
		boolean is = GameRandom.isSuccess(50);
		switch (propData[mapIndex]) {
		case TILE_0_从上到下:
		case TILE_8_出兵口_从上到下:
		case TILE_17_随机口_从上到下:
		case TILE_召唤门:
			return 3;
		case TILE_1_从左到右:
		case TILE_9_出兵口_从左到右:
			return 1;
		case TILE_2_从右到左:
		case TILE_10_出兵口_从右到左:
		case TILE_16_随机口_从右到左:
			return 0;
		// Example: heading right (1) stays right when the draw succeeds, else turns down. Heading
		// left (0) turns down, and any other heading, e.g. 2, is returned as is.
		case TILE_3_从左到右_从上到下:
			if (i == 1) {
				if (is) {
					return 1;
				}
			} else {
				if (i != 0) {
					return i;
				}
			}

			return 3;
		case TILE_5__从右到左_从上到下:
			if (i == 0) {
				if (is) {
					return 0;
				}
			} else {
				if (i != 1) {
					return i;
				}
			}
			return 3;

		case TILE_14_随机口:// 随机
		case TILE_6:
			if (i == 0) {
				return (GameRandom.isSuccess(50) ? 0 : 3);
			}
			if (i == 1) {
				return (GameRandom.isSuccess(50) ? 1 : 3);
			}
			// Heading down: when the first draw succeeds, a second draw picks right or left,
			// otherwise it stays down. Headings other than 0, 1 and 3 give 4.
			if (i == 3) {
				if (GameRandom.isSuccess(50)) {
					if (GameRandom.isSuccess(50)) {
						return 1;
					}
					return 0;
				}
				return 3;
			}
			return 4;
		case TILE_15_随机口_从左到右:
			return 4;
		case TILE_生化试管:
			return 4;
		case TILE_11_出兵口:
			if (i == 0) {
				return (GameRandom.isSuccess(50) ? 0 : 3);
			}
			if (i == 1) {
				return (GameRandom.isSuccess(50) ? 1 : 3);
			}
			if (i == 3) {
				if (GameRandom.isSuccess(50)) {
					if (GameRandom.isSuccess(50)) {
						return 1;
					}
					return 0;
				}
				return 3;
			}
			return 4;
		// Reverses horizontal headings, turns up (2) into down, and gives 4 for down.
		case TILE_障碍:
			if (i == 0) {
				return 1;
			} else if (i == 1) {
				return 0;
			} else if (i == 2) { return 3; }
			return 4;
		// Side effect on actor: status 58 when isBingDong is set, else 10. This is the only case
		// that reads actor, so only here must it be non-null.
		case TILE_攻击位置:
			if (actor.isBingDong) {
				actor.setStatus(58);
			} else {
				actor.setStatus(10);
			}

			return 4;
		default:
			return i;
		}
	}

	/**
	 * Same idea, driven by the inherited field dir instead of a parameter. Unlike the
	 * three-argument form it keeps dir on TILE_7, sends TILE_15 right, never touches an actor, and
	 * returns dir for codes not listed, such as TILE_障碍, TILE_攻击位置 and TILE_召唤门.
	 */
	public byte getDir(int mapIndex) {
		boolean is = GameRandom.isSuccess(50);
		switch (propData[mapIndex]) {
		case TILE_7_直线移动:
			return (byte) dir;

		case TILE_0_从上到下:
		case TILE_8_出兵口_从上到下:
		case TILE_17_随机口_从上到下:
			return 3;
		case TILE_1_从左到右:
		case TILE_9_出兵口_从左到右:
		case TILE_15_随机口_从左到右:
			return 1;
		case TILE_2_从右到左:
		case TILE_10_出兵口_从右到左:
		case TILE_16_随机口_从右到左:
			return 0;
		case TILE_3_从左到右_从上到下:
			if (dir == 1) {
				if (is) {
					return 1;
				}
			} else {
				if (dir != 0) {
					return (byte) dir;
				}
			}

			return 3;
		case TILE_5__从右到左_从上到下:
			if (dir == 0) {
				if (is) {
					return 0;
				}
			} else {
				if (dir != 1) {
					return (byte) dir;
				}
			}
			return 3;

		case TILE_14_随机口:// 随机
		case TILE_6:
			if (dir == 0) {
				return (byte) (GameRandom.isSuccess(50) ? 0 : 3);
			}
			if (dir == 1) {
				return (byte) (GameRandom.isSuccess(50) ? 1 : 3);
			}
			if (dir == 3) {
				if (GameRandom.isSuccess(50)) {
					if (GameRandom.isSuccess(50)) { return 1; }
					return 0;

				}
				return 3;
			}

			return 4;

		case TILE_11_出兵口: {
			byte result = 0;
			// 13 is TILE_障碍. A left neighbour of -1 or 13 sends right (1). Otherwise an open right
			// neighbour keeps right when dir is 1 and gives 4 for other non-zero dir, and every
			// remaining case gives 0. Heading down (3) overrides all of this with 3.
			if (propData[mapIndex - 1] == -1 || propData[mapIndex - 1] == 13) {
				result = 1;
			} else if (propData[mapIndex + 1] != -1 && propData[mapIndex + 1] != 13 && dir != 0) {
				result = (byte) (dir == 1 ? 1 : 4);
			}

			if (dir == 3) {
				result = 3;
			}
			return result;
		}
		case TILE_生化试管:
			return 4;
		}

		return (byte) dir;
	}

	boolean getProp(int tmpI, int off) {
		return (propData[tmpI] == off);
	}

	/**
	 * True when there is no mapData, when the point maps to no tile (index -1), or when the tile
	 * code is -1; any other code gives false.
	 */
	public boolean canRun(float x, float y) {
		if (mapData == null) return true;
		int index = getMapIndex(x, y);
		if (index == -1) return true;
		if (propData[index] == -1) return true;
		return false;
	}

	/**
	 * Opposite sense to canRun(x, y): true only on a TILE_障碍 tile, and false off the map.
	 */
	public boolean canRunFor障碍(float x, float y) {
		if (mapData == null) return true;
		int index = getMapIndex(x, y);
		if (index == -1) return false;
		if (getProp(index,TILE_障碍))
			return true;
		return false;
	}

	/**
	 * Index form that matches canRunFor障碍 rather than canRun(x, y): true for TILE_障碍 or when there
	 * is no mapData.
	 */
	public boolean canRun(int index) {
		if (mapData == null) return true;

		if (getProp(index, TILE_障碍)) return true;
		return false;
	}

	/**
	 * True only when no mapData is loaded; canSlant_UP and canSlant_Down below always return
	 * false.
	 */
	public boolean canUp(float x, float y) {
		if (mapData == null) return true;
		return false;
	}

	public boolean canSlant_UP(float x, float y) {
		return false;
	}

	public boolean canSlant_Down(float x, float y) {
		return false;
	}

	
	private void drawMap(boolean flagIsTopImg) {
	}
	
	private void drawPropNum() {
	}
	
	
	
}
