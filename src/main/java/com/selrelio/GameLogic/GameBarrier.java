/*
 * Builds and runs one obstacle of type 0 to 3 anchored at (x, y). initProp gives it an image, 50
 * or 100 HP, a hit polygon and a hidden HP bar, all added to the sprite layer with y as the layer
 * index. runBarrier is called each tick to keep the HP bar in place and, by type, to raise type 3
 * out of the ground or to burn enemies around a destroyed type 1. injured lowers HP and at zero
 * starts an explosion through addbaozha.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.math.Polygon;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameRandom;

/**
 * 障碍物
 */
public class GameBarrier extends GameInterface implements GameConstant {
	public final static byte BARRIER_mutong = 0;//木桶
	public final static byte BARRIER_youqitong = 1;//有其桶
	public final static int BARRIER_youqitong_MAXTIME = 100;
	
	
	public final static byte BARRIER_shizhuzi = 2;//石珠子
	public final static byte BARRIER_shenghuashiguan = 3;//生灰室管
	public final static int BARRIER_shenghuashiguan_MAXTIME = 400;
	
	
	ActorImage barrierImage;//障碍物图片
	ActorClipImage barrierImageshengghuashiguan;//生灰室管
	ActorClipImage barrierClipImage;
	/**
	 * Visible height of the rising image; grows 3 per tick until it passes the image height.
	 */
	int clipY_shenghuashiguan=0;//生灰室管，式管显示
	/**
	 * Overlay counter, advanced 1 per tick once risen and scaled by 84/400 into a clip height.
	 */
	int clipY=0;//生灰室管升起后的裁剪位置
	int colorTime=0;
	/**
	 * Burning countdown: -1 means idle, injured sets 100 when a type 1 barrier is destroyed.
	 */
	int time_youqitong = -1;
	boolean is_shenghuashiguanshengqi = false;
	
	float x, y;//障碍物的坐标点
	GameParticle boomParticle, yanWu;//碰撞爆炸粒子
	private ActorClipImage thisHP;//剩余的血量
	private ActorImage hp_ImgDB;		//怪物的血量UI
	private float showHpAlpha;
	/**
	 * Ticks left in the HP bar fade; injured sets 40 on a hit that leaves HP above zero.
	 */
	private int showHpTime;
	
	
	public GameBarrier(byte _type, float _x, float _y, int id) {
		this.type = _type;
		this.x = _x;
		this.y = _y;
		this.id = id;
		initProp();
	}
	
