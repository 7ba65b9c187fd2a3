/*
 * Builds and drives a scrollable personal-achievement screen with 35 achievement rows, each
 * showing a reward and claim buttons. init lays out the backdrop, gold counter and back button,
 * then checkProgress computes each achievement's progress, sorts the row order into
 * personalPostion and calls initMap to build the rows inside the Group pa. run() refreshes the
 * counters each frame and scrolls pa by finger drag, by the scroll-bar thumb, or by the stepped
 * isUp/isDown motion. Claiming an achievement, directly or through a rewarded ad, saves it, grants
 * the reward and rebuilds the list at the same scroll offset. Most state is static, so the static
 * helpers act on whichever screen was built last; checkPersonal is a static variant that only
 * queues newly reached achievements into GameCheck.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.MyMessage.ShowAd;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.my.GuangGao;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;

/**
 * 个人成就界面
 */
public class PersonalAchievements extends GameScreen implements GameConstant {
		
	/**
	 * Scrolling container for every achievement row; it is recreated by each initMap call, and
	 * move, runUp, runDown and run read its y as the scroll offset.
	 */
	static Group pa;
	
	/**
	 * Claimed/total counter, refreshed every frame by checkAchiNum.
	 */
	static ActorNum achiNums;
	
	static int achiNum2;
	
	static ActorNum gold;
	ActorImage achi;
	ActorImage achiDikuang;
	
	/**
	 * Current progress value per achievement, indexed by achievement id (the same index as tipsID,
	 * MapData.personalAim and MapData.personalAchi).
	 */
	static int[] personalProgress = {-1, -1, -1, -1, -1, -1, -1, -1, -1,
		-1, -1, -1, -1, -1, -1, -1, -1, -1,
		-1, -1, -1, -1, -1, -1, -1, -1, -1,
		-1, -1, -1, -1, -1, -1, -1, -1};
	
	/**
	 * Row-ordering counts from checkProgress: upCount rows are reached but unclaimed, and
	 * downCount rows are already claimed; midCount holds the unreached rows in between.
	 */
	static int upCount = 0;
	static int downCount = 0;//个人成就版面上下贴的优先级计数
	
	@Override
	public void init() {
		// The counters are reset before checkProgress fills them, and px/py give the first scroll
		// offset that initMap applies to pa.
		upCount = 0;
		downCount = 0;
		
		px = 315;
		py = 168;
		
		// Order matters: checkProgress builds the rows through initMap, and setV animates the
		// actors that initBase and initNum create, so it runs last.
		compute();
		
		initDangban();
		
		initBase();
		
		checkProgress();
		
		initAchi();
		
		initJiantou();
		
		initNum();
		
		setV();
		
		// The shop's pending reward flag is taken over while this screen is open, and the shop's
		// actor for it is removed; removeall hands the flag back on exit.
		if (GameShop.isDianwang) {
			isDianwang = true;
			GameShop.isDianwang=false;
			if (GameShop.dianwang != null) {
				GameStage.removeActor(GameShop.dianwang);

			}
		}

		if (!GameMain.is_12Min && !GameMain.isAE()) {
			System.out.println("PersonalAchievements");
			GiftSwitchType.giftSwitch(false, false);
		}

		new ShowAd();
	}
	
	/**
	 * Slides the header strip, title, gold frame, gold icon and gold counter from their off-screen
	 * start positions to their resting places over 0.3 seconds. clean() runs before each moveTo so
	 * actions from one actor don't leak into the next.
	 */
	public void setV () {
		GameAction.clean();
		GameAction.moveTo(56, 0, 0.3f);
		GameAction.startAction(base[1], true, 1);
		
		GameAction.clean();
		GameAction.moveTo(180 - title.getWidth() / 2, 30 - title.getHeight() / 2, 0.3f);
		GameAction.startAction(title, true, 1);
		
		GameAction.clean();
		GameAction.moveTo(540, 5, 0.3f);
		GameAction.startAction(goldBase[0], true, 1);
		
		GameAction.clean();
		GameAction.moveTo(goldBase[0].getX() + goldBase[0].getWidth() - 30, 3, 0.3f);
		GameAction.startAction(goldBase[1], true, 1);
		
		GoldShap.gj.setY(-83);
		GameAction.clean();
		GameAction.moveTo(541, 7, 0.3f);
		GameAction.startAction(GoldShap.gj, true, 1);
		
		GameAction.clean();
		GameAction.moveTo(590, 15, 0.3f);
		GameAction.startAction(gold, true, 1);
	}
	
