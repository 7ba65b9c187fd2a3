/*
 * Turns purchase requests into a payment send and then applies the result when it comes back.
 * sendMeg, or the payment-choice dialog, builds an order string and passes the type, name and
 * price to GameMain.myMessage. success or failed is then called with the same type to grant items
 * or reopen screens. Rewards change counters held in MapData, are written under fixed keys into
 * the shared MyGameCanvas.saveData preferences and flushed, and the open screen, chosen by
 * MyGameCanvas.gameStatus, is refreshed.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.selrelio.Boss.GameSpriteBoss;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.GameLogic.GameWarEndless;
import com.selrelio.MyMessage.GiftAoTeMaDaLiBao;
import com.selrelio.MyMessage.GiftBoom;
import com.selrelio.MyMessage.GiftBoom2;
import com.selrelio.MyMessage.GiftChaojilibao;
import com.selrelio.MyMessage.GiftChaojilibao2;
import com.selrelio.MyMessage.GiftFuHuo;
import com.selrelio.MyMessage.GiftFuHuoDaLiBao;
import com.selrelio.MyMessage.GiftGaofushuai;
import com.selrelio.MyMessage.GiftGaofushuai2;
import com.selrelio.MyMessage.GiftGaojigongneng;
import com.selrelio.MyMessage.GiftGouMaiTiLi;
import com.selrelio.MyMessage.GiftIce;
import com.selrelio.MyMessage.GiftIce2;
import com.selrelio.MyMessage.GiftJingYing;
import com.selrelio.MyMessage.GiftRuMen;
import com.selrelio.MyMessage.GiftTiaoZhan;
import com.selrelio.MyMessage.GiftTiaoZhan2;
import com.selrelio.MyMessage.GiftWuQiShengJi;
import com.selrelio.MyMessage.GiftWudi;
import com.selrelio.MyMessage.GiftWudi2;
import com.selrelio.MyMessage.GiftXinShouDaLiBao;
import com.selrelio.MyMessage.GiftXinShouFuHuo;
import com.selrelio.MyMessage.GiftZhanShen;
import com.selrelio.MyMessage.Giftgold;
import com.selrelio.MyMessage.Giftgold2;
import com.selrelio.MyMessage.NoMoney_GiftGaofushuai3;
import com.selrelio.MyMessage.PopUp;
import com.selrelio.MyMessage.WenXinTiShi;
import com.selrelio.my.JiFeiTools;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameRandom;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

/**
 * Every member is static, so the class is used without instances. The gift_ constants are the type
 * codes passed to sendMeg, success and failed. costNum has one price for each constant, 0 to 19,
 * at the same position.
 */
public class BuySuccess implements GameConstant {

	// 礼包
	// 超值礼包
	public static final int gift_chaozhidalibao = 0;
	// 高富帅
	public static final int gift_gaofushuaidalibao = 1;
	// 1.补充金币
	public static final int gift_buchongjingbi = 2;
	// 2.补充挑战券
	public static final int gift_buchongtiaozhanquan = 3;
	// 3.补充寒冰阵
	public static final int gift_buchonghanbingzhen = 4;
	// 4.补充无敌盾
	public static final int gift_buchongwudidun = 5;
	// 5.补充核弹
	public static final int gift_buchonghedan = 6;
	// 6.激活
	public static final int gift_jihuo = 7;
	// 7.小额购买体力
	public static final int gift_tili = 8;
	// 8.复活金额
	public static final int gift_fuhuo = 9;
	// 9.奥特曼礼包
	public static final int gift_aotemandalibao = 10;

	// 10.新手礼包
	public static final int gift_xinshoulibao = 11;
	// 11.新手复活
	public static final int gift_xinshoufuhuo = 12;
	// 12.武器满级
	public static final int gift_wuqimanji = 13;
	/**
	 * The richest of the revive branches in success: it grants gold, tickets and skills and also
	 * runs the revive sequence.
	 */
	public static final int gift_fuhuodalibao = 14;
	// 至尊礼包
	public static final int gift_zhizun = 15;
	// 入门礼包
	public static final int gift_rumen = 16;
	// 精英礼包
	public static final int gift_jingying = 17;
	// 战神礼包
	public static final int gift_zhanshen = 18;

	//暑假礼包
	public static final int gift_summerhoilday = 19;

	// 所有礼包的名称
	public static String[] giftName = { "超值大礼包", "高富帅礼包", "补充金币", "补充挑战券", "补充寒冰阵",
			"补充无敌盾", "补充核弹", "开启高级功能", "补充体力", "快速修理", "奥特曼大礼包", "新手礼包",
			"新手复活", "一键满级", "复活大礼包", "至尊强者礼包", "入门礼包", "精英礼包", "战神礼包" };

