/*
 * Builds and runs the shop screen: a gold bar, two tab buttons, and a stats panel for the selected
 * turret slot showing current and next-level values, cost and the upgrade, unlock and ad-upgrade
 * buttons. Nearly all state is held in static fields, so `init`, the click listeners, the
 * per-frame `run` and helpers such as `setShuxingNum` and `setNext` all read and write the same
 * actors and counters. `init` must create the actors before `ctrlButton` attaches listeners to
 * them. An upgrade takes gold from `MapData.baseNum[0]`, raises `MapData.level[slot][1]`, redraws
 * the panel and writes both values to `saveData`. Fling gestures move `chooseIndex`, and
 * `runTouchMove` then slides `tmpPosY` toward it a step per frame.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameDatabase.DatabasePaotai;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameData2;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.MyMessage.GiftBase;
import com.selrelio.MyMessage.GiftGaojigongneng;
import com.selrelio.MyMessage.GiftJinBiBuZu;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.MyMessage.GiftWuQiShengJi;
import com.selrelio.MyMessage.Giftgold;
import com.selrelio.MyMessage.PopUp;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;

/**
 * A screen whose actors are static and rebuilt by each `init` call, so listeners and helpers reach
 * them without an instance.
 */
public class GameShop extends GameScreen implements GameConstant{
	
	/**
	 * Target row for vertical scrolling. `gFling` changes it, and while `index` is 0 it is clamped
	 * to 0..7; `runTouchMove` moves `tmpPosY` toward `-112 * chooseIndex`.
	 */
	public static int chooseIndex;
	/**
	 * Current scroll offset in pixels, reset to 0 whenever a panel is rebuilt or the screen is
	 * entered.
	 */
	public static int tmpPosY;
	
	/**
	 * Direction codes for `dir` and `curHuaPinDir`; -1 in those fields means no direction.
	 */
	public static final int DIR_UP = 0;
	public static final int DIR_DOWN = 1;
	public static final int DIR_LEFT = 2;
	public static final int DIR_RIGHT = 3;
	final int the_植物守卫 = 0, the_强化技能 = 1, the_强化防线 = 2;
	/**
	 * Six group slots. Slots 1 to 3 are cleared and detached from their parents when a tab is
	 * switched, and `removeAll` clears every non-null slot.
	 */
	static Group baseGroup[];
	static Group otherGroup;
	static Group displayGroup;
	static ActorImage imgOther[];
	static GameParticleGroup jinhuaP;
	/**
	 * Scroll direction that `runTouchMove` acts on: `DIR_UP` lowers `tmpPosY`, `DIR_DOWN` raises
	 * it, and -1 stops it.
	 */
	public static int dir;
	static ImageButton skillDel;
	static ImageButton vegetablePro;
	static ImageButton play;
	static ImageButton lineDel;
	/**
	 * Active panel: `init` and `initVegetablePro` set 0, the line tab sets 2, and the value 1
	 * makes `gFling` ignore gestures. Upgrade and unlock clicks only act while it is 0.
	 */
	static int index;
	/**
	 * Cleared by `gPan` once a vertical drag step goes past 10 pixels.
	 */
	boolean isPan = true;

	static ActorImage gantanhaos;
	static GameParticle buyOk;
	static ActorImage[][] paotaiAV;
	ActorImage paotaiAV2;
	static ActorImage[][] zidanTest;
	/**
	 * Three buttons. Slot 0 upgrades with gold, slot 1 unlocks with a price, and slot 2 upgrades
	 * by watching an ad. Slot 2 sits at the same position as slot 0.
	 */
	public static ActorImage[] zhaomu;
	static ActorImage fanhuiGreen;
	/**
	 * Slot 0 sits beside the upgrade cost and slot 1 beside the unlock price; `doVegetableKuang`
	 * shows one or the other from `paotaiInfo[slot][2]`.
	 */
	static ActorImage[] moneykuang;//钱框架
	static GameParticle dianwang;
	/**
	 * Slot of the turret the panel shows. While `index` is 0, `run` copies
	 * `GameVegetable.chooseWhat` into it every frame, and the upgrade code indexes `MapData.level`
	 * with it.
	 */
	public static int isWhat = 0;
	public static int isWhat2 = 0;
	/**
	 * Frame counters: `speed` wraps at 60 inside `speedOfAV`, `speed2` wraps at 30 and `speed3` at
	 * 60 inside `run`, and `speed4` is only reset.
	 */
	public static int speed = 0;
	public static int speed2 = 0;
	public static int speed3 = 0;
	public static int speed4 = 0;
	static int choose1;
	static int clickTime;//双击间隔;
	static Group tipsGroup;
	public static ActorImage manjiActor;
	static boolean isDisplay;
	public static boolean isChange;
	static int chooseWhat;
	static ActorNum levelMax;//最大强化等级
	static ActorNum hp;
	static ActorNum hpNew;
	static ActorNum hpMax;
	static ActorNum defense;
	static ActorNum attack;
	static ActorNum attack2;
	static ActorNum attack3;
	static ActorNum numHD;
	static ActorNum wddNum;
	static ActorNum hbzNum;
	static ActorNum gold;
	static ActorNum[] goldNum;
	static boolean isDianwang;
	static ActorNum huafei;
	static ActorNum chuantou;
	static ActorNum chuantou2;
	static ActorNum chuantou3;
	static ActorNum xuanyun;
	static ActorNum xuanyun2;
	static ActorNum xuanyun3;
	static ActorNum baoji;
	static ActorNum baoji2;
	static ActorNum baoji3;
	static ActorNum price;
	static ActorNum price2;
	static ActorNum price3;
	static ActorImage maxButton;
	static ActorImage shanghai1;
	static ActorImage chixushijian1;
	static ActorImage naijiu1;
	static ActorImage chuantou1;
	static ActorImage xuanyun1;
	static ActorImage baoji1;
	static ActorImage xiaohao1;
	static ActorImage goumai;
	static ActorImage goumai2;
	static ActorNum[] zuanshiNum;
	static ActorImage lowHp;
	static Group zuanshiTipsGroup;
	public static ActorImage[] lineButton;
	static ActorImage[] vegetableButton;
	/**
	 * `run` shows `lowHp` while this is set and clears it when `hpTime` reaches 29.
	 */
	static boolean isHpLow;//低血量标记;
	static Group rightG;
	static Group rightG2;
	static ActorImage[] shuxing;
	static ActorImage[] shuxingkuang;
	static ActorImage[] skillImg;//商店中三个技能修饰图;
	static ActorImage[] skillName2;
	static ActorImage fix;
	static ActorImage chenghao[];
	static GameParticle shengji;
	static GameParticle shengji2;
	static ActorNum time;
	static ActorImage[] baoLeiTiao;
	static int hpTime;
	static boolean canMove = true;//滑动开关;
	static int doubleClick;
	static int wenziTime;
	static int attackNum1;
	static int attackNum2;
	static int chuantouNum1;
	static int chuantouNum2;
	static int xuanyunNum1;
	static int xuanyunNum2;
	static int baojiNum1;
	static int baojiNum2;
	static int priceNum1;
	static int priceNum2;
	static ActorImage[] next;
	static ActorImage[] hedan;
	static Group hpGroup;
	static Group levelGroup;
	static ActorImage zhandoutai;
	/**
	 * Public counter that no shown code reads or writes.
	 */
	public static int shangSuo;
	static boolean isJiantou;
	static boolean isWenzi;
	public static boolean noMove;
	/**
	 * Direction of the last gesture; -1 when none was recognised.
	 */
	private static int curHuaPinDir;
	public GameShop(){
	}
	
	/**
	 * Attaches every button listener. It is called at the end of `init` because the listeners need
	 * the actors that `init` creates.
	 */
	public void ctrlButton() {
		ctrlButton_change();
		ctrlButton_addZuanshi();
		ctrlButton_addGold();
		ctrlButton_back();
		ctrlButton_zhaomu();
	}
	
	public void ctrlButton_addZuanshi() {

	}

