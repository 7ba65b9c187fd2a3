/*
 * Chooses which gift popup to open, after a set of early exits based on ad mode, the shop flag,
 * the SDK-less build and pay type. The static gifttype persists between calls and selects the
 * popup in the switch.
 */
package com.selrelio.MyMessage;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.GameCover;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.norsatia.tools.GameRandom;

public class GiftSwitchType implements GameConstant {

	public static boolean once = true;
	
	public static int gifttype;
	public static int rndGift;

	public static void giftSwitch(boolean isShop, boolean isPlay) {
		
		// Outside ad mode, only a shop request goes on.
		if(!GameMain.myMessage.isAD() && !isShop){
			return;
		}

		if(GameMain.isNosdk && !GameMain.myMessage.isAD()){
			ShowAd.gogogo();
			return;
		}
		
		// gifttype is re-rolled only while rndGift is 0 and the last value wasn't 3, so once it
		// reaches 3 it stays there.
		if (rndGift == 0 && gifttype != 3){
		gifttype = GameRandom.result(1, 3);
			System.out.println("随机礼包");
		}
		// In these modes no popup is built. If the cover is up, it is cleared and the canvas moves
		// to state 1.
		if(GameMain.is_12Min  || GameMain.payType == GameMain.PAY_A){
			if(GameCover.isGameCover){
				GameCover.isGameCover = false;
				MyGameCanvas.myGameCanvas.setST(1);
			}
			return;
		}
		
		if (MyGameCanvas.gameStatus == 2) {
			GameMain.myMessage.pause();
		}
		
		//免费版
		if(GameMain.myMessage.isAD() && !GameMain.isA()){
			// 4 matches the empty case, so no popup is created.
			gifttype = 4;
		}
		
		MyLog.Log_StackTrace("-------插屏广告-------gifttyp===" + gifttype + "    GameMain.payType=" + GameMain.payType);
		switch (gifttype) {
		case 0:
			new GiftRuMen(1);
			break;
		case 1:
			new GiftJingYing(1);
			break;
		case 2:
			new GiftZhanShen(1);
			break;
		case 3:
			/* 高富帅礼包界面 */
			if(isShop){
				new GiftGaofushuai2(1);	
			}else{
				if(isPlay){
					GameWin.isgaofushuailibao = true;
				}
				new GiftGaofushuai(1);
			}
			break;
		case 4:
			
			break;
		default:
			break;
		}
		
	}

}
