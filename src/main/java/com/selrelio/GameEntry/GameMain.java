/*
 * Runs the libGDX game. create reads the version and screen size, sets up the 800-wide logical
 * stage, the ad countdown and a back-key update service, then shows MyGameCanvas. initABCDE turns
 * the result of myMessage.initSGManager() into payType and payWay, and isA, autoGift and isBuyOnce
 * answer questions from payType. render draws the current screen and the stage, applies any queued
 * screen switch, then sleeps to hold about 30 frames per second. Most state is public static flags
 * shared with the rest of the program.
 */
package com.selrelio.GameEntry;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.selrelio.MyMessage.MyMessage;
import com.selrelio.MyMessage.PopUp;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.Util;
import com.selrelio.util.GameStage;
import com.norsatia.spine.MySpineRole;
import com.norsatia.tools.ADCountdown;
import com.norsatia.tools.PolygonHit;

/**
 * 游戏入口，主要用于游戏屏幕切换
 */
public class GameMain extends Game implements GameConstant{
	
	public static GameMain me;
	
	/**
	 * First screen passed to setScreen in create; its class also holds the static saveData that
	 * isBuyOnce reads.
	 */
	MyGameCanvas myGameCanvas = new MyGameCanvas();
	public static Screen lastScreen;
	private static Screen nextScreen;
	/**
	 * Has to be assigned before create and initABCDE run, since both call it with no null check.
	 */
	public static MyMessage myMessage; // 添加安卓功能
	public static String version;
	public final static int jinHeight = 79;		//金币商店行距
	public static boolean is_12Min = false;
	public static boolean is4399 = false;	//是否4399
	public static boolean isKuGou = false;	//是否酷狗
	public static boolean isSouGou = false;
	public static boolean isYiDongBao = false;
	public static boolean isLianTongBao = false;
	public static boolean isDianXinBao = false;
	public static boolean isSLLBao = false;
	public static boolean isWeiXinPay = false;
	public static boolean isMoreGame = false;
	public static boolean isExit = false;
	public static boolean isUC = false;
	public static boolean isUcBao = false;
	public static boolean isWenXinTiShi = false;		//用于记录点击虚拟按钮外  其它地方的点击
	public static boolean isSavedWenXin = false;		//用于记录是否保存微信群
	public static boolean isDisanfang = false;
	public static boolean isBaiDu = false;
	public static boolean isBaiduBao = false;
	public static boolean isDianXin = false;
	public static boolean isAnZhi = false;
	public static boolean isdianxing = false;	//是否点心
	public static boolean isXiaoMi = false;		//是否小米
	public static boolean isLianXiang = false; //是否联想
	public static boolean isOPPO = false;
	public static int isShowAD = 1;		//是否显示广告，根据渠道设置
	public static int isSimId = 1;			//判断是否有卡，根据渠道设置
	public static boolean isNoDaJiTeXiao = true;
	public static boolean isHuaWei = false;
	public static boolean isVivo =false;
	public static boolean isGameOpen = false;
	public static boolean isGoShop; 		
	public static boolean payPPS = false;		
	public static boolean isShopPriceLikeTypeA = false;  //商店价格  类似A渠道次保
	public static boolean isNosdk = false;   //新的4399的仅计费渠道 麻烦点
	public static boolean Mtanlibao_20only = false;	//仅做代码整理   区分疯狂级别
	public static boolean isPersonalInfoSaved = false;					//设置游戏楼上角头像和姓名是否保存
	public static boolean isFestivalLottery = false;					//节日轮盘是否在正式区
	public static boolean isGameExit = false;       			//是否是4399退出
	public static boolean isYDExit = false;		//是否是移动计费的退出
	public static boolean isYunQie = true;		//云切的总开关
	public static String isMessageFail = "0";    	//是否成功  网络监听获notify得前两个参数
	public static int dial;		    			//根据网络监听   是否走号码过滤 
	/**
	 * Channel codes 0 to 5 that payType is compared against; initABCDE stores any parsed integer,
	 * so a code outside this range matches none of isA, autoGift or isBuyOnce.
	 */
	public static int PAY_A = 0;
	public static int PAY_B = 1;
	public static int PAY_C = 2;
	public static int PAY_D = 3;
	public static int PAY_E = 4;
	public static int PAY_F = 5;
	public static boolean isBuySuccess = false;				//在计费商店购买道具是否成功
	/**
	 * PAY_E stays in effect when isYunQie is off, when the cloud value is null or when it fails to
	 * parse, so autoGift() is then true and initABCDE clears isPingCe.
	 */
	public static int payType = PAY_E;			//计费方式的区分
	public static int payWay = 1;					//支付方式    1是移动MM计费  2 是第三方计费
	static String isABCDEF2;  		//双重计费 管用flase  仅做后台数据统计  准备第三方计费防盗刷用的
	public static boolean isjidi = false;
	public static boolean isjinli = false;
	public static boolean ishuodong = false;
	public static boolean isPingCe = true;   //是否是性能测试

