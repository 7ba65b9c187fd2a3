/*
 * Reads remote config through GameActivity.unity.getConfig and copies it into static switches on
 * GameMain, GiftSwitchType and the MyTools singleton, then returns the raw ab, value, sign and
 * pause strings. Most keys are applied only when present, so absent keys leave earlier values in
 * place. gifttype is set twice: first parsed straight from "gift", then overwritten once rndGift
 * is known, so rndGift has to be read before the second step. Numeric keys go through Integer
 * parsing, and a non-numeric value throws, except in the first gift parse, which catches
 * NumberFormatException.
 */
package com.selrelio.kbz.hengsaojiangshi.success;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.util.MyTools;
import com.norsatia.tools.GameRandom;

public class XiaXing {
	/**
	 * Holds the "sign" config string; the same value is also returned as the third array element.
	 */
	public static String isQianMing;

	public static String[] initSGManager() {
		String status = GameActivity.unity.getConfig("ab");
		String value = GameActivity.unity.getConfig("value");
		isQianMing = GameActivity.unity.getConfig("sign");
		String isPause = GameActivity.unity.getConfig("pause");
		
		if (GameActivity.unity.getConfig("value") != null) {
			GameMain.value = Integer.parseInt(value);
		} 
		
		try {
			// A missing or non-numeric "gift" value throws NumberFormatException, which is caught
			// here, so gifttype keeps its prior value.
			GiftSwitchType.gifttype = Integer.parseInt(GameActivity.unity.getConfig("gift"));
		}catch(java.lang.NumberFormatException e) {
			e.printStackTrace();
		}
		
		// Passes true only when getSmall() returns 0.
		MyTools.getIntance().setXinshoulibaoprice(GameActivity.unity.getSmall() == 0);

		System.err.println("lja.unity.getSmall() = " + GameActivity.unity.getSmall());
		
		if (GameActivity.unity.getConfig("blur") != null) {
			MyTools.getIntance().setPriceType(Integer.valueOf(GameActivity.unity.getConfig("blur")));
		}
		
		if (GameActivity.unity.getConfig("buy") != null) {
			// "buy", "superBuy" and "startgame" give true only for the exact string "0"; any other
			// present value gives false.
			MyTools.getIntance().setLingQu("0".equals(GameActivity.unity.getConfig("buy")));
		}
		
		if (GameActivity.unity.getConfig("superBuy") != null) {
			MyTools.getIntance().setQuanPingKouFei("0".equals(GameActivity.unity.getConfig("superBuy")));
		}
		
		if (GameActivity.unity.getConfig("loadTime") != null) {
			MyTools.getIntance().setLoadTime(Integer.valueOf(GameActivity.unity.getConfig("loadTime")));
		}
		
		if (GameActivity.unity.getConfig("dialTime") != null) {
			MyTools.getIntance().setZhuanPanTime(Integer.valueOf(GameActivity.unity.getConfig("dialTime")));
		}
		
		if (GameActivity.unity.getConfig("dial") != null) {
			// "dial" is read twice: as a boolean here, true only for "1", and again below as an
			// int for GameMain.dial.
			MyTools.getIntance().setZhuanPan("1".equals(GameActivity.unity.getConfig("dial")));
		}
		
		if (GameActivity.unity.getConfig("startgame") != null) {
			MyTools.getIntance().setPopGift("0".equals(GameActivity.unity.getConfig("startgame")));
		}
		if ("huawei".equals(GameActivity.unity.getName())) {
			GameMain.isHuaWei = true;
		}
		if ("vivo".equals(GameActivity.unity.getName())) {
			GameMain.isVivo = true;
		}
		if("sougou".equals(GameActivity.unity.getName())){
			GameMain.isSouGou = true;
		}
		if("m4399".equals(GameActivity.unity.getName())){
			GameMain.is4399 = true;
		}
        if (GameActivity.unity.getConfig("rndGift")!=null) {
			GiftSwitchType.rndGift=Integer.valueOf(GameActivity.unity.getConfig("rndGift"));
		}
        
        if (GameActivity.unity.getConfig("gift")!=null) {
			// This runs only when "gift" exists. With SIM id 0, an rndGift of 0 picks
			// GameRandom.result(1, 3) and any other rndGift reuses the config value. Every other
			// SIM id forces gifttype to 3. rndGift keeps its earlier value if its own key was
			// absent.
			if (GiftSwitchType.rndGift==0 && GameActivity.unity.getSimID() ==0) {
				GiftSwitchType.gifttype=GameRandom.result(1, 3);
				System.out.println("gifttype取随机值");
				
			}else if (GiftSwitchType.rndGift!=0 && GameActivity.unity.getSimID() ==0) {
				GiftSwitchType.gifttype =Integer.valueOf(GameActivity.unity.getConfig("gift"));
				System.out.println("gifttype取后台值");
			}else {
				GiftSwitchType.gifttype=3	;
				System.out.println("gifttype取3");
			}
		}
        
        if (GameActivity.unity.getConfig("kbz1")!=null) {
        	GameMain.kbz1=	Integer.valueOf(GameActivity.unity.getConfig("kbz1"));
		}
        if (GameActivity.unity.getConfig("dial")!=null) {
        	GameMain.dial=	Integer.valueOf(GameActivity.unity.getConfig("dial"));
		}
        if (GameActivity.unity.getConfig("videoRate")!=null) {
        	GameMain.videoRate=	Integer.valueOf(GameActivity.unity.getConfig("videoRate"));
		}
		// Order is ab, value, sign, pause, and any element may be null when its key is missing.
		return new String[] { status, value, isQianMing, isPause };
	}
}