	// 所有礼包的价格
	public static float[] costNum = { 15, 29, 2, 2, 2, 2, 3, 4, 6, 2, 20, 0.1f, 0.1f,
			8, 8, 15, 14, 21, 28,0 };

	/**
	 * Supplies the random suffix, 0 to 999999, that sendMeg and sendPayWay append to each order
	 * string.
	 */
	static Random rand = new Random();

	/**
	 * Holds the most recent confirmation particle; each success that shows one replaces it.
	 */
	static GameParticle okP;

	/**
	 * Last order string built, in the form name-millis-random, for example a name followed by
	 * -123456-42. Each send overwrites it.
	 */
	public static String tempStr;
	
	//暑假礼包是否已领取
	public static boolean isSummerHoildayTooken = false;

	/**
	 * Starts a purchase of the given type. It either refuses, grants at once, or sends a payment
	 * request and waits for success or failed to be called back.
	 */
	public static void sendMeg(int type)
	{
		// A flag of "1" refuses every purchase before anything is logged or sent; a null flag
		// counts as not failed.
		if (GameMain.isMessageFail != null&&GameMain.isMessageFail.equals("1"))
		{
			GameMain.myMessage.showStr("购买失败");
			return;
		}
		
		System.out.println("sendMeg==============");

		MyLog.Log_StackTrace("=======计费========");
		// Raised before sending. Several success branches clear it again, while others, such as
		// the ticket refill, leave it set.
		GameBase.isTips = true;

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		// giftName holds names only for positions 0 to 18, so type must be one of those positions
		// here.
		tempStr = giftName[type] + "-" + System.currentTimeMillis() + "-" + rand.nextInt(1000000);

		System.err.println("----1----tempStr:" + tempStr);

		// When isBuySuccess is set, the rewards are granted straight away and no payment message
		// is sent.
		if (GameMain.isBuySuccess)
		{
			System.out.println("11112222-----sendmsg");
			success(type);
		} 
		else
		{
			// Sends the type, order string, display name and the price from costNum; the last
			// argument is 10 on every call in this class.
			GameMain.myMessage.sendSMS(type, tempStr, giftName[type], costNum[type], 10);

			// With GameMain.value equal to 4, the rewards are granted right after the send instead
			// of waiting for a callback.
			if (GameMain.value == 4)
			{
				success(type);
			}
		}
	}

	/**
	 * Builds the same order string and makes the same send as sendMeg, but with no failure-flag
	 * check, no tips flag and no immediate grant. Only the payment dialog's buttons call it.
	 */
	private static void sendPayWay(int type)
	{
		tempStr = giftName[type] + "-" + System.currentTimeMillis() + "-" + rand.nextInt(1000000);

		GameMain.myMessage.sendSMS(type, tempStr, giftName[type], costNum[type], 10);
	}

	/**
	 * Current payment-choice dialog, kept so that a second call can take the old one off the stage
	 * first.
	 */
	static Group payWayJINLI;

