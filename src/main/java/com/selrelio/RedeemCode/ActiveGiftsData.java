/*
 * Redeems an activation code. GSecretUtil.checkNum turns the code into an index. A negative index,
 * or one already saved as giftGet[num], is rejected. Otherwise the index picks one of eight reward
 * bands of three indices each, and that band's method grants rewards through BuySuccess and
 * MapData and shows a message. The index is marked as used only after a band method has run.
 */
package com.selrelio.RedeemCode;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameMarket;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;

public class ActiveGiftsData {

	/**
	 * One flag per reward band: entry b covers code indices 3b to 3b+2, and a true entry sends
	 * codes in that band to the silent return.
	 */
	static boolean[] isGet = new boolean[8];

	public static void getActiveGifts(String key) {
		if (key == null || key.equals("")) {
			GameMain.myMessage.showStr("请输入激活码！");
			return;
		}
		int num = GSecretUtil.checkNum(key);
		if (num < 0) {
			GameMain.myMessage.showStr("激活码不正确！");
			return;
		} else {
			// Redemption is tracked per index, not per band, so two codes in one band, such as
			// indices 3 and 4, can each be redeemed once.
			if (MyGameCanvas.saveData.getBoolean("giftGet[" + num + "]")) {
				GameMain.myMessage.showStr("激活码已兑换！");
				return;
			}
			// Bands are three indices wide: num 7 meets 6 <= 7 < 9 and goes to getTwo, while num
			// 24 or more matches no branch.
			if (num >= 0 && num < 3 && !isGet[0]) {
				getPointOne();
			} else if (num >= 3 && num < 6 && !isGet[1]) {
				getOne();
			} else if (num >= 6 && num < 9 && !isGet[2]) {
				getTwo();
			} else if (num >= 9 && num < 12 && !isGet[3]) {
				getFive();
			} else if (num >= 12 && num < 15 && !isGet[4]) {
				getTen();
			} else if (num >= 15 && num < 18 && !isGet[5]) {
				getFifty();
			} else if (num >= 18 && num < 21 && !isGet[6]) {
				getTwenty();
			} else if (num >= 21 && num < 24 && !isGet[7]) {
				getThirty();
			} else {
				// Returning here skips the marking below, so the index stays unused and can be
				// tried again.
				return;
			}

			// Both the GSecretUtil record and the giftGet[num] key are set, and the key is what
			// the check above reads.
			GSecretUtil.setGiftGet(num);
			MyGameCanvas.saveData.putBoolean("giftGet[" + num + "]", true);
		}
	}

	/** 获得挑战卷×1、核弹×1、无敌盾×1、寒冰阵×1、金币×1000兑换码 */
	private static void getPointOne() {
		BuySuccess.addTz(1);
		BuySuccess.addSkill(2, 1);
		BuySuccess.addSkill(1, 1);
		BuySuccess.addSkill(0, 1);
		BuySuccess.addGold(1000);
		GameMain.myMessage.showStr("获得挑战卷x1、核弹x1、无敌盾x1、寒冰阵x1，金币1000");
	}

	/** 金币×5000兑换码 */
	private static void getOne() {
		BuySuccess.addGold(5000);
		GameMain.myMessage.showStr("获得金币5000");
	}

	/** 寒冰阵x4兑换码 */
	private static void getTwo() {
		BuySuccess.addSkill(0, 4);
		GameMain.myMessage.showStr("获得寒冰阵4个");
	}

	/** 无敌盾x4 核弹x3 兑换码 */
	private static void getFive() {
		BuySuccess.addSkill(1, 4);
		BuySuccess.addSkill(2, 3);
		GameMain.myMessage.showStr("获得无敌盾4个,获得核弹3个");
	}

	/** 金币*1W、挑战卷x4 兑换码 */
	private static void getTen() {
		BuySuccess.addGold(10000);
		BuySuccess.addTz(4);
		BuySuccess.addSp();
		GameMain.myMessage.showStr("体力值恢复到上限,获得金币10000,获得挑战券4张");
	}

