package com.selrelio.GameSprites;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.selrelio.GameDatabase.DatabaseEnemy;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameWar;
import com.selrelio.Ui.MapData;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Particle.GameParticle;
import com.norsatia.spine.MySpine;
import com.norsatia.tools.GameRandom;

/**
 * 敌人（小怪）。
 * <p>
 * GameEngine keeps 200 of them and reuses them: a free one has type -1 and getStatus2() 8. init
 * spawns one from the wave tables, move runs it every frame, injured takes the hits, and once hp
 * is 0 GameEngine calls resultData, which gives the rewards and frees it.
 * <p>
 * Statuses (rows of GameData.motion_Sprite): 21 walks along the path of the map, 10 attacks the
 * defence line (set by GameMap.getDir on an attack tile), 57 is stunned, 61 walks frozen at half
 * speed, 58 attacks frozen at half rate. DatabaseEnemy gives the speed (pixels per second), the
 * attack and its delay in frames (I_putonggongjiCD), and an optional skill: every I_jinengdeCD
 * frames a GameEnemyShot of I_jinengshanghai damage is thrown at the line (0 = none).
 * <p>
 * Formation and boss types (GameWar.getZhengXingType) are placeholders of init(short, short, int):
 * no skeleton, hidden, they only move down until GameWar.runGameWar opens them.
 * The timings below (stun, ice, poison, fire) are not the original values.
 */
public class GameSprite extends MySpine implements GameConstant {

	public float x, y;
	/** 还没走进屏幕：GameWar.runGameWar 在它进屏时计入进度并清掉 */
	public boolean isCanMove;
	/** 寒冰阵减速中 */
	public boolean isSlow;
	/** 冰冻中 */
	public boolean isBingDong;
	/** 隐身怪（18、19、20）已经瞬移现身 */
	public boolean isShunYi;
	/** 不受冰冻、中毒、燃烧 */
	public boolean isWuDi;
	/** 为 true 时死亡不单独播放音效（全屏清怪时） */
	public boolean isPlaySoundOne;
	/** 中毒、燃烧剩余帧数，-1 表示没有 */
	public int duTime = -1, fireTime = -1;
	/** 中毒粒子，没有中毒时为 null */
	public GameParticle buttle_中毒;
	GameParticle fireParticle;

	public static final int STUN_TIME = 60;
	public static final int ICE_TIME = 120;
	public static final int DU_TIME = 180;
	public static final int FIRE_TIME = 120;
	/** 阵型占位的移动速度 */
	public static final int SPEED_ZHENGXING = 60;
	/** 战役开始时（GameWar.isCanSpeed）的加速倍数 */
	public static final int SPEED_UP = 3;

	static final Color COLOR_ICE = new Color(0.5f, 0.8f, 1f, 1f);
	static final Color COLOR_HIDE = new Color(1f, 1f, 1f, 0.3f);

	static int idNum;
	static GameParticle baoJiParticle, zhiLiaoParticle, xiaoGuoParticle;

	private int status2 = 8;
	private boolean isKill;
	private boolean isAttackPos;
	private int lastMapIndex;
	private int stunTime, iceTime, attackTime, skillTime, colorTime;
	private int attackCD, skillAttack, skillCD;
	private int[] hitArray = { 0, 0, 0, 0 };
	private ActorImage hp_ImgDB;
	private ActorClipImage thisHP;

	public GameSprite() {
		type = -1;
		initMotion(GameData.motion_Sprite);
	}

	/** 暴击粒子（各关加载时建一次） */
	public static void intParticle暴击() {
		baoJiParticle = new GameParticle(DATAPARTICAL_BAOJI);
		GameStage.addActorByLayIndex(baoJiParticle, 1000, GameLayer.top);
	}

	/** 加血粒子（init_Buff） */
	public static void intParticle治疗() {
		zhiLiaoParticle = new GameParticle(DATAPARTICAL_JIAHAO001);
		GameStage.addActorByLayIndex(zhiLiaoParticle, 1000, GameLayer.top);
	}

	/** 死亡爆炸粒子 */
	public static void initXiaoGuo() {
		xiaoGuoParticle = new GameParticle(DATAPARTICAL_BAOZHA);
		GameStage.addActorByLayIndex(xiaoGuoParticle, 1000, GameLayer.top);
	}

