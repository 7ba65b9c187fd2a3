/*
 * Builds and runs a three-row task panel. Each row shows one task kind's current task: its
 * progress count, tip images and reward icons, with a claim button whose state comes from the
 * MapData progress, target and claimed tables. initTask builds the panel and its listeners, and
 * initTaskTips lays out the reward icons for the current task and the next one. Claiming, by a
 * direct tap or through lingquAD after an ad callback, adds the rewards, saves them and starts a
 * slide that runMove advances 80 pixels per call. The close button removes everything and hands
 * back to the caller's task check. otherUseTask queues finished, unclaimed tasks into GameCheck
 * without any UI.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.my.GuangGao;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;

/**
 * All state is static, so only one panel can exist at a time, and arrays from an earlier opening
 * stay in place until initTask or initTaskTips replaces them.
 */
public class InitTask implements GameConstant {
	/**
	 * Set per row when that row is sliding toward its next task; runMove moves only the flagged
	 * rows and clears all three when countMove reaches 11.
	 */
	static boolean canMove1,canMove2,canMove3;
	/**
	 * Frame counter for the slide. A claim resets it to 1, and runMove increments it on every
	 * call.
	 */
	static int countMove;
	/**
	 * groupTask holds the row backgrounds, tips, counters and reward icons on the top layer;
	 * groupTasks holds the per-row claim-state buttons on GameLayer.max.
	 */
	static Group groupTask,groupTasks;
	/**
	 * Per-row arrays indexed 0 to 2 by task kind, except base (two panel images), taskCol (three
	 * row backgrounds plus the close control at index 3) and dangban (two overlay pieces shown
	 * during a slide).
	 */
	static ActorImage[] base,taskCol,dangban,isGet,noGet,lingqu,weilingqu,noGetAD;
	/**
	 * Progress counters for the three rows; the After set below holds the next task's counter,
	 * built only when a claim starts a slide.
	 */
	static ActorNum  taskNum1,taskNum2,taskNum3;
	static ActorNum  taskNum1After,taskNum2After,taskNum3After;
	/**
	 * Reward-amount numbers, one per shown reward. They are indexed by the order the reward was
	 * placed in, not by reward type, so each array holds at most three.
	 */
	static ActorNum[] numOne,numTwo,numThree;
	static ActorNum[] numOneAfter,numTwoAfter,numThreeAfter;
	/**
	 * Two tip images per row for the current task, plus the After copies for the next task placed
	 * 800 pixels further right.
	 */
	static ActorImage[] taskTipsOne,taskTipsTwo,taskTipsThree;
	static ActorImage[] taskTipsAfterOne,taskTipsAfterTwo,taskTipsAfterThree;
	/**
	 * Images placed just before each reward amount, indexed in the same placement order as the num
	 * arrays.
	 */
	static ActorImage[] chenghaoOne,chenghaoTwo,chenghaoThree;
	static ActorImage[] chenghaoOneAfter,chenghaoTwoAfter,chenghaoThreeAfter;
	/**
	 * Reward icons indexed by reward type 0 to 4, matching the theNum switch. An entry stays null
	 * when that reward amount is zero.
	 */
	static ActorImage[] taskGiftOne,taskGiftTwo,taskGiftThree;
	static ActorImage[] taskGiftAfterOne,taskGiftAfterTwo,taskGiftAfterThree;
	/**
	 * Current task index per row, copied from MapData when the panel opens. Indexes 0 to 4 are
	 * used, and 4 is treated as the last task.
	 */
	static int taskOne,taskTwo,taskThree;
	/**
	 * Running x offsets for non-first reward icons: 1 to 3 are for the next task's rows and 4 to 6
	 * for the current task's rows.
	 */
	static int moveLength1,moveLength2,moveLength3;
	static int moveLength4,moveLength5,moveLength6;
	/**
	 * Index of the first non-null reward icon in a row. It is shared between the current and next
	 * layouts and is rescanned before each use.
	 */
	static int giftOkOne,giftOkTwo,giftOkThree;
	/**
	 * Counts of rewards placed so far per row. Each count is the slot for the next chenghao and
	 * num entry.
	 */
	static int giftOne,giftTwo,giftThree;
	static int giftOneAfter,giftTwoAfter,giftThreeAfter;
	static int[] giftPosY ={26,18,12,12,12};//金币、钻石、技能
	/**
	 * Builds the panel from MapData and shows it. It needs MapData's task tables and
	 * GameMain.myMessage to be ready, and it calls initTaskTips, which depends on groupTask and
	 * the task indexes set here.
	 */
	public static void initTask(){
		int baseIndex[] = { 4, 17 };
		// Marks the game as showing a middle menu until the close button clears this flag.
		GameEngine.isMidMenu=true;
			canMove1=false;canMove2=false;canMove3=false;
			// Later code indexes MapData with both these copies and MapData.taskOne and the like;
			// they match because of this copy.
			taskOne=MapData.taskOne;
			taskTwo=MapData.taskTwo;
			taskThree=MapData.taskThree;
			// Two groups let the buttons sit on a higher layer than the row content, so the
			// content sliding beneath them does not cover them.
			groupTask = new Group();
			groupTasks = new Group();
			// Both base images are centered at 400,240; base[0] goes straight onto the top layer
			// and base[1] inside groupTask.
			base = new ActorImage[baseIndex.length];
			for (int i = 0; i < base.length; i++) {
				base[i] = new ActorImage(baseIndex[i]);
				base[i].setCenterPosition(400, 240);
			}
				GameStage.addActorToTopLayer(base[0]);
			int taskColIndex[] = {1280,1281,1281,230,1288,1289};
			groupTask.addActor(base[1]);
			GameStage.addActorToTopLayer(groupTask);
			// groupTasks is added after groupTask and on the max layer, so its buttons draw above
			// the row content.
			GameStage.addActorToMyStage(GameLayer.max,groupTasks);
			// Index 3 is the close control, and the claim-state arrays are sized to the three
			// rows.
			taskCol = new ActorImage[4];
			isGet = new ActorImage[3];
			noGet=new ActorImage[3];
			noGetAD=new ActorImage[3];
			lingqu=new ActorImage[3];
			weilingqu=new ActorImage[3];
			// The close control is created before the loop so that all four taskCol entries exist
			// once the loop ends.
			taskCol[3] = new ActorImage(taskColIndex[3]);
			for (int i = 0; i < 3; i++) {
				taskCol[i] = new ActorImage(taskColIndex[0]);
				// Rows are 95 pixels apart: backgrounds at y 115, 210 and 305 and buttons at y
				// 137, 232 and 327.
				taskCol[i].setPosition(106+1,115+i*95);
				groupTask.addActor(taskCol[i]);
				isGet[i] = new ActorImage(taskColIndex[1]);
				noGet[i] = new ActorImage(taskColIndex[1]);
				noGetAD[i] = new ActorImage(28);
				lingqu[i]=new ActorImage(taskColIndex[4]);
				weilingqu[i]=new ActorImage(taskColIndex[5]);
				// The claimed and claim buttons share one spot, and only one of them is ever made
				// visible at a time.
				isGet[i].setPosition(160+400, 137+i*95);
				noGet[i].setPosition(160+400, 137+i*95);
				// With ads on, the claim button moves 80 pixels left to make room for the ad
				// button, which sits 62 pixels to its right and 18 lower.
				if(GameMain.myMessage.isAD()){
					isGet[i].setPosition(80+400, 137+i*95);
					noGet[i].setPosition(80+400, 137+i*95);
					noGetAD[i].setPosition(142+400,137+(-18)+i*95);
				}
				lingqu[i].setPosition(170+400, 137+i*95);
				weilingqu[i].setPosition(170+400, 137+i*95);
				isGet[i].setVisible(false);
				noGet[i].setVisible(false);
				// The ad button starts at 0.6 scale, and the GuangGao action runs between 0.6 and
				// 0.7.
				noGetAD[i].setScale(0.6f);
				// Setting the origin at the center makes the scale changes grow and shrink around
				// the middle instead of the lower-left corner.
				noGetAD[i].setOrigin(noGetAD[i].getWidth()/2,noGetAD[i].getHeight()/2);
				noGetAD[i].addAction(GuangGao.scaleActions(0.6f, 0.7f));
				noGetAD[i].setVisible(false);
				groupTasks.addActor(isGet[i]);
				groupTasks.addActor(noGet[i]);
				// The ad button is only added to the stage when ads are on, so its visibility
				// flags have no effect otherwise.
				if(GameMain.myMessage.isAD()){
					groupTasks.addActor(noGetAD[i]);
				}
				lingqu[i].setVisible(false);
				weilingqu[i].setVisible(false);
				groupTasks.addActor(lingqu[i]);
				groupTasks.addActor(weilingqu[i]);
			}
			taskCol[3].setPosition(667, 30);
			groupTask.addActor(taskCol[3]);
			// The counter is built from the smaller of progress and target, with the target passed
			// after it, so progress never reads above the target: progress 7 against a target of 5
			// gives 5 and 5.
			taskNum1=new ActorNum(4, MapData.taskNum[0][MapData.taskOne]>MapData.taskDone[0][taskOne]
					?MapData.taskDone[0][taskOne]:MapData.taskNum[0][MapData.taskOne]	,MapData.taskDone[0][taskOne],
					0, 171+MapData.taskNumMove[0][taskOne], 146, 1005, GameLayer.top,false);
			taskNum2=new ActorNum(4, MapData.taskNum[1][MapData.taskTwo]>MapData.taskDone[1][taskTwo]
					?MapData.taskDone[1][taskTwo]:MapData.taskNum[1][MapData.taskTwo]	,MapData.taskDone[1][taskTwo],
					0, 171+MapData.taskNumMove[1][taskTwo], 241, 1005, GameLayer.top,false);
			taskNum3=new ActorNum(4, MapData.taskNum[2][MapData.taskThree]>MapData.taskDone[2][taskThree]
					?MapData.taskDone[2][taskThree]:MapData.taskNum[2][MapData.taskThree]	,MapData.taskDone[2][taskThree],
					0, 251+MapData.taskNumMove[2][taskThree], 336, 1005, GameLayer.top,false);
			groupTask.addActor(taskNum1);
			groupTask.addActor(taskNum2);
			groupTask.addActor(taskNum3);
			// Must run after taskNum1 to taskNum3 and groupTask exist, because it adds its tips
			// and rewards to groupTask.
			initTaskTips();
			// Picks each row's starting button. Progress below the target shows weilingqu; reached
			// but unclaimed shows the claim button, grayed next to the ad button when ads are on;
			// a claimed last task (index 4) shows lingqu; a claimed earlier task shows nothing.
			if(MapData.taskNum[0][MapData.taskOne]<MapData.taskDone[0][taskOne]){
				weilingqu[0].setVisible(true);
			}else{
				if(MapData.taskGet[0][taskOne]==0){
					noGet[0].setVisible(true);
					if(GameMain.myMessage.isAD()){
						noGet[0].setColor(Color.GRAY);
						noGetAD[0].setVisible(true);
					}
				}else {
					if(taskOne==4){
						lingqu[0].setVisible(true);
					}
				}
			}
			
			if(MapData.taskNum[1][MapData.taskTwo]<MapData.taskDone[1][taskTwo]){
				weilingqu[1].setVisible(true);
			}else{
				if(MapData.taskGet[1][taskTwo]==0){
					noGet[1].setVisible(true);
					if(GameMain.myMessage.isAD()){
						noGet[1].setColor(Color.GRAY);
						noGetAD[1].setVisible(true);
					}
				}else {
					if(taskTwo==4){
						lingqu[1].setVisible(true);
					}
				}
			}
			
			if(MapData.taskNum[2][MapData.taskThree]<MapData.taskDone[2][taskThree]){
				weilingqu[2].setVisible(true);
			}else{
				if(MapData.taskGet[2][taskThree]==0){
					noGet[2].setVisible(true);
					if(GameMain.myMessage.isAD()){
						noGet[2].setColor(Color.GRAY);
						noGetAD[2].setVisible(true);
					}
				}else {
					if(taskThree==4){
						lingqu[2].setVisible(true);
					}
				}
			}
				
			// slot is copied into a final local so each listener keeps its own row; the loop
			// variable itself cannot be captured by the inner classes.
			for (int i = 0; i < 3; i++) {
				final int slot=i;
				// touchDown grays the button and plays sound 5; touchUp restores white and runs
				// the claim for this row. The same claim logic appears in lingquAD for the ad
				// path.
				noGet[i].addListener(new ClickListener() {
						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							noGet[slot].setColor(Color.GRAY);
					MapData.sound.playSound(5);
							return super.touchDown(event, x, y, pointer, button);
						}
						@Override
						public void touchUp(InputEvent event, float x,
								float y, int pointer, int button) {
							noGet[slot]
									.setColor(1, 1, 1, 1);
							switch (slot){
							case 0:
								// The claim needs progress at or above the target. Below the
								// target, touchUp does nothing beyond restoring the color.
								if (MapData.taskNum[0][MapData.taskOne] >= MapData.taskDone[0][taskOne]) {
									if (MapData.taskGet[0][taskOne] == 0) {
											// Setting the flag first means a second tap finds it
											// set and takes the already-claimed branch instead of
											// granting twice.
											MapData.taskGet[0][taskOne]=1;
											// Gold goes into baseNum[0] and zuanshi into
											// baseNum[1]. The skill counts are read from
											// taskGiftSkill row taskOne, since row kind 0 uses
											// offset 0, while kinds 1 and 2 add 5 and 10.
											MapData.baseNum[0] += MapData.taskGiftGold[0][taskOne] ;
											MapData.baseNum[1] += MapData.taskGiftZuanshi[0][taskOne] ;
											MapData.skillInfo[0][0] += MapData.taskGiftSkill[taskOne][0];  
											MapData.skillInfo[1][0] += MapData.taskGiftSkill[taskOne][1];  
											MapData.skillInfo[2][0] += MapData.taskGiftSkill[taskOne][2];
											// Only the first row kind also adds its gold to
											// personalHad[0] and saves it.
											MapData.personalHad[0]+=MapData.taskGiftGold[0][taskOne];
											// All three skill counts are saved even if only one
											// changed, and flush then writes everything to storage
											// in one go.
											for(int i=0;i<3;i++){
												MyGameCanvas.saveData.putInteger("skillLevel"+i, MapData.skillInfo[i][0]);
											}
											// Each kind saves its claimed flag under "taskGet",
											// the kind and the task index: taskGet0 here.
											MyGameCanvas.saveData.putInteger("taskGet0"+taskOne, MapData.taskGet[0][taskOne]);
											MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
											MyGameCanvas.saveData.putInteger("baseNum1", MapData.baseNum[1]);
											MyGameCanvas.saveData.putInteger("personalHad0", MapData.personalHad[0]);
											MyGameCanvas.saveData.flush();
											// Hides both claim-state buttons before the next-task
											// or final-task branch below decides what to show.
											noGet[0].setVisible(false);
											isGet[0].setVisible(false);
											if(GameMain.myMessage.isAD()){
												noGetAD[0].setVisible(false);
											}
											// Only task indexes 2, 3 and 4 of the first kind call
											// BuySuccess.addTz, with 2, 5 and 9 respectively;
											// other indexes skip it.
											switch (taskOne){
											case 2:
												BuySuccess.addTz(2);
												break;
											case 3:
												BuySuccess.addTz(5);
												break;
											case 4:
												BuySuccess.addTz(9);
												break;
											}
											// For a task before the last, the next task's tips and
											// counter are built 800 pixels to the right (x 932
											// against 132, 971 against 171), so the ten 80-pixel
											// steps of runMove bring them exactly into place.
											if(taskOne!=4){
												taskTipsAfterOne=new ActorImage[2];
												taskNum1After=new ActorNum(4, 0, MapData.taskDone[0][taskOne+1], 
														0, 971+MapData.taskNumMove[0][taskOne+1],
														146, 1005, GameLayer.top);
												// Index 1 uses the next task's taskNumMove, doubled,
												// to sit after its counter: with a taskNumMove of 10
												// it lands at 800+179+20 = 999.
												taskTipsAfterOne[0]=new ActorImage(1282);
												taskTipsAfterOne[1]=new ActorImage(1283);
												taskTipsAfterOne[0].setPosition(932,143);
												taskTipsAfterOne[1].setPosition(800+171+8+MapData.taskNumMove[0][taskOne+1]*2,143);
												groupTask.addActor(taskTipsAfterOne[0]);
												groupTask.addActor(taskTipsAfterOne[1]);
												// Starting at 1 gives runMove exactly ten moving
												// calls (countMove 1 to 10) before it stops at 11.
												countMove=1;
												canMove1=true;
												// The dangban overlay pieces are shown during the
												// slide and removed by runMove when it stops.
												dangban=new ActorImage[2];
												dangban[0]=new ActorImage(149);
												dangban[1]=new ActorImage(139);
												dangban[1].setPosition(0, 94);
												dangban[0].setPosition(0+568, 94-0.6f);
												GameStage.addActorToTopLayer(dangban[0]);
												GameStage.addActorToTopLayer(dangban[1]);
												// All claim buttons and the close control are
												// disabled so no second claim or close can start
												// mid-slide; runMove enables them again at countMove
												// 11.
												for(int i=0;i<3;i++){
													noGet[i].setTouchable(Touchable.disabled);
												}
												taskCol[3].setTouchable(Touchable.disabled);
												// After the slide the row shows the next task, which
												// starts with weilingqu.
												weilingqu[0].setVisible(true);
											}else{
												// For the last task nothing slides, and lingqu marks
												// the row as finished.
												lingqu[0].setVisible(true);
											}
									}else{
										// When the task is already claimed, the tap just switches
										// the row to the claimed button.
										noGet[0].setVisible(false);
										isGet[0].setVisible(true);
										if(GameMain.myMessage.isAD()){
											noGetAD[0].setVisible(false);
										}
									}
								}break;
							case 1:
								// Same flow as row 0 with the second kind's tables: the skill row
								// is taskTwo+5, there is no personalHad update and no addTz call.
								if (MapData.taskNum[1][MapData.taskTwo] >= MapData.taskDone[1][taskTwo]) {
									if (MapData.taskGet[1][taskTwo] == 0) {
											MapData.taskGet[1][taskTwo] =1;
											MapData.baseNum[0] += MapData.taskGiftGold[1][taskTwo] ;
											MapData.baseNum[1] += MapData.taskGiftZuanshi[1][taskTwo] ;
											MapData.skillInfo[0][0] += MapData.taskGiftSkill[taskTwo+5][0];  
											MapData.skillInfo[1][0] += MapData.taskGiftSkill[taskTwo+5][1];  
											MapData.skillInfo[2][0] += MapData.taskGiftSkill[taskTwo+5][2];  
											for(int i=0;i<3;i++){
												MyGameCanvas.saveData.putInteger("skillLevel"+i, MapData.skillInfo[i][0]);
											}
											MyGameCanvas.saveData.putInteger("taskGet1"+taskTwo, MapData.taskGet[1][taskTwo]);
											MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
											MyGameCanvas.saveData.putInteger("baseNum1", MapData.baseNum[1]);
											MyGameCanvas.saveData.flush();
											noGet[1].setVisible(false);
											isGet[1].setVisible(false);
											if(GameMain.myMessage.isAD()){
												noGetAD[1].setVisible(false);
											}
											if(taskTwo!=4){
												taskTipsAfterTwo=new ActorImage[2];
												taskNum2After=new ActorNum(4, 0, MapData.taskDone[1][taskTwo+1], 
														0, 971+MapData.taskNumMove[1][taskTwo+1], 
														241, 1005, GameLayer.top);
												taskTipsAfterTwo[0]=new ActorImage(1284);
												taskTipsAfterTwo[1]=new ActorImage(1285);
												taskTipsAfterTwo[0].setPosition(932,238);
												taskTipsAfterTwo[1].setPosition(800+171+8+MapData.taskNumMove[1][taskTwo+1]*2,238);
												groupTask.addActor(taskTipsAfterTwo[0]);
												groupTask.addActor(taskTipsAfterTwo[1]);
												countMove=1;
												canMove2=true;
												dangban=new ActorImage[2];
												dangban[0]=new ActorImage(149);
												dangban[1]=new ActorImage(139);
												dangban[1].setPosition(0, 94);
												dangban[0].setPosition(0+568, 94-0.6f);
												GameStage.addActorToTopLayer(dangban[0]);
												GameStage.addActorToTopLayer(dangban[1]);
												for(int i=0;i<3;i++){
													noGet[i].setTouchable(Touchable.disabled);
												}
												taskCol[3].setTouchable(Touchable.disabled);
												weilingqu[1].setVisible(true);
											}else{
												lingqu[1].setVisible(true);
											}
									}else{
										noGet[1].setVisible(false);
										isGet[1].setVisible(true);
										if(GameMain.myMessage.isAD()){
											noGetAD[1].setVisible(false);
										}
									}
								}break;
							case 2:
							System.out.println("sssssssssssssssssssssss"+taskThree);
							System.out.println("bbbbbbbbbbbbbbbbbbbbbbb"+MyGameCanvas.saveData.getInteger("taskNum2"+taskThree));
							
								// Third kind: the skill row is taskThree+10, and the counter base
								// is 251 instead of 171, so its next-task counter starts at 1051.
								if (MapData.taskNum[2][MapData.taskThree] >= MapData.taskDone[2][taskThree]) {
									if (MapData.taskGet[2][taskThree] == 0) {
											MapData.taskGet[2][taskThree] =1;
											MapData.baseNum[0] += MapData.taskGiftGold[2][taskThree] ;
											MapData.baseNum[1] += MapData.taskGiftZuanshi[2][taskThree] ;
											MapData.skillInfo[0][0] += MapData.taskGiftSkill[taskThree+10][0];  
											MapData.skillInfo[1][0] += MapData.taskGiftSkill[taskThree+10][1];  
											MapData.skillInfo[2][0] += MapData.taskGiftSkill[taskThree+10][2];  
											for(int i=0;i<3;i++){
												MyGameCanvas.saveData.putInteger("skillLevel"+i, MapData.skillInfo[i][0]);
											}
											// Saves the literal 1 under this kind's key, which
											// equals the flag just set in MapData.
											MyGameCanvas.saveData.putInteger("taskGet2"+taskThree, 1);
											MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
											MyGameCanvas.saveData.putInteger("baseNum1", MapData.baseNum[1]);
											MyGameCanvas.saveData.flush();
											// For this kind only task indexes 0 and 1 call addTz,
											// with 1 and 3.
											switch (taskThree){
											case 0:
												BuySuccess.addTz(1);
												break;
											case 1:
												BuySuccess.addTz(3);
												break;
											}
											noGet[2].setVisible(false);
											isGet[2].setVisible(false);
											if(GameMain.myMessage.isAD()){
												noGetAD[2].setVisible(false);
											}
											if(taskThree!=4){
												taskTipsAfterThree=new ActorImage[2];
												taskNum3After=new ActorNum(4, 0, MapData.taskDone[2][taskThree+1], 
														0, 1051+MapData.taskNumMove[2][taskThree+1],
														336, 1005, GameLayer.top);
												taskTipsAfterThree[0]=new ActorImage(1286);
												taskTipsAfterThree[1]=new ActorImage(1287);
												taskTipsAfterThree[0].setPosition(932,333);
												taskTipsAfterThree[1].setPosition(800+251+8+MapData.taskNumMove[2][taskThree+1]*2,333);
												groupTask.addActor(taskTipsAfterThree[0]);
												groupTask.addActor(taskTipsAfterThree[1]);
												countMove=1;
												canMove3=true;
												dangban=new ActorImage[2];
												dangban[0]=new ActorImage(149);
												dangban[1]=new ActorImage(139);
												dangban[1].setPosition(0, 94);
												dangban[0].setPosition(0+568, 94-0.6f);
												GameStage.addActorToTopLayer(dangban[0]);
												GameStage.addActorToTopLayer(dangban[1]);
												for(int i=0;i<3;i++){
													noGet[i].setTouchable(Touchable.disabled);
												}
												taskCol[3].setTouchable(Touchable.disabled);
												weilingqu[2].setVisible(true);
											}else{
												lingqu[2].setVisible(true);
											}
									}else{
										noGet[2].setVisible(false);
										isGet[2].setVisible(true);
										if(GameMain.myMessage.isAD()){
											noGetAD[2].setVisible(false);
										}
									}
								}break;
							}
							
							super.touchUp(event, x, y, pointer, button);
						}
				});
			 // The ad button does not grant anything on tap. It asks myMessage to show ad 11, and
			 // only that callback's click() runs the claim through lingquAD for this row.
			 noGetAD[i].addListener(new ClickListener(){
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					 MapData.sound.playSound(5);
					 return super.touchDown(event, x, y, pointer, button);
				 }
				 @Override
				 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					 // Restores the claim button's color even though it stays gray while both are
					 // shown.
					 noGet[slot].setColor(1, 1, 1, 1);
					 GameMain.myMessage.showAd(11,new ShowAdCallBack(){
						 @Override
						 public void cancel() {
						 }
						 @Override
						 public void click() {
							 // cancel, fail and success are empty, so only click() leads to a
							 // reward.
							 lingquAD(slot);
						 }
						 @Override
						 public void fail() {
						 }
						 @Override
						 public void success() {
						 }
					 });
					 
					 super.touchUp(event, x, y, pointer, button);
				 }
			 });
			}
		
			// The close control. touchDown returns true, which in scene2d makes the listener
			// receive the matching touchUp where the teardown runs.
			taskCol[3].addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// A slight 1.01 scale marks the press and touchUp puts it back to 1.0.
					taskCol[3].setScale(1.01f);
					MapData.sound.playSound(5);
					GameEngine.isTouched=true;
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					taskCol[3].setScale(1.0f);
					GameEngine.isTouched=false;
					// Clears the flags set while the panel is open, including isMidMenu set at the
					// start of initTask.
					GameEngine.isMidMenu=false;
					GameNewMap.isTrue = false;
					GameStage.removeActor(GameLayer.top, base[0]);
					for(int i=0;i<taskCol.length;i++){
						GameStage.removeActor(GameLayer.top, taskCol[i]);
					}
					// Reward icons are null where the reward is zero, so each is checked before
					// removal.
					for(int i=0;i<5;i++){
						if(taskGiftOne[i]!=null){
							GameStage.removeActor(GameLayer.top, taskGiftOne[i]);
						}
						if(taskGiftTwo[i]!=null){
							GameStage.removeActor(GameLayer.top, taskGiftTwo[i]);
						}
						if(taskGiftThree[i]!=null){
							GameStage.removeActor(GameLayer.top, taskGiftThree[i]);
						}
					}
					for(int i=0;i<5;i++){
						if(taskGiftAfterOne[i]!=null){
							GameStage.removeActor(GameLayer.top, taskGiftAfterOne[i]);
						}
						if(taskGiftAfterTwo[i]!=null){
							GameStage.removeActor(GameLayer.top, taskGiftAfterTwo[i]);
						}
						if(taskGiftAfterThree[i]!=null){
							GameStage.removeActor(GameLayer.top, taskGiftAfterThree[i]);
						}
						if(taskGiftOne[i]!=null){
							GameStage.removeActor(GameLayer.top, taskGiftOne[i]);
						}
						if(taskGiftTwo[i]!=null){
							GameStage.removeActor(GameLayer.top, taskGiftTwo[i]);
						}
						if(taskGiftThree[i]!=null){
							GameStage.removeActor(GameLayer.top, taskGiftThree[i]);
						}
					}
					// The After arrays become non-null once any claim has built the next task's
					// row, and being static they can stay non-null across later openings.
					if(taskTipsAfterOne!=null){
						GameStage.removeActor(GameLayer.top, taskTipsAfterOne[0]);
						GameStage.removeActor(GameLayer.top, taskTipsAfterOne[1]);
						GameStage.removeActor(GameLayer.top, taskNum1After);
					}
					if(taskTipsAfterTwo!=null){
						GameStage.removeActor(GameLayer.top, taskTipsAfterTwo[0]);
						GameStage.removeActor(GameLayer.top, taskTipsAfterTwo[1]);
						GameStage.removeActor(GameLayer.top, taskNum2After);
					}
					if(taskTipsAfterThree!=null){
						GameStage.removeActor(GameLayer.top, taskTipsAfterThree[0]);
						GameStage.removeActor(GameLayer.top, taskTipsAfterThree[1]);
						GameStage.removeActor(GameLayer.top, taskNum3After);
					}
					// lingqu and weilingqu are cleared of actions and detached directly; the
					// chenghao and number entries only exist where a reward was placed.
					for(int i=0;i<3;i++){
						lingqu[i].clear();
						lingqu[i].remove();
						weilingqu[i].clear();
						weilingqu[i].remove();
						if(chenghaoOne[i]!=null){
							chenghaoOne[i].clear();
							chenghaoOne[i].remove();
						}
						if(chenghaoTwo[i]!=null){
							chenghaoTwo[i].clear();
							chenghaoTwo[i].remove();
						}
						if(chenghaoThree[i]!=null){
							chenghaoThree[i].clear();
							chenghaoThree[i].remove();
						}
						if(chenghaoOneAfter[i]!=null){
							chenghaoOneAfter[i].clear();
							chenghaoOneAfter[i].remove();
						}
						if(chenghaoTwoAfter[i]!=null){
							chenghaoTwoAfter[i].clear();
							chenghaoTwoAfter[i].remove();
						}
						if(chenghaoThreeAfter[i]!=null){
							chenghaoThreeAfter[i].clear();
							chenghaoThreeAfter[i].remove();
						}
						if(numOne[i]!=null){
							GameStage.removeActor(GameLayer.top, numOne[i]);
						}
						if(numTwo[i]!=null){
							GameStage.removeActor(GameLayer.top, numTwo[i]);
						}
						if(numThree[i]!=null){
							GameStage.removeActor(GameLayer.top, numThree[i]);
						}
						if(numOneAfter[i]!=null){
							GameStage.removeActor(GameLayer.top, numOneAfter[i]);
						}
						if(numTwoAfter[i]!=null){
							GameStage.removeActor(GameLayer.top, numTwoAfter[i]);
						}
						if(numThreeAfter[i]!=null){
							GameStage.removeActor(GameLayer.top, numThreeAfter[i]);
						}
					}
					GameStage.removeActor(GameLayer.top, taskTipsOne[0]);
					GameStage.removeActor(GameLayer.top, taskTipsTwo[0]);
					GameStage.removeActor(GameLayer.top, taskTipsThree[0]);
					GameStage.removeActor(GameLayer.top, taskTipsOne[1]);
					GameStage.removeActor(GameLayer.top, taskTipsTwo[1]);
					GameStage.removeActor(GameLayer.top, taskTipsThree[1]);
					// Removing the two groups also takes away the children added to them. The
					// later removals cover actors that may have been placed on the top layer
					// directly.
					GameStage.removeActor(GameLayer.top, groupTask);
					GameStage.removeActor(GameLayer.max, groupTasks);
					GameStage.removeActor(GameLayer.top,taskNum1);
					GameStage.removeActor(GameLayer.top,taskNum2);
					GameStage.removeActor(GameLayer.top,taskNum3);
					for(int i=0;i<3;i++){
						GameStage.removeActor(GameLayer.top,isGet[i]);
						GameStage.removeActor(GameLayer.top,noGet[i]);
					}
					// Hands control back according to the game state: status 4 runs
					// GameBase.checkTask and status 13 runs GameNewMap.checkTask; any other status
					// runs neither.
					if(MyGameCanvas.gameStatus==4){
						GameBase.checkTask();
					}
					if(MyGameCanvas.gameStatus==13){
						GameNewMap.checkTask();
					}
					super.touchUp(event, x, y, pointer, button);
				}
			});
			// Both groups scale or move around the panel center, as set by
			// GameBase.setGroupAction.
			groupTask.setOrigin(400, 240);
			GameBase.setGroupAction(groupTask);
			groupTasks.setOrigin(400, 240);
			GameBase.setGroupAction(groupTasks);
			// The gift switch call is made only when both GameMain flags are false.
			if(!GameMain.is_12Min){
				if(!GameMain.isAE()){
					System.out.println("inittask");
					GiftSwitchType.giftSwitch(false, false);
				}
			}
	}
	/**
	 * Runs the claim for a row after the ad callback. It repeats the touchUp claim, but hides the
	 * ad button without checking isAD, since it is only reached from that button.
	 */
	public static void lingquAD(int slot){
		switch (slot){
		case 0:
			// The progress and claimed checks are repeated here because the callback can arrive
			// later, after the row's state may have changed.
			if (MapData.taskNum[0][MapData.taskOne] >= MapData.taskDone[0][taskOne]) {
				if (MapData.taskGet[0][taskOne] == 0) {
						MapData.taskGet[0][taskOne]=1;
						MapData.baseNum[0] += MapData.taskGiftGold[0][taskOne] ;
						MapData.baseNum[1] += MapData.taskGiftZuanshi[0][taskOne] ;
						MapData.skillInfo[0][0] += MapData.taskGiftSkill[taskOne][0];  
						MapData.skillInfo[1][0] += MapData.taskGiftSkill[taskOne][1];  
						MapData.skillInfo[2][0] += MapData.taskGiftSkill[taskOne][2];
						MapData.personalHad[0]+=MapData.taskGiftGold[0][taskOne];
						for(int i=0;i<3;i++){
							MyGameCanvas.saveData.putInteger("skillLevel"+i, MapData.skillInfo[i][0]);
						}
						MyGameCanvas.saveData.putInteger("taskGet0"+taskOne, MapData.taskGet[0][taskOne]);
						MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
						MyGameCanvas.saveData.putInteger("baseNum1", MapData.baseNum[1]);
						MyGameCanvas.saveData.putInteger("personalHad0", MapData.personalHad[0]);
						MyGameCanvas.saveData.flush();
						noGet[0].setVisible(false);
						// Hidden along with the other two claim-state buttons so none stays
						// visible after the grant.
						noGetAD[0].setVisible(false);
						isGet[0].setVisible(false);
						switch (taskOne){
						case 2:
							BuySuccess.addTz(2);
							break;
						case 3:
							BuySuccess.addTz(5);
							break;
						case 4:
							BuySuccess.addTz(9);
							break;
						}
						if(taskOne!=4){
							taskTipsAfterOne=new ActorImage[2];
							taskNum1After=new ActorNum(4, 0, MapData.taskDone[0][taskOne+1], 
									0, 971+MapData.taskNumMove[0][taskOne+1],
									146, 1005, GameLayer.top);
							taskTipsAfterOne[0]=new ActorImage(1282);
							taskTipsAfterOne[1]=new ActorImage(1283);
							taskTipsAfterOne[0].setPosition(932,143);
							taskTipsAfterOne[1].setPosition(800+171+8+MapData.taskNumMove[0][taskOne+1]*2,143);
							groupTask.addActor(taskTipsAfterOne[0]);
							groupTask.addActor(taskTipsAfterOne[1]);
							countMove=1;
							canMove1=true;
							dangban=new ActorImage[2];
							dangban[0]=new ActorImage(149);
							dangban[1]=new ActorImage(139);
							dangban[1].setPosition(0, 94);
							dangban[0].setPosition(0+568, 94-0.6f);
							GameStage.addActorToTopLayer(dangban[0]);
							GameStage.addActorToTopLayer(dangban[1]);
							for(int i=0;i<3;i++){
								noGet[i].setTouchable(Touchable.disabled);
							}
							taskCol[3].setTouchable(Touchable.disabled);
							weilingqu[0].setVisible(true);
						}else{
							lingqu[0].setVisible(true);
						}
				}else{
					noGet[0].setVisible(false);
					noGetAD[0].setVisible(false);
					isGet[0].setVisible(true);
				}
			}break;
		case 1:
			if (MapData.taskNum[1][MapData.taskTwo] >= MapData.taskDone[1][taskTwo]) {
				if (MapData.taskGet[1][taskTwo] == 0) {
						MapData.taskGet[1][taskTwo] =1;
						MapData.baseNum[0] += MapData.taskGiftGold[1][taskTwo] ;
						MapData.baseNum[1] += MapData.taskGiftZuanshi[1][taskTwo] ;
						MapData.skillInfo[0][0] += MapData.taskGiftSkill[taskTwo+5][0];  
						MapData.skillInfo[1][0] += MapData.taskGiftSkill[taskTwo+5][1];  
						MapData.skillInfo[2][0] += MapData.taskGiftSkill[taskTwo+5][2];  
						for(int i=0;i<3;i++){
							MyGameCanvas.saveData.putInteger("skillLevel"+i, MapData.skillInfo[i][0]);
						}
						MyGameCanvas.saveData.putInteger("taskGet1"+taskTwo, MapData.taskGet[1][taskTwo]);
						MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
						MyGameCanvas.saveData.putInteger("baseNum1", MapData.baseNum[1]);
						MyGameCanvas.saveData.flush();
						noGet[1].setVisible(false);
						noGetAD[1].setVisible(false);
						isGet[1].setVisible(false);
						if(taskTwo!=4){
							taskTipsAfterTwo=new ActorImage[2];
							taskNum2After=new ActorNum(4, 0, MapData.taskDone[1][taskTwo+1], 
									0, 971+MapData.taskNumMove[1][taskTwo+1],
									241, 1005, GameLayer.top);
							taskTipsAfterTwo[0]=new ActorImage(1284);
							taskTipsAfterTwo[1]=new ActorImage(1285);
							taskTipsAfterTwo[0].setPosition(932,238);
							taskTipsAfterTwo[1].setPosition(800+171+8+MapData.taskNumMove[1][taskTwo+1]*2,238);
							groupTask.addActor(taskTipsAfterTwo[0]);
							groupTask.addActor(taskTipsAfterTwo[1]);
							countMove=1;
							canMove2=true;
							dangban=new ActorImage[2];
							dangban[0]=new ActorImage(149);
							dangban[1]=new ActorImage(139);
							dangban[1].setPosition(0, 94);
							dangban[0].setPosition(0+568, 94-0.6f);
							GameStage.addActorToTopLayer(dangban[0]);
							GameStage.addActorToTopLayer(dangban[1]);
							for(int i=0;i<3;i++){
								noGet[i].setTouchable(Touchable.disabled);
							}
							taskCol[3].setTouchable(Touchable.disabled);
							weilingqu[1].setVisible(true);
						}else{
							lingqu[1].setVisible(true);
						}
				}else{
					noGet[1].setVisible(false);
					noGetAD[1].setVisible(false);
					isGet[1].setVisible(true);
				}
			}break;
		case 2:
			System.out.println("sssssssssssssssssssssss"+taskThree);
			System.out.println("bbbbbbbbbbbbbbbbbbbbbbb"+MyGameCanvas.saveData.getInteger("taskNum2"+taskThree));
			
				if (MapData.taskNum[2][MapData.taskThree] >= MapData.taskDone[2][taskThree]) {
					if (MapData.taskGet[2][taskThree] == 0) {
							MapData.taskGet[2][taskThree] =1;
							MapData.baseNum[0] += MapData.taskGiftGold[2][taskThree] ;
							MapData.baseNum[1] += MapData.taskGiftZuanshi[2][taskThree] ;
							MapData.skillInfo[0][0] += MapData.taskGiftSkill[taskThree+10][0];  
							MapData.skillInfo[1][0] += MapData.taskGiftSkill[taskThree+10][1];  
							MapData.skillInfo[2][0] += MapData.taskGiftSkill[taskThree+10][2];  
							for(int i=0;i<3;i++){
								MyGameCanvas.saveData.putInteger("skillLevel"+i, MapData.skillInfo[i][0]);
							}
							MyGameCanvas.saveData.putInteger("taskGet2"+taskThree, 1);
							MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);
							MyGameCanvas.saveData.putInteger("baseNum1", MapData.baseNum[1]);
							MyGameCanvas.saveData.flush();
							switch (taskThree){
							case 0:
								BuySuccess.addTz(1);
								break;
							case 1:
								BuySuccess.addTz(3);
								break;
							}
							noGet[2].setVisible(false);
							noGetAD[2].setVisible(false);
							isGet[2].setVisible(false);
							if(taskThree!=4){
								taskTipsAfterThree=new ActorImage[2];
								taskNum3After=new ActorNum(4, 0, MapData.taskDone[2][taskThree+1], 
										0, 1051+MapData.taskNumMove[2][taskThree+1], 
										336, 1005, GameLayer.top);
								taskTipsAfterThree[0]=new ActorImage(1286);
								taskTipsAfterThree[1]=new ActorImage(1287);
								taskTipsAfterThree[0].setPosition(932,333);
								taskTipsAfterThree[1].setPosition(800+251+8+MapData.taskNumMove[2][taskThree+1]*2,333);
								groupTask.addActor(taskTipsAfterThree[0]);
								groupTask.addActor(taskTipsAfterThree[1]);
								countMove=1;
								canMove3=true;
								dangban=new ActorImage[2];
								dangban[0]=new ActorImage(149);
								dangban[1]=new ActorImage(139);
								dangban[1].setPosition(0, 94);
								dangban[0].setPosition(0+568, 94-0.6f);
								GameStage.addActorToTopLayer(dangban[0]);
								GameStage.addActorToTopLayer(dangban[1]);
								for(int i=0;i<3;i++){
									noGet[i].setTouchable(Touchable.disabled);
								}
								taskCol[3].setTouchable(Touchable.disabled);
								weilingqu[2].setVisible(true);
							}else{
								lingqu[2].setVisible(true);
							}
					}else{
						noGet[2].setVisible(false);
						noGetAD[2].setVisible(false);
						isGet[2].setVisible(true);
					}
				}break;
		}
	}
	/**
	 * Builds the tips and the reward icons, marker images and amounts for the current and next
	 * task of each row. It needs taskOne to taskThree and groupTask set by initTask first.
	 */
	public static void initTaskTips(){
		int PosyOne,PosyTwo,PosyThree;
		// Counters and offsets are reset on every call because the layout below accumulates into
		// them.
		moveLength1=0;moveLength2=0;moveLength3=0;
		moveLength4=0;moveLength5=0;moveLength6=0;
		giftOne=0;
		giftTwo=0;
		giftThree=0;
		giftOneAfter=0;
		giftTwoAfter=0;
		giftThreeAfter=0;
		// The three rows' tips sit at y 143, 238 and 333, which is 95 apart like the row
		// backgrounds.
		taskTipsOne=new ActorImage[2];
		taskTipsTwo=new ActorImage[2];
		taskTipsThree=new ActorImage[2];
		taskTipsOne[0]=new ActorImage(1282);
		taskTipsOne[1]=new ActorImage(1283);
		taskTipsTwo[0]=new ActorImage(1284);
		taskTipsTwo[1]=new ActorImage(1285);
		taskTipsThree[0]=new ActorImage(1286);
		taskTipsThree[1]=new ActorImage(1287);
		taskTipsOne[0].setPosition(132,143);
		taskTipsTwo[0].setPosition(132,238);
		taskTipsThree[0].setPosition(132,333);
		
		// The second tip is pushed right by twice the task's taskNumMove: with a taskNumMove of
		// 10, row 1 puts it at 179+20 = 199, and row 3 starts from 259 instead of 179.
		taskTipsOne[1].setPosition(171+8+MapData.taskNumMove[0][taskOne]*2,143);
		taskTipsTwo[1].setPosition(171+8+MapData.taskNumMove[1][taskTwo]*2,238);
		taskTipsThree[1].setPosition(251+8+MapData.taskNumMove[2][taskThree]*2,333);
		for(int i=0;i<2;i++){
		groupTask.addActor(taskTipsOne[i]);
		groupTask.addActor(taskTipsTwo[i]);
		groupTask.addActor(taskTipsThree[i]);
		}
		// All six icon arrays have five slots, one per reward type, so index i matches theNum's
		// switch.
		taskGiftOne=new ActorImage[5];
		taskGiftTwo=new ActorImage[5];
		taskGiftThree=new ActorImage[5];
		taskGiftAfterOne=new ActorImage[5];
		taskGiftAfterTwo=new ActorImage[5];
		taskGiftAfterThree=new ActorImage[5];
		chenghaoOne=new ActorImage[3];
		chenghaoTwo=new ActorImage[3];
		chenghaoThree=new ActorImage[3];
		chenghaoOneAfter=new ActorImage[3];
		chenghaoTwoAfter=new ActorImage[3];
		chenghaoThreeAfter=new ActorImage[3];
		numOne=new ActorNum[3];
		numTwo=new ActorNum[3];
		numThree=new ActorNum[3];
		numOneAfter=new ActorNum[3];
		numTwoAfter=new ActorNum[3];
		numThreeAfter=new ActorNum[3];
		
		// Each pass first creates the icons of reward type i, then places them. An icon is created
		// only when its amount is nonzero; next-task icons are skipped when the current index is
		// 4.
		for(int i=0;i<5;i++){
			switch (i) {
			case 0:
				// Gold icons are scaled to 0.65, skill icons to 0.85, and zuanshi icons keep their
				// own size.
				if(MapData.taskGiftGold[0][taskOne]!=0){
					taskGiftOne[i]=new ActorImage(154);
					taskGiftOne[i].setScale(0.65f);
				}
				if(MapData.taskGiftGold[1][taskTwo]!=0){
					taskGiftTwo[i]=new ActorImage(154);
					taskGiftTwo[i].setScale(0.65f);
				}
				if(MapData.taskGiftGold[2][taskThree]!=0){
					taskGiftThree[i]=new ActorImage(154);
					taskGiftThree[i].setScale(0.65f);
				}
				if(taskOne!=4&&MapData.taskGiftGold[0][taskOne+1]!=0){
					taskGiftAfterOne[i]=new ActorImage(154);
					taskGiftAfterOne[i].setScale(0.65f);
				}
				if(taskTwo!=4&&MapData.taskGiftGold[1][taskTwo+1]!=0){
					taskGiftAfterTwo[i]=new ActorImage(154);
					taskGiftAfterTwo[i].setScale(0.65f);
				}
				if(taskThree!=4&&MapData.taskGiftGold[2][taskThree+1]!=0){
					taskGiftAfterThree[i]=new ActorImage(154);
					taskGiftAfterThree[i].setScale(0.65f);
				}
				break;
			case 1:
				if(MapData.taskGiftZuanshi[0][taskOne]!=0){
					taskGiftOne[i]=new ActorImage(1267);
				}
				if(MapData.taskGiftZuanshi[1][taskTwo]!=0){
					taskGiftTwo[i]=new ActorImage(1267);
				}
				if(MapData.taskGiftZuanshi[2][taskThree]!=0){
					taskGiftThree[i]=new ActorImage(1267);
				}
				if(taskOne!=4&&MapData.taskGiftZuanshi[0][taskOne+1]!=0){
					taskGiftAfterOne[i]=new ActorImage(1267);
				}
				if(taskTwo!=4&&MapData.taskGiftZuanshi[1][taskTwo+1]!=0){
					taskGiftAfterTwo[i]=new ActorImage(1267);
				}
				if(taskThree!=4&&MapData.taskGiftZuanshi[2][taskThree+1]!=0){
					taskGiftAfterThree[i]=new ActorImage(1267);
				}
				break;
			case 2:
				// Skill rewards read taskGiftSkill at index+0, +5 or +10 by row kind, with columns
				// 0 to 2 for reward types 2 to 4.
				if(MapData.taskGiftSkill[taskOne][0]!=0){
					taskGiftOne[i]=new ActorImage(966);
					taskGiftOne[i].setScale(0.85f);
				}
				if(MapData.taskGiftSkill[taskTwo+5][0]!=0){
					taskGiftTwo[i]=new ActorImage(966);
					taskGiftTwo[i].setScale(0.85f);
				}
				if(MapData.taskGiftSkill[taskThree+10][0]!=0){
					taskGiftThree[i]=new ActorImage(966);
					taskGiftThree[i].setScale(0.85f);
				}
				// The next task's skill row is one further on, for example taskTwo+5+1.
				if(taskOne!=4&&MapData.taskGiftSkill[taskOne+1][0]!=0){
					taskGiftAfterOne[i]=new ActorImage(966);
					taskGiftAfterOne[i].setScale(0.85f);
				}
				if(taskTwo!=4&&MapData.taskGiftSkill[taskTwo+5+1][0]!=0){
					taskGiftAfterTwo[i]=new ActorImage(966);
					taskGiftAfterTwo[i].setScale(0.85f);
				}
				if(taskThree!=4&&MapData.taskGiftSkill[taskThree+10+1][0]!=0){
					taskGiftAfterThree[i]=new ActorImage(966);
					taskGiftAfterThree[i].setScale(0.85f);
				}
				break;
			case 3:
				if(MapData.taskGiftSkill[taskOne][1]!=0){
					taskGiftOne[i]=new ActorImage(992);
					taskGiftOne[i].setScale(0.85f);
				}
				if(MapData.taskGiftSkill[taskTwo+5][1]!=0){
					taskGiftTwo[i]=new ActorImage(992);
					taskGiftTwo[i].setScale(0.85f);
				}
				if(MapData.taskGiftSkill[taskThree+10][1]!=0){
					taskGiftThree[i]=new ActorImage(992);
					taskGiftThree[i].setScale(0.85f);
				}
				if(taskOne!=4&&MapData.taskGiftSkill[taskOne+1][1]!=0){
					taskGiftAfterOne[i]=new ActorImage(992);
					taskGiftAfterOne[i].setScale(0.85f);
				}
				if(taskTwo!=4&&MapData.taskGiftSkill[taskTwo+5+1][1]!=0){
					taskGiftAfterTwo[i]=new ActorImage(992);
					taskGiftAfterTwo[i].setScale(0.85f);
				}
				if(taskThree!=4&&MapData.taskGiftSkill[taskThree+10+1][1]!=0){
					taskGiftAfterThree[i]=new ActorImage(992);
					taskGiftAfterThree[i].setScale(0.85f);
				}
				break;
			case 4:
				if(MapData.taskGiftSkill[taskOne][2]!=0){
					taskGiftOne[i]=new ActorImage(967);
					taskGiftOne[i].setScale(0.85f);
				}
				if(MapData.taskGiftSkill[taskTwo+5][2]!=0){
					taskGiftTwo[i]=new ActorImage(967);
					taskGiftTwo[i].setScale(0.85f);
				}
				if(MapData.taskGiftSkill[taskThree+10][2]!=0){
					taskGiftThree[i]=new ActorImage(967);
					taskGiftThree[i].setScale(0.85f);
				}
				if(taskOne!=4&&MapData.taskGiftSkill[taskOne+1][2]!=0){
					taskGiftAfterOne[i]=new ActorImage(967);
					taskGiftAfterOne[i].setScale(0.85f);
				}
				if(taskTwo!=4&&MapData.taskGiftSkill[taskTwo+5+1][2]!=0){
					taskGiftAfterTwo[i]=new ActorImage(967);
					taskGiftAfterTwo[i].setScale(0.85f);
				}
				if(taskThree!=4&&MapData.taskGiftSkill[taskThree+10+1][2]!=0){
					taskGiftAfterThree[i]=new ActorImage(967);
					taskGiftAfterThree[i].setScale(0.85f);
				}
				break;
			}
			
			// The row's base y plus a per-type offset from giftPosY: for gold in row 1, 115+26 =
			// 141.
			PosyOne=115+giftPosY[i];
			PosyTwo=210+giftPosY[i];
			PosyThree=305+giftPosY[i];
			// Places the next task's reward of this type, if there is one.
			if(taskOne!=4&&taskGiftAfterOne[i]!=null){
				for(int j=0;j<5;j++){
					if(taskGiftAfterOne[j]!=null){
						giftOkOne=j;
						break;	
					}
				}
			// The first reward present goes at x 1198 (398+800, off to the right), with its marker
			// right after its scaled width at y 143.
			if(i==giftOkOne){
				taskGiftAfterOne[i].setPosition(1198, PosyOne);
				chenghaoOneAfter[0]=new ActorImage(728);
				chenghaoOneAfter[0].setPosition(taskGiftAfterOne[i].getX()+taskGiftAfterOne[i].getWidth()*taskGiftAfterOne[i].getScaleX(), 143);
			}else{
				// Later rewards are offset from the first one's x by the running sum of
				// taskGiftMove over the types placed so far. Types 3 and 4 use a fixed y of 124
				// instead of the giftPosY value.
				moveLength1+=MapData.taskGiftMove[i];
				if(i<3){
					taskGiftAfterOne[i].setPosition(taskGiftAfterOne[giftOkOne].getX()+moveLength1, PosyOne);
				}else{
					taskGiftAfterOne[i].setPosition(taskGiftAfterOne[giftOkOne].getX()+moveLength1, 124);
				}
				chenghaoOneAfter[giftOneAfter]=new ActorImage(728);
				// The marker follows the icon by 25 for types 0 and 1 and by 40 for the others. If
				// gold and skill type 2 are present, the skill marker is at
				// 1198+taskGiftMove[2]+40.
				chenghaoOneAfter[giftOneAfter].setPosition(taskGiftAfterOne[giftOkOne].getX()+moveLength1+(i<2?25:40), 143);
			}
			groupTask.addActor(taskGiftAfterOne[i]);
			groupTask.addActor(chenghaoOneAfter[giftOneAfter]);
			// The amount comes from theNum for the next task (taskOne+1) and sits at the marker's
			// right edge.
			numOneAfter[giftOneAfter]=new ActorNum(2,theNum(i,taskOne+1,0),
					(int)(chenghaoOneAfter[giftOneAfter].getX()+chenghaoOneAfter[giftOneAfter].getWidth()), 
					143, 1005, GameLayer.top);
			giftOneAfter++;
			}
		// The current task's rewards are placed the same way but from x 398. The scan runs again
		// because the next-task block above overwrote giftOkOne.
		if(taskGiftOne[i]!=null){
			if(taskGiftOne[i]!=null){
				for(int k=0;k<5;k++){
					if(taskGiftOne[k]!=null){
						giftOkOne=k;
						break;	
					}
				}
			// With gold present, gold is first: x 398 and y 141, with its marker at 398 plus 0.65
			// times the gold icon's width.
			if((i)==giftOkOne){
				taskGiftOne[i].setPosition(398, PosyOne);
				chenghaoOne[0]=new ActorImage(728);
				chenghaoOne[0].setPosition(taskGiftOne[i].getX()+taskGiftOne[i].getWidth()*taskGiftOne[i].getScaleX(), 143);
			}else{
				moveLength4+=MapData.taskGiftMove[i];
				if(i<3){
					taskGiftOne[i].setPosition(taskGiftOne[giftOkOne].getX()+moveLength4, PosyOne);
				}else{
					taskGiftOne[i].setPosition(taskGiftOne[giftOkOne].getX()+moveLength4, 124);
				}
				chenghaoOne[(giftOne)]=new ActorImage(728);
				chenghaoOne[(giftOne)].setPosition(taskGiftOne[giftOkOne].getX()+moveLength4+(i<2?25:40), 143);
			}
				groupTask.addActor(taskGiftOne[i]);
			}
			// giftOne equals the number of rewards already placed, so the first reward's marker is
			// index 0, which matches the first branch.
			groupTask.addActor(chenghaoOne[giftOne]);
			numOne[(giftOne)]=new ActorNum(2,theNum(i,taskOne,0),
			(int)(chenghaoOne[(giftOne)].getX()+chenghaoOne[(giftOne)].getWidth()), 143, 1005, GameLayer.top,false);
			groupTask.addActor(numOne[(giftOne)]);
					giftOne++;
				}
			// The second row follows the same steps with y bases 210 and 238, and a y of 219 for
			// types 3 and 4.
			if(taskTwo!=4&&taskGiftAfterTwo[i]!=null){
				for(int j=0;j<5;j++){
					if(taskGiftAfterTwo[j]!=null){
						giftOkTwo=j;
						break;	
					}
				}
			if(i==giftOkTwo){
				taskGiftAfterTwo[i].setPosition(1198, PosyTwo);
				chenghaoTwoAfter[0]=new ActorImage(728);
				chenghaoTwoAfter[0].setPosition(taskGiftAfterTwo[i].getX()+taskGiftAfterTwo[i].getWidth()*taskGiftAfterTwo[i].getScaleX(), 238);
			}else{
				moveLength2+=MapData.taskGiftMove[i];
				if(i<3){
					taskGiftAfterTwo[i].setPosition(taskGiftAfterTwo[giftOkTwo].getX()+moveLength2, PosyTwo);
				}else{
					taskGiftAfterTwo[i].setPosition(taskGiftAfterTwo[giftOkTwo].getX()+moveLength2, 219);
				}
				chenghaoTwoAfter[giftTwoAfter]=new ActorImage(728);
				chenghaoTwoAfter[giftTwoAfter].setPosition(taskGiftAfterTwo[giftOkTwo].getX()+moveLength2+(i<2?25:40), 238);
			}
			groupTask.addActor(taskGiftAfterTwo[i]);
			groupTask.addActor(chenghaoTwoAfter[giftTwoAfter]);
			numTwoAfter[giftTwoAfter]=new ActorNum(2,theNum(i,taskTwo+1,1),
			(int)(chenghaoTwoAfter[giftTwoAfter].getX()+chenghaoTwoAfter[giftTwoAfter].getWidth()), 238, 1005, GameLayer.top);
			giftTwoAfter++;
			}
		// Rescanned for the same reason as row one: the next-task block above has just changed
		// giftOkTwo.
		if(taskGiftTwo[i]!=null){
			if(taskGiftTwo[i]!=null){
				for(int k=0;k<5;k++){
					if(taskGiftTwo[k]!=null){
						giftOkTwo=k;
						break;	
					}
				}
			if(i==giftOkTwo){
				taskGiftTwo[i].setPosition(398, PosyTwo);
				chenghaoTwo[0]=new ActorImage(728);
				chenghaoTwo[0].setPosition(taskGiftTwo[i].getX()+taskGiftTwo[i].getWidth()*taskGiftTwo[i].getScaleX(), 238);
			}else{
				moveLength5+=MapData.taskGiftMove[i];
				if(i<3){
					taskGiftTwo[i].setPosition(taskGiftTwo[giftOkTwo].getX()+moveLength5, PosyTwo);
				}else{
					taskGiftTwo[i].setPosition(taskGiftTwo[giftOkTwo].getX()+moveLength5, 219);
				}
				chenghaoTwo[giftTwo]=new ActorImage(728);
				chenghaoTwo[giftTwo].setPosition(taskGiftTwo[giftOkTwo].getX()+moveLength5+(i<2?25:40), 238);
			}
						groupTask.addActor(taskGiftTwo[i]);
			}
			System.err.println("-------"+(giftTwo));
			// Either branch adds the marker at index giftTwo, the same one the amount below is
			// based on.
			if((giftTwo)==1){
				groupTask.addActor(chenghaoTwo[1]);
			}else{
				groupTask.addActor(chenghaoTwo[(giftTwo)]);
			}
			numTwo[(giftTwo)]=new ActorNum(2,theNum(i,taskTwo,1),
					(int)(chenghaoTwo[giftTwo].getX()+chenghaoTwo[giftTwo].getWidth()), 238, 1005, GameLayer.top,false);
			groupTask.addActor(numTwo[(giftTwo)]);
			giftTwo++;
					}
			// The third row follows the same steps with y bases 305 and 333, and a y of 314 for
			// types 3 and 4.
			if(taskThree!=4&&taskGiftAfterThree[i]!=null){
				for(int j=0;j<5;j++){
					if(taskGiftAfterThree[j]!=null){
						giftOkThree=j;
						break;	
					}
				}
			if(i==giftOkThree){
				taskGiftAfterThree[i].setPosition(1198, PosyThree);
				chenghaoThreeAfter[0]=new ActorImage(728);
				chenghaoThreeAfter[0].setPosition(taskGiftAfterThree[i].getX()+taskGiftAfterThree[i].getWidth()*taskGiftAfterThree[i].getScaleX(), 333);
			}else{
				moveLength3+=MapData.taskGiftMove[i];
				if(i<3){
					taskGiftAfterThree[i].setPosition(taskGiftAfterThree[giftOkThree].getX()+moveLength3, PosyThree);
				}else{
					taskGiftAfterThree[i].setPosition(taskGiftAfterThree[giftOkThree].getX()+moveLength3, 314);
				}
				chenghaoThreeAfter[giftThreeAfter]=new ActorImage(728);
				chenghaoThreeAfter[giftThreeAfter].setPosition(taskGiftAfterThree[giftOkThree].getX()+moveLength3+(i<2?25:40), 333);
			}
			groupTask.addActor(taskGiftAfterThree[i]);
			groupTask.addActor(chenghaoThreeAfter[giftThreeAfter]);
			numThreeAfter[giftThreeAfter]=new ActorNum(2,theNum(i,taskThree+1,2),
			(int)(chenghaoThreeAfter[giftThreeAfter].getX()+chenghaoThreeAfter[giftThreeAfter].getWidth()), 333, 1005, GameLayer.top);
			giftThreeAfter++;
			}
		// The current third-row rewards are placed from x 398, after rescanning giftOkThree.
		if(taskGiftThree[i]!=null){
			if(taskGiftThree[i]!=null){
				for(int k=0;k<5;k++){
					if(taskGiftThree[k]!=null){
						giftOkThree=k;
						break;	
					}
				}
			if(i==giftOkThree){
				taskGiftThree[i].setPosition(398, PosyThree);
				chenghaoThree[0]=new ActorImage(728);
				chenghaoThree[0].setPosition(taskGiftThree[i].getX()+taskGiftThree[i].getWidth()*taskGiftThree[i].getScaleX(), 333);
			}else{
				moveLength6+=MapData.taskGiftMove[i];
				if(i<3){
					taskGiftThree[i].setPosition(taskGiftThree[giftOkThree].getX()+moveLength6, PosyThree);
				}else{
					taskGiftThree[i].setPosition(taskGiftThree[giftOkThree].getX()+moveLength6, 314);
				}
				chenghaoThree[giftThree]=new ActorImage(728);
				chenghaoThree[giftThree].setPosition(taskGiftThree[giftOkThree].getX()+moveLength6+(i<2?25:40), 333);
			}
						groupTask.addActor(taskGiftThree[i]);
			}
			groupTask.addActor(chenghaoThree[giftThree]);
			numThree[giftThree]=new ActorNum(2,theNum(i,taskThree,2),
			(int)(chenghaoThree[giftThree].getX()+chenghaoThree[giftThree].getWidth()), 
			333, 1005, GameLayer.top,false);
			groupTask.addActor(numThree[giftThree]);
					giftThree++;
				}
		}
	}
	
	/**
	 * Advances a claim's slide by one step per call. Each flagged row moves its current and next
	 * actors 80 pixels left, ten times in all, so the next task ends up 800 pixels left, where the
	 * current one was.
	 */
	public static void runMove(){
		// The stop check comes before the moves, so the call where countMove is 11 does not move
		// anything and the row rests after the tenth step.
		if(countMove==11){
			canMove1=false;canMove2=false;canMove3=false;
			// The null checks let this branch run safely even when no claim or panel has created
			// these arrays.
			if(dangban!=null){
				GameStage.removeActor(GameLayer.top, dangban[0]);
				GameStage.removeActor(GameLayer.top, dangban[1]);
			}
			// Enables again what a claim disabled, so the panel can be tapped or closed once more.
			if(noGet!=null){
				for(int i=0;i<3;i++){
					noGet[i].setTouchable(Touchable.enabled);
				}
				taskCol[3].setTouchable(Touchable.enabled);
			}
		}
		// The first two rows move their counters relative to their current x; the reward entries
		// are checked for null because zero rewards are never created.
		if(canMove1){
			taskNum1.setX(taskNum1.getX()-80);
			taskTipsOne[0].setX(taskTipsOne[0].getX()-80);
			taskTipsOne[1].setX(taskTipsOne[1].getX()-80);
			taskNum1After.setX(taskNum1After.getX()-80);
			taskTipsAfterOne[0].setX(taskTipsAfterOne[0].getX()-80);
			taskTipsAfterOne[1].setX(taskTipsAfterOne[1].getX()-80);
			for(int i=0;i<5;i++){
				if(taskGiftAfterOne[i]!=null){	
					taskGiftAfterOne[i].setX(taskGiftAfterOne[i].getX()-80);
				}
				if(taskGiftOne[i]!=null){	
					taskGiftOne[i].setX(taskGiftOne[i].getX()-80);
				}
			}
			for(int i=0;i<3;i++){
				if(chenghaoOne[i]!=null){
					chenghaoOne[i].setX(chenghaoOne[i].getX()-80);
				}
				if(chenghaoOneAfter[i]!=null){
					chenghaoOneAfter[i].setX(chenghaoOneAfter[i].getX()-80);
				}
				if(numOne[i]!=null){
					numOne[i].setX(numOne[i].getX()-80);
				}
				if(numOneAfter[i]!=null){
					numOneAfter[i].setX(numOneAfter[i].getX()-80);
				}
			}
		}
		if(canMove2){
			taskNum2.setX(taskNum2.getX()-80);
			taskTipsTwo[0].setX(taskTipsTwo[0].getX()-80);
			taskTipsTwo[1].setX(taskTipsTwo[1].getX()-80);
			taskNum2After.setX(taskNum2After.getX()-80);
			taskTipsAfterTwo[0].setX(taskTipsAfterTwo[0].getX()-80);
			taskTipsAfterTwo[1].setX(taskTipsAfterTwo[1].getX()-80);
			for(int i=0;i<5;i++){
				if(taskGiftAfterTwo[i]!=null){	
					taskGiftAfterTwo[i].setX(taskGiftAfterTwo[i].getX()-80);
				}
				if(taskGiftTwo[i]!=null){	
					taskGiftTwo[i].setX(taskGiftTwo[i].getX()-80);
				}
			}
			for(int i=0;i<3;i++){
				if(chenghaoTwo[i]!=null){
					chenghaoTwo[i].setX(chenghaoTwo[i].getX()-80);
				}
				if(chenghaoTwoAfter[i]!=null){
					chenghaoTwoAfter[i].setX(chenghaoTwoAfter[i].getX()-80);
				}
				if(numTwo[i]!=null){
					numTwo[i].setX(numTwo[i].getX()-80);
				}
				if(numTwoAfter[i]!=null){
					numTwoAfter[i].setX(numTwoAfter[i].getX()-80);
				}
			}
		}
		if(canMove3){
			// The third row's counter is set absolutely from countMove instead: at countMove 10 it
			// is at 251+taskNumMove-800, the same 800 pixels as the others.
			taskNum3.setX(251+MapData.taskNumMove[2][taskThree]-countMove*80);
			taskTipsThree[0].setX(taskTipsThree[0].getX()-80);
			taskTipsThree[1].setX(taskTipsThree[1].getX()-80);
			taskNum3After.setX(taskNum3After.getX()-80);
			taskTipsAfterThree[0].setX(taskTipsAfterThree[0].getX()-80);
			taskTipsAfterThree[1].setX(taskTipsAfterThree[1].getX()-80);
			for(int i=0;i<5;i++){
				if(taskGiftAfterThree[i]!=null){	
					taskGiftAfterThree[i].setX(taskGiftAfterThree[i].getX()-80);
				}
				if(taskGiftThree[i]!=null){	
					taskGiftThree[i].setX(taskGiftThree[i].getX()-80);
				}
			}
			for(int i=0;i<3;i++){
				if(chenghaoThree[i]!=null){
					chenghaoThree[i].setX(chenghaoThree[i].getX()-80);
				}
				if(chenghaoThreeAfter[i]!=null){
					chenghaoThreeAfter[i].setX(chenghaoThreeAfter[i].getX()-80);
				}
				if(numThree[i]!=null){
					numThree[i].setX(numThree[i].getX()-80);
				}
				if(numThreeAfter[i]!=null){
					numThreeAfter[i].setX(numThreeAfter[i].getX()-80);
				}
			}
		}
		// Keeps counting after 11, so the stop branch runs only on that one call after each claim
		// resets the counter.
		countMove++;
	}
	
	// reward amount of gift type i (gold, diamond, three skills) for task m of row kind
	public static int theNum(int i,int m,int kind){
		// The type 2 to 4 rows use m+kind*5, the same layout as the claim's +5 and +10. For
		// example theNum(3, 2, 1) reads taskGiftSkill[7][1]. Any other i returns 0.
		int value = 0;
			switch (i) {
			case 0:
				value=MapData.taskGiftGold[kind][m];
				break;
			case 1:
				value=MapData.taskGiftZuanshi[kind][m];
				break;
			case 2:
				value=MapData.taskGiftSkill[m+kind*5][0];
				break;
			case 3:
				value=MapData.taskGiftSkill[m+kind*5][1];
				break;
			case 4:
				value=MapData.taskGiftSkill[m+kind*5][2];
				break;
			}
			return value;
	}
	
	/**
	 * Queues finished, unclaimed tasks into GameCheck without the panel. For each kind, the first
	 * task whose target the current progress meets, and that is unclaimed with a progress mark of
	 * 0, is marked 2 and its kind is written into the first free tempTask slot.
	 */
	public static void otherUseTask(){
		// Progress for each kind is read at its current task index and compared below against the
		// target of every task of that kind.
		int []taskNum={MapData.taskNum[0][MapData.taskOne]	,MapData.taskNum[1][MapData.taskTwo]	,MapData.taskNum[2][MapData.taskThree]};
		for(int i=0;i<3;i++){
			for(int j=0;j<5;j++){
				if(taskNum[i]>=MapData.taskDone[i][j]){
					// taskProgressNum is flat, indexed as kind*5+task, so kind 1 task 3 uses entry
					// 8.
					if(GameCheck.taskProgressNum[i*5+j]==0){
						if(MapData.taskGet[i][j]==0){
							// A slot holding -1 counts as free; only the first free one is taken.
							for(int k=0;k<GameCheck.tempTask.length;k++){
								if(GameCheck.tempTask[k]==-1){
									GameCheck.taskProgressNum[i*5+j]=2;
									GameCheck.tempTask[k]=i;
									break;
								}
							}
							// Leaves this kind after the first matching task, even if no free slot
							// was found, so each call queues at most one task per kind.
							break;
						}
					}
				}
			}
		}
	}
}