	/**
	 * Recomputes progress and rebuilds the list. Rows go in three bands: reached but unclaimed
	 * first (setPostion), then unreached in id order, then claimed (setPostion2). Ids 0 to 28
	 * count as reached when progress is at or above the aim. Ids 29 and up count as reached when
	 * progress is at or below the aim.
	 */
	public void checkProgress() {
		upCount = 0;
		downCount = 0;
		for (int i = 0; i < tipsID.length; i++) {
			// Clears the whole row order first, because setPostion and setPostion2 only write into
			// slots that still hold -1.
			personalPostion[i] = -1;
		}
		// Ids 0 to 19 come in blocks of five that share one source. For example, ids 10 to 14 all
		// read MapData.personalHad[0], and ids 15 to 19 read the vegetable level minus 4.
		for (int i = 0; i < 20; i++ ) {
			 if (i < 5) {
				 personalProgress[i] = MapData.personalHad[1];	
			 } else if (i < 10) {
				 personalProgress[i] = GameCheck.checkRank() - 1;
			 } else if (i < 15) {
				 personalProgress[i] = MapData.personalHad[0];
			 } else if (i < 20) {
				 personalProgress[i] = GameCheck.checkVegLevel() - 4;
			 }
		 }
		 
		 // Ids 20 to 28 cycle through personalHad[2], [3] and [4]. For i=1 this writes ids 23, 24
		 // and 25.
		 for (int i = 0; i < 3; i++) {
			 personalProgress[i * 3 + 20] = MapData.personalHad[2];
			 personalProgress[i * 3 + 21] = MapData.personalHad[3];
			 personalProgress[i * 3 + 22] = MapData.personalHad[4];
		 }
		 
		 GameTestZ gt = new GameTestZ();
		 for (int i = 29; i < tipsID.length; i++) {
			 personalProgress[i] = gt.computeScore(MapData.highScore);
		 }
		
		// First band: each reached id with personalAchi 0 takes the next free slot and raises
		// upCount.
		for (int i = 0; i < tipsID.length; i++) {
			if (i < 29) {
				if (personalProgress[i] >= MapData.personalAim[i]) {
					setPostion(i);
				}
			} else {
				 if (personalProgress[i] <= MapData.personalAim[i]) {
					 setPostion(i);
				 }	
			}
		}
		midCount = 0;
		// Second band: unreached ids go straight after the first band, at slot upCount + midCount.
		for (int i = 0; i < tipsID.length; i++) {
			if (i < 29) {
				if (personalProgress[i] < MapData.personalAim[i]) { 
					personalPostion[upCount + midCount] = i;
					midCount++;
				}
			} else {
				 if (personalProgress[i] > MapData.personalAim[i]) {
					 personalPostion[upCount + midCount] = i;
					 midCount++;
				 }	
			}
		}
		// Third band: reached ids with personalAchi 1 fill the slots after the unreached ones.
		for (int i = 0; i < tipsID.length; i++) {
			if (i < 29) {
				if (personalProgress[i] >= MapData.personalAim[i]) {
					setPostion2(i);
				}
			} else {
				 if (personalProgress[i] <= MapData.personalAim[i]) {
					 setPostion2(i);
				 }	
			}
		}
		initMap();
	}
	
	/**
	 * Writes achi into slot upCount + midCount + downCount if that slot is free and the
	 * achievement is claimed. The loop never uses i, so it acts at most once.
	 */
	public void setPostion2(int achi) {
		for (int i = 0; i < tipsID.length; i++) {
			if (MapData.personalAchi[achi] == 1) {
				if (personalPostion[upCount + midCount + downCount] == -1) {
					personalPostion[upCount + midCount + downCount] = achi;
					downCount++;
					break;
				}
			}
		}
	}
	
	/**
	 * Returns true only when achi appears neither among the first upCount entries nor among the
	 * last downCount entries of personalPostion.
	 */
	public boolean checkPostion2(int achi) {
		boolean isCheck = false;
		boolean up = true;
		boolean down = true;
		for (int i = 0; i < upCount; i++) {
			if (achi == personalPostion[i]) {
				up = false;
				break;
			}
		}
		for (int i = tipsID.length - downCount; i < tipsID.length; i++) {
			if (achi == personalPostion[i]) {
				down = false;
				break;
			}
		}
		if (up && down) {
			isCheck = true;
		}
		return isCheck;
	}
	
	/**
	 * Puts num into the first free slot when it is still unclaimed (personalAchi 0), and counts it
	 * into upCount.
	 */
	public void setPostion(int num) {
		for (int i = 0; i < tipsID.length; i++) {
			if (MapData.personalAchi[num] == 0) {
				if (personalPostion[i] == -1) {
					personalPostion[i] = num;
					upCount++;
					break;
				}
			}
		}
	}
	
	public void initNum() {
		// achiNum1 is never assigned in this class, so the counter starts at its default of 0
		// until checkAchiNum sets the real value.
		achiNums = new ActorNum(10, achiNum1, tipsID.length, 0, 604, 103, 1000, GameLayer.top);
	}
	