	/** 8 表示空闲 */
	public int getStatus2() {
		return status2;
	}

	/**
	 * 出兵
	 * @param _type DatabaseEnemy 的行
	 * @param _dir 初始方向（3 向下）
	 */
	public void init(int _type, int _x, int _y, byte _dir) {
		initBase(_type, _x, _y);
		int[] row = DatabaseEnemy.enemyDatabase[type];
		hp_max = hp = row[DatabaseEnemy.I_hp];
		attack = row[DatabaseEnemy.I_attack];
		speedX = speedY = row[DatabaseEnemy.I_speed];
		attackCD = row[DatabaseEnemy.I_putonggongjiCD];
		skillAttack = row[DatabaseEnemy.I_jinengshanghai];
		skillCD = row[DatabaseEnemy.I_jinengdeCD];
		for (int i = 0; i < 4; i++) {
			hitArray[i] = row[DatabaseEnemy.I_TX + i];
		}
		initHitPolygon(hitArray);

		GameStage.removeActor(yingziActor);
		createSpineRole(GameData.spine_Enemy[type % GameData.spine_Enemy.length], 1f);
		dir = _dir;
		curStatus = 21;
		setFilpX(dir == 0);
		setSkeleon(dir == 0 || dir == 1 ? spineId_2 : spineId, 21);
		setColor(Color.WHITE);
		setPosition(x, y);
		updateHitPolygon();
		GameStage.addActorByLayIndex(this, 900, GameLayer.sprite);
		GameStage.addActorByLayIndex(yingziActor, 899, GameLayer.sprite);
		runYingzi();

		if (hp_ImgDB == null) {
			hp_ImgDB = new ActorImage(IMG_HPDB);
			thisHP = new ActorClipImage(IMG_THISHP);
		}
		GameStage.addActorByLayIndex(hp_ImgDB, 901, GameLayer.sprite);
		GameStage.addActorByLayIndex(thisHP, 902, GameLayer.sprite);
		runMonsterHp();
	}

	/**
	 * 阵型（或 Boss）占位：隐藏，向下走到 GameWar.runGameWar 打开它。
	 */
	public void init(short _type, short _x, int _y) {
		initBase(_type, _x, _y);
		hp_max = hp = 1;
		speedX = speedY = SPEED_ZHENGXING;
		setVisible(false);
		setPosition(x, y);
	}

	private void initBase(int _type, int _x, int _y) {
		type = _type;
		x = _x;
		y = _y;
		status2 = 21;
		id = ++idNum;
		isCanMove = true;
		isSlow = isBingDong = isShunYi = isWuDi = isPlaySoundOne = false;
		isKill = isAttackPos = false;
		duTime = fireTime = -1;
		stunTime = iceTime = attackTime = skillTime = colorTime = 0;
		lastMapIndex = -2;
		setAniSpeed(1);
		setVisible(true);
	}

	/**
	 * 按难度加强：不受状态影响，血量乘以 (level + 1)。
	 */
	public void init_Buff(boolean isBuff, int level) {
		isWuDi = isBuff;
		if (isBuff) {
			hp_max = hp = hp_max * (level + 1);
			// The first wave is spawned at load step 6, before step 8 makes the particle.
			if (zhiLiaoParticle != null)
				zhiLiaoParticle.start(x, y - 40);
		}
	}

	/**
	 * 57 眩晕和 61 冰冻由炮弹设置；10、58 由 GameMap.getDir 在攻击位置设置。
	 */
	@Override
	public void setStatus(int st) {
		if (st == 57) {
			if (curStatus != 57) {
				GameEngine.engine.addToEffect(x - 20, y - 90, 5, 0, 100, GameLayer.sprite);
			}
			stunTime = STUN_TIME;
		}
		if (st == 61) {
			iceTime = ICE_TIME;
			isBingDong = true;
			if (isAttackPos) {
				st = 58;
			}
		}
		if (st == 10 || st == 58) {
			isAttackPos = true;
		}
		super.setStatus(st);
	}