	public void ctrlButton_addGold() {

	}
	public void ctrlButton_zhaomu() {
		// Dims the button while pressed and restores full white on release.
		zhaomu[0].addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				zhaomu[0].setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,
				int pointer, int button){
				zhaomu[0].setColor(new Color(1, 1, 1, 1));
				System.err.println("MapData.jihuo:"+MapData.jihuo);
				// Slot 1 must be activated before it can be upgraded, so an unactivated slot 1
				// opens the activation gift.
				if(GameVegetable.chooseWhat ==1 &&!MapData.jihuo) {
					//激活提示
					GameGift.jihuoGift();
				}else if(index == 0){
					//升级操作;
					if(MapData.level[GameVegetable.chooseWhat][1] < MapData.paotaiInfo[GameVegetable.chooseWhat][0]){
						// The cost is column 15 of the database row after the current one, times
						// 10. If that cell holds 30, the upgrade needs at least 300 gold, and 300
						// is enough because `checkGold` uses `>=`.
						if(checkGold(DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][15] * 10)){
							MapData.sound.playSound(17);
							MapData.baseNum[0] -= DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][15] * 10;
							// The level is raised through `isWhat`, which `run` keeps equal to
							// `GameVegetable.chooseWhat` while the panel index is 0.
							MapData.level[isWhat][1] += 1;
							// Both particles are removed before `reSetAV` and `reSetPaotai`
							// rebuild the turret display for the new level.
							GameStage.removeActor(GameLayer.ui, GameVegetable.crazyP1);
							GameStage.removeActor(GameLayer.ui, GameVegetable.crazyP2);
							GameVegetable.reSetAV(isWhat);
							GameVegetable.reSetPaotai(isWhat);
							// The next-cost label is refreshed only when the turret ID is at most
							// 22; above that it keeps its previous number.
							if(GameCheck.checkVegID(GameVegetable.chooseWhat)<=22) {
								huafei.setNum(DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][15] * 10);
							}
							
							gold.setNum(MapData.baseNum[0]);
							setShuxingNum();
							// Gold is saved under "baseNum0" and the level under "level" + slot +
							// "1", so slot 3 writes "level31". `flush` is needed to write the
							// values to storage.
							MyGameCanvas.myGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
							MyGameCanvas.myGameCanvas.saveData.putInteger("level"+isWhat+"1", MapData.level[isWhat][1]);
							MyGameCanvas.myGameCanvas.saveData.flush();
							// Below the maximum the upgrade, ad and max buttons and the cost stay
							// visible. On reaching the maximum they are all hidden, because no
							// further upgrade exists.
							if(MapData.level[isWhat][1] != MapData.paotaiInfo[isWhat][0]){
								System.err.println("002~~~");
								
								zhaomu[0].setVisible(true);
								if(GameMain.myMessage.isAD()){
									zhaomu[2].setVisible(true);
								}
								maxButton.setVisible(true);
								huafei.setVisible(true);
								moneykuang[0].setVisible(true);
							}else{
								huafei.setVisible(false);
								zhaomu[0].setVisible(false);
								if(GameMain.myMessage.isAD()){
									zhaomu[2].setVisible(false);
								}
								maxButton.setVisible(false);
								moneykuang[0].setVisible(false);
							}
							// At the maximum one burst plays at x 615; otherwise two bursts play
							// at x 568 and 662, around the current and next columns.
							if(MapData.level[isWhat][1] == MapData.paotaiInfo[isWhat][0]){
								shengji = new GameParticle(78);
								shengji.start(615, 275);
								GameStage.addActorToTopLayer(shengji);
							}else {
								shengji = new GameParticle(78);
								shengji.start(568, 275);
								GameStage.addActorToTopLayer(shengji);
								shengji2 = new GameParticle(78);
								shengji2.start(662, 275);
								GameStage.addActorToTopLayer(shengji2);
							}
							// `setNext` lays out the current/next columns for the new level, and
							// `waibudiaoyong` lets `GameVegetable` react to the upgraded slot.
							setNext();
							GameVegetable.waibudiaoyong(isWhat);
							// While the upgrade tutorial is active and the chest tutorial is not,
							// the next tutorial step starts and its index is saved under
							// "indexLevel".
							if(!GameTeachOther.isTeach_baoxiang&&GameTeachOther.isTeach_shengji){
								GameTeachOther.startTeach_shengji(GameTeachOther.teachIndex_shengji);
								MyGameCanvas.myGameCanvas.saveData.putInteger("indexLevel", GameTeachOther.teachIndex_shengji);
								MyGameCanvas.myGameCanvas.saveData.flush();
								System.err.println("------------teachIndex_升级:"+GameTeachOther.teachIndex_shengji);
							}
						}else{//金币不足
							// Not enough gold: the gold-shortage gift opens when `isPingCe` is
							// set; otherwise `giftSwitch` runs unless `isAE()` is true.
							if (GameMain.isPingCe) {
								new GiftJinBiBuZu(0);	
							}else if(!GameMain.isAE()){
								System.err.println("ctrlButton_zhaomu-zhaomu[0].addListener~~~");
								GiftSwitchType.giftSwitch(false, false);
							}
						}
					} 
				}
				
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
		// The ad upgrade. `showAd(6, ...)` runs `jinhuaAD` from `click`, and from `fail` only when
		// `teachIndex_shengji` is -1; `success` and `cancel` do nothing.
		zhaomu[2].addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,
				int pointer, int button){
				
				if(GameMain.myMessage.isAD()){
					GameMain.myMessage.showAd(6, new ShowAdCallBack() {

						public void success() {
						}

						public void fail() {
							if(GameTeachOther.teachIndex_shengji == -1){
								jinhuaAD();
							}
						}

						public void click() {
							jinhuaAD();
						}

						public void cancel() {

						}
					});
				}
				super.touchUp(event, x, y, pointer, button);
				
			}
			
		});
		// A plain `InputListener` only gets `touchUp` if `touchDown` returns true, so the sound
		// plays on press and the work is done on release.
		maxButton.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {	
				MapData.sound.playSound(5);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// For an unactivated slot 1 the summon popup opens when ads are on, `isA()` is
				// false and the ad flag is set, or when `istest` is set. Otherwise the
				// advanced-feature gift opens. Every other slot opens the weapon-upgrade pack.
				if(GameShop.isWhat == 1&&!MapData.jihuo){
					if((GameMain.myMessage.isAD() && !GameMain.isA() && GameMain.myMessage.getBestirAd())|| GameData2.istest){
						PopUp.ZhaoHuanDSJ();
					}else{
						new GiftGaojigongneng(1);
					}
				}else{
					new GiftWuQiShengJi(1);//武器升级包
				}
			}
		});
		// The unlock button: on release it buys the selected turret when the unlock is priced in
		// gold.
		zhaomu[1].addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				zhaomu[1].setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,
				int pointer, int button){
				zhaomu[1].setColor(new Color(1, 1, 1, 1));
				if(index == 0){
				// `paotaiInfo[slot][2]` picks the currency. 0 means gold, with the price in column
				// 3; 3 opens a different gift instead.
				if(MapData.paotaiInfo[GameVegetable.chooseWhat][2] == 0){
					if(checkGold(MapData.paotaiInfo[GameVegetable.chooseWhat][3])){
						MapData.baseNum[0] -= MapData.paotaiInfo[GameVegetable.chooseWhat][3];
						// Once bought, the cost label switches from the unlock price to the first
						// upgrade cost, and the panel swaps to the upgrade controls.
						huafei.setNum(DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][15] * 10);
						zhaomu[0].setVisible(true);
						maxButton.setVisible(false);
						zhaomu[1].setVisible(false);
						moneykuang[0].setVisible(true);
						moneykuang[1].setVisible(false);
						// `level[slot][2] = 1` marks the turret as bought; it is saved as "level"
						// + slot + "2" together with the reduced gold.
						MapData.level[GameVegetable.chooseWhat][2] = 1;
						gold.setNum(MapData.baseNum[0]);
						MyGameCanvas.myGameCanvas.saveData.putInteger("level"+GameVegetable.chooseWhat+"2", 1);
						MyGameCanvas.myGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
						MyGameCanvas.myGameCanvas.saveData.flush();
					}else{//金币不足
						if (GameMain.isPingCe) {
							new GiftJinBiBuZu(0);	
						}else if(!GameMain.isAE()){
							System.out.println(Thread.currentThread().getStackTrace()[1].getClassName());
							System.out.println(Thread.currentThread().getStackTrace()[1].getMethodName());
							GiftSwitchType.giftSwitch(false, false);
						}
					}
				}else if(MapData.paotaiInfo[isWhat][2] == 3){
					GameGift.gaofushuaiGift(1,-1);
				}
				}
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
	}

	/**
	 * Gives the same upgrade as a paid gold upgrade but takes no gold. "baseNum0" is still
	 * written, with its unchanged value.
	 */
	public void jinhuaAD(){
		System.err.println("jinhuaAD");
		MapData.sound.playSound(17);
		MapData.level[isWhat][1] += 1;
		GameStage.removeActor(GameLayer.ui, GameVegetable.crazyP1);
		GameStage.removeActor(GameLayer.ui, GameVegetable.crazyP2);
		GameVegetable.reSetAV(isWhat);
		GameVegetable.reSetPaotai(isWhat);
		// Same ID guard as the paid path: the cost label is only refreshed for turret IDs up to
		// 22.
		if(GameCheck.checkVegID(GameVegetable.chooseWhat)<=22) {
			huafei.setNum(DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][15] * 10);
		}
		gold.setNum(MapData.baseNum[0]);
		setShuxingNum();
		MyGameCanvas.myGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
		MyGameCanvas.myGameCanvas.saveData.putInteger("level"+isWhat+"1", MapData.level[isWhat][1]);
		MyGameCanvas.myGameCanvas.saveData.flush();
		// The button visibility and burst placement follow the paid-upgrade rules, so both paths
		// leave the panel in the same state.
		if(MapData.level[isWhat][1] != MapData.paotaiInfo[isWhat][0]){
			System.err.println("002~~~");
			zhaomu[0].setVisible(true);
			if(GameMain.myMessage.isAD()){
				zhaomu[2].setVisible(true);
			}
			maxButton.setVisible(true);
			huafei.setVisible(true);
			moneykuang[0].setVisible(true);
		}else{
			huafei.setVisible(false);
			zhaomu[0].setVisible(false);
			if(GameMain.myMessage.isAD()){
				zhaomu[2].setVisible(false);
			}
			maxButton.setVisible(false);
			moneykuang[0].setVisible(false);
		}
		if(MapData.level[isWhat][1] == MapData.paotaiInfo[isWhat][0]){
			shengji = new GameParticle(78);
			shengji.start(615, 275);
			GameStage.addActorToTopLayer(shengji);
		}else {
			shengji = new GameParticle(78);
			shengji.start(568, 275);
			GameStage.addActorToTopLayer(shengji);
			shengji2 = new GameParticle(78);
			shengji2.start(662, 275);
			GameStage.addActorToTopLayer(shengji2);
		}
		setNext();
		GameVegetable.waibudiaoyong(isWhat);
		if(!GameTeachOther.isTeach_baoxiang&&GameTeachOther.isTeach_shengji){
			GameTeachOther.startTeach_shengji(GameTeachOther.teachIndex_shengji);
			MyGameCanvas.myGameCanvas.saveData.putInteger("indexLevel", GameTeachOther.teachIndex_shengji);
			MyGameCanvas.myGameCanvas.saveData.flush();
			System.err.println("------------teachIndex_升级:"+GameTeachOther.teachIndex_shengji);
		}
	}
	
	/**
	 * Wires the tab buttons. `ctrlButton_skillDel` is empty.
	 */
	public void ctrlButton_change() {
		ctrlButton_vegetablePro();
		ctrlButton_skillDel();
		ctrlButton_lineDel();
	}

	public void ctrlButton_play() {
		
	}

	public void ctrlButton_vegetablePro() {
		// Vegetable tab button. On press it dims and hides variant 2; on release it tears down the
		// line panel and rebuilds the turret panel.
		vegetableButton[0].addListener(new ClickListener(){

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(24);
				vegetableButton[0].setColor(Color.GRAY);
				vegetableButton[2].setVisible(false);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The line panel's actors and numbers are removed first so they do not overlap the
				// rebuilt turret panel.
				LineDel.remove();
				removeLineDelNumber();
				GameGift.removeDailyGift();
				// Each tab has three stacked images and one is shown at a time. Variant 2 of the
				// vegetable tab and variant 0 of the line tab mark the vegetable tab as active.
				for(int i=0;i<3;i++){
					vegetableButton[i].setVisible(false);
					lineButton[i].setVisible(false);
				}
				vegetableButton[0].setColor(new Color(1, 1, 1, 1));
				vegetableButton[2].setVisible(true);
				lineButton[0].setVisible(true);
				canMove = true;
				
				if(baseGroup[1] != null){
					baseGroup[1].clear();
					baseGroup[1].remove();
				}
				if(baseGroup[2] != null){
					baseGroup[2].clear();
					baseGroup[2].remove();
				}
				if(baseGroup[3] != null){
					baseGroup[3].clear();
					baseGroup[3].remove();
				}
				if(rightG != null){
					GameStage.removeActor(rightG);
				}
				// Button visibility is judged for slot 0, because `initVegetablePro` below resets
				// the selection to slot 0.
				if(MapData.level[0][0] < MapData.paotaiInfo[0][0]){
					System.err.println("003~~~");
					zhaomu[0].setVisible(true);
					if(GameMain.myMessage.isAD()){
						zhaomu[2].setVisible(true);
					}
					maxButton.setVisible(true);
				}else{
					zhaomu[0].setVisible(false);
					if(GameMain.myMessage.isAD()){
						zhaomu[0].setVisible(false);
					}
					maxButton.setVisible(false);
				}
				
				zhaomu[1].setVisible(false);
				moneykuang[0].setVisible(true);
				moneykuang[1].setVisible(false);
				// Rebuilds `rightG` and its numbers, and resets `isWhat` and
				// `GameVegetable.chooseWhat` to 0.
				initVegetablePro();
				ctrlButton_play();
				tmpPosY = 0;
				chooseIndex = 0;
				displayGroup.setVisible(true);
				// The skill images are hidden, and the five stat labels and ten frames made by
				// `initShuxing` are shown again.
				for(int i = 0; i < skillImg.length; i++){
					skillImg[i].setVisible(false);
				}
				for(int i=0;i<shuxing.length;i++){
					shuxing[i].setVisible(true);
				}
				for(int i = 0; i < shuxingkuang.length; i++){
					shuxingkuang[i].setVisible(true);
				}
				dianwang.setVisible(false);
				clearHD();
				
				// `giftSwitch` runs unless the `is_12Min` or `isAE()` flag is set.
				if(!GameMain.is_12Min && !GameMain.isAE()){
					System.err.println("ctrlButton_vegetablePro-vegetableButton[0].addListener~~~");
					GiftSwitchType.giftSwitch(false, false);
				}
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
		
	}

	public void ctrlButton_lineDel() {
		// Line tab button: on release it swaps the turret panel for the line panel drawn by
		// `LineDel`.
		lineButton[0].addListener(new ClickListener(){

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(24);
				lineButton[0].setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GameGift.removeDailyGift();
				for(int i=0;i<3;i++){
					vegetableButton[i].setVisible(false);
					lineButton[i].setVisible(false);
				}
				lineButton[0].setColor(new Color(1, 1, 1, 1));
				vegetableButton[0].setVisible(true);
				lineButton[2].setVisible(true);
				// The turret numbers and `GameVegetable` actors are removed before
				// `LineDel.drawLine` draws the new panel.
				removeVegetableNumber();
				LineDel.drawLine();

				if(baseGroup[1] != null){
					baseGroup[1].clear();
					baseGroup[1].remove();
				}
				if(baseGroup[2] != null){
					baseGroup[2].clear();
					baseGroup[2].remove();
				}
				zhaomu[0].setVisible(false);
				if(GameMain.myMessage.isAD()){
					zhaomu[2].setVisible(false);
				}
				maxButton.setVisible(false);
				zhaomu[1].setVisible(false);
				moneykuang[0].setVisible(false);
				moneykuang[1].setVisible(false);
				
				// With `isJiantou` set, `run` calls `LineDel.run` every frame.
				isJiantou = true;
				for(int i = 0; i < skillImg.length; i++){
					skillImg[i].setVisible(false);
				}
				for(int i=0;i<shuxing.length;i++){
					shuxing[i].setVisible(false);
				}
				if(shuxingkuang != null){
					for(int i = 0; i < shuxingkuang.length; i++){
						shuxingkuang[i].setVisible(false);
					}
				}
				// `index` 2 marks the line panel, which stops `run` from syncing `isWhat` and
				// turns off the upgrade and unlock clicks.
				index = 2;
				isChange = true;
				// A new two-entry `shuxing` replaces the five-entry one, so later loops over
				// `shuxing` cover only these two positioned images.
				shuxing = new ActorImage[2];
				shuxing[0] = new ActorImage(1138);
				shuxing[1] = new ActorImage(1138);
				shuxing[0].setCenterPosition(326, 150);
				shuxing[1].setCenterPosition(537, 150);
				clearHD();
				
				if(!GameMain.is_12Min && !GameMain.isAE()){
					System.err.println("ctrlButton_lineDel-lineButton[0].addListener~~~");
					GiftSwitchType.giftSwitch(false, false);
				}
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
		
	}

	public void ctrlButton_back() {
		// Back button: it hides while pressed and, on release, tears the screen down and switches
		// to state 1.
		imgOther[2].addListener(new ClickListener(){

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(5);
				imgOther[2].setVisible(false);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				imgOther[2].setVisible(true);
				// `removeAll` must run before `setST(1)` so this screen's actors are gone before
				// the next state builds its own.
				removeAll();
				MyGameCanvas.myGameCanvas.setST(1);
				
				if(!GameMain.isPingCe && !GameMain.is_12Min && !GameMain.isAE()){
					System.err.println("ctrlButton_back-imgOther[2].addListener~~~");
					GiftSwitchType.giftSwitch(false, false);
				}
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
		
	}

	
	

	/**
	 * Resets the scroll state; -1 for `dir` and `curHuaPinDir` means nothing is moving.
	 */
	public void initData() {
		tmpPosY = 0;
		chooseIndex = 0;
		dir = -1;
		tmpPosY = 0;
		curHuaPinDir = -1;
	}

	public void drawAV() {
	}
	/**
	 * Builds the whole screen. The order matters: the gold bar and tab buttons come before `setV`
	 * animates them, the buttons before `initVegetablePro` adds them to `rightG`, and `ctrlButton`
	 * comes last so its listeners reach the new actors.
	 */
	public void init() {
		// After a return from the middle menu the gift switch runs once, and clearing `back` keeps
		// it from running again.
		if(!GameMain.isA() && !GameTeach.isTeach&&GameMidMenu.back){
			GameMidMenu.back = false;
			System.err.println("大地图");
			GiftSwitchType.giftSwitch(false, false);
		}
		// When `kbz1` is 1 the banner ad is cleared.
		if(GameMain.kbz1 == 1){
			GameMain.myMessage.clearBanner();
		}
		MapData.sound.playMusic(3);
		noMove = false;
		isJiantou = false;
		tmpPosY = 0;
		chooseIndex = 0;
		isWenzi = false;
		isHpLow = false;
		wenziTime = 0;
		hpTime = 0;
		doubleClick = 0;
		MapData.isNandu = false;
		hpGroup = new Group();
		tipsGroup = new Group();
		isDisplay = false;
		chooseWhat = 0;
		isChange = true;
		baseGroup = new Group[6];
		otherGroup = new Group();
		displayGroup = new Group();
		imgOther = new ActorImage[3];
		paotaiAV = new ActorImage[10][4];
		zidanTest = new ActorImage[10][4];
		zhaomu = new ActorImage[3];
		moneykuang = new ActorImage[2];
		dianwang = new GameParticle(32);
		isWhat = 0;
		isWhat2 = 0;
		index = 0;
		speed = 0;
		speed2 = 0;
		speed3 = 0;
		speed4 = 0;
		imgOther[0] = new ActorImage(4);
		imgOther[0].setPosition(0, 0);
		imgOther[1] = new ActorImage(277);
		imgOther[1].setPosition(0,0);
		 fanhuiGreen = new ActorImage(1101);
		fanhuiGreen.setPosition(-13, -10);
		imgOther[2] = new ActorImage(233);
		imgOther[2].setPosition(-13, -10);
		
		initPaotaiAV();
		GameStage.addActorToMyStage(GameLayer.sprite, imgOther[0]);
		initGoldBase();
		GameStage.addActorToUiLayer(imgOther[1]);
		GameStage.addActorToUiLayer(fanhuiGreen);
		GameStage.addActorToUiLayer(imgOther[2]);
		initThreeButton();
		zhaomu[0] = new ActorImage(1326);
		System.err.println("------------teachIndex_升级:"+GameTeachOther.teachIndex_shengji);
			// The ad button shares the upgrade button's position and stays hidden until the panel
			// code shows it.
			zhaomu[2] = new ActorImage(57);
		zhaomu[1] = new ActorImage(1141);
		zhaomu[0].setPosition(493, 325);
		zhaomu[2].setPosition(493, 325);
		zhaomu[1].setPosition(552, 325);
		// The max button starts hidden, and the panel code decides whether it is shown.
		maxButton = new ActorImage(1350);
		maxButton.setVisible(false);
		maxButton.setPosition(614, 325);
		manjiActor =  new ActorImage(1326);
		manjiActor.setPosition(750, 325);
		moneykuang[0] = new ActorImage(248);
		moneykuang[1] = new ActorImage(248);
		moneykuang[0].setPosition(534, 287);
		moneykuang[1].setPosition(532, 322);
		zhaomu[1].setVisible(false);
		zhaomu[2].setVisible(false);
		moneykuang[1].setVisible(false);
		initSkill();
		// Screen touch handling is set up once per run; the `isShopMoveInit` flag stops later
		// `init` calls from registering it again.
		if(!MapData.isShopMoveInit){
			initScreenTouch();
			MapData.isShopMoveInit = true;
		}
		initDownButton();
		// Low-HP overlay on the top layer; `run` flashes it for up to 30 frames while `isHpLow` is
		// set.
		lowHp = new ActorImage(1290);
		lowHp.setCenterPosition(400, 240);
		lowHp.setVisible(false);
		GameStage.addActorToTopLayer(lowHp);
		// Removes whatever the line panel left behind, so the screen always opens on the turret
		// tab.
		LineDel.remove();
		removeLineDelNumber();
		for(int i=0;i<3;i++){
			vegetableButton[i].setVisible(false);
			lineButton[i].setVisible(false);
		}
		vegetableButton[2].setVisible(true);
		lineButton[0].setVisible(true);
		
		canMove = true;
		
		if(baseGroup[1] != null){
			baseGroup[1].clear();
			baseGroup[1].remove();
		}
		if(baseGroup[2] != null){
			baseGroup[2].clear();
			baseGroup[2].remove();
		}
		if(baseGroup[3] != null){
			baseGroup[3].clear();
			baseGroup[3].remove();
		}
		if(rightG != null){
			GameStage.removeActor(rightG);
		}
		
		// `isDisplay` was set false earlier in `init`, so the turret panel is built here on each
		// `init` and then marked as built.
		if(!isDisplay){
			initVegetablePro();
			isDisplay = true;
		}
		zhaomu[1].setVisible(false);
		moneykuang[1].setVisible(false);
		
		
		ctrlButton_play();
		tmpPosY = 0;
		chooseIndex = 0;
		displayGroup.setVisible(true);
		for(int i = 0; i < skillImg.length; i++){
			skillImg[i].setVisible(false);
		}
		for(int i=0;i<shuxing.length;i++){
			shuxing[i].setVisible(true);
		}
		for(int i = 0; i < shuxingkuang.length; i++){
			shuxingkuang[i].setVisible(true);
		}
		dianwang.setVisible(false);
		// `index` is set to 0 again after `initVegetablePro`, so the screen opens on the turret
		// panel.
		index = 0;
		clearHD();
		
		// The gold bar is created before `setV` slides it and the tab buttons into view.
		GoldShap.goldShap();
		setV();
		ctrlButton();
		// The tap tutorial starts only outside the main tutorial, while its flag is set and
		// `rankMap[0][1]` is 0.
		if(!GameTeach.isTeach&&GameTeachOther.isTeach_dianjijiaoxue&&MapData.rankMap[0][1]==0){
			GameTeachOther.init_dianjijiaoxue();
		}
	}
	/**
	 * Slides the bottom bar and tab buttons up from below the screen over 0.3 s.
	 * `GameAction.clean()` before each build keeps one actor's steps from running on the next.
	 */
	public static void setV(){
		GoldShap.gj.setY(-83);
		GameAction.clean();
		GameAction.moveTo(541, 7, 0.3f);
		GameAction.startAction(GoldShap.gj, true, 1);
		
		GameAction.clean();
		GameAction.moveTo(540, 5, 0.3f);
		GameAction.startAction(goldBase[1], true, 1);
		
		GameAction.clean();
		// `goldBase[2]` ends 30 pixels inside the right edge of `goldBase[1]`, the same offset
		// used in `initGoldBase`.
		GameAction.moveTo(goldBase[1].getX()+goldBase[1].getWidth()-30, 3, 0.3f);
		GameAction.startAction(goldBase[2], true, 1);
		
		GameAction.clean();
		GameAction.moveTo(56, 0, 0.3f);
		GameAction.startAction(goldBase[0], true, 1);
		
		GameAction.clean();
		GameAction.moveTo(590, 15, 0.3f);
		GameAction.startAction(gold, true, 1);
		
		// `moveTo` sets the bottom-left corner, so half the size is subtracted to land the centre
		// at (155, 28) or (290, 28). For a 60×40 button the target is (125, 8), starting from a
		// centre at y -62.
		for(int i=0;i<3;i++){
			vegetableButton[i].setCenterPosition(155, -62);
			lineButton[i].setCenterPosition(290, -62);
			GameAction.clean();
			GameAction.moveTo(155-vegetableButton[i].getWidth()/2, 28-vegetableButton[i].getHeight()/2, 0.3f);
			GameAction.startAction(vegetableButton[i], true, 1);
			
			GameAction.clean();
			GameAction.moveTo(290-lineButton[i].getWidth()/2, 28-lineButton[i].getHeight()/2, 0.3f);
			GameAction.startAction(lineButton[i], true, 1);
		}
		
	}
	static ActorImage[] goldBase;
	/**
	 * Creates the three gold-bar images and the gold counter 373 pixels below their final y, out
	 * of view until `setV` moves them. `goldBase[1]` therefore starts at (540, -85) and ends at
	 * (540, 5).
	 */
	public static void initGoldBase(){
		int[] id = {706,708,709};//背景img的id;
		goldBase = new ActorImage[3];
		for(int i=0;i<goldBase.length;i++){
			goldBase[i] = new ActorImage(id[i]);
			GameStage.addActorToUiLayer(goldBase[i]);
		}
		goldBase[1].setPosition(540, 288-373);
		goldBase[2].setPosition(goldBase[1].getX()+goldBase[1].getWidth()-30, 286-373);
		goldBase[0].setPosition(56, 283-373);
		
		gold = new ActorNum(10, MapData.baseNum[0], 590, 298-373, 1000, GameLayer.ui);
		
		ctrlButton_buy();
	}
	/**
	 * Attaches the buy listener to `goldBase` slots 1 and 2; slot 0 gets none because the loop
	 * starts at 1.
	 */
	public static void ctrlButton_buy(){
		for(int i=1;i<goldBase.length;i++){
			goldBase[i].addListener(new ClickListener(){
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MapData.sound.playSound(25);
					// The listener runs on touch down and opens `Giftgold(1)`; every branch builds
					// the same gift.
					if(GiftBase.isAbase()){
						new Giftgold(1);
					}else {
						if(GameMain.payType == GameMain.PAY_E){
							new Giftgold(1);
						}else{
							new Giftgold(1);
						}
					}
					return super.touchDown(event, x, y, pointer, button);
				}
			});
		}
	}
	/**
	 * Tears down the shop. `Actor.clear()` drops each actor's actions and listeners, `remove()`
	 * detaches it, and `GameStage.clearAllLayers()` runs last for anything still on a layer.
	 */
	public static void removeAll(){
		for(int i=0;i<imgOther.length;i++){
			if(imgOther[i] != null){
				imgOther[i].clear();
				imgOther[i].remove();
			}
		}
		goldBase[0].clear();
		goldBase[0].remove();
		
		goldBase[1].clear();
		goldBase[1].remove();
		
		gold.clear();
		gold.remove();
		
		for(int v=0;v<3;v++){
			vegetableButton[v].clear();
			lineButton[v].clear();
			vegetableButton[v].remove();
			lineButton[v].remove();
		}
		otherGroup.clear();
		tipsGroup.clear();
		for(int g=0;g<baseGroup.length;g++){
			if(baseGroup[g] != null){
				baseGroup[g].clear();
			}
		}

		zhaomu[0].remove();
		// The ad button is removed only when ads are on, the same condition under which it was
		// added to `rightG`.
		if(GameMain.myMessage.isAD()){
			zhaomu[2].remove();
		}
		maxButton.remove();
		zhaomu[1].remove();
		moneykuang[0].remove();
		moneykuang[1].remove();
		
		if(huafei != null){
			huafei.clear();
			huafei.remove();
		}
		
		// These removals are guarded by null checks inside, so they do nothing if their panel was
		// never built.
		removeVegetableNumber();
		removeLineDelNumber();
		LineDel.remove();
		
		GameStage.clearAllLayers();
	}

	/**
	 * Stacks three images per tab at the same centre, with y 28 for both tabs. Which one is
	 * visible shows the tab state; initially variant 2 of the vegetable tab and variant 0 of the
	 * line tab are shown.
	 */
	public void initThreeButton() {
		vegetableButton = new ActorImage[3];
		lineButton = new ActorImage[3];
		lineButton[0] = new ActorImage(1137);
		lineButton[1] = new ActorImage(1137);
		lineButton[2] = new ActorImage(1136);
		vegetableButton[0] = new ActorImage(1145);
		vegetableButton[1] = new ActorImage(1145);
		vegetableButton[2] = new ActorImage(1144);
		for(int i=0;i<3;i++){
			vegetableButton[i].setCenterPosition(155, 288-260);
			lineButton[i].setCenterPosition(290, 288-260);
			vegetableButton[i].setVisible(false);
			lineButton[i].setVisible(false);
			GameStage.addActorToUiLayer(vegetableButton[i]);
			GameStage.addActorToUiLayer(lineButton[i]);
		}
		vegetableButton[2].setVisible(true);
		lineButton[0].setVisible(true);
	}
	/**
	 * Creates eight hidden images. Entries 1 to 7 are centred at (620, 280), and entry 0 is only
	 * rotated 90 degrees and keeps its default position. `clearHD` relies on exactly eight
	 * entries.
	 */
	public void initHedan(){
			int[] hdId = new int[]{1204,1197,1198,1199,1200,1201,1202,1203};
			hedan  = new ActorImage[8];
			for(int i=0;i<8;i++){
				hedan[i] = new ActorImage(hdId[i]);
			}
			hedan[0].setRotation(90);
			for(int i=0;i<hedan.length;i++){
				if(i>0){
					hedan[i].setCenterPosition(620, 280);
				}
				hedan[i].setVisible(false);
				GameStage.addActorToUiLayer(hedan[i]);
			}
		}
	public void displayDagou() {

	}

	public void initDownButton() {
		
	}

	public void initPaotaiAV(){
		
	}
	/**
	 * Three decorative skill images placed at y 106, 225 and 336. They are hidden and untouchable,
	 * so they never block clicks on the panel.
	 */
	public void initSkill(){
		skillImg = new ActorImage[3];
		skillImg[0] = new ActorImage(966);
		skillImg[0].setPosition(98, 106);

		skillImg[1] = new ActorImage(992);
		skillImg[1].setPosition(98, 225);

		skillImg[2] = new ActorImage(967);
		skillImg[2].setPosition(98, 336);
		
		for(int i = 0; i <skillImg.length; i++){
			skillImg[i].setVisible(false);
			skillImg[i].setTouchable(Touchable.disabled);
		}
		
		for(int i = 0; i <skillImg.length; i++){
			GameStage.addActorToUiLayer(skillImg[i]);
		}
		
	}
	/**
	 * Clears all layers and pending gold effects, then switches the canvas to state 13.
	 */
	public static void checkHP() {
		System.err.println("checkHP()~~~");
		GameStage.clearAllLayers();
		GoldShap.goldEffects.removeAllElements();
		MyGameCanvas.myGameCanvas.setST(13);
	}

	
	/**
	 * Called once per frame. `speed` runs 0..59, so the body fires at 0 and 30, twice every 60
	 * frames. When `isDianwang` is set, `LineDel.chooseWhat` 4 or 7 places the particle at x 616
	 * and 5 or 8 at x 181, and the particle is then added to the ui layer.
	 */
	public void speedOfAV(){
			if(GameShop.speed == 60){
				GameShop.speed = 0;
			}
			
			if(GameShop.speed % 30 == 0){
				if(isDianwang){
					if(LineDel.chooseWhat == 4 || LineDel.chooseWhat == 7){
						GameShop.dianwang.start(616, 220);
					}
					if(LineDel.chooseWhat == 5 || LineDel.chooseWhat ==8){
						GameShop.dianwang.start(181, 220);
					}
					GameStage.addActorToMyStage(GameLayer.ui, dianwang);
				}
			}
			
		GameShop.speed++;
	}
	/**
	 * Shows slot `nowWhat` in the panel. Each stat is base plus per-level step times (level - 1);
	 * a base of 10, step 3 and level 4 give 19. The buttons then follow the gate flag
	 * `paotaiInfo[slot][1]`, the gate state `level[slot][0]` and the bought flag `level[slot][2]`.
	 */
	public void doVegetableKuang(int nowWhat){//nowWhat为当前所选
		isWhat = nowWhat;
		attack.setNum(MapData.paotaiInfo[nowWhat][6] + MapData.paotaiInfo[nowWhat][7] * (MapData.level[nowWhat][1] - 1));

		xuanyun.setNum(MapData.paotaiInfo[nowWhat][9] + MapData.paotaiInfo[nowWhat][10] * (MapData.level[nowWhat][1] - 1));
		chuantou.setNum(MapData.paotaiInfo[nowWhat][11] + MapData.paotaiInfo[nowWhat][12] * (MapData.level[nowWhat][1] - 1));
		baoji.setNum(MapData.paotaiInfo[nowWhat][13] + MapData.paotaiInfo[nowWhat][14] * (MapData.level[nowWhat][1] - 1));
		price.setNum(MapData.paotaiInfo[nowWhat][15]);
		
			// Once bought, the cost label shows the next upgrade cost; otherwise it shows the
			// unlock price from `paotaiInfo[slot][3]`.
			if(MapData.level[isWhat][2] == 1){
				huafei.setNum(DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][15] * 10);
			}else{
				huafei.setNum(MapData.paotaiInfo[isWhat][3]);
			}
		// Gated and still locked: every purchase and upgrade control is hidden.
		if(MapData.paotaiInfo[isWhat][1] != 0 && MapData.level[isWhat][0] == 0){
			zhaomu[0].setVisible(false);
			if(GameMain.myMessage.isAD()){
				zhaomu[2].setVisible(false);
			}
			maxButton.setVisible(false);
			zhaomu[1].setVisible(false);
			moneykuang[0].setVisible(false);
			moneykuang[1].setVisible(false);
			huafei.setVisible(false);
		}else if(MapData.paotaiInfo[isWhat][1] != 0 && MapData.level[isWhat][0] == 1 && MapData.level[isWhat][2] == 0){
			zhaomu[0].setVisible(false);
			if(GameMain.myMessage.isAD()){
				zhaomu[2].setVisible(false);
			}
			maxButton.setVisible(false);

			zhaomu[1].setVisible(true);
			huafei.setVisible(true);
			if(MapData.paotaiInfo[isWhat][2] == 0){
				moneykuang[0].setVisible(true);
				moneykuang[1].setVisible(false);
			}else{
				moneykuang[0].setVisible(false);
				moneykuang[1].setVisible(true);
			}
		}else if(MapData.paotaiInfo[isWhat][1] != 0 && MapData.level[isWhat][0] == 1 && MapData.level[isWhat][2] == 1){
			huafei.setVisible(true);
			
			if(MapData.level[isWhat][1] != MapData.paotaiInfo[isWhat][0]){
				System.err.println("004~~~");
				zhaomu[0].setVisible(true);
				if(GameMain.myMessage.isAD()){
					zhaomu[2].setVisible(true);
				}
				maxButton.setVisible(true);
				huafei.setVisible(true);
				moneykuang[0].setVisible(true);
				
			}else{
				huafei.setVisible(false);
				zhaomu[0].setVisible(false);
				if(GameMain.myMessage.isAD()){
					zhaomu[2].setVisible(false);
				}
				maxButton.setVisible(false);
				moneykuang[0].setVisible(false);
			}
			
			zhaomu[1].setVisible(false);
		}else if(MapData.paotaiInfo[isWhat][1] == 0 && MapData.level[isWhat][2] == 0){
			huafei.setVisible(true);
			zhaomu[0].setVisible(false);
			if(GameMain.myMessage.isAD()){
				zhaomu[2].setVisible(false);
			}
			maxButton.setVisible(false);
			zhaomu[1].setVisible(true);
			
			if(MapData.paotaiInfo[isWhat][2] == 0){
				moneykuang[0].setVisible(true);
				moneykuang[1].setVisible(false);
			}else{
				moneykuang[0].setVisible(false);
				moneykuang[1].setVisible(true);
			}
		}else if(MapData.paotaiInfo[isWhat][1] == 0 && MapData.level[isWhat][2] == 1){
			huafei.setVisible(true);
			if(MapData.level[isWhat][1] != MapData.paotaiInfo[isWhat][0]){
				System.err.println("005~~~");
				zhaomu[0].setVisible(true);
				if(GameMain.myMessage.isAD()){
					zhaomu[2].setVisible(true);
				}
				maxButton.setVisible(true);
				huafei.setVisible(true);
				moneykuang[0].setVisible(true);
			}else{
				huafei.setVisible(false);
				zhaomu[0].setVisible(false);
				if(GameMain.myMessage.isAD()){
					zhaomu[2].setVisible(false);
				}
				maxButton.setVisible(false);
				moneykuang[0].setVisible(false);
			}
			zhaomu[1].setVisible(false);
		}
		System.err.println("MapData.level[8][0]:"+MapData.level[8][0]);
		// Slot 8 hides its price and frame while it is unbought, whatever the branches above set.
		if(nowWhat==8){
			if(MapData.level[nowWhat][2] == 0){
				huafei.setVisible(false);
				moneykuang[1].setVisible(false);
			}
		}
	}
	
	/**
	 * True when held gold is at least `gold`, so an exact balance is enough.
	 */
	public boolean checkGold(int gold){
		boolean flag = false;
		if(MapData.baseNum[0] >= gold){
			flag = true;
		}
		return flag;
	}
	/**
	 * The same test against `baseNum[1]`.
	 */
	public boolean checkZuanshi(int zuanshi){
		boolean flag = false;
		if(MapData.baseNum[1] >= zuanshi){
			flag = true;
		}
		return flag;
	}
	
	/**
	 * Saves and flushes the gold amount under "baseNum0"; `saveZuanshi` below does the same under
	 * "baseNum1".
	 */
	public static void saveGold(int val){
		MyGameCanvas.myGameCanvas.saveData.putInteger("baseNum0", val);
		MyGameCanvas.myGameCanvas.saveData.flush();
	}
	public static void saveZuanshi(int val){
		MyGameCanvas.myGameCanvas.saveData.putInteger("baseNum1", val);
		MyGameCanvas.myGameCanvas.saveData.flush();
	}
	/**
	 * Does nothing until `initHedan` has created the array; afterwards it strips and detaches all
	 * eight images.
	 */
	public void clearHD(){
		if(hedan != null){
			for(int i=0;i<8;i++){
				hedan[i].clear();
				hedan[i].remove();
			}
		}
	}
	/**
	 * Builds the turret panel into `rightG` (ui layer) and `rightG2` (sprite layer). It needs
	 * `zhaomu`, `maxButton` and `moneykuang` to exist, because they are read here and added to
	 * `rightG`.
	 */
	public void initVegetablePro(){
		rightG = new Group();
		rightG2 = new Group();
		jinhuaP = new GameParticleGroup(57);
		
		// `repeat(-1, ...)` loops forever. Once a second it starts the particle group at the
		// upgrade button's centre, and also at the max button's centre unless `isNosdk` is set.
		RepeatAction ra = Actions.repeat(-1, Actions.sequence(Actions.run(new Runnable(){
			public void run() {
				jinhuaP.start(zhaomu[0].getCenterX(), zhaomu[0].getCenterY());
				if(!GameMain.isNosdk){
					jinhuaP.start(maxButton.getCenterX(), maxButton.getCenterY());
				}
			}
		}), Actions.delay(1.0f)));//设定动作间隔 
		jinhuaP.addAction(ra);
		
		
		index = 0;
		GameVegetable.initBase();
		GameStage.addActorToUiLayer(displayGroup);
		initShuxing();
		isDianwang = false;
		// The initial values use slot 0's base-plus-step formula, and `setShuxingNum` below
		// overwrites the current and next stat numbers from the database.
		levelMax = new ActorNum(2, MapData.paotaiInfo[0][0], 665, 85, 1005, GameLayer.ui);
		huafei = new ActorNum(2, MapData.paotaiInfo[0][4]+MapData.paotaiInfo[0][5]*(MapData.level[isWhat][1]-1), 580, 296, 1005, GameLayer.ui, false);
		attack = new ActorNum(4, MapData.paotaiInfo[0][6]+MapData.paotaiInfo[0][7]*(MapData.level[0][1]-1), (byte)1, 405, 153, 1005, GameLayer.ui, false);
		xuanyun = new ActorNum(4, MapData.paotaiInfo[0][9]+MapData.paotaiInfo[0][10]*(MapData.level[0][1]-1), (byte)1, 405, 153+49, 1005, GameLayer.ui, false);
		chuantou = new ActorNum(4, MapData.paotaiInfo[0][11]+MapData.paotaiInfo[0][12]*(MapData.level[0][1]-1), (byte)1, 405, 252, 1005, GameLayer.ui, false);
		baoji = new ActorNum(4, MapData.paotaiInfo[0][13]+MapData.paotaiInfo[0][14]*(MapData.level[0][1]-1), (byte)1, 405, 303, 1005, GameLayer.ui, false);
		price = new ActorNum(4, MapData.paotaiInfo[0][15], (byte)1, 405, 354, 1005, GameLayer.ui, false);
		
		// Five pulsing arrows, one per stat row, 49 pixels apart from y 159. Each fades to 0.7 and
		// back, then waits 1.1 s, for 100000 cycles. The origin is set to the left middle.
		next = new ActorImage[5];
		for(int i=0;i<next.length;i++){
			next[i] = new ActorImage(1135);
			next[i].setCenterPosition(441, 159+i*49);
			rightG.addActor(next[i]);
			next[i].setOrigin(0, next[i].getHeight()/2);
			
			GameAction.clean();
			GameAction.alpha(0.7f,0.4f);
			GameAction.alpha(1.0f,0.4f);
			GameAction.delay(1.1f);
			GameAction.startAction(next[i], true, 100000);
		}
		attack2 = new ActorNum(4, MapData.paotaiInfo[0][6]+MapData.paotaiInfo[0][7]*(MapData.level[0][1]-1), (byte)1, 475, 153, 1005, GameLayer.ui, false);
		xuanyun2 = new ActorNum(4, MapData.paotaiInfo[0][9]+MapData.paotaiInfo[0][10]*(MapData.level[0][1]-1), (byte)1, 475, 153+49, 1005, GameLayer.ui, false);
		chuantou2 = new ActorNum(4, MapData.paotaiInfo[0][11]+MapData.paotaiInfo[0][12]*(MapData.level[0][1]-1), (byte)1, 475, 252, 1005, GameLayer.ui, false);
		baoji2 = new ActorNum(4, MapData.paotaiInfo[0][13]+MapData.paotaiInfo[0][14]*(MapData.level[0][1]-1), (byte)1, 475, 303, 1005, GameLayer.ui, false);
		price2 = new ActorNum(4, MapData.paotaiInfo[0][15], (byte)1, 475, 354, 1005, GameLayer.ui, false);
		rightG.addActor(attack);
		rightG.addActor(attack2);
		rightG.addActor(xuanyun);
		rightG.addActor(xuanyun2);
		rightG.addActor(chuantou);
		rightG.addActor(chuantou2);
		rightG.addActor(baoji);
		rightG.addActor(baoji2);
		rightG.addActor(price);
		rightG.addActor(price2);
		initWenzi();
		// The upgrade controls show unless slot 0 is already at its maximum level.
		if(MapData.level[0][1] != MapData.paotaiInfo[0][0]){
			System.err.println("001~~~");
			zhaomu[0].setVisible(true);
			if(GameMain.myMessage.isAD()){
				zhaomu[2].setVisible(true);
			}
			maxButton.setVisible(true);
			huafei.setVisible(true);
			moneykuang[0].setVisible(true);
		}else{
			moneykuang[0].setVisible(false);
			huafei.setVisible(false);
			zhaomu[0].setVisible(false);
			if(GameMain.myMessage.isAD()){
				zhaomu[2].setVisible(false);
			}
			maxButton.setVisible(false);
		}
		displayDagou();
		levelMax.setVisible(false);
		
		ctrlButton_play();
		
		// `setNext` runs before and after the selection is reset to slot 0; the second call sets
		// the final layout.
		setNext();
		isWhat = 0;
		GameVegetable.chooseWhat = 0;
		setShuxingNum();
		setNext();
		// The buttons and cost label are put into `rightG`, so removing `rightG` takes them off
		// the stage together.
		rightG.addActor(moneykuang[0]);
		rightG.addActor(moneykuang[1]);
		rightG.addActor(zhaomu[0]);
		if(GameMain.myMessage.isAD()){
			rightG.addActor(zhaomu[2]);
		}
		if(!GameMain.isNosdk)rightG.addActor(maxButton);
		rightG.addActor(zhaomu[1]);
		rightG.addActor(huafei);
		rightG.addActor(jinhuaP);
		
		GameStage.addActorToMyStage(GameLayer.ui, rightG);
		GameStage.addActorToMyStage(GameLayer.sprite, rightG2);
		
		GameVegetable.setButtons(0);
		GameGift.initChaozhiGift(1,1);
		GameBase.setShopButton();
		
		GameStage.addActorToMyStage(GameLayer.ui, GameVegetable.base[3]);
		GameStage.addActorToMyStage(GameLayer.ui, GameVegetable.playP);
		
		// At the maximum level the particle group is hidden as well, so no bursts show over hidden
		// buttons.
		if(MapData.level[0][1]  == MapData.paotaiInfo[0][0]){
			zhaomu[0].setVisible(false);
			if(GameMain.myMessage.isAD()){
				zhaomu[2].setVisible(false);
			}
			maxButton.setVisible(false);
			zhaomu[1].setVisible(false);
			jinhuaP.setVisible(false);
			moneykuang[0].setVisible(false);
			huafei.setVisible(false);
		}
		// Refreshes task and personal state once the panel exists.
		GameBase.checkTask();
		GameCheck.checkPersonal();
	}
	/**
	 * Fills the current column from row `checkVegID(isWhat)` and the next column from the row
	 * after it. Columns 13, 9, 10, 11 and 12 feed attack, xuanyun, chuantou, baoji and price. At
	 * the maximum level both columns use the current row, so no next row past the top level is
	 * read.
	 */
	public static void setShuxingNum(){
		attack.setNum(DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)][13]);
		xuanyun.setNum(DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)][9]);
		chuantou.setNum(DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)][10]);
		baoji.setNum(DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)][11]);
		price.setNum(DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)][12]);
		
		attack2.setNum(MapData.level[isWhat][1] == MapData.paotaiInfo[isWhat][0]?DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)][13]:DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)+1][13]);
		xuanyun2.setNum(MapData.level[isWhat][1] == MapData.paotaiInfo[isWhat][0]?DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)][9]:DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)+1][9]);
		chuantou2.setNum(MapData.level[isWhat][1] == MapData.paotaiInfo[isWhat][0]?DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)][10]:DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)+1][10]);
		baoji2.setNum(MapData.level[isWhat][1] == MapData.paotaiInfo[isWhat][0]?DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)][11]:DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)+1][11]);
		price2.setNum(MapData.level[isWhat][1] == MapData.paotaiInfo[isWhat][0]?DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)][12]:DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(isWhat)+1][12]);
	}
	/**
	 * Lays out the stat rows for `GameVegetable.chooseWhat`. At or past the maximum level each
	 * current number moves to x 440, and the next numbers and arrows are hidden.
	 */
	public static void setNext(){
		if(MapData.level[GameVegetable.chooseWhat][1] >= MapData.paotaiInfo[GameVegetable.chooseWhat][0]){
			float x1 = 440;
			attack.setX(x1);
			xuanyun.setX(x1);
			chuantou.setX(x1);
			baoji.setX(x1);
			price.setX(x1);
			
			attack2.setVisible(false);
			xuanyun2.setVisible(false);
			chuantou2.setVisible(false);
			baoji2.setVisible(false);
			price2.setVisible(false);
			for(int i=0;i<next.length;i++){
				next[i].setVisible(false);
			}
			return;
		}
		// Each current value is compared with the next row's value, and every stat is laid out on
		// its own.
		attackNum1 = DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)][13];
		attackNum2 = DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][13];
		xuanyunNum1 = DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)][9];
		xuanyunNum2 = DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][9];
		chuantouNum1 = DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)][10];
		chuantouNum2 = DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][10];
		baojiNum1 = DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)][11];
		baojiNum2 = DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][11];
		priceNum1 = DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)][12];
		priceNum2 = DatabasePaotai.paoTaiDatabase[GameCheck.checkVegID(GameVegetable.chooseWhat)+1][12];
		// Equal values leave a single number at x 440. Different values put the current number at
		// x 405 with its arrow and the next number at x 475; attack 20 rising to 25 shows "20 →
		// 25", while 20 staying 20 shows only 20.
		if(attackNum1 == attackNum2){
			float x1 = 440;
			attack.setX(x1);
			attack2.setVisible(false);
			next[0].setVisible(false);
		}else{
			float x1 = 405;
			attack.setX(x1);
			attack.setVisible(true);
			attack2.setVisible(true);
			next[0].setVisible(true);
		}
		
		if(xuanyunNum1 == xuanyunNum2){
			float x1 = 440;
			xuanyun.setX(x1);
			xuanyun2.setVisible(false);
			next[1].setVisible(false);
		}else{
			float x1 = 405;
			xuanyun.setX(x1);
			xuanyun2.setVisible(true);
			next[1].setVisible(true);
			xuanyun.setVisible(true);
		}
		if(chuantouNum1 == chuantouNum2){
			float x1 = 440;
			chuantou.setX(x1);
			chuantou2.setVisible(false);
			next[2].setVisible(false);
		}else{
			float x1 = 405;
			chuantou.setX(x1);
			chuantou2.setVisible(true);
			next[2].setVisible(true);
			chuantou.setVisible(true);
		}
		if(baojiNum1 == baojiNum2){
			float x1 = 440;
			baoji.setX(x1);
			baoji2.setVisible(false);
			next[3].setVisible(false);
		}else{
			float x1 = 405;
			baoji.setX(x1);
			baoji2.setVisible(true);
			next[3].setVisible(true);
			baoji.setVisible(true);
		}
		if(priceNum1 == priceNum2){
			float x1 = 440;
			price.setX(x1);
			next[4].setVisible(false);
			price2.setVisible(false);
		}else{
			float x1 = 405;
			price.setX(x1);
			price2.setVisible(true);
			next[4].setVisible(true);
			price.setVisible(true);
		}
	}
	/**
	 * Fixed lookup from type to distance; any type not listed, including 1 and 2, gives 0.
	 */
	public static int getDis(int attachType){
		switch(attachType){
		case 0:
			return 12;
		case 3:
			return 22;
		case 4:
		case 5:
			return 20;
		case 6:
			return 16;
		case 7:
			return 10;
		case 8:
			return 11;
		case 9:
			return 13;
		default:
			return 0;
		}
	}
	/**
	 * Guarded by `baoji` because all of these actors are created together in `initVegetablePro`;
	 * before that first build the method does nothing. It also removes `rightG` and the
	 * `GameVegetable` actors.
	 */
	public static void removeVegetableNumber(){
		if(baoji != null){
			levelMax.clear();
			attack.clear();
			xuanyun.clear();
			chuantou.clear();
			baoji.clear();
			price.clear();
			huafei.clear();
			attack2.clear();
			xuanyun2.clear();
			chuantou2.clear();
			baoji2.clear();
			price2.clear();
			huafei.clear();
			levelMax.remove();
			attack.remove();
			xuanyun.remove();
			chuantou.remove();
			baoji.remove();
			price.remove();
			huafei.remove();
			attack2.remove();
			xuanyun2.remove();
			chuantou2.remove();
			baoji2.remove();
			price2.remove();
			
			for(int i=0;i<next.length;i++){
				GameStage.removeActor(GameLayer.ui, next[i]);
			}

			shanghai1.clear();
			chuantou1.clear();
			xuanyun1.clear();
			baoji1.clear();
			xiaohao1.clear();
			
			shanghai1.remove();
			chuantou1.remove();
			xuanyun1.remove();
			baoji1.remove();
			xiaohao1.remove();

			GameStage.removeActor(rightG);
			GameVegetable.removeAll();
		}
	}
	/**
	 * Guarded by `baoLeiTiao`, so it only runs once the line panel's actors exist.
	 */
	public static void removeLineDelNumber() {//机关项目的数值移除
		if(baoLeiTiao != null){
			hp.clear();
			defense.clear();
			attack.clear();
			huafei.clear();
			
			huafei.remove();
			
			hp.remove();
			defense.remove();
			attack.remove();
			
			
			baoLeiTiao[0].clear();
			baoLeiTiao[1].clear();
			baoLeiTiao[2].clear();
			
			baoLeiTiao[0].remove();
			baoLeiTiao[1].remove();
			baoLeiTiao[2].remove();
			fix.clear();
			fix.remove();
			goumai2.clear();
			goumai2.remove();
			
			hpMax.clear();
			hpMax.remove();
		}
		
	}
	public void ctrlButton_skillDel() {

	}

	/**
	 * Five stat labels at x 320 and ten frames in two columns, x 320 and x 420, with rows 49
	 * pixels apart from y 159. Frame 7 lands at (420, 257). `rightG` must already exist.
	 */
	public void initShuxing(){
		shuxing = new ActorImage[5];
		shuxing[0] = new ActorImage(1138);
		shuxing[1] = new ActorImage(1149);
		shuxing[2] = new ActorImage(1122);
		shuxing[3] = new ActorImage(1118);
		shuxing[4] = new ActorImage(1146);
		
		int[] shuxingkuangBase = {63,63,63,63,63,274,274,274,274,274};
		shuxingkuang = new ActorImage[10];
		for(int i=0;i<shuxingkuang.length;i++){
			shuxingkuang[i] = new ActorImage(shuxingkuangBase[i]);
			if(i<5){
				shuxingkuang[i].setCenterPosition(320, 159+i*49);
			}else{
				shuxingkuang[i].setCenterPosition(420, 159+(i-5)*49);
			}
			rightG.addActor(shuxingkuang[i]);
		}
		for(int i=0;i<shuxing.length;i++){
			shuxing[i].setCenterPosition(320, 159+i*49);
			rightG.addActor(shuxing[i]);
		}
		
	}
	/**
	 * Stat name images at x 356, rows 49 pixels apart from y 151, added to `rightG` so they are
	 * removed with the panel.
	 */
	public void initWenzi(){
		shanghai1 = new ActorImage(1139);
		xuanyun1 = new ActorImage(1150);
		chuantou1 = new ActorImage(1123);
		baoji1 = new ActorImage(1119);
		xiaohao1 = new ActorImage(1147);
		shanghai1.setPosition(356, 151);
		xuanyun1.setPosition(356, 200);
		chuantou1.setPosition(356, 249);
		baoji1.setPosition(356, 298);
		xiaohao1.setPosition(356, 347);
		rightG.addActor(shanghai1);
		rightG.addActor(xuanyun1);
		rightG.addActor(chuantou1);
		rightG.addActor(baoji1);
		rightG.addActor(xiaohao1);
	}
	public void initSkillTips() {
		
	}
	/**
	 * Fixed lookup from type to tip number; types not listed give 0.
	 */
	public int getTips(int attachType) {
		switch(attachType){
		case 2:
			return 1;
		case 4:
			return 2;
		case 5:
			return 3;
		case 6:
			return 4;
		case 7:
			return 5;
		default:
			return 0;
		}
	}
	
	/**
	 * Guarded by `numHD`, so nothing is touched before those actors exist.
	 */
	public static void removeSkillDel(){
		GameSkillDel.removeAll();
		if(numHD != null){
			for(int i=0;i<shuxing.length;i++){
				shuxing[i].clear();
				shuxing[i].remove();
			}
			for(int i=0;i<3;i++){
				chenghao[i].clear();
				chenghao[i].remove();
			}
			shanghai1.clear();
			chixushijian1.clear();
			shanghai1.remove();
			chixushijian1.remove();
			
			goumai.clear();
			wddNum.clear();
			hbzNum.clear();
			numHD.clear();
			attack.clear();
			time.clear();
			huafei.clear();
			
			goumai.remove();
			numHD.remove();
			wddNum.remove();
			hbzNum.remove();
			attack.remove();
			time.remove();
			huafei.remove();
		}
	}

	/**
	 * Only flings that start between x 60 and 270 (scaled by `biliX`) count; at a `biliX` of 1.5
	 * that is 90 to 405 screen pixels. A horizontal fling only records `curHuaPinDir`.
	 */
	@Override
	public boolean gFling(float velocityX, float velocityY, int button) {
		if(Gdx.input.getX() > (270*MapData.biliX)||Gdx.input.getX() < (60*MapData.biliX)) {
			return false;
		}
		if(noMove  ){
			return false;
		}
		if(index == 1){
			return false;
		}
		curHuaPinDir = -1;
		if(Math.abs(velocityX) > Math.abs(velocityY)){
			
			if(velocityX > 10){
				System.out.println("向右滑动");
				curHuaPinDir = DIR_RIGHT;
			}
			if(velocityX < -10){
				System.out.println("向左滑动");
				curHuaPinDir = DIR_LEFT;
			}
			
		}else{ //纵向
			
			// A negative vertical velocity moves one row forward, or two rows when it is at or
			// below -600. With the turret panel active, `chooseIndex` 6 flung at -800 becomes 8
			// and is clamped to 7.
			if(velocityY < -10 && velocityY > -600){
				System.out.println("向下滑动sssss");
				curHuaPinDir = DIR_DOWN;
				
				// `dir` is opposite to the recorded gesture direction, so a rising `chooseIndex`
				// makes `runTouchMove` lower `tmpPosY` toward the new target.
				dir = DIR_UP;
				chooseIndex += 1;
				if(index == 0 && chooseIndex > 7){
					chooseIndex = 7;
				}
				System.out.println("----the chooseIndex is :"+GameShop.chooseIndex);
			}
			if(velocityY <= -600){
				curHuaPinDir = DIR_DOWN;
				
				dir = DIR_UP;
				chooseIndex += 2;
				if(index == 0 && chooseIndex > 7){
					chooseIndex = 7;
				}

			}
			// Positive velocities move back one or two rows, and on the turret panel they stop at
			// 0. Speeds between -10 and 10 change nothing.
			if(velocityY > 10 && velocityY < 600){
				System.out.println("向上滑动sssss");
				curHuaPinDir = DIR_UP;
				
				dir = DIR_DOWN;
				chooseIndex -= 1;
				if(index == 0 && chooseIndex < 0){
					chooseIndex = 0;
				}
			}
			if(velocityY >= 600){
				curHuaPinDir = DIR_UP;
				
				dir = DIR_DOWN;
				chooseIndex -= 2;
				if(index == 0 && chooseIndex < 0){
					chooseIndex = 0;
				}

			}

		}
		
		return super.gFling(velocityX, velocityY, button);
	}
	
	/**
	 * Uses the same x window and `noMove` block as `gFling`. A drag step past ±10 pixels only
	 * records its direction and clears `isPan`; the scroll itself is driven by flings.
	 */
	@Override
	public boolean gPan(float x, float y, float deltaX, float deltaY) {
		if(Gdx.input.getX() > (270*MapData.biliX)||Gdx.input.getX() < (60*MapData.biliX)) {
			return false;
		}
		if(noMove ){
			return false;
		}
		if(deltaY > 10){
			curHuaPinDir = DIR_DOWN;
			isPan = false;
		}
		if(deltaY < -10){
			curHuaPinDir = DIR_UP;
			isPan = false;
		}
		return super.gPan(x, y, deltaX, deltaY);
	}

	@Override
	public boolean gTap(float x, float y, int count, int button) {
		return super.gTap(x, y, count, button);
	}

	/**
	 * Moves 50 pixels per frame toward `-112 * chooseIndex`, then snaps and stops. For row 2 the
	 * target is -224: -50, -100, -150, -200, then -250 snaps back to -224 on the fifth frame.
	 * Nothing moves while `canMove` is false.
	 */
	public void runTouchMove() {
		if(canMove){
			if(dir == DIR_UP){
				tmpPosY -= 50;
				if(tmpPosY < -112 * chooseIndex){
					tmpPosY = -112 * chooseIndex;
					dir = -1;
				}
			}
			if(dir == DIR_DOWN){
				tmpPosY += 50;
				if(tmpPosY > -112 * chooseIndex){
					tmpPosY = -112 * chooseIndex;
					dir = -1;
				}
			}
		}
	}

	/**
	 * Per-frame update: it runs side systems, keeps `isWhat` in step with the turret list, mirrors
	 * gold into the counter, drives the line panel and steps the frame counters and scroll.
	 */
	public void run() {
		if(GameBase.pa.dangban != null){
			GameBase.pa.run();
		}
		if(GameCheck.isAchied && GameBase.gantanhaos != null){
			GameBase.gantanhaos.setVisible(true);
		}else if(GameBase.gantanhaos != null){
			GameBase.gantanhaos.setVisible(false);
		}
		GameVegetable.moveShot(GameVegetable.buttle);
	    GoldsJump.runMove();
		GoldsJump.runPaotaiMove(); //运行金币跳
		GameVegetable.setJinhuaP();
		
		// `isWhat` follows `GameVegetable.chooseWhat` only on the turret panel; on the line panel
		// it keeps its last value.
		if(index == 0){
			isWhat = GameVegetable.chooseWhat;
		}
		InitTask.runMove();
		gold.setNum(MapData.baseNum[0]);

		if(LineDel.canDraw){
			LineDel.avOfAddHP();
		}
		if(isJiantou){
			LineDel.run();
		}
		if(index == 2){
			int lineLevel = MapData.fangxianInfo[7][0];
		}
		if(wenziTime == 30){
			wenziTime = 0;
		}
		wenziTime++;

		// `hpTime` cycles 0..29. The low-HP overlay stays up until the counter reaches 29, which
		// takes at most 30 frames.
		if(hpTime == 30){
			hpTime = 0;
		}
		if(isHpLow){
			lowHp.setVisible(true);
			if(hpTime == 29){
				lowHp.setVisible(false);
				isHpLow = false;
			}
		}
		hpTime++;
		
		// Every 10 frames the double-click count goes back to 0, so two taps must land within that
		// window.
		if(clickTime == 10){
			doubleClick = 0;
			clickTime = 0;
		}
		clickTime++;
		runTouchMove();
		speedOfAV();
		if(speed2 == 30){
			speed2 = 0;
		}
		if(speed3 == 60){
			speed3 = 0;
		}
		speed3++;
		speed2++;
		
		GameMain.myMessage.isAD();
		

	}

	/**
	 * Calls `runTouchMove` one more time.
	 */
	public void dispose() {
		runTouchMove();
	}
}