	/**
	 * Counts the ids whose personalAchi is 1 and shows the count against the total number of
	 * achievements; run() calls it every frame.
	 */
	public static void checkAchiNum() {
		achiNum2 = 0;
		for (int i = 0; i < tipsID.length; i++) {
			if (MapData.personalAchi[i] == 1) {
				achiNum2++;
			}
		}
		achiNums.setNum(achiNum2, tipsID.length);
	}
	
	public void initAchi() {
		achi = new ActorImage(905);
		achi.setCenterPosition(526, 116);
		GameStage.addActorToMyStage(GameLayer.top, achi);
		
		achiDikuang = new ActorImage(919);
		achiDikuang.setTouchable(Touchable.disabled);
		GameStage.addActorToMyStage(GameLayer.top, achiDikuang);
		achiDikuang.setCenterPosition(528, 290);
	}
	
	int[] levelNum = {0, 0, 0, 0};
	int gameRank = 0;
	
	/**
	 * levelNum counts how many of the first four MapData.level entries start with each of the
	 * values 2, 4, 9 and 10. gameRank counts the MapData.nandu entries above -1 and accumulates
	 * across calls on the same instance.
	 */
	public void compute() {
		int banNum = 0;
		int bpmNum = 0;
		int cznuNum = 0;
		int ljNum = 0;
		for (int i = 0; i < 4; i++) {
			if (MapData.level[i][0] == 2) {
				banNum++;
			} else if (MapData.level[i][0] == 4) {
				bpmNum++;
			} else if (MapData.level[i][0] == 9) {
				cznuNum++;
			} else if (MapData.level[i][0] == 10) {
				ljNum++;
			}
		}
		levelNum[0] = banNum;
		levelNum[1] = bpmNum;
		levelNum[2] = cznuNum;
		levelNum[3] = ljNum;
		
		for (int i = 0; i < MapData.nandu.length; i++) {
			if (MapData.nandu[i] > -1) {
				gameRank++;
			}
		}
	}
	
