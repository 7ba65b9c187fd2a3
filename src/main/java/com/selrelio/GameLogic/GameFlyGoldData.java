package com.selrelio.GameLogic;

import com.selrelio.GameSprites.GamePaoTai;
import com.selrelio.map.GameMap;
import com.selrelio.pak.GameConstant;

/**
 * 飞怪数据
 */
public class GameFlyGoldData implements GameConstant {
	public static short flyGoldPos[][];

	public static void loadFlyGoldPosData(int mapID) {
		// Cleared first, so if the map load throws, no positions from an earlier map remain.
		flyGoldPos = null;
                // 切换为定制炮台并开启狂暴模式
                GamePaoTai paoTai = GameEngine.engine.paoTai;
                paoTai.setType(GameEngine.paoTaiID[0]);
                GameEngine.engine.gameViolent.addkuangbaoStart();
                GameEngine.engine.gameViolent.isOpenViolent = true;
		GameMap gameMap = new GameMap();
		gameMap.initMapTile(mapID);
		flyGoldPos = gameMap.getObj();
	}

}
