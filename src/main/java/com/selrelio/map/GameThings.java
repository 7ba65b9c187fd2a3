/*
 * Reads an obstacle list from a dataMap file with no header skip: four shorts of grid and tile
 * size, then a count, then records of four shorts. The fourth short of each record becomes an
 * index into imageNameStr. The size values go into static fields shared by every caller.
 */
package com.selrelio.map;

import com.selrelio.pak.GameConstant;
import com.norsatia.tools.GameDataInputStream;

import java.io.DataInputStream;
import java.lang.reflect.Array;

public class GameThings implements GameConstant {
	 public static int width; // 地圖寬度
	 public static int height; // 地圖高度
	 public static int tilewidth; // 切割寬度
	 public static int tileheight; // 切割高度；
	 public static int mapWidth;
	public static int mapHeight;

	public static void initObj(){
	}

/**
 * Returns null if opening or reading the header fails. A failed record is printed and left partly
 * zero, and the stream is closed in finally either way.
 */
public static final short[][] initGoodsData(int id){
	short[][] Obj=null;
	DataInputStream dis = null;
	try {
		String name = "dataMap/" + DATAMAP_NAME[id];

		dis = new DataInputStream(GameDataInputStream
				.loadFile(name));

		width = dis.readShort();
		height = dis.readShort();
		tilewidth = dis.readShort();
		tileheight = dis.readShort();
		mapHeight=width*tilewidth;
		mapWidth=height*tileheight;
		System.out.println("mapWidthhh:"+mapWidth+"    mapHeighttt"+mapHeight);
		int len=dis.readShort();
		short [][]Obj_copy=new short[len][4];
		for(int i=0;i<len;i++){
			try{
				Obj_copy[i][0]=(short) dis.readShort();
				Obj_copy[i][1]=(short) dis.readShort();
				Obj_copy[i][2]=(short) dis.readShort();
				Obj_copy[i][3]=(short) dis.readShort();
				Obj_copy[i][3]=ImageIndex(Obj_copy[i][3]);
			}

			catch (Exception e) {
				e.printStackTrace();
			}
		}
		Obj=Obj_copy;

	} catch (Exception e) {
		e.printStackTrace();
	} finally {
		if (dis != null) {
			try {
				dis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	return Obj;

}

	/** 通过地图障碍物编号获得图片短编号 */
	public static short ImageIndex(short Img) {
		// The same lookup as in GameMapTile: 7 becomes "s7" and is compared with names minus their
		// last four characters, giving -1 when none match.
		String str="s"+Img;
		for (short i = 0; i < imageNameStr.length; i++) {
			if (imageNameStr[i].substring(0, imageNameStr[i].length() - 4)
					.equals(str)) {
				return i;
			}
		}
		return -1;
	}
}
