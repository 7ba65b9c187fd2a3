/*
 * Drives a staged campaign level: it loads the level's rows of type, x and y, sorts them by y from
 * high to low, and cuts them into segments at marker rows whose type is WAR_START, WAR_NEXT or
 * WAR_END. initGameWar must run first, since it fills enemyPos and enemyPosAll. initWar then binds
 * each row of the segment at warLen to an enemy sprite whose getStatus2() is 8. runGameWar is fed
 * enemies to reveal them, spawn formations or start bosses once they pass y = -50, and run
 * advances warLen and tmpWar on each cleared field until tmpWar passes WAR_END.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.utils.Array;
import com.selrelio.BzierCurve.EnemyData;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.map.GameMap;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyMath;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Particle.GameParticle;

import java.util.Comparator;

/**
 * 战役(关卡)逻辑控制
 */
public class GameWar implements GameConstant{
	/**添加正兴地图标识(数字)*/
	public static final int WAR_NEXT = 67;
	/**渐进关卡(开头)*/
	public static final int WAR_START = 66;
	/**渐进关卡(结束)*/
	public static final int WAR_END = 68;
	/**定点出兵*/
	public static final int WAR_zhentou = 70;
	/**定点出兵(结束)*/
	public static final int WAR_zhenwei = 511;
	/**空数据*/
	public static final int WAR_NULL = 69;
	/**准备战役编号*/
	public static int tmpWar;
	/**渐进点地址*/
	static short[][] enemyPos = null;
	/**渐进点标识*/
	public static int warIndex = 0;
	/**渐进点临时地址*/
	static short[][] tmpEnemyPos = null;
	/**是否可以发射*/
	public static boolean isCanFaShe = false;
	/**是否可以加速*/
	public static boolean isCanSpeed = false;
	/**战役记数*/
	public static int warLen = 0;
	//动态调用编辑地图时桥梁
	/**战役范围数据*/
	static short[][][] enemyPosAll = null;
	/**长度*/
	static int len = 0;
	/**过渡图标*/
	private static GameParticle nextParticle;
	
	
	///正兴类集合
	public static  int[] array = MyMath.int_To_Array(WAR_zhentou, WAR_zhenwei).clone();
	public static  int[] array2 = MyMath.int_To_Array(47, 50).clone();

	
	/**初始化游戏战役*/
	public static void initGameWar() {
		//初始化地址数组为空,战役编号
		enemyPos = null;
		// Resets the segment cursor and flags; isCanSpeed is left as it is until initWar sets it.
		isCanFaShe = false;
		warLen = 0;
		warIndex = 0;
		// tmpWar counts up from WAR_START in run(); once it exceeds WAR_END, after three
		// increments, run does nothing more.
		tmpWar = WAR_START;
		//==============具体关卡编号================
		// 读取地图数据
		if (GameTeach.isTeach)
			loadPosData(59); 
		else
			loadPosData(GameEngine.gameRank + 13);
		System.err.println("GameEngine.gameRank:" + (GameEngine.gameRank + 13));
		
		//动态调用编辑地图
		enemyPosAll = getArray(enemyPos, new int[]{WAR_START,WAR_NEXT,WAR_END});
	}
	
