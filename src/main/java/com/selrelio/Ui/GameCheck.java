/*
 * Keeps the time-based game resources and achievement flags in step with the clock and the save
 * file. check() runs first on a fresh save to stamp the timers, then sp() and tz() add the stamina
 * and ladder challenges earned while the game was closed, and setGameTimeSp()/setGameTimeTz() keep
 * adding them during play from MapData.time. Every change is written to MyGameCanvas.saveData and
 * flushed. getProgress() and checkPersonal() rebuild the 35 personal and 15 daily-task progress
 * entries, and checkTempAchi() starts at most one achievement animation at a time, using state 3
 * as the "playing" marker.
 */
package com.selrelio.Ui;

public class GameCheck {
	/**
	 * Set by checkPersonal: true when some personal goal is met but its MapData.personalAchi entry
	 * is still 0.
	 */
	public static boolean isAchied = true; 
	/**
	 * Per-achievement state: getProgress writes 0 or 1, and checkTempAchi turns an entry at 2 into
	 * 3 while its animation plays.
	 */
	public static int[] personalCheckBase = new int[35];
	/**
	 * Raw progress values; entries 0-28 must reach MapData.personalAim, entries 29-34 must stay at
	 * or below it.
	 */
	public static int[] personalProgress = new int[35];
	/**
	 * Three daily tasks with five tiers each, indexed task*5+tier.
	 */
	public static int[] taskProgressNum = new int[15];
	
	/**
	 * The isFrom flag marks a save that has already been stamped, so the reset below runs once per
	 * save and later calls only add the recovery earned.
	 */
	public static void check() {
		long nowTime =System.currentTimeMillis();
		if(!MapData.isFrom) {
			System.err.println("=====isFrom===="+MapData.isFrom);
			// closeTime set to now makes the elapsed time zero, so the sp and tz calls below add
			// nothing on first run.
			MapData.closeTime = nowTime;
			MapData.isFrom = true;
			
			// clear
			MapData.timeOfSp = nowTime;
			MapData.timeOfTiaozhan = nowTime;
			
			// save
			MyGameCanvas.saveData.putBoolean("isFrom", MapData.isFrom);
			MyGameCanvas.saveData.putLong("timeOfSp", MapData.timeOfSp);
			MyGameCanvas.saveData.putLong("timeOfTiaozhan", MapData.timeOfTiaozhan);
			MyGameCanvas.saveData.flush();

			System.err.println("=====isssFrom===="+MyGameCanvas.saveData.getBoolean("isFrom"));
		}
		
		sp(nowTime);		// 恢复精力
		tz(nowTime);	// 恢复挑战次数
	}
	/** 恢复精力 */
	public static void sp(long nowTime_){
		// Whole 3-minute steps since closeTime, e.g. 10 minutes gives 600000/180000 = 3 points.
		long closeTime_div = (nowTime_ - MapData.closeTime);
		int reSp = (int)(closeTime_div/(1000 * 60 * 3));	// 每3分钟恢复1点体力
		
		// A clock set back before closeTime gives a negative quotient, which is clamped so stamina
		// never drops.
		if(reSp < 0){
			reSp = 0;
		}

		// Capped at sp[1]: sp[0]=48, sp[1]=50, reSp=3 gives 50, not 51.
		if(MapData.sp[0] + reSp > MapData.sp[1]){
			MapData.sp[0] = MapData.sp[1];
		}else{
			MapData.sp[0] += reSp;
		}
		
		MyGameCanvas.saveData.putInteger("sp", MapData.sp[0]);
		MyGameCanvas.saveData.flush();
		
		// The leftover part of the current 3-minute step, which setGameTimeSp later adds to the
		// in-game seconds.
		MapData.gameTimeSp = (nowTime_ - MapData.timeOfSp)%(1000 * 60 * 3);		// 记录当前精力值体力恢复的时间
	}
	
