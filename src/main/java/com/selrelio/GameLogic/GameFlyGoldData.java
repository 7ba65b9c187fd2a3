/*
 * Loads the map for mapID through GameMap and keeps its object table in the static flyGoldPos,
 * shared by every caller until the next load.
 */
package com.selrelio.GameLogic;

import com.selrelio.map.GameMap;
import com.selrelio.pak.GameConstant;

/**
 * 飞怪数据
 */
public class GameFlyGoldData implements GameConstant {
	public static short flyGoldPos[][];

	public static void loadFlyGoldPosData(int mapID) {
		flyGoldPos = null;
		GameMap gameMap = new GameMap();
		gameMap.initMapTile(mapID);
		flyGoldPos = gameMap.getObj();
	}

}
