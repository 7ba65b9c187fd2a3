/*
 * Runs the daily sign-in panel: initBase builds a seven-slot reward board whose pulsing ring marks
 * MapData.days, a plain claim button and, when GameMain.myMessage.getBestirAd() is true, a second
 * button that claims double after an ad. Both buttons end in doQiandao, which saves the advanced
 * day counter and today's date, takes the panel down and sets GameOpen.qiandaoOver. All state
 * lives in static fields, so initBase must run before the listeners, removeAll or runQiandaoTips
 * touch them. runQiandaoTips is driven once per frame to fade a tip in and out, checkDate compares
 * a date with the saved last sign-in, and getGifts credits and saves the reward for a day.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyMessage.PopUp;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.my.GuangGao;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;

import java.util.Calendar;

public class GameQiandao implements GameConstant {
	
	/**
	 * qGroup holds the panel's images and buttons so they can be scaled and removed together;
	 * ciriGroup is the extra overlay built only when MapData.days is 0.
	 */
	static Group qGroup,ciriGroup; 

	/**
	 * qiandao holds two button images with the same id at the same spot; only qiandao[1] gets a
	 * click listener, and runQiandaoTips hides every entry from index 1 up.
	 */
	static ActorImage[] qiandao,buqian,base;
	static ActorImage qiandaodouble;
	
	static ActorImage tipBase,tips,guangquans;
	
	/**
	 * Frame counter for runQiandaoTips: 0 means not started, positive values fade in, negative
	 * values fade out.
	 */
	static int countTips = 0;
	/**
	 * Output of checkDate: the number of days judged missed since the last sign-in, reset to 0 at
	 * the start of every call.
	 */
	public static int lostDays = 0;
	
	public static void initGameQiandao() {
		
		initBase();
	}

	/**
	 * MapData.days must already be loaded and within 0..6, because it indexes the ring positions
	 * and picks the ring's scale.
	 */
	public static void initBase(){
		qGroup = new Group();
		
		
		GameBase.initTipBase(false, false, 1f, true);
		GameBase.qiandaoTips(MapData.days,1, true);
		
		int[] bid = {16,99};
		base = new ActorImage[bid.length];
		for (int i = 0; i < base.length; i++) {
			base[i] = new ActorImage(bid[i]);
			base[i].setCenterPosition(400f, 240f);
		}
		// base[0] goes straight onto the top layer while base[1] sits inside qGroup, so closing
		// the panel has to remove both base[0] and qGroup.
		GameStage.addActorToTopLayer(base[0]);
		qGroup.addActor(base[1]);
		
		// One centre per reward slot, indexed by MapData.days; slot 6 is the large last one, hence
		// the bigger ring scale below.
		int[][] gp = {{182,198},{327,198},{474,199},{184,328},{329,328},{474,328},{625,257}};
		guangquans = new ActorImage(1010);
		guangquans.setCenterPosition(gp[MapData.days][0], gp[MapData.days][1]);
		guangquans.setOrigin(guangquans.getWidth()/2, guangquans.getHeight()/2);
		qGroup.addActor(guangquans);		
		
		
		if(MapData.days == 6)
			guangquans.setScale(1.6f);
		else 
			guangquans.setScale(1.15f);
		
		// Fades the ring between 0.6 and full alpha, 0.25 seconds per step, repeated while the
		// panel is up.
		GameAction.clean();
		GameAction.alpha(0.6f, 0.25f);
		GameAction.alpha(1f, 0.25f);
		GameAction.startAction(guangquans, true, 1000000);		
		
		
		
		
		GameStage.addActorToTopLayer(qGroup);
		
		int[] qid = {1011,1011};
		
		// With the ad option the plain button moves from x 400 to 250 and the double button sits
		// at 550, so both fit side by side, and the plain button is drawn grey.
		int qbx = 0;
		qiandaodouble = new ActorImage(36, 550, 431);
		if(!GameMain.myMessage.getBestirAd()) {
			qbx = 0;
		}
		else {
			qbx = 150;
			qiandaodouble.setCenterPosition(550, 431);
			qGroup.addActor(qiandaodouble);			
		}
		
		qiandao = new ActorImage[qid.length];
		for (int i = 0; i < qiandao.length; i++) {
			qiandao[i] = new ActorImage(qid[i]);
			qiandao[i].setCenterPosition(400-qbx, 431);
			qGroup.addActor(qiandao[i]);
			
			if(GameMain.myMessage.getBestirAd()) 
				qiandao[i].setColor(Color.GRAY);
		}
		qGroup.setOrigin(400f, 240f);
		GameBase.setGroupAction(qGroup);		
		ctrlButton();		
		ctrlButton2();
		
		// First-day overlay: its close button appears only after 3 seconds of accumulated frame
		// time, and tapping it clears and detaches the overlay.
		if(MapData.days == 0){
			ciriGroup = new Group();
			ActorImage bgci = new ActorImage(16);
			ciriGroup.addActor(bgci);
			
			final ActorImage ci = new ActorImage(25);
			ci.setPosition((800f - ci.getWidth()) / 2, (480f - ci.getHeight()) / 2 - 50);
			ciriGroup.addActor(ci);

			final ActorImage btn = new ActorImage(26,(int)(ci.getX()+ci.getWidth())-196, (int)(ci.getY() + ci.getHeight()) - 10 );
			btn.setVisible(false);
			btn.addListener(new ClickListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					
					return super.touchDown(event, x, y, pointer, button);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					ciriGroup.clear();
					ciriGroup.remove();
					
					super.touchUp(event, x, y, pointer, button);
				}
			});
			ciriGroup.addActor(btn);
			
			// show the close button after 3 seconds
			ciriGroup.addAction(new Action(){
				// Sum of frame deltas; act returns true once past 3 seconds, which ends the action
				// after the button is shown.
				float fbtn = 0;
				@Override
				public boolean act(float delta) {
					fbtn += delta;
					if(fbtn > 3){
						btn.setVisible(true);
						return true;
					}
					return false;
				}});
			
			GameStage.addActorToTopLayer(ciriGroup);
		}
		
	}

	public static void ctrlButton(){
		ctrlButton_qiandao();
	}
	
	/**
	 * touchDown greys the button and plays sound 5; touchUp restores white and claims. With an ad
	 * available and GuangGao.isgou set, the claim is doubled and happens only in the ad's click
	 * callback, cancel shows prompt 2, and success or fail leave the panel open; otherwise the
	 * panel closes at once with a single claim.
	 */
	public static void ctrlButton_qiandao(){
		qiandao[1].addListener(new ClickListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				qiandao[1].setColor(Color.GRAY);
				
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				qiandao[1].setColor(1, 1, 1, 1);
				
				if(GameMain.myMessage.getBestirAd() && GuangGao.isgou){
					GameMain.myMessage.showAd(2, new ShowAdCallBack(){

						@Override
						public void success() {}

						@Override
						public void cancel() {
							PopUp.popupPrompt(2);
						}

						@Override
						public void fail() { }

						@Override
						public void click() {
							
							GameStage.removeActor(GameLayer.top,base[0]);
							GameStage.removeActor(GameLayer.top,qGroup);
							doQiandao(2);	
							
						}});
				}
				else {
					
					GameStage.removeActor(GameLayer.top,base[0]);
					GameStage.removeActor(GameLayer.top,qGroup);
					doQiandao(1);	
				}
				

				
				
				super.touchUp(event, x, y, pointer, button);
			}});
		
		
	}
	
	public static void ctrlButton2(){
		ctrlButton_qiandao2();
	}
	
	/**
	 * Always goes through ad 2, although this button is added to qGroup only when the ad option
	 * exists; the double claim happens only in the click callback.
	 */
	public static void ctrlButton_qiandao2(){
		qiandaodouble.addListener(new ClickListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				qiandaodouble.setColor(Color.GRAY);
				
				
				
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				qiandaodouble.setColor(1, 1, 1, 1);
				
				

				GameMain.myMessage.showAd(2, new ShowAdCallBack(){
					@Override
					public void success() {}

					@Override
					public void cancel() {
						PopUp.popupPrompt(2);
					
					}

					@Override
					public void fail() { }

					@Override
					public void click() {
						GameStage.removeActor(GameLayer.top,base[0]);
						GameStage.removeActor(GameLayer.top,qGroup);
						doQiandao(2);	
					}   });
				
				
				super.touchUp(event, x, y, pointer, button);
			}});
		
		
	}	
	
	/**
	 * doubleLQ is the reward multiplier, 1 for a plain claim and 2 for the ad claim, passed to
	 * GameBase.qiandaoTips with the day index before it is advanced. Callers remove base[0] and
	 * qGroup first, since removeAll only detaches the base and qiandao images.
	 */
	public static void doQiandao(int doubleLQ){
		
		
		
		MyGameCanvas.saveData.putBoolean("isQiandaoGuo",true);
		MyGameCanvas.saveData.flush();	
		
		if(MapData.days == 0){
			//first		
			MapData.lastD = GameOpen.calendar.get(Calendar.DAY_OF_MONTH);
			MapData.lastM = GameOpen.calendar.get(Calendar.MONTH) + 1;
			MapData.lastY = GameOpen.calendar.get(Calendar.YEAR);
			
			MyGameCanvas.saveData.putInteger("lastY",MapData.lastY);
			MyGameCanvas.saveData.putInteger("lastM",MapData.lastM);
			MyGameCanvas.saveData.putInteger("lastD",MapData.lastD);
			MyGameCanvas.saveData.flush();	
			
			System.err.println("cly:" + MyGameCanvas.saveData.getInteger("lastY") + "--clm:"+MyGameCanvas.saveData.getInteger("lastM")+"--cld:"+MyGameCanvas.saveData.getInteger("lastD"));
		}
		
		GameBase.initTipBase(false,false,1f,false);
		GameBase.qiandaoTips(MapData.days,doubleLQ,false);
		
		
		
		// The counter stops at 6, so after the seventh claim every later sign-in uses the last
		// slot again.
		MapData.days ++;
		if(MapData.days >= 6) MapData.days = 6;
		
		
		// Created here for runQiandaoTips, which positions and fades it.
		tipBase = new ActorImage(1012);
		MyGameCanvas.saveData.putInteger("days", MapData.days);
		MyGameCanvas.saveData.flush();
		// Calendar.MONTH is 0-based, so 1 is added to store months as 1..12, the form checkDate
		// and checkDaysOfMonth work with.
		MapData.lastD = GameOpen.calendar.get(Calendar.DAY_OF_MONTH);
		MapData.lastM = GameOpen.calendar.get(Calendar.MONTH)+1;
		MapData.lastY = GameOpen.calendar.get(Calendar.YEAR);
		
		MyGameCanvas.saveData.putInteger("lastY",MapData.lastY);
		MyGameCanvas.saveData.putInteger("lastM",MapData.lastM);
		MyGameCanvas.saveData.putInteger("lastD",MapData.lastD);
		MyGameCanvas.saveData.flush();		
		
		MapData.isQiandao = true;
		
		removeAll();
		GameOpen.qiandaoOver = true;
		
		
	}

	public static void runBuqianTips(){}

	/**
	 * Credits the reward for slot days, scaled by doubleLQ, then saves currency, skill counts,
	 * tiaozhan and the current time. Each empty-string test checks an int's text form, which is
	 * never empty, so the full scaled amount is always added; for example days 5 with doubleLQ 2
	 * adds 2000 to baseNum[0]. Days outside 0..6 add nothing but still save.
	 */
	public static void getGifts(int days,int doubleLQ){
		MyLog.Log_StackTrace("====签到天:===" + days);
		switch (days) {
		case 0:
			MapData.baseNum[0] += (100 * doubleLQ + "").equals("") ? 0 : (100 * doubleLQ);
			
			GameOpen.me.gg_xincun();
			
			break;
		case 1:
			// Day 1 sets the third level row to all ones and rewrites every level row under keys
			// such as level20, level21 and level22.
			MapData.level[2] = new int[]{1,1,1};
			for (int i = 0; i < MapData.level.length; i++) {
				MyGameCanvas.saveData.putInteger("level" + i + "0", MapData.level[i][0]);
				MyGameCanvas.saveData.putInteger("level" + i + "1", MapData.level[i][1]);
				MyGameCanvas.saveData.putInteger("level" + i + "2", MapData.level[i][2]);
				
			}
			
			break;
		case 2:
			MapData.baseNum[0] += (300 * doubleLQ + "").equals("") ? 0 : (300 * doubleLQ);
			break;
		case 3:
			MapData.baseNum[0] += (300 * doubleLQ + "").equals("") ? 0 : (300 * doubleLQ);
			MapData.skillInfo[0][0] += (2*doubleLQ+"").equals("") ? 0:(2*doubleLQ);
			MapData.skillInfo[1][0] += (2*doubleLQ+"").equals("") ? 0:(2*doubleLQ);							
			MapData.skillInfo[2][0] += (2*doubleLQ+"").equals("") ? 0:(2*doubleLQ);
			
			break;
		case 4:
			MapData.baseNum[0] += (500*doubleLQ+"").equals("") ? 0:(500*doubleLQ);
			
			break;
		case 5:
			MapData.baseNum[0] += (1000*doubleLQ+"").equals("") ? 0:(1000*doubleLQ);
			
			break;
		case 6:
			MapData.baseNum[0] += (1000*doubleLQ+"").equals("") ? 0:(1000*doubleLQ);
			MapData.skillInfo[0][0] += (1*doubleLQ+"").equals("") ? 0:(1*doubleLQ);
			MapData.skillInfo[1][0] += (1*doubleLQ+"").equals("") ? 0:(1*doubleLQ);							
			MapData.skillInfo[2][0] += (1*doubleLQ+"").equals("") ? 0:(1*doubleLQ);
			MapData.tiaozhan += (2*doubleLQ+"").equals("") ? 0:(2*doubleLQ);
			
			break;
		}
		
		//save
		MapData.closeTime = System.currentTimeMillis();
		MyGameCanvas.saveData.putLong("closeTime", MapData.closeTime);
		MyGameCanvas.saveData.putInteger("baseNum0",MapData.baseNum[0]);
		MyGameCanvas.saveData.putInteger("baseNum1",MapData.baseNum[1]);
		MyGameCanvas.saveData.putInteger("skillLevel0",MapData.skillInfo[0][0]);
		MyGameCanvas.saveData.putInteger("skillLevel1",MapData.skillInfo[1][0]);
		MyGameCanvas.saveData.putInteger("skillLevel2",MapData.skillInfo[2][0]);
		MyGameCanvas.saveData.putInteger("tiaozhan",MapData.tiaozhan);
		MyGameCanvas.saveData.flush();	
	}
	
	/**
	 * Call once per frame after tipBase and tips are set. The first call hides qiandao[1] onward
	 * and adds both images at alpha 0; alpha then rises 0.05 per call to 1 at count 20, where
	 * GameOpen.isShap is cleared. At 40 the count flips to -1 and alpha falls as count*0.05+1, so
	 * -2 gives 0.9, until -20 gives 0, removes both images and clears GameOpen.qiandaoOver.
	 */
	public static void runQiandaoTips(){
	
		if(countTips == 0){
			
			for (int i = 1; i < qiandao.length; i++) {
				qiandao[i].setVisible(false);
			}
			tipBase.setCenterPosition(400f, 240f);
			// tipBase takes the tips image's rgb, so both images share one tint.
			tipBase.setColor(tips.getColor().r, tips.getColor().g, tips.getColor().b, 0);
			tips.setCenterPosition(530, 240f);
			tips.setColor(tips.getColor().r, tips.getColor().g, tips.getColor().b, 0);
			
			GameStage.addActorToTopLayer(tipBase);
			GameStage.addActorToTopLayer(tips);
		}
			if(countTips >= 0){
				countTips ++;
				tipBase.setColor(tips.getColor().r, tips.getColor().g, tips.getColor().b, (float)(countTips * 0.05));
				tips.setColor(tips.getColor().r, tips.getColor().g, tips.getColor().b, (float)(countTips * 0.05));
			}
			else {
				countTips --;
				tipBase.setColor(tips.getColor().r, tips.getColor().g, tips.getColor().b, (float)(countTips * 0.05 + 1));
				tips.setColor(tips.getColor().r, tips.getColor().g, tips.getColor().b, (float)(countTips * 0.05 + 1));
			}
			
			if(countTips == 20){
				GameOpen.isShap = false;
			}
			if(countTips == 40){
				countTips = -1;
			}
			if(countTips == -20){
				tips.clear();
				tips.remove();
				GameStage.removeActor(GameLayer.top,tipBase);
				GameOpen.qiandaoOver = false;
			}
	}
	
	/**
	 * Compares the given date (month 1..12) with MapData.lastY, lastM and lastD. Returns false for
	 * the same day or the next day, including a month's last day to the 1st and the last day of
	 * December to the 1st of January; otherwise returns true with lostDays set to the gap, or 13
	 * once a month or more has passed. A date earlier than the saved one returns true with
	 * lostDays 0.
	 */
	public static boolean checkDate(int day,int month,int year){
		//------获取日期
		
		int cly = year;
		int clm = month;
		int cld = day;
		boolean isdata = true;
		lostDays = 0;
		
		//------
			if(cly == MapData.lastY && clm == MapData.lastM){
				if(MapData.lastD > cld){//按由大到小，或错误才可能
					
				}
				else if((cld - MapData.lastD)<=1){
					isdata = false;
				}
				else {
					// Same month: last day 5 and today 9 give lostDays 4.
					lostDays = cld - MapData.lastD;
					isdata = true;
				}						
			}
			else if(cly == MapData.lastY && clm != MapData.lastM){
				if(clm < MapData.lastM){
					
				}
				else if((checkDaysOfMonth(MapData.lastY, MapData.lastM)-MapData.lastD)>0){
					// The last sign-in was before the month's end: one month later counts the rest
					// of that month plus today's day, so day 29 of a 31-day month and day 3 of the
					// next give 31-29+3 = 5.
					if(clm - MapData.lastM > 1){//一个月以上
						lostDays = 13;
						isdata = true;				
					}						
					else{
						lostDays = checkDaysOfMonth(MapData.lastY, MapData.lastM)-MapData.lastD+cld;
						isdata = true;
					}
				}
				else {
					// The last sign-in was on the month's last day, so the 1st of the
					// next month counts as consecutive.
					if(cld <= 1 && (clm - MapData.lastM)<=1){//还是第一天或是下个月第一天
						isdata = false;
					}
					else if(clm - MapData.lastM > 1){//一个月以上
						lostDays = 13;
						isdata = true;				
					}
					else {
						// The last sign-in was on the month's final day, so the gap is today's day
						// of month.
						lostDays = cld;
						isdata = true;
					}
				
				}
			}
			else if(cly == MapData.lastY){
				isdata = false;
			}
			else if(cly < MapData.lastY){
				
			}
			else if(MapData.lastM != 12){
				lostDays = 13;
				isdata = true;
			}
			else if((checkDaysOfMonth(MapData.lastY, MapData.lastM)-MapData.lastD)>0){
				if((cly - MapData.lastY) > 1 || clm != 1){//一个月以上
					lostDays = 13;
					isdata = true;				
				}						
				else{
					lostDays = checkDaysOfMonth(MapData.lastY, MapData.lastM)-MapData.lastD+cld;
					isdata = true;
				}
			}
			else {//月底，次月1号
				if((cly - MapData.lastY)>1){
					lostDays = 13;
					isdata = true;
				}
				else{

					//判定为次月为1号
					if(clm != 1){
						lostDays = 13;
						isdata = true;						
					}
					else {
						if(cld <= 1){//第一天或是下个月第一天
							isdata = false;
						}
						else{
							lostDays = checkDaysOfMonth(MapData.lastY, MapData.lastM)-MapData.lastD+cld;
							isdata = true;							
						}
					}					
				}		
			}
				
			
			return isdata;	
			
			
	}
	
	/**
	 * Returns the length of a month numbered 1..12 using the Gregorian leap rule (divisible by 4,
	 * except by 100 unless also by 400); any other month gives 0, so checkDate's month-end tests
	 * then treat the last day as past the end.
	 */
	public static int checkDaysOfMonth(int year,int month){
		int result = 0;
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			result = 31;
			break;

		case 4:
		case 6:
		case 9:
		case 11:
			result = 30;
			break;

		case 2:
			if(year % 4 == 0){//闰年
				if(year % 100 == 0 && year % 400 != 0){
					result = 28;
				}
				else{
					result = 29;
				}
			}
			else {
				result = 28;
			}
			break;
			
			
		default:
			result = 0;
			break;
		}
		
		return result;
	}
	
	/**
	 * Detaches the base and qiandao images; qiandaodouble and the ring go away only with qGroup,
	 * which the click handlers remove before calling doQiandao.
	 */
	public static void removeAll() {
		
		for(int i = 0; i < base.length; i++) {
			base[i].clear();
			base[i].remove();
		}
		for(int y=0 ;y<qiandao.length;y++){
			qiandao[y].clear();
			qiandao[y].remove();
		}
	}
	
	
}
