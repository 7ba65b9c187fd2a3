/*
 * Runs one animated airship enemy that flies near the top of the screen, carries a fading health
 * bar and reacts to damage. The constructor places it off one side of the screen, loads its frames
 * and stats from the enemy table through initProp, and builds the bar actors. After that, move is
 * expected once per frame to advance the animation, position, hit polygon and bar. injured lowers
 * hp and, at zero or below, spawns the explosion and reward and removes the bar; the tint and bar
 * fade that injured sets are counted down in move.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selrelio.GameDatabase.DatabaseEnemy;
import com.selrelio.Ui.GameTiger;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

public class GameAirShip extends GameInterface implements GameConstant {

	float x, y;
	int layer;
	GameLayer lay;
	/**
	 * Per-frame step, speedX * 2 * frame seconds; x moves by half of it and y by a quarter of it.
	 */
	float mx;

	private final byte STYLE_1 = 0;
	private final byte STYLE_2 = -99;
	private int style;
	private TextureAtlas.AtlasRegion[] imgTexture;
	private ActorClipImage thisHP;
	/**
	 * One row per airship type, picked by type - 43, listing atlas image ids in playback order, so
	 * frames run 100, 101, 102, 101 and then repeat.
	 */
	public static int[][] imgIndex = {{100,101, 102,101}};
	
	/**
	 * Number of move calls each frame stays on screen; a larger value animates more slowly.
	 */
	int animationSpeed =4;

	/**
	 * Move calls left before the green hit tint is set back to white.
	 */
	int colorTime;

	/**
	 * Move calls left in the health bar fade; injured resets it to 40.
	 */
	private int showHpTime;
	// 显示血量的透明度
	private float showHpAlpha;
	// 血条外框
	private ActorImage hp_ImgDB;

	public GameAirShip(int type, int _stauts, int layer, GameLayer lay,boolean _isLeft) {
		super();
		this.type = type;

		isLeft = _isLeft;

		if (isLeft) {
			// Left-side ships start 289 to 489 units left of x = 0 and are mirrored by the
			// negative x scale.
			x = GameRandom.result(-489, -289);
			y = GameRandom.result(40, 80);
			setScaleX(-1);
		} else {
			x = GameRandom.result(800, 1000);
			y = GameRandom.result(40, 80);
		}

		this.layer = layer;
		this.lay = lay;

		setPosition(x, y);
		GameStage.addActorByLayIndex(this, layer, lay);

		setStatus(_stauts);
		// initProp must run after type is set and before any move or draw, since both read
		// imgTexture and curIndex.
		initProp();
		
		// The bar is built after setPosition so it starts at the ship position plus (110, 0), the
		// same offset runMonsterHp keeps.
		initMonsterHP(110,0);
	}

	private void initProp() {
		// imgIndex has a single row, so type must be 43 for this index to stay in range.
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type - 43].length];
		for(int i=0; i<imgIndex[type-43].length; i++){
			imgTexture[i] = Tools.getImage(imgIndex[type - 43][i]);
		}
		
		// Size is taken from the first frame only for type 43; other types keep the inherited w
		// and h.
		if(type == 43){
			w = imgTexture[0].getRegionWidth();
			h = imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			
		}
		
		setWidth(w);
		setHeight(h);

		style = STYLE_1;

		// Enemy table columns: 2 speed, 3 attack, 4 hp (also hp_max), 5 to 8 the hit shape, 9 and
		// 10 the explosion offset used in injured.
		attack = DatabaseEnemy.enemyDatabase[type][3];
		hp = DatabaseEnemy.enemyDatabase[type][4];

		hp_max = DatabaseEnemy.enemyDatabase[type][4];

		speedX = speedY = DatabaseEnemy.enemyDatabase[type][2];

		hitArray = new int[4];
		hitArray[0] = DatabaseEnemy.enemyDatabase[type][5];
		hitArray[1] = DatabaseEnemy.enemyDatabase[type][6];
		hitArray[2] = DatabaseEnemy.enemyDatabase[type][7];
		hitArray[3] = DatabaseEnemy.enemyDatabase[type][8];

		initHitPolygon(hitArray);
	}

	public void setAniSpeed(int speed){
		animationSpeed = speed;
	}
	
	int hitArray[] = new int[] { 0, 0, 0, 0 };

	public void move() {

		if (colorTime > 0) {
			colorTime--;
			if (colorTime == 0) {
				setColor(Color.WHITE);
			}
		}

		// With 4 frames at speed 4, index runs 0 to 16: the frame changes every 4 calls, index 16
		// maps to frame 0 again, and the next call resets index to 0.
		curIndex = index / (animationSpeed) % imgTexture.length;
		index++;
		
		if (index > imgTexture.length * (animationSpeed)) {
			index = 0;
		}

		x = getX();
		y = getY();
		mx = speedX * 2 * Gdx.graphics.getDeltaTime();

		if (isLeft) {
			x -= mx / 2;
			
			// isChangeDir flips only at y <= 0 or y >= 100 and selects the sign of the vertical
			// step on every frame.
			if(y<=0){
				isChangeDir=false;
			}else if(y>=100){
				isChangeDir=true;
			}
			
			if(isChangeDir){
				y += mx / 4;
			}else{
				y -= mx / 4;
			}
			
			// Once x passes 0, a tutorial waiting at step 1 is started; the check repeats on every
			// frame while the condition holds.
			if (x > 0) {
				if (GameTeachOther.isTeach_zhuanpan
						&& GameTeachOther.teachIndex_zhuanpan == 1) {
					GameTeachOther
							.StartTeach_zhuanpan(1);
				}
			}
		} else {
			x += mx / 2;
			
			if(y<=0){
				isChangeDir=false;
			}else if(y>=100){
				isChangeDir=true;
			}
			
			if(isChangeDir){
				y += mx / 4;
			}else{
				y -= mx / 4;
			}
			// Right-side counterpart of the tutorial trigger, firing while x is below 600.
			if (x < 600) {
				if (GameTeachOther.isTeach_zhuanpan
						&& GameTeachOther.teachIndex_zhuanpan == 1) {
					GameTeachOther
							.StartTeach_zhuanpan(1);
				}
			}
		}

		setPosition(x, y);

		/*************update hit polygon*************/
		updateHitPolygon();
		
		runMonsterHp(110, 0);
	}
	
	boolean isChangeDir;

	public void injured(int attack) {

		// Damage is attack minus defend; for example, attack 30 against defend 10 removes 20 hp.
		hp -= (attack - defend);

		int hp_x = DatabaseEnemy.enemyDatabase[type][9];
		int hp_y = DatabaseEnemy.enemyDatabase[type][10];

		// A surviving hit tints the ship green for 5 move calls and shows the health bar at full
		// alpha for 40.
		if (hp > 0) {
			setColor(Color.GREEN);
			colorTime = 5;

			showHpTime = 40;
			showHpAlpha = 1;
		} else {

			// The explosion is placed at the position last stored by move, plus the table offset.
			add汽艇爆炸(x + hp_x, y + hp_y);

			// During the tutorial the reward is always initTiger; otherwise
			// GameRandom.isSuccess(0) chooses between the effect and initTiger with particle 34.
			if (GameTeachOther.isTeach_zhuanpan) {
				GameTiger.initTiger();
			} else {
				if (GameRandom.isSuccess(0)) {

					// The effect starts at the ship's centre, with a first argument of 100 or 300
					// chosen by isSuccess(50).
					GameEngine.engine.addToEffect(
							GameRandom.isSuccess(50) ? 100 : 300, getX()
									+ getWidth() / 2, getY() + getHeight() / 2,
							383, 420,
							14, 0, 1000, GameLayer.top);

				} else {

					GameTiger.initTiger();

					addParticle(34, x + hp_x, y + hp_y);

				}
			}

			// The bar actors sit on the stage as separate actors, so they are removed here.
			removeHP();

		}
	}

	public void add汽艇爆炸(float x, float y) {
		// Uses fixed particle id 71, added at ui layer index 199.
		GameParticle particle = new GameParticle(71);
		particle.start(x, y);
		particle.setOrigin(400, 240);
		GameStage.addActorByLayIndex(particle, 199, GameLayer.ui);
	}

	public void addParticle(int particleId, float x, float y) {

		GameParticle particle = new GameParticle(particleId);

		particle.start(x, y);
		particle.setOrigin(400, 240);

		// Unlike add汽艇爆炸, this adds to the ui layer without a layer index.
		GameStage.addActorToMyStage(GameLayer.ui, particle);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// The tint from setColor (green after a hit) is multiplied by the parent alpha.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

		// Only STYLE_1 is drawn, and initProp sets style to STYLE_1.
		if (style == STYLE_1) {
			// The source rectangle takes the actor's width and height, which come from frame 0, so
			// every frame is read at that size.
			batch.draw(imgTexture[curIndex].getTexture(),// 纹理
					getX(),// X坐标
					getY(),// Y坐标
					getOriginX(),// 旋转中心X坐标
					getOriginY(),// 旋转中心Y坐标
					(int) getWidth(),// 图片宽度
					(int) getHeight(),// 图片高度
					getScaleX(),// 横向缩放比例
					getScaleY(),// 纵向缩放比例
					getRotation(),// 旋转角度
					imgTexture[curIndex].getRegionX(),// 图片中文理图的X坐标
					imgTexture[curIndex].getRegionY(),// 图片中文理图的Y坐标
					(int) getWidth(),// 图片宽度
					(int) getHeight(),// 图片高度
					false,// 水平翻转
					true// 垂直翻转
			);
		}
	}
	
	/**
	 * 初始化怪物血条
	 */
	private void initMonsterHP(float _x,float _y){
		// 血条外框
		hp_ImgDB = new ActorImage(48);
		// Starts at alpha 0 so the bar stays hidden until injured makes it visible.
		hp_ImgDB.setPosition(getX()+_x,
				getY()+_y);
		hp_ImgDB.setColor(
				hp_ImgDB.getColor().r, 
				hp_ImgDB.getColor().g,
				hp_ImgDB.getColor().b, 0);
		GameStage.addActorByLayIndex(hp_ImgDB, layer, lay);

		// 当前血量
		thisHP = new ActorClipImage(135);
		thisHP.setPosition(getX()+_x,
				getY()+_y);
		// The current-hp bar copies the frame's color, also at alpha 0.
		thisHP.setColor(
				hp_ImgDB.getColor().r, 
				hp_ImgDB.getColor().g,
				hp_ImgDB.getColor().b, 0);
		GameStage.addActorByLayIndex(thisHP, layer, lay);
	}
	
	/**
	 * 运行怪物血条
	 */
	private void runMonsterHp(float _x,float _y) {
		hp_ImgDB.setPosition(getX()+_x,
				getY()+_y);
		thisHP.setPosition(getX()+_x,
				getY()+_y);
		if (hp >= hp_max) {
			// The full bar is 45 units wide; for example, hp 40 of hp_max 120 clips to 40 * 45 /
			// 120 = 15.
			thisHP.setClip(0, 0, 27 + 18, 7);
		} else {
			thisHP.setClip(0, 0, ((hp * (27 + 18) / hp_max)), 7);
		}

		if (showHpTime > 0) {
			showHpTime--;
			// Alpha drops by 1 / (3 * remaining calls), so the steps grow as the countdown ends;
			// the first call after a hit, with 39 calls left, lowers it by 1/117.
			showHpAlpha -= (float) 1 / 3 / showHpTime;
			hp_ImgDB.setColor(
					hp_ImgDB.getColor().r, 
					hp_ImgDB.getColor().g,
					hp_ImgDB.getColor().b,showHpAlpha);
			thisHP.setColor(hp_ImgDB.getColor().r, 
					hp_ImgDB.getColor().g,
					hp_ImgDB.getColor().b,showHpAlpha);
		}
	}
	
	/**
	 * 移除怪物血条
	 */
	private void removeHP(){
		// Both bar actors were added to lay, so they are removed from it.
		GameStage.removeActor(lay, hp_ImgDB);
		GameStage.removeActor(lay, thisHP);
	}

}
