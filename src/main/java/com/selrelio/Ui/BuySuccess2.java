/*
 * Grants a purchased gift. success switches on a gift id and either adds gold, tickets and skill
 * counts through addGold, addTz and addSkill, or edits MapData unlock and level rows, saving each
 * change to MyGameCanvas.saveData. After every id, even one with no case such as gift_fuhuo, the
 * market gold display is refreshed from baseNum[0] when it exists. Each add helper flushes on its
 * own, so a gift made of several adds flushes several times.
 */
package com.selrelio.Ui;

import com.selrelio.GameLogic.GameEngine;
import com.selrelio.pak.GameConstant;

public class BuySuccess2 implements GameConstant {
	
	public static void success(int which){
		switch(which){
		
		case gift_chaozhidalibao:
			addGold(50000);
			//挑战卷*8
			addTz(8);
			//三大技能*3
			addSkill(0, 3);
			addSkill(1, 3);
			addSkill(2, 3);
			break;
		case gift_gaofushuaidalibao:
			//金币*15W
			addGold(150000);
			//挑战卷*15 三大技能*8
			addTz(15);
			addSkill(0, 8);
			addSkill(1, 8);
			addSkill(2, 8);
			break;
			
		case gift_buchongjingbi:
			//金币*1W
			addGold(10000);		
			break;
			
		case gift_buchongtiaozhanquan:
			addTz(3);
			break;
			
		case gift_buchonghanbingzhen:
			addSkill(0, 3);
			break;
			
		case gift_buchongwudidun:
			addSkill(1, 3);
			break;
			
		case gift_buchonghedan:
			addSkill(2, 3);
			break;
		case gift_jihuo:
			//银河奥特曼*1 三大技能各*1 挑战卷*1 金币*3000
			addGold(3000);
			addSkill(0, 1);
			addSkill(1, 1);
			addSkill(2, 1);
			addTz(1);
			// jihuo is saved before the level rows, and row 1 is set to {1,1,1} whatever its
			// current values are.
			MapData.jihuo = true;
			
			MyGameCanvas.saveData.putBoolean("jihuo", MapData.jihuo);
			MapData.level[1] = new int[]{1,1,1};
			for (int j = 0; j < MapData.level.length; j++) {
				MyGameCanvas.saveData.putInteger("level" + j + "0",MapData.level[j][0]);
				MyGameCanvas.saveData.putInteger("level" + j + "1",MapData.level[j][1]);
				MyGameCanvas.saveData.putInteger("level" + j + "2",MapData.level[j][2]);
			}
			break;
		case gift_tili:
			// Copies sp[1] into sp[0] in memory only; this case puts nothing to saveData.
			MapData.sp[0] = MapData.sp[1];
			break;
		
		case gift_xinshoulibao:
			//挑战卷x1 三大技能各x1 金币1000
			addGold(1000);
			addTz(1);
			addSkill(0, 1);
			addSkill(1, 1);
			addSkill(2, 1);
			MyGameCanvas.saveData.putBoolean("isXinShouLiaoBao", true);
			// The null check lets the gift be granted even when GameOpen.xinShowLiBao has not been
			// created.
			if(GameOpen.xinShowLiBao != null)
			GameOpen.xinShowLiBao.setVisible(false);
			break;
		case gift_wuqimanji:
			int paoT=0;
			// In gameStatus 2 the row comes from GameEngine.getPaoTaiID, otherwise from
			// GameShop.isWhat; with paoT 2, key level21 is set to 6.
			if(MyGameCanvas.gameStatus==2){
				paoT=GameEngine.getPaoTaiID();
			}else{
				paoT=GameShop.isWhat;
			}
			MyGameCanvas.saveData.putInteger("level" + paoT + "1",6);
			MyGameCanvas.saveData.flush();
			// The save is flushed first, then every level row is reloaded from it so memory
			// matches the stored value.
			for (int j = 0; j < MapData.level.length; j++) {
				MapData.level[j][0] = MyGameCanvas.saveData.getInteger("level" + j + "0");
				MapData.level[j][1] = MyGameCanvas.saveData.getInteger("level" + j + "1");
				MapData.level[j][2] = MyGameCanvas.saveData.getInteger("level" + j + "2");
			}
			break;
		case gift_rumen:
			addGold(40000);
			addSkill(0, 3);
			addSkill(1, 3);
			addSkill(2, 3);
			addTz(6);
			break;
		case gift_jingying:
			addGold(90000);
			addSkill(0, 5);
			addSkill(1, 5);
			addSkill(2, 5);
			addTz(8);
			break;
		case gift_zhanshen:
			addGold(130000);
			addSkill(0, 7);
			addSkill(1, 7);
			addSkill(2, 7);
			addTz(10);
			break;
		case gift_aotemandalibao:
			MyGameCanvas.saveData.putBoolean("isaotemalibao", true);
			// Row 1 is reset only while jihuo is false, but rows 2 and 3 are reset
			// unconditionally, unlike the checked resets in ActiveGiftsData.getTwenty.
			if (!MapData.jihuo) {

				MapData.level[1] = new int[]{1,1,1};
				for (int j = 0; j < MapData.level.length; j++) {
					MyGameCanvas.saveData.putInteger("level" + j + "0",MapData.level[j][0]);
					MyGameCanvas.saveData.putInteger("level" + j + "1",MapData.level[j][1]);
					MyGameCanvas.saveData.putInteger("level" + j + "2",MapData.level[j][2]);
				}

			}
		
				MapData.level[2] = new int[]{1,1,1};
				for (int j = 0; j < MapData.level.length; j++) {
					MyGameCanvas.saveData.putInteger("level" + j + "0",MapData.level[j][0]);
					MyGameCanvas.saveData.putInteger("level" + j + "1",MapData.level[j][1]);
					MyGameCanvas.saveData.putInteger("level" + j + "2",MapData.level[j][2]);
				}
			
			
				MapData.level[3] = new int[]{1,1,1};
				for (int j = 0; j < MapData.level.length; j++) {
					MyGameCanvas.saveData.putInteger("level" + j + "0",MapData.level[j][0]);
					MyGameCanvas.saveData.putInteger("level" + j + "1",MapData.level[j][1]);
					MyGameCanvas.saveData.putInteger("level" + j + "2",MapData.level[j][2]);
				}
				MapData.jihuo = true;
				MyGameCanvas.saveData.putBoolean("jihuo", MapData.jihuo);
			
			MyGameCanvas.saveData.flush();
			break;
	
		}			
		// A null gold display only skips this refresh; the gift is already applied.
		if(GameMarket.gold!=null){
		         GameMarket.gold.setNum(MapData.baseNum[0]);
		}
	}
	