	public static int value;
	public static int kbz1 = 0;			//总开关    
	public static final int AD_none = -1; 		//不报存等级  等级等于3或5 不累加
	public static final int AD_guoguan = 0;		//关卡
	public static final int AD_shop = 1;		//商店
	public static final int AD_fuhuo = 2; 		//复活钥匙广告次数加一
	public static final int AD_lucky = 3;   	//炮台升级
	public static final int AD_WIN = 4;		//胜利界面加倍
			
	public static final int AD_PerAchievements = 5;		//成就点开领取之前广告次数加一
	public static final int AD_jinhua = 6;		//进化
	public static final int AD_shengji = 7;	//涨道具等级
	public static final int AD_WINdouble = 8; //胜利界面金币加倍
	public static final int AD_addHP = 9;		//游戏中补血
	public static final int AD_GameTiger = 10;   	//狂暴
	public static final int AD_taskDouble = 11;   //双倍
	public static final int AD_wuDiDun = 12;   	//无敌盾
	public static final int AD_hanBingZhen = 13;   	//寒冰阵
	public static final int AD_heDan = 14;   	//核弹
	public static final int AD_pause = 15;   	//暂停界面的广告
	public static final int AD_mid = 16;   	//其他广告中断等级    过游戏开始的广告
	public static float sceenWidth;		//屏幕宽度
	public static float sceenHeight;		//屏幕高度  
	public static int videoRate = 20;		//视频广告点击率  (视频不支持点击次数传值  dui)
	public static boolean isOppoMoreGame = false;  //取消以前的游戏   以后的就交叉推广
	public static int festivalRemainingTimes = 1; //节日金币一元购买次数       4399新加的其他限制渠道可以一天一次
	
	
	public GameMain() {
		super();
	}
	
	/**
	 * Calls myMessage.getVersion() first, so myMessage has to be set before libGDX calls create.
	 */
	@Override
	public void create () {
		
		version = myMessage.getVersion();
		
		sceenWidth = Gdx.graphics.getWidth();
		sceenHeight = Gdx.graphics.getHeight();
		
		// The logical height is 559 only for the isjinli channel with ads off (isShowAD == 0);
		// every other case uses 800 by 480, the size ActorMask2 also assumes.
		if(isjinli && isShowAD == 0){
			GameStage.init(800,559);
		}
		else{	GameStage.init(800,480);	}
		ADCountdown.initADCountdown();		//init倒计时单例
		
		setScreen(myGameCanvas);
		
		PolygonHit.setShowRect(false);		//碰撞框与精灵边框
		MySpineRole.initYingzi(137);		//初始化阴影用的
		
		//安卓返回键单例，要在屏幕重新播放增加到游戏舞台.
		GameStage.registerUpdateService("deviceKeyUpdate", new GameStage.GUpdateService() {
			// Polled by GameStage on each update. A call that finds the flag clear sets it, then
			// either returns early when Util.isExit() is true, which leaves the flag set so the
			// next call only clears it, or runs the Runnable from Util.getExit() when one is
			// registered.
			private boolean isKeyPressed = false;  //按键是否按下
			@Override
			public boolean update(float delta) {
				if (!isKeyPressed) {
					isKeyPressed = true;
					if (Util.isExit()) return false;
					Runnable exit = Util.getExit();
					if (null != exit) {
						exit.run();
					}
				}
				isKeyPressed = false;
				return false;
			}
		});
		PopUp.me = new PopUp();
	}