	/** 激活银河奥特曼、金币*5000、挑战卷*3、三大技能各*3 兑换码 */
	private static void getFifty() {
		BuySuccess.addSp();
		// The unlock and level writes run only while jihuo is false; a repeat still grants the
		// gold, tickets and skills below.
		if (!MapData.jihuo) {
			MapData.jihuo = true;
			MyGameCanvas.saveData.putBoolean("jihuo", MapData.jihuo);
			// Row 1 becomes {1,1,1}, then every row is written back under keys built as level +
			// row + column, so row 1 is stored as level10, level11 and level12.
			MapData.level[1] = new int[] { 1, 1, 1 };
			for (int j = 0; j < MapData.level.length; j++) {
				MyGameCanvas.saveData.putInteger("level" + j + "0",
						MapData.level[j][0]);
				MyGameCanvas.saveData.putInteger("level" + j + "1",
						MapData.level[j][1]);
				MyGameCanvas.saveData.putInteger("level" + j + "2",
						MapData.level[j][2]);
			}
		}
		BuySuccess.addGold(5000);
		BuySuccess.addTz(3);
		BuySuccess.addSkill(0, 3);
		BuySuccess.addSkill(1, 3);
		BuySuccess.addSkill(2, 3);
		GameMain.myMessage
				.showStr("获得银河奥特曼、金币*5000、挑战卷*3、核弹*3、无敌盾*3、寒冰阵*3，体力值恢复到上限");
	}

	/** 激活所有奥特曼、金币*2000 兑换码 */
	private static void getTwenty() {
		BuySuccess.addGold(2000);
		MyGameCanvas.saveData.putBoolean("isaotemalibao", true);
		System.out.println("MapData.jihuo= " + MapData.jihuo);
		// Unlike getFifty, this branch sets row 1 without touching jihuo; jihuo is set only in the
		// row 3 branch below.
		if (!MapData.jihuo) {

			MapData.level[1] = new int[] { 1, 1, 1 };
			for (int j = 0; j < MapData.level.length; j++) {
				MyGameCanvas.saveData.putInteger("level" + j + "0",
						MapData.level[j][0]);
				MyGameCanvas.saveData.putInteger("level" + j + "1",
						MapData.level[j][1]);
				MyGameCanvas.saveData.putInteger("level" + j + "2",
						MapData.level[j][2]);
			}

		}
		// Rows 2 and 3 are reset only while their first entry is 0, so an already unlocked row
		// keeps its values.
		if (MapData.level[2][0] == 0) {

			MapData.level[2] = new int[] { 1, 1, 1 };
			for (int j = 0; j < MapData.level.length; j++) {
				MyGameCanvas.saveData.putInteger("level" + j + "0",
						MapData.level[j][0]);
				MyGameCanvas.saveData.putInteger("level" + j + "1",
						MapData.level[j][1]);
				MyGameCanvas.saveData.putInteger("level" + j + "2",
						MapData.level[j][2]);
			}

		}
		if (MapData.level[3][0] == 0) {

			MapData.level[3] = new int[] { 1, 1, 1 };
			for (int j = 0; j < MapData.level.length; j++) {
				MyGameCanvas.saveData.putInteger("level" + j + "0",
						MapData.level[j][0]);
				MyGameCanvas.saveData.putInteger("level" + j + "1",
						MapData.level[j][1]);
				MyGameCanvas.saveData.putInteger("level" + j + "2",
						MapData.level[j][2]);
			}
			MapData.jihuo = true;
			MyGameCanvas.saveData.putBoolean("jihuo", MapData.jihuo);
		}
		MyGameCanvas.saveData.flush();
		GameMain.myMessage.showStr("获得所有奥特曼使用权，金币2000");
	}

	/**
	 * 金币*250000、挑战卷*15、三大技能各*8 兑换码
	 */
	public static void getThirty() {
		BuySuccess.addGold(250000);
		BuySuccess.addTz(15);
		BuySuccess.addSkill(0, 8);
		BuySuccess.addSkill(1, 8);
		BuySuccess.addSkill(2, 8);

		// The flag is set and the special market turned off only when that market is on and the
		// flag is unset; the rewards above are granted either way.
		if (!MyGameCanvas.saveData
				.getBoolean("bcdfzhinengmaiyici")
				&& GameMarket.isSpecialMarket) {
			MyGameCanvas.saveData.putBoolean("bcdfzhinengmaiyici", true);
			MyGameCanvas.saveData.flush();
			GameMarket.isSpecialMarket = false;
		}
		GameMain.myMessage.showStr("获得金币*250000、挑战卷*15、核弹*8、无敌盾*8、寒冰阵*8");
	}
}
