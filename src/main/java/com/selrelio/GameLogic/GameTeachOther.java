/*
 * Runs several one-time tutorial sequences as static step machines, each made of an enable flag, a
 * step counter, an init method and a start method. The init method sets the counter to its first
 * step and calls start, and start bumps the counter before it switches on the step it was given.
 * Later steps are reached when a touch listener or timed action in this code, or an outside
 * caller, passes the counter back in. Each step draws highlight masks, pointer heads or hands and
 * task text through GameTeach. The last step clears the flag and writes it to
 * MyGameCanvas.saveData so the sequence does not run again.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameDatabase.DatabasePaotai;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.GameShop;
import com.selrelio.Ui.LineDel;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.Ui.SuperGame;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorShapeSprite;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticleGroup;
import com.norsatia.tools.GameMath;
import com.norsatia.tools.GameRandom;

public class GameTeachOther implements GameConstant {
	
	/**
	 * Enable flag and step counter for the challenge tutorial; a counter of -1 means no step has
	 * been started yet, and the same pairing holds for the other sequences below.
	 */
	public static boolean isTeach_tiaozhan = true;
	public static int teachIndex_tiaozhan = -1;
	
	public static boolean isTeach_baoxiang = true;
	public static int teachIndex_baoxiang = -1;
	
	/** 转盘 */
	public static boolean isTeach_zhuanpan = true;
	public static int teachIndex_zhuanpan = -1;	
	
	
	/** 升级 */
	public static int teachIndex_shengji = -1;
	public static boolean isTeach_shengji = true;
	
	
	/**
	 * Click-teaching sequence; it has no persisted flag, so it can be started again.
	 */
	public static boolean isTeach_dianjijiaoxue = true;
	public static int teachIndex_dianjijiaoxue = -1;
	
	/** 开始教学 */
	public static void init_dianjijiaoxue() {
		if (isTeach_dianjijiaoxue == false) {
			return;
		}
		teachIndex_dianjijiaoxue = 0;
		startTeach_dianjijiaoxue(teachIndex_dianjijiaoxue);
	}
	
	/**
	 * Each case removes the previous highlight before drawing the next one; steps 0 and 2 point at
	 * the same 140x60 area.
	 */
	public static void startTeach_dianjijiaoxue(int teachIndex) {
		if (isTeach_dianjijiaoxue == false) {
			return;
		}
		// The counter is bumped before the switch, so after step n it holds n+1, which is the
		// value a caller passes to advance.
		teachIndex_dianjijiaoxue++;
		switch (teachIndex) {
		case 0:
			GameTeach.drawMask_Two(84, 638, 409, 140, 60);
			GameTeach.addActionForTeachHead(711, 437);
			break;
		case 1:
			GameTeach.removeMask_Two();
			GameTeach.drawMask_Two(84, 287, 79, 219, 113);
			GameTeach.addActionForTeachHead(396, 135);
			break;
		case 2:
			GameTeach.removeMask_Two();
			GameTeach.drawMask_Two(84, 638, 409, 140, 60);
			GameTeach.addActionForTeachHead(711, 437);
			break;
		case 3:
			GameTeach.removeMask_Two();
			GameTeach.removeTeachHead();
			// The counter goes back to -1 but isTeach_dianjijiaoxue stays true, so
			// init_dianjijiaoxue can run the sequence again.
			teachIndex_dianjijiaoxue = -1;
			break;

		default:
			break;
		}
	}
	
	
	
	
	
	
	/** 开始教学 */
	public static void initTeachbaoxiang() {
		if (isTeach_baoxiang == false) {
			return;
		}
		teachIndex_baoxiang = 0;
		StartTeach_baoxiang(teachIndex_baoxiang);
	}
	
	/**
	 * Chest tutorial. Step 0 spawns a small box and waits for a tap on it, step 1 clears the
	 * highlight, step 2 shows a two-second banner with skill cooldowns reset, and step 3 saves
	 * completion and adds a particle hint.
	 */
	public static void StartTeach_baoxiang(int teachIndex) {
		if (isTeach_baoxiang == false) {
			return;
		}
		teachIndex_baoxiang++;
		switch (teachIndex) {
		case 0:
			// The huge hp keeps the box alive while the hint is set up; the delayed runnable
			// lowers it to 1 so that one shot destroys it.
			GameEngine.engine.initSmallBox(-78, 92);
			GameEngine.engine.smallBox.dir = 3;
			GameEngine.engine.smallBox.hp = 9999999;
			GameAction.clean();
			// A single 1.5 second delay, then the mask, task text, pointer head and touch catcher
			// are built around the box's position at that moment.
			GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
				
				@Override
				public void run() {
					GameTeach.isTeachRun = true;
					GameEngine.engine.smallBox.hp = 1;
					GameTeach.drawMask_Two(84, (int)GameEngine.engine.smallBox.x - 5, (int)GameEngine.engine.smallBox.y - 5, 90, 90);
					
					GameTeach.addTask(1295);
					GameTeach.addActionForTeachHead((int)(GameEngine.engine.smallBox.x + GameEngine.engine.smallBox.getWidth() / 2), (int)(GameEngine.engine.smallBox.y + GameEngine.engine.smallBox.getHeight() / 2));
					
					// A nearly transparent rectangle over the highlight, shared through
					// taskSprite, so the tap reaches this listener.
					taskSprite = new ActorShapeSprite();
					taskSprite.createRectangle(true, GameEngine.engine.smallBox.x - 5, GameEngine.engine.smallBox.y - 5, 90, 90);
					taskSprite.setColor(taskSprite.getColor().r,taskSprite.getColor().g, taskSprite.getColor().b, 0.1f); 
					GameStage.addActorByLayIndex(taskSprite, 5000, GameLayer.top);
					taskSprite.addListener(new ClickListener(){
						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							// Returning true from touchDown makes the listener receive the
							// matching touchUp, which is where the shot is fired.
							return true;
						}
						@Override
						public void touchUp (InputEvent event, float xx, float yy, int pointer, int button) {
							GameStage.removeActor(GameLayer.top, taskSprite);
							
							// Scales the raw touch into the 800x480 stage space; for example, x
							// 640 on a 1280-wide screen becomes 400.
							float targetX =Gdx.input.getX()*800/GameMain.sceenWidth;
							float targetY =Gdx.input.getY()*480/GameMain.sceenHeight;
							
							float orginX =  GameEngine.engine.paoTai.getX()+ (GameEngine.engine.paoTai.w)/2;
							float orginY =  GameEngine.engine.paoTai.getY()+ (GameEngine.engine.paoTai.h)/2;
							// The angle runs from the turret's center to the touch point, and its
							// truncated value is passed as the shot's direction index; both speed
							// components come from the first turret record.
							float angle = GameMath.calcNormalAngle(orginX, orginY, targetX, targetY);
							float speedX = DatabasePaotai.paoTaiDatabase[0][4];
							float speedY = DatabasePaotai.paoTaiDatabase[0][4];
							int index = (int)angle;
							
							float x1 = GameEngine.engine.paoTai.getX()+ (GameEngine.engine.paoTai.w)/2 ;
							float y1 = GameEngine.engine.paoTai.getY()+ (GameEngine.engine.paoTai.h)/2;
							
							GameEngine.engine.addToVector(x1,y1, 0, speedX, speedY, GameEngine.engine.roleShot, index, 1599, GameLayer.sprite);
					
							// Advances only while the counter is still 1, so a repeated touchUp
							// after step 1 does not run step 1 again.
							if (teachIndex_baoxiang == 1) {
								StartTeach_baoxiang(1);
							}
							
							super.touchUp(event, xx, yy, pointer, button);
						}
					});
				}
			})))); // 延迟后画
			
			GameAction.startAction(GameEngine.engine.smallBox, true, 1);
			break;
		case 1:
			GameTeach.isTeachRun = false;
			GameTeach.removeTask();
			GameTeach.removeMask_Two();
			GameTeach.removeTeachHead();
			break;
		case 2:
			// All three skill cooldowns are zeroed so the skills can be used at once while the
			// banner is up.
			GameEngine.engine.gameSkills.yuanZiDanCD = 0;
			GameEngine.engine.gameSkills.hanBingZhenCD = 0;
			GameEngine.engine.gameSkills.wuDiDunCD = 0;
			
			
			task2DB = new ActorImage(1311, 271,  206, 5000, GameLayer.top);
			task2DBWenZi = new ActorImage(1302, 292, 243, 5000, GameLayer.top);

			GameAction.clean();
			// The banner image and its text are removed together after 2 seconds; the action is
			// attached to task2DB.
			GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
				@Override
				public void run() {
					
					GameStage.removeActor(GameLayer.top, task2DB);
                    GameStage.removeActor(GameLayer.top, task2DBWenZi);
				
				}
			}))));
			
			GameAction.startAction(task2DB, true, 1);
			break;
		case 3:
			isTeach_baoxiang = false;
			MyGameCanvas.saveData.putBoolean("isTeach_宝箱", isTeach_baoxiang);
			MyGameCanvas.saveData.flush();
			
			// Adds the repeating particle hint at a fixed spot once completion has been saved.
			addTigerButtonTiShi(753, 278);
			
			break;
			
		}
	}
	
	
	public static void initTeach_shengji() {
		if (isTeach_shengji == false) {
			return;
		}
		// The first step comes from the current level index, so level 0 starts at the full-screen
		// notice, level 2 starts at the recruit step, and any index above 4 goes straight to the
		// default branch.
		teachIndex_shengji = MapData.indexLevel;
		startTeach_shengji(teachIndex_shengji);
	}
	
	/**
	 * Upgrade tutorial: a notice, then recruit button, line button and line-delete button, each
	 * highlighted with a swipe hand that starts at the previous target.
	 */
	public static void startTeach_shengji(int teachIndex) {
		if (isTeach_shengji == false) {
			return;
		}
		teachIndex_shengji++;
		switch (teachIndex) {
		case 0: // 升级
			// A full-screen mask with task text that takes touches only after the first delay.
			GameTeach.mask_One = new ActorMask2(84, 0, 0, 1000, GameLayer.top);
			GameTeach.addTask(1296);
			
			GameAction.clean();
			// After 1 second the mask becomes tappable, and a tap removes it and advances.
			GameAction.delay(1.0f);
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					GameTeach.mask_One.mask.setTouchable(Touchable.enabled);
					GameTeach.mask_One.mask.addListener(new ClickListener(){
						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							GameStage.removeActor(GameLayer.top, GameTeach.mask_One.mask);
							GameTeach.removeTask();
							startTeach_shengji(teachIndex_shengji);
							return super.touchDown(event, x, y, pointer, button);
						}
					});
				}
			}));
			// Two seconds after the tap is enabled, the step advances on its own if the mask field
			// is still set.
			GameAction.delay(2.0f);
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					if (GameTeach.mask_One.mask != null) {
						GameStage.removeActor(GameLayer.top, GameTeach.mask_One.mask);
						GameTeach.removeTask();
						startTeach_shengji(teachIndex_shengji);
					}
				}
			}));
			GameAction.startAction(GameTeach.mask_One.mask, true, 1);
			
			break;
		case 1:
			// Step 1 does nothing itself and passes straight through to step 2.
			startTeach_shengji(teachIndex_shengji);
			break;
		case 2: // 招募
			// The recruit button is disabled until the swipe hand has had time to reach it, then
			// re-enabled by the timed action below.
			GameShop.zhaomu[0].setTouchable(Touchable.disabled);
			GameTeach.mask_One = new ActorMask2(84, 0, 0, 1000, GameLayer.top);
			GameTeach.addTask(1310);
			
			GameAction.clean();
			GameAction.delay(2.0f);
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					if (GameTeach.mask_One.mask != null) {
						GameStage.removeActor(GameLayer.top, GameTeach.mask_One.mask);
					}
					GameTeach.removeTask();
					// The highlight is sized to the recruit button, and the swipe runs from (800,
					// 400) to the button's center.
					GameTeach.drawMask_Two(84, (int)GameShop.zhaomu[0].getX(), (int)GameShop.zhaomu[0].getY(), (int)GameShop.zhaomu[0].getWidth(), (int)GameShop.zhaomu[0].getHeight());
					GameTeach.addActionForTeachHand_huadong_StartAndEnd(800, 400, (int)GameShop.zhaomu[0].getX() + (int)GameShop.zhaomu[0].getWidth() / 2, (int)GameShop.zhaomu[0].getY() + (int)GameShop.zhaomu[0].getHeight() / 2);
				}
			}));
			GameAction.startAction(GameTeach.dialogMM, true, 1);
			
			GameAction.clean();
			// The delay adds 0.1 s for every 80 units between (800, 400) and the recruit button's
			// center, plus 2 s; a center at (400, 100) is 500 away, giving 0.625 + 2 = 2.625 s.
			GameAction.delay((float)(Math.sqrt(Math.pow((int)GameShop.zhaomu[0].getY() + (int)GameShop.zhaomu[0].getHeight() /2 - 400, 2) + Math.pow(((int)GameShop.zhaomu[0].getX() + (int)GameShop.zhaomu[0].getWidth() / 2 - 800), 2)) / 80 * 0.1f + 2.0f));
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					GameShop.zhaomu[0].setTouchable(Touchable.enabled);
				}
			}));
			GameAction.startAction(GameShop.zhaomu[0], true, 1);
			
			break;
		case 3: // 线
			GameShop.lineButton[0].setTouchable(Touchable.disabled);
			GameTeach.removeMask_Two();
			GameTeach.removeTeachHead();
			GameTeach.drawMask_Two(84, (int)GameShop.lineButton[0].getX(), (int)GameShop.lineButton[0].getY(), (int)GameShop.lineButton[0].getWidth(), (int)GameShop.lineButton[0].getHeight());
			GameTeach.addActionForTeachHand_huadong_StartAndEnd((int)GameShop.zhaomu[0].getX() + (int)GameShop.zhaomu[0].getWidth() / 2, (int)GameShop.zhaomu[0].getY() + (int)GameShop.zhaomu[0].getHeight() / 2, (int)GameShop.lineButton[0].getX() + (int)GameShop.lineButton[0].getWidth() / 2, (int)GameShop.lineButton[0].getY() + (int)GameShop.lineButton[0].getHeight() / 2);
			GameTeach.addTask(1297);
			
			GameAction.clean();
			// This uses the same recruit-button distance as the previous step, with a 1.8 s base,
			// before the line button can be touched.
			GameAction.delay((float)(Math.sqrt(Math.pow((int)GameShop.zhaomu[0].getY() + (int)GameShop.zhaomu[0].getHeight() /2 - 400, 2) + Math.pow(((int)GameShop.zhaomu[0].getX() + (int)GameShop.zhaomu[0].getWidth() / 2 - 800), 2)) / 80 * 0.1f + 1.8f));
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					GameShop.lineButton[0].setTouchable(Touchable.enabled);
				}
			}));
			GameAction.startAction(GameShop.lineButton[0], true, 1);
			break;
		case 4: // 线，删除
			LineDel.shengji.setTouchable(Touchable.disabled);
			GameTeach.removeTask();
			GameTeach.removeMask_Two();
			GameTeach.removeTeachHead();
			GameTeach.drawMask_Two(84, (int)LineDel.shengji.getX(), (int)LineDel.shengji.getY(), (int)LineDel.shengji.getWidth(), (int)LineDel.shengji.getHeight());
			GameTeach.addActionForTeachHand_huadong_StartAndEnd((int)GameShop.lineButton[0].getX() + (int)GameShop.lineButton[0].getWidth() / 2, (int)GameShop.lineButton[0].getY() + (int)GameShop.lineButton[0].getHeight() / 2, (int)LineDel.shengji.getX() + (int)LineDel.shengji.getWidth() / 2, (int)LineDel.shengji.getY() + (int)LineDel.shengji.getHeight() / 2);
			
			GameAction.clean();
			// The same distance formula with a 2.3 s base gates the delete button.
			GameAction.delay((float)(Math.sqrt(Math.pow((int)GameShop.zhaomu[0].getY() + (int)GameShop.zhaomu[0].getHeight() /2 - 400, 2) + Math.pow(((int)GameShop.zhaomu[0].getX() + (int)GameShop.zhaomu[0].getWidth() / 2 - 800), 2)) / 80 * 0.1f + 2.3f));
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					LineDel.shengji.setTouchable(Touchable.enabled);
				}
			}));
			GameAction.startAction(LineDel.shengji, true, 1);
			break;
		default:
			// Completion is saved only when a second mask is showing; without it the flag stays
			// true.
			if (GameTeach.mask_Two != null) {
				GameTeach.removeMask_Two();
				GameTeach.removeTeachHead();
				isTeach_shengji = false;
				MyGameCanvas.saveData.putBoolean("isTeach_升级", isTeach_shengji);
				MyGameCanvas.saveData.flush();
			}
			
			break;
		}
	}
	
	/** 开始教学 */
	public static void initTeachzhuanpan() {
		if (isTeach_zhuanpan == false) {
			return;
		}
		teachIndex_zhuanpan = 0;
		StartTeach_zhuanpan(teachIndex_zhuanpan);
	}
	
	public static int time_disanguanzuojiantishi = -1;
	/**
	 * Turntable tutorial. Step 0 spawns an airship kept alive, step 1 waits for a tap on it, steps
	 * 2 to 5 point at two fixed screen areas, and step 6 shows a banner and particle hint and then
	 * runs step 7, which saves completion.
	 */
	public static void StartTeach_zhuanpan(int teachIndex) {
		if (isTeach_zhuanpan == false) {
			return;
		}
		teachIndex_zhuanpan++;
		switch (teachIndex) {
		case 0:
			GameEngine.engine.initQiting();
			GameEngine.engine.airShip.hp = 999999;
			break;
		case 1:
			System.out.println("AaaaaaaaaaaaaaAAAAAA");
			GameTeach.isTeachRun = true;
			// Lowering hp to 1 lets the tutorial shot destroy the airship.
			GameEngine.engine.airShip.hp = 1;
			GameTeach.drawMask_Two(84, (int)GameEngine.engine.airShip.x + 32, (int)GameEngine.engine.airShip.y + 4, 224, 140);
			GameTeach.addActionForTeachHead((int)(GameEngine.engine.airShip.x + 112), (int)(GameEngine.engine.airShip.y + 70));
			
			taskSprite = new ActorShapeSprite();
			taskSprite.createRectangle(true, (int)GameEngine.engine.airShip.x + 32, (int)GameEngine.engine.airShip.y + 4, 224, 140);
			taskSprite.setColor(taskSprite.getColor().r,taskSprite.getColor().g, taskSprite.getColor().b, 0.1f); 
			// This touch catcher goes on the max layer, unlike the chest step, which uses the top
			// layer.
			GameStage.addActorByLayIndex(taskSprite, 5000, GameLayer.max);
			taskSprite.addListener(new ClickListener(){
				@Override
				public boolean touchDown(InputEvent event, float x,
						float y, int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float xx, float yy, int pointer, int button) {
					GameTeach.removeMask_Two();
					GameTeach.removeTeachHead();
					GameTeach.isTeachRun = false;
					
					GameStage.removeActor(taskSprite);
					
					float targetX =Gdx.input.getX()*800/GameMain.sceenWidth;
					float targetY =Gdx.input.getY()*480/GameMain.sceenHeight;
					
					float orginX =  GameEngine.engine.paoTai.getX()+ (GameEngine.engine.paoTai.w)/2;
					float orginY =  GameEngine.engine.paoTai.getY()+ (GameEngine.engine.paoTai.h)/2;
					float angle = GameMath.calcNormalAngle(orginX, orginY, targetX, targetY);
					float speedX = DatabasePaotai.paoTaiDatabase[0][4];
					float speedY = DatabasePaotai.paoTaiDatabase[0][4];
					int index = (int)angle;
					
					float x1 = GameEngine.engine.paoTai.getX()+ (GameEngine.engine.paoTai.w)/2 ;
					float y1 = GameEngine.engine.paoTai.getY()+ (GameEngine.engine.paoTai.h)/2;
					
					// The shot is fired like the chest step's, with a different fourth value and
					// on the ui layer; this listener never advances the counter itself.
					GameEngine.engine.addToVector(x1,y1, 0, speedX, speedY, GameEngine.engine.roleShot, index, 99, GameLayer.ui);
					super.touchUp(event, xx, yy, pointer, button);
				}
			});
			break;
		case 2:
			// The head is placed at the center of the highlighted square: 341 + 60 = 401 and 128 +
			// 60 = 188.
			GameTeach.drawMask_Two(84, 341, 128, 120, 120);
			GameTeach.addTask(1298);
			GameTeach.addActionForTeachHead(401, 188);
			break;
		case 3:
			GameTeach.removeMask_Two();
			GameTeach.removeTask();
			GameTeach.removeTeachHead();
			break;
		case 4:
			GameTeach.drawMask_Two(84, 609, 46, 52, 52);
			GameTeach.addActionForTeachHead(635, 72);
			break;
		case 5:
			GameEngine.engine.gameSkills.yuanZiDanCD = 0;
			GameEngine.engine.gameSkills.hanBingZhenCD = 0;
			GameEngine.engine.gameSkills.wuDiDunCD = 0;
			
			GameTeach.removeMask_Two();
			GameTeach.removeTeachHead();
			break;
		case 6:
			task2DB = new ActorImage(1311, 271,  206, 5000, GameLayer.top);
			task2DBWenZi = new ActorImage(1299, 292, 243, 5000, GameLayer.top);

			GameAction.clean();
			GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
				@Override
				public void run() {
					
					GameStage.removeActor(GameLayer.top, task2DB);
                    GameStage.removeActor(GameLayer.top, task2DBWenZi);
				
				}
			}))));
			
			GameAction.startAction(task2DB, true, 1);
			
			addTigerButtonTiShi(753, 202);
			// Runs the final step right away, so completion is saved in the same call that shows
			// the banner.
			StartTeach_zhuanpan(7);
			break;
		case 7:
			isTeach_zhuanpan = false;
			MyGameCanvas.saveData.putBoolean("isTeach_转盘", isTeach_zhuanpan);
			MyGameCanvas.saveData.flush();
			break;
		}
	}
	
	public static GameParticleGroup xiuFuParticle;

	
    /**
     * Plays particle group 91 at (x, y) right away and then every 2.5 s. A separate action removes
     * and clears the group after 7 s, so it bursts at 0, 2.5 and 5 s.
     */
    public static void addTigerButtonTiShi(final int x, final int y){
    	
    	xiuFuParticle = new GameParticleGroup(91);
        // A repeat count of -1 is libGDX's endless repeat; the 7 second action running beside it
        // is what stops the bursts.
        RepeatAction action = Actions.repeat(-1, Actions.sequence(Actions.run(new Runnable() {
               @Override
               public void run() {
                     xiuFuParticle.start(x, y);
               }
        }), Actions.delay(2.5f)));
        
        xiuFuParticle.addAction(action);
        GameStage.addActorToTopLayer(xiuFuParticle);
        
        RepeatAction action1 = Actions.repeat(1, Actions.sequence(Actions.delay(7.0f), Actions.run(new Runnable() {
               @Override
               public void run() {
                     GameStage.removeActor(xiuFuParticle);
                     xiuFuParticle.clear();
               }
        })));
        xiuFuParticle.addAction(action1);
 }
    
    
    
    
    

    public static void initTeach_tiaozhan() {
		if (isTeach_tiaozhan == false) {
			return;
		}
		teachIndex_tiaozhan = 0;
		startTeach_tiaozhan(teachIndex_tiaozhan);
	}
	
	/**
	 * Challenge tutorial: step 0 points a swipe hand at the first replay button after a 2 s
	 * notice, and step 1 shows a second notice whose tap saves completion.
	 */
	public static void startTeach_tiaozhan(int teachIndex) {
		if (isTeach_tiaozhan == false) {
			return;
		}
		teachIndex_tiaozhan++;
		switch (teachIndex) {
		case 0:
			// The full-screen notice is removed after 2 s, and the replay button is then
			// highlighted.
			GameTeach.mask_One = new ActorMask2(84, 0, 0, 1000, GameLayer.top);
			GameTeach.addTask(1300);
			
			GameAction.clean();
			GameAction.delay(2.0f);
			GameAction.addAction(Actions.run(new Runnable() {
				@Override
				public void run() {
					if (GameTeach.mask_One.mask != null) {
						GameStage.removeActor(GameLayer.top, GameTeach.mask_One.mask);
					}
					GameTeach.removeTask();
					GameTeach.drawMask_Two(84, (int)SuperGame.replay[0].getX(), (int)SuperGame.replay[0].getY(), (int)SuperGame.replay[0].getWidth(), (int)SuperGame.replay[0].getHeight());
					GameTeach.addActionForTeachHand_huadong_StartAndEnd(800, 400, (int)SuperGame.replay[0].getX() + (int)SuperGame.replay[0].getWidth() / 2, (int)SuperGame.replay[0].getY() + (int)SuperGame.replay[0].getHeight() / 2);
					
				}
			}));
			GameAction.startAction(GameTeach.dialogMM, true, 1);
			
			
			break;
		case 1:
			GameTeach.mask_One = new ActorMask2(84, 0, 0, 1000, GameLayer.top);
			GameTeach.addTask(1301);
			
			// Tapping anywhere on this mask removes it and saves the tutorial as done.
			GameTeach.mask_One.mask.addListener(new ClickListener(){
				@Override
				public boolean touchDown(InputEvent event, float x,
						float y, int pointer, int button) {
					if (GameTeach.mask_One.mask != null) {
						GameStage.removeActor(GameLayer.top, GameTeach.mask_One.mask);
					}
					GameTeach.removeTask();
					isTeach_tiaozhan = false;
					MyGameCanvas.saveData.putBoolean("isTeach_挑战", isTeach_tiaozhan);
					MyGameCanvas.saveData.flush();
					return super.touchDown(event, x, y, pointer, button);
				}
			});
			
			
			break;
		default:
			break;
		}
	}

	/**
	 * Starts a 60-tick countdown before the level-three hint, but only while isTeachFuHuo is true.
	 */
	public static void initTeach_disanguanzuojiantishi() {
		if (isTeachFuHuo == false) {
			return;
		}
		
		time_disanguanzuojiantishi = 60;

		isTeachFuHuo = true;
	}
	
	
	/**
	 * Called repeatedly; each call lowers the counter by one until it reaches 1.
	 */
	public static void runTeach_disanguanzuojiantishi(int num) { // 判断什么时候出现
		if (isTeachFuHuo == false) {
			return;
		}
		// -1 表示不再倒计时
		if (time_disanguanzuojiantishi == -1) {
			return;
		}
		if (time_disanguanzuojiantishi > 0) {
			time_disanguanzuojiantishi--;
			// Starting from 60, the 59th call brings the counter to 1, which fires the hint once;
			// -1 then stops any further counting.
			if (time_disanguanzuojiantishi == 1) {
				addHeDan_disanguanzuojiantishi();
				time_disanguanzuojiantishi = -1;
			}
		} else {
			return;
		}
	}
	
	public static ActorImage task2DB;
	public static ActorImage task2DBWenZi;
	
	/**
	 * Drops 15 skill shots from random positions above the stage, zeroes the first skill's
	 * cooldown, marks skills as in use and shows a banner that remove_disanguanzuojiantishi takes
	 * down.
	 */
	public static void addHeDan_disanguanzuojiantishi() {
		
		// Each shot starts at a random x from 100 to 700 and y from -200 to 100, with angle -90
		// and a random speed from 400 to 500 as its fifth value.
		for (int i = 0; i < 15; i++) {
			GameEngine.engine.addToVector(GameRandom.result(100, 700), 
					GameRandom.result(-200, 100), 
					24, 
					0, 
					GameRandom.result(400, 500), 
					GameEngine.engine.skillShot, -90, 1000, GameLayer.ui);
		}
		
		
		GameEngine.engine.gameSkills.yuanZiDanCD = 0;
		GameEngine.engine.gameSkills.isUseSkills = true;
		
		
		task2DB = new ActorImage(1311, 271,  206, 5000, GameLayer.top);
		task2DBWenZi = new ActorImage(1303, 292, 243, 5000, GameLayer.top);
	}

	
	/**
	 * Removes both banner actors held in the static fields; task2DB and task2DBWenZi are
	 * overwritten each time a banner is shown.
	 */
	public static void remove_disanguanzuojiantishi() {
		GameStage.removeActor(task2DB);
		GameStage.removeActor(task2DBWenZi);
	}
    
    
    /**
     * Shared by the chest and turntable steps; each of them reassigns it when its touch catcher is
     * created.
     */
    public static ActorShapeSprite taskSprite; // 任务点击框，处理框里面点击事件
	
	/**
	 * Gates both the countdown start and each countdown tick.
	 */
	public static boolean isTeachFuHuo = true;
	
	

}
