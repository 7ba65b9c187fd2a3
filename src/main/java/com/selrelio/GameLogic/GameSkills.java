/*
 * Builds and runs three charge-limited skill buttons in the lower HUD group. The first slows and
 * damages on-screen enemies, the second sets the turret's isWuDi flag for a timed spell, and the
 * third rains skill shots and then heavily damages visible enemies. A touch spends one charge from
 * MapData.skillInfo. With no charges, the touch opens a purchase offer, or, when ads are enabled,
 * an overlay button shows an ad whose click callback grants the effect. initSkills must run once
 * before runSkills, which is called each frame to count down cooldowns and effect timers, redraw
 * masks and counters, and move the bomb shots. The CD counters, slow_time, protect_time,
 * isUseSkills and GameEngine's static isTouched and isSkill flags are shared across all these
 * handlers.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameShot.GameShot;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.GameSprites.GameSpriteBoomEff;
import com.selrelio.MyMessage.GiftBase;
import com.selrelio.MyMessage.GiftBoom;
import com.selrelio.MyMessage.GiftChaojilibao;
import com.selrelio.MyMessage.GiftIce;
import com.selrelio.MyMessage.GiftWudi;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.Ui.GameMarket;
import com.selrelio.Ui.MapData;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameRandom;

public class GameSkills implements GameConstant {
	public ActorImage heDan;
	public boolean isUseSkills = false;
	/**
	 * Frames of cooldown left for each button. runSkills subtracts one per call, and initSkillCD
	 * sets them to zero, so the button starts ready.
	 */
	public int yuanZiDanCD = 100;
	public int wuDiDunCD = 100;
	public int hanBingZhenCD = 100;
	public GameSpriteBoomEff boomeff;
	ActorImage hanBingZhen;
	ActorImage moFaZhen;
	ActorImage wuDiDun;

	ActorNum hanBingZhenNum;
	ActorNum wuDiDunNum;
	ActorNum heDanNum;
	ActorImage hanBingZhenX;
	ActorImage wuDiDunX;
	ActorImage heDanX;

	ActorImage wuDiDunAD;
	ActorImage hanBingZhenAD;

	ActorImage heDanAD;

	/**
	 * Full cooldown lengths in frames. They are also the divisor that turns the remaining cooldown
	 * into the mask height in runSkills.
	 */
	public final static int SKILL_WUDIDUN_CD = 300;
	public final static int SKILL_HANBINGZHEN_CD = 360;
	public final static int SKILL_YANZIDAN_CD = 25;

	/**
	 * Negative or zero means no slow is running. A use sets it to SLOW_TIME, and runSkills counts
	 * it down, re-applying the slow every frame while it stays positive.
	 */
	public int slow_time = -1;
	public final static int SLOW_TIME = 360;

	/**
	 * Same scheme as slow_time for the protection effect. runSkills keeps the turret's isWuDi flag
	 * set while this is above 1.
	 */
	public int protect_time = -1;
	public final static int PROTECT_TIME = 300;
	static float skillsX_hbz, skillsY_hbz;

	/**
	 * Resets all cooldowns, both effect timers and the pending-bomb flag. initSkills calls it
	 * first, so a fresh HUD starts with every button ready and no effect active.
	 */
	public void initSkillCD() {
		// 使用技能CD
		yuanZiDanCD = 0;
		wuDiDunCD = 0;
		hanBingZhenCD = 0;

		// 效果CD
		slow_time = -1;
		protect_time = -1;

		isUseSkills = false;
	}

	ActorClipImage hanBingZhenMenBan;
	ActorClipImage wuDiDunMenBan;
	ActorClipImage heDanMenBan;

	/**
	 * Each button is built as its icon, then a cooldown mask at the same spot, then a hidden ad
	 * overlay scaled 1.5, each added to downGroup after the icon. The mask and overlay therefore
	 * sit above the icon in draw and hit order.
	 */
	public void initSkills() {
		initSkillCD();

		hanBingZhen = new ActorImage(966, 12, 410,
				GameEngine.engine.downGroup);
		hanBingZhenMenBan = new ActorClipImage(987);
		hanBingZhenMenBan.setPosition(12, 410);
		GameEngine.engine.downGroup.addActor(hanBingZhenMenBan);

		hanBingZhenAD = new ActorImage(89, 12, 410);
		hanBingZhenAD.setScale(1.5f);
		GameEngine.engine.downGroup.addActor(hanBingZhenAD);
		hanBingZhenAD.setVisible(false);
		// The ad overlay appears only when charges are zero or below, ads are enabled and the
		// tutorial index has reached 21. The other two overlays skip the tutorial check.
		if ((MapData.skillInfo[0][0] - 1 < 0) && GameMain.myMessage.isAD() && GameTeach.teachIndex >= 21)
			hanBingZhenAD.setVisible(true);

		// A charge is spent in touchDown and the effect starts in touchUp. Returning false from
		// touchDown means scene2d never delivers the matching touchUp, so a rejected press neither
		// spends nor triggers anything.
		hanBingZhen.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (GameEngine.isMidMenu)
					return false;
				// This check runs before setHanBingZhen, so pressing during an active slow does
				// not spend a charge.
				if (slow_time > 0)
					return false;
				if (!setHanBingZhen(1))
					return false;
				GameEngine.isTouched = true;
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GameEngine.isTouched = false;

				// The timer is set before the first slow pass so runSkills keeps re-applying it.
				// The isSlow flag set in setEnemySpeedSlow keeps a sprite from being damaged again
				// on those later passes.
				slow_time = SLOW_TIME;
				addHanBingZhenParticle(400, 240);
				setEnemySpeedSlow();

				hanBingZhenCD = SKILL_HANBINGZHEN_CD;
				MapData.sound.playSound(12);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// The ad path spends no charge. The effect is granted only in the click callback. fail and
		// cancel only release isTouched.
		hanBingZhenAD.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (GameEngine.isMidMenu)
					return false;
				if (slow_time > 0)
					return false;
				GameEngine.isTouched = true;
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameMain.myMessage.showAd(13, new ShowAdCallBack() {
					
					@Override
					public void success() {
						
					}
					
					@Override
					public void fail() {
						GameEngine.isTouched = false;
					}
					
					@Override
					public void cancel() {
						GameEngine.isTouched = false;
					}
					
					@Override
					public void click() {
						GameEngine.isTouched = false;

						slow_time = SLOW_TIME;
						addHanBingZhenParticle(400, 240);
						setEnemySpeedSlow();

						hanBingZhenCD = SKILL_HANBINGZHEN_CD;
						MapData.sound.playSound(12);
					}
				});
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		wuDiDun = new ActorImage(992, 91, 410, GameEngine.engine.downGroup);
		wuDiDunMenBan = new ActorClipImage(987);
		wuDiDunMenBan.setPosition(91, 410);
		GameEngine.engine.downGroup.addActor(wuDiDunMenBan);
		
		wuDiDunAD = new ActorImage(89, 91, 410);
		wuDiDunAD.setScale(1.5f);
		GameEngine.engine.downGroup.addActor(wuDiDunAD);
		wuDiDunAD.setVisible(false);
		if ((MapData.skillInfo[1][0] - 1 < 0) && GameMain.myMessage.isAD())
			wuDiDunAD.setVisible(true);
		
		wuDiDun.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (GameEngine.isMidMenu)
					return false;
				// The charge is taken here, before touchUp checks protect_time.
				if (!setWuDiDunNum(1))
					return false;
				GameEngine.isTouched = true;
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GameEngine.isTouched = false;

				// Protection is only started when none is running, so a press during active
				// protection changes no timer.
				if (protect_time > 0)
					return;
				MyLog.Log_StackTrace("==添加无敌盾==");
				GameSkills.this.addWuDiDunParticle();
				wuDiDunCD = SKILL_WUDIDUN_CD;
				protect_time = PROTECT_TIME;
				MapData.sound.playSound(34);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		wuDiDunAD.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (GameEngine.isMidMenu)
					return false;
				GameEngine.isTouched = true;
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameMain.myMessage.showAd(12, new ShowAdCallBack() {
					
					@Override
					public void success() {}
					
					@Override
					public void fail() {
						GameEngine.isTouched = false;
					}
					
					@Override
					public void cancel() {
						GameEngine.isTouched = false;
					}
					
					@Override
					public void click() {
						GameEngine.isTouched = false;

						if (protect_time > 0)
							return;
						MyLog.Log_StackTrace("==添加无敌盾==");
						GameSkills.this.addWuDiDunParticle();
						wuDiDunCD = SKILL_WUDIDUN_CD;
						protect_time = PROTECT_TIME;
						MapData.sound.playSound(34);
					}
				});
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		// The bomb button, unlike the other two, checks and spends its charge in touchUp rather
		// than touchDown.
		heDan = new ActorImage(967, 168, 410, GameEngine.engine.downGroup);
		heDanMenBan = new ActorClipImage(987);
		heDanMenBan.setPosition(168, 410);
		GameEngine.engine.downGroup.addActor(heDanMenBan);
		
		heDanAD = new ActorImage(89, 168, 410);
		heDanAD.setScale(1.5f);
		GameEngine.engine.downGroup.addActor(heDanAD);
		heDanAD.setVisible(false);
		if ((MapData.skillInfo[2][0] - 1 < 0) && GameMain.myMessage.isAD())
			heDanAD.setVisible(true);
		
		heDan.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (GameEngine.isMidMenu) {
					return false;
				}
				GameEngine.isTouched = true;
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				GameEngine.isTouched = false;
				// With no charge, setHeDanNum opens an offer and returns false, so no cooldown or
				// shots start.
				if (!GameSkills.this.setHeDanNum(1) ) {
					return;
				}
				yuanZiDanCD = SKILL_YANZIDAN_CD;

				GameEngine.isSkill = true;

				// The action sequence creates the blast effect at once, waits 0.5 seconds, then
				// spawns the shots. GameEngine.isSkill stays true across that gap.
				RunnableAction run = Actions.run(new Runnable() {
					public void run() {
						boomeff = new GameSpriteBoomEff();
						boomeff.init();
					}
				});
				Actions.delay(2);
				final DelayAction del6 = Actions.delay(0.5f);
				RunnableAction run1 = Actions.run(new Runnable() {
					public void run() {
						yuanZiDanCD = SKILL_YANZIDAN_CD;
						GameEngine.isSkill = false;
						// Setting isUseSkills makes runSkills call setAllEmenyDead once the
						// skillShot vector has emptied after these shots finish.
						isUseSkills = true;
						// Fifteen type-24 shots start at random x 100..700 and y -200..100. The
						// type matches the check in runSkills that detonates them.
						for (int i = 0; i < 15; i++) {
							GameEngine.engine.addToVector(
									GameRandom.result(100, 700),
									GameRandom.result(-200, 100), 24, 0,
									GameRandom.result(400, 500),
									GameEngine.engine.skillShot, -90, 1000,
									GameLayer.ui);
						}
					}
				});
				heDan.addAction(Actions.sequence(run, del6, run1));

				// In the stage-18 tutorial step, using the bomb clears the current mask, task and
				// head, then shows the next task.
				if(GameTeach.isTeach) {
					if(GameTeach.isTeachRunOne_Stage18) {
						GameTeach.removeMask_Two();
						GameTeach.removeTask();
						GameTeach.removeTeachHead();
						GameTeach.addTask2(271, 206);
						GameTeach.isTeachRun = false;
					}
				}

				super.touchUp(event, x, y, pointer, button);

			}
		});
		heDanAD.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (GameEngine.isMidMenu)
					return false;
				GameEngine.isTouched = true;
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameEngine.isTouched = false;
				// isSkill is raised before the ad is shown. fail and cancel lower it again, and
				// click runs the same delayed blast sequence on the overlay actor.
				GameEngine.isSkill = true;
				
				GameMain.myMessage.showAd(14, new ShowAdCallBack() {
					
					@Override
					public void success() {}
					
					@Override
					public void fail() {
						GameEngine.isSkill = false;
					}
					
					@Override
					public void cancel() {
						GameEngine.isSkill = false;
					}
					
					@Override
					public void click() {
						RunnableAction run = Actions.run(new Runnable() {
							public void run() {
								boomeff = new GameSpriteBoomEff();
								boomeff.init();
							}
						});
						Actions.delay(2);
						final DelayAction del6 = Actions.delay(0.5f);
						RunnableAction run1 = Actions.run(new Runnable() {
							public void run() {
								yuanZiDanCD = SKILL_YANZIDAN_CD;
								GameEngine.isSkill = false;
								isUseSkills = true;
								for (int i = 0; i < 15; i++) {
									GameEngine.engine.addToVector(
											GameRandom.result(100, 700),
											GameRandom.result(-200, 100), 24, 0,
											GameRandom.result(400, 500),
											GameEngine.engine.skillShot, -90, 1000,
											GameLayer.ui);
								}
							}
						});
						heDanAD.addAction(Actions.sequence(run, del6, run1));
					}
				});

				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Each counter pairs an icon at y 452 with a number actor. runSkills refreshes the numbers
		// every frame through the run*Num methods.
		hanBingZhenX = new ActorImage(728, 26, 452, GameEngine.engine.downGroup);

		hanBingZhenNum = new ActorNum(2, getHanBingZhenNum(), 47, 452, 1005, GameLayer.top, false);
		GameEngine.engine.downGroup.addActor(hanBingZhenNum);
		
		wuDiDunX = new ActorImage(728, 107, 452, GameEngine.engine.downGroup);
		wuDiDunNum = new ActorNum(2, getWuDiDunNum(), 127, 452, 1005, GameLayer.top, false);
		GameEngine.engine.downGroup.addActor(wuDiDunNum);
		
		heDanX = new ActorImage(728, 187, 452, GameEngine.engine.downGroup);
		heDanNum = new ActorNum(2, getHeDanNum(), 207, 452, 1005, GameLayer.top, false);
		GameEngine.engine.downGroup.addActor(heDanNum);

	}

	/**
	 * Spends num bomb charges if enough remain. For example, with 2 charges and num 1, it leaves 1
	 * and returns true. With 0 charges it returns false and may open an offer.
	 */
	public boolean setHeDanNum(int num) {
		if (MapData.skillInfo[2][0] - num < 0) {
			// This null check guards the whole if/else chain below, so no offer of any kind opens
			// while GiftBoom.bigG is set.
			if(GiftBoom.bigG == null)
			if (GiftBase.isAbase()) {
				GameMarket.initSmallGift(4, 1);
			}else
				if (GameMain.payType == GameMain.PAY_E) {
					@SuppressWarnings("unused")
					GiftBoom bomg = new GiftBoom(1);
				} else {
					GiftChaojilibao.isChaoZhi = true;
					@SuppressWarnings("unused")
					GiftChaojilibao bombg = new GiftChaojilibao(1);
				}
				
			return false;
		}
		// Usage is added to personalHad slot 4 only outside the tutorial.
		MapData.skillInfo[2][0] -= num;
		if (!GameTeach.isTeach) {
			MapData.personalHad[4] += num;
		}

		return true;
	}

	public int getHeDanNum() {
		if (GameTeach.isTeach) {
			return MapData.skillInfo[2][0];
		} else {
			return MapData.skillInfo[2][0];
		}
	}

	public void runHeDanNum() {
		heDanNum.setNum(getHeDanNum());
	}

	/**
	 * Spends freeze charges from skillInfo[0][0]. On shortage it opens the matching offer and
	 * returns false. Usage goes to personalHad slot 2 when not in the tutorial.
	 */
	public boolean setHanBingZhen(int num) {
		if (MapData.skillInfo[0][0] - num < 0) {
			if (GiftBase.isAbase()) {
				GameMarket.initSmallGift(2, 1);
			}else
				if (GameMain.payType == GameMain.PAY_E) {
					@SuppressWarnings("unused")
					GiftIce bingg = new GiftIce(1);
				} else {
					GiftChaojilibao.isChaoZhi = true;
					@SuppressWarnings("unused")
					GiftChaojilibao bombg = new GiftChaojilibao(1);
				}

			return false;
		}
		MapData.skillInfo[0][0] -= num;
		if (!GameTeach.isTeach) {
			MapData.personalHad[2] += num;
		}
		return true;
	}

	public int getHanBingZhenNum() {
		if (GameTeach.isTeach) {
			return MapData.skillInfo[0][0];
		} else {
			return MapData.skillInfo[0][0];
		}
	}

	public void runHanBingZhenNum() {
		hanBingZhenNum.setNum(getHanBingZhenNum());
	}
	/**
	 * Spends shield charges from skillInfo[1][0]. It follows the same shortage and offer rules,
	 * recording usage in personalHad slot 3.
	 */
	public boolean setWuDiDunNum(int num) {
		if (MapData.skillInfo[1][0] - num < 0) {
			if (GiftBase.isAbase()) {
				GameMarket.initSmallGift(3, 1);
			}else
				if (GameMain.payType == GameMain.PAY_E) {
					@SuppressWarnings("unused")
					GiftWudi wug = new GiftWudi(1);
				} else {
					GiftChaojilibao.isChaoZhi = true;
					@SuppressWarnings("unused")
					GiftChaojilibao bombg = new GiftChaojilibao(1);
				}
					
			return false;
		}
		MapData.skillInfo[1][0] -= num;
		if (!GameTeach.isTeach) {
			MapData.personalHad[3] += num;
		}
		return true;
	}

	public int getWuDiDunNum() {
		if (GameTeach.isTeach) {
			return MapData.skillInfo[1][0];
		} else {
			return MapData.skillInfo[1][0];
		}
	}

	public void runWuDiDunNum() {
		wuDiDunNum.setNum(getWuDiDunNum());
	}

	/**
	 * Each field holds the most recent ready-particle from addParticle or addParticle1, and is
	 * replaced on each call.
	 */
	private GameParticle xiaoGuo;
	private GameParticle xiaoGuo1;

	/**
	 * Current mask heights in pixels, 0..64, recomputed every frame from the cooldowns.
	 */
	int clipHZD = 0;
	int clipHBZ = 0;
	int ClipWDD = 0;

	/**
	 * Per-frame driver. It refreshes counters, advances cooldowns and masks, ticks both effect
	 * timers, updates ad overlays, and then moves and detonates bomb shots.
	 */
	public void runSkills() {

		// In the tutorial, a skill with no charges has its cooldown pinned at full, so its mask
		// stays fully drawn.
		if (GameTeach.isTeach) {
			if (MapData.skillInfo[0][0] == 0) {
				hanBingZhenCD = SKILL_HANBINGZHEN_CD;
			}
			if (MapData.skillInfo[1][0] == 0) {
				wuDiDunCD = SKILL_WUDIDUN_CD;
			}
			if (MapData.skillInfo[2][0] == 0) {
				yuanZiDanCD = SKILL_YANZIDAN_CD;
			}
		}

		runHeDanNum();
		runWuDiDunNum();
		runHanBingZhenNum();
		if (yuanZiDanCD > 0) {
			yuanZiDanCD--;
			// The mask is touchable only while its count is above zero. At zero it lets touches
			// through to the icon below.
			heDanMenBan.setTouchable(Touchable.enabled);
		} else {
			heDanMenBan.setTouchable(Touchable.disabled);
		}
		// Mask height is remaining cooldown scaled to 64 pixels. For example, hanBingZhenCD 180 of
		// 360 gives 180*64/360 = 32. The clamp caps any count above the full length, such as a
		// bomb count of 100 giving 256, at 64.
		clipHZD = yuanZiDanCD * 64 / SKILL_YANZIDAN_CD;
		if (clipHZD > 64) clipHZD = 64;
		heDanMenBan.setClip(0, 0, 64, clipHZD);
		
		if (wuDiDunCD > 0) {
			wuDiDunCD--;
			wuDiDunMenBan.setTouchable(Touchable.enabled);
		} else {
			wuDiDunMenBan.setTouchable(Touchable.disabled);
		}
		ClipWDD = wuDiDunCD * 64 / SKILL_WUDIDUN_CD;
		if (ClipWDD > 64) ClipWDD = 64;
		wuDiDunMenBan.setClip(0, 0, 64, ClipWDD);
		
		if (hanBingZhenCD > 0) {
			hanBingZhenCD--;
			hanBingZhenMenBan.setTouchable(Touchable.enabled);
		} else {
			hanBingZhenMenBan.setTouchable(Touchable.disabled);
		}
		clipHBZ = hanBingZhenCD * 64 / SKILL_HANBINGZHEN_CD;
		if (clipHBZ > 64) clipHBZ = 64;
		hanBingZhenMenBan.setClip(0, 0, 64, clipHBZ);

		// A counter equals 1 only on the frame after it drops from 2. The ready particle fires
		// once, one frame before the button is usable.
		if (hanBingZhenCD == 1) {
			addParticle(54, 42, 440);
		}
		if (wuDiDunCD == 1) {
			addParticle1(54, 120, 440);
		}
		if (yuanZiDanCD == 1) {
			addParticle1(54, 198, 440);
		}

		if (protect_time > 0) {
			protect_time--;
			// At 1 the flag is cleared and the particle removed. With protect_time at zero or
			// below, removal is repeated every frame.
			if (protect_time <= 1) {
				GameEngine.engine.paoTai.isWuDi = false;
				removeWuDiDunParticle();
			} else {
				GameEngine.engine.paoTai.isWuDi = true;
			}

		} else {
			removeWuDiDunParticle();
		}

		// While slowing, each frame re-runs setEnemySpeedSlow so newly arrived enemies are caught.
		// Once it ends, every frame clears all isSlow flags.
		if (slow_time > 0) {
			slow_time--;
			setEnemySpeedSlow();
			if (slow_time <= 1) {
				removeHanBingZhenParticle();
			}
		} else {
			changeEnemySpeedSlow();
		}

		// Overlays are shown again when a charge count drops to zero. No line here hides them when
		// charges return.
		if(GameMain.myMessage.isAD()) {
			if (MapData.skillInfo[0][0]-1 < 0) hanBingZhenAD.setVisible(true);
			if (MapData.skillInfo[1][0]-1 < 0) wuDiDunAD.setVisible(true);
			if (MapData.skillInfo[2][0]-1 < 0) heDanAD.setVisible(true);
		}

		// An empty skillShot vector ends the bomb. If a bomb was launched, the enemy wipe runs,
		// and the flag reset keeps it from repeating.
		if (GameEngine.engine.skillShot.isEmpty()) {
			if (isUseSkills) {
				setAllEmenyDead();
			}
			isUseSkills = false;
			return;
		}
		GameEngine.engine.moveShot(GameEngine.engine.skillShot);
		GameShot shot;
		for (int i = 0; i < GameEngine.engine.skillShot.size(); i++) {
			shot = GameEngine.engine.skillShot.elementAt(i);
			// The threshold is rolled fresh per shot per frame, so shots detonate at varied
			// heights above 420. Only every fourth index plays the sound, which limits repeats.
			if (shot.getY() > GameRandom.result(0, 420)
					&& shot.type == 24) {
				GameEngine.engine.addToEffect(shot.getX(), shot.getY(), 2, 0,
						100, GameLayer.ui);

				if (i % 4 == 0) {
					MapData.sound.playSound(14);
				}
				shot.setStatus(19);
			}
		}
		System.err.println("111222");
		
	}

	/**
	 * Walks enemies from last to first. Types accepted by GameWar.getZhengXingType are skipped.
	 * Types 18, 19 and 20 that are not yet isShunYi are moved with setShunYiXY instead of being
	 * hit. The rest inside the 800x480 screen take 300000 damage.
	 */
	public void setAllEmenyDead() {
		GameSprite sprite;

		for (int i = GameEngine.engine.enemySprites.length - 1; i >= 0; i--) {
			sprite = GameEngine.engine.enemySprites[i];
			if (GameWar.getZhengXingType(sprite.type))
				continue;

			if ((sprite.type == 18
					|| sprite.type == 20 || sprite.type == 19)
					&& !sprite.isShunYi) {
				sprite.isShunYi = true;
				sprite.setShunYiXY();
				continue;
			}
			// This flag is set before the on-screen test, so off-screen sprites get it too.
			sprite.isPlaySoundOne = true;
			if (sprite.getX() < 0 || sprite.getX() > 800 || sprite.getY() < 0
					|| sprite.getY() > 480)
				continue;

			sprite.injured(300000);
		}

		// A living boss takes only 100 damage rather than the sprite amount.
		if (GameEngine.engine.boss == null || GameEngine.engine.boss.hp <= 0)
			;
		else
			GameEngine.engine.boss.injured(100);

		GameEngine.engine.addSnakeIndex(10);
	}

	GameParticle wuDiDunParticle;

	/**
	 * Each call replaces the stored reference, so removeWuDiDunParticle only detaches the newest
	 * particle.
	 */
	public void addWuDiDunParticle() {
		wuDiDunParticle = new GameParticle(94);
		wuDiDunParticle.start(400, 380);
		wuDiDunParticle.setOrigin(400, 240);
		GameStage.addActorToMyStage(GameLayer.top, wuDiDunParticle);
	}

	public void removeWuDiDunParticle() {
		GameStage.removeActor(GameLayer.top, wuDiDunParticle);
	}

	GameParticle hanBingZhenParticle;

	/**
	 * The freeze particle goes into the sprite layer at index 10, not the top layer used by the
	 * shield particle.
	 */
	public void addHanBingZhenParticle(float x, float y) {
		hanBingZhenParticle = new GameParticle(86);
		hanBingZhenParticle.start(x, y);
		hanBingZhenParticle.setOrigin(400, 240);
		GameStage.addActorByLayIndex(hanBingZhenParticle, 10, GameLayer.sprite);
	}

	public void removeHanBingZhenParticle() {
		GameStage.removeActor(GameLayer.sprite, hanBingZhenParticle);
	}

	/**
	 * Damage grows with the level: hurt = (int)(25 + 0.2 * rank). For example, rank 30 gives 31.
	 * rank is the endless wave number in endless mode, otherwise the game rank.
	 */
	public void setEnemySpeedSlow() {

		int hurt;
		int rank = GameEngine.isIntoEndlessMode?GameWarEndless.warNum:GameEngine.gameRank;
		
		hurt = (int) (25 + 0.2 * rank);
		

		GameSprite sprite;
		int size = GameEngine.engine.enemySprites.length;
		for (int i = size - 1; i >= 0; i--) {
			sprite = GameEngine.engine.enemySprites[i];
			// Already slowed sprites are skipped, so each is damaged once per slow until
			// changeEnemySpeedSlow clears the flag.
			if (sprite.isSlow)
				continue;
			if ((sprite.type == 18
					|| sprite.type == 20 || sprite.type == 19)
					&& !sprite.isShunYi) {// 隐身的怪
				sprite.isShunYi = true;
				sprite.setShunYiXY();
				// The first unhidden type 18, 19 or 20 ends this pass. Sprites earlier in the
				// array wait for the next frame's call.
				break;
			}
			if (sprite.getX() < 0 || sprite.getX() > 800 || sprite.getY() < 0
					|| sprite.getY() > 480)
				continue;

			sprite.isSlow = true;
			sprite.injured(hurt, 0, true);
		}

		if (GameEngine.engine.boss == null || GameEngine.engine.boss.hp <= 0)
			;
		else {
			// The boss is slowed and damaged only within 100 pixels on both axes of skillsX_hbz
			// and skillsY_hbz, once per slow.
			if (Math.abs(GameEngine.engine.boss.getX() - skillsX_hbz) < 100
					&& Math.abs(GameEngine.engine.boss.getY() - skillsY_hbz) < 100) {
				if (!GameEngine.engine.boss.isSlow) {
					GameEngine.engine.boss.isSlow = true;
					GameEngine.engine.boss.injured(hurt);
				}
			}
		}
	}

	/**
	 * Clears isSlow on every enemy and on a living boss. runSkills calls it each frame while no
	 * slow is active.
	 */
	public void changeEnemySpeedSlow() {

		GameSprite sprite;
		int size = GameEngine.engine.enemySprites.length;
		for (int i = size - 1; i >= 0; i--) {
			sprite = GameEngine.engine.enemySprites[i];
		
			sprite.isSlow = false;
		}

		if (GameEngine.engine.boss == null || GameEngine.engine.boss.hp <= 0)
			;
		else {
		
			GameEngine.engine.boss.isSlow = false;
		}
	}

	private void addParticle(int id, float x, float y) {
		xiaoGuo = new GameParticle(id);

		xiaoGuo.start(x, y);
		GameStage.addActorToTopLayer(xiaoGuo);

	}

	private void addParticle1(int id, float x, float y) {
		xiaoGuo1 = new GameParticle(id);
		xiaoGuo1.start(x, y);
		GameStage.addActorToTopLayer(xiaoGuo1);

	}
}
