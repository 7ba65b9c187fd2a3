/*
 * Loads a binary tile map from dataMap into static size fields and instance arrays, then turns map
 * coordinates into cell indexes and cell values into a tile id, a quarter-turn rotation and a
 * layer for drawing with a libGDX Batch. loadMap reads the file in a fixed order: the header, a
 * table of image groups, a property layer, two tile layers and, when isObj is 1, an obstacle list.
 * It fills mapSize, tileWidth/tileHight, mapData, firstId/firstId_2 and imgIndex_layer0/1. The
 * lookups and setTile read that shared state, so loadMap must run before them. A tile value above
 * 999 carries a rotation code in its thousands digit, and getIndex decodes it.
 */
package com.selrelio.map;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.GameInterface;
import com.norsatia.tools.GameDataInputStream;
import com.norsatia.tools.Tools;

import java.io.DataInputStream;
import java.lang.reflect.Array;
import java.util.Vector;

public class GameMapTile extends GameInterface implements GameConstant {
	// .map文件信息

	public static int width; // 地圖寬度
	public static int height; // 地圖高度
	public static int tilewidth; // 切割寬度
	public static int tileheight; // 切割高度；
	public static int mapWidth;
	public static int mapHeight;
	public static int mapHight;
	/**
	 * Set to 1 when the file has an obstacle block after the two tile layers; loadMap reads that
	 * block only in that case.
	 */
	public static short isObj; // 判斷有沒有障礙物
	public final int LAYER_MAX = 2; // 总层数
	public final int LAYER_0 = 0;
	public final int LAYER_1 = 1;
	public final static int StartX = 0;
	public final static int StartY = 0;
	public final static int HeightNum = 12;
	public final static int WidthNum = 15;

	public short[][] Obj; // 障碍物数据
	public short[] propData; // 地图属性数据
	public short[][] mapData; // 地图数据
	public byte[][] mapData_rota; // 地图数据

	public int[] mapGroupIndex;
	public int imgIndex_layer0;
	public int imgIndex_layer1;

	protected boolean isDrawTile0; //是否绘制地图0层
	protected boolean isDrawTile1; //是否绘制地图1层

	/**
	 * The default of 60 is replaced by a byte read from the file, but setTile always draws each
	 * cell at 60 by 60 whatever these hold.
	 */
	public short tileWidth = 60; // 切割宽度
	public short tileHight = 60; // 切割高度

	byte[][] mapTest;

	/**
	 * Holds cell counts, not pixels: [0] is columns and [1] is rows. Every row-major index in this
	 * class is row * mapSize[0] + column.
	 */
	public int[] mapSize = new int[2]; // 地图的格数（例如：100*10格地图，mapSize[]={100,10}）
	String mapName;
	int mapLayer;

	short[][] mapThings;

	/**
	 * Start id of the image group the layer-0 tiles use; setTile subtracts it so the group's first
	 * tile becomes 0 in its sheet.
	 */
	int firstId;
	int firstId_2;
	
	/**
	 * Tiles per row in the layer-0 sheet. setTile divides by it, so it must be set to a positive
	 * count before setTile runs.
	 */
	int line_imgLayer0;
	int line_imgLayer1;

	boolean test = true;

	public void initMapTile(int mapIndex) {
		loadMap(mapIndex, true);
	}

	protected void addDrawTile0(){
		isDrawTile0 = true;
	}

	protected void addDrawTile1(){
		isDrawTile1 = true;
	}