	public void move() {
		if (type == -1) {
			return;
		}
		// GameAction may have pushed the actor back since the last frame.
		x = getX();
		y = getY();
		float delta = Gdx.graphics.getDeltaTime();
		if (GameWar.getZhengXingType(type)) {
			y += speedY * delta;
			setPosition(x, y);
			return;
		}
		runEffect();
		if (hp <= 0) {
			return;
		}

		switch (curStatus) {
		case 21:
		case 61:
			moveSprite(delta);
			break;
		case 10:
		case 58:
			attackTime++;
			if (attackTime >= (curStatus == 58 ? attackCD * 2 : attackCD)) {
				attackTime = 0;
				GameEngine.engine.setHP_TO_PaoTai(attack);
			}
			break;
		case 57:
			stunTime--;
			if (stunTime <= 0) {
				if (isAttackPos) {
					super.setStatus(isBingDong ? 58 : 10);
				} else {
					super.setStatus(isBingDong ? 61 : 21);
				}
			}
			break;
		}

		// 技能：向防线扔子弹
		if (skillCD > 0 && curStatus != 57 && y > 0) {
			skillTime++;
			if (skillTime >= skillCD) {
				skillTime = 0;
				GameEngine.engine.addToVector_EnemyShot(x, y - 40, 0, 0, 3, 1000,
						GameLayer.ui, skillAttack);
			}
		}

		setPosition(x, y);
		updateHitPolygon();
		runYingzi();
		runMonsterHp();
		runColor();
	}

	/**
	 * 沿地图路径走：每进入一格，由格子的属性（GameMap.getDir）决定方向。
	 */
	private void moveSprite(float delta) {
		float speed = speedY * delta;
		if (GameWar.isCanSpeed) {
			speed *= SPEED_UP;
		}
		if (isSlow || isBingDong) {
			speed /= 2;
		}
		int mapIndex = GameEngine.engine.map.getMapIndex(x, y);
		if (mapIndex != lastMapIndex) {
			lastMapIndex = mapIndex;
			int newDir = GameEngine.engine.map.getDir(dir, mapIndex, this);
			if (newDir != dir) {
				setFilpX(newDir == 0);
				setDir(newDir);
				// setDir plays the walk; keep the animation of the status getDir may have set.
				changeAnimation(curStatus);
			}
		}
		switch (dir) {
		case 0:
			x -= speed;
			break;
		case 1:
			x += speed;
			break;
		case 2:
			y -= speed;
			break;
		case 3:
			y += speed;
			break;
		}
	}

	/** 冰冻、中毒、燃烧计时 */
	private void runEffect() {
		if (iceTime > 0) {
			iceTime--;
			if (iceTime == 0) {
				isBingDong = false;
				if (curStatus == 61) {
					super.setStatus(21);
				} else if (curStatus == 58) {
					super.setStatus(10);
				}
			}
		}
		if (duTime > 0) {
			duTime--;
			buttle_中毒.setPosition(x, y - 30);
			if (duTime % 30 == 0) {
				injured(Math.max(1, hp_max / 20), 0, true);
			}
			if (duTime == 0) {
				duTime = -1;
				GameStage.removeActor(buttle_中毒);
				buttle_中毒 = null;
			}
		}
		if (fireTime > 0) {
			fireTime--;
			fireParticle.setPosition(x, y - 30);
			if (fireTime % 20 == 0) {
				injured(Math.max(1, hp_max / 20), 0, true);
			}
			if (fireTime == 0) {
				fireTime = -1;
				GameStage.removeActor(fireParticle);
				fireParticle = null;
			}
		}
	}

	public void injured(int damage) {
		injured(damage, 0, true);
	}

	/**
	 * @param angle 炮弹角度，受伤血花的方向
	 * @param isShot false 时（越过防线）死亡没有奖励
	 */
	public void injured(int damage, int angle, boolean isShot) {
		if (type == -1 || hp <= 0 || GameWar.getZhengXingType(type)) {
			return;
		}
		hp -= damage;
		if (hp > 0) {
			colorTime = 5;
			if (isShot) {
				GameEngine.engine.addToEffect(x, y - 40, 0, angle, 100, GameLayer.sprite);
			}
		} else {
			isKill = isShot;
			if (!isPlaySoundOne) {
				MapData.sound.playSound(GameRandom.result(SOUND_DEAD1, SOUND_DEAD1 + 3));
			}
			xiaoGuoParticle.start(x, y - 40);
		}
	}

