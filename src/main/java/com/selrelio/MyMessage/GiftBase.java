/*
 * Shared base for gift purchase popups. It holds image indices, layout coordinates and the actors
 * of one popup. A subclass sets its indices, positions and giftType, then calls init. init resets
 * the shared gift flags, adds the group at the top layer, and builds a dim layer, a centred
 * background, and buy, cancel, price and tick actors chosen by GameMain.payType. It then applies
 * the enlarged or delayed close button, the compact shop layout when type is 0, a repeating
 * particle on the buy button, and price styling from MyTools' price type.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameGift;
import com.selrelio.Ui.GameMarket;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.selrelio.util.MyTools;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Particle.GameParticleGroup;

public class GiftBase implements GameConstant{
	/**
	 * Group scale used only in the compact shop layout (type 0).
	 */
	float scale = 0.45f;
	int shopX = 0;
	int shopY = 0;
	/**
	 * Defaults that a subclass overrides before calling init.
	 */
	int pricePosX = 380;
	int pricePosY = 85;
	
	int buyPosX = 0;
	int buyPosY = 0;
	int canclePosX = 0;
	int canclePosY = 0;
	int gouX = 0;
	int gouY = 0;
	
	ActorImage priceActor;
	public GiftType giftType = null;
	int imgIndex_BG;
	int imgIndex_price_A;
	int imgIndex_price_B;
	int imgIndex_buy_A;
	int imgIndex_buy_B;
	int imgIndex_cancle_A;
	int imgIndex_cancle_B;
	int imgIndex_gou;
	int imgIndex_cha;
	int imgIndex_new_cancel;
	int imgIndex_new_lingqu;
	ActorImage giftBgActor;
	ActorImage buyActor;
	ActorImage cancelActor;
	ActorImage gou;
	ActorImage cha;
	ActorImage new_cancel;
	ActorImage new_lingqu;
	ActorImage mengban;
	GameParticleGroup okP;
	
	/**
	 * Counts towards fangDaGuanBi and dianJiGouMai; the delayed close runnable resets it to false.
	 */
	boolean isShopB = false;//关闭界面放大点击
	/**
	 * Set only for PAY_E inside init and cleared again right after the close-button scaling, so it
	 * affects just that step.
	 */
	boolean isShopE = false;
	
	/**
	 * type 0 builds the small in-shop version, and type 1 plays the group entrance action; the
	 * group is added to the stage before any actor is created.
	 */
	public void init(int type,final Group bigG){
		//初始化索引
		this.imgIndex_cancle_A = 644;//关闭
		this.imgIndex_cancle_B = 587;//放大关闭
		this.imgIndex_buy_A = 590;//购买
		this.imgIndex_buy_B = 610;//点击购买
		this.imgIndex_gou = 613;//勾
		this.imgIndex_cha = 612;//叉
		this.imgIndex_new_cancel = 85;//新手取消
		this.imgIndex_new_lingqu = 86;//新手领取
		
		//初始表现
		GameGift.isBuy = false;
		// GameGift.stype is reset to -1 here, which the subclass cancel handler reads to pick its
		// removal path.
		GameBase.isTips = true;
		GameGift.stype = -1;
		GameStage.addActorToMyStage(GameLayer.max, bigG);
		// Created first so the dim layer sits beneath every later actor in the group.
		mengban = new ActorImage(16, 0, 0, bigG);
		
		giftBgActor = new ActorImage(imgIndex_BG, 142, 65, bigG);
		// Centres the background on an 800x480 layout, raised by 30; for a 500x300 image that
		// gives (150, 60).
		giftBgActor.setPosition(400-giftBgActor.getWidth()/2, 240-giftBgActor.getHeight()/2-30);

		// Only PAY_A uses btnY, adding 376, so the buttons land at y 356 in the shop layout and
		// 376 otherwise.
		int btnY = type==0?-20:0;

		Actor actor = new Actor();
		if (GameMain.payType==GameMain.PAY_D) {
			MyTools.getIntance().isQuanPingKouFei();
		}
		actor.setBounds(0, 0, GameMain.sceenWidth,  GameMain.sceenHeight);
		actor.addListener(new InputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				switch (giftType) {
				case chaozhilibao:
					BuySuccess.sendMeg(0);
					break;
				case gaofushuailibao:
					BuySuccess.sendMeg(1);
					break;
				case goldlibao:
					BuySuccess.sendMeg(2);
					break;
				case tiaozhanlibao:
					BuySuccess.sendMeg(3);
					break;
				case hanbingzhenlibao:
					BuySuccess.sendMeg(4);
					break;
				case wudidunlibao:
					BuySuccess.sendMeg(5);
					break;
				case hedanlibao:
					BuySuccess.sendMeg(6);
					break;
				case gaojigongneng:
					BuySuccess.sendMeg(7);
					break;
				case tililibao:
					BuySuccess.sendMeg(8);
					break;
				case fuhuo:
					BuySuccess.sendMeg(9);
					break;
				case aotemalibao:
					BuySuccess.sendMeg(10);
					break;
				case xinshoulibao:
					BuySuccess.sendMeg(11);
					break;
				case xinshoufuhuo:
					BuySuccess.sendMeg(12);
					break;
				case yijianmanji:
					BuySuccess.sendMeg(13);
					break;
				case fuhuodalibao:
					BuySuccess.sendMeg(14);
					break;
				case rumenlibao:
					BuySuccess.sendMeg(16);
					break;
				case jingyinglibao:
					BuySuccess.sendMeg(17);
					break;
				case zhanshenlibao:
					BuySuccess.sendMeg(18);
					break;
				}
			}
			
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return true;
			}
			
		});
		
		// Except for A, E, F, or a closed shop with isShopPriceLikeTypeA set, price type 2
		// replaces the B price image with the per-gift one from getPriceIndex.
		if (GameMain.payType==GameMain.PAY_A||GameMain.payType==GameMain.PAY_E||GameMain.payType==GameMain.PAY_F||(GameMain.isShopPriceLikeTypeA&&GameMarket.isguanbi)) {
			
		}else {
			if (isShowJXPrice()) {
				imgIndex_price_B = getPriceIndex();
			}
		}
		
		if (GameMain.payType==GameMain.PAY_A) {//A
			btnY += 376;
			// The buy button sits 10 px inside the left edge of the background; cancel sits 10 px
			// inside the right edge, with 176 as its width.
			buyActor = new ActorImage(imgIndex_buy_A, (int)(giftBgActor.getX()+10), btnY, bigG);
			cancelActor = new ActorImage(imgIndex_cancle_A,(int)(giftBgActor.getX()+giftBgActor.getWidth()-10-176), btnY, bigG);
			this.priceActor = new ActorImage(imgIndex_price_A, this.pricePosX, this.pricePosY, bigG);
		}else if (GameMain.payType==GameMain.PAY_B) {//B
			buyActor = new ActorImage(this.imgIndex_buy_B, this.buyPosX, this.buyPosY, bigG);
			this.priceActor = new ActorImage(this.imgIndex_price_B, this.pricePosX, this.pricePosY, bigG);
			cancelActor = new ActorImage(this.imgIndex_cha, this.canclePosX, this.canclePosY, bigG);
			gou = new ActorImage(this.imgIndex_gou, this.gouX, this.gouY, bigG);
		}else if (GameMain.payType==GameMain.PAY_C) {//C
			buyActor = new ActorImage(this.imgIndex_buy_A, this.buyPosX, this.buyPosY, bigG);
			// PAY_C creates no tick and places the cancel cross where the tick would be.
			cancelActor = new ActorImage(this.imgIndex_cha, this.gouX, this.gouY, bigG);
			this.priceActor = new ActorImage(this.imgIndex_price_B, this.pricePosX, this.pricePosY, bigG);
		}else if (GameMain.payType==GameMain.PAY_D) {//D
			// The buy image depends on isLingQu. The price image comes from imgIndex_price_B when
			// the shop is closed, otherwise from getPriceIndex for price type 2, else from
			// getPriceIndex2.
			int buyPic = MyTools.getIntance().isLingQu()?this.imgIndex_buy_B:this.imgIndex_buy_A;
			
			int priceIndex = GameMarket.isguanbi?imgIndex_price_B:isShowJXPrice()?this.getPriceIndex():getPriceIndex2();
			
			buyActor = new ActorImage(buyPic, this.buyPosX, this.buyPosY, bigG);
			this.priceActor = new ActorImage(priceIndex, this.pricePosX, this.pricePosY, bigG);
			cancelActor = new ActorImage(this.imgIndex_cha, this.canclePosX, this.canclePosY, bigG);
			gou = new ActorImage(this.imgIndex_gou, this.gouX, this.gouY, bigG);
		}else if (GameMain.payType==GameMain.PAY_E) {//E
			// PAY_E shifts buy 100 px right and uses the enlarged-close image; isShopE forces the
			// scaling below.
			buyActor = new ActorImage(imgIndex_buy_A, this.buyPosX+100, this.buyPosY, bigG);
			this.priceActor = new ActorImage(imgIndex_price_A, this.pricePosX, this.pricePosY, bigG);
			cancelActor = new ActorImage(imgIndex_cancle_B, this.canclePosX, this.canclePosY, bigG);
			isShopE = true;
		}else if (GameMain.payType==GameMain.PAY_F) {//F
			buyActor = new ActorImage(this.imgIndex_buy_A, this.buyPosX, this.buyPosY, bigG);
			this.priceActor = new ActorImage(this.imgIndex_price_A, this.pricePosX, this.pricePosY, bigG);
			cancelActor = new ActorImage(this.imgIndex_cha, this.canclePosX, this.canclePosY, bigG);
			gou = new ActorImage(this.imgIndex_gou, this.gouX, this.gouY, bigG);
			// PAY_F builds the tick hidden and moves the cancel cross into its spot.
			gou.setVisible(false);
			cancelActor.setPosition(this.gouX, this.gouY);
			System.out.println("aaaaaaaaa");
		}
		
		// The enlarged close is scaled by 1.5; for B and D it also stays hidden for 2 seconds
		// before appearing.
		if (fangDaGuanBi()) {
			cancelActor.setScale(1.5f);
			if (!isShopE&&(GameMain.payType==GameMain.PAY_D||GameMain.payType==GameMain.PAY_B)) {
				cancelActor.setVisible(false);
				DelayAction delay = Actions.delay(2f);
				RunnableAction run = Actions.run(new Runnable() {
					
					@Override
					public void run() {
						cancelActor.setVisible(true);
						isShopB = false;
					}
				});
				cancelActor.addAction(Actions.sequence(delay,run));
			}
		}
		
		
		
		// By operator precedence this reads as PAY_E and not (shop closed and
		// isShopPriceLikeTypeA).
		if (GameMain.payType==GameMain.PAY_E&&!GameMarket.isguanbi||GameMain.payType==GameMain.PAY_E&&!GameMain.isShopPriceLikeTypeA) {
			this.priceActor.setScale(1.5f);
		}
		isShopE = false;
		// The shop layout positions the group at shopX/shopY, hides the dim layer and cancel,
		// centres buy 5 px below the background, then scales everything to 0.45.
		if (type==0) {
			bigG.setPosition(shopX, shopY);
			mengban.setVisible(false);
			cancelActor.setVisible(false);
			buyActor.setCenterPosition(giftBgActor.getX()+giftBgActor.getWidth()/2, giftBgActor.getY()+giftBgActor.getHeight()+buyActor.getHeight()/2+5);
			bigG.setScale(scale);
		}
		
		// A count of -1 repeats forever, restarting the particle at the buy centre every 1.5 s, so
		// it follows buy if it moves.
		okP = new GameParticleGroup(77);
		RepeatAction action = Actions.repeat(-1, Actions.sequence(
				Actions.run(new Runnable() {
					
					@Override
					public void run() {
						okP.start(buyActor.getCenterX(), buyActor.getCenterY());
					}
				}), Actions.delay(1.5f)));
		okP.addAction(action);
		bigG.addActor(okP);
		// The group is scaled around the centre of the 800x480 layout.
		bigG.setOrigin(400, 240);
		if (type==1) {
			GameBase.setGroupAction(bigG);
		}
		// Runs after all actors exist, because it reads the tick built above.
		gou();
		
		// Same exclusion as above: other prices go to the bottom centre at alpha 0.4; price type 1
		// makes them opaque yellow, and type 2 moves them near the top-left of the background at
		// alpha 0.2.
		if (GameMain.payType==GameMain.PAY_A||GameMain.payType==GameMain.PAY_E||GameMain.payType==GameMain.PAY_F||(GameMain.isShopPriceLikeTypeA&&GameMarket.isguanbi)) {
			
		}else {
			this.priceActor.setPosition(400-this.priceActor.getWidth()/2, 480-this.priceActor.getHeight());
			this.priceActor.setAlpha(0.4f);
			
			
			if (MyTools.getIntance().getPriceType()!=0) {
				if (MyTools.getIntance().getPriceType()==1) {
					this.priceActor.setAlpha(1f);
					this.priceActor.setColor(Color.YELLOW);
				} else if (MyTools.getIntance().getPriceType() == 2) {
					this.priceActor.setPosition(giftBgActor.getX()+15, giftBgActor.getY()+giftBgActor.getHeight()-67);
					this.priceActor.setAlpha(0.2f);
				}
			}
		}
		// Cleared at the end, so the flag shapes only the popup currently being built.
		GameMain.isShopPriceLikeTypeA = false;
	}
	
	/**
	 * True for B to F while the shop is not closed, or when either shop flag is set.
	 */
	public boolean fangDaGuanBi(){
		return ((GameMain.payType==GameMain.PAY_B||GameMain.payType==GameMain.PAY_C||GameMain.payType==GameMain.PAY_D||GameMain.payType==GameMain.PAY_E||GameMain.payType==GameMain.PAY_F)&&!GameMarket.isguanbi)||isShopB||isShopE;
	}
	
	/**
	 * Narrower than fangDaGuanBi, covering only B and D, or isShopB.
	 */
	public boolean dianJiGouMai(){
		return ((GameMain.payType==GameMain.PAY_B||GameMain.payType==GameMain.PAY_D)&&!GameMarket.isguanbi)||isShopB;
	}
	
	public static boolean isAbase(){
		return GameMain.payType==GameMain.PAY_A;
	}
	
	/**
	 * When a tick exists for B, C, D or F, it is enlarged by 1.5 and hidden if
	 * GameMarket.isshangchenggou is set.
	 */
	public void gou(){
		if (GameMain.payType==GameMain.PAY_B||GameMain.payType==GameMain.PAY_C||GameMain.payType==GameMain.PAY_D||GameMain.payType==GameMain.PAY_F) {
			if (gou!=null) {
				if (GameMarket.isshangchenggou) {
					gou.setVisible(false);
				}
				
				gou.setScale(1.5f);
			}
		}
	}
	
	/**
	 * 根据礼包类型来选取价格图片
	 */
	private int getPriceIndex() {

		// 596 stays for xinshoufuhuo, and for xinshoulibao when isXinshoulibaoprice is true;
		// unlisted gift types get -1. Example: tililibao returns 608.
		int priceStr = 596;
				

		switch (giftType) {
		case rumenlibao:
			priceStr = 598;
			break;
		case chaozhilibao:
			priceStr = 599;
			break;
		case gaofushuailibao:
			priceStr = 604;
			break;
		case goldlibao:
		case tiaozhanlibao:
		case hanbingzhenlibao:
		case wudidunlibao:
		case fuhuo:
			priceStr = 600;
			break;
		case hedanlibao:
		case zhizun:
			priceStr = 605;
			break;
		case gaojigongneng:
			priceStr = 606;
			break;
		case tililibao:
			priceStr = 608;
			break;

		case aotemalibao:
			priceStr = 601;
			break;
			
		case jingyinglibao:
			priceStr = 602;
			break;
			
		case zhanshenlibao:
			priceStr = 603;
			break;
			
		case xinshoulibao:
			if (!MyTools.getIntance().isXinshoulibaoprice()) {
				priceStr = 595;
			}
			break;
			
		case xinshoufuhuo:
			break;
			
		case yijianmanji:
		case fuhuodalibao:
			priceStr = 609;
			break;

		default:
			priceStr = -1;
			break;
		}

		return priceStr;
	}
	
	/**
	 * 购买，领取
	 */
	private int getPriceIndex2() {
		// Most types choose between a pair by isLingQu, e.g. chaozhilibao gives 628 if true, 629
		// if false. xinshoulibao gives 624/626 when claiming and 625/627 otherwise, depending on
		// isXinshoulibaoprice; xinshoufuhuo gives 626 or 627; unlisted types give -1.
		int priceStr = 626;
		int priceStr1 = 627;

		switch (giftType) {
		case rumenlibao:
			priceStr = MyTools.getIntance().isLingQu()? 93 : 94;
			break;
		case chaozhilibao:
			priceStr = MyTools.getIntance().isLingQu()? 628 : 629;
			break;
		case gaofushuailibao:
			priceStr = MyTools.getIntance().isLingQu()? 633 : 634;
			break;
		case goldlibao:
		case tiaozhanlibao:
		case hanbingzhenlibao:
		case wudidunlibao:
		case fuhuo:
			priceStr = MyTools.getIntance().isLingQu()? 630 : 635;
			break;
		case hedanlibao:
			priceStr = MyTools.getIntance().isLingQu()? 636 : 637;
			break;
		case gaojigongneng:
			priceStr = MyTools.getIntance().isLingQu()? 638 : 639;
			break;
		case tililibao:
			priceStr = MyTools.getIntance().isLingQu()? 640 : 641;
			break;
		case aotemalibao:
			priceStr = MyTools.getIntance().isLingQu()? 631 : 632;
			break;
			
		case jingyinglibao:
			priceStr = MyTools.getIntance().isLingQu()? 95 : 96;
			break;
			
		case zhanshenlibao:
			priceStr = MyTools.getIntance().isLingQu()? 97 : 98;
			break;
			
		case xinshoulibao:
			if (MyTools.getIntance().isLingQu()) {
				if (!MyTools.getIntance().isXinshoulibaoprice()) {
					priceStr = 624;
				}
			}else {
				priceStr = !MyTools.getIntance().isXinshoulibaoprice()?625:priceStr1;
			}
			
			break;
		case xinshoufuhuo:
			if (!MyTools.getIntance().isLingQu()) {
				priceStr = 627;
			}
			break;
			
		case yijianmanji:
		case fuhuodalibao:
			priceStr = MyTools.getIntance().isLingQu()?642:643;
			break;

		default:
			priceStr = -1;
			break;
		}
		return priceStr;
	}
	
	private boolean isShowJXPrice(){
		// Price type 2 selects the per-gift images from getPriceIndex.
		return MyTools.getIntance().getPriceType() == 2;
	}
}
