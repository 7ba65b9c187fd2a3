/*
 * Frame-driven cooldown: run adds GameStage's frame delta to cdTime, and istrue/istrue2 report
 * whether a full frequency period has passed, resetting cdTime to 0 and storing the result in
 * isNowTimeEnd.
 */
package com.selrelio.Ui;

import com.selrelio.util.GameStage;

/**
 * @功能：战斗计时
 * 
 *
 */
public class GameTimer { 

	private float cdTime; // 已累计的时间
	private float frequency; // 计时周期
	private boolean isNowTimeEnd; // 是否当前状态结束

	public GameTimer(){

	}
	public GameTimer(float frequency){
		this.frequency = frequency;
	}
	


	public boolean isNowTimeEnd() {
		return isNowTimeEnd;
	}

	public void setNowTimeEnd(boolean isNowTimeEnd) {
		this.isNowTimeEnd = isNowTimeEnd;
	}

	public float getCdTime() {
		return cdTime;
	}

	public void setCdTime(float cdTime) {
		this.cdTime = cdTime;
	}

	public float getFrequency() {
		return frequency;
	}

	public void setFrequency(float frequency) {
		this.frequency = frequency;
	}

	/**
	 * 累加 GameStage 的帧间隔时间
	 */
	public void run(){

		setCdTime(getCdTime() + GameStage.getDelta());
	}

	/**
	 * @return 累计时间为0 或 累计时间/计时周期 >= 1 时为真
	 */

	public boolean istrue(){
		run(); // 执行自增...
		// Example: with frequency 1.0 and deltas of 0.016, it fires on the 63rd call (1.008). The
		// ==0 case is hit only when the added delta is 0. With frequency 0, any positive cdTime
		// divides to Infinity and fires every call.
		if((getCdTime()==0)||(getCdTime() / getFrequency()) >= 1){
			setCdTime(0);
			isNowTimeEnd =true;
			return true;
		}
		isNowTimeEnd =false;
		return false;
	}
	/**
	 * @return 累计时间为0 或 累计时间/计时周期 >= 1 时为真（不累加时间）
	 */
	public boolean istrue2(){
		// A fresh timer fires here at once, since cdTime starts at 0 and nothing is added.
		if((getCdTime()==0)||(getCdTime() / getFrequency()) >= 1){
			setCdTime(0);
			isNowTimeEnd =true;
			return true;
		}
		isNowTimeEnd =false;
		return false;
	}


}
