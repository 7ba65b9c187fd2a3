/*
 * Shows up to two countdown rows on the top layer, one for the damage boost (30 seconds) and one
 * for the coin gift (10 seconds). Elapsed time is kept in outTime, and whether each timer runs is
 * kept in GuangGao.peopleLiBaoStatus[1] and [2]. addDaoJiTime rebuilds the display and starts one
 * timer. A per-frame action then advances elapsed time, stacks the rows, refreshes the digits and
 * ends each timer once getTime2 reports it expired.
 */
package com.selrelio.my;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;

public class GuangGao2 implements GameConstant {
	//时间
	//计算剩余的分和秒
	public static int[] getTime2(int m1 , int h1 , int time_oc ){

		// Converts m1 to seconds by unit h1: 0 means seconds, 1 minutes and 2 hours, and any other
		// value is left as is. It subtracts time_oc and returns the remaining {minutes, seconds}
		// with whole hours dropped, or {-1, -1} when nothing remains. Example: m1 = 2, h1 = 2 and
		// time_oc = 100 give 7100 seconds; one hour is stripped, leaving {58, 20}.
		if (h1 == 0){ // 秒

		}else	if (h1 == 1){
			m1 = m1*60;
		}else if (h1 == 2){
			m1 = m1*60*60;
		}
		if (m1 <= time_oc){
			return new int[]{-1,-1};

		}
		int N = m1-time_oc;

		int h = N - (N%3600);//提取到小时
		h = h/3600;
		N = N - (h*3600);
		int m =  N/60;
		N = N-(m*60);

		int s = N % 60;


		return new int[]{m,s};
	}
	public static Group group;
	public static Group hurtGroup;
	public static Group coinGroup;
	public static float[] outTime = {0, 0};
//状态  0为伤害  1位金币
	//多久出现
	public static int[] updateTime(int state){
		int time;
		if (state == 0){		//伤害
			time = 30;
		}else {
			time = 10;
		}
		// Elapsed time is cut to whole seconds: outTime[0] = 12.7 gives {0, 18}, and from 30.0 on
		// the result is {-1, -1}.
		return getTime2(time , 0 , (int) GuangGao2.outTime[state]);
	}

	/**
	 * Takes any earlier group off the stage and builds a new one, then starts timer 1 (damage) or
	 * 2 (coins); any other index only rebuilds the display.
	 */
	public static void addDaoJiTime(int index) {
		// 辣椒
		//伤害
		//金币
		if (group != null) group.remove();
		group = new Group();
		hurtGroup = new Group();
		coinGroup = new Group();
		group.addActor(hurtGroup);
		group.addActor(coinGroup);

		//伤害
		new ActorImage(18, 5, 0, hurtGroup);
		final ActorNum hurtText = new ActorNum(11, updateTime(0)[0], updateTime(0)[1], 2, 39, 55, hurtGroup);
		//金币
		new ActorImage(35, 0, 0, coinGroup);
		final ActorNum wudiText = new ActorNum(11,  updateTime(1)[0], updateTime(1)[1], 2, 39, 55, coinGroup);

		hurtGroup.setPosition(0,0);
		coinGroup.setPosition(0,75);

		// A timer still running from an earlier call keeps its row in the new group.
		hurtGroup.setVisible(GuangGao.peopleLiBaoStatus[1] == 1);
		coinGroup.setVisible(GuangGao.peopleLiBaoStatus[2] == 1);
		//index 1 辣椒		2	金币
		if(index == 1){
			hurtGroup.setVisible(true);
			// Restarting sets this timer's elapsed time to zero; the other timer keeps its elapsed
			// time.
			outTime[0] = 0;
			GuangGao.peopleLiBaoStatus[1] = 1;
		} else if (index == 2){
			coinGroup.setVisible(true);
			outTime[1] = 0;
			GuangGao.peopleLiBaoStatus[2] = 1;
		}

		group.addAction(new Action() {
			@Override
			public boolean act(float v) {
				if (GuangGao.peopleLiBaoStatus[1] == 1 && GuangGao.peopleLiBaoStatus[2] == 0){
					hurtGroup.setPosition(0,0);
				}else if (GuangGao.peopleLiBaoStatus[2] == 1 && GuangGao.peopleLiBaoStatus[1] == 0){
					coinGroup.setPosition(0,0);
				}else if (GuangGao.peopleLiBaoStatus[1] == 1 && GuangGao.peopleLiBaoStatus[2] == 1){
					if (hurtGroup.getY() == 0){
						coinGroup.setPosition(0,75);
					}else {
						coinGroup.setPosition(0,0);
					}
				}

				// Time only adds up while a timer runs, so outTime stays at its last value after
				// the timer ends.
				if (GuangGao.peopleLiBaoStatus[1] == 1)	outTime[0] += v;
				if (GuangGao.peopleLiBaoStatus[2] == 1)	outTime[1] += v;

						// When the hurt timer expires, hurtDouble returns to 1. Each expiry hides
						// its own row; clear() removes every child and action of group once
						// neither timer is running.
						if (updateTime(0)[0] == -1){
							GuangGao.hurtDouble = 1;
							GuangGao.peopleLiBaoStatus[1] = 0;
							hurtGroup.setVisible(false);
						}else {
							hurtText.setNum(updateTime(0)[0],updateTime(0)[1]);
						}
						if (updateTime(1)[0] == -1){
							GuangGao.peopleLiBaoStatus[2] = 0;
							coinGroup.setVisible(false);
						}else {
							wudiText.setNum(updateTime(1)[0],updateTime(1)[1]);
						}
						if (GuangGao.peopleLiBaoStatus[1] == 0 && GuangGao.peopleLiBaoStatus[2] == 0){
							group.clear();
						}
				// Returning false keeps this action running every frame until clear() removes it.
				return false;
			}
		});


		GameStage.addActorToMyStage(GameLayer.top , group);
		group.setPosition(5,100);
	}
}