	/** 恢复天梯挑战次数 */
	public static void tz(long nowTime_){
		// Elapsed time in whole 6-hour steps: 13 hours gives 46800000/21600000 = 2; with
		// tiaozhan=2 the sum 4 exceeds 3 so it becomes 3, while tiaozhan=5 stays 5.
		int reTiaozhan =(int) ((nowTime_ - MapData.closeTime)/(1000 * 60 * 60 * 6));			// 每6个小时恢复一次
		if(reTiaozhan < 0){
			reTiaozhan = 0;
		}
		
		// The count grows up to 3 at most; a count already above 3 (bought tickets) stays.
		if(MapData.tiaozhan + reTiaozhan <= 3){
			MapData.tiaozhan += reTiaozhan;
		}else if(MapData.tiaozhan < 3){
			MapData.tiaozhan = 3;
		}

		MyGameCanvas.saveData.putInteger("tiaozhan", MapData.tiaozhan);
		MyGameCanvas.saveData.flush();

		// Partial 6-hour step carried into setGameTimeTz, as for stamina.
		MapData.gameTimeTz = (nowTime_ - MapData.timeOfTiaozhan)%(1000 * 60 * 60 * 6);	// 记录天梯挑战次数恢复的时间
	}
	
	// 游戏内恢复精力--即时恢复用
	public static void setGameTimeSp() {
		// MapData.time is multiplied by 1000L, so it counts seconds; with gameTimeSp=60000 and 120
		// seconds since loseTimeSp the sum reaches 180000 and one point is added.
		if(MapData.sp[0]<MapData.sp[1]){
		if(MapData.gameTimeSp + 1000L*(MapData.time -MapData.loseTimeSp)>= (1000 * 60 * 3)) {
			MapData.sp[0] ++;
			MapData.gameTimeSp = 0;
			MapData.loseTimeSp = MapData.time;
			MapData.timeCountSp ++;
		}}
		// While full, loseTimeSp follows the clock so no time builds up and the first point after
		// spending stamina takes a full 3 minutes.
		if(MapData.sp[0] == MapData.sp[1]) {
			MapData.loseTimeSp =MapData.time;
		}
	}
	