	/**
	 * 死亡结算（金币、得分、击杀数）并释放。阵型和 Boss 占位打开时也调用，没有奖励。
	 */
	public void resultData() {
		if (hp <= 0 && isKill) {
			int[] row = DatabaseEnemy.enemyDatabase[type];
			GameEngine.engine.addToEffect(row[DatabaseEnemy.I_JINBI], x, y - 40, 383, 430, 14, 0,
					1000, GameLayer.top);
			GameEngine.score += row[DatabaseEnemy.I_defen];
			GameEngine.isTmpScore = true;
			if (!GameTeach.isTeach) {
				MapData.personalHad[1]++; // 击杀数
				MapData.taskNum[0][MapData.taskOne]++;
			}
			if (GameMain.payType != GameMain.PAY_A && GameMain.ishuodong) {
				GameEngine.addHolidayEff(this);
			}
		}
		type = -1;
		status2 = 8;
		isKill = false;
		GameStage.removeActor(this);
		GameStage.removeActor(yingziActor);
		GameStage.removeActor(hp_ImgDB);
		GameStage.removeActor(thisHP);
	}

	/** 隐身怪被打中时瞬移一格 */
	public void setShunYiXY() {
		GameEngine.engine.addToEffect(x - 30, y - 60, 4, 0, 100, GameLayer.sprite);
		switch (dir) {
		case 0:
			x -= GameEngine.engine.map.tileWidth;
			break;
		case 1:
			x += GameEngine.engine.map.tileWidth;
			break;
		case 2:
			y -= GameEngine.engine.map.tileHight;
			break;
		case 3:
			y += GameEngine.engine.map.tileHight;
			break;
		}
		lastMapIndex = -2;
		setPosition(x, y);
	}

	/** 毒子弹效果 */
	public void addduzidanxiaoguo() {
		duTime = DU_TIME;
		buttle_中毒 = new GameParticle(DATAPARTICAL_FXX_DUWU1);
		buttle_中毒.start(x, y - 30);
		GameStage.addActorByLayIndex(buttle_中毒, 903, GameLayer.sprite);
	}

	/** 火焰粒子效果 */
	public void addhuoyanlizitexiao() {
		fireTime = FIRE_TIME;
		fireParticle = new GameParticle(DATAPARTICAL_FXX_FIRE2);
		fireParticle.start(x, y - 30);
		GameStage.addActorByLayIndex(fireParticle, 903, GameLayer.sprite);
	}

	public void addParticlebaoji() {
		baoJiParticle.start(x, y - 60);
	}

	public void removeAllEffect() {
		GameStage.removeActor(buttle_中毒);
		GameStage.removeActor(fireParticle);
		buttle_中毒 = null;
		fireParticle = null;
		duTime = fireTime = -1;
		iceTime = stunTime = 0;
		isBingDong = false;
	}

	private void runYingzi() {
		yingziActor.setPosition(x - yingziActor.getWidth() / 2, y - yingziActor.getHeight() / 2);
	}

	/** 受伤后显示血条，位置是 DatabaseEnemy 的 I_BLOOD_X、I_BLOOD_Y */
	private void runMonsterHp() {
		boolean isShow = hp < hp_max && isVisible();
		hp_ImgDB.setVisible(isShow);
		thisHP.setVisible(isShow);
		if (!isShow) {
			return;
		}
		int[] row = DatabaseEnemy.enemyDatabase[type];
		hp_ImgDB.setPosition(x + row[DatabaseEnemy.I_BLOOD_X], y + row[DatabaseEnemy.I_BLOOD_Y]);
		thisHP.setPosition(x + row[DatabaseEnemy.I_BLOOD_X], y + row[DatabaseEnemy.I_BLOOD_Y]);
		thisHP.setClip(0, 0, hp * 45 / hp_max, 7);
	}

	/** 受伤变红，冰冻变蓝，没现身的隐身怪半透明 */
	private void runColor() {
		setAniSpeed(isBingDong ? 0.5f : 1);
		if (colorTime > 0) {
			colorTime--;
			setColor(Color.RED);
		} else if (isBingDong) {
			setColor(COLOR_ICE);
		} else if ((type == 18 || type == 19 || type == 20) && !isShunYi) {
			setColor(COLOR_HIDE);
		} else {
			setColor(Color.WHITE);
		}
	}
}