	//金币
	public static void addGold(int gold){
		// The amount goes into both baseNum[0] and personalHad[0], each saved under its own key
		// before one flush.
		MapData.baseNum[0] += gold;
		MapData.personalHad[0]+=gold;
		MyGameCanvas.saveData.putInteger("personalHad"+0,MapData.personalHad[0]);
		MyGameCanvas.saveData.putInteger("baseNum" + 0,MapData.baseNum[0]);
		MyGameCanvas.saveData.flush();
		if (MyGameCanvas.gameStatus == 14) {
			PersonalAchievements.setPGold();
		}
	}
	
	//三大技能
	public static void addSkill(int i,int add){
		// Only skillInfo[i][0] changes; personalHad[i+2] is saved with its current value. Callers
		// here pass i from 0 to 2.
		MapData.skillInfo[i][0] += add;
		MyGameCanvas.saveData.putInteger("personalHad"+(i+2),MapData.personalHad[i+2]);
		MyGameCanvas.saveData.putInteger("skillLevel"+i, MapData.skillInfo[i][0]);
		MyGameCanvas.saveData.flush();
	}
	
	//挑战卷
	public static void addTz(int add){
		MapData.tiaozhan += add;
		MyGameCanvas.saveData.putInteger("tiaozhan", MapData.tiaozhan);
		MyGameCanvas.saveData.flush();
	}
	/** 复活 */
	public static final int gift_fuhuo = 9;
	// 激活英雄
	public static final int gift_jihuo = 7;
	public static final int gift_chaozhidalibao = 0;
	public static final int gift_gaofushuaidalibao = 1;
	/** 体力值 */
	public static final int gift_tili = 8;
	public static final int gift_buchongjingbi = 2;
	public static final int gift_buchongtiaozhanquan = 3;
	public static final int gift_buchonghanbingzhen = 4;
	public static final int gift_buchongwudidun = 5;
	public static final int gift_buchonghedan = 6;
	public static final int gift_aotemandalibao = 10;
	public static final int gift_xinshoulibao = 11;
	/** 武器满级**/
	public static final int gift_wuqimanji = 13;
	/** 复活大礼包 */
	public static final int gift_fuhuodalibao = 14;
	
	public static final int gift_xinshoufuhuo=12;
	/** 至尊礼包 */
	public static final int gift_zhizun = 15;
	/** 入门礼包 */
	public static final int gift_rumen = 16;
	/** 精英礼包 */
	public static final int gift_jingying = 17;
	/** 战神礼包 */
	public static final int gift_zhanshen = 18;
	/** 暑假礼包*/
	public static final int gift_summerhoilday = 19;
}
