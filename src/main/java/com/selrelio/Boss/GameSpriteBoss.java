/*
 * Runs one of four boss types (47 to 50) as a per-frame state machine. move() calls moveRole,
 * which advances the motion frame, picks a direction from the status and Y position, and on timed
 * counts summons minions, places bombs, fires shots or opens a tap phase in which player taps deal
 * damage. The boss shares state with GameEngine statics (engine, gameRank, isTouched), with a
 * static touch particle, and with the HP bar, countdown and hint actors it creates in its
 * constructor. When hp reaches zero, injured() removes those actors, clears every boss shot and
 * kills every enemy sprite.
 */
package com.selrelio.Boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.GameDatabase.DatabaseEnemy;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameSprites.GameData;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.map.GameMap;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameAnimation;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.MyAnimation;

public class GameSpriteBoss extends GameAnimation implements GameConstant{



	private ActorImage wenZiDB;
	private ActorImage wenZi;
	/**
	 * Frames left in the tap phase, counted down from 100 by runTapTitans once the first hit
	 * lands.
	 */
	private float timeCountdown;
	private ActorClipImage circle;
	private ActorImage countdownSB;
	private ActorImage countdownDB;
	private ActorImage hp_ImgDB;
	private ActorClipImage thisHP;
	/**
	 * Displayed HP that trails the real hp, so the bar shrinks over several frames.
	 */
	public int tmpHp;
	public float x, y;
	/**
	 * Hit-polygon values copied from columns 5 to 8 of this type's enemy database row.
	 */
	public int[] hitArray = { 0, 0, 0, 0 };
	int delyTime;
	int delyTimeMax;
	int  delySkillTime;
	int  delySkillTimeMax;
	/**
	 * Shared countdown: from TOUCHMAXTIME down during walking phases, and counted up from 0 during
	 * the death fade in status 8.
	 */
	int touchTime = 0;
	public static final int TOUCHMAXTIME = 160;

	/**
	 * True only on ranks 2 and 14; after the entry descent it selects status 25 instead of 21.
	 */
	public boolean isCheakModeOpen = false;
	public boolean isSlow = false;
	public void setModeOpen(boolean isTrue){
		isCheakModeOpen = isTrue;
	}

	public boolean getModeOpen(){
		return isCheakModeOpen;
	}
	/**
	 * Type 47 to 50 maps to its motion table; any other type falls back to the first boss table.
	 */
	public short[][] getMotion() {
		switch (type) {
		case 47:
			return GameData.motion_Boss1;
		case 48:
			return GameData.motion_Boss2;
		case 49:
			return GameData.motion_Boss3;
		case 50:
			return GameData.motion_Boss4;
		}
        return GameData.motion_Boss1;
	}

	/**
	 * addTapTitansTime positions its widgets from hp_ImgDB, so initMonsterHP must run first; the
	 * type switch is what creates hp_ImgDB.
	 */
	public GameSpriteBoss(int _type, MyAnimation animation, int _x, int _y,
			int _dir) {
		super(animation);
		this.isLeft = false;
		this.type = _type;
		x = _x;
		y = _y;
		dir = _dir;

		this.motion = getMotion();
		setStatus(27);
		initProp();
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, 1000, GameLayer.sprite);
		switch (type) {
		case 47:
			initMonsterHP(-120, -200);
			break;
		case 48:
			initMonsterHP(-120, -160);
			break;
		case 49:
			initMonsterHP(-120, -150);
			break;
		case 50:
			initMonsterHP(-120, -200);
			break;

		}
		addTouchTiShi();
		addTapTitansTime();

