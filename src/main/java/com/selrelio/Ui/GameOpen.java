/*
 * Builds and drives the game's opening menu screen. init() places the menu buttons, gift icons,
 * sound toggle, optional holiday panels and the redeem-code entry on the stage, wires their touch
 * listeners, checks the daily sign-in state and reads persisted holiday counters. Each run() call
 * advances per-step effects; while couldMove is true the main buttons slide in over seven calls,
 * and while couldBack is true they slide out, after which the screen is torn down and the state
 * switches. The static me, the date fields and the sign-in flags are shared with other classes,
 * and the holiday panels share one backdrop and rebuild their claim listeners each time they open.
 * Rewards go through BuySuccess and are recorded in MyGameCanvas saveData.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameDatabase.ReadRankEnemy1;
import com.selrelio.GameDatabase.ReadRankEnemy2;
import com.selrelio.GameDatabase.ReadRankEnemy3;
import com.selrelio.GameDatabase.ReadRankEnemy4;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameData2;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.MyMessage.GiftJingYing;
import com.selrelio.MyMessage.GiftRuMen;
import com.selrelio.MyMessage.GiftXinShouDaLiBao;
import com.selrelio.MyMessage.GiftZhanShen;
import com.selrelio.MyMessage.PopUp;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.RedeemCode.ActiveGiftsData;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.selrelio.util.MyTools;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticleGroup;
import com.norsatia.tools.GameRandom;

import java.util.Calendar;
import java.util.Map;

public class GameOpen extends GameScreen implements GameConstant{
	/**
	 * While true, run() plays the entrance slide, and it clears this after the seventh step. It is
	 * set at once in the tutorial branch of init() and by a same-day login in checkQiandao().
	 */
	static boolean couldMove;
	//****是否签到成功
	static boolean qiandaoOver;
	static boolean isShap;
	/**
	 * checkQiandao() compares these static date fields with the stored sign-in date.
	 */
	public static int nowDate;
	public static int nowMonth;
	public static int nowYear;
	public static Calendar calendar = Calendar.getInstance();
	public static String lastFreeLotteryDayStr="";
	public static int xinChun=0;
	private static boolean isonce = false;
	private static boolean isonce2 = false;
	/**
	 * Holiday character counts, loaded from saveData in init() with negative values read as 0. The
	 * three claim buttons built in JiZiLinQuTiaoJian() spend them and write them back.
	 */
	public static int numShu = 0,numJia= 0,numKuai= 0,numLe= 0;
	public static boolean isMainTan=false;
	ActorImage[] exitX;
	/**
	 * Set to the current instance at the start of init(), so static code can reach this screen.
	 */
	public static GameOpen me;
	ActorImage[] qiandao;
	ActorImage[] qiandaoDays;
	
	ActorImage[] lingjiang;
	ActorImage[] jianglikuang;
	
	ActorNum numTotal1;
	ActorNum numTotal2;
	ActorNum numTotal3;
	ActorNum numTotal4;
	
	//领取按钮
	ActorImage lingqu1;
	ActorImage lingqu2;
	ActorImage lingqu3;
	ActorImage serviceImage;// 客服系统的按钮
	ActorImage[] starImage;
	ActorImage nameImage; 
	/**
	 * Centre points of the three title stars placed by initGameName(). Index i pairs with
	 * starImageScale[i], so both arrays need one entry per star (three).
	 */
	public static int[][] starImageXY = {{683, 45},{510, 27},{190, 117}};
	public static float[] starImageScale = {1,0.5f,0.5f};
	private ActorImage startGameAdvanceButton;
	private ActorImage openBG;
	public static ActorImage xinShowLiBao;
	ActorImage duiHuanMa;
	/**
	 * Leaderboard helper: the leaderboard button opens its list, and run() ticks its star effects
	 * once tempArray1 is filled.
	 */
	GameTestZ gt2 = new GameTestZ();
	PersonalAchievements pc = new PersonalAchievements();
	Group qiandaoGroup;
	Group ddd;
	Group xinchun;
	ActorImage dieceng;
	ActorImage fanli;
	ActorImage jizi;
	ActorImage shujiachongzhi;
	ActorImage shujiatouxiang;
	ActorImage[] picShuJiaKuaiLe;
	ActorImage shujiahaslingqu1;
	ActorImage shujiahaslingqu2;
	ActorImage shujiahaslingqu3;
	ActorImage shujiahaslingqu4;
	ActorImage shujiaprogress1;
	ActorImage shujiaprogress2;
	ActorImage shujiaprogress3;
	ActorImage shujiaprogress4;
	ActorImage[] shujiachenghao;
	ActorImage chahao;
	ActorImage chahao2;
	ActorImage gantanhaos;
	
	ActorNum[] numShuJiaKuaiLe;
	ActorImage jizikuang;
	ActorImage one;
	ActorImage cheng;
	
	ActorImage gonggao1;
	ActorImage gonggao2;
	ActorImage cha;
	ActorImage cha2;
	ActorImage gonggaotubiao;
	ActorImage festivalLottery;

	GameParticleGroup marketP;
	ActorImage market;
	ActorImage dailyTask;
	ActorImage dailyTask2;
	ActorImage[] moreGame;
	ActorImage[] superGame;
	ActorImage[] play;
	ActorImage taskback;
	ActorImage[] weiling;
	ActorImage dawanghua;
	ActorImage[] taskCol;
	ActorImage[] giftGet;
	ActorImage[] gift;
	int[] giftID;
	ActorImage[] help;
	ActorImage guangquan;
	ActorImage huangdi;
	ActorImage dianjilingqu;
	ActorImage paihangbang;
	ActorImage jiangbei;
	ActorImage[] noGet;
	ActorImage[] isGet;
    ActorImage[] menuBase;
    ActorImage[] btn_install;
    ActorImage[] installBase;
    GameParticleGroup guangquan2;
    public ActorImage jingying;
    
	public static ActorImage meirilibao;
	int change;
	/**
	 * Step counter shared by both slide animations in run(); it runs from 0 to 6 and is reset to 0
	 * when it reaches 7.
	 */
	int count;
	float count3;
	float count4;
	boolean isAV;
    public ActorImage zhanshen;
	public ActorImage rumen;
	ActorImage yinsiBtn;//隐私
	/**
	 * Set by the play button. While true, run() slides the buttons back out and then leaves the
	 * screen.
	 */
	boolean couldBack;
	/**
	 * Sets up the screen in a fixed order: fields, then actors, then listeners, then the daily
	 * checks and save data. Several later steps depend on earlier ones. initGantanhao() positions
	 * itself against dailyTask, setButtonForT() hides gantanhaos so it must follow
	 * initGantanhao(), and initShuJia() places its icons from serviceImage's y, so serviceImage is
	 * created first.
	 */
	public void init() {
		me = this;
		MapData.tempHp = MapData.baseNum[2];
		MapData.isOpenGame = true;
		couldMove = false;
			
		MapData.sound.playMusic(1);
		qiandaoOver =false;
		count4 = 0;
		isShap = false;
		isAdd = true;
		isRedu = false;
		couldBack = false;
		count = 0;
		giftGet = new ActorImage[7];
		// calendar is refreshed on every init, so these fields hold the current date. MONTH is
		// zero-based, so the +1 gives 1 to 12.
		calendar = Calendar.getInstance();
		nowDate = calendar.get(Calendar.DAY_OF_MONTH);
		nowMonth = calendar.get(Calendar.MONTH)+1;
		nowYear = calendar.get(Calendar.YEAR);
		
		MapData.isNandu=true;
		// Two images stacked at the same spot; only exitX[1] gets a listener, in
		// ctrlButton_exit().
		exitX = new ActorImage[2];
		exitX[0] = new ActorImage(691);
		exitX[1] = new ActorImage(690);
		exitX[0].setPosition(719, 0);
		exitX[1].setPosition(719, 0);
		qiandaoGroup = new Group();
		curStateGroup = new Group();
		GameCG.initCG();
		// Image ids for the six menuBase actors. Index 0 is hidden, 1 and 2 share one spot and
		// only 2 gets the about listener, and 3 to 5 are the sound base and its on and off
		// toggles.
		int[] id0 = {686,686,686,694,694,695};
		menuBase = new ActorImage[id0.length];
		for (int i = 0; i < menuBase.length; i++) {
			menuBase[i] = new ActorImage(id0[i]);
			GameStage.addActorToUiLayer(menuBase[i]);
		}
		menuBase[0].setPosition(0, 0);
		menuBase[0].setVisible(false);
		
		menuBase[1].setCenterPosition(39, 42);
		menuBase[2].setCenterPosition(39, 42);//关于游戏
		//声音设置  创建二个按钮，根据声音设置状态显示不同的按钮
		menuBase[3].setCenterPosition(39,115);//声音底图
		menuBase[4].setCenterPosition(39,115);//开声音
		menuBase[5].setCenterPosition(39,115);//关声音
		// Exactly one of the two sound toggles is visible, matching the saved MapData.yinyue, so
		// the listeners in ctrlButton_setVoice() start from the right state.
		if(MapData.yinyue){
			menuBase[4].setVisible(true);
			menuBase[5].setVisible(false);
		}else{
			menuBase[4].setVisible(false);
			menuBase[5].setVisible(true);
		}
		ctrlButton_setVoice();
		GameStage.addActorToUiLayer(exitX[0]);
		GameStage.addActorToUiLayer(exitX[1]);
		// Both play images share one position. play[0] is added last, so it lies on top and
		// receives the taps handled in ctrlButton_play().
		play = new ActorImage[2];
		play[0] = new ActorImage(692); 
		play[1] = new ActorImage(692);
		play[0].setCenterPosition(400, 530);
		play[1].setCenterPosition(400, 530);
		GameStage.addActorToUiLayer(play[1]);
		GameStage.addActorToUiLayer(play[0]);
		
		market = new ActorImage(693);
		
		// The market starts off screen to the left at x -69, and dailyTask sits at x 860 on the
		// right. run() slides both into view.
		market.setCenterPosition(-69, 436);
		// Without the SDK the market button is not put on the stage, although it still gets its
		// listener and run() still moves it.
		if (!GameMain.isNosdk) {
			GameStage.addActorToUiLayer(market);
		}
		dailyTask = new ActorImage(689);
		dailyTask.setCenterPosition(860, 436);
		GameStage.addActorToUiLayer(dailyTask);
		
		moreGame = new ActorImage[2];
		int moreGameId = 688;
		// When isOppoMoreGame is set, the image id and position change, and the later block makes
		// the button visible even when isMoreGame is false.
		if(GameMain.isOppoMoreGame) moreGameId = 1;
		moreGame[0] = new ActorImage(moreGameId);
		moreGame[1] = new ActorImage(moreGameId);
		moreGame[0].setCenterPosition(GameMain.isOppoMoreGame?40:49, GameMain.isOppoMoreGame?193:170);
		moreGame[1].setCenterPosition(GameMain.isOppoMoreGame?40:49, GameMain.isOppoMoreGame?193:170);
		if(!GameMain.isMoreGame){
			moreGame[0].setVisible(false);
			moreGame[1].setVisible(false);
		}

		if(GameMain.isOppoMoreGame){
			moreGame[0].setVisible(true);
			moreGame[1].setVisible(true);
		}
		
		// The leaderboard button starts hidden and off screen. run() shows it, the trophy and the
		// particle ring unless MapData.randListName[2] equals "is".
		paihangbang = new ActorImage(1050);
		paihangbang.setCenterPosition(-197, 360);
		paihangbang.setOrigin(paihangbang.getWidth()/2, paihangbang.getHeight()/2);
		paihangbang.setScale(0.8f);
		GameStage.addActorToUiLayer(paihangbang);
		
		jiangbei = new ActorImage(1051);
		jiangbei.setCenterPosition(paihangbang.getX()+50, paihangbang.getCenterY());
		jiangbei.setScale(0.8f);
		jiangbei.setTouchable(Touchable.disabled);
		// The particle ring starts at (0, 240) at 0.3 scale and is hidden. run() recentres it
		// under the trophy on every slide step.
		guangquan2 = new GameParticleGroup(67);
		guangquan2.start(0, 240);
		guangquan2.setScale(0.3f);

		GameStage.addActorToUiLayer(guangquan2);
		GameStage.addActorToUiLayer(jiangbei);
		paihangbang.setVisible(false);
		jiangbei.setVisible(false);
		guangquan2.setVisible(false);
		
		
		GameStage.addActorToUiLayer(moreGame[0]);
		GameStage.addActorToUiLayer(moreGame[1]);
		ctrlButton_moreGame();
		

		superGame = new ActorImage[2];
		superGame[0] = new ActorImage(687);
		// The advanced mode button gets its listener only outside the tutorial and only once
		// MapData.rankMap[0][1] is 1. Otherwise superGame[1] is greyed and taps do nothing.
		if (!GameTeach.isTeach&&MapData.rankMap[0][1]==1) {
			superGame[1] = new ActorImage(687);
			ctrlButton_superGame();
		}else {
			superGame[1] = new ActorImage(687);
			superGame[1].setColor(Color.GRAY);
		}
		
		superGame[0].setCenterPosition(400, 615);
		superGame[1].setCenterPosition(400, 615);
		GameStage.addActorToUiLayer(superGame[0]);
		GameStage.addActorToUiLayer(superGame[1]);
		
		boolean isQiandao = MapData.isQiandao;
		// The daily gift icon appears only while GameData2.meirilibao is set and
		// myMessage.getBestirAd() returns true. The reward is granted in the ad callback's
		// click(): PopUp.linqu(2000, ...) runs, the flag is cleared, the icon is hidden and
		// GameData2.writeDay() is called. success, fail and cancel leave the gift in place.
		if (GameData2.meirilibao) {
			if(GameMain.myMessage.getBestirAd()){
				meirilibao = new ActorImage(372);
				meirilibao.setXY(754,306, 2);
				GameStage.addActor(meirilibao,4);
				meirilibao.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						meirilibao.setScale(1.1f);
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);
						meirilibao.setScale(1f);
						MapData.sound.playSound(5);
						GameMain.myMessage.showAd(0,new ShowAdCallBack() {
							@Override
							public void success() {
							}
							@Override
							public void fail() {
							}
							@Override
							public void click() {
								PopUp.linqu(2000, 0, 0,0,0);
								GameData2.meirilibao = false;
								meirilibao.setVisible(false);
								GameData2.writeDay();
							}
							@Override
							public void cancel() {
							}
						});
					}
				});
			}
		}
		// In the tutorial the sign-in check is skipped and couldMove is set directly, so the
		// buttons slide in on the next run() call.
		if (!GameTeach.isTeach) {
			checkQiandao();
		}else {
			couldMove = true;
		}
		// initGantanhao() has to run before setButtonForT(false), which hides gantanhaos along
		// with the main buttons until the entrance slide begins.
		initGantanhao();
		GameCheck.checkPersonal();
		ctrlButton();
		setButtonForT(false);
		//读取杂项数据库
		ReadRankEnemy1.readDB_EnemyData();
		ReadRankEnemy2.readDB_EnemyData();
		ReadRankEnemy3.readDB_EnemyData();
		ReadRankEnemy4.readDB_EnemyData();
		if (MapData.baseNum[0]<500) {
			GameBase.setTipsAction();
		}
		
		// During the tutorial, market and dailyTask are greyed and made untouchable, while the
		// leaderboard is only greyed. setColor(1, 1, 1, 1) restores the normal tint otherwise.
		if (GameTeach.isTeach) {
			market.setColor(Color.GRAY);
			market.setTouchable(Touchable.disabled);
			dailyTask.setColor(Color.GRAY);
			dailyTask.setTouchable(Touchable.disabled);
			paihangbang.setColor(Color.GRAY);
		}else {
			market.setColor(1, 1, 1, 1);
			market.setTouchable(Touchable.enabled);
			dailyTask.setColor(1, 1, 1, 1);
			dailyTask.setTouchable(Touchable.enabled);
			paihangbang.setColor(1, 1, 1, 1);
		}
		
		//新手礼包
		if (GameMain.isjidi && !GameMain.isDisanfang) {
			xinShowLiBao = new ActorImage(136);
			
		}else {
			xinShowLiBao = new ActorImage(648);
		}
		// The beginner gift button is hidden for some channel flags, when the saveData flag
		// "isXinShouLiaoBao" is set, or without the SDK. Each check only hides it, so one hiding
		// check is enough.
		if (GameMain.isSouGou && !GameMain.isNosdk) {
			xinShowLiBao.setVisible(false);
		}
		if (GameMain.is4399) {
			xinShowLiBao.setVisible(false);
		}
		// Anchors the button to the right edge of the 800-wide layout, whatever the chosen image's
		// width.
		xinShowLiBao.setPosition(800-xinShowLiBao.getWidth(), 180);
		//创建3个新礼包图片在首界面
		rumen=new ActorImage(105, 74, 10);
		jingying=new ActorImage(56, 74, 85);
		zhanshen=new ActorImage(143, 74, 160);
		GameStage.addActorToUiLayer(rumen);
		GameStage.addActorToUiLayer(jingying);
		GameStage.addActorToUiLayer(zhanshen);
		GameStage.addActorToUiLayer(xinShowLiBao);
		
		// The three extra gift icons stay visible only when isjidi is set and isDisanfang is not.
		if(!GameMain.isjidi || GameMain.isDisanfang){
			rumen.setVisible(false);
			jingying.setVisible(false);
			zhanshen.setVisible(false);
		}
		
		if(MyGameCanvas.myGameCanvas.saveData.getBoolean("isXinShouLiaoBao")){
			xinShowLiBao.setVisible(false);
		}
		else if (GameMain.isNosdk) {
			xinShowLiBao.setVisible(false);
		}
		// This gift button and the three below open their dialogs on touchDown; touchUp only
		// restores the 0.95 press scale.
		xinShowLiBao.addListener(new ClickListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				xinShowLiBao.setScale(1f);
				super.touchUp(event, x, y, pointer, button);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				xinShowLiBao.setScale(0.95f);
				 new GiftXinShouDaLiBao(1);
				return true;
			}
		});
		rumen.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				rumen.setScale(1f);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				rumen.setScale(0.95f);
				new GiftRuMen(1);
				return true;
			}
		});
		jingying.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				jingying.setScale(1f);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				jingying.setScale(0.95f);
				new GiftJingYing(1);
				return true;
			}
		});
		zhanshen.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				zhanshen.setScale(1f);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				zhanshen.setScale(0.95f);
				new GiftZhanShen(1);
				return true;
			}
		});
		
		
		
		
		// The service button sits 10 units in from the right edge at y 250. initShuJia() places
		// its holiday icons from this y.
		serviceImage=new ActorImage(1114);
		serviceImage.setPosition(800-serviceImage.getWidth()-10, 250);
		GameStage.addActorToUiLayer(serviceImage);
		
		if(MyTools.getIntance().isNoService()){
			serviceImage.setVisible(false);
		}
		serviceImage.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				serviceImage.setScale(1f);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				serviceImage.setScale(0.95f);
				new GameService();
				return true;
			}
		});
		// *************活动********************	
		totalMoney = MyGameCanvas.myGameCanvas.saveData.getFloat("isCostMoney");
		
		
		// Holiday panels load only for pay types other than PAY_A with ishuodong set. The lottery
		// button also needs rankMap[0][1] equal to 1 before it is added.
		if (GameMain.payType != GameMain.PAY_A && GameMain.ishuodong) {//节日活动
			gonggaochushihua();
			initShuJia();
			initFestivalLottery();
			if (MapData.rankMap[0][1]==1) {
				GameStage.addActorToUiLayer(festivalLottery);
			}
			
		}
		// Each stored count is read and clamped at zero, so a stored -2 becomes 0 and a stored 3
		// stays 3.
		numShu = MyGameCanvas.myGameCanvas.saveData.getInteger("holidayNumShu")<0?0:MyGameCanvas.myGameCanvas.saveData.getInteger("holidayNumShu") ;
		numJia = MyGameCanvas.myGameCanvas.saveData.getInteger("holidayNumJia") <0? 0: MyGameCanvas.myGameCanvas.saveData.getInteger("holidayNumJia");
		numKuai = MyGameCanvas.myGameCanvas.saveData.getInteger("holidayNumKuai")<0 ? 0 :MyGameCanvas.myGameCanvas.saveData.getInteger("holidayNumKuai") ;
		numLe = MyGameCanvas.myGameCanvas.saveData.getInteger("holidayNumLe") <0 ? 0 :MyGameCanvas.myGameCanvas.saveData.getInteger("holidayNumLe");
		GameMain.isPersonalInfoSaved = MyGameCanvas.myGameCanvas.saveData.getBoolean("isPersonalInfoSaved");
		// The redeem-code button uses the same rankMap[0][1] == 1 gate as advanced mode and the
		// lottery.
		if (MapData.rankMap[0][1]==1) {
			initDuiHuanMa();
		}
		//华为豆单的补单
		huaweibudan();
	}
	/**
	 * Shows the holiday gift overlay unless saveData "xinChun" is already 1. Its button clears the
	 * group, adds 20000 gold and two each of skills 0, 1 and 2, then stores xinChun as 1 and
	 * flushes, so the overlay is skipped on later calls.
	 */
	public void gg_xincun(){
		//新春礼包: xinChun 为 0 可以领取，为 1 已经领取
		xinChun = MyGameCanvas.myGameCanvas.saveData.getInteger("xinChun");
		if(xinChun==1) return;
		xinchun = new Group();
		ActorImage xinchuntt = new ActorImage(365);
		xinchuntt.setAlpha(0.9f);
		xinchun.addActor(xinchuntt);
		ActorImage xinchunsss = new ActorImage(381);
		xinchunsss.setPosition(152, 55);
		xinchun.addActor(xinchunsss);
		ActorImage btn_chan = new ActorImage(610);
		btn_chan.setPosition(460, 350);
		xinchun.addActor(btn_chan);
		GameStage.addActorToTopLayer(xinchun);
		btn_chan.addListener(new InputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				xinchun.clear();
				BuySuccess.addGold(20000);
				BuySuccess.addSkill(0, 2);
				BuySuccess.addSkill(1, 2);
				BuySuccess.addSkill(2, 2);
				GameMain.myMessage.showStr("领取成功");
				xinChun = 1;
				MyGameCanvas.myGameCanvas.saveData.putInteger("xinChun", xinChun);
				MyGameCanvas.myGameCanvas.saveData.flush();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}});
	}
	/**
	 * When isHuaWei or isVivo is set, replays entries kept in the platform's shared preferences.
	 * Each value is parsed as an int and passed to BuySuccess2.success(). The key is deleted
	 * whether or not parsing succeeds: a value "3" is delivered once as type 3, and a value that
	 * is not a number is removed without a call.
	 */
	private void huaweibudan(){
		//华为和vivo的补单
		if(GameMain.isHuaWei || GameMain.isVivo){
			System.err.println("huawei::vivo::huaweibudan");
			System.err.println("huawei::vivo::huaweibudan:"+GameMain.myMessage.getSharedPreferences());
			Map<String,String> pp = GameMain.myMessage.getSharedPreferences();
			for (String key : pp.keySet()) {
				System.err.println("11huawei::vivo::huaweibudan:"+key);
				System.out.println("vivo::key====="+key);
				try {
					String tt = pp.get(key);
					int type = Integer.valueOf(tt);
					BuySuccess2.success(type);
				} catch (Exception e) {}
				GameMain.myMessage.delete(key);
			}
		}
	}
	/**
	 * Lottery button at (620, 270). A press shrinks it to 0.8, and the release restores it and
	 * opens FestivalLottery. init() adds it to the stage only when rankMap[0][1] is 1.
	 */
	private void initFestivalLottery() {
		festivalLottery = new ActorImage(1221, 620, 270);
		festivalLottery.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					festivalLottery.setScale(0.8f);
					return super.touchDown(event, x, y, pointer, button);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					festivalLottery.setScale(1f);
					new FestivalLottery(1);
					super.touchUp(event, x, y, pointer, button);
				}
			});
	}
	private boolean isLastDayLotteryToday(String str){
		Calendar ca = Calendar.getInstance();
		int nowDay = ca.get(Calendar.DAY_OF_MONTH);
		int nowMouth = ca.get(Calendar.MONTH)+1;
		int nowYear = ca.get(Calendar.YEAR);
		String lastDay = nowDay+","+nowMouth+","+nowYear;
		System.out.println("lastDay === " + lastDay);
		System.out.println("str ==== " + str);
		if (lastDay.equals(str)) {
			return true;
		}else {
			return false;
		}
	}
	/**
	 * Places the redeem-code button. On release it opens the libGDX text-input dialog and passes
	 * whatever text is entered to ActiveGiftsData.getActiveGifts(); cancelling does nothing.
	 */
	public void initDuiHuanMa() {
		duiHuanMa = new ActorImage(141, 660, 350);
		GameStage.addActorToUiLayer(duiHuanMa);
		duiHuanMa.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				duiHuanMa.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				duiHuanMa.setColor(1, 1, 1, 1);
				Gdx.input.getTextInput(new Input.TextInputListener() {
					@Override
					public void input(String text) {
						ActiveGiftsData.getActiveGifts(text);
					}
					@Override
					public void canceled() {
					}
				}, "请输入激活码！", null, "");
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Creates the two notice pages, their close crosses and a backdrop, but puts only the notice
	 * icon on the UI layer. The pages appear when the icon is released.
	 */
	public void gonggaochushihua(){
		gonggao1 = new ActorImage(1245, 140, 80);
		gonggao2 = new ActorImage(1246, 140, 80);;
		gonggaotubiao = new ActorImage(1228, 720, 70);
		
		// initShuJia(), which init() calls right after this, assigns dieceng again. Every panel
		// reads the field when it opens, so all of them use the backdrop built there.
		dieceng = new ActorImage(16, 0, 0);
		cha = new ActorImage(230, 620, 60);
		cha2 = new ActorImage(230, 620, 60);
		GameStage.addActorToMyStage(GameLayer.ui, gonggaotubiao);
		gonggaotubiao.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				gonggaotubiao.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				gonggaotubiao.setColor(1, 1, 1, 1);
				addGonggaoToMystage();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Shows the notice as two pages. Page one comes with cha; releasing cha swaps it for page two
	 * with cha2; releasing cha2 removes page two and the backdrop. Without the SDK it starts
	 * straight at page two.
	 */
	private void addGonggaoToMystage(){
		GameStage.addActorToMyStage(GameLayer.top, dieceng);
		if(GameMain.isNosdk){
			GameStage.addActorToTopLayer(gonggao2);
			GameStage.addActorToTopLayer(cha2);
		}
		else{
			GameStage.addActorToMyStage(GameLayer.top, gonggao1);
			GameStage.addActorToMyStage(GameLayer.top, cha);
		}
		
		cha.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				
				System.out.println("bbb ==== "+"cha");
				return super.touchDown(event, x, y, pointer, button);
			};
			// Closing page one goes straight to page two, and the backdrop stays until cha2 is
			// released.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameStage.removeActor(cha);
				GameStage.removeActor(gonggao1);
				GameStage.addActorToTopLayer(gonggao2);
				GameStage.addActorToTopLayer(cha2);
				System.out.println("aaa ==== "+"cha");
				super.touchUp(event, x, y, pointer, button);
			};
		});
		cha2.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println("bbbb=====" + "cha2");
				return super.touchDown(event, x, y, pointer, button);
			};
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameStage.removeActor(cha2);
				GameStage.removeActor(gonggao2);
				GameStage.removeActor(dieceng);
				System.out.println("aaa ==== "+"cha2");
				super.touchUp(event, x, y, pointer, button);
			};
		});
	}
	
	/**
	 * Builds two holiday panels and keeps their actors in fields, so initFanli() and initJizi()
	 * can add them later and the close crosses can remove them. The fanli panel has four progress
	 * bars and four claim buttons. The jizi panel has four character images and three claim
	 * buttons.
	 */
	public void initShuJia(){
		
		// Both entry buttons sit 15 units above serviceImage's y (+20 then -35), at x 100 and x 0.
		fanli =new ActorImage(1227,100,(int) serviceImage.getY()+20-35);
		jizi = new ActorImage(1242,0,(int) serviceImage.getY()+20-35);
		
		dieceng = new ActorImage(16, 0, 0);
		shujiachongzhi = new ActorImage(1209, 40, 40);
		jizikuang = new ActorImage(1230, 40, 40);
		chahao2 = new ActorImage(230, (int)jizikuang.getX()+680, (int)jizikuang.getY()-20);
		picShuJiaKuaiLe = new ActorImage[4];
		numShuJiaKuaiLe = new ActorNum[4];
		shujiachenghao = new ActorImage[4];
		for (int i = 0; i < picShuJiaKuaiLe.length; i++) {
			// Columns step 90 units apart, since (i<<6) is i*64 plus i*26. The images sit at x
			// 220, 310, 400 and 490, and each multiplier sign sits 30 units to the right of its
			// image.
			picShuJiaKuaiLe[i] = new ActorImage(i+1248,(i<<6)+(i*26)+220,0);
			shujiachenghao[i] = new ActorImage(728,(i<<6)+(i*26)+250,0);
			picShuJiaKuaiLe[i].setScale(0.65f);
		}
		shujiahaslingqu1 = new ActorImage(1229, 515, 139);
		shujiaprogress1 = new ActorImage(1207, 157, 165);
		shujiahaslingqu2 = new ActorImage(1229, 515, 207);
		shujiaprogress2 = new ActorImage(1207, 157, 233);
		shujiahaslingqu3 = new ActorImage(1229, 515, 274);
		shujiaprogress3 = new ActorImage(1207, 157, 300);
		shujiahaslingqu4 = new ActorImage(1229, 515, 340);
		shujiaprogress4 = new ActorImage(1207, 157, 367);
		shujiatouxiang = new ActorImage(1205, 351,335);
		
		// The fanli close cross is placed 670 to the right of and 10 below shujiachongzhi's
		// position. chahao2 for the jizi panel uses jizikuang with offsets 680 and -20.
		chahao = new ActorImage(230, (int)shujiachongzhi.getX()+670, (int)shujiachongzhi.getY()-10);
		lingqu1 = new ActorImage(1229, 600, 166);
		lingqu2 = new ActorImage(1229, 600, 233);
		lingqu3 = new ActorImage(1229, 600, 301);
		GameStage.addActorToMyStage(GameLayer.ui,fanli);
		if(GameMain.isNosdk){
			fanli.setVisible(false);
		}
		fanli.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				fanli.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
				}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				fanli.setColor(1, 1, 1, 1);
				initFanli();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		jizi.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				jizi.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				jizi.setColor(1, 1, 1, 1);
				 initJizi();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Closing the fanli panel removes every actor that initFanli() adds, including the four
		// ActorNum counters it creates.
		chahao.addListener(new ClickListener(){
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameStage.removeActor(dieceng);
				GameStage.removeActor(shujiachongzhi);
				GameStage.removeActor(shujiatouxiang);
				GameStage.removeActor(shujiahaslingqu1);
				GameStage.removeActor(shujiahaslingqu2);
				GameStage.removeActor(shujiahaslingqu3);
				GameStage.removeActor(shujiahaslingqu4);
				GameStage.removeActor(shujiaprogress1);
				GameStage.removeActor(shujiaprogress2);
				GameStage.removeActor(shujiaprogress3);
				GameStage.removeActor(shujiaprogress4);
				GameStage.removeActor(numTotal1);
				GameStage.removeActor(numTotal2);
				GameStage.removeActor(numTotal3);
				GameStage.removeActor(numTotal4);
				GameStage.removeActor(chahao);
				super.touchUp(event, x, y, pointer, button);
			}});
		// Closing the jizi panel cleans the four counters built by initJizi() and removes the
		// images and signs laid out in initShuJia().
		chahao2.addListener(new ClickListener(){
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameStage.removeActor(dieceng);
				GameStage.removeActor(jizikuang);
				GameStage.removeActor(lingqu1);
				GameStage.removeActor(lingqu2);
				GameStage.removeActor(lingqu3);
				GameStage.removeActor(chahao2);
				GameStage.removeActor(chahao);
				for (int i = 0; i < numShuJiaKuaiLe.length; i++) {
					numShuJiaKuaiLe[i].clean();
				}
				for (int i = 0; i < numShuJiaKuaiLe.length; i++) {
					GameStage.removeActor(picShuJiaKuaiLe[i]);
					GameStage.removeActor(shujiachenghao[i]);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Opens the jizi panel on the top layer and builds fresh counters for numShu, numJia, numKuai
	 * and numLe at x 270, 360, 450 and 540. JiZiLinQuTiaoJian() has to come after the counters
	 * exist, because judge() updates them.
	 */
	private void initJizi() {
		//ADD底图和集字框
		GameStage.addActorToTopLayer(dieceng); 
		
		GameStage.addActorToTopLayer(jizikuang);
		//Add领取按钮
		
		GameStage.addActorToTopLayer(lingqu1);
		GameStage.addActorToTopLayer(lingqu2);
		GameStage.addActorToTopLayer(lingqu3);
		//ADD叉号
		GameStage.addActorToTopLayer(chahao2);
		//初始化图片和数量
		for (int i = 0; i < numShuJiaKuaiLe.length; i++) {
			GameStage.addActorToTopLayer(picShuJiaKuaiLe[i]);
			GameStage.addActorToTopLayer(shujiachenghao[i]);
			numShuJiaKuaiLe[i] = new ActorNum(0, (i==0?numShu:i==1?numJia:i==2?numKuai:numLe), (int)((i<<6)+i*26+270), 0, 100, GameLayer.top);
			numShuJiaKuaiLe[i].setScale(1.3f);
		}
		
		//ADD领取条件
		//领取按钮监听
		JiZiLinQuTiaoJian();
	}
	/**
	 * Refreshes the four counters and tints the claim buttons. lingqu1 needs numShu and numJia
	 * above 0, lingqu2 needs numKuai and numLe above 0, and lingqu3 needs all four. With counts 1,
	 * 1, 0 and 2, lingqu1 is white while lingqu2 and lingqu3 are grey. The last branch alone
	 * settles lingqu3's tint.
	 */
	public void judge(){
		for(int i=0;i < numShuJiaKuaiLe.length;i++){
			numShuJiaKuaiLe[i].setNum(i==0?numShu:i==1?numJia:i==2?numKuai:numLe);
		}
		if (numShu > 0 && numJia > 0) {lingqu1.setColor(1, 1, 1, 1);}
		else {lingqu1.setColor(Color.GRAY);lingqu3.setColor(Color.GRAY);}
		if (numKuai >0 && numLe > 0) {lingqu2.setColor(1, 1, 1, 1);}
		else {lingqu2.setColor(Color.GRAY);lingqu3.setColor(Color.GRAY);}
		if (numShu > 0 &&numJia > 0 &&numKuai > 0 &&numLe > 0) {lingqu3.setColor(1, 1, 1, 1);}
		else{lingqu3.setColor(Color.GRAY);}
	}
	/**
	 * Clears and rebuilds the three claim listeners, so reopening the panel does not stack a
	 * second handler on each button. Each touchUp checks the counts again, because touchDown greys
	 * the button even when nothing can be claimed.
	 */
	public void JiZiLinQuTiaoJian(){
		judge();
		lingqu1.clearListeners();
		lingqu2.clearListeners();
		lingqu3.clearListeners();
		lingqu1.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				lingqu1.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Pair claim: 8000 gold and one of skill 2 for one numShu and one numJia. For
				// example, counts 2 and 1 become 1 and 0, and judge() then greys lingqu1.
				if (numShu > 0 && numJia > 0) {
					lingqu1.setColor(1, 1, 1, 1);
					BuySuccess.addGold(8000);
					
					BuySuccess.addSkill(2, 1);
					numShu--;
					numJia--;
					MyGameCanvas.myGameCanvas.saveData.putInteger("holidayNumShu", numShu);
					MyGameCanvas.myGameCanvas.saveData.putInteger("holidayNumJia", numJia);
					GameMain.myMessage.showStr("领取成功");
					judge();
				}
					
				super.touchUp(event, x, y, pointer, button);
			}
		});
		lingqu2.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				lingqu2.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Second pair: 15000 gold plus one each of skills 2 and 0, paid with one numKuai
				// and one numLe.
				if (numKuai > 0 && numLe > 0) {
					lingqu2.setColor(1, 1, 1, 1);
					BuySuccess.addGold(15000);
					
					BuySuccess.addSkill(2, 1);
					BuySuccess.addSkill(0, 1);
					numKuai--;
					numLe--;
					MyGameCanvas.myGameCanvas.saveData.putInteger("holidayNumKuai", numKuai);
					MyGameCanvas.myGameCanvas.saveData.putInteger("holidayNumLe", numLe);
					GameMain.myMessage.showStr("领取成功");
					judge();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		lingqu3.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				lingqu3.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// Full set: 30000 gold and one each of skills 0 to 2, paid with one of all four
		// characters.
		if (numShu > 0 && numJia > 0 && numKuai > 0 && numLe > 0) {
					lingqu3.setColor(1, 1, 1, 1);
					BuySuccess.addGold(30000);
					
					BuySuccess.addSkill(0, 1);
					BuySuccess.addSkill(1, 1);
					BuySuccess.addSkill(2, 1);
					numShu--;
					numJia--;
					numKuai--;
					numLe--;
					MyGameCanvas.myGameCanvas.saveData.putInteger("holidayNumShu", numShu);
					MyGameCanvas.myGameCanvas.saveData.putInteger("holidayNumJia", numJia);
					MyGameCanvas.myGameCanvas.saveData.putInteger("holidayNumKuai", numKuai);
					MyGameCanvas.myGameCanvas.saveData.putInteger("holidayNumLe", numLe);
					GameMain.myMessage.showStr("领取成功");
					judge();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Shows the fanli panel on the top layer. It rereads the stored isCostMoney amount and the
	 * four claimed flags from saveData, then builds four counters from totalMoney. checkQiandao()
	 * writes isCostMoney back to 0 when the date check triggers a reset.
	 */
	protected void initFanli() {
		GameStage.addActorToTopLayer(dieceng);
		GameStage.addActorToTopLayer(shujiachongzhi);
		GameStage.addActorToTopLayer(shujiatouxiang);
		GameStage.addActorToTopLayer(shujiahaslingqu1);
		GameStage.addActorToTopLayer(shujiahaslingqu2);
		GameStage.addActorToTopLayer(shujiahaslingqu3);
		GameStage.addActorToTopLayer(shujiahaslingqu4);
		GameStage.addActorToTopLayer(shujiaprogress1);
		GameStage.addActorToTopLayer(shujiaprogress2);
		GameStage.addActorToTopLayer(shujiaprogress3);
		GameStage.addActorToTopLayer(shujiaprogress4);
		totalMoney = MyGameCanvas.myGameCanvas.saveData.getFloat("isCostMoney");
		numTotal1 = new ActorNum(16, (int)totalMoney, 30, 0, 215, 158, 100, GameLayer.top);
		numTotal2 = new ActorNum(16, (int)totalMoney, 50, 0, 215, 227, 100, GameLayer.top);
		numTotal3 = new ActorNum(16, (int)totalMoney, 80, 0, 215, 293, 100, GameLayer.top);
		numTotal4 = new ActorNum(16, (int)totalMoney, 120, 0, 215, 360, 100, GameLayer.top);
		GameStage.addActorToTopLayer(chahao);
		
		hasThirty = MyGameCanvas.myGameCanvas.saveData.getBoolean("hasThirty");
		hasFifty = MyGameCanvas.myGameCanvas.saveData.getBoolean("hasFifty");
		hasEighty = MyGameCanvas.myGameCanvas.saveData.getBoolean("hasEighty");
		hasOneTwently = MyGameCanvas.myGameCanvas.saveData.getBoolean("hasOneTwently");
		LingQuTiaoJianAndProgress();
	}
	/**
	 * Marks each threshold of 30, 50, 80 and 120 as reached and sets each bar's x scale to the
	 * fraction reached, capped at 1. With totalMoney 40 the bars read 1, 0.8, 0.5 and about 0.33,
	 * only the first tier is reached, and its button is white unless hasThirty is already stored.
	 * The is* flags are only ever set to true in this class.
	 */
	public void LingQuTiaoJianAndProgress(){
		if(totalMoney >=30) {isThirty = true;}
		if(totalMoney >=50) {isFifty = true;}
		if(totalMoney >=80) {isEighty = true;}
		if(totalMoney >=120) {isOneTwently = true;}
		shujiaprogress1.setScaleX(totalMoney / 30 < 1 ? totalMoney / 30 :1);
		shujiaprogress2.setScaleX(totalMoney / 50 < 1 ? totalMoney / 50 :1);
		shujiaprogress3.setScaleX(totalMoney / 80 < 1 ? totalMoney / 80 :1);
		shujiaprogress4.setScaleX(totalMoney / 120 < 1 ? totalMoney / 120 :1);
		
		if (isThirty && !hasThirty) {shujiahaslingqu1.setColor(1,1,1, 1);}
		else {shujiahaslingqu1.setColor(Color.GRAY); }
		if (isFifty && !hasFifty) {shujiahaslingqu2.setColor(1,1,1, 1);}
		else {shujiahaslingqu2.setColor(Color.GRAY); }
		if (isEighty && !hasEighty) {shujiahaslingqu3.setColor(1,1,1, 1);}
		else {shujiahaslingqu3.setColor(Color.GRAY); }
		if (isOneTwently && !hasOneTwently) {shujiahaslingqu4.setColor(1,1,1, 1);}
		else {shujiahaslingqu4.setColor(Color.GRAY); }
		
		ctrlCostPrize();
	}
	/**
	 * Clears and rebuilds the four tier listeners. touchDown always greys the button but returns
	 * true only for a reached, unclaimed tier. When it returns false, scene2d does not send that
	 * press's touchUp, so the payout in touchUp runs only for an eligible press. After a claim,
	 * the has* flag makes every later touchDown return false.
	 */
	private void ctrlCostPrize() {
		shujiahaslingqu1.clearListeners();
		shujiahaslingqu2.clearListeners();
		shujiahaslingqu3.clearListeners();
		shujiahaslingqu4.clearListeners();
		shujiahaslingqu1.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				shujiahaslingqu1.setColor(Color.GRAY);
				if (isThirty && !hasThirty) {
					return super.touchDown(event, x, y, pointer, button);
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Tier rewards are 20000, 50000 and 100000 gold for 30, 50 and 80. Each one sets
				// and stores its has* flag, and the button stays grey from its touchDown.
				BuySuccess.addGold(20000);
				hasThirty = true;
				MyGameCanvas.myGameCanvas.saveData.putBoolean("hasThirty", hasThirty);
				GameMain.myMessage.showStr("领取成功");
				super.touchUp(event, x, y, pointer, button);
				}
		});
		shujiahaslingqu2.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				shujiahaslingqu2.setColor(Color.GRAY);
				if (isFifty && !hasFifty) {
					return super.touchDown(event, x, y, pointer, button);
				}
				return false;
			}@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				BuySuccess.addGold(50000);
				hasFifty = true;
				MyGameCanvas.myGameCanvas.saveData.putBoolean("hasFifty", hasFifty);
				GameMain.myMessage.showStr("领取成功");
				super.touchUp(event, x, y, pointer, button);
			}
		});
		shujiahaslingqu3.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				shujiahaslingqu3.setColor(Color.GRAY);
				if (isEighty && !hasEighty) {
					return super.touchDown(event, x, y, pointer, button);
				}
				return false;
			}@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				BuySuccess.addGold(100000);
				hasEighty = true;
				MyGameCanvas.myGameCanvas.saveData.putBoolean("hasEighty", hasEighty);
				GameMain.myMessage.showStr("领取成功");
				super.touchUp(event, x, y, pointer, button);
			}
		});
		shujiahaslingqu4.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				shujiahaslingqu4.setColor(Color.GRAY);
				if (isOneTwently && !hasOneTwently) {
					return super.touchDown(event, x, y, pointer, button);
				}
				return false;
			}@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// If row 3 of MapData.level starts with 0, the 120 tier sets that row to {1,1,1}
				// and writes every row back under keys "level" + row + column; for example, row 2
				// column 1 is "level21". Otherwise it pays 150000 gold.
				if (MapData.level[3][0]==0) {
					MapData.level[3] = new int[]{1,1,1};
					for (int i = 0; i < MapData.level.length; i++) {
						MyGameCanvas.myGameCanvas.saveData.putInteger("level"+i+"0", MapData.level[i][0]);
						MyGameCanvas.myGameCanvas.saveData.putInteger("level"+i+"1", MapData.level[i][1]);
						MyGameCanvas.myGameCanvas.saveData.putInteger("level"+i+"2", MapData.level[i][2]);
					} 
				}else {
					BuySuccess.addGold(150000);
				}
				
				hasOneTwently = true;
				MyGameCanvas.myGameCanvas.saveData.putBoolean("hasOneTwently", hasOneTwently);
				GameMain.myMessage.showStr("领取成功");
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Shows or hides play, advanced mode, dailyTask, market and gantanhaos together; gantanhaos
	 * must already exist. run() separately sets gantanhaos visible from GameCheck.isAchied on
	 * every call.
	 */
	public void setButtonForT(boolean ft){
		play[0].setVisible(ft);
		play[1].setVisible(ft);
		superGame[0].setVisible(ft);
		superGame[1].setVisible(ft);
		dailyTask.setVisible(ft);
		market.setVisible(ft);
		gantanhaos.setVisible(ft);
	}
	/**
	 * Sets today's daily sign-in state. If GameQiandao.checkDate() returns true, the daily
	 * counters are reset, the sign-in dialog starts, tzCostTimes goes back to 1 and isCostMoney to
	 * 0. If the stored day equals today's day of month, isQiandao and couldMove are set, so the
	 * menu slides in directly. Otherwise the same resets run, every dailyCount entry is stored as
	 * 1 and isQiandao is cleared.
	 */
	public static void checkQiandao(){
		MyLog.Log2("======新一天判断:签到弹出的地方==========");
		if (GameQiandao.checkDate(nowDate, nowMonth, nowYear)) {
			System.out.println("非连续登");
			GameCheck.resetDailyCount();
			GameQiandao.initGameQiandao();
			MapData.tzCostTimes = 1;
			MyGameCanvas.myGameCanvas.saveData.putInteger("tzCostTimes", 1);
			MyGameCanvas.myGameCanvas.saveData.putFloat("isCostMoney",0);
			MyGameCanvas.myGameCanvas.saveData.flush();
		}
		else if (MapData.lastD == nowDate) {
			
			// Only the day of month is compared with MapData.lastD here.
			MapData.isQiandao = true;
			couldMove=true;
			System.out.println("当日重复登陆");
		}
		else {
			// In this branch and the first one couldMove stays false, so the entrance slide waits
			// until couldMove becomes true.
			GameCheck.resetDailyCount();
			MapData.isQiandao = false;
			GameQiandao.initGameQiandao();
			for (int i = 0; i < MapData.dailyCount.length; i++) {
				MyGameCanvas.myGameCanvas.saveData.putInteger("dailyCount"+i, 1);
			}
			MyGameCanvas.myGameCanvas.saveData.putInteger("tzCostTimes", 1);
			MyGameCanvas.myGameCanvas.saveData.putFloat("isCostMoney",0);
			MyGameCanvas.myGameCanvas.saveData.flush();
			System.out.println("可以领奖");
		}
	
		

	}

	/**
	 * Runs when the entrance slide ends. It attaches a repeating action to the market particle
	 * group and adds yinsiBtn, which calls myMessage.openYinsi() when clicked.
	 */
	public void initParticle(){
		marketP = new GameParticleGroup(76);
		RunnableAction ss2 = Actions.run(new Runnable() {
			
			@Override
			public void run() {
				if (!GameMain.isNosdk) {
					marketP.start(market.getCenterX(), market.getCenterY());
				}
			}
		});
		// repeat(-1, ...) loops without end: a 0.1 s delay, a restart of the particles at the
		// market's centre, then a 1.5 s delay, so one burst every 1.6 s. Without the SDK the loop
		// still runs but does not start the effect.
		RepeatAction repeat = Actions.repeat(-1, Actions.sequence(Actions.delay(0.1f),ss2,Actions.delay(1.5f)));
		marketP.addAction(repeat);
		GameStage.addActorToUiLayer(marketP);
		if (GameTeach.isTeach) {
			marketP.setVisible(false);
		}else {
			marketP.setVisible(true);
		}
		
		yinsiBtn = new ActorImage(138, 710, 90);
		yinsiBtn.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				GameMain.myMessage.openYinsi();
				super.clicked(event, x, y);
			}
		});
		yinsiBtn.setScale(0.6f);
		GameStage.addActorToUiLayer(yinsiBtn);
	}
	/**
	 * The press plays sound 5 and greys the button. The release tears down the menu with
	 * removeAll(), clears every layer and switches MyGameCanvas to state 15.
	 */
	public void ctrlButton_superGame() {
		superGame[1].addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				superGame[1].setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				superGame[1].setColor(1, 1, 1, 1);
				removeAll();
				GameStage.clearAllLayers();
				MyGameCanvas.myGameCanvas.setST(15);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	public void ctrlButton_moreGame() {
		if (moreGame == null) return ;
		moreGame[1].addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				MapData.sound.playSound(5);
				moreGame[1].setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				moreGame[1].setColor(1, 1, 1, 1);
				GameMain.myMessage.toMore();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Sound uses two stacked buttons. touchDown hides the pressed one, and touchUp shows the
	 * other, sets MapData.yinyue and switches music and effects together. Only the "on" button
	 * plays the tap sound, and it does so before sound is turned off.
	 */
	public void ctrlButton_setVoice() {
		menuBase[4].addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
					menuBase[4].setVisible(false);
			   MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				menuBase[5].setVisible(true);
				MapData.yinyue=false;
				MapData.sound.setMusicOpen(false);
				MapData.sound.setSoundOpen(false);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		menuBase[5].addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				menuBase[5].setVisible(false);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				menuBase[4].setVisible(true);
				MapData.yinyue=true;
				MapData.sound.setMusicOpen(true);
				MapData.sound.setSoundOpen(true);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Zeroes the first five entries of each MapData.taskNum row and stores each under "taskNum" +
	 * row + column; for example, row 1 column 3 is "taskNum13". It flushes after every entry.
	 */
	public void reSetTask() {
		for (int i = 0; i < MapData.taskNum.length; i++) {
			for (int j = 0; j < 5; j++) {
				//对游戏任务数组 taskNum 进行初始化
				MapData.taskNum[i][j] = 0;
				MyGameCanvas.myGameCanvas.saveData.putInteger("taskNum"+i+j, 0);
				MyGameCanvas.myGameCanvas.saveData.flush();
			}
		}
	}
	/**
	 * Wires the remaining main buttons. Market opens GameMarket on release, and its touchDown
	 * returns true so its touchUp always arrives.
	 */
	public void ctrlButton(){
		ctrlButton_play();
		ctrlButton_exit();
		ctrlButton_dailyTask();
		ctrlButton_about();
		ctrlButton_paihangbang();
		market.addListener(new ClickListener(){
			
			public void touchUp(InputEvent event, float x, float y, int pointer, int button){
				market.setColor(1,1,1,1);
				MapData.sound.playSound(5);
				GameMarket.initGameMarket();
				super.touchUp(event, x, y, pointer, button);
			
			}
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				
				market.setColor(Color.GRAY);
				return true;
			}
		});
	}
	public void ctrlButton_paihangbang(){
		paihangbang.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				paihangbang.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
				
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				paihangbang.setColor(1,1,1,1);
				gt2.initRankList();
			
				super.touchUp(event, x, y, pointer, button);
			};
		});
	}
	/**
	 * Play does not switch screens itself. It only sets couldBack; run() then slides the buttons
	 * out over seven calls before changing state.
	 */
	public void ctrlButton_play() {
		play[0].addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				play[0].setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				play[0].setColor(1, 1, 1, 1);
				System.err.println("=======tiaozhan:"+MapData.tiaozhan);
				couldBack = true;
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Before leaving, the release stores the current time in milliseconds as closeTime, flushes
	 * and calls MapData.saveAll(). It then calls the platform exit directly when isExit is set, or
	 * shows GameExit otherwise.
	 */
	public void ctrlButton_exit() {
		exitX[1].addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				exitX[1].setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				exitX[1].setColor(1, 1, 1, 1);
				MyGameCanvas.myGameCanvas.saveData.putLong("closeTime",System.currentTimeMillis());
				MyGameCanvas.myGameCanvas.saveData.flush();
				MapData.saveAll();
				if(GameMain.isExit){
					GameMain.myMessage.exit();
					
				}else {
					new GameExit();
				}
				
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	public void ctrlButton_about(){
		menuBase[2].addListener(new ClickListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				
				menuBase[2].setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
		
				}
			
			public void touchUp(InputEvent event, float x, float y, int pointer, int button){
				menuBase[2].setColor(1,1,1,1);
				initHelp();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Opens the help overlay from three top-layer actors: a backdrop, a page chosen by isDianXin,
	 * and a close cross at (720, 80) that removes all three. Each call builds a new help array, so
	 * the cross closes the overlay it belongs to.
	 */
	public void initHelp() {
		help = new ActorImage[3];
		int[] h;
		if(GameMain.isDianXin)
		{
			h = new int[]{16,3,230};
		}else{
			h = new int[]{16,2,230};
		}
	
		for (int i = 0; i < h.length; i++) {
			
			help[i] = new ActorImage(h[i]);
			GameStage.addActorToTopLayer(help[i]);
		}
		help[0].setCenterPosition(400, 240);
		help[1].setCenterPosition(400, 240);
		help[2].setCenterPosition(720, 80);
		help[2].addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				help[2].setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
				}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				help[2].setColor(1, 1, 1, 1);
				for (int i = 0; i < help.length; i++) {
					GameStage.removeActor(GameLayer.top, help[i]);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Tears down the menu before leaving. It clears isOpenGame, removes the tip actor if present,
	 * the market particles, play, dailyTask and every menuBase actor, and removes exitX from the
	 * top layer. Actor.clear() drops actions and listeners before remove() detaches each actor.
	 */
	public void removeAll() {
		MapData.isOpenGame = false;
		if(GameBase.jiaozhuo != null){
			GameStage.removeActor(GameBase.jiaozhuo);
		}
		GameStage.removeActor(GameLayer.ui, marketP);
		
		if(guangquan != null){
			guangquan.clear();
			guangquan.remove();
		}
		play[0].clear();
		play[1].clear();
		dailyTask.clear();
		play[0].remove();
		play[1].remove();
		dailyTask.remove();
		for (int i = 0; i < menuBase.length; i++) {
			menuBase[i].clear();
			menuBase[i].remove();
		}
		GameStage.removeActor(GameLayer.top, exitX[0]);
		GameStage.removeActor(GameLayer.top, exitX[1]);
	}
	/**
	 * The release clears all layers and switches MyGameCanvas to state 14.
	 */
	public void ctrlButton_dailyTask(){
		dailyTask.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				dailyTask.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
				}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				dailyTask.setColor(1,1,1,1);
				GameStage.clearAllLayers();
				MyGameCanvas.myGameCanvas.setST(14);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		
	}
	/**
	 * Places the badge near dailyTask's top-right corner at 0.6 scale. It is untouchable, so taps
	 * reach dailyTask. run() moves it along with dailyTask and shows it only while
	 * GameCheck.isAchied.
	 */
	public void initGantanhao() {
		gantanhaos = new ActorImage(1270);
		gantanhaos.setCenterPosition(dailyTask.getX()+dailyTask.getWidth()-10, dailyTask.getY()+16);
		gantanhaos.setOrigin(gantanhaos.getWidth()/2,gantanhaos.getHeight()/2);
		gantanhaos.setScale(0.6f);
		gantanhaos.setTouchable(Touchable.disabled);
		GameStage.addActorToMyStage(GameLayer.ui, gantanhaos);
	}
	/**
	 * Each call ticks the leaderboard star effect once gt2 has data, steps the coin and tiger
	 * effects and updates the badge. The two slides move by 30 units per call for seven calls
	 * using the shared count. The in-slide rebuilds the title on its first step and starts the
	 * particles on its last; the out-slide leaves the screen on its last.
	 */
	public void run() {
		if (gt2.tempArray1!=null) {
			gt2.starEffRun_paihangbang(gt2.rankingBoard1, gt2.tempArray1, 0);
			gt2.starEffRun_paihangbang(gt2.rankingBoard2, gt2.tempArray2, 1);
		}
	
		GoldsJump.runMove();	
		if(GoldShap.isGoldJump){
			GoldShap.runGold();			
		}
		if(GameTiger.isRunShan){
			GameTiger.runTigers();
		}
		if(GameTiger.startTiger){
			GameTiger.runTiger();
		}
		if (GameCheck.isAchied) {
			gantanhaos.setVisible(true);
		}else {
			gantanhaos.setVisible(false);
		}
		// Entrance slide. For count 0 to 6, play y goes from 535 to 355, superGame y from 615 to
		// 435, dailyTask x from 865 to 685, and market and leaderboard x from -74 to 106.
		if (couldMove) {
			if (count == 0) {
				removeGameName();
				initGameName();
				setButtonForT(true);
				if (MapData.randListName[2].equals("is")) {
					paihangbang.setVisible(false);
					jiangbei.setVisible(false);
				}else {
					paihangbang.setVisible(true);
					jiangbei.setVisible(true);
				}
			}
			play[0].setCenterPosition(400, 535-count*30);
			play[1].setCenterPosition(400, 535-count*30);
			
			superGame[0].setCenterPosition(400, 615-count*30);
			superGame[1].setCenterPosition(400, 615-count*30);
			
			dailyTask.setCenterPosition(865-count*30, 436);
			
			market.setCenterPosition(-74+count*30, 436);
			
			paihangbang.setCenterPosition(-74+count*30, paihangbang.getCenterY());
			// The trophy follows the leaderboard, 50 units right of its left edge, and the ring
			// sits 7 left of and 85 below the trophy centre. Both are recomputed each step because
			// they track the moving button.
			jiangbei.setCenterPosition(paihangbang.getX()+50, paihangbang.getCenterY());
			guangquan2.setCenterPosition(jiangbei.getCenterX()-7, jiangbei.getCenterY()-85);
			
			if (gantanhaos!=null) 	gantanhaos.setCenterPosition(dailyTask.getX()+dailyTask.getWidth()-10, dailyTask.getY()+16);
		
			
			count++;
			// After seven steps the slide stops and count returns to 0, so the out-slide can reuse
			// it.
			if (count == 7) {
				couldMove = false;
				count = 0;
				initParticle();
				
				if (MapData.randListName[2].equals("is")) {
					guangquan2.setVisible(false);
				}else {
					guangquan2.setVisible(true);
				}
			}
		}
		// Exit slide, the exact reverse of the entrance: play y from 355 to 535, dailyTask x from
		// 685 to 865, market x from 106 to -74. Its first step removes the market particles that
		// initParticle() added.
		if (couldBack) {
			if (count == 0) {
				marketP.clear();
				marketP.remove();
				if (MapData.randListName[2].equals("is")) {
					paihangbang.setVisible(false);
					jiangbei.setVisible(false);
				}else {
					paihangbang.setVisible(true);
					jiangbei.setVisible(true);
				}
			}
			
			play[0].setCenterPosition(400, count*30+535-180);
			play[1].setCenterPosition(400, count*30+535-180);
			
			superGame[0].setCenterPosition(400, 615+30*count-180);
			superGame[1].setCenterPosition(400, 615+30*count-180);
			
			dailyTask.setCenterPosition(685+count*30, 436);
			
			market.setCenterPosition(-74+180-count*30, 436);
			
			paihangbang.setCenterPosition(-74+180-count*30, paihangbang.getCenterY());
			jiangbei.setCenterPosition(paihangbang.getX()+50, paihangbang.getCenterY());
			guangquan2.setCenterPosition(jiangbei.getCenterX()-7, jiangbei.getCenterY()-85);
			
			if (gantanhaos!=null) gantanhaos.setCenterPosition(dailyTask.getX()+dailyTask.getWidth()-10, dailyTask.getY()+16);
			
			
			
			count++;
			// On the last step the buttons are hidden, the screen is torn down and all layers are
			// cleared. The tutorial then starts if GameTeach.isTeach is set, and otherwise
			// MyGameCanvas switches to state 4.
			if (count == 7) {
				
				setButtonForT(false);
				count = 0;
				couldBack = false;
				removeAll();
				GameStage.clearAllLayers();
				if (GameTeach.isTeach) {
					GameTeach.initGameTeach();
				}else {
					MyGameCanvas.myGameCanvas.setST(4);
					
					
				if (GameMain.payType != GameMain.PAY_A
							&& !isonce2
						&& !GameMain.is_12Min) {
						isonce2=true;
					}
				}
				
				if (MapData.randListName[2].equals("is")) {
					guangquan2.setVisible(false);
				}else {
					guangquan2.setVisible(true);
				}
				
			}
		}
	}
	public void dispose(){
		remove();
	}
	public void add_Open(){
		startGameAdvanceButton.addListener(new ClickListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				startGameAdvanceButton.setOrigin(startGameAdvanceButton.getWidth()/2, startGameAdvanceButton.getHeight()/2);
				startGameAdvanceButton.setScale(1.1f,1.1f);
				return true;
			}
			
			public void touchUp(InputEvent event, float x, float y, int pointer, int button){
				startGameAdvanceButton.setScale(1f,1f);
				remove();
				MyGameCanvas.myGameCanvas.setST(4);
			}
		});
		GameStage.addActorByLayIndex(startGameAdvanceButton, 100, GameLayer.top);
	}
	
	public void remove(){
		GameStage.removeTopLayerActor(GameLayer.top,startGameAdvanceButton);
		GameStage.removeTopLayerActor(GameLayer.top,openBG);
	}
	
	public boolean gPan(float x, float y, float deltaX, float deltaY) {
		return super.gPan(x, y, deltaX, deltaY);
	}
	
	
	public boolean gTouchDragged(int screenX, int screenY, int pointer) {
		return super.gTouchDragged(screenX, screenY, pointer);
	}
	/**
	 * Builds the title image and three stars. Each star is centred on starImageXY[i] at
	 * starImageScale[i], hidden until its animation shows it, and untouchable so it does not block
	 * buttons. On a rebuild removeGameName() runs first, as in run(), so the old actors are not
	 * left on stage.
	 */
	public void initGameName(){
		starImage = new ActorImage[3];
		nameImage = new ActorImage(140, 179, -261,1000, GameLayer.ui);
		for (int i = 0; i < starImage.length; i++) {
			starImage[i] = new ActorImage(697);
			starImage[i].setPosition(starImageXY[i][0]-starImage[i].getWidth()/2, starImageXY[i][1]-starImage[i].getHeight()/2);
			starImage[i].setVisible(false);
			starImage[i].setScale(starImageScale[i]);
			starImage[i].setOrigin(starImage[i].getWidth()/2, starImage[i].getHeight()/2);
			starImage[i].setTouchable(Touchable.disabled);
			GameStage.addActorByLayIndex(starImage[i], 1000, GameLayer.ui);
		}
		addActionForName(nameImage,false);
		addActionForNameStar(starImage[0], 2f, 0.5f, 1f);
		addActionForNameStar(starImage[1], 1f, 0.2f, 0.5f);
		addActionForNameStar(starImage[2], 1f, 0.2f, 0.5f);
	}
	/******游戏名字飞出来**/
	public void addActionForName(Actor name,boolean couldPlay){
		// Both branches move the title 271 units up. couldPlay adds sound 21 and uses a 0.2 s move
		// instead of 0.25 s. GameAction is driven through static calls, so clean() comes first to
		// start a new chain.
		if(couldPlay){
			GameAction.clean();
			GameAction.playSound(21, MapData.sound);
			GameAction.moveBy(0, 271f, 0.2f);
			GameAction.startAction(name, true, 1);
		}
		else{
			
			GameAction.clean();
			GameAction.moveBy(0, 271f, 0.25f);
			GameAction.startAction(name, true, 1);
			
		}
	}
	/**
	 * After 0.2 s and sound 19, moves the actor 325 units left in 0.25 s, then 10 back right in
	 * 0.1 s, a net move of 315 left.
	 */
	public void addActionForName2(Actor name){
		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.playSound(19, MapData.sound);
		GameAction.moveBy(-325, 0f, 0.25f);
		GameAction.moveBy(10, 0f, 0.10f);
		GameAction.startAction(name, true, 1);
	}
	/**
	 * Starts two chains on the same star, each after 0.45 s. One spins it by 540 or 360 degrees,
	 * chosen by GameRandom.isSuccess(50). The other shows it with sound 20 and pulses its scale to
	 * max, min and max, then settles at src, at 0.25 s per step. For star 0 (2, 0.5, 1) that is 2,
	 * 0.5, 2 and back to 1. The Runnables call clean() again because the shared builder holds
	 * other chains by the time they run.
	 */
	public void addActionForNameStar(final Actor name,final float max,final float min,final float src){
		GameAction.clean();
		GameAction.delay(0.45f);
		GameAction.addAction(Actions.repeat(1, Actions.run(new Runnable() {
			public void run() {
				GameAction.clean();
				GameAction.rotateBy(GameRandom.isSuccess(50)?540:360,8);
				GameAction.startAction(name, true, -1);
			}
		})));
		GameAction.startAction(name, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.45f);
		GameAction.playSound(20, MapData.sound);
		GameAction.setShow(name, true);
		GameAction.addAction(Actions.repeat(1, Actions.run(new Runnable() {
			public void run() {
				GameAction.clean();
				GameAction.scaleTo(max, max,0.25f);
				GameAction.scaleTo(min, min,0.25f);
				GameAction.scaleTo(max, max,0.25f);
				GameAction.scaleTo(src, src, 0.25f);
				GameAction.startAction(name, true, -1);
			}
		})));
		GameAction.startAction(name, true, 1);
	}
	/**
	 * Removes and nulls the title and stars. The null checks let run() call it on its first slide
	 * step even before any title exists.
	 */
	public void removeGameName(){
		//清除
		if (nameImage != null) {
			GameStage.removeActor(nameImage);
			nameImage = null;
		}
		if (starImage != null) {
			for (int i = 0; i < starImage.length; i++) {
				if (starImage[i]!=null) {
					GameStage.removeActor(starImage[i]);
					starImage[i] = null;
				}
				
			}
		}
	}
	final int tjx = 220, tjy = 0, sentjx = 30, thitjx = 20;
	/**
	 * Tier state for the fanli panel: is* marks a threshold reached in
	 * LingQuTiaoJianAndProgress(), and has* marks a claimed reward loaded from and written to
	 * saveData.
	 */
	Boolean isThirty = false, isFifty = false, isEighty = false, isOneTwently = false;
	Boolean hasThirty = false, hasFifty = false, hasEighty = false, hasOneTwently = false;
	/**
	 * Amount stored under isCostMoney, read in init() and again each time the fanli panel opens.
	 */
	float totalMoney;
	boolean isAdd,isRedu;
	final int zijiange = 90;
}