	/**读取敌人位置信息（按照Y轴优先排序）*/
	public static void loadPosData(int mapID){
		GameMap map=new GameMap();
		map.loadMapObj(mapID);
		
		// clone() copies only the outer array; the rows are the ones returned by getObj(), and the
		// sort below rewrites them in place.
		enemyPos = map.getObj().clone();
		int dataLength = enemyPos.length; // 敌人数据的条数
		
		// 敌人数据数组
		EnemyData[] enemyDataBase = new EnemyData[dataLength];
		// 优先Y轴(从大到小排序)
		Array<EnemyData> enemyDataArray = new Array<EnemyData>();
		
		// 添加所有敌人数据
		for (int i = 0; i < dataLength; i++) {
			enemyDataBase[i] = new EnemyData();
			enemyDataBase[i].type = enemyPos[i][0]; // 读取[i][0]
			enemyDataBase[i].x = enemyPos[i][1]; // 读取[i][1]
			enemyDataBase[i].y = enemyPos[i][2]; // 读取[i][2]
			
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
	}
	
	/**优先Y轴排序比较器*/
	private static Comparator<EnemyData> comparator_y;
	/**获取优先Y轴的比较器*/
	private static Comparator<EnemyData> getComparator_y(){
		// Built once and reused; larger y comes first and equal y is a tie, e.g. y 300 sorts
		// before y 120.
		if (comparator_y == null) {
			comparator_y = new Comparator<EnemyData>() {

				@Override
				public int compare(EnemyData o1, EnemyData o2) {
					if (o1.y > o2.y) {
						return -1;
					} else if (o1.y < o2.y) {
						return 1;
					} else{
						return 0;
					}
				}
			};
		}
		return comparator_y;
	}
	/**初始化地图怪物*/
	public static void initWar(){
		//可变速可发射
		isCanSpeed = true;
		isCanFaShe = true;
		
		len = 0;
		// Shallow copy of the segment, whose rows are shared with enemyPosAll; an empty segment
		// spawns nothing.
		tmpEnemyPos = enemyPosAll[warLen].clone();
		len = tmpEnemyPos.length;
		// The marker that closes this segment, for the tutorial HP and the rank buffs below.
		short warMark = getPropArray(enemyPos, new int[] { WAR_START, WAR_NEXT, WAR_END })[warLen];
		for(int i=0;i<len;i++){
			// Each row takes the first sprite whose getStatus2() is 8 and the break ends the
			// search; if no sprite has that status the row is not spawned.
			for(int j=0;j<GameEngine.engine.enemySprites.length;j++){
				GameSprite enemy = GameEngine.engine.enemySprites[j];
				if(enemy.getStatus2() == 8){
					if(getZhengXingType(tmpEnemyPos[i][0])){
						// y is made relative to row 0, the highest y of the sorted segment, so
						// offsets are zero or negative: rows at y 500 and 300 start at 0 and -200.
						enemy.init(tmpEnemyPos[i][0],tmpEnemyPos[i][1],tmpEnemyPos[i][2]-tmpEnemyPos[0][2]);
					}else{
						// Non-formation rows use the type minus one with the extra byte 3 and are
						// shown at once; the tutorial HP and rank buffs below apply only in this
						// branch.
						enemy.init(tmpEnemyPos[i][0]-1,tmpEnemyPos[i][1],tmpEnemyPos[i][2]-tmpEnemyPos[0][2],(byte) 3);
						enemy.yingziActor.setVisible(true);
						enemy.setVisible(true);
						//教学模式下正兴出兵波次的怪物血量变为三倍
					if (GameTeach.isTeach && warMark == WAR_NEXT) {
						// hp_max follows the tripled hp; the two tutorial flags are set only for
						// the first such enemy.
						enemy.hp = 3 * enemy.hp;
						enemy.hp_max = enemy.hp;
						if (!GameTeach.isTeachRunOne_Stage15_2) {
							GameTeach.isTeachRunOne_Stage15_2 = true;
							GameTeach.isTeachRunOne_Stage15 = true;
						}
					}
					//按难度初始化buff
					if (GameEngine.gameRank == 1 && i == 4 && warMark == WAR_NEXT) {
						enemy.init_Buff(true, 1);
					}
					if (GameEngine.gameRank == 1 && i == 4 && warMark == WAR_END) {
						enemy.init_Buff(true, 1);
					}
					if (GameEngine.gameRank == 2 && i == 4 && warMark == WAR_NEXT) {
						enemy.init_Buff(true, 2);
					}
					}
					break;
				}
			}
		}
	}
	
	
	/**
	 * run方法
	 * @param enemy
	 */
	public static void  runGameWar(GameSprite enemy){
		
		//越过指定位置后停止加速和发射
		if(enemy.getY()>200 && isCanSpeed){
			// The first enemy past y 200 turns off speeding and firing until initWar sets both
			// again for the next segment.
			isCanSpeed = false;
			isCanFaShe = false;
		}
		// Types 47 to 50 start a boss instead of being revealed, and warIndex is not advanced for
		// them.
		if(enemy.type == 47 || enemy.type==50 || enemy.type==49 || enemy.type==48){
			//到达boss触发线,触发相关boss方法
			if(enemy.getY() > -50 && enemy.isCanMove){
				enemy.isCanMove = false;
				isCanSpeed = false;
				isCanFaShe = false;
				System.err.println("type  "+enemy.type);
				//BOSS编写
				GameEngine.engine.initBoss(enemy.type);
				enemy.resultData();
				GameEngine.engine.warThis++;
				GameEngine.engine.isTmpWare = true;
			}
		}else if(enemy.getY() > -50 && enemy.isCanMove){
			//到达指定位置,怪物出现设置为可见
			if(getZhengXingType(enemy.type)) {
				creatEnemyZhengXing(enemy.type);
				enemy.resultData();
			}
			
			if(enemy.yingziActor!=null) 
				enemy.yingziActor.setVisible(true);
			enemy.setVisible(true);
			
			GameEngine.engine.warThis++;
			GameEngine.engine.isTmpWare = true;
			// Clearing isCanMove keeps runGameWar from revealing or counting this enemy again.
			enemy.isCanMove = false;
			warIndex++;
			
		}
	}
	
	/**正兴类型识别*/
	public static boolean getZhengXingType(int type){
		for(int j=0;j<array.length;j++){
			if(array[j] == type) return true;
		}
		for(int i=0;i<array2.length;i++){
			if(array2[i] == type) return true;
		}
		
		return false;
	}
	
	/**创建一个正兴阵营*/
	public static void creatEnemyZhengXing(int type){
		GameMap map=new GameMap();
		// The formation map id is the type minus 10, e.g. type 70 loads map 60.
		map.loadMapObj(type-10);
		
		short[][] tmp = map.getObj().clone();
		for(int i=0;i<tmp.length;i++){
			for(int j=0;j<GameEngine.engine.enemySprites.length;j++){
				GameSprite enemy = GameEngine.engine.enemySprites[j];
				// Each formation row takes the first sprite whose type is -1, initialised hidden
				// and unable to move, with effect 23 placed at x - 130, y - 131, e.g. a row at
				// (400, 300) puts it at (270, 169).
				if(enemy.type == -1){
					enemy.init(tmp[i][0]-1,tmp[i][1],tmp[i][2],(byte) 3);
					System.out.println("  "+enemy.type+" "+enemy.getX() +"  "+enemy.getY());
					enemy.setVisible(false);
					enemy.yingziActor.setVisible(false);
					enemy.isCanMove = false;
					GameEngine.engine.addToEffect(enemy, tmp[i][1]-130, tmp[i][2]-101-30, 23, 0, 1000, GameLayer.ui);
					break;
				}
			}
		}
		
	}
	
	
	
	//----------------------------------------------------------------------------
	/**渐进点及渐进关卡运行方法*/
	public static void run(){
		//所有战役结束后不再运行
		if(tmpWar>WAR_END){
			return;
		}
		
		//当前场景怪物清空,创建下一渐进波怪物
		if(GameEngine.engine.getEnemyTypeToZero() >=  200){
			// Fires when getEnemyTypeToZero() reports 200 or more, and every branch advances
			// warLen. With markers NEXT, NEXT, END, the first clear spawns segment 1 and tmpWar
			// becomes 67, the second spawns segment 2 and it becomes 68, the third only moves it
			// to 69 and run stops.
			warIndex =0;
			
			//如果是正兴出兵
			if(getPropArray(enemyPos, new int[]{WAR_START,WAR_NEXT,WAR_END})[warLen] == WAR_NEXT){
				MapData.sound.playSound(32);
				addParticleNext(64);
				warLen++;
				//重新初始化
				initWar();
				tmpWar++;
			}else if(getPropArray(enemyPos, new int[]{WAR_START,WAR_NEXT,WAR_END})[warLen] == WAR_START){
				MapData.sound.playSound(32);
				addParticleNext(98);
				warLen++;
				initWar();
				// tmpWar advances only when warLen is a multiple of the number of WAR_START rows;
				// this branch is reached only when one exists, so the divisor is not zero. With
				// two such rows it advances at warLen 2, 4 and so on.
				if(warLen % getPropArray(enemyPos, new int[]{WAR_START}).length ==0){
					tmpWar++;
				}
			}
			else{
				// A WAR_END or any other marker spawns nothing and only moves both counters on.
				warLen++;
				tmpWar++;
			}
		}
		
		if(MyGameCanvas.index>=80){
			
		}
	}
	
	/**获取除去WAR_NULL的整条数组长度*/
	public static int getWarAllLen(short[][] data){
		int len = 0;
		len = MyMath.getArrayLen(data, WAR_START,WAR_NEXT,WAR_END);
		return len;
	}
	
	/**获取特定结构的相关属性的数组,目前只支持添加标识*/
	public static short[] getPropArray(short[][] data,int[] index){
		short[] tmp = null;
		int len=0;
		//计算数组长度[普通敌兵]+[正兴编写覆盖敌兵0]
		for(int i=0;i<data.length;i++){
			// Counts first and then fills, so the result is sized exactly; marker values come in
			// row order, e.g. types 5, 66, 7, 67, 68 give [66, 67, 68].
			for(int j=0;j<index.length;j++){
				if(data[i][0] == index[j]){
					len++;
				}
			}
		}
		//初始化数组
		tmp = new short[len];
		//添加数据
		int count = 0;
		for(int i=0;i<data.length;i++){
			for(int j=0;j<index.length;j++){
				if(data[i][0] == index[j]){
					tmp[count] = data[i][0];
					count++;
				}
			}
		}
		
		return tmp;
	}
	
	/**分别获取每段数据(一个区域至少要预留1个空区)*/
	public static short[][][] getArray(short[][] data,int[] index){
		int len=0;
		int count=0;
		//计算数组长度[WAR标识]
		for(int i=0;i<data.length;i++){
			for(int j=0;j<index.length;j++){
				if(data[i][0] == index[j]){
					len++;
				}
			}
		}
		// 记录WAR标识的数组
		short[] index_war = new short[len];
		for(int i=0;i<data.length;i++){
			for(int j=0;j<index.length;j++){
				if(data[i][0] == index[j]){
					index_war[count] = data[i][0];
					count++;
				}
			}
		}
		
		// 按WAR标识的个数分段记录数据
		short[][][] tmp = new short[len][][];
		
		// Segment 0 is the rows before index_war[0]; later segments run from the marker that
		// closed the previous segment to the next marker.
		for(int i=0;i<len;i++){
			if(i == 0){
				// 每个WAR标识都是取上一个WAR标识到当前WAR标识的数据并且拷贝下标为i
				tmp[i] = getAppointArray(data, index_war[i]).clone();
			}else{
				// occ tells which occurrence of the previous marker closes segment i-1: with
				// markers 66, 67, 67, 68, segment 3 gets occ 2, so it starts after the second 67
				// row and ends at the 68 row.
				int occ = 0;
				for(int k=0;k<i;k++){
					if(index_war[k] == index_war[i-1]) occ++;
				}
				tmp[i] = getAppointArray(data, index_war[i-1],index_war[i],occ).clone();
			}
		}
		return tmp;
	}
	/** 设置标志为WAR标识的数组长度*/
	public static short[][] getAppointArray(short[][] data,int war){
		int len = MyMath.getArrayIndex(data, war);
		short[][] data2 = new short[len][4];
		//规范WAR标识前的数组
		for(int j=0;j<len;j++){
			data2[j] = data[j].clone();
		}
		return data2;
	}
	
	/** 设置标志为WAR标识的数组, 从warS到warE的数组*/
	public static short[][] getAppointArray(short[][] data,int war1,int war2){
		// 两个WAR标识之间的数据
		int len = MyMath.getArrayIndex(data, war1);
		// Same span rule as the four-argument version, but both positions come from
		// MyMath.getArrayIndex.
		int len1 = MyMath.getArrayIndex(data, war2) - len - 1;
		short[][] data2 = new short[len1][4];
		for(int j=0;j<data2.length;j++){
			data2[j] = data[j+len+1].clone();
		}
		return data2;
	}
	
	public static short[][] getAppointArray(short[][] data,int war1,int war2, int cin){
		int len = 0;
		int count = 0;
		int len1 = 0;
		
		// len ends on the row of the cin-th match of war1, and len1 on the first match of war2
		// after it. Only column 0 counts, and with fewer war1 matches the last one found is used.
		for(int i=0;i<data.length;i++){
			for(int j=0;j<data[i].length;j++){
				if(j == 0 && data[i][j] == war1 && count <= cin - 1){
					count++;
					len = i;
				}
			}
		}
		count = 0;
		for(int i=0;i<data.length;i++){
			for(int j=0;j<data[i].length;j++){
				if(j == 0 && data[i][j] == war2 && i > len && count == 0){
					count++;
					len1 = i;
				}
			}
		}
		System.out.println("len2: "+len1);
		// Rows strictly between the two markers are copied: war1 at row 3 and war2 at row 7 give
		// rows 4 to 6, and adjacent markers give an empty segment.
		short[][] data2 = new short[len1-len-1][4];
		for(int j=0;j<data2.length;j++){
			data2[j] = data[j+len+1].clone();
		}
		return data2;
	}
	
	//--------------------------------粒子特效------------------------------
	/**添加过渡图标*/
	private static void addParticleNext(final int id){
		// Each call replaces nextParticle with a new particle started at (400, 200) on the top
		// layer, so the field keeps only the latest one.
		nextParticle = new GameParticle(id);
		nextParticle.start(400, 200);
		GameStage.addActorToMyStage(GameLayer.top, nextParticle);
	}
	
	/**随机点*/
	public static void runWar_suijidian(){
		
	}
}