	public static void toScreen(final Screen screen ,final Screen last) {
		if (null == screen) {System.out.println("screen==null");return;} 
		lastScreen = last;
	}
	
	public static void toScreen(final Screen screen) {
		GameStage.getStage().getRoot();
	}	
	/**
	 * Expects initSGManager to return at least four entries: index 0 is the payType code, index 1
	 * the payWay code and index 3 the network status string; index 2 is not read.
	 */
	public static void initABCDE() {
		System.out.println("initABCDE开启========== " +" "+isYunQie);
		if (isYunQie) {					//------这里是云切与否的区分
			
       	    String[] abcdef2s      = myMessage.initSGManager();
       		String abcdef2  	   = abcdef2s[0];			//云切了N种平台
       		String isPayWay	  	   = abcdef2s[1];
       		
       		isMessageFail		   = abcdef2s[3];
       		System.err.println("isMessageFail:"+isMessageFail);
       		
       		if(abcdef2 != null){		//先获取感叹号后面的参数拿去null判断，失败就不获取ABCD接下来的参数
       			// payType is parsed first, so a bad payWay string leaves payType already updated
       			// and payWay unchanged, while a bad payType string changes neither. Example:
       			// {"2","x",…} sets payType to 2 and keeps the old payWay.
       			try {
       				payType = Integer.parseInt(abcdef2);
       				payWay  = Integer.parseInt(isPayWay);
       			} catch (NumberFormatException e) {
       				e.printStackTrace();
       			}
       			isABCDEF2 = abcdef2;
       			System.out.println("是否开启========== " + isYunQie+"   :"+abcdef2);
       			System.out.println("那个策略 ========== " + payType);
       			System.out.println("支付方式 ========== " + payWay);
       			
       			if(payWay == 2){	isDisanfang = true; }		//第三方
       		}else {System.out.println("isABCDEF等于null");};
		}
		// Runs whether or not the cloud branch ran; any payType from PAY_B to PAY_F, the default
		// PAY_E included, turns performance-test mode off.
		if(autoGift()){
			isPingCe = false;
		}
		isOppoMoreGame = isOPPO;
	}
	
	public static boolean isA(){
		if(payType == PAY_A){
			return true;
		}
		return false;
	}
	
	public static boolean isAE(){
		if(payType == PAY_A){
			return true;
		}
		return false;
	}
	
	public static boolean autoGift(){
		if(payType == PAY_B || payType == PAY_C || payType == PAY_D  || payType == PAY_E|| payType == PAY_F  ){
			return true;
		}
		return false;
	}
	
	/**
	 * Excludes PAY_A and PAY_E. Example: with payType PAY_C, a saved isCostMoney of 49.5 returns
	 * true and 50 returns false.
	 */
	public static boolean isBuyOnce(){
		if(payType == PAY_B || payType == PAY_C || payType == PAY_D  || payType == PAY_F  ){
			if(MyGameCanvas.saveData.getFloat("isCostMoney") < 50){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void render() {
		
		beginTime = System.currentTimeMillis();
		
		super.render();
		GameStage.render();
		// The queued screen is swapped in only after both the screen and the stage have drawn this
		// frame, then cleared so the switch happens once.
		if (nextScreen != null) {
			setScreen(nextScreen);
			nextScreen = null;
		}
		try {
			timeDiff = System.currentTimeMillis() - beginTime;
			// sleepTime is 1000 / 30 = 33 in integer maths. A 12 ms frame sleeps 21 ms, and a
			// frame of 33 ms or more does not sleep.
			int sleep = (int)(sleepTime - timeDiff);
			if (timeDiff < sleepTime)
				Thread.sleep(sleep);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	Long beginTime;
	Long timeDiff;
	int sleepTime = 1000 / 30;
}