	/**
	 * Builds a dialog with a close button and two payment buttons; picking a payment button sends
	 * the purchase for payID.
	 */
	public static void addPayWayJINLI(final int payID)
	{
		// Removing and clearing the old group stops two dialogs from stacking on the stage.
		if (payWayJINLI != null)
		{
			payWayJINLI.remove();
			payWayJINLI.clear();
		}
		payWayJINLI = new Group();
		payWayJINLI.setPosition(0, 0);
		payWayJINLI.setSize(370, 230);

		ActorImage bg = new ActorImage(16, 0, 0, payWayJINLI);
		ActorImage tankuang = new ActorImage(716, 230, 100, payWayJINLI);

		ActorImage alipay = new ActorImage(714, 445, 174, payWayJINLI);
		ActorImage alipayT = new ActorImage(715, 449, 260, payWayJINLI);
		ActorImage guanbi = new ActorImage(587, 570, 116, payWayJINLI);
		ActorImage wechat = new ActorImage(712, 320, 174, payWayJINLI);
		ActorImage wechatT = new ActorImage(713, 313, 260, payWayJINLI);
		ActorImage payWay = new ActorImage(717, 346, 120, payWayJINLI);

		// The order of these calls sets the draw order: bg at the back and the payWay image on
		// top.
		payWayJINLI.addActor(bg);
		payWayJINLI.addActor(tankuang);
		payWayJINLI.addActor(alipay);
		payWayJINLI.addActor(alipayT);
		payWayJINLI.addActor(wechat);
		payWayJINLI.addActor(wechatT);
		payWayJINLI.addActor(guanbi);
		payWayJINLI.addActor(payWay);

		GameStage.addActorToMyStage(GameLayer.max, payWayJINLI);

		// Only guanbi, wechat and alipay get listeners; the other images do not react to touches.
		// Each listener acts on touch down and returns true, which lets it also receive the
		// matching touch up.
		guanbi.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GameStage.removeActor(payWayJINLI);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);
			}
		});

		wechat.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				// The dialog is removed first, and isWeiXinPay is set before sendPayWay so the
				// flag is already in place when myMessage handles the send.
				GameStage.removeActor(payWayJINLI);
				GameMain.isWeiXinPay = true;
				sendPayWay(payID);
				System.out.println("微信支付");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);
			}
		});

		alipay.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				// Same steps as the other payment button, but with isWeiXinPay false.
				GameStage.removeActor(payWayJINLI);
				GameMain.isWeiXinPay = false;
				sendPayWay(payID);
				System.out.println("支付宝支付");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Grants the rewards for type. It then updates the festival count, shows a confirmation,
	 * refreshes labels and checks, and adds the price to the saved spending totals.
	 */
	public static void success(int type)
	{
		// Both success and failed raise goinSDKBack; nothing in this class lowers it.
		goinSDKBack = true;
		GameGift.isBuy = true;

		System.err.println("传入success的type参数======================" + type);

		// Decides whether the confirmation is shown at the end. Only the gift_tili branch can
		// leave it false, when energy is already full.
		boolean isChange = false;

		switch (type)
		{
		// Revive: clears isLose, then drops 15 skill shots at random positions, x from 100 to 700
		// and y from -200 to 100. The same sequence is repeated in the gift_xinshoufuhuo and
		// gift_fuhuo branches, so a change here must be made in all three.
		case gift_fuhuodalibao:

			addGold(20000);
			addTz(2);
			addSkill(0, 2);
			addSkill(1, 2);
			addSkill(2, 2);
			GameBase.isTips = false;
			GameLose.isLose = false;

			for (int i = 0; i < 15; i++)
			{
				GameEngine.engine.addToVector(GameRandom.result(100, 700), GameRandom.result(-200, 100), 24, 0,
						GameRandom.result(400, 500), GameEngine.engine.skillShot, -90, 1000, GameLayer.ui);
			}
			GameEngine.engine.gameSkills.yuanZiDanCD = 25;
			GameEngine.engine.gameSkills.isUseSkills = true;
			GameEngine.engine.addHPAction();
			GameTeachOther.remove_disanguanzuojiantishi();
			// Only an open boss is moved to y 195. Types 47 to 50 also get runMonsterHp with their
			// own pair, for example -120 and -160 for type 48; any other type gets only the move.
			if (GameEngine.engine.boss != null && GameEngine.engine.boss.getModeOpen())
			{
				GameEngine.engine.boss.setY(195);
				switch (((GameSpriteBoss) GameEngine.engine.boss).type)
				{
				case 47:
					GameEngine.engine.boss.runMonsterHp(-120, -200);
					break;
				case 48:
					GameEngine.engine.boss.runMonsterHp(-120, -160);
					break;
				case 49:
					GameEngine.engine.boss.runMonsterHp(-120, -150);
					break;
				case 50:
					GameEngine.engine.boss.runMonsterHp(-120, -200);
					break;
				}
			}
			GiftFuHuoDaLiBao.free();
			isChange = true;
			break;
		case gift_jingying:

			addGold(90000);
			addSkill(0, 5);
			addSkill(1, 5);
			addSkill(2, 5);
			addTz(8);
			GameBase.isTips = false;
			GiftJingYing.free();
			WenXinTiShi.free();
			isChange = true;
			break;
		// The three tiered packs differ only in amounts: this one gives 40000 gold, 3 of each
		// skill and 6 tickets, gift_jingying gives 90000, 5 and 8, and gift_zhanshen gives 130000,
		// 7 and 10.
		case gift_rumen:
			addGold(40000);
			addSkill(0, 3);
			addSkill(1, 3);
			addSkill(2, 3);
			addTz(6);
			GameBase.isTips = false;
			GiftRuMen.free();
			WenXinTiShi.free();
			isChange = true;
			break;
		case gift_zhanshen:

			addGold(130000);
			addSkill(0, 7);
			addSkill(1, 7);
			addSkill(2, 7);
			addTz(10);
			GameBase.isTips = false;
			GiftZhanShen.free();
			WenXinTiShi.free();
			isChange = true;
			break;

		// Sets the saved isXinShouLiaoBao flag and hides GameOpen.xinShowLiBao when it exists.
		// isTips is left as sendMeg set it.
		case gift_xinshoulibao:
			addGold(1000);
			addTz(1);
			addSkill(0, 1);
			addSkill(1, 1);
			addSkill(2, 1);
			GiftXinShouDaLiBao.free();
			MyGameCanvas.saveData.putBoolean("isXinShouLiaoBao", true);
			if (GameOpen.xinShowLiBao != null)
			{
				GameOpen.xinShowLiBao.setVisible(false);
			}

			isChange = true;
			break;
		// Runs the same revive as gift_fuhuodalibao without any items, then calls PopUp.save(2)
		// and sets the saved isXinShouFuHuo flag.
		case gift_xinshoufuhuo:

			GameBase.isTips = false;
			GameLose.isLose = false;

			for (int i = 0; i < 15; i++)
			{
				GameEngine.engine.addToVector(GameRandom.result(100, 700), GameRandom.result(-200, 100), 24, 0,
						GameRandom.result(400, 500), GameEngine.engine.skillShot, -90, 1000, GameLayer.ui);
			}
			GameEngine.engine.gameSkills.yuanZiDanCD = 25;
			GameEngine.engine.gameSkills.isUseSkills = true;
			GameEngine.engine.addHPAction();
			GameTeachOther.remove_disanguanzuojiantishi();
			if (GameEngine.engine.boss != null && GameEngine.engine.boss.getModeOpen())
			{
				GameEngine.engine.boss.setY(195);
				switch (((GameSpriteBoss) GameEngine.engine.boss).type)
				{
				case 47:
					GameEngine.engine.boss.runMonsterHp(-120, -200);
					break;
				case 48:
					GameEngine.engine.boss.runMonsterHp(-120, -160);
					break;
				case 49:
					GameEngine.engine.boss.runMonsterHp(-120, -150);
					break;
				case 50:
					GameEngine.engine.boss.runMonsterHp(-120, -200);
					break;
				}
			}

			GiftXinShouFuHuo.free();
			PopUp.save(2);
			MyGameCanvas.saveData.putBoolean("isXinShouFuHuo", true);
			isChange = true;
			break;

		case gift_wuqimanji:
			int n = 0;
			// During play (status 2), the weapon is the current turret; on any other screen it is
			// the one selected in the shop.
			if (MyGameCanvas.gameStatus == 2)
			{
				n = GameEngine.getPaoTaiID();
			} else
			{
				n = GameShop.isWhat;
			}

			GameBase.isTips = false;
			// Writes 6 into slot 1 of weapon n; for n = 3 the key is level31. After the flush,
			// every MapData.level row is rebuilt from the saved keys so that memory matches
			// storage.
			MyGameCanvas.saveData.putInteger("level" + n + "1", 6);
			MyGameCanvas.saveData.flush();
			GiftWuQiShengJi.free();

			for (int i = 0; i < MapData.level.length; i++)
			{
				MapData.level[i][0] = MyGameCanvas.saveData.getInteger("level" + i + "0");
				MapData.level[i][1] = MyGameCanvas.saveData.getInteger("level" + i + "1");
				MapData.level[i][2] = MyGameCanvas.saveData.getInteger("level" + i + "2");
			}

			// Outside play, the screen is rebuilt by clearing all layers and switching to state 4.
			if (MyGameCanvas.gameStatus != 2)
			{
				GameStage.clearAllLayers();
				MyGameCanvas.myGameCanvas.setST(4);
			}

			isChange = true;
			break;
		// Plain revive with no items; it also sets the saved isXinShouFuHuo2 flag.
		case gift_fuhuo:
			System.err.println("aaaaaaaaaaaa=============aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
			GameBase.isTips = false;

			GameLose.isLose = false;

			for (int i = 0; i < 15; i++)
			{
				GameEngine.engine.addToVector(GameRandom.result(100, 700), GameRandom.result(-200, 100), 24, 0,
						GameRandom.result(400, 500), GameEngine.engine.skillShot, -90, 1000, GameLayer.ui);
			}

			GameEngine.engine.gameSkills.yuanZiDanCD = 25;
			GameEngine.engine.gameSkills.isUseSkills = true;
			GameEngine.engine.addHPAction();
			GameTeachOther.remove_disanguanzuojiantishi();
			if (GameEngine.engine.boss != null && GameEngine.engine.boss.getModeOpen())
			{
				GameEngine.engine.boss.setY(195);
				switch (((GameSpriteBoss) GameEngine.engine.boss).type)
				{
				case 47:
					GameEngine.engine.boss.runMonsterHp(-120, -200);
					break;
				case 48:
					GameEngine.engine.boss.runMonsterHp(-120, -160);
					break;
				case 49:
					GameEngine.engine.boss.runMonsterHp(-120, -150);
					break;
				case 50:
					GameEngine.engine.boss.runMonsterHp(-120, -200);
					break;
				}
			}

			MyGameCanvas.saveData.putBoolean("isXinShouFuHuo2", true);
			GiftFuHuo.free();
			isChange = true;
			break;
		// Energy is sp[0] against its cap sp[1]. When it is already full, the continue tip is
		// shown instead, and isChange stays false, so no particle or sound follows.
		case gift_tili:
			// 体力恢复到上限
			if (MapData.sp[0] == MapData.sp[1])
			{
				GameContinue.initTipBase();
				GiftGouMaiTiLi.free();
			} else
			{
				MapData.sp[0] = MapData.sp[1];
				isChange = true;
				GiftGouMaiTiLi.free();
			}

			break;

		// Row 1 of MapData.level is set only while jihuo is still false, but rows 2 and 3 are
		// always set to 1,1,1. After each change, all rows are written back, and then jihuo is
		// forced true and saved.
		case gift_aotemandalibao:
			MyGameCanvas.saveData.putBoolean("isaotemalibao", true);
			System.out.println("MapData.jihuo= " + MapData.jihuo);
			if (!MapData.jihuo)
			{
				MapData.level[1] = new int[] { 1, 1, 1 };

				for (int i = 0; i < MapData.level.length; i++)
				{
					MyGameCanvas.saveData.putInteger("level" + i + "0", MapData.level[i][0]);
					MyGameCanvas.saveData.putInteger("level" + i + "1", MapData.level[i][1]);
					MyGameCanvas.saveData.putInteger("level" + i + "2", MapData.level[i][2]);
				}
			}

			MapData.level[2] = new int[] { 1, 1, 1 };

			for (int i = 0; i < MapData.level.length; i++)
			{
				MyGameCanvas.saveData.putInteger("level" + i + "0", MapData.level[i][0]);
				MyGameCanvas.saveData.putInteger("level" + i + "1", MapData.level[i][1]);
				MyGameCanvas.saveData.putInteger("level" + i + "2", MapData.level[i][2]);
			}

			MapData.level[3] = new int[] { 1, 1, 1 };

			for (int i = 0; i < MapData.level.length; i++)
			{
				MyGameCanvas.saveData.putInteger("level" + i + "0", MapData.level[i][0]);
				MyGameCanvas.saveData.putInteger("level" + i + "1", MapData.level[i][1]);
				MyGameCanvas.saveData.putInteger("level" + i + "2", MapData.level[i][2]);
			}

			isChange = true;

			MapData.jihuo = true;
			MyGameCanvas.saveData.putBoolean("jihuo", MapData.jihuo);
			MyGameCanvas.saveData.flush();
			GiftAoTeMaDaLiBao.free();

			// In play, the revive effect runs too, but without the boss handling. On other screens
			// except status 1, the layers are cleared and state 4 is set.
			if (MyGameCanvas.gameStatus == 2)
			{
				GameBase.isTips = false;

				GameLose.isLose = false;

				for (int i = 0; i < 15; i++)
				{
					GameEngine.engine.addToVector(GameRandom.result(100, 700), GameRandom.result(-200, 100), 24, 0,
							GameRandom.result(400, 500), GameEngine.engine.skillShot, -90, 1000, GameLayer.ui);
				}

				GameEngine.engine.gameSkills.yuanZiDanCD = 25;
				GameEngine.engine.gameSkills.isUseSkills = true;
				GameEngine.engine.addHPAction();
				GameTeachOther.remove_disanguanzuojiantishi();

			} else
			{
				if (MyGameCanvas.gameStatus != 1)
				{
					GameStage.clearAllLayers();
					MyGameCanvas.myGameCanvas.setST(4);
				}
			}

			break;

		// GameMarket.isguanbi picks which of the two dialog versions to free; the gold, ticket and
		// skill refills below make the same choice. isTips is cleared only when isChaoZhi was set.
		case gift_chaozhidalibao:
			addGold(50000);
			addTz(8);
			// 技能
			addSkill(0, 3);
			addSkill(1, 3);
			addSkill(2, 3);
			if (!GameMarket.isguanbi)
			{
				GiftChaojilibao.free();

			} else
			{
				GiftChaojilibao2.free();
			}
			if (GiftChaojilibao.isChaoZhi)
			{
				GameBase.isTips = false;
				GiftChaojilibao.isChaoZhi = false;
			}
			isChange = true;
			break;

		case gift_gaofushuaidalibao:
			addGold(150000);
			addTz(15);
			addSkill(0, 8);
			addSkill(1, 8);
			addSkill(2, 8);
			if (!GameMarket.isguanbi)
			{
				GiftGaofushuai.free();
			} else
			{
				GiftGaofushuai2.free();
			}
			
			// The saved bcdfzhinengmaiyici flag is set only on the first purchase made while
			// isSpecialMarket is on, and that purchase also turns isSpecialMarket off.
			if (MyGameCanvas.saveData.getBoolean("bcdfzhinengmaiyici") == false && GameMarket.isSpecialMarket) {
				MyGameCanvas.saveData.putBoolean("bcdfzhinengmaiyici", true);
				MyGameCanvas.saveData.flush();
				GameMarket.isSpecialMarket = false;
			}
			
			if (GameWin.isgaofushuailibao) {
				GameWin.isgaofushuailibao = false;
			}

			GameBase.isTips = false;
			NoMoney_GiftGaofushuai3.free();
			GiftGaofushuai2.free();
			WenXinTiShi.free();
			System.out.println("aaaaaaaaa------buysuccess---gaofushuai");
			// A pending teaching game is rebuilt once and its flag cleared. failed does the same
			// for this pack, so this happens whether the payment succeeds or fails.
			if (GameVegetable.isInitTeachGame) // 支付成功，重新初始化
			{
				GameVegetable.initTeachGame();
				GameVegetable.isInitTeachGame = false;
			}
			// In play, GameContinue is reopened only when no mid menu, loss state or GameTiger tip
			// is active; the three skill refills use the same guard.
			if (MyGameCanvas.gameStatus == 2)
			{
				if (!GameEngine.isMidMenu && !GameLose.isLose && !GameTiger.isTips)
					GameContinue.initGameContinue();
			}
			isChange = true;
			break;

		case gift_buchongjingbi:
			addGold(10000);
			if (!GameMarket.isguanbi)
			{
				Giftgold.free();
			} else
			{
				Giftgold2.free();
			}
			GameBase.isTips = false;
			isChange = true;
			break;

		case gift_buchongtiaozhanquan:
			System.out.println("~~~~~~~~~gift_buchongtiaozhanquan1");
			addTz(3);
			if (!GameMarket.isguanbi)
			{
				System.out.println("~~~~~~~~~gift_buchongtiaozhanquan2");
				GiftTiaoZhan.free();
			} else
			{
				System.out.println("~~~~~~~~~gift_buchongtiaozhanquan3");
				GiftTiaoZhan2.free();
			}
			isChange = true;
			break;

		// Each skill refill adds 3 to one skill: id 0 here, 1 for gift_buchongwudidun and 2 for
		// gift_buchonghedan.
		case gift_buchonghanbingzhen:
			addSkill(0, 3);
			if (!GameMarket.isguanbi)
			{
				GiftIce.free();
			} else
			{
				GiftIce2.free();
			}
			if (MyGameCanvas.gameStatus == 2)
			{
				if (!GameEngine.isMidMenu && !GameLose.isLose && !GameTiger.isTips)
					GameContinue.initGameContinue();
			}
			GameBase.isTips = false;
			isChange = true;
			break;

		case gift_buchongwudidun:
			addSkill(1, 3);
			if (!GameMarket.isguanbi)
			{
				GiftWudi.free();
			} else
			{
				GiftWudi2.free();
			}
			if (MyGameCanvas.gameStatus == 2)
			{
				if (!GameEngine.isMidMenu && !GameLose.isLose && !GameTiger.isTips)
					GameContinue.initGameContinue();
			}
			GameBase.isTips = false;
			isChange = true;
			break;

		case gift_buchonghedan:
			addSkill(2, 3);
			System.err.println("GameMarket.isguanbi:" + GameMarket.isguanbi);
			if (!GameMarket.isguanbi)
			{
				GiftBoom.free();
			} else
			{
				GiftBoom2.free();
			}
			if (MyGameCanvas.gameStatus == 2)
			{
				if (!GameEngine.isMidMenu && !GameLose.isLose && !GameTiger.isTips)
					GameContinue.initGameContinue();
			}

			GameBase.isTips = false;
			isChange = true;
			break;

		// Sets jihuo and opens row 1 of MapData.level, as the gift_aotemandalibao branch does, and
		// adds small amounts of gold, skills and one ticket.
		case gift_jihuo:
			addGold(3000);
			addSkill(0, 1);
			addSkill(1, 1);
			addSkill(2, 1);
			addTz(1);

			MapData.jihuo = true;
			MyGameCanvas.saveData.putBoolean("jihuo", MapData.jihuo);

			// Resumes the shengji teaching at its saved index when that teaching is on and the
			// baoxiang one is not.
			if (!GameTeachOther.isTeach_baoxiang && GameTeachOther.isTeach_shengji) {
				GameTeachOther.startTeach_shengji(GameTeachOther.teachIndex_shengji);
			}
			GameStage.removeActor(GameLayer.top,GameGift.jihuoG);
			
			
			GameBase.isTips = false;
			
			
			
			// In play, with gameRank at 1000 or more and warNum at least 4, the endless win screen
			// opens at once.
			if (MyGameCanvas.gameStatus == 2)
			{
				// 无尽模式
				if (GameEngine.gameRank >= 1000 && GameWarEndless.warNum >= 4) {
					GameWin.initEndlessWin(0);
				}
			}

			MapData.level[1] = new int[] { 1, 1, 1 };

			for (int i = 0; i < MapData.level.length; i++)
			{
				MyGameCanvas.saveData.putInteger("level" + i + "0", MapData.level[i][0]);
				MyGameCanvas.saveData.putInteger("level" + i + "1", MapData.level[i][1]);
				MyGameCanvas.saveData.putInteger("level" + i + "2", MapData.level[i][2]);
			}
			isChange = true;

			GiftGaojigongneng.free();

			if (MyGameCanvas.gameStatus != 2)
			{
				GameStage.clearAllLayers();
				MyGameCanvas.myGameCanvas.setST(4);
			}
			break;

		// Rewards are given only while isSummerHoildayTooken is false, which is saved as isholiday
		// near the end. This type shows a text message instead of the particle and does not raise
		// festivalRemainingTimes.
		case gift_summerhoilday:
			//暑假礼包
			if (!isSummerHoildayTooken) 
			{
				addGold(20000);
				addSkill(0, 2);
				addSkill(1, 2);
				addSkill(2, 2);
				isSummerHoildayTooken = true;
			}
			isChange = true;
			break;
		// Types with no branch, such as gift_zhizun, grant nothing, but they still show the
		// confirmation and add their price to the totals.
		default:
			isChange = true;
			break;

		}

		// Every other type adds one to festivalRemainingTimes; the lottery's label is updated only
		// if its group has been built.
		if (type != gift_summerhoilday) 
		{
			GameMain.festivalRemainingTimes += 1;
			MyGameCanvas.saveData.putInteger("festivalRemainingTimes", GameMain.festivalRemainingTimes);
			
			if (FestivalLottery.lotteryGroup != null) {
				FestivalLottery.anRemainingTimes.setNum(GameMain.festivalRemainingTimes);
			}
		}


		// On screen 15, the ticket label is refreshed because several branches change
		// MapData.tiaozhan.
		if (MyGameCanvas.gameStatus == 15)
		{
			SuperGame.tzNum.setNum(MapData.tiaozhan);
		}

		if (isChange)
		{
			System.err.println("===============1122");

			if (type != gift_summerhoilday) 
			{
				// Particle 45 is centred at (400, 240). On screen 4 it goes onto the max layer;
				// elsewhere it goes onto the top layer.
				okP = new GameParticle(45);
				okP.start(400, 240);
				MapData.sound.playSound(6);
				if (MyGameCanvas.gameStatus == 4)
				{
					GameStage.addActorToMyStage(GameLayer.max, okP);
				}else
				{
					GameStage.addActorToTopLayer(okP);
				}
			}
			else 
			{
				GameMain.myMessage.showStr("领取成功");
			}
			
		}

		// 返回刷新老虎机
		if (GameTiger.isTips)
		{
			GameTiger.setNum();
		}

		MyGameCanvas.saveData.flush();

		// Screens 4 and 13 both re-run the personal and task checks so that they see the new
		// totals.
		if (MyGameCanvas.gameStatus == 4)
		{
			GameCheck.checkPersonal();
			GameBase.checkTask();
		} else if (MyGameCanvas.gameStatus == 13)
		{
			GameCheck.checkPersonal();
			GameBase.checkTask();
		}

		if (GameMarket.gold != null)
			GameMarket.gold.setNum(MapData.baseNum[0]);

		// The float price is added to an int, and Java truncates the sum. A 0.1 pack leaves a
		// count of 5 at 5, while a 15 pack takes it to 20.
		MapData.taskNum[2][MapData.taskThree] += costNum[type];
		MyGameCanvas.saveData.putInteger("taskNum2" + MapData.taskThree, MapData.taskNum[2][MapData.taskThree]);
		Preferences saveData = MyGameCanvas.saveData;
		// isCostMoney keeps the running total of prices as a float; after prices of 15 and then
		// 0.1 it holds about 15.1. totalMoney is read back from it below.
		saveData.putFloat("isCostMoney", MyGameCanvas.saveData.getFloat("isCostMoney") + costNum[type]);
		MyGameCanvas.saveData.putBoolean("isholiday", isSummerHoildayTooken);
		MyGameCanvas.saveData.flush();

		// isPingCe is set when autoGift returns false; nothing here clears it.
		if (!GameMain.autoGift())
		{
			GameMain.isPingCe = true;
		}
		totalMoney = MyGameCanvas.saveData.getFloat("isCostMoney");

		// The Timer task has zero delay, but it runs on the next Timer update rather than inline,
		// so is_12Min stays true only briefly.
		GameMain.is_12Min = true;
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				GameMain.is_12Min = false;
			}
		}, 0);
		
		// success reports 3 to these three JiFeiTools calls; failed reports 2.
		JiFeiTools.winNum(3);
		JiFeiTools.zhuanPanLQNum(3);
		JiFeiTools.startGame(3);
	}

	/**
	 * Raised by both success and failed once a payment result arrives.
	 */
	public static boolean goinSDKBack = false;

	/**
	 * Handles a refused or cancelled payment. Only gift_gaofushuaidalibao gets extra handling,
	 * which mirrors what its success branch does for the teaching game and GameContinue.
	 */
	public static void failed(int index)
	{
		System.err.println("failedfailedfailed~~~~~~~~type=" + index);

		goinSDKBack = true;

		if (index == gift_gaofushuaidalibao)
		{
			// sendFree on the pack dialog runs unless noClearGruop is set.
			if (!GameMarket.noClearGruop)
			{
				GiftGaofushuai.sendFree();
			}
			
			if (GameVegetable.isInitTeachGame)
			{
				GameVegetable.initTeachGame();
				GameVegetable.isInitTeachGame = false;
			}
			if (MyGameCanvas.gameStatus == 2)
			{
				if (!GameEngine.isMidMenu && !GameLose.isLose && !GameTiger.isTips)
					GameContinue.initGameContinue();
			}
		}
		
		JiFeiTools.zhuanPanLQNum(2);
		JiFeiTools.winNum(2);
		JiFeiTools.startGame(2);
	}

	/**
	 * Adds n to baseNum[0] and to personalHad[0], saves both and flushes. reduceGold lowers only
	 * baseNum[0], so personalHad[0] keeps a running total of gold gained through this method.
	 */
	public static void addGold(int n)
	{
		MapData.baseNum[0] += n;

		MapData.personalHad[0] += n;

		MyGameCanvas.saveData.putInteger("personalHad0", MapData.personalHad[0]);
		MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
		MyGameCanvas.saveData.flush();

		// On screen 14, the achievements gold display is refreshed.
		if (MyGameCanvas.gameStatus == 14)
		{
			PersonalAchievements.setPGold();
		}
	}

	/**
	 * Adds n to skillInfo[id][0] and saves it as skillLevel<id>, together with the current
	 * personalHad[id + 2]. For id 0 to 2, these are personalHad2 to personalHad4.
	 */
	public static void addSkill(int id, int n)
	{
		MapData.skillInfo[id][0] += n;
		MyGameCanvas.saveData.putInteger("personalHad" + (id + 2), MapData.personalHad[id + 2]);
		MyGameCanvas.saveData.putInteger("skillLevel" + id, MapData.skillInfo[id][0]);

		MyGameCanvas.saveData.flush();
	}

	/**
	 * Fills sp[0] up to its cap sp[1] and saves it; no amount is taken.
	 */
	public static void addSp()
	{
		MapData.sp[0] = MapData.sp[1];
		MyGameCanvas.saveData.putInteger("sp", MapData.sp[0]);
		MyGameCanvas.saveData.flush();
	}

	/**
	 * Adds n tickets to MapData.tiaozhan and saves and flushes at once.
	 */
	public static void addTz(int n)
	{
		MapData.tiaozhan += n;
		MyGameCanvas.saveData.putInteger("tiaozhan", MapData.tiaozhan);
		MyGameCanvas.saveData.flush();
	}

	/**
	 * Subtracts with no lower bound, so an n larger than the balance leaves baseNum[0] negative.
	 */
	public static void reduceGold(int n)
	{
		MapData.baseNum[0] -= n;
		MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
		MyGameCanvas.saveData.flush();
	}

	/**
	 * Lowers skillInfo[id][0] by n and adds n to personalHad[id + 2]. For id 1 and n 1, the keys
	 * skillLevel1 and personalHad3 are written.
	 */
	public static void reduceSkill(int id, int n)
	{
		MapData.skillInfo[id][0] -= n;
		MapData.personalHad[id + 2] += n;
		MyGameCanvas.saveData.putInteger("personalHad" + (id + 2), MapData.personalHad[id + 2]);
		MyGameCanvas.saveData.putInteger("skillLevel" + id, MapData.skillInfo[id][0]);

		MyGameCanvas.saveData.flush();
	}

	/**
	 * Lowers energy by n and saves it; there is no lower bound.
	 */
	public static void reduceSp(int n)
	{
		MapData.sp[0] -= n;
		MyGameCanvas.saveData.putInteger("sp", MapData.sp[0]);
		MyGameCanvas.saveData.flush();
	}

	/**
	 * Each call doubles tzCostTimes while it is 8 or less, so starting from 1 it goes to 2, 4, 8
	 * and then 16, and stays at 16.
	 */
	public static void reduceTz(int n)
	{
		MapData.tiaozhan -= n;

		if (MapData.tzCostTimes <= 8)
			MapData.tzCostTimes *= 2;
		MyGameCanvas.saveData.putInteger("tzCostTimes", MapData.tzCostTimes);
		MyGameCanvas.saveData.putInteger("tiaozhan", MapData.tiaozhan);
		MyGameCanvas.saveData.flush();
	}

	/**
	 * Copy of the saved isCostMoney total, refreshed at the end of each success.
	 */
	public static float totalMoney = 0;
	
	public static int istwo=0;
}
