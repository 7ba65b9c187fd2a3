/*
 * Declares the calls the game makes into its host platform: billing indexes, SMS charging, ads,
 * dialogs, settings and exit. The int constants are interface fields, so they are implicitly
 * public static final.
 */
package com.selrelio.MyMessage;

import java.util.Map;

public interface MyMessage {
	/**
	 * Billing indexes run from 0 to 13 with no gaps, so a new entry should take 14 to avoid
	 * clashing with an existing index.
	 */
	int Billing_激活游戏 = 0;
	int Billing_小金币礼包 = 1;
	int Billing_大金币礼包 = 2;
	int Billing_豪华金币礼包 = 3;
	int Billing_小珍珠礼包 = 4;
	int Billing_大珍珠礼包 = 5;
	int Billing_豪华珍珠礼包 = 6;
	int Billing_增加体力 = 7;
	int Billing_复活 = 8;
	int Billing_静止风暴 = 9;
	int Billing_泡泡攻击 = 10;
	int Billing_获得巨无霸 = 11;
	int Billing_获取技能_x5 = 12;
	int Billing_获取技能_x3 = 13;
	void exitGame();

	void addSmsDialog(int type, boolean isPause, boolean isSendMessage);

	void tips(String tips);

	void showStr(String key);

	boolean getInGame();

	String[] initSGManager();

	void successed(int index);

	// //短信计费//////////
	void sendSMS(int smsID, String golds, String golds2, float moneyNum,
			int codeIndex);

	boolean isBilling(int index);

	void showcdk();

	void toMore();

	void exit();

	void showPersonalDialog();

	String getVersion();

	boolean isMusicEnabled();

	Map<String, String> getSharedPreferences();

	void delete(String string);

	boolean isAD();

	void setGDT(int type);

	/** 一般广告 */
	void showBanner(int BannerPositon);

	/** 立即播放 */
	void showAd(int type, ShowAdCallBack showAdState);

	/**
	 * The explicit public has no effect, since interface methods are public anyway.
	 */
	public void showAdArg(String str);

	/** 关闭广告 */
	void clearBanner();

	void openYinsi();

	void pause();

	boolean isPopAd();

	public boolean getBestirAd();

	void loginbaidu();

	void banner();

	void call(String tel);
	
	void smsInit();
}
