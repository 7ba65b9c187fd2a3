package com.selrelio.GameLogic;

import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameTiger;

/**
 * 记录游戏当前时间的类(每秒加一)
 * @see GameEngine
 */
public class Time {
	/**游戏时间*/
	public static long curTime;
	/**每一秒*/
	public static float curTimeindex = 0;
	/**回复时间*/
	public static long recoverTime;
	
	/**时间流逝*/
	public static void timeRun(float delta) {
		curTimeindex += delta;
		// The counter resets to 0 rather than subtracting 1, so the overshoot is lost. At a delta
		// of 0.016 a tick comes every 63 frames, about 1.008 seconds.
		if (curTimeindex > 1) {
			// 每一秒都进行标记
			curTimeindex = 0;
			
			curTime++;
			
			recoverTime++;
			// recoverTime counts 0 to 300 and wraps to 0 when it reaches 301.
			if(recoverTime>300){
				recoverTime = 0;
			}
			if(GameEngine.engine!=null&&GameEngine.engine.isNewPlantButton&&!GameEngine.isMidMenu&&!GameEngine.engine.gameViolent.isCanTouchMore){			
				// These returns leave the whole method; the tiger-button countdown also pauses
				// during tips, so it loses nothing.
				if(GameBase.isTips)return;
				if(GameTiger.isTips)return;
				//时间减
				GameEngine.engine.plantButtonShowTime--;
				if(GameEngine.engine.plantButtonShowTime<=0)
					//消除即开式植物的按钮
				{GameEngine.engine.removePlantButton();
			}
		}
			if(GameEngine.engine!=null&&GameEngine.engine.isTigerButton&&!GameEngine.isMidMenu){			
				if(GameTiger.isTips) return;
				if(GameBase.isTips)  return;
				//时间减
				GameEngine.engine.tigerButtonShowTime--;
				if(GameEngine.engine.tigerButtonShowTime<=0)
				{ GameEngine.engine.removeTigterButton();
			}
		}
	}
	}
	/**初始化时间*/
	public static void initTime() {
		curTime = 0;
		recoverTime=0;
	}
	/**获得当前时间*/
	public static long getTime() {
		return curTime;
	}
}
