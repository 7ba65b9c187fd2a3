/*
 * Builds and runs the revive dialog shown when a run is lost, plus a small continue state used
 * around the mid-game menu. initReLive puts icons, buttons, a counter and a repeating particle
 * effect into GameBase.kuangG and then attaches the two button listeners, which read the arrays it
 * has just built. The confirm button uses a free revive while MapData.freeTimes is negative,
 * restoring play with a volley of shots, skill settings and boss HP changes; otherwise it sends a
 * purchase message. The close button removes the dialog and goes on to a gift offer or the lose
 * screen. removeReLive reads the fields initReLive sets, so it only works after initReLive has
 * run.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Boss.GameSpriteBoss;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.MyMessage.GiftAoTeMaDaLiBao;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;
import com.norsatia.tools.GameRandom;

public class GameContinue implements GameConstant {
	/**
	 * Counter stepped by runNum; initGameContinue sets it to 1.
	 */
	public static int count;
	/**
	 * True from initGameContinue until the first runNum call clears it.
	 */
	public static boolean isRunNum;
	/**
	 * Set to false when the revive dialog opens.
	 */
	static boolean canHurt;
	/**
	 * hd holds the two icons; ok holds the confirm button, plus a non-touchable overlay when paid
	 * revives apply.
	 */
	static ActorImage[]hd,ok;
	static ActorImage baseY, base,nameF;
	static ActorNum num1;
	static GameParticle daojishi;
	static GameParticleGroup okP;
	public static ActorNum number;

	static ActorImage[] baseDiban,kuang, baseBase, baseR;
	public static void initGameContinue() {
		// The banner is removed only when GameMain.kbz1 is 0.
		if(GameMain.kbz1==0) {
			//删除广告
			GameMidMenu.clearBanner();
		}
		System.out.println("initGameContinue~~~");
		// The mid-menu and tip flags stay on until runNum clears them.
		GameEngine.isMidMenu=true;
		GameBase.isTips=true;
		isRunNum = false;
		// Starting count at 1 makes the first runNum call do the clear.
		count=1;
		isRunNum = true;
	}
	public static void runNum() {
			GameBase.isTips=false;
			int num = 1;
			// Any count is divisible by 1, so only count==1 decides; after the first call count is
			// 2 and later calls only increment it.
			if(count % num  == 0) {
				if(count==1) {
					isRunNum=false;
					GameEngine.isTouched = false;
					GameEngine.isMidMenu = false;
					GameBase.isTips=false;
					PersonalAchievements.isAchievement=false;
				}
			}
			count++;
	}
	/**
	 * Must run before ctrlButton_ok and ctrlButton_backToLose, which attach listeners to ok[0] and
	 * baseR[1] created here.
	 */
	public static  void initReLive() {
		System.err.println("asdfasdfasfasfasffas");
		canHurt =false;
		GameLose.isLose =true;		
		
		// Only slot 1 is filled; slot 0 stays null.
		baseR = new ActorImage[2];
		
		baseR[1] = new ActorImage(230);//关闭按钮
		GameBase.initTipBase(true, true, 1.3f, false);
		hd = new ActorImage[2];
		hd[0] = new ActorImage(967);
		hd[1] = new ActorImage(728);
		// hd[0] is centred left of x=400 and hd[1] sits 4 pixels to its right, with num1 placed 3
		// pixels past hd[1].
		hd[0].setCenterPosition(400 - hd[0].getWidth()+26+15, 293);
		hd[1].setPosition(hd[0].getX()+hd[0].getWidth()+4, 293);
		baseY = new ActorImage(973);
		baseY.setCenterPosition(hd[0].getCenterX(), hd[0].getCenterY());
		// Origin at the centre so the 0.5 scale shrinks the backing image in place behind hd[0].
		baseY.setOrigin(baseY.getWidth()/2, baseY.getHeight()/2);
		baseY.setScale(0.5f);
		GameBase.kuangG.addActor(baseY);
		GameBase.kuangG.addActor(hd[0]);
		GameBase.kuangG.addActor(hd[1]);
		
		baseR[1].setCenterPosition(602, 108);//关闭按钮
		GameBase.kuangG.addActor(baseR[1]);
		
		// A negative freeTimes means free revives remain, so a single button image is used.
		if(MapData.freeTimes < 0) {
			ok = new ActorImage[1];
			ok[0] = new ActorImage(1358);
			ok[0].setCenterPosition(400, 274f+107);//381
			GameBase.kuangG.addActor(ok[0]);
		}else {
			ok = new ActorImage[2];
			ok[0] = new ActorImage(159);//确定按钮
			ok[1] = new ActorImage(161);//确定按钮
			ok[0].setCenterPosition(400, 274f+107);//381
			ok[1].setCenterPosition(ok[0].getCenterX(), ok[0].getCenterY());
			// The overlay only covers the button visually; touches reach ok[0] underneath.
			ok[1].setTouchable(Touchable.disabled);
			GameBase.kuangG.addActor(ok[0]);
			GameBase.kuangG.addActor(ok[1]);
		}
		
		num1 = new ActorNum(5, 1, (int)(hd[1].getX()+hd[1].getWidth()+3)	, (int)hd[1].getY(), 10000, GameLayer.top);
		GameBase.kuangG.addActor(num1);
		
		nameF = new ActorImage(698);
		nameF.setCenterPosition(400, 140);
		GameBase.kuangG.addActor(nameF);
		
		ActorImage toptext =new ActorImage(1371);
		toptext.setCenterPosition(400, 210);
		GameBase.kuangG.addActor(toptext);
		
		okP = new GameParticleGroup(77);
		// Repeat count -1 loops forever: the particle group restarts near the confirm button every
		// 1.5 seconds until removeReLive takes it off the stage.
		RepeatAction rotate =Actions.repeat(-1,Actions.sequence(Actions.run(new Runnable() {			
			@Override
			public void run() {
				okP.start(ok[0].getCenterX()-93, ok[0].getCenterY()-75-13);
				okP.setOrigin(okP.getWidth()/2, okP.getHeight()/2);
				okP.setScale(1.3f);
			}
		}),Actions.delay(1.5f)));
		okP.addAction(rotate);
		GameStage.addActorToMyStage(GameLayer.max, okP);
		ctrlButton_ok();
		ctrlButton_backToLose();
	}
	
	public static void ctrlButton_ok() {
		ok[0].addListener(new ClickListener() {
        	 @Override
        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        		 MapData.sound.playSound(5);
        		 
        		return super.touchDown(event, x, y, pointer, button);
        	}
        	 @Override
        	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        		 // freeTimes counts up toward 0: starting at -2 gives two free revives, then -1
        		 // and 0, after which this branch is skipped.
        		 if(MapData.freeTimes < 0) {
        			 // Saved at once so a free revive cannot be used again after a restart.
        			 MapData.freeTimes ++;
        			 MyGameCanvas.saveData.putInteger("freeTimes", MapData.freeTimes);
        			 MyGameCanvas.saveData.flush();
        			 removeReLive();
     				 GameLose.isLose =false;
     				GameBase.isTips=false;
     				 // Fifteen shots at random positions from the given x and y ranges, added
     				 // through the engine's skillShot.
     				 for (int i = 0; i < 15; i++) {
							GameEngine.engine.addToVector(GameRandom.result(100, 700),GameRandom.result(-200, 100),24,0, GameRandom.result(400, 500),GameEngine.engine.skillShot,-90,1000, GameLayer.ui);
					}
     				// Sets the skill cooldown value and turns skills on again after the revive.
     				GameEngine.engine.gameSkills.yuanZiDanCD=25;
     				GameEngine.engine.gameSkills.isUseSkills = true;
     				GameEngine.engine.addHPAction();

					GameTeachOther.remove_disanguanzuojiantishi();
					// The cast below needs a boss that exists and is in open mode; otherwise boss
					// handling is skipped.
					boolean isbool = GameEngine.engine.boss != null && GameEngine.engine.boss.getModeOpen();
					if(isbool) {
							// The boss is moved to y=195 and, for types 47 to 50, runMonsterHp
							// gets a type-specific pair; other types only move.
							GameEngine.engine.boss.setY(445 - 250f);
							GameSpriteBoss spriteBoss = (GameSpriteBoss) GameEngine.engine.boss;
							switch (spriteBoss.type) {
								case 47:
									GameEngine.engine.boss.runMonsterHp(-120, -200);
									break;
								case 48:
									GameEngine.engine.boss.runMonsterHp(-120, -160);
									break;
								case 49:
									GameEngine.engine.boss.runMonsterHp(-120,-150);
									break;
								case 50:
									GameEngine.engine.boss.runMonsterHp(-120, -200);
									break;

								default:
									break;
							}
					}

        		 }else {
        			 // With no free revive left, the tap sends message 9 instead of reviving.
        			 BuySuccess.sendMeg(9);
        		 }
       			super.touchUp(event, x, y, pointer, button);}
		});
	}
	/**
	 * The GameLose instance created here is not used by the listener.
	 */
	public static void ctrlButton_backToLose() {
		GameLose gl = new GameLose();
		baseR[1].addListener(new ClickListener() {
        	 @Override
        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        		 MapData.sound.playSound(5);
        		return super.touchDown(event, x, y, pointer, button);
        	}
        	 @Override
        	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        		 GameLose.isLose =false;
        		removeReLive();
				 // The gift offer is shown while the saved "isaotemalibao" flag is false; the lose
				 // screen opens only if that flag is set, gameStatus is 2 and the mid menu is not
				 // open.
				 if(!MyGameCanvas.saveData.getBoolean("isaotemalibao")) {
      				new GiftAoTeMaDaLiBao(1);//奥特曼
      			}else if(MyGameCanvas.gameStatus==2&&!GameEngine.isMidMenu){
       				GameEngine.engine.gl.loseInterface();
       			}
				GameTeachOther.remove_disanguanzuojiantishi();
       			super.touchUp(event, x, y, pointer, button);}
		});
	}
	
	/**
	 * Removes the dialog pieces from the top and max layers, then empties and detaches kuangG so
	 * the next dialog starts from an empty group.
	 */
	public static void removeReLive() {
		for (int i = 0; i < 2; i++) {
			GameStage.removeActor(GameLayer.top, hd[i]);
		}
		GameStage.removeActor(GameLayer.max, okP);		
		GameStage.removeActor(GameLayer.top, GameBase.baseBase[0]);	

		GameStage.removeActor(GameLayer.top, baseR[1]);

		GameStage.removeActor(GameLayer.top, GameBase.kuangG);
		GameStage.removeActor(GameLayer.top, num1);
		GameStage.removeActor(GameLayer.top, baseY);
		GameStage.removeActor(GameLayer.top, nameF);
		// clear() drops the group's children and actions before remove() detaches it.
		GameBase.kuangG.clear();
		GameBase.kuangG.remove();
		
		// Handles both sizes of ok, since the array is passed whole.
		GameStage.removeActorForArray(new Actor[][] {ok});
		GameBase.baseBase[0].clear();
		GameBase.baseBase[0].remove();

	}
	
	/**
	 * Base without the revive extras; baseOther then adds a title image only in game status 13.
	 */
	public static void initTipBase() {
		GameBase.initTipBase(false, false,1,false);
		baseOther();
	}
	
	/**
	 * Relies on this class's baseBase, kuang and baseDiban each holding two entries, and removes
	 * them on touch down, not touch up.
	 */
	public static void ctrlButton_colse() {
		baseBase[1].addListener(new ClickListener() {
        	 @Override
        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        		 MapData.sound.playSound(5);
        		// nameF is null-checked below, but these arrays are not.
        		for (int i = 0; i < 2; i++) {
					GameStage.removeActor(GameLayer.top,baseBase[i]);
					GameStage.removeActor(GameLayer.top,kuang[i]);
					GameStage.removeActor(GameLayer.top,baseDiban[i]);
				}
        		if(nameF!=null)
        			GameStage.removeActor(GameLayer.top,nameF);
        		return super.touchDown(event, x, y, pointer, button);
        	}
        	 
		});
	}
	
	
	
	/**
	 * Only game status 13 adds the image; any other status leaves kuangG unchanged.
	 */
	public static void baseOther() {
		if(MyGameCanvas.gameStatus==13) {
			nameF = new ActorImage(276);
			nameF.setCenterPosition(400, 240);
			GameBase.kuangG.addActor(nameF);
			// The centre origin is set before scaling, so the image shrinks to 0.6 around the
			// point (400, 240).
			nameF.setOrigin(nameF.getWidth()/2, nameF.getHeight()/2);
			nameF.setScale(0.6f);
		}		
	}
	
}