	/**
	 * Every read depends on the previous ones, so a change to the file layout must keep this exact
	 * order. The first 10 bytes are skipped.
	 */
	public void loadMap(int mapIndex, boolean ishaveZhuangshi) {
		try {
			Obj = null;
			mapData = null;
			String name = "dataMap/" + DATAMAP_NAME[mapIndex];
			DataInputStream dis = new DataInputStream(GameDataInputStream
					.loadFile(name));
			// ---------------------读取工具
			dis.skip(8 + 2);
			isObj = dis.readShort(); // 判斷有沒有障礙物
			System.out.println("isObj:" + isObj);
			mapHight = dis.readShort(); // 地圖格數
			mapWidth = dis.readShort(); // 地圖格數
			tileHight = (short) dis.readByte(); // 切割高度
			tileWidth = (short) dis.readByte(); // 切割宽度
			mapSize[0] = mapWidth;
			mapSize[1] = mapHight;
			// mapHight and mapWidth change from cells to pixels only after mapSize has kept the
			// cell counts; 20 cells of 60 gives 1200.
			mapHight *= tileHight;
			mapWidth *= tileWidth;
			// ---------------------获取地图图片信息
			int imageNum = dis.readShort(); // 組圖數量
			// Each group has four length-prefixed UTF-8 strings. [0] must parse as an int start id
			// and [1] is matched against image names.
			String[][] imageStr = new String[imageNum][4];
			for (int i = 0; i < imageStr.length; i++) { // 獲取图片组信息
				byte[] strBuf = new byte[dis.readShort()];
				dis.readFully(strBuf);
				imageStr[i][0] = new String(strBuf, "utf-8");
				byte[] strBuf1 = new byte[dis.readShort()];
				dis.readFully(strBuf1);
				imageStr[i][1] = new String(strBuf1, "utf-8");
				byte[] strBuf2 = new byte[dis.readShort()];
				dis.readFully(strBuf2);
				imageStr[i][2] = new String(strBuf2, "utf-8");
				byte[] strBuf3 = new byte[dis.readShort()];
				dis.readFully(strBuf3);
				imageStr[i][3] = new String(strBuf3, "utf-8");
			}

			int mapLen = mapSize[0] * mapSize[1];
			mapData = new short[2][mapLen];
			int firstID;
			// ---------------------获取地图属性信息
			propData = new short[mapLen]; // 地图长宽格数相乘
			// Property values above 0 are rebased on the property group's start id, so with a
			// start of 500 the value 503 becomes 3. Zero and negative values become -1, meaning
			// empty.
			firstID = getPropFirstId(imageStr);

			for (int i = 0; i < propData.length; i++) {
				propData[i] = (short) dis.readShort();
				if (propData[i] > 0)
					propData[i] -= firstID;
				else
					propData[i] = -1;
			}
			// ---------------------获取地图1
			for (int i = 0; i < mapData[0].length; i++) {
				mapData[0][i] = (short) dis.readShort();
				// Empty cells become -1, which setTile skips and inMapData returns.
				if (mapData[0][i] <= 0)
					mapData[0][i] = -1;

				/** 当前层使用的图片 */
				if (mapData[0][i] >= 0 && mapData[0][i] < 1000 ) {
					for (int j = 0; j < imageStr.length; j++) {
						if (j == imageStr.length - 1) {
							if (mapData[0][i] >= Integer
									.parseInt(imageStr[j][0])) {
								firstId = Integer.parseInt(imageStr[j][0]);
								imgIndex_layer0 = imageIndex(imageStr[j][1]);
							}
						} else {
							if (mapData[0][i] >= Integer
									.parseInt(imageStr[j][0])
									&& mapData[0][i] < Integer
											.parseInt(imageStr[j + 1][0])) {
								firstId = Integer.parseInt(imageStr[j][0]);
								imgIndex_layer0 = imageIndex(imageStr[j][1]);
							}
						}
					}
				}
			}
			System.out.println("mapData[1].length:" + mapData[1].length);
			for (int i = 0; i < mapData[1].length; i++) {
				mapData[1][i] = (short) dis.readShort();
				if (mapData[1][i] <= 0)
					mapData[1][i] = -1;
				if (mapData[1][i] >= 0&&mapData[1][i]<1000 ) {

					System.out.println("imageStr:"+imageStr);
					for (int j = 0; j < imageStr.length; j++) {
						if (j == imageStr.length - 1) {
							if (mapData[1][i] >= Integer.parseInt(imageStr[j][0])) {
								firstId_2 = Integer.parseInt(imageStr[j][0]);
								System.out.println("imageStr[j][1]22222:"+imageStr[j][1]);
								imgIndex_layer1 = imageIndex(imageStr[j][1]);
							}
						} else {
							if (mapData[1][i] >= Integer.parseInt(imageStr[j][0])&&
									mapData[1][i] < Integer.parseInt(imageStr[j+1][0])) {
								firstId_2 = Integer.parseInt(imageStr[j][0]);
								imgIndex_layer1 = imageIndex(imageStr[j][1]);
								System.out.println("imageStr[j][1]11111:"+imageStr[j][1]);
							}
						}
					}
				}
			}
			
			System.out.println("firstId_2:" + firstId_2);
			System.out.println("imgIndex_layer1:" + imgIndex_layer1);
			
			// Grid size, tile size, a count and then records of four shorts. The fourth short
			// becomes an index into imageNameStr through ImageIndex, or -1 if no name matches.
			if (isObj == 1) {
				width = dis.readShort();
				height = dis.readShort();
				tilewidth = dis.readShort();
				tileheight = dis.readShort();
				mapHeight = width * tilewidth;
				mapWidth = height * tileheight;
				System.out.println("mapWidth:" + mapWidth + "    mapHeight"
						+ mapHeight);
				int len = dis.readShort();
				short[][] Obj_copy = new short[len][4];
				for (int i = 0; i < len; i++) {
					// If one record fails, the error is printed and the loop goes on, so that row
					// can stay partly zero.
					try {
						Obj_copy[i][0] = (short) dis.readShort();
						Obj_copy[i][1] = (short) dis.readShort();
						Obj_copy[i][2] = (short) dis.readShort();
						Obj_copy[i][3] = (short) dis.readShort();
						Obj_copy[i][3] = ImageIndex(Obj_copy[i][3]);
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}
				// Obj is only published after the loop, so it stays null when isObj is not 1 or
				// when an earlier read throws.
				Obj = Obj_copy;
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("load map error");
		}

	}


	/**
	 * Reads a file whose body after the 10-byte header is only an obstacle block. Unlike loadMap
	 * it keeps the fourth short raw. It also clears mapData, so the tile lookups need loadMap
	 * again.
	 */
	public void loadMapObj(int mapIndex) {
		try {
			Obj = null;
			mapData = null;
			String name = "dataMap/" + DATAMAP_NAME[mapIndex];
			System.err.println("name:" + name);
			DataInputStream dis = new DataInputStream(GameDataInputStream
					.loadFile(name));
			dis.skip(8 + 2);
			width = dis.readShort();
			height = dis.readShort();
			tilewidth = dis.readShort();
			tileheight = dis.readShort();
			System.out.println("width:" + width + ",height:" + height);
			System.out.println("tilewidth" + tilewidth + ",tileheight:"
					+ tileheight);
			int len = dis.readShort();
			System.out.println("len:" + len);
			short[][] Obj_copy = new short[len][4];
			for (int i = 0; i < len; i++) {
				try {
					Obj_copy[i][0] = (short) dis.readShort();
					Obj_copy[i][1] = (short) dis.readShort();
					Obj_copy[i][2] = (short) dis.readShort();
					Obj_copy[i][3] = (short) dis.readShort();

				}

				catch (Exception e) {
					e.printStackTrace();
				}
			}
			Obj = Obj_copy;

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("load map error");
		}

	}

	public short[][] getObj() {
		return Obj;
	}

	/**
	 * Compares each name without its last four characters and returns the first match, or -1. A
	 * name shorter than four characters would make substring throw.
	 */
	public static short imageIndex(String str) { // 通过string 到imageNameStr中得到index
		for (short i = 0; i < imageNameStr.length; i++) {

			if (imageNameStr[i].substring(0, imageNameStr[i].length() - 4)
					.equals(str))
				return i;
		}
		return -1;
	}
	/** 通过地图障碍物编号获得图片短编号 */
	public static short ImageIndex(short Img) {
		// The obstacle number becomes a name key, so 12 gives "s12", matched against the same
		// shortened names.
		String str="s"+Img;
		for (short i = 0; i < imageNameStr.length; i++) {
			if (imageNameStr[i].substring(0, imageNameStr[i].length() - 4)
					.equals(str)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns the start id of the last group whose name contains "shuxingkuai", or 0 if none does,
	 * in which case loadMap leaves property values unshifted.
	 */
	int getPropFirstId(String[][] str) {// 获取地图属性数据编号
		int firstId = 0;
		for (int i = 0; i < str.length; i++) {
			if (str[i][1].indexOf("shuxingkuai") != -1) {
				firstId = Integer.parseInt(str[i][0]);
			}
		}
		return firstId;
	}

	/**
	 * index only supplies a count. The ids come from decoding mapData[0], so index must be no
	 * longer than that layer. maxId ends as the last decoded id that is not zero, and -1 counts.
	 * The result is the start of the highest-starting group at or below maxId, plus the position
	 * of that group's full, untrimmed name in imageNameStr, or 0 if there is none.
	 */
	int[] getMapFirstId(String[][] str, short[] index) { // 获取地图数据编号
		int num = index.length;
		int strLen = str.length;
		int[] startId = new int[strLen];
		int[] mapId = new int[num];
		for (int i = 0; i < index.length; i++) {
			mapId[i] = (short) getIndex(0, i)[0];
		}
		for (int i = 0; i < strLen; i++) {
			startId[i] = Integer.parseInt(str[i][0]);
		}

		int maxId = 0;
		for (int i = 0; i < index.length; i++) {
			if (mapId[i] != 0)
				maxId = mapId[i];
		}
		int imageOrder = 0;
		int fillId = 0;
		for (int i = 0; i < strLen; i++) {
			if (maxId >= startId[i]) {
				imageOrder = startId[i];
				for (int j = 0; j < imageNameStr.length; j++) {
					if (str[i][1].equals(imageNameStr[j]))
						fillId = j;
				}
			}
		}
		return new int[] { imageOrder, fillId };
	}

	/**
	 * Linear search that returns the first position of mapId in mapGroupIndex, or -1.
	 * mapGroupIndex must not be null.
	 */
	int getMapIndex(int mapId) {
		int flag = -1;
		for (int i = 0; i < mapGroupIndex.length; i++) {
			if (mapGroupIndex[i] == mapId) {
				flag = i;
				break;
			}

		}
		return flag;
	}
	/**
	 * 绘制地图资源
	 * @param layer       地图层
	 * @param batch       绘制用的batch
	 * @param parentAlpha 父级透明度
	 * @param X           未使用，绘制始终从StartX开始
	 * @param Y           未使用，绘制始终从StartY开始
	 */
	private void setTile(int layer,Batch batch, float parentAlpha,int X, int Y) {
		//地图图片组的数量
		int imgLine = 0;
		// Cell i is drawn at column i % mapSize[0] and row i / mapSize[0]. With 15 columns and
		// 60-pixel tiles, i = 32 lands at (120, 120) plus the actor position.
		if(layer == 0){
			imgLine = line_imgLayer0;
		}else {
			imgLine = line_imgLayer1;
		}

		int[] clip = new int[10];//不能被显示的图片
		for (int j = 0; j < clip.length; j++) {
			clip[j] = 1103 + j;
		}

		int num =  mapData[layer].length; //获取该层地图的长度

		/** 获得该层地图的图片 */
		TextureAtlas.AtlasRegion region = Tools.loadMyAtlsRegion(layer == 0 ?
				imgIndex_layer0:imgIndex_layer1);

		// One sheet region per layer, chosen in loadMap, serves every cell of that layer.
		for (int i = 0; i < num; i++) { //遍历该层地图的数据
			/** 获得该块的屏幕坐标 */
			int  drawX = i % mapSize[0] * tileWidth + StartX;
			int  drawY = i / mapSize[0] * tileHight + StartY;

			/** 该层地图图片编号不为-1 */
			if (mapData[layer][i] != -1) {
				int[] index = getIndex(layer, i); // 该層純圖的Index

				// Row-major position inside the sheet. With clipIndex 7 and 5 tiles per row, the
				// source is column 2, row 1, so the pixel origin is (120, 60).
				int clipIndex = index[0] - (layer == 0 ? firstId : firstId_2);

				/** 绘制,利用region */
				int indexX = (clipIndex) % imgLine;
				int indexY = (clipIndex) / imgLine;

				//绘制地图块
				Color color = getColor();
				// Multiplies the actor's tint alpha by the parent's alpha, so a fading parent
				// fades the tiles too.
				batch.setColor(color.r,color.g,color.b,color.a*parentAlpha);
				Texture texture = region.getTexture();
				// The final flags flip the source vertically. The decoded quarter turns add
				// index[1] * 90 degrees to the actor's rotation.
				batch.draw(
						texture,							//纹理
						drawX + this.getX(),				//绘制左下角 x
						this.getY() + drawY ,				//绘制左下角 y
						this.getOriginX(),					//旋转中心x
						this.getOriginY(),					//旋转中心y
						60.0F,								//(UI)宽度
						60.0F,								//(UI)高度
						this.getScaleX(),					//(UI)scaleX
						this.getScaleY(),					//(UI)scaleY
						this.getRotation()+index[1] *90,				//(UI)Rotation
						indexX * tileWidth,					//源图片 x
						indexY * tileHight,					//源图片 y
						tileWidth,						//源图片宽
						tileHight,						//源图片高
						false,
						true
				);

			}


		}
		test = false;
	}

	// ------------------通过物件编号获取物件图片索引
	int getThingImageIndex(int index) {
		// 0 means no object. Otherwise the first row of mapThings whose column 0 equals index has
		// its column 1 turned into an image index. mapThings must be set first.
		if (index == 0)
			return -1;
		int imageIndex = -1;
		for (int i = 0; i < mapThings.length; i++) {
			if (mapThings[i][0] == index)
				return getImageName(mapThings[i][1]);
		}
		return imageIndex;
	}

	int getImageName(int index) {
		// Unlike ImageIndex, this compares the full name without trimming the last four
		// characters.
		int imageIndex = -1;
		String s = "s" + index;
		for (int j = 0; j < imageNameStr.length; j++) {
			if (s.equals(imageNameStr[j]))
				return j;
		}
		return imageIndex;
	}

	public int getMapIndex(float mapX, float mapY) {

		// The cast truncates toward zero, so x = 130, y = 70 with 60-pixel tiles gives column 2,
		// row 1, which is index 17 with 15 columns. Only the combined index is bounds-checked, so
		// a column past the width runs on into the next row.
		int index = (int) ((mapX - StartX)/tileWidth);
		int index_2= (int) ((mapY - StartY)/tileHight);
		index = index_2* mapSize[0] + index;
		if (index < 0 || index >= mapSize[0] * mapSize[1])
			index = -1;
		return index;
	}


	public short inMapData(int layer,int mapX,int mapY){
		// Column and row are checked separately. -1 is returned both outside the map and for an
		// empty cell, and a valid result may still be a rotated value of 1000 or more.
		int width = mapX / tileWidth;
		int hight = mapY / tileHight;

		if (width < 0 || width >= mapSize[0] || hight < 0 || hight >= mapSize[1])
			return -1;

		return mapData[layer][hight*mapSize[0] + width];
	}

	public int getMapPos(int mapX, int mapY) {

		// Same cell arithmetic as inMapData, but it returns the row-major index instead of the
		// stored value.
		int width = mapX / tileWidth;
		int hight = mapY / tileHight;

		if (width < 0 || width >= mapSize[0] || hight < 0 || hight >= mapSize[1])
			return -1;

		return hight*mapSize[0] + width;
	}
	/**
	 * 将地图id装入列表时，防止重复装入
	 * @param containt 地图id列表
	 * @param index    准备装入的地图id
	 * @return         若地图id列表中有index，返回-1，否则返回index
	 */
	static int isHave(Vector containt, int index) {

		// Each element must be an Integer, or the cast throws ClassCastException.
		for (int j = 0; j < containt.size(); j++) {
			if (((Integer) containt.elementAt(j)).intValue() == index) {
				return -1;
			}
		}

		return index;

	}

	/**
	 * 根据地图数据mapData[layer][index]获得其对应的绘制信息
	 * @param layer 地图层
	 * @param index 地图数据中的位置
	 * @return      {0：绘制资源id，1：绘制资源旋转角度（以90°为单位），2：地图层}
	 */
	int[] getIndex(int layer, int index) {

		// The thousands band of the value sets the rotation and the layer, and the remainder is
		// the id. 5012 gives id 12, one quarter turn and layer 0. Values of 8000 or more fall into
		// the first branch, so their id stays 1000 or more. The layer argument only picks the
		// array, and the returned layer depends on the value alone. An empty cell (-1) returns id
		// -1 on layer 0.
		int pic_id = mapData[layer][index]; // 地图数据某位置的值

		int[] is = new int[3];

		int oldId = pic_id; // 对此id(pic_id)进行转换

		int r_angle = 0;//此块角度

		if (pic_id >= 7000) {
			r_angle = 1;
			oldId = pic_id - 7000;
			layer = 1;
		} else if (pic_id >= 6000) {
			r_angle = 2;
			oldId = pic_id - 6000;
			layer = 1;
		} else if (pic_id >= 5000) {  //顺时针旋转90°
			r_angle = 1;
			oldId = pic_id - 5000;
			layer = 0;
		} else if (pic_id >= 4000) {
			r_angle = 0;
			oldId = pic_id - 4000;
			layer = 1;
		} else if (pic_id >= 3000) {
			r_angle = 3;
			oldId = pic_id - 3000;
			layer = 0;
		} else if (pic_id >= 2000) {
			r_angle = 2;
			oldId = pic_id - 2000;
			layer = 0;
		} else if (pic_id >= 1000) {
			r_angle = 3;
			oldId = pic_id - 1000;
			layer = 1;
		} else {
			layer = 0;
		}

		is[0] = oldId; //绘制资源的id
		is[1] = r_angle; //用于绘制的旋转角度

		is[2] = layer;	//地图层

		return is;

	}
	
	/**
	 * Returns only the id part of getIndex, using the same bands.
	 */
	int getIndex1(int layer, int index) {

		int pic_id = mapData[layer][index]; // 地图数据某位置的值


		int oldId = pic_id; // 对此id(pic_id)进行转换


		if (pic_id >= 7000) {
			oldId = pic_id - 7000;
		} else if (pic_id >= 6000) {
			oldId = pic_id - 6000;
		} else if (pic_id >= 5000) {  //顺时针旋转90°
			oldId = pic_id - 5000;
		} else if (pic_id >= 4000) {
			oldId = pic_id - 4000;
		} else if (pic_id >= 3000) {
			oldId = pic_id - 3000;
		} else if (pic_id >= 2000) {
			oldId = pic_id - 2000;
		} else if (pic_id >= 1000) {
			oldId = pic_id - 1000;
		}

		return oldId;

	}


	/**
	 * Returns only the quarter-turn count of getIndex. Values below 1000, including -1, give 0.
	 */
	int getIndex2(int layer, int index) {
		int pic_id = mapData[layer][index]; // 地图数据某位置的值
		if (pic_id >= 7000) {
			return 1;
		} else if (pic_id >= 6000) {
			return 2;
		} else if (pic_id >= 5000) {  //顺时针旋转90°
			return 1;
		} else if (pic_id >= 4000) {
			return 0;
		} else if (pic_id >= 3000) {
			return 3;
		} else if (pic_id >= 2000) {
			return 2;
		} else if (pic_id >= 1000) {
			return 3;
		}

		return 0;
	}

	int getIndex3(int layer, int index) { // 此块对应的地图层（与getIndex返回的[2]相同）
		int pic_id = mapData[layer][index]; // 地图数据某位置的值
		if (pic_id >= 6000 || (pic_id >= 4000 && pic_id < 5000)
				|| (pic_id >= 1000 && pic_id < 2000)) {
			return 1;

		}

		return 0;
	}

	/**
	 * Reads the byte as unsigned, so -1 becomes 255 and 127 stays 127.
	 */
	static int bToi(byte value) {
		int i;
		i = (int) value;
		if (i < 0) {
			i = i + 256;
		}
		return i;
	}

	
	/**
	 * This actor's draw hook does nothing itself.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
	}
}