		// Ranks 2 and 14 get an on-screen countdown (60 and 200 ticks) and enable the hold mode;
		// the other listed ranks keep the default of false.
		switch (GameEngine.gameRank) {
		case 2:
			setModeOpen(true);
			timeMax = 60;
			initTime();
			initTuiTu();
			break;
		case 5:
		case 8:
		case 11:
			break;
		case 14:
			setModeOpen(true);
			timeMax = 200;
			initTime();
			initTuiTu();

			break;
		case 17:
		case 19:
		case 23:
			break;
		default:
			setModeOpen(false);
			break;

		}
	}
	/**
	 * Loads stats from this type's database row: column 2 speed, 3 attack, 13 skill attack, 4 HP,
	 * 12 and 14 delays, 5 to 8 hit shape.
	 */
	public void initProp() {
		isAttack = false;
		touchTime = TOUCHMAXTIME;
		delyTimeMax = DatabaseEnemy.enemyDatabase[type][12];
		delySkillTimeMax = DatabaseEnemy.enemyDatabase[type][14];
		delyTime = delyTimeMax;
		delySkillTime = delySkillTimeMax;
		System.out.println("delyTime : "+delyTime+"    delySkillTime: "+delySkillTime);
		speedX = speedY = DatabaseEnemy.enemyDatabase[type][2];
		attack = DatabaseEnemy.enemyDatabase[type][3];
		skillAttack = DatabaseEnemy.enemyDatabase[type][13];
		hp_max =  hp = DatabaseEnemy.enemyDatabase[type][4];
		hitArray[0] = DatabaseEnemy.enemyDatabase[type][5];
		hitArray[1] = DatabaseEnemy.enemyDatabase[type][6];
		hitArray[2] = DatabaseEnemy.enemyDatabase[type][7];
		hitArray[3] = DatabaseEnemy.enemyDatabase[type][8];
		initHitPolygon(hitArray);
	}

	/**
	 * Tests overlap with an 80-wide, 100-tall box centred on X and ending at Y; for a boss at
	 * (400,300) the box spans x 360 to 440 and y 200 to 300.
	 */
	public boolean isHitRect(float rect_x, float rect_y, float rect_w,
			float rect_h) {
		if (rect_x + rect_w > getX() - 40
				&& rect_x < getX() - 40 + 80
				&& rect_y + rect_h > getY() - 100
				&& rect_y < getY() - 100 + 100) {
			return true;
		} else
			return false;
	}

	/**
	 * Damage is attack minus defend.
	 */
	public void injured(int attack) {
		hp -= attack - defend;
		// Surviving hits tint the boss green for 5 frames; move() restores white when colorTime
		// reaches zero.
		if (hp > 0) {
			setColor(Color.GREEN);
			colorTime = 5;
		} else {
			GameEngine.engine.addSnakeIndex(10);
			// Iterates backward because entries are removed from bossShot while looping.
			for (int i = GameEngine.engine.bossShot.size() - 1; i >= 0; i--) {
				GameBossShot gameBossShot = GameEngine.engine.bossShot.elementAt(i);
				GameStage.removeActor(GameLayer.ui, gameBossShot);
				GameEngine.engine.bossShot.remove(i);
			}
			setStatus(8);
			// Resetting touchTime to 0 restarts it as the frame counter for the status 8 death
			// effects.
			touchTime = 0;
			alpha = 1;
			polygon = null;
			// Effect count is column 11 divided by 10, so 55 gives 5 effects, scattered around the
			// last position stored by moveRole.
			for (int i = 0; i < DatabaseEnemy.enemyDatabase[type][11] / 10; i++) {
				GameEngine.engine.addToEffect(
						10,
						GameRandom.result(tmpX - 100,
								tmpX + 100), GameRandom.result(
								tmpY - 50, tmpY - 150),
						383, 430, 14, 0, 1000, GameLayer.top);
			}
			removeHP();
			removeTouchTiShi();
			remvoeTapTitansTime();
			removeTuiTu();
			if (timeActorNum != null)
				GameStage.removeActor(timeActorNum);
			GameEngine.isTouched = false;
			// Boss death also kills every enemy sprite with an overwhelming hit.
			for (int i = GameEngine.engine.enemySprites.length - 1; i >= 0; i--) {
				GameSprite gameSprite = GameEngine.engine.enemySprites[i];
				gameSprite.isPlaySoundOne = true;
				gameSprite.injured(300000);
			}

		}

	}

	/**
	 * Frames left of the green hit tint.
	 */
	int colorTime;

	/**
	 * moveRole runs even in statuses 19 and 8 so the death fade keeps playing; timers, HP bar and
	 * hit shape stop updating.
	 */
	public void move() {
		moveRole();
		if (curStatus == 19 || curStatus == 8)
			return;
		if (colorTime > 0) {
			colorTime--;
			if (colorTime == 0)
				setColor(Color.WHITE);
		}
		updateHitPolygon();
		runTime();
		runTuiTu();

		switch (type) {
		case 47:
			runMonsterHp(-120, -200);
			break;
		case 48:
			runMonsterHp(-120, -160);
			break;
		case 49:
			runMonsterHp(-120, -150);
			break;
		case 50:
			runMonsterHp(-120, -200);
			break;

		}
	}

	ActorImage tuiTu;
	/**
	 * Only type 49 gets this extra image, and only on ranks that call this method; runTuiTu keeps
	 * it at a fixed offset.
	 */
	public void initTuiTu(){
		if(type != 49)
			return;
		tuiTu = new ActorImage(177, (int)getX()-131, (int)getY()+10, 1200, GameLayer.sprite);
	}

	public void runTuiTu(){
		if(type != 49)
			return;
		if(tuiTu == null)
			return;
		tuiTu.setPosition((int)getX()-131, (int)getY()+10);
	}

	public void removeTuiTu(){
		GameStage.removeActor(tuiTu);
	}

	ActorNum timeActorNum;
	/**
	 * Remaining countdown ticks, shown as timeMax/60 and timeMax%60, so 200 displays 3 and 20.
	 */
	int timeMax = 100;
	public void initTime(){
		timeActorNum = new ActorNum(3, timeMax/60, timeMax%60, 2, 110, 100, 5000, GameLayer.ui);
	}

	public void runTime(){
		if(timeActorNum == null)
			return;
		// One tick is removed every 25 canvas frames.
		if(MyGameCanvas.gameTime%25 == 0)
			timeMax--;
		// When the countdown expires, the boss takes 100000 damage; the resulting status 8 stops
		// move() from reaching runTime again.
		if(timeMax < 0){
			timeMax = 0;
			injured(100000);
		}
		timeActorNum.setNum(timeMax/60, timeMax%60);
	}
	boolean isOneMode = false;
	/**
	 * Motion rows hold the current status in column 0, the next status in column 1 and frame
	 * indices from column 2 on.
	 */
	private void moveRole() {
		int curMotion = getStatusNum(curStatus, motion);
		if (curMotion == -1)
			return;
		curIndex = motion[curMotion][2 + index];
		index++;
		switch (curStatus) {
		case 27:// 站立
			dir = 3;
			// Status 27 moves down at triple speed until Y passes 250, then hands off to the hold
			// or walk status.
			if (getY() > 250) {
				if(isCheakModeOpen){
					setStatus(25);
				}else
					setStatus(21);
			}
			break;
		case 21:// 走路
			// On rank 14 the boss turns back only once (isOneMode), so after dropping below 200 it
			// keeps descending; past 480 it removes 10000 player HP every frame.
			if(GameEngine.gameRank == 14){
				if (getY() > 230 && !isOneMode) {
					isOneMode = true;
					dir = 2;
				} else if (getY() < 200) {
					dir = 3;
				}
				if (getY() > 480) {
					GameEngine.engine.isTmpInjue = true;
					GameEngine.engine.hp_hp -= 10000;
				}
			}else{

				// Other ranks make the boss bob between Y 200 and 230.
				if (getY() > 230) {
					dir = 2;
				} else if (getY() < 200) {
					dir = 3;
				}
			}
			// The summon cycle runs only while getEnemyTypeToZero() is at least 200 and no boss
			// bomb is active.
			if (GameEngine.engine.getEnemyTypeToZero() >= 200
					&& GameEngine.engine.bossBoom.size() <= 0)
				if (touchTime > 0 && (--touchTime) >= 0) {
					// With a 160 start this summons at 130, bombs at 110 on ranks 5, 17, 19 and
					// 23, moves at 100, stops at 80 and ends the cycle at 30.
					if (touchTime == TOUCHMAXTIME - 30) {
						callMonster(type);
						GameEngine.isTouched = false;
					}
					if(touchTime == TOUCHMAXTIME - 50&&(GameEngine.gameRank == 5||GameEngine.gameRank == 17||GameEngine.gameRank == 19|| GameEngine.gameRank == 23)){
						putBoom();
					}
					if(touchTime == TOUCHMAXTIME - 60)
						dir = 3;
					if(touchTime == TOUCHMAXTIME - 80)
						dir = 4;
					// Rank 11 goes straight to the shooting status; other ranks start the tap
					// phase (status 26) with the hint particle and countdown bar shown.
					if (touchTime == TOUCHMAXTIME - 130) {
						if(GameEngine.gameRank == 11){
							touchTime = 160;
							setStatus(10);
							isAttack = false;
							dir = 4;
						}else{
							touchTime = 160;
							setTouchTiShi(getX(), getY() - 60);
							setTapTitansVisiable(true);
							GameEngine.isTouched = false;
							setStatus(26);

						}
					}
				}
			break;
		case 25:// 定身
			// Same Y bounds and 480 penalty as rank 14 walking, but this cycle summons at 130 and
			// restarts at 60, never opening the tap phase.
			if(getY() > 230 && !isOneMode){
				isOneMode = true;
				dir = 2;
			}else if (getY() < 200) {
				dir = 3;
			}
			if (getY() > 480) {
				GameEngine.engine.isTmpInjue = true;
				GameEngine.engine.hp_hp -= 10000;
			}
			if (GameEngine.engine.getEnemyTypeToZero() >= 200)
				if (touchTime > 0 && (--touchTime) >= 0) {
					if (touchTime == TOUCHMAXTIME - 30) {
						callMonster(type);
						GameEngine.isTouched = false;
					}
					if (touchTime == 60) {
						touchTime = 160;
						setStatus(25);
					}
				}
			break;
		case 26:
			dir = 4;
			TouchHappy();
			runTapTitans();
			break;
		case 10:
			// Types 47 and 50 fire on every seventh frame step; types 48 and 49 fire when wait is
			// 0, 16 or 32, three volleys.
			switch (type) {
			case 47:
				if (index % 7 == 0) {
					initShot_putong();
				}
				break;
			case 48:
				if (wait % 16 == 0 && wait < 48) {
					initShot_putong();
				}
				break;
			case 49:
				if (wait % 16 == 0 && wait < 48) {
					initShot_putong();
				}
				break;
			case 50:
				if (index % 7 == 0) {
					initShot_putong();
				}
				break;
			}
			// After 60 frames the boss returns to walking.
			wait++;
			if (wait >= 60) {
				wait = 0;
				setStatus(21);
				dir = 3;
				System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
			}
			break;
		// Fires once per entry into status 12, on a type-specific frame guarded by isAttack; type
		// 49 has no case here and the tap phase sends it to status 10 instead.
		case 12:
			switch (type) {
			case 47:
				if (curIndex == 10 && !isAttack) {
					isAttack = true;

					initShot_jiguang();
				}
				break;
			case 48:
				if (curIndex == 9 && !isAttack) {
					isAttack = true;
					initShot_putong();
				}
				break;
			case 50:
				if (curIndex == 16 && !isAttack) {
					isAttack = true;
					initShot_jiguang();
				}
				break;
			}
			wait++;
			if (wait >= 60) {
				wait = 0;
				setStatus(21);
				dir = 3;
			}
			break;
		case 8:
			dir = 4;
			setColor(Color.WHITE);
			touchTime++;
			// touchTime runs 1, 2, 3 and so on, so effects appear on even counts 2 to 38, 19 in
			// all.
			if (touchTime < 40  && touchTime % 2 == 0) {
				GameEngine.engine.addToEffect(
						GameRandom.result((int) (getX() - 100) - 80,
								(int) (getX() + 100)) - 80, GameRandom.result(
								(int) (getY() - 150) - 60, (int) (getY() + 50)) - 60,
								25, 0, 100, GameLayer.ui);
			}
			// From count 42, alpha drops by 0.01 per frame, about 100 frames to fade out.
			if (touchTime >= 42) {
				setAlpha(alpha -= 0.01f);
			}
			break;
		}
		// dir 0 to 3 move along one axis and 4 holds still; positive speedY increases Y.
		switch (dir) {
		case 0:
			moveRole(-speedX, 0);
			break;
		case 1:
			moveRole(speedX, 0);
			break;
		case 2:
			moveRole(0, -speedY);
			break;
		case 3:
			if (curStatus == 27)
				moveRole(0, speedY * 3);
			else
				moveRole(0, speedY);

			break;
		case 4:
			moveRole(0, 0);
			break;

		}


		// At the end of a row the animation loops if both status columns match; otherwise it
		// switches to the status in column 1. A 5-column row ends after 3 frames.
		if (index == motion[curMotion].length - 2) {
			if (motion[curMotion][0] == motion[curMotion][1]) {
				index = 0;
			} else {
				setStatus(motion[curMotion][1]);
			}
		}
	}

	int level = 0;
	/**
	 * On rank 5, level 0 gives (6,7), level 2 gives (8,6) and the level caps at 4, giving (10,5).
	 * Elsewhere the level caps at 11; once 5 minus level/2 falls to 1 or below, 3 is used, so
	 * level 8 gives (16,3).
	 */
	public void putBoom(){
		if(GameEngine.gameRank == 5){
			int tmpLeven = 7 - level/2;
			if(tmpLeven <= 1)
				tmpLeven = 3;
			GameEngine.engine.addNeedNumBoom(level+6,tmpLeven);
			level++;
			if(level > 4)
				level = 4;
		}else{
			int tmpLeven = 5 - level/2;
			if(tmpLeven <= 1)
				tmpLeven = 3;
			GameEngine.engine.addNeedNumBoom(level+8,tmpLeven);
			level++;
			if(level > 11)
				level = 11;
		}
		dir = 4;
	}

	/**
	 * Each listed rank loads a random minion formation from its own map-index range; unlisted
	 * ranks summon nothing.
	 */
	public void callMonster(int _curKillBossType) {
		switch (GameEngine.gameRank) {
		case 2:
			creatEnemyZhengXing(GameRandom.result(1, 3));
			break;
		case 5:
			creatEnemyZhengXing(GameRandom.result(4, 6));
			break;
		case 8:
			creatEnemyZhengXing(GameRandom.result(7, 9));
			break;
		case 11:
			creatEnemyZhengXing(GameRandom.result(10, 12));
			break;
		case 14:
			creatEnemyZhengXing(GameRandom.result(7, 12));
			break;
		case 17:
			creatEnemyZhengXing(GameRandom.result(7, 12));
			break;
		case 19:
			creatEnemyZhengXing(GameRandom.result(7, 12));
			break;
		case 23:
			creatEnemyZhengXing(GameRandom.result(7, 12));
			break;

		}

	}

	/**
	 * Last position written by moveRole, used by injured to place death effects.
	 */
	int tmpX, tmpY;
	int wait;
	boolean isAttack = false;
	float alpha = 1;

	/**
	 * Speed is scaled by frame time and truncated to whole pixels; 120 at 0.016 s moves 1 pixel.
	 */
	private void moveRole(float x, float y) {
		int diffX = (int) (x * Gdx.graphics.getDeltaTime());
		int diffY = (int) (y * Gdx.graphics.getDeltaTime());
		tmpX = (int) getX();
		tmpY = (int) getY();
		tmpX += diffX;
		tmpY += diffY;
		setPosition(tmpX, tmpY);
	}

	int skillAttack;

	/**
	 * Normal volleys use attack and spawn at fixed offsets from the boss per type.
	 */
	public void initShot_putong() {
		switch (type) {
		case 47:
			GameEngine.engine.addBossShotVector((int) (getX() - 50), (int) (getY()), 0, speedY,
					attack, 0, 10000,GameLayer.ui);
			GameEngine.engine.addBossShotVector((int) (getX() + 37), (int) (getY()), 0, speedY,
					attack, 0, 10000,GameLayer.ui);

			break;
		case 48:
			GameEngine.engine.addBossShotVector((int) (getX() - 70), (int) (getY()), 0, speedY,
					attack, 2, 10000,GameLayer.ui);
			break;
		case 49:
			GameEngine.engine.addBossShotVector((int) (getX() - 130), (int) (getY() - 100), 0, speedY,
					attack, 4,10000,GameLayer.ui);
			GameEngine.engine.addBossShotVector((int) (getX() + 87), (int) (getY() - 100), 0, speedY,
					attack, 4, 10000,GameLayer.ui);
			break;
		case 50:
			GameEngine.engine.addBossShotVector((int) (getX() - 50), (int) (getY()), 0, speedY,
					attack, 0, 10000,GameLayer.ui);
			GameEngine.engine.addBossShotVector((int) (getX() + 37), (int) (getY()), 0, speedY,
					attack, 0, 10000,GameLayer.ui);
			break;

		}
	}

	/**
	 * Skill volleys use skillAttack and spawn at fixed heights (-100 or -25); type 49 fires none.
	 */
	public void initShot_jiguang() {
		switch (type) {
		case 47:
			GameEngine.engine.addBossShotVector((int) (getX() - 53), -100, 0, speedY,
					skillAttack, 1,1,GameLayer.ui);
			GameEngine.engine.addBossShotVector((int) (getX() + 12), -100, 0, speedY,
					skillAttack, 1,1,GameLayer.ui);
			break;
		case 48:
			GameEngine.engine.addBossShotVector((int) (getX() - 35), -25, 0, speedY,
					skillAttack, 3,1,GameLayer.ui);
			break;
		case 49:
			break;
		case 50: {
			GameEngine.engine.addBossShotVector((int) (getX() - 53), -100, 0, speedY,
					skillAttack, 1,1,GameLayer.ui);
			GameEngine.engine.addBossShotVector((int) (getX() + 12), -100, 0, speedY,
					skillAttack, 1,1,GameLayer.ui);
		}
			break;

		}
	}

	// ////////////////////////////怪物血条/////////////////////////
	private void initMonsterHP(float offsetX, float offsetY) {
		// The backing bar and the clipped fill share one position, both offset from the boss.
		hp_ImgDB = new ActorImage(164);
		hp_ImgDB.setPosition(getX() + offsetX, getY() + offsetY);
		GameStage.addActorByLayIndex(hp_ImgDB, 1200, GameLayer.sprite);

		thisHP = new ActorClipImage(165);
		thisHP.setPosition(getX() + offsetX, getY() + offsetY);
		GameStage.addActorByLayIndex(thisHP, 1200, GameLayer.sprite);

		hp = hp_max;
		tmpHp = hp;
	}

	/**
	 * Besides the HP bar, this keeps the countdown widgets 22 pixels under the bar's Y each frame.
	 */
	public void runMonsterHp(float offsetX, float offsetY) {
		hp_ImgDB.setPosition(getX() + offsetX, getY() + offsetY);
		thisHP.setPosition(getX() + offsetX, getY() + offsetY);
		countdownDB.setPosition(hp_ImgDB.getX(), hp_ImgDB.getY()+22);
		circle.setPosition(hp_ImgDB.getX(), hp_ImgDB.getY()+22);
		countdownSB.setPosition(hp_ImgDB.getX(), hp_ImgDB.getY()+22);
		if (hp >= hp_max)
			thisHP.setClip(0, 0, 238, 22);
		else {
			// Displayed HP closes a fifth of the gap each frame: 1000 toward 500 goes to 900 and
			// then 820, with the fill clipped to 900*238/1000 = 214 pixels.
			if (tmpHp > hp) {
				tmpHp -= (tmpHp - hp) / 5;
				if (tmpHp <= hp)
					tmpHp = hp;
			}
			thisHP.setClip(0, 0, tmpHp * 238 / hp_max, 22);
		}

	}

	private void removeHP() {
		GameStage.removeActor(hp_ImgDB);
		GameStage.removeActor(thisHP);
	}




	GameParticle xiuFuParticle;
	public void addTouchTiShi() {
		GameStage.addActorToUiLayer(xiuFuParticle = new GameParticle(
				92));
	}

	public void setTouchTiShi(float parX, float parY) {
		xiuFuParticle.start(parX, parY);
	}

	public void removeTouchTiShi() {
		GameStage.removeActor(xiuFuParticle);
	}

	public void stopTouchTiShi() {
		xiuFuParticle.stop();
	}

	public static GameParticle bossTouchEffect;

	/**
	 * The countdown parts start hidden; timeCountdown and isOneTouch are reset here so each tap
	 * phase starts full.
	 */
	public void addTapTitansTime() {
		countdownDB = new ActorImage(151);
		countdownDB.setPosition(hp_ImgDB.getX(), hp_ImgDB.getY()+22);
		countdownDB.setTouchable(Touchable.disabled);
		GameStage.addActorToUiLayer(countdownDB);

		circle = new ActorClipImage(153);
		circle.setPosition(hp_ImgDB.getX(), hp_ImgDB.getY()+22);
		circle.setClip(0, 0, 238, 12);
		GameStage.addActorToUiLayer(circle);

		countdownSB = new ActorImage(152);
		countdownSB.setPosition(hp_ImgDB.getX(), hp_ImgDB.getY()+22);
		GameStage.addActorToUiLayer(countdownSB);

		isOneTiShi = false;
		wenZiDB = new ActorImage(1378);
		wenZiDB.setPosition(194-wenZiDB.getWidth()/2, 191-wenZiDB.getHeight()/2);
		wenZiDB.setOrigin(wenZiDB.getWidth()/2, wenZiDB.getHeight()/2);
		wenZiDB.setScale(0.5f);
		wenZiDB.setTouchable(Touchable.disabled);
		GameStage.addActorToUiLayer(wenZiDB);

		wenZi = new ActorImage(150);
		wenZi.setPosition(135, 159);
		wenZi.setTouchable(Touchable.disabled);
		GameStage.addActorToUiLayer(wenZi);

		setTapTitansVisiable(false);

		timeCountdown = 100;
		isOneTouch = false;
	}
	private boolean isOneTiShi = false;
	private boolean isOneTouch = false;
	/**
	 * The text images appear only the first time the countdown is shown; later tap phases show
	 * only the bar.
	 */
	public void setTapTitansVisiable(boolean isVisiable) {
		countdownDB.setVisible(isVisiable);
		circle.setVisible(isVisiable);
		countdownSB.setVisible(isVisiable);
		if(isVisiable){
			if(!isOneTiShi){
				isOneTiShi = true;
				wenZi.setVisible(isVisiable);
				wenZiDB.setVisible(isVisiable);
			}else{
				wenZi.setVisible(false);
				wenZiDB.setVisible(false);
			}
		}else{
			wenZi.setVisible(false);
			wenZiDB.setVisible(false);
		}
	}

	public void remvoeTapTitansTime() {
		GameStage.removeActor(countdownDB);
		GameStage.removeActor(circle);
		GameStage.removeActor(countdownSB);
		GameStage.removeActor(wenZi);
		GameStage.removeActor(wenZiDB);
	}

	/**
	 * The countdown starts only after the first successful tap, so an untouched boss waits in
	 * status 26.
	 */
	public void runTapTitans() {
		if(!isOneTouch)
			return;
		// On expiry, ranks 5, 8 and 14 return to walking; others choose status 10 or 12 at 50
		// percent, and type 49 always gets 10.
		if (timeCountdown < 1) {
			setTapTitansVisiable(false);
			stopTouchTiShi();
			timeCountdown = 100;
			circle.setClip(0, 0, 238, 12);
			isOneTouch = false;
			if(GameEngine.gameRank == 5 || GameEngine.gameRank == 8 || GameEngine.gameRank == 14){
				setStatus(21);
			}else{
				if(GameRandom.isSuccess(50)){
					setStatus(10);
					isAttack = false;
					dir = 4;
				}else{
					if (type == 49 ) {
						setStatus(10);
						isAttack = false;
						dir = 4;
					} else {
						setStatus(12);
						isAttack = false;
						dir = 4;
					}
				}
			}

			GameEngine.isTouched = false;

			return;
		}

		timeCountdown -= 1;
		// 100 frames map to 238 pixels, so 50 frames left gives 119; a sound plays each frame.
		circle.setClip(0, 0, timeCountdown * 238 / 100, 12);
		MapData.sound.playSound(3);
	}

	/**
	 * Taps count only while countdown frames remain.
	 */
	public void TouchHappy() {
		if (timeCountdown < 1)
			return;
		if (Gdx.input.justTouched()) {
			// Converts screen touch coordinates to the 800x480 virtual space before hit-testing.
			float touchX = Gdx.input.getX() * 800
					/ GameMain.sceenWidth;
			float touchY = Gdx.input.getY() * 480
					/ GameMain.sceenHeight;
			if (isHitRect(touchX, touchY, 40, 40)) {
				if(!isOneTouch)
					isOneTouch = true;
				GameEngine.isTouched = true;
				System.out.println("哈哈   我点到了！！！！！");
				setPartclePosFordianji(
						touchX + GameRandom.result(-30, 30),
						touchY + GameRandom.result(-30, 30));
				// Tap damage scales with rank: 60000 HP on rank 5 gives 60000/60 = 1000 per tap.
				int randVal1 = hp_max/(GameEngine.gameRank * 2 + 50);
				GameEngine.engine.addToEffect(randVal1, getX() - 30,	getY() - 80, 0, 0, 24, 0,1000, GameLayer.ui);
				injured(randVal1);
			}else{
				GameEngine.isTouched = false;
			}
		}

	}

	/**
	 * Each formation entry claims the first enemy slot whose status2 is 8; entries with no free
	 * slot are dropped.
	 */
	public void creatEnemyZhengXing(int mapIndex) {
		GameMap map = new GameMap();
		map.loadMapObj(mapIndex);
		short[][] mapObj = map.getObj().clone();
		for(int i = 0; i < mapObj.length;i++){
			for(int j = 0;j < GameEngine.engine.enemySprites.length;j++){
				GameSprite gameSprite = GameEngine.engine.enemySprites[j];
				if(gameSprite.getStatus2() != 8)
					continue;
				// Claimed sprites start hidden and immobile, with an effect placed at an offset
				// from their spawn point.
				gameSprite.init(mapObj[i][0]-1, mapObj[i][1], mapObj[i][2], (byte)3);
				gameSprite.setVisible(false);
				gameSprite.yingziActor.setVisible(false);
				gameSprite.isCanMove = false;
				GameEngine.engine.addToEffect(gameSprite,
						mapObj[i][1] - 100 - 30,
						mapObj[i][2] - 101 - 30, 23, 0,1000, GameLayer.ui);
				break;
			}
		}

	}


	/**
	 * Must run before any tap hit, since setPartclePosFordianji starts this static particle.
	 */
	public static void initPartcleForDianji() {
		GameStage.addActorToTopLayer(bossTouchEffect = new GameParticle(31));
	}

	public static void setPartclePosFordianji(float parX, float parY) {
		bossTouchEffect.start(parX, parY);
	}
}
