/*
 * Runs the endless mode: initEndlessMode loads one randomly chosen map for the current rank and
 * sorts its rows by y from high to low, and initWar spawns every row at once onto enemy sprites.
 * It shares GameWar's speed and fire flags and its formation type check. runWarEndless_gudingdian
 * counts a wave each time the field clears and clears isCanRun, which lets runOtherEffect show the
 * endless result panel once; addFinghting plays a short banner with the next wave number.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.selrelio.BzierCurve.EnemyData;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.MapData;
import com.selrelio.map.GameMap;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.GameRandom;

import java.util.Comparator;

public class GameWarEndless implements GameConstant{
	private static Comparator<EnemyData> comparator_y;
	public static ActorImage di;
	public static ActorImage bo;
	/**当前波数*/
	public static int warNum = 0;
	/**存放敌人的坐标数据*/
	public static short[][] enemyPos = null;
	/**控制随机问题*/
	public static boolean isCanRun;
	/**显示波数的字体*/
	public static ActorNum ji;
	public static void initEndlessMode(){
		// isCanRun starts true so runOtherEffect stays idle until a wave is counted;
		// GameWar.enemyPos is cleared because this mode keeps its own rows.
		isCanRun =true;
		GameWar.enemyPos = null;
		GameWar.isCanFaShe = false;
			loadPosData();
	}
	public static void loadPosData() {
		GameMap map = new GameMap();
		int value = 38;
		if(GameEngine.gameRank == 1000){
			value = GameRandom.result(38,42);
		}
		if(GameEngine.gameRank == 1001){
			value = GameRandom.result(43,47);
		}
		if(GameEngine.gameRank == 1002){
			value = GameRandom.result(48,52);
		}
		
		// Rank 1003 picks its map from GameRandom.result(53,57). Every rank other than 1000-1003
		// picks from GameRandom.result(38,57).
		if(GameEngine.gameRank == 1003){
			value = GameRandom.result(53,57);
		}else if(GameEngine.gameRank < 1000 || GameEngine.gameRank > 1002){
			value = GameRandom.result(38,57);
		}
		map.loadMapObj(value);

		// Shallow copy: the rows are those from getObj() and the sort below rewrites them in
		// place.
		enemyPos = map.getObj().clone();
		int dataLength = enemyPos.length; // 敌人数据的条数

		// 敌人数据数组
		EnemyData[] enemyDataBase = new EnemyData[dataLength];
		// 优先Y轴(从大到小排序)
		Array<EnemyData> enemyDataArray = new Array<EnemyData>();

		// 添加所有敌人数据
		for (int i = 0; i < dataLength; i++) {
			enemyDataBase[i] = new EnemyData();
			// 读取[i][0]
			enemyDataBase[i].type = enemyPos[i][0];	 
			// 读取[i][1]
			enemyDataBase[i].x = enemyPos[i][1]; 	
			// 读取[i][2]
			enemyDataBase[i].y = enemyPos[i][2]; 		
			enemyDataArray.add(enemyDataBase[i]);
		}

		// 优先Y轴从大到小排序
		enemyDataArray.sort(getComparator_y());

		// 保存
		for (int i = 0; i < enemyDataArray.size; i++) {
			EnemyData enemyData = enemyDataArray.get(i);
			// 设置
			enemyPos[i][0] = enemyData.type;
			enemyPos[i][1] = enemyData.x;
			enemyPos[i][2] = enemyData.y;
		}
		for (int i = 0; i < enemyPos.length; i++) {
			System.out.print("enemyPos[i]: ");
			for (int j = 0; j < enemyPos[i].length; j++) {
				System.out.print(" | "+enemyPos[i][j]);
			}
			System.out.println();
		}
	}

	//优先Y轴排序比较器
	private static Comparator<EnemyData> getComparator_y() {
		if (comparator_y == null) {
			comparator_y = new Comparator<EnemyData>() {

				@Override
				public int compare(EnemyData o1, EnemyData o2) {
					if (o1.y > o2.y) {
						return -1;
					} else if (o1.y < o2.y) {
						return 1;
					} else {
						return 0;
					}
				}
			};
		}
		return comparator_y;
	}
	//初始化怪物集合;
	public static void initWar() {
		GameWar.isCanSpeed = true;
		GameWar.isCanFaShe = true;
		// Unlike GameWar, the whole map is spawned in one pass with y offsets taken from row 0,
		// and no tutorial HP or buffs are applied.
		int len = GameWarEndless.enemyPos.length;
		for (int i = 0; i < len; i++) {
			for (int j = 0; j < GameEngine.engine.enemySprites.length; j++) {
				GameSprite enemy = GameEngine.engine.enemySprites[j];
				// Each row takes the first sprite whose getStatus2() is 8; a row with no such
				// sprite is skipped.
				if (enemy.getStatus2() == 8) {
					if (GameWar.getZhengXingType(GameWarEndless.enemyPos[i][0])) {
						enemy.init(GameWarEndless.enemyPos[i][0],GameWarEndless.enemyPos[i][1],GameWarEndless.enemyPos[i][2]	- GameWarEndless.enemyPos[0][2]);
					} else {
						enemy.init(GameWarEndless.enemyPos[i][0] - 1,
								GameWarEndless.enemyPos[i][1],GameWarEndless.enemyPos[i][2]	- GameWarEndless.enemyPos[0][2],(byte) 3);
						enemy.yingziActor.setVisible(true);
						enemy.setVisible(true);
					}
					break;				
				}
			}
		}
		
	}
	//轮数文本
	public static int tx;
	public static int ty;
	public static int mapIndex;
	//----------------------------------增加其他效果--------------------------------------//
	public static void runOtherEffect() {
		if (isCanRun)
			return;
		// Reached only after runWarEndless_gudingdian has counted a wave and cleared isCanRun;
		// each branch calls GameWin.initEndlessWin(0), and setting isCanRun again limits it to one
		// call per wave.
		if (warNum > 0) {
			if (GameEngine.engine.getEnemyTypeToZero() >= 200) {
				if (warNum == 4) {	
					if (MapData.jihuo == false)
						GameWin.initEndlessWin(0);
					else
						GameWin.initEndlessWin(0);
				} else {
					GameWin.initEndlessWin(0);
				}
				isCanRun =true;
			}
		}
	}
	//固定点
	public static void runWarEndless_gudingdian(){
		if (GameEngine.engine.getEnemyTypeToZero() >= 200) {
			// warNum counts cleared waves and warThis restarts at 0 for the next one.
			warNum++;
			isCanRun = false;
			GameEngine.engine.warThis = 0;
			
		}		
	}
	
	//文本
	public static void addFinghting(){

		// di slides 350 right in 0.3 s, from x -104 to 246.
		di = new ActorImage(947, -104, 180, 1000, GameLayer.top);
		di.setScale(0.7f);
		GameAction.clean();
		GameAction.moveBy(350, 0, 0.3f);
		GameAction.startAction(di, true, 1);
		// Shows warNum + 1, e.g. 3 after two cleared waves, and rises 242 from y -42 to 200 after
		// a 0.5 s delay.
		ji=new ActorNum(3, warNum+1, (byte)1, 392, -42, 1500, GameLayer.top);
		GameAction.clean();	
		GameAction.delay(0.5f);
		GameAction.moveBy(0, 242, 0.2f);
		GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
			@Override
			public void run() {
			
				// Runs from ji's action chain after a further Actions.delay(1), by which time bo
				// has been assigned below, so all three banner actors go together.
				GameStage.removeActor(GameLayer.top, di);
				GameStage.removeActor(GameLayer.top, ji);
				
				GameStage.removeActor(GameLayer.top, bo);
				
			}
		}))));
		GameAction.startAction(ji, true, 1);

		// bo mirrors di, sliding 450 left from x 904 to 454.
		bo = new ActorImage(931, 904, 175, 1000, GameLayer.top);
		bo.setScale(0.7f);
		GameAction.clean();
		GameAction.moveBy(-450, 0, 0.3f);
		GameAction.startAction(bo, true, 1);
		
	}
}