	// 游戏内恢复天梯挑战次数--即时恢复用
	public static void setGameTimeTz() {
		// Same scheme as setGameTimeSp with a 6-hour step and a fixed limit of 3; counts above 3
		// from other sources are left alone.
		if(MapData.tiaozhan<3) {
			if(MapData.gameTimeTz + 1000L*(MapData.time - MapData.loseTimeTz) >= (1000 * 60 * 60 * 6)) {
				MapData.tiaozhan ++;
				MapData.gameTimeTz = 0;
				MapData.loseTimeTz = MapData.time;
				MapData.timeCountTz ++;
			}}
		if(MapData.tiaozhan == 3) {
			MapData.loseTimeTz = MapData.time;
		}
	}
	/** 每日任务重置 */
	public static void resetDailyCount() {
		// Daily counters are zeroed in memory and in the save under keys "dailyCount0",
		// "dailyCount1", and so on, then flushed once at the end.
		MapData.tzCostTimes = 1;
		MyGameCanvas.saveData.putBoolean("isSuperTouched", false);
		MapData.isSuperTouched = false;
		MyGameCanvas.saveData.putInteger("tzCostTimes", MapData.tzCostTimes);
		
		for (int i = 0; i < MapData.dailyCount.length; i++) {
			MapData.dailyCount[i] = 0;
			MyGameCanvas.saveData.putInteger("dailyCount" + i, 0);
		}
		
		MyGameCanvas.saveData.flush();
	}
	/** 前10个关卡中至少3个状态为2时解锁第4个关卡 */
	public static void check3Level(){
		// Counts how many of the first ten levels have state 2; needs MapData.level to hold at
		// least ten rows.
		int level_3 = 0;
		for (int i = 0; i < 10; i++) {
			int levelLevel =MapData.level[i][0];
			if(levelLevel == 2) {
				level_3 ++;
			}
		}
		// Only ever unlocks, setting level[3][0] to 1 and saving it as "level30"; below three it
		// changes nothing.
		if(level_3 >= 3){
			MapData.level[3][0] = 1;
			MyGameCanvas.saveData.putInteger("level30", 1);
			MyGameCanvas.saveData.flush();
		}
	}
	//将level[][1]转换为对应的花朵ID
	public static int checkVegID (int num) {
		int ID=0;
			// Six IDs per level, with level[num][1] counted from 1: num=2 with value 3 gives
			// 3-1+12 = 14.
			ID=MapData.level[num][1]-1+num*6;
			return ID;
	}
	//由花朵ID得到对应的关卡序号
	public static int checkVegID2(int debirid) {
		int checkLevel =-1;
		// Inverse of checkVegID by integer division: 14/6 = 2.
		checkLevel = debirid/6;
		return checkLevel;
	}
	/**检测花朵等级是否大于2*/
	public static boolean isSpecial(int Levels) {
		// Reads column 1 of the given level row, the same value checkVegID uses.
		if(MapData.level[Levels][1]>2) {
			return true;
		}
		return false;
    }
	/**判断购买蓝图所需条件充是否满足   金币*/
	public static boolean checkGold(int need) {
		if(MapData.baseNum[0]>=need) {
			return true;
		}
		return false;
		
	}
	/**判断购买蓝图所需条件充是否满足   技能*/
	public static boolean checkSkill(int type, int num) {
		if(MapData.skillInfo[type][0]>=num) {
			return true;
		}
		return false;
	}
	/**判断购买蓝图所需条件充是否满足   排名*/
	public static int checkRank() {
		// Counts cells equal to 1 in the first six columns of every rankMap row; each row needs at
		// least six columns.
		int count =0;
		for (int i = 0; i < MapData.rankMap.length; i++) {
			for (int j = 0; j < 6; j++) {
				if(MapData.rankMap[i][j] ==1) {
					count++;
				}
			}
		}
		// The result is one less than the count, so an empty map gives -1 and a single 1 gives 0.
		return count-1;
	}
	/**判断购买蓝图所需条件充是否满足   当前花朵总等级 */
	public static int checkVegLevel() {
		int TolNum =0;
		// Sums column 1 over all level rows.
		for (int i = 0; i < MapData.level.length; i++) {
			TolNum+=MapData.level[i][1];
		}
		return TolNum;
	}
	/**
	 * Five-slot queues of indices waiting to animate, with -1 meaning empty; checkTaskAndPersonal
	 * resets them.
	 */
	public static int[]tempPersonal;
	public static int[]tempTask;
	//获得进度
	public static void getProgress() {
		//                 个人成就              //
		for (int i = 0; i < 20; i++) {
			// Four groups of five use the same source: ladder rank, checkRank()-1, personal level,
			// and flower level total minus 4 (a total of 10 gives 6).
			if(i<5) {
				//   天梯排名    //
				personalProgress[i]=MapData.personalHad[1];
			}else if(i<10){
				//   游戏内排名  //
				personalProgress[i]=checkRank()-1;
			}else if(i<15){
				//    个人等级    //
				personalProgress[i]=MapData.personalHad[0];
			}else if(i<20){
				//     花朵       //
				personalProgress[i]=checkVegLevel()-4;
			}
		}
		// Fills 20-28 in triples, e.g. loop step 1 writes 23, 24 and 25 from personalHad[2], [3]
		// and [4].
		for (int i = 0; i < 3; i++) {
			personalProgress[20+i*3]=MapData.personalHad[2];
			personalProgress[21+i*3]=MapData.personalHad[3];

			personalProgress[22+i*3]=MapData.personalHad[4];
		}
		GameTestZ zTest = new GameTestZ();
		// The same score goes into all six score slots 29-34.
		for (int i = 29; i < 35; i++) {
			personalProgress[i]= zTest.computeScore(MapData.highScore);
		}
		
		// Overwrites every entry with 0 or 1, so any state 2 or 3 set elsewhere is lost on each
		// call.
		for (int i = 0; i < 35; i++) {
			if(i<29) {
				if(personalProgress[i]>=MapData.personalAim[i]) {
					personalCheckBase[i] =1;
				}else {
					personalCheckBase[i] =0;
				}
			}else {	
				// Score goals count as met at or below the aim, unlike the others.
				if(personalProgress[i]<=MapData.personalAim[i]) {
					personalCheckBase[i] =1;
				}else {
					personalCheckBase[i] =0;
				}
			}
		}
		
//		                                                            日常任务
		int[]TaskBasenum= {
				   MapData.taskNum		[0][MapData.taskOne]
				,  MapData.taskNum	[1][MapData.taskTwo]
				,  MapData.taskNum		[2][MapData.taskThree]
					
				};
		// Each task's current count from taskNum is checked against its five taskDone thresholds;
		// a count of 7 against thresholds 1, 3, 5, 10, 20 marks the first three tiers.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 5; j++) {
				if(TaskBasenum[i]>=MapData.taskDone[i][j]) {
					taskProgressNum[i*5+j]=1;
				}else {
					taskProgressNum[i*5+j]=0;
				}
			}
		}
		
	}
	
	/**
	 * Clears both animation queues before rebuilding progress.
	 */
	public static void checkTaskAndPersonal() {
		tempPersonal =new int[] {-1,-1,-1,-1,-1};
		tempTask     =new int[] {-1,-1,-1,-1,-1};
		getProgress();
	}
	/**
	 * 状态值为3时表示正在播放成就动画
	 */
	public static void checkTempAchi( ) {
	// Tasks come first and the method returns after starting one animation, so one call starts at
	// most one.
	for (int i = 0; i < tempTask.length; i++) {
		if(tempTask[i] !=-1) {
			// An animation starts only when no entry in either array is at 3, which keeps
			// animations from overlapping.
			if(taskProgressNum[tempTask[i]] == 2&&!GameCheck.checkTaskCheckBase()&&!GameCheck.checkPersonalCheckBase()) {
				taskProgressNum[tempTask[i]] = 3; 
				GameBase.setAchieveAction(1,tempTask[i]);							
				return;	
			}		
		}	
	}
	 
	// Personal queue is reached only when no task animation was started in this call.
	for (int i = 0; i < tempPersonal.length; i++) {
		if(tempPersonal[i] !=-1) {
			if(personalCheckBase[tempPersonal[i]] == 2&&!GameCheck.checkPersonalCheckBase()&&!GameCheck.checkTaskCheckBase()) {
				personalCheckBase[tempPersonal[i]]=3;
				GameBase.setAchieveAction(0,tempPersonal[i]); 
				break;
			}
			
		}
	}
	
}
	/**
	 * 是否有状态值为3的个人成就
	 */
	public static boolean checkPersonalCheckBase() {
		// True on the first entry equal to 3.
		boolean getPersonal = false;
		for (int i = 0; i <personalCheckBase.length; i++) {
			if(personalCheckBase[i]==3) {
				getPersonal =true;
				break;
			}
		}
		return getPersonal;
	}
	
	/**
	 * Same scan as checkPersonalCheckBase, over the daily-task tiers.
	 */
	public static boolean checkTaskCheckBase() {
		boolean getTask = false;
		for (int i = 0; i <taskProgressNum.length; i++) {
			if(taskProgressNum[i]==3) {
				getTask=true;
				break; 
			}
		}
		return getTask;
		
	}
	
	/**
	 * 更新PersonalAchievements的进度,判断是否有完成但未领取的成就
	 */
	public static void checkPersonal() {
		// Repeats getProgress's progress rules but writes into
		// PersonalAchievements.personalProgress and leaves personalCheckBase alone.
		GameTestZ zTest = new GameTestZ();
		// Reset first, so it ends true only if this pass finds an unclaimed goal.
		isAchied =false;
		for (int i = 0; i < 20; i++) {
			if(i<5) {
				//   天梯排名    //
				PersonalAchievements.personalProgress[i]=MapData.personalHad[1];
			}else if(i<10){
				//   游戏内排名  //
				PersonalAchievements.personalProgress[i]=checkRank()-1;
			}else if(i<15){
				//    个人等级    //
				PersonalAchievements.personalProgress[i]=MapData.personalHad[0];
			}else if(i<20){
 				//     花朵       //
				PersonalAchievements.personalProgress[i]=checkVegLevel()-4;
			}
		}
		for (int i = 0; i < 3; i++) {
			PersonalAchievements.personalProgress[20+i*3]=MapData.personalHad[2];
			PersonalAchievements.personalProgress[21+i*3]=MapData.personalHad[3];

			PersonalAchievements.personalProgress[22+i*3]=MapData.personalHad[4];
		}
		for (int i = 29; i < 35; i++) {
			PersonalAchievements.personalProgress[i]= zTest.computeScore(MapData.highScore);
		}	
		// A goal counts only when met and its personalAchi entry is 0, meaning not yet claimed.
		for (int i = 0; i < 35; i++) {
			if(i<29) {
				if(PersonalAchievements.personalProgress[i]>=MapData.personalAim[i]&&MapData.personalAchi[i]==0) {
					isAchied=true;
				}
			}else {	
				if(PersonalAchievements.personalProgress[i]<=MapData.personalAim[i]&&MapData.personalAchi[i]==0) {
					isAchied=true;
				}
			}
		}
}

}
