/*
 * Enemy box that travels diagonally at 80 px per second on each axis and bounces inside x 0 to 800
 * and y 0 to 395, less its own size, carrying two particle groups and a health bar that follow it.
 * move refreshes the hit polygon, steps the box by the speeds for its direction, picks the
 * direction for the next call, and repositions the particles. The health bar is positioned,
 * clipped and faded from inside runSmallBox. injured shows the bar for 40 calls, or once hp runs
 * out, removes the particles and bar images from layer1.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.Particle.GameParticleGroup;
import com.norsatia.tools.Tools;

public class GameSmallBox extends GameInterface implements GameConstant{
	
	/**
	 * Stage layer that holds the particles and health bar images; removeOther removes them from
	 * this same layer.
	 */
	GameLayer layer1;
	private TextureAtlas.AtlasRegion[] imgTexture;
	int[][] imgIndex = {{993}};
	int animationSpeed = 4;
	float x, y;
	
	private float particleX, particleY;		// 粒子x,y轴坐标
	// 追踪头像、血条
	private ActorImage hp_ImgDB;
	private ActorClipImage thisHP;
	/**
	 * Alpha applied to the head image and the bar while showHpTime counts down.
	 */
	private float showHpAlpha;
	private int showHpTime;
	/**********************粒子群********************/
	GameParticleGroup shanGuang;		// 静止闪光
	GameParticleGroup wenHao;			// 态问号
	
	public GameSmallBox(int type, int startX, int startY, int startDir, int layIndex, GameLayer lay){
		this.dir = startDir;
		this.x = startX;
		this.y = startY;
		this.type = type;
		layer1 = lay;
		initProp();
		shanGuang = new GameParticleGroup(19);
		shanGuang.start(0, 0);
		GameStage.addActorToMyStage(layer1, shanGuang);
		GameStage.addActorByLayIndex(this, layIndex, layer1);
		wenHao = new GameParticleGroup(20);
		wenHao.start(0, 0);
		GameStage.addActorToMyStage(layer1, wenHao);
		initMonsterHP(15, 0);
	}
	
	public void initProp(){
		// imgIndex has one row, at index type - 44, so type must be 44.
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type - 44].length];
		for (int i = 0; i < imgIndex[type - 44].length; i++)
			imgTexture[i] = Tools.getImage(imgIndex[type - 44][i]);
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();
		setOrigin(w / 2, h / 2);
		setWidth(w);
		setHeight(h);
		initHitPolygon(0,0,w,h);// 碰撞多边形
		
		// Fixed hp of 100 instead of a DatabaseEnemy value.
		hp = 100;
		hp_max = 100;
	}
	/**
	 * 角色每一个方向的速度
	 */
	public void move(){
		updateHitPolygon();
		// Each dir sets the signs of the 80 px/s speeds on x and y: 0 is (-,-), 1 (+,-), 2 (-,+),
		// 3 (+,+); any other value leaves the box still and skips the bar update.
		switch (dir) {
		case 0:
			runSmallBox(-80, -80);
			break;
		case 1:
			runSmallBox( 80,  -80);
			break;
		case 2:
			runSmallBox( -80,  80);
			break;
		case 3:
			runSmallBox(80,  80);
			break;
		default:
			break;
		}
		particleX = x + getWidth() / 2;
		particleY = y + getHeight() / 2;
		changeParticlePos();
	}
	/**
	 * 受到攻击扣血
	 * @param attack 攻击力
	 */
	public void injured(int attack){
		hp = hp - (attack - defend);
		if (hp > 0) {
			showHpTime = 40;
			showHpAlpha = 1;
		}else {
			// Only the particles and bar images are removed; the box actor itself stays on the
			// stage.
			removeOther();
		}
	}
	/**
	 * 按当前方向移动，碰到边界时改变方向
	 */
	private void runSmallBox( float speedx, float speedy){
		// 头像、血条
		runMonsterHp(15, 0);
		float xx = speedx * Gdx.graphics.getDeltaTime();
		float yy = speedy * Gdx.graphics.getDeltaTime();
		// The new direction is chosen from the position before this step, but this call still
		// moves with the speeds passed in. The reversal therefore takes effect on the next move;
		// for example, dir 0 at x = -0.5 becomes 1 and starts moving right one call later.
		dir = getDir(x, y);
		x += xx;
		y += yy;
		setPosition(x, y);
	}
	/**
	 * 根据角色坐标依次判断方向
	 * @param xx
	 * @param yy
	 * @return
	 */
	public int getDir(float xx,float yy) {
		// Each edge flips only the sign on its own axis: x below 0 swaps 2 to 3 and 0 to 1, x past
		// 800 - width swaps back, and the y edges swap 0 and 2 or 1 and 3, with the upper y limit
		// at 480 - height - 85.
		if (xx < 0 && dir == 2) {
			return 3;
		}else if (xx < 0 && dir == 0) {
			return 1;
		} else if (xx > (800 - getWidth()) && dir == 3) {
			return 2;
		} else if (xx > (800 - getWidth()) && dir == 1) {
			return 0;
		} else if (yy < 0 && dir == 1) {
			return 3;
		} else if (yy < 0 && dir == 0) {
			return 2;
		} else if (yy > (480 - getHeight()-85) && dir == 3) {
			return 1;
		} else if (yy > (480 - getHeight()-85) && dir == 2) {
			return 0;
		}	
		return dir;
	}
	
	public void draw(Batch batch, float amp) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * amp);
		// curIndex is never advanced in this class, so the single frame is drawn.
		batch.draw(imgTexture[curIndex].getTexture(), getX(), getY(), getOriginX(),
				getOriginY(), (int)getWidth(), (int)getHeight(), getScaleX(), getScaleY(), 
				getRotation(), imgTexture[curIndex].getRegionX(), imgTexture[curIndex].getRegionY(), 
				(int)getWidth(), (int)getHeight(), false, true);	
	}


	/**
	 * 根据人物位置改变粒子坐标
	 */
	public void changeParticlePos() {
		shanGuang.setPosition(particleX, particleY);
		// The question-mark group is offset by -10 on x and +6 on y from the shine group at the
		// box center.
		wenHao.setPosition(particleX - 10, particleY + 6);
	}
	/**
	 * 移除特效、粒子群、头像 血条
	 */
	public void removeOther(){
		GameStage.removeActor(layer1, shanGuang);
		GameStage.removeActor(layer1, wenHao);
		GameStage.removeActor(layer1, hp_ImgDB);
		GameStage.removeActor(layer1, thisHP);
	}
	
	/**
	 * 初始化头像和血条，初始为透明
	 */
	private void initMonsterHP(float x, float y){
		// Both images start fully transparent and become visible only after injured sets
		// showHpTime.
		hp_ImgDB = new ActorImage(48);
		hp_ImgDB.setPosition(getX() + x, getY() + y);
		hp_ImgDB.setColor(hp_ImgDB.getColor().r, hp_ImgDB.getColor().g,
				hp_ImgDB.getColor().b, 0);
		GameStage.addActorToMyStage(layer1, hp_ImgDB);
		
		thisHP = new ActorClipImage(135);
		thisHP.setPosition(getX() + x, getY() + y);
		thisHP.setColor(hp_ImgDB.getColor().r, hp_ImgDB.getColor().g,
				hp_ImgDB.getColor().b, 0);
		GameStage.addActorToMyStage(layer1, thisHP);
	}
	/**
	 * 血条跟跟随角色位置改变
	 * 
	 * @param x
	 * @param y
	 */
	private void runMonsterHp(float x, float y) {
		hp_ImgDB.setPosition(getX() + x, getY() + y);
		thisHP.setPosition(getX() + x, getY() + y);
		if (hp >= hp_max) {
			thisHP.setClip(0, 0, 45, 7);
		} else {
			// Bar width scales with hp; hp 60 of 100 clips to 45 * 60 / 100 = 27 px of the 45 px
			// bar.
			thisHP.setClip(0, 0, 45 * hp / hp_max, 7);
		}
		if (showHpTime > 0) {
			showHpTime--;
			// Subtracts 1 / (3 * remaining ticks) after the decrement, so the fade speeds up; the
			// first tick, from 40 to 39, removes 1/117.
			showHpAlpha -= 1.0f / 3 / showHpTime;
			hp_ImgDB.setColor(hp_ImgDB.getColor().r, hp_ImgDB.getColor().g,
					hp_ImgDB.getColor().b, showHpAlpha);
			thisHP.setColor(hp_ImgDB.getColor().r, hp_ImgDB.getColor().g,
					hp_ImgDB.getColor().b, showHpAlpha);
		}
	}

}