	ActorImage[] base;
	public void initBase() {
		// base[0] goes on the ui layer beneath the rows; the rest go on the top layer. base[3] and
		// base[4] share a position, and base[4] receives the back listener.
		int[] baseid = {4, 706, 707, 1101, 233};
		base = new ActorImage[5];
		for (int i = 0; i < base.length; i++) {
			base[i] = new ActorImage(baseid[i]);
			if (i == 0) {
				GameStage.addActorToMyStage(GameLayer.ui, base[i]);
			} else {
				GameStage.addActorToMyStage(GameLayer.top, base[i]);
			}
		}
		
		base[0].setPosition(0, 0);
		base[1].setPosition(56, -90);
		base[2].setPosition(0, 0);
		
		base[3].setPosition(-11, -8);
		base[4].setPosition(-11, -8);
		
		title = new ActorImage(904);
		// The title starts above its final spot, and setV moves it into view.
		title.setCenterPosition(180, -60);
		GameStage.addActorToMyStage(GameLayer.top, title);
		
		ctrlButton_back();
		
		int[] gbId = {708, 709};
		goldBase = new ActorImage[2];
		for (int i = 0; i < goldBase.length; i++) {
			goldBase[i] = new ActorImage(gbId[i]);
			GameStage.addActorToMyStage(GameLayer.top, goldBase[i]);
		}
		// goldBase[1] is anchored to the right edge of goldBase[0], 30 units in.
		goldBase[0].setPosition(540, -85);
		goldBase[1].setPosition(goldBase[0].getX() + goldBase[0].getWidth() - 30, -87);
		
		for (int i = 0; i < goldBase.length; i++) {
			// Tapping either gold frame plays a sound and opens the small gift offer.
			goldBase[i].addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MapData.sound.playSound(25);
					GameMarket.initSmallGift(0, 1);
					return super.touchDown(event, x, y, pointer, button);
				}
			});
		}
		
		// The gold counter also starts off-screen at y -75 and is kept in sync with
		// MapData.baseNum[0] in run().
		gold = new ActorNum(10, MapData.baseNum[0], 590, -75, 1000, GameLayer.top);
		GoldShap.goldShap();
	}
	
	/**
	 * Back button. touchDown hides it and raises the engine's touch flag. touchUp tears the screen
	 * down and switches state: to 4 or 13 through GameNewMap when no game is open, otherwise to 1.
	 * After that, checkPersonal queues any newly reached achievement.
	 */
	public void ctrlButton_back() {
		base[4].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				base[4].setVisible(false);
				MapData.sound.playSound(5);
				GameEngine.isTouched = true;
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GameEngine.isTouched = false;
				
				base[4].setVisible(true);
				removeall();
				if (!MapData.isOpenGame) {
					new GameNewMap();
					if (GameShop.index == 0 && !MapData.isGameNewMap) {
						// State 4 is chosen only when the shop index is 0 and the new-map flag is
						// clear. If the flag is set, the next branch picks state 13 instead.
						GameStage.clearAllLayers();
						MyGameCanvas.myGameCanvas.setST(4);	
					}
					if (MapData.isGameNewMap) {
						GameStage.clearAllLayers();
						MyGameCanvas.myGameCanvas.setST(13);
					}
				} else {
					GameStage.clearAllLayers();
					MyGameCanvas.myGameCanvas.setST(1);
				}
				GameCheck.checkPersonal();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	
	ActorImage[] goldBase;
	
	ActorClipImage[] dangban;
	/**
	 * Two clipped copies of image 4 on the top layer cover the bands from y 0 to 160 and from 420
	 * to 480. The ui-layer rows therefore show only in the window between them. Touch is disabled
	 * so the covers don't block input.
	 */
	public void initDangban() {
		dangban = new ActorClipImage[2];
		for (int i = 0; i < dangban.length; i++) {
			dangban[i] = new ActorClipImage(4);
			GameStage.addActorToMyStage(GameLayer.top, dangban[i]);
			dangban[i].setPosition(0, 0);
			dangban[i].setTouchable(Touchable.disabled);
		}
		dangban[1].setPosition(0, 180 + 240);
		
		dangban[0].setClip(0, 0, 800, 160);
		
		dangban[1].setClip(0, 420, 800, 60);
	}
	
	ActorImage[] tips;
	ActorImage title;
	ActorImage[] gift;
	ActorImage[] huizhang;
	ActorImage[] board;
	ActorImage achiBoard;
	
	int achiNum1;
	
	static ActorNum[] achiNum;
	
	float px;
	float py;
	
	ActorImage[] chenghao;
	ActorNum[] giftNum;
	int midCount;
	/**
	 * Builds one 80-unit-high row per slot. Slot i sits at y i*80+35 within pa and shows the
	 * achievement id stored in personalPostion[i].
	 */
	public void initMap() {
		pa = new Group();
		GameStage.addActorToMyStage(GameLayer.ui, pa);
		// Restores the scroll offset saved before a rebuild, so claiming a reward does not jump
		// the list back to the top.
		pa.setPosition(px, py);
		
		achiBoard = new ActorImage(23);
		achiBoard.setCenterPosition(150, 260);
		GameStage.addActorToMyStage(GameLayer.top, achiBoard);
		
		//最高进度 用排行榜的存储数据
		int nums = 0;
		// Highest progress: counts the 1 cells in the first six columns of each rankMap row. The
		// count minus one is then split into a stage and a position from 1 to 24. For example, 30
		// cells give nums 29, so plus1 is 5 and the stage is 2. 25 cells give 24, so plus1 is 24
		// and the stage is 2.
		for (int i = 0; i < MapData.rankMap.length; i++) {
			for (int j = 0; j < 6; j++) {
				if (MapData.rankMap[i][j] == 1) {
					nums++;
				}
			}
		}
		
		nums--;
		
		int plus1 = nums == 0 ? 0 : nums % 24 == 0 ? 24 : nums % 24;
		nums = nums / 24 + 1;//历史最高进度用排行榜
		
		achiNum = new ActorNum[3];
		achiNum[0] = new ActorNum(5, MapData.personalHad[1], (byte)2, 240, 205, 10000, GameLayer.top);//这是取 击杀软体数
		achiNum[1] = new ActorNum(5, MapData.personalHad[0], (byte)2, 240, 272, 10000, GameLayer.top);
		achiNum[2] = new ActorNum(5, nums, plus1, 2, 180, 339, 10000, GameLayer.top);//这是取最高进度nums 方法
		
		int[] giftID = {154, 966, 992};//金币 捕鱼器 捕鱼器卷轴
		tips = new ActorImage[tipsID.length];
		huizhang = new ActorImage[tipsID.length];
		board = new ActorImage[tipsID.length];
		gift = new ActorImage[tipsID.length];
		chenghao = new ActorImage[tipsID.length];
		giftNum = new ActorNum[tipsID.length];
		// The ad flag shifts the gift icons and claim buttons left and enables the doubled-reward
		// ad button.
		boolean ad = GameMain.myMessage.isAD();
		
		for (int i = 0; i < tipsID.length; i++) {
			huizhang[i] = new ActorImage(867);
			board[i] = new ActorImage(868);
			// tips, yilingqu and the lingqu arrays are indexed by achievement id, not by row, so
			// the listeners, checkAim and enemyNum can find an achievement's actors wherever its
			// row was sorted.
			tips[personalPostion[i]] = new ActorImage(tipsID[personalPostion[i]]);
			gift[i] = new ActorImage(giftID[MapData.pGift[personalPostion[i]][0]]);
			chenghao[i] = new ActorImage(728);
			
			pa.addActor(huizhang[i]);
			pa.addActor(board[i]);
			pa.addActor(tips[personalPostion[i] ]);	
			pa.addActor(chenghao[i]);
			pa.addActor(gift[i]);
			
			huizhang[i].setCenterPosition(0, i * 80 + 35);
			board[i].setCenterPosition(huizhang[i].getX() + huizhang[i].getWidth() + 0, i * 80 + 35);
			board[i].setX(huizhang[i].getX() + huizhang[i].getWidth() + 5);
			tips[personalPostion[i]].setScale(0.7f);
			tips[personalPostion[i]].setCenterPosition(0, i * 80 + 30);
			tips[personalPostion[i]].setX(board[i].getX() + 15);
			// Gift x depends on the gift type (gold +8, type 2 +1) and moves 62 units left with
			// ads instead of 12.
			gift[i].setCenterPosition((gift[i].getWidth() / 2 + 273 + (MapData.pGift[personalPostion[i]][0] == 0 ? 8 : 0) + (MapData.pGift[personalPostion[i]][0] == 2 ? 1 : 0)) - (ad ? 62 : 12), i * 80 + 29);
			gift[i].setOrigin(gift[i].getWidth() / 2f, gift[i].getHeight() / 2f);
			gift[i].setScale(0.6f);
			
			chenghao[i].setPosition(gift[i].getX() + gift[i].getWidth() * 0.8f, i * 80 + 20);
			// The title badge is hidden for gold rewards (type 0).
			chenghao[i].setVisible(MapData.pGift[personalPostion[i]][0] == 0 ? false : true);
		}
		yilingqu = new ActorImage[tipsID.length];
		lingquUp = new ActorImage[tipsID.length];
		lingquDown = new ActorImage[tipsID.length];
		lingquDownAD = new ActorImage[tipsID.length];
		
		for (int i = 0; i < tipsID.length; i++) {
			// For gold the amount is aligned to the badge's left edge, because the badge is
			// hidden; otherwise the amount follows the badge's right edge.
			giftNum[i] = new ActorNum(14, MapData.pGift[personalPostion[i]][1], (int)((int)(chenghao[i].getX() + chenghao[i].getWidth()) - 
					(MapData.pGift[personalPostion[i]][0] == 0 ? chenghao[i].getWidth() : 0)), i * 80 + 20, 10000, GameLayer.ui, false);
			pa.addActor(giftNum[i]);
			
			yilingqu[personalPostion[i]] = new ActorImage(1288);
			yilingqu[personalPostion[i]].setOrigin(yilingqu[personalPostion[i]].getWidth() / 2f, yilingqu[personalPostion[i]].getHeight() / 2f);
			if (ad) {
				yilingqu[personalPostion[i]].setScale(0.7f);
			}
			lingquUp[personalPostion[i]] = new ActorImage(866);
			lingquDown[personalPostion[i]] = new ActorImage(866);
			lingquDownAD[personalPostion[i]] = new ActorImage(28);
			lingquDownAD[personalPostion[i]].setScale(0.6f);
			lingquDownAD[personalPostion[i]].setPosition(313, i * 80 + 10 - 16);
			
			yilingqu[personalPostion[i]].setPosition(345, i * 80 + 12);
			lingquUp[personalPostion[i]].setPosition(ad ? 278 : 358, i * 80 + 7);
			lingquDown[personalPostion[i]].setPosition(ad ? 278 : 358, i * 80 + 7);
			
			pa.addActor(yilingqu[personalPostion[i] ]);
			pa.addActor(lingquDown[personalPostion[i] ]);
			// Actors are added in order: claimed stamp, lower button, optional ad button (with a
			// pulsing scale action), then the upper button on top. With ads, the normal button is
			// tinted gray.
			if (ad) {
				lingquUp[personalPostion[i] ].setColor(Color.GRAY);
				lingquDownAD[personalPostion[i] ].setOrigin(lingquDownAD[personalPostion[i] ].getWidth() / 2f, lingquDownAD[personalPostion[i] ].getHeight() / 2f);
				lingquDownAD[personalPostion[i] ].addAction(GuangGao.scaleActions(0.6f, 0.7f));
				pa.addActor(lingquDownAD[personalPostion[i] ]);
			}
			pa.addActor(lingquUp[personalPostion[i] ]);
			
			// checkAim sets which of these actors are visible for the achievement's current state.
			checkAim(personalPostion[i]);
			ctrlButton_lingqu(personalPostion[i]);
		}
		
		// The kill counters overlay the tip images of achievements 0 to 4, showing the kill count
		// capped at each aimOfEnemy target. For example, 7 kills against an aim of 5 shows 5.
		enemyNum = new ActorNum[5];
		int[] enid = {3, 4, 5, 5, 6};
		for (int i = 0; i < 5; i++) {
			enemyNum[i] = new ActorNum(13, MapData.personalHad[1] > MapData.aimOfEnemy[i] ? MapData.aimOfEnemy[i] : MapData.personalHad[1], enid[i], (int)(ad ? tips[i].getX() 
					+ 32 - 7 : tips[i].getX() + 32), (int)(ad ? tips[i].getY() + 19 - 3 : tips[i].getY() + 19), 1000, GameLayer.ui, false);
			if (ad)
				enemyNum[i].setScale(0.4f);
			pa.addActor(enemyNum[i]);
		}
		
	}
	ActorImage[] yilingqu;//已领取
	ActorImage[] lingquUp;
	ActorImage[] lingquDown;
	ActorImage[] lingquDownAD;
	
	ActorNum[] enemyNum;//敌人数量
	
	/**
	 * Set only when init took over the shop's reward flag, so removeall returns it exactly once.
	 */
	boolean isDianwang = false;//是否可领取点网
	
	/**
	 * Claim handlers for achievement num. The normal button grants pGift[num][1] on touchUp. The
	 * ad button grants twice that amount, but only in the ad callback's click(); success, fail and
	 * cancel change nothing.
	 */
	public void ctrlButton_lingqu(int num) {
		lingquUp[num].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				lingquUp[num].setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				lingquUp[num].setColor(1, 1, 1, 1);
				
				// Marks the achievement claimed in memory and in saved data, under key
				// "personalAchi" plus the id, and flushes right away.
				MapData.personalAchi[num] = 1;
				MyGameCanvas.saveData.putInteger("personalAchi" + num, 1);
				MyGameCanvas.saveData.flush();
				getGift(MapData.pGift[num][0], MapData.pGift[num][1]);
				
				lingquUp[num].setVisible(false);
				lingquDown[num].setVisible(false);
				lingquDownAD[num].setVisible(false);
				yilingqu[num].setVisible(true);
				
				// Saves the current scroll offset before pa is discarded, because checkProgress →
				// initMap builds a fresh group at px/py.
				px = pa.getX();
				py = pa.getY();
				
				GameStage.removeActor(pa);
				GameStage.removeActor(achiBoard);
				GameStage.removeActorForArray(achiNum);
				
				// Rebuilds the ordering, so the claimed row moves down into the claimed band.
				checkProgress();
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		lingquDownAD[num].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				lingquDownAD[num].setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Ad slot 5; the reward path below mirrors the normal button's touchUp.
				GameMain.myMessage.showAd(5, new ShowAdCallBack() {
					
					@Override
					public void success() {
					}
					
					@Override
					public void fail() {
						
					}
					
					@Override
					public void click() {
						lingquUp[num].setColor(1, 1, 1, 1);
						
						MapData.personalAchi[num] = 1;
						MyGameCanvas.saveData.putInteger("personalAchi" + num, 1);
						MyGameCanvas.saveData.flush();
						
						getGift(MapData.pGift[num][0], MapData.pGift[num][1] * 2);
						
						lingquUp[num].setVisible(false);
						lingquDown[num].setVisible(false);
						lingquDownAD[num].setVisible(false);
						yilingqu[num].setVisible(true);
						
						px = pa.getX();
						py = pa.getY();
						
						GameStage.removeActor(pa);
						GameStage.removeActor(achiBoard);
						GameStage.removeActorForArray(achiNum);
						
						checkProgress();
						
					}
                    @Override
                    public void cancel() {

                    }
				});
				
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
	}
	
	/**
	 * Reward types: 0 adds gold, while 1 and 2 add skill 0 and skill 1 respectively. Any other id
	 * grants nothing.
	 */
	public void getGift (int id, int num) {
		switch(id) {
		case 0:
			BuySuccess.addGold(num);
			break;
		case 1:
			BuySuccess.addSkill(id - 1, num);
			break;
		case 2:
			BuySuccess.addSkill(id - 1, num);
			break;
		}
		
	}
	
	/**
	 * Refreshes the counter that shows MapData.personalHad[0]; it needs initMap to have built
	 * achiNum.
	 */
	public static void setPGold() {
		achiNum[1].setNum(MapData.personalHad[0]);
	}
	
	/**
	 * Reached and unclaimed: the claim buttons are shown and the stamp is hidden.
	 */
	public void setLingqu(int num) {
		yilingqu[num].setVisible(false);
		lingquUp[num].setVisible(true);
		lingquDown[num].setVisible(true);
		lingquDownAD[num].setVisible(true);
	}
	
	/**
	 * Claimed: only the stamp is shown.
	 */
	public void setYiwancheng(int num) {//已完成
		yilingqu[num].setVisible(true);
		lingquUp[num].setVisible(false);
		lingquDown[num].setVisible(false);
		lingquDownAD[num].setVisible(false);
	}
	
	/**
	 * Not reached: every status actor is hidden.
	 */
	public void setweiwancheng(int num) {//未完成
		yilingqu[num].setVisible(false);
		lingquUp[num].setVisible(false);
		lingquDown[num].setVisible(false);
		lingquDownAD[num].setVisible(false);
	}
	boolean isAchied;//是否达成
	
	/**
	 * Only the unclaimed case sets isAchied, which checkAim then returns.
	 */
	public void checkWancheng(int num) {
		if (MapData.personalAchi[num] == 0) {
			setLingqu(num);
			isAchied = true;
		} else {
			setYiwancheng(num);
		}
	}
	
	
	/**
	 * Applies the same reached rule as checkProgress (at or above the aim below id 29, at or below
	 * it from 29) and sets the row's status visuals. It returns true only for reached and
	 * unclaimed.
	 */
	public boolean checkAim(int num) {
		isAchied = false;

		
			if (num < 29) {
				if (personalProgress[num] >= MapData.personalAim[num]) {
					checkWancheng(num);
				} else {
					setweiwancheng(num);
				}	
			} else {
				 if (personalProgress[num] <= MapData.personalAim[num]) {
					 checkWancheng(num);
				 } else {
					 setweiwancheng(num);
				 }	
			}
		
		
		return isAchied;
	}
	
	static ActorImage[] gundongtiao;
	/**
	 * gundongtiao[0] is the scroll track. gundongtiao[1] is the thumb; pressing it raises the
	 * static isTouched flag, so run() drives runAchiMove until release.
	 */
	public void initJiantou() {
		int[] jtId = {907, 906};
		gundongtiao = new ActorImage[2];
		for (int i = 0; i < gundongtiao.length; i++) {
			gundongtiao[i] = new ActorImage(jtId[i]);
			GameStage.addActorToTopLayer(gundongtiao[i]);
		}
		gundongtiao[0].setCenterPosition(766, 289);
		gundongtiao[1].setOrigin(gundongtiao[1].getWidth() / 2f, gundongtiao[1].getHeight() / 2f);
		gundongtiao[1].setScale(0.6f);
		
		gundongtiao[1].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = true;
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouched = false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	/**
	 * Resets the row order and removes every actor this screen added. If init took over the shop's
	 * reward flag, the flag is handed back.
	 */
	public void removeall () {
		for (int i = 0; i < tipsID.length; i++) {
			personalPostion[i] = -1;
		}
		GameStage.removeActor(pa);
		GameStage.removeActor(title);
		GameStage.removeActor(achiNums);
		GameStage.removeActor(achiBoard);
		GameStage.removeActor(gold);
		GameStage.removeActor(achi);
		GameStage.removeActor(achiDikuang);
		GameStage.removeActorForArray(goldBase, base, dangban, achiNum, gundongtiao);
		
		GoldsJump.removeGoldEffect();
		
		if (isDianwang) {
			isDianwang = false;
			GameShop.isDianwang=true;//可领取点网
		}
	}
	
	int[] personalPostion = {-1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, -1};
	/**
	 * Image id of each achievement's description, indexed by achievement id; its length (35) sets
	 * the size of every per-achievement array.
	 */
	public static int[] tipsID = {				869, 880, 891, 892, 893,	
			894, 895, 896, 897, 870,
			871, 872, 873, 874, 875,
			876, 877, 878, 879, 881,
			882, 883, 884, 885, 886,
			887, 888, 889, 890, 898,
			899, 900, 901, 902, 903};
	/**
	 * isUp and isDown trigger 20-unit steps per frame in runUp and runDown; count ends a run at 16
	 * steps and is not reset here.
	 */
	static boolean isUp = false;
	static boolean isDown = false;
	static boolean isTouched = false;
	static int count = 0;
	
	/**
	 * Drag-scrolls only while the touch is inside the list window, whose design bounds are scaled
	 * by MapData.biliX/biliY into input coordinates.
	 */
	public static void runMove() {
		if (Gdx.input.getX() < MapData.biliX * 753
				&& Gdx.input.getX() > MapData.biliX * 283
				&& Gdx.input.getY() > MapData.biliY * 157
				&& Gdx.input.getY() < MapData.biliY * 425) {
			if (Gdx.input.isTouched()) {
				move(MapData.biliY, 4);
			}
		}
	}
	
	/**
	 * Adds the input's y delta times oritation times scale to pa's y, then clamps y to the range
	 * -2370 to 168.
	 */
	public static void move (float oritation, float scale) {
		pa.setY(pa.getY() + Gdx.input.getDeltaY() 
				* oritation * scale);
		if (pa.getY() >= 168) {
			pa.setY(168);
		}
		if (pa.getY() <= -2370) {
			pa.setY(-2370);
		}
	}
	
	/**
	 * Raises pa 20 units per call until it reaches 168 or count hits 16.
	 */
	public static void runUp() {
		if (pa.getY() >= 168) {
			pa.setY(168);
			isUp = false;
		} else {
			pa.setY(pa.getY() + 20);
			count++;
			if (count == 16) {
				isUp = false;
			}	
		}
	}
	
	/**
	 * Lowers pa 20 units per call until it reaches -2312 or count hits 16.
	 */
	public static void runDown() {
		if (pa.getY() <= -2312) {
			pa.setY(-2312);
			isDown = false;
		} else {
			pa.setY(pa.getY() - 20);
			count++;
			if (count == 16) {
				isDown = false;
			}	
		}
	}
	
	
	/**
	 * Moves the thumb by the raw drag delta. move(-11, 1) then scrolls the list 11 times as far in
	 * the opposite direction, and the thumb is clamped to centre y 175 to 403.
	 */
	public static void runAchiMove() {
		gundongtiao[1].setCenterPosition(gundongtiao[1].getCenterX(), gundongtiao[1].getCenterY() + Gdx.input.getDeltaY());
		
		move(-11, 1f);
		if (gundongtiao[1].getCenterY() <= 175) {
			gundongtiao[1].setCenterPosition(gundongtiao[1].getCenterX(), 175);
		}
		if (gundongtiao[1].getCenterY() >= 175 + 228) {
			gundongtiao[1].setCenterPosition(gundongtiao[1].getCenterX(), 175 + 228);
		}
	}
	
	static public void otherUsePersonal () {
		checkPersonal();
	}
	
	/**
	 * Static version of the progress calculation used from outside this screen. It takes the score
	 * from GameEngine.engine.gt2 instead of a new GameTestZ.
	 */
	public static void checkPersonal() {
		for (int i = 0; i < 20; i++ ) {
			 if (i < 5) {
				 personalProgress[i] = MapData.personalHad[1];	
			 } else if (i < 10) {
				 personalProgress[i] = GameCheck.checkRank() - 1;
			 } else if (i < 15) {
				 personalProgress[i] = MapData.personalHad[0];
			 } else if (i < 20) {
				 personalProgress[i] = GameCheck.checkVegLevel() - 4;
			 }	 
		 }
		 
		 for (int i = 0; i < 3; i++) {
			 personalProgress[i * 3 + 20] = MapData.personalHad[2];
			 personalProgress[i * 3 + 21] = MapData.personalHad[3];
			 personalProgress[i * 3 + 22] = MapData.personalHad[4];
		 }
		 
		 for (int i = 29; i < tipsID.length; i++) {
			 personalProgress[i] = GameEngine.engine.gt2.computeScore(MapData.highScore);
		 }
		 
		// Finds the lowest id that is reached, unclaimed and not yet flagged (personalCheckBase
		// 0). It puts that id into the first free GameCheck.tempPersonal slot and marks it 2. The
		// outer break then ends the scan, so at most one id is queued per call, even when no slot
		// was free.
		for (int i = 0; i < tipsID.length; i++) {
			if (i < 29) {
				if (personalProgress[i] >= MapData.personalAim[i]) {
					if (MapData.personalAchi[i] == 0) {
						if (GameCheck.personalCheckBase[i] == 0) {
							for (int j = 0; j < GameCheck.tempPersonal.length; j++) {
								if (GameCheck.tempPersonal[j] == -1) {
									GameCheck.personalCheckBase[i] = 2;
									GameCheck.tempPersonal[j] = i;
									break;
								}
							}
							break;
						}
					}
				}
			} else {
				 if (personalProgress[i] <= MapData.personalAim[i]) {
					 if (MapData.personalAchi[i] == 0) {
						 if (GameCheck.personalCheckBase[i] == 0) {
							 for (int j = 0; j < GameCheck.tempPersonal.length; j++) {
									if (GameCheck.tempPersonal[j] == -1) {
										GameCheck.personalCheckBase[i] = 2;
										GameCheck.tempPersonal[j] = i;
										break;
									}
								}
							 break;
						 }
					 }
				 }	
			}
		}
	}
	
	@Override
	public void dispose() {

	}
	
	@Override
	public void run() {
		// Per-frame update; the counters are refreshed before the scroll inputs are applied.
		GoldsJump.runMove();
		
		checkAchiNum();
		
		gold.setNum(MapData.baseNum[0]);
		
		// Maps pa's y onto the thumb. At y 168 the thumb sits at 175, and at -2370 it sits at 175
		// + 2538/2538*228 = 403, which matches move's clamp range.
		gundongtiao[1].setCenterPosition(766, 175 + (168 - pa.getY()) / 2538 * 228);
		
		runMove();
		
		if (isUp) {
			runUp();
		}
		
		if (isDown) {
			runDown();
		}
		
		if (isTouched) {
			runAchiMove();
		}
		
	}
}