	private void initProp() {
		switch (type) {
		case BARRIER_mutong:
			barrierImage = new ActorImage(1007);
			// Places the image so (x, y) is its bottom centre, e.g. a 60x80 image at (300, 400)
			// starts at (270, 320); the hit polygon uses the same rectangle.
			barrierImage.setPosition(x-barrierImage.getWidth()/2, y-barrierImage.getHeight());
			barrierImage.setOrigin(w/2, h);
			
			GameStage.addActorByLayIndex(barrierImage, (int)y, GameLayer.sprite);
			
			hp = 50;
			hp_max = 50;
			//障碍物的碰撞模型
			initHitPolygon((int)(x-barrierImage.getWidth()/2), (int)(y-barrierImage.getHeight()), 
					(int)barrierImage.getWidth(), (int)barrierImage.getHeight());
			
			// The HP bar sits at (x-22, y-66); runBarrier passes the same offsets to runMonsterHp.
			initMonsterHP(-22,-66);
			
			break;
		case BARRIER_youqitong:
			barrierImage = new ActorImage(986);
			barrierImage.setPosition(x-barrierImage.getWidth()/2, y-barrierImage.getHeight());
			barrierImage.setOrigin(w/2, h);
			
			GameStage.addActorByLayIndex(barrierImage, (int)y, GameLayer.sprite);
			hp = 50;
			hp_max = 50;
			initHitPolygon((int)(x-barrierImage.getWidth()/2),(int)(y-barrierImage.getHeight()), 
					(int)barrierImage.getWidth(), (int)barrierImage.getHeight());
			initMonsterHP(-22,-66);
			time_youqitong = -1;
			break;
		case BARRIER_shizhuzi:
			barrierImage = new ActorImage(1008);
			barrierImage.setPosition(x-barrierImage.getWidth()/2, y-barrierImage.getHeight());
			barrierImage.setOrigin(w/2, h);
			GameStage.addActorByLayIndex(barrierImage, (int)y, GameLayer.sprite);
			hp = 50;
			hp_max = 50;
			initHitPolygon((int)(x-barrierImage.getWidth()/2),(int)(y-barrierImage.getHeight()), 
					(int)barrierImage.getWidth(), (int)barrierImage.getHeight());
			initMonsterHP(-22,-66);
			break;
		// Type 3 starts lowered, with its top at y, the overlay clipped to nothing and no hit
		// polygon until runBarrier finishes raising it.
		case BARRIER_shenghuashiguan:
			
			barrierImageshengghuashiguan = new ActorClipImage(51);
			barrierImageshengghuashiguan.setPosition(x -barrierImageshengghuashiguan.getWidth()/2, y);
			barrierImageshengghuashiguan.setOrigin(w/2, h);
			
			GameStage.addActorByLayIndex(barrierImageshengghuashiguan, (int)y, GameLayer.sprite);
			
			barrierClipImage = new ActorClipImage(52);
			barrierClipImage.setPosition(x-barrierImageshengghuashiguan.getWidth()/2-2, y-8);
			barrierClipImage.setOrigin(w/2, h);
			barrierClipImage.setClip(0, 0, 0, 0);
			
			GameStage.addActorByLayIndex(barrierClipImage, (int)y, GameLayer.sprite);
			is_shenghuashiguanshengqi = false;
			clipY_shenghuashiguan=0;
			hp = 100;
			hp_max = 100;
			polygon = null;
			initMonsterHP(-20,-128);
			
			yanWu = new GameParticle(47);
			yanWu.start(x-10, y);
			GameStage.addActorByLayIndex(yanWu, (int)(y+1), GameLayer.sprite);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 处理逻辑
	 */
	public void runBarrier() {
		switch (type) {
		case BARRIER_mutong:
			runMonsterHp(-22,-66);
			break;
		case BARRIER_youqitong:
			runMonsterHp(-22,-66);
			fireOfyouqitong();
			break;
		case BARRIER_shizhuzi:
			runMonsterHp(-22,-66);
			break;
		case BARRIER_shenghuashiguan:
			if(!is_shenghuashiguanshengqi){
				// With an image height of 90, the clip reaches 93 on the 31st tick, is clamped to
				// 90 and the rise ends.
				clipY_shenghuashiguan += 3;
				if(clipY_shenghuashiguan*123/123>barrierImageshengghuashiguan.getHeight()){
					clipY_shenghuashiguan = (int) barrierImageshengghuashiguan.getHeight();
					is_shenghuashiguanshengqi = true;
					yanWu.stop();
					polygon = new Polygon();
					initHitPolygon((int)(x-barrierImageshengghuashiguan.getWidth()/2),(int)(y-barrierImageshengghuashiguan.getHeight()), 
							(int)barrierImageshengghuashiguan.getWidth(), (int)barrierImageshengghuashiguan.getHeight());
					// Returning skips the overlay and HP bar updates for this tick.
					return;
				}
				// Moving the image up by the clip amount keeps its bottom at y, so it appears to
				// rise out of the ground.
				barrierImageshengghuashiguan.setPosition(x -barrierImageshengghuashiguan.getWidth()/2, y-clipY_shenghuashiguan);
				barrierImageshengghuashiguan.setClip(0, 0, 73, clipY_shenghuashiguan*123/123);
			}
			
			if(is_shenghuashiguanshengqi){
				clipY++;
				barrierClipImage.setClip(0, 84, 77, -clipY*84/400);
				// Once the scaled counter reaches the overlay height it wraps to 0, looping the
				// animation.
				if(clipY*84/400>=barrierClipImage.getHeight()){
					clipY = 0;
				}
			}
			
			runMonsterHp(-25,-128);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 受到的伤害
	 * @param _attack
	 */
	public void injured(int _attack){	
		// Type 2 takes no damage here, so this path never destroys it.
		if(type == BARRIER_shizhuzi) return;
		
		attack = _attack;
		// With attack 30 and defend 0, hp goes from 50 to 20.
		hp-=(attack - defend);
		
		if(hp>0){
			showHpTime = 40;
			showHpAlpha = 1;
		}else{
			// Type 1 stays in play without a polygon so fireOfyouqitong can act during the
			// countdown.
			if(type == BARRIER_youqitong){
				barrierImage.setVisible(false);
				polygon = null;//碰撞模型
				time_youqitong = 100;
			}else{
				setStatus(19);
			}
			
			addbaozha(x, y);
		}
	}
	
	
	/**
	 * Starts a particle at half the image height above the anchor and adds it at layer index 1000.
	 * Type 0 also adds an effect whose seventh argument is 14 in normal play and 15 in endless
	 * mode. Type 3 adds its effect only when attack is under 500.
	 */
	private void addbaozha(float _x,float _y) {
		switch (type) {
		case BARRIER_mutong:
			boomParticle = new GameParticle(6);
			boomParticle.start(_x, _y-barrierImage.getHeight()/2);
			
			if(!GameEngine.isIntoEndlessMode){
				GameEngine.engine.addToEffect(10, x, y-barrierImage.getHeight(), 383, 430, 14, 0, 1000, GameLayer.top);
			}else{
				GameEngine.engine.addToEffect(10, x, y-barrierImage.getHeight(), 383, 430, 15, 0, 1000, GameLayer.top);
			}
				
			break;
		case BARRIER_youqitong:
			boomParticle = new GameParticle(72);
			boomParticle.start(_x, _y-barrierImage.getHeight()/2);
			break;
		case BARRIER_shizhuzi:
			boomParticle = new GameParticle(6);
			boomParticle.start(_x, _y-barrierImage.getHeight()/2);
			break;
		case BARRIER_shenghuashiguan:
			boomParticle = new GameParticle(6);
			boomParticle.start(_x, _y-barrierImageshengghuashiguan.getHeight()/2);
			if(attack < 500)
				GameEngine.engine.addToEffect(10,x-barrierImageshengghuashiguan.getWidth()/2, y-barrierImageshengghuashiguan.getHeight()/2, 383, 430, 14, 0, 1000, GameLayer.top);
			break;
		default:
			break;
		}
		
		
		GameStage.addActorByLayIndex(boomParticle,1000, GameLayer.sprite);
	}
	
	
	
	
	public void removeAll(){
		GameStage.removeActor(GameLayer.sprite,barrierImage);
		GameStage.removeActor(GameLayer.sprite,barrierClipImage);
		GameStage.removeActor(GameLayer.sprite,barrierImageshengghuashiguan);
		
		GameStage.removeActor(GameLayer.sprite,hp_ImgDB);
		GameStage.removeActor(GameLayer.sprite,thisHP);
		
		GameStage.removeActor(yanWu);
	}
	
	
	
	/**
	 * 创建怪物
	 */
	public void createNewMonster() {
		/*随机出现一个地点 */
		int r = GameRandom.result(GameEngine.engine.BarrierXY_chuangsongzhu.length);
		// Local x and y hold a random spawn point and shadow the barrier's own position.
		int x = GameEngine.engine.BarrierXY_chuangsongzhu[r][0];
		int y = GameEngine.engine.BarrierXY_chuangsongzhu[r][1];
		
		// The first enemy slot whose type is -1 is reused; if none is free, nothing spawns.
		for (int i = 0; i < GameEngine.engine.enemySprites.length; i++) {
			GameSprite sprite = GameEngine.engine.enemySprites[i];
			if(sprite.type == -1){
				sprite.init(GameRandom.result(0, 13), x, y, (byte)3);
				break;
			}
		}
	}

	/**
	 * Starting from 100, the countdown reaches 1 on the 99th call, which ends the burning.
	 */
	public void fireOfyouqitong() {
		if(hp>0)return;
		
		if(time_youqitong>0){
			time_youqitong--;
			// Enemies are checked only if GameWar.getZhengXingType is false for their type and
			// they are within 140 either side of x and up to 40 above y.
			for (int i = GameEngine.engine.enemySprites.length-1; i >=0; i--) {
				GameSprite sprite = GameEngine.engine.enemySprites[i];
				if(!GameWar.getZhengXingType(sprite.type)){
					if(sprite.getX()>x-140&&sprite.getX()<x+140&&
							sprite.getY()>y-40&&sprite.getY()<y){
						// A type 18, 19 or 20 enemy not yet in isShunYi gets it and the scan
						// stops, so at most one is handled per tick.
						if((sprite.type == (byte)18||sprite.type == (byte)20||sprite.type == (byte)19)&&sprite.isShunYi==false){
							sprite.isShunYi = true;
							sprite.setShunYiXY();
							break;
						}
						// Other enemies in range get addhuoyanlizitexiao only when fireTime is -1
						// and hp is positive.
						if(sprite.fireTime==-1){
							if(sprite.hp>0){
								sprite.addhuoyanlizitexiao();
							}
						}
						
					}
				}
				
				
			}
			// On the last tick the particle is removed, status 19 is set and -1 stops further
			// runs.
			if(time_youqitong==1){
				GameStage.removeActor(boomParticle);
				setStatus(19);
				time_youqitong = -1;
			}
		}
	}
	
	
	
	/**
	 * 处理怪物的血量
	 */
	private void initMonsterHP(float offsetX,float offsetY){
		// Both bar images start with alpha 0, so the bar stays hidden until a hit.
		hp_ImgDB = new ActorImage(48);
		hp_ImgDB.setPosition(x+offsetX, y+offsetY);
		hp_ImgDB.setColor(hp_ImgDB.getColor().r, hp_ImgDB.getColor().g, hp_ImgDB.getColor().b, 0);
		GameStage.addActorByLayIndex(hp_ImgDB, (int)y, GameLayer.sprite);
		
		thisHP = new ActorClipImage(135);
		thisHP.setPosition(x+offsetX, y+offsetY);
		thisHP.setColor(hp_ImgDB.getColor().r, hp_ImgDB.getColor().g, hp_ImgDB.getColor().b, 0);
		GameStage.addActorByLayIndex(thisHP, (int)y, GameLayer.sprite);
	}
	
	/**
	 * 处理怪物的血量
	 */
	private void runMonsterHp(float offsetX,float offsetY) {
		hp_ImgDB.setPosition(x+offsetX, y+offsetY);
		thisHP.setPosition(x+offsetX, y+offsetY);
		// Fill width scales HP to 45 with integer division, e.g. hp 20 of 50 gives 18.
		thisHP.setClip(0, 0, hp*45/hp_max, 7);//怪物剩余的血量
		
		hp_ImgDB.setLayer((int)y);
		thisHP.setLayer((int)y);
		if(showHpTime>0){
			showHpTime--;
			// After the decrement, alpha drops by a third divided by the ticks left; the first
			// tick after a hit takes 1 to about 0.991.
			showHpAlpha-=(float)(1f/3f)/showHpTime;
			
			hp_ImgDB.setColor(hp_ImgDB.getColor().r, hp_ImgDB.getColor().g, hp_ImgDB.getColor().b, showHpAlpha);
			thisHP.setColor(hp_ImgDB.getColor().r, hp_ImgDB.getColor().g, hp_ImgDB.getColor().b, showHpAlpha);
		}
	}
	
}
