/*
 * Builds the challenge-mode selection screen: four map cards (unlocked or greyed), a play button,
 * a replay button, a back button, and a panel showing the challenge count and a countdown. init
 * builds the actors in a fixed order, because later steps read actors made by earlier ones, and
 * then slides the header items in from above. Touching a card changes and saves MapData.superGame;
 * replay wipes challenge progress and enters endless mode; play spends MapData.tzCostTimes
 * challenges. Both back and replay tear the screen down with removeAll and
 * GameStage.clearAllLayers before switching state through setST, and run refreshes the counters on
 * each call.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.GameLogic.GameWarEndless;
import com.selrelio.MyMessage.GiftBase;
import com.selrelio.MyMessage.GiftJinBiBuZu;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.MyMessage.GiftTiaoZhan;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;

public class SuperGame extends GameScreen implements GameConstant{
	 Group tiaozhanGroup;
	
	/**
	 * Only index 1 is ever created or removed; it is the cost number drawn beside play[1].
	 */
	ActorNum[] tzCost;
	
	static GameParticle tzP;
	
	ActorImage[] superBase;
	ActorImage gameTip;
	/**
	 * Static, so the value survives between screen instances; the play handler writes to it
	 * directly after spending challenges.
	 */
	static ActorNum tzNum;
	ActorNum tzHour;
	ActorNum tNum;
	int hour,min,sec;
	ActorImage    name,tzKuang,addImg;
	ActorImage[] lanseBg,wenzi,map,quyu;
	ActorImage[] back;
	/**
	 * Two stacked copies share one position; only index 1 gets a listener, so it is the one that
	 * reacts to touches.
	 */
	public static ActorImage[] replay;
	public static ActorImage[] play;
	static ActorImage[] baseContinue;
	/**
	 * Set only by the play handler, and nothing in this class clears it, so once set, runTime
	 * stops overwriting tzNum.
	 */
	static boolean isPlayed;
	ActorImage chenghao;
	ActorImage tiaozhanshu;
	
	@Override
	public void init() {
		// Order matters: initMap must run before initQuyu, which centers each region label on
		// lanseBg[i]; initBase and initName must run before setV, which animates tzNum, tzHour and
		// name.
		initBase();
		initName();
		initMap();
		initQuyu();
		initPlay();
		setV();
		
		System.err.println("GameTeachOther.teachIndex_挑战:"+GameTeachOther.teachIndex_tiaozhan);
		// The two tutorial checks are independent: step 1 resumes an existing tutorial, while -1
		// means it has not been set up yet.
		if(GameTeachOther.isTeach_tiaozhan&&GameTeachOther.teachIndex_tiaozhan==1){
			GameTeachOther.startTeach_tiaozhan(GameTeachOther.teachIndex_tiaozhan);
		}
		
		if (GameTeachOther.isTeach_tiaozhan && GameTeachOther.teachIndex_tiaozhan == -1) {
			GameTeachOther.initTeach_tiaozhan();
			
		}
	}
	/**
	 * Each actor starts off-screen at a negative y and slides to its final spot in 0.3 seconds;
	 * clean is called before each moveTo so the actions of one actor do not carry into the next.
	 */
	public void setV(){
		GameAction.clean();
		GameAction.moveTo(56, 0, 0.3f);
		GameAction.startAction(superBase[1], true, 1);
		GameAction.clean();
		GameAction.moveTo(601, 18, 0.3f);
		GameAction.startAction(tzNum, true, 1);
		GameAction.clean();
		GameAction.moveTo(678, 30, 0.3f);
		GameAction.startAction(tzHour, true, 1);
		GameAction.clean();
		GameAction.moveTo(85, 2, 0.3f);
		GameAction.startAction(name, true, 1);
		}
	
	public void initTzBoard(){
		// The panel, plus button and gold icon are placed above the screen and then animated down,
		// matching setV.
		tzKuang=new ActorImage(1261);
		tzKuang.setPosition(570, -78);
		GameStage.addActorToTopLayer(tzKuang);
		tzKuang.setScaleX(1.05f);
		addImg=new ActorImage(709);
		addImg.setCenterPosition(739,-84);
		GameStage.addActorToTopLayer(addImg);
		GoldShap.addToEffect(0, 0, 555, -81, 0, 2, 2, 0, 1000, GameLayer.top);
		
		GameAction.clean();
		GameAction.moveTo(570, 12, 0.3f);
		GameAction.startAction(tzKuang, true, 1);
		GameAction.clean();
		GameAction.moveTo(739, 6, 0.3f);
		GameAction.startAction(addImg, true, 1);
		GameAction.clean();
		GameAction.moveTo(555, 9+0, 0.3f);
		GameAction.startAction(GoldShap.gj, true, 1);
		tzKuang.addListener(new ClickListener(){
			// Panel touch picks a gift dialog by payment mode; when no branch matches, it only
			// plays the sound.
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(25);
				if (GiftBase.isAbase()) {
					GameMarket.initSmallGift(1, 1);
					
				}else if(GameMain.payType==GameMain.PAY_E){
					new GiftTiaoZhan(1);
				}else if(!GameMain.isAE()){
					GiftSwitchType.giftSwitch(false, false);
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		// The plus button has a simpler rule than the panel: the small gift if isAbase, otherwise
		// always the challenge gift.
		addImg.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MapData.sound.playSound(25);
				if (GiftBase.isAbase()) {
					GameMarket.initSmallGift(1, 1);
				}else {
					new GiftTiaoZhan(1);
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}
	public void initQuyu(){
		int [] qIndex={1256,1257,1259,1258};
		quyu =new ActorImage[4];
		for(int i=0;i<4;i++){
			quyu[i] =new ActorImage(qIndex[i]);
			GameStage.addActorToTopLayer(quyu[i]);
			// quyu[i] shares the x of its card and sits at y 120; touch is disabled so presses
			// reach the card underneath.
			quyu[i].setCenterPosition(lanseBg[i].getCenterX(),120);
			quyu[i].setTouchable(Touchable.disabled);
		}
		gameTip =new ActorImage(1268);
		gameTip.setPosition(53, 400);
		GameStage.addActorToTopLayer(gameTip);
	}
	public void initBase() {
		int[] baseIndex = new int[] { 4,706,707};
		superBase = new ActorImage[baseIndex.length];

		for (int i = 0; i < superBase.length; i++) {
			superBase[i] = new ActorImage(baseIndex[i]);
			// Only the first base image goes on the UI layer; the others go on the top layer with
			// the rest of the screen.
			if(i==0){
				GameStage.addActorToUiLayer(superBase[i]);
			}else{
			GameStage.addActorToTopLayer(superBase[i]);
			}
		}
		superBase[0].setCenterPosition(400, 240);
		superBase[1].setPosition(56, -90);
		superBase[2].setPosition(0, 0);
		// The clock fields are reset before tzHour is built from hour and min, so it starts at
		// 0:00 until runTime updates it.
		hour=0;
		min=0;
		sec=0;
		initTzBoard();
		
		// Built at negative y so setV can slide them into view.
		tzNum =new ActorNum(10, MapData.tiaozhan, 2, 601,-72,10000, GameLayer.top);//挑战次数
		tzHour=new ActorNum(11, hour, min, 2, 678,-60,10000, GameLayer.top);
		
		initBack();
	}
	public void initBack(){
		 // Two images share one spot; only back[1] listens, hiding itself while pressed to show
		 // the image under it.
		 int[] index=new int[]{1101,233};
			back =new ActorImage[2];
			for(int i=0;i<2;i++){
				back[i] =new ActorImage(index[i]);
				GameStage.addActorToTopLayer(back[i]);
				back[i].setPosition(-11, -8);
			}
			ctrlButton_back();
	}
	
	public void ctrlButton_back() {
		back[1].addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				back[1].setVisible(false);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				back[1].setVisible(true);
				// Teardown must come before setST(1) so no actor from this screen stays on the
				// stage.
				removeAll();
				GameStage.clearAllLayers();
				MyGameCanvas.myGameCanvas.setST(1);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	public void initName(){
		 name =new ActorImage(1269);
		name.setPosition(85, -88);
		GameStage.addActorToTopLayer(name);
	}
	public void initMap(){
		 int[] m2 = new int[] {10,19,21,20};//关卡名字
		 int[] m3 = new int[] {10,19,21,20};
		  int[] t = new int[] {239,240,241,242};//字图标
		map=new ActorImage[4];
		lanseBg =new ActorImage[4];
		wenzi =new ActorImage[4];
		initSuperGame();
		// Cards are spaced 190 apart, so centers fall at x = 110, 300, 490 and 680.
		for(int i=0;i<4;i++){
			if(MapData.superGameJiesuo[i]==1){
				if (i == MapData.superGame) {
					lanseBg[i] =new ActorImage(1253);
				}else {
					lanseBg[i] =new ActorImage(1253);
				}
				map[i] =new ActorImage(m2[i]);
			}else{
				lanseBg[i] =new ActorImage(1254);
				map[i] =new ActorImage(m3[i]);map[i].setGrayColor();
			}
			wenzi[i] =new ActorImage(t[i]);
			GameStage.addActorToUiLayer(lanseBg[i]);
			GameStage.addActorToTopLayer(map[i]);
			GameStage.addActorToTopLayer(wenzi[i]);
			lanseBg[i].setCenterPosition(i*190+110, 240);
			map[i].setCenterPosition(110+i*190, 220);//显示名字
			wenzi[i].setCenterPosition(110+i*190, 340);
			// setY overrides the y that setCenterPosition just set, leaving only its x in effect.
			wenzi[i].setY(300);
			// The origin is centered first so that the 0.8 scale shrinks the map around its middle
			// and not its corner.
			map[i].setOrigin(map[i].getWidth()/2, map[i].getHeight()/2);
			map[i].setScale(0.8f);
			map[i].setTouchable(Touchable.disabled);
			wenzi[i].setTouchable(Touchable.disabled);
			ctrlButton_chooseMap(i);
		}
	}
	
	/**
	 * Each map whose rankMap entry is 1 is marked unlocked and saved; then the whole array is
	 * reloaded from saveData, so the in-memory flags match what is stored.
	 */
	public void initSuperGame() {
		if (MapData.rankMap[1][0] == 1) {
			MapData.superGameJiesuo[1] =1;
			MyGameCanvas.saveData.putInteger("superGameJiesuo"+1, MapData.superGameJiesuo[1]);
			MyGameCanvas.saveData.flush();
		}
		if (MapData.rankMap[2][0] == 1) {
			MapData.superGameJiesuo[2] =1;
			MyGameCanvas.saveData.putInteger("superGameJiesuo"+2, MapData.superGameJiesuo[2]);
			MyGameCanvas.saveData.flush();
		}
		if (MapData.rankMap[3][0] == 1) {
			MapData.superGameJiesuo[3] =1;
			MyGameCanvas.saveData.putInteger("superGameJiesuo"+3, MapData.superGameJiesuo[3]);
			MyGameCanvas.saveData.flush();
		}
		
		for (int i = 0; i < MapData.superGameJiesuo.length; i++) {
			MapData.superGameJiesuo[i] = MyGameCanvas.saveData.getInteger("superGameJiesuo"+i);
		}
	}
	
	/**
	 * Each card listener captures its index j; because the handler replaces card actors with new
	 * ones, it must register a new listener on each replacement.
	 */
	public void ctrlButton_chooseMap(final int j){
		lanseBg[j].addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only an unlocked card that is not already selected does anything; touching the
				// current or a locked card just falls through.
				if (j!=MapData.superGame&&MapData.superGameJiesuo[j]==1) {
                    		// The old selection's card is cleared, removed and rebuilt at its slot
                    		// x (superGame*190+110) before superGame is changed, since the new x
                    		// and the listener both use the old index.
                    		lanseBg[MapData.superGame].clear();
        					lanseBg[MapData.superGame].remove();

        					lanseBg[MapData.superGame]=new ActorImage(1253);
        					lanseBg[MapData.superGame].setCenterPosition(MapData.superGame*190+110, 240);
        					GameStage.addActorToUiLayer(lanseBg[MapData.superGame]);
							ctrlButton_chooseMap(MapData.superGame);
							MapData.superGame=j;
					
					MyGameCanvas.saveData.putInteger("superGame", MapData.superGame);
					MyGameCanvas.saveData.flush();
					
					// The touched card is then rebuilt the same way at its own slot and saved as
					// the selection.
					GameStage.removeActor(GameLayer.ui, lanseBg[j]);
					lanseBg[j]=new ActorImage(1253);
					lanseBg[j].setCenterPosition(j*190+110, 240);
					GameStage.addActorToUiLayer(lanseBg[j]);
					ctrlButton_chooseMap(j);
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	public void initPlay(){
		 replay =new ActorImage[2];
		 play =new ActorImage[2];
		 int[] index1=new int[]{1252,1252};
		 int[] index2=new int[]{1260,1260};
		 for(int i=0;i<2;i++){
				replay[i] =new ActorImage(index1[i]);
				play[i] =new ActorImage(index2[i]);
				play[i].setPosition(652, 411);
				replay[i].setPosition(513, 411);
				
				GameStage.addActorToTopLayer(play[i]);
				GameStage.addActorToTopLayer(replay[i]);
			}
		    System.err.println("-----------MapData.isSuperTouched:"+MapData.isSuperTouched);
			// Replay is visible only while isSuperTouched is false; ctrlButton_replay sets that
			// flag when replay is used.
			if(!MapData.isSuperTouched){
				replay[0].setVisible(true);replay[1].setVisible(true);
			}else{
				
				replay[0].setVisible(false);replay[1].setVisible(false);
			}
		    ctrlButton_replay();

			play[1].setTouchable(Touchable.enabled);
			tzCost =new ActorNum[2];
			// The cost number sits right of and slightly above play[1]'s center: x is centerX+32
			// and y is centerY-9.
			tzCost[1]=new ActorNum(5, MapData.tzCostTimes,(byte) 1, (int)(play[1].getCenterX()+6+8+18),(int)play[1].getCenterY()+6 - 15,10000, GameLayer.top);
			tzCost[1].setTouchable(Touchable.disabled);
			
			System.err.println("mapd[0]:"+MapData.superWar[0]);
			// Play stays grey and untouchable, and gets no listener, until superWar[0] is at least
			// 1.
			if (MapData.superWar[0]<1) {
				play[1].setColor(Color.GRAY);
				tzCost[1].setColor(Color.GRAY);
				play[1].setTouchable(Touchable.disabled);
			}else{
				play[1].setColor(1, 1, 1, 1);
				tzCost[1].setColor(1, 1, 1, 1);
				play[1].setTouchable(Touchable.enabled);
				ctrlButton_play();
			}

	}
	
	public void ctrlButton_replay() {
		replay[1].addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				replay[1].setColor(Color.GRAY);
				MapData.sound.playSound(22);
				// Returning true keeps this listener receiving the matching touchUp, where the
				// real work is done.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GameMain.myMessage.setGDT(0);
				System.err.println("GameMain.myMessage.setGDT(0)~~~");
				MapData.isSuperTouched =true;
				replay[1].setColor(1, 1, 1, 1);
				
				// A negative challenge count skips the reset and shows a dialog instead.
				if (MapData.tiaozhan >= 0) {
					for (int i = 0; i < 4; i++) {
						// Progress reset: only map 0 stays unlocked and selected, and every
						// superWar entry goes back to 0 in memory and in saveData.
						if (i == 0) {
							MapData.superGameJiesuo[i] =1;
							MapData.superGame =0;
						}else {
							MapData.superGameJiesuo[i] =0;
						}
						MyGameCanvas.saveData.putInteger("superGameJiesuo"+i, MapData.superGameJiesuo[i]);
					}
					for (int i = 0; i < MapData.superWar.length; i++) {
						MapData.superWar[i] =0;
						MyGameCanvas.saveData.putInteger("superWar"+i, 0);
					}
					GameWarEndless.warNum = 0;
					// isSuperTouched is saved only outside the challenge tutorial, so a tutorial
					// run does not hide replay for good.
					if(!GameTeachOther.isTeach_tiaozhan){
						MyGameCanvas.saveData.putBoolean("isSuperTouched", MapData.isSuperTouched);
					}
					
					MyGameCanvas.saveData.putInteger("superGame", MapData.superGame);
					MyGameCanvas.saveData.flush();
					
					super.touchUp(event, x, y, pointer, button);

					// Endless mode and rank 1000 are set before the state switch so the next state
					// can read them.
					GameEngine.isIntoEndlessMode = true;
					GameEngine.gameRank = 1000;
					removeAll();
					GameStage.clearAllLayers();
					MyGameCanvas.myGameCanvas.setST(3);
				} else {
					if (GameMain.isPingCe) {
						new GiftJinBiBuZu(1);
					} else {
						new GiftTiaoZhan(1);
					}
				}
			}
		});
	}
	public void ctrlButton_play() {
		play[1].addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				play[1].setColor(Color.GRAY);
				MapData.sound.playSound(22);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				play[1].setColor(1, 1, 1, 1);
				// With too few challenges the release only restores the color. Otherwise the cost
				// is spent and every button on this screen is disabled so play cannot start twice;
				// with a cost of 3, setP gets 1 because of integer division.
				if (MapData.tiaozhan>=MapData.tzCostTimes) {
					BuySuccess.reduceTz(MapData.tzCostTimes);
					tzNum.setNum(MapData.tiaozhan);
					isPlayed =true;
					play[1].setTouchable(Touchable.disabled);
					replay[1].setTouchable(Touchable.disabled);
					back[1].setTouchable(Touchable.disabled);
					tzKuang.setTouchable(Touchable.disabled);
					addImg.setTouchable(Touchable.disabled);
					GameBase.setP(1, MapData.tzCostTimes/2, 555, 9);
				}
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	public void removeAll(){
		tzHour.clear();
		tzHour.remove();
		tzNum.clear();
		tzNum.remove();
		name.clear();	
		name.remove();
		gameTip.clear();
		gameTip.remove();
		for(int i=0;i<superBase.length;i++){
		superBase[i].clear();
		superBase[i].remove();
		}
		tzCost[1].clear();	
		tzCost[1].remove();
		// play and replay have the same length as back (2), so this one loop removes all three
		// arrays.
		for(int i=0;i<back.length;i++){
		back[i].clear();
		back[i].remove();
			
		play[i].clear();
		play[i].remove();
		replay[i].clear();	
		replay[i].remove();
		}
		for(int i=0;i<map.length;i++){
			map[i].clear();
			map[i].remove();
			
			lanseBg[i].clear();
			lanseBg[i].remove();
			
			wenzi[i].clear();
			wenzi[i].remove();
			
			quyu[i].clear();
			quyu[i].remove();
		}
		
	}
	
	public void runTime(){
		// The countdown runs only below 3 challenges; otherwise it shows 0:00.
		if(MapData.tiaozhan<3){
			// remaining = 21600000 - (gameTimeTz + (time - loseTimeTz) * 1000); for example, a sum
			// of 3600000 leaves 18000000, giving hour 5 and min 0. A negative remainder is shown
			// as 0 for hour and min.
			hour=(int)((21600000L-(MapData.gameTimeTz+(MapData.time-MapData.loseTimeTz)*1000L))/3600000L);
			min=(int)(((21600000L-(MapData.gameTimeTz+(MapData.time-MapData.loseTimeTz)*1000L))%3600000L)/60000L);
			sec=(int)(((21600000L-(MapData.gameTimeTz+(MapData.time-MapData.loseTimeTz)*1000L))%60000L)/1000L);
			tzHour.setNum((hour<0?0:hour),(min>=0?min:0));
		}else{
			tzHour.setNum(0, 0);
		}
		if(isPlayed==false){
			tzNum.setNum(MapData.tiaozhan);
		}
	}
	
	
	@Override
	public void run() {
		// Each run call refreshes the countdown and challenge count, then moves the gold
		// particles.
		runTime();
		GoldsJump.runMove();
	}

	public static  void initContinue(){
		
	}
	
	public void tiaoZhanQuanBuZu() {
		// Creates a new group that is not added to any layer.
		tiaozhanGroup = new Group();
	}
	
	public void runTZCost() {
	}
	public void initTiaozhan(){
	}
	
	/**
	 * Nothing is released here; actors are removed by removeAll before the state changes.
	 */
	@Override
	public void dispose() {

	}

}
