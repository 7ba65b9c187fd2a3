/*
 * Keeps one-shot gift flags and settles the level-win gift and the wheel-claim gift.
 * Special_ActiveGiftBag arms at most one flag. winNum and zhuanPanLQNum act only while their flag
 * equals 1; they then overwrite it with the result code, so repeat calls do nothing until the flag
 * is armed again.
 */
package com.selrelio.my;

import com.selrelio.GameLogic.GameEngine;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.util.GameStage;

public class JiFeiTools extends BuySuccess {
	//总开关
	public static boolean is_special = false;
	//各种各样
	public static int winNum;           //过关礼包
	public static int zhuanPanLQNum;    //转盘领取
	public static int startGame;        //开局礼包
	public static int TeachStartGame;   //新手教学
	public static boolean is_startGame;	//开始游戏，显示图标
	public static boolean is_winzhuanpan;

	public static boolean is_TeachTanchu;
	public static boolean isTeach;

	//激活礼包
	public static void Special_ActiveGiftBag( int[] types){
		// Every flag is cleared first, so arming one disarms the rest; a types[0] outside 1..5
		// leaves all of them cleared.
		is_special = false;

		winNum = 0;
		zhuanPanLQNum = 0;
		startGame = 0;
		TeachStartGame = 0;


		switch (types[0]){
			case 1: //总开关开启
				is_special = true;
				break;

			case 2:
				winNum = 1;
				break;
			case 3:
				zhuanPanLQNum = 1;
				break;
			case 4:
				startGame = 1;

				break;
			case 5:
				TeachStartGame = 1;


				break;
		}
	}

	//开始游戏
	public static void startGame(int isBuySuccess) {
		if (startGame == 1) {
			is_startGame = true;
			startGame = 0;
		}
	}
	//过关
	public static void winNum(int isBuySuccess){
		if (winNum == 1){
			winNum = isBuySuccess;

			// Code 2 adds the claim buttons to WinKeng.winKengC, which must be set. It also arms
			// the wheel claim, and that call resets winNum to 0.
			if (winNum == 2){//免费领取
				WinKeng.winKengC.initImage2();
				Special_ActiveGiftBag(new int[]{3});

			} else {
				if (winNum == 3) {//购买
					WinKeng.winKengC.clear();
					is_winzhuanpan = true;
					GameEngine.saveData();
					GameWin.isWin = false;
					GameStage.clearAllLayers();
					if (isTeach) {
						MyGameCanvas.myGameCanvas.setST(1);
					} else {
						MyGameCanvas.myGameCanvas.setST(4);
					}
					MapData.sound.playMusic(1);
					isTeach = false;

				}
			}


		}
	}
	//过关领取转盘
	public static void zhuanPanLQNum(int isBuySuccess) {
		if(zhuanPanLQNum == 1){
			zhuanPanLQNum = isBuySuccess;

			System.out.println("isTeach2========="+isTeach);

			GameWin.isWin = false;
			GameStage.clearAllLayers();
			if (isTeach) {
				MyGameCanvas.myGameCanvas.setST(1);
			} else {
				MyGameCanvas.myGameCanvas.setST(4);
			}

			MapData.sound.playMusic(0);
			// Leaving the win screen and changing the music happen for every code; only code 3
			// adds gold and skills through the inherited BuySuccess helpers.
			if (zhuanPanLQNum == 3){// 购买
				is_winzhuanpan = true;
				addGold(766);
				addSkill(0, 3);
				addSkill(1, 1);
				addSkill(2, 3);
			} else{//免费领取

			}
			GameEngine.saveData();
			isTeach = false;
		}
	}
}
