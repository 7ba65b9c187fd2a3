/*
 * Plays one short frame animation, chosen by a type index into imgIndex, as an actor placed and
 * rotated at construction and added to a stage layer. initProp loads that type's frames, sets size
 * and origin, and for some types starts extra behaviour: coins that bob and then fly to a target
 * and credit counters when they land, a lost-gold number that arcs away, a boss-damage number, a
 * coin that follows a Bezier curve, and a holiday item pickup. Each move call advances curIndex
 * and may set status 19, and draw renders imgTexture[curIndex]. The coin types also share the
 * static particle, the static GameAction builder and global counters in GameEngine and MapData.
 */
package com.selrelio.GameEffect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.selrelio.BzierCurve.MyPoint;
import com.selrelio.BzierCurve.MyTools;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameSprites.GameSprite;
import com.selrelio.Ui.MapData;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.Actors.GameInterface;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

//通用特效
public class GameEffect extends GameInterface implements GameConstant {
	/**
	 * Shared by every coin effect: removeGold stops it and the landing step restarts it at a
	 * screen point, so stopping it also cuts off another coin's particle. It stays null until
	 * initParticleFlyGold runs.
	 */
	public static GameParticle xiaoGuo_FlyGold;
	//每种特效类型对应的帧图片编号
	private static int imgIndex[][] = { {291,292,293},	{317,318,322,323,324,325,325,325,325,325,325,325,325,325,325}, {1197,1198,1199,1200,1201,1202,1203}, {359,360,361,362,363,364},   {354,355,356}, {994,995,996,997,998,994,995,996,997,998}, {278,279,280,281},		{310,311,312,313,314}, {330,331,332},	{357,357,358,358,357,357,358,358,357,357,358,358,357,357,358,358,357,357,358,358,357,357,358,358,357,357,358,358},  {297,298},		{0,0,0,0},		{326,327,328,329,319,320,321,321,321,321,321,321,321,321,321,321},		{213,214,215},	{213,214,215},	{213,214,215},	{213},			{213},			{966},			{333,334,335,336,337,338},	{213,214,215},	{282,283,284,285,286,287,288,289,290,290,290,290,290,290,290,290,290},	{315,316},				{341,341,342,342,343,343,344,344,345,345,346,347,348},		{971}	,{299,300,301,302,303,304}		,{1248}				,{1249}		      ,{1250}			,{1251}};
	/**
	 * draw renders only when style equals STYLE_1, which initProp always sets.
	 */
	private final byte STYLE_1 = 0;
	private final byte STYLE_2 = -99;
	private TextureAtlas.AtlasRegion[] imgTexture;
	public float x, y;
	int animationSpeed = 2;
	int[] hitArray = {0,0,0,0};
	int layer;
	GameLayer gameLayer;
	private int style;
	float deadAlpha = 1;
	/**
	 * Index into tempArray for the curve coin; it advances 4 points per call.
	 */
	int starMoveindex = 0;
	Array<MyPoint> tempArray;
	/**
	 * Kept separately from the actor scale so the curve coin can shrink by 0.005 per call and stop
	 * once it drops below zero.
	 */
	float scaleGold=0.3f;
	int Gold;//金币数量
	ActorImage jiaHao;//加号
	ActorNum jiaHaoNum;//加金币数量
	ActorImage jianHao;//减号
	ActorNum jianHaoNum;//减金币数量
	float endX,endY;
	GameSprite sprite;//出现武器的特效
	/**
	 * Plain effect with no gold amount, so Gold stays 0. It is added to the stage before initProp
	 * because initProp may start actions on it.
	 */
	public GameEffect(float x,float y,int type,int angle,int layer,GameLayer lay){
		this.type=type;
		this.x=x;
		this.y=y;
		this.layer=layer;
		gameLayer=lay;
		setPosition(x, y);
		rotaAngle=angle;
		GameStage.addActorByLayIndex(this, layer, gameLayer);
		setStatus(10);
		initProp();
		setTouchable(Touchable.disabled);//不接收事件
	}
	/**
	 * endX and endY must be set before initProp, because getGoldAction queues the final move to
	 * them at once.
	 */
	public GameEffect(int Gold,float x,float y,float endX,float endY,int type,int angle,int layer,GameLayer lay){
		this.Gold=Gold;
		this.type=type;
		this.x=x;
		this.y=y;
		this.endX=endX;
		this.endY=endY;
		this.layer=layer;
		gameLayer=lay;
		setPosition(x, y);
		rotaAngle=angle;
		GameStage.addActorByLayIndex(this, layer, gameLayer);
		setStatus(10);
		initProp();
		setTouchable(Touchable.disabled);//不接收事件
	}
	/**
	 * Unlike the other constructors this does not set status 10. type 23 reads sprite in move, so
	 * sprite must be non-null for that type.
	 */
	public GameEffect(GameSprite _sprite,float x,float y,int type,int angle,int layer,GameLayer lay){
		sprite=_sprite;//将传入的sprite保存起来
		this.type=type;
		this.x=x;
		this.y=y;
		this.layer=layer;
		gameLayer=lay;
		setPosition(x, y);
		rotaAngle=angle;
		GameStage.addActorByLayIndex(this, layer, gameLayer);
		
		initProp();
		setTouchable(Touchable.disabled);//不接收事件
	}
	
	private void initProp() {
		
		// A type outside 0..29 throws ArrayIndexOutOfBoundsException here.
		imgTexture=new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for(int i=0;i<imgIndex[type].length;i++){
			imgTexture[i]=Tools.getImage(imgIndex[type][i]);
		}
		switch(type){
		case 0:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			// w-w is 0, so type 0 rotates about its left-middle point.
			setOrigin(w-w, h/2);
			setLayer(2000);
			break;
			
		case 1:
		case 12:
		case 21:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 2:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 3:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 4:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 5:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 6:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 7:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 8:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 9:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 10:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 11:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(0, 0);
			break;
		case 13:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2,h/2);
			setScale(0.3f);
			initStarEff_kaijujinbifangun();
			break;
		case 14://加金币
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(0,0);
			setScale(0.3f);
			getGoldAction();
			break;
		case 15://加金币
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(0,0);
			setScale(0.3f);
			getGoldAction();
			break;
		case 16://减金币
		case 17:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(0,0);
			setScale(0.3f);
			speedX = 7;
			speedY = -5;
			addReduceMoneyNum();
			break;
		case 18:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(0,0);
			setScale(0.5f);
			getGoldAction();
			break;
		case 19://雪花
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 20:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(0,0);
			setScale(0.4f);
			getGoldAction();
			break;
		case 22:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			animationSpeed = 1;
			// Points along the cannon; move repeats this each call so the effect turns with it.
			setRotation(90- GameEngine.engine.paoTai.rotaAngle);
			break;
		case 23:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(0,0);
			break;
		case 24://减boss血
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			addReduceBossHP();break;
		case 25:
			w=imgTexture[0].getRegionWidth();
			h=imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 26://节日活动道具
		case 27:
		case 28:
		case 29:
			// When this fails, no size, origin or action is set, and setWidth/setHeight below use
			// whatever w and h already hold.
			if (GameMain.payType != GameMain.PAY_A && GameMain.ishuodong) {
				w = imgTexture[0].getRegionWidth();
				h = imgTexture[0].getRegionHeight();
				setOrigin(w / 2, h / 2);
				holidayAction();
			}
			break;
		}
		setWidth(w);
		setHeight(h);
		style = STYLE_1;
		// The angle is mirrored, so an angle of 90 gives a rotation of 270. A nonzero angle
		// overrides the rotation set for type 22 until its next move.
		if(rotaAngle!=0){
			setRotation(360-rotaAngle);//旋转角
		}
	}

	/**
	 * Moves the item to x 10 at a height that depends on its slot, then adds one to that slot's
	 * counter. Slot is type-26, so type 28 uses slot 2 and y 130.
	 */
	public void holidayAction() {
		GameAction.clean();
		GameAction.moveTo(10, (type - 26) * 50 + 80, 1);
		GameAction.addAction(Actions.run(new Runnable() {

			@Override
			public void run() {
				GameEngine.holidayNum[type - 26]++;
				GameEngine.setHolidayNum();
			}
		}));
		GameAction.startAction(this, true, 1);
	}

	private void getGoldAction(){
		// Type 15 adds its gold to the right-fly total at creation; type 20 adds it only on
		// landing.
		if(type == 15){
			GameEngine.thisRankFlyRightGold += Gold;
		}
		GameAction.clean();
		GameAction.moveTo(x,y-40,0.2f);
		GameAction.moveTo(x,y,0.2f);
		// Runs the delayed plus-number display once, between the first and second bob.
		GameAction.addAction(Actions.repeat(1,Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable(){
			@Override
			public void run() {
				addMoneyNum(Gold,x-3,y-30);//显示加金币数字
			}
		}))));
		//抖两次
		GameAction.moveTo(x,y-20,0.2f);
		GameAction.moveTo(x,y,0.2f);
		// Two nested isSuccess(50) calls pick the flight time from 0.6, 0.4, 0.5 or 0.3 seconds.
		GameAction.moveTo(endX,endY,GameRandom.isSuccess(50)?(GameRandom.isSuccess(50)?0.6f:0.4f):(GameRandom.isSuccess(50)?0.5f:0.3f));
		GameAction.addAction(Actions.run(new Runnable() {
			@Override
			public void run() {
				// On landing, every coin type ends and clears its plus sign and particle first.
				// Then each type credits its own counters, and types 14, 15 and 20 restart the
				// particle at their target point.
				setStatus(19);
				removeGold();
				if(type == 15){//结算 关卡结束特效右飞金币
					addParticleFlyGold(400, 440);
					MapData.baseNum[0] += Gold;
	  				MapData.personalHad[0] += Gold;
				}else if(type == 14){//结算 通用金币
					addParticleFlyGold(400, 440);
					GameEngine.thisRankGetGold += Gold;
				}else if(type == 20){//自动加金币
					addParticleFlyGold(611,17);
	    			MapData.baseNum[0] += Gold;
	    			GameEngine.thisRankFlyRightGold += Gold;
	    			MapData.personalHad[0] += Gold;
				}else if(type == 18){
					//金币粉碎
					MapData.skillInfo[0][0] += 1; 
				}
			}
		}));
		GameAction.startAction(this,true,1);
	}

	public void setAniSpeed(int speed){
		animationSpeed=speed;
	}
	/**
	 * Looping types (11, 13, 14, 15, 20) reset index and never end here. Types 16 and 17 hold
	 * frame 0 and move by physics. Type 24 has no case and ends through its own action.
	 */
	public void move()
	{
		switch(type){
		case 0:
		case 2://命中特效
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 19:
		case 25:
			// At speed 2 with 3 frames, index 0..5 gives frames 0,0,1,1,2,2, and index 6 sets
			// status 19.
			curIndex=index/animationSpeed%imgTexture.length;
			++index;
			if(index>=imgTexture.length*animationSpeed){
				setStatus(19);
			}
			break;
		case 1:
			curIndex=index/animationSpeed%imgTexture.length;
			// Type 1 starts fading from frame 7 and loses 0.1 alpha per call.
			if(curIndex>6){
				if(deadAlpha>0){
					deadAlpha-=0.1f;
					setColor(getColor().r, getColor().g, getColor().b,deadAlpha);
				}
			}
			++index;
			if(index>=imgTexture.length*animationSpeed){
				setStatus(19);
			}
			break;
		case 11:
			curIndex=index/animationSpeed%imgTexture.length;
			++index;
			if(index>=imgTexture.length*animationSpeed){
				index=0;
			}
			break;
		case 12:
		case 21:
			curIndex=index/animationSpeed%imgTexture.length;
			if(curIndex>6){
				if(deadAlpha>0){
					// At the default speed 2, type 12 starts fading at index 14 and gets 18 steps
					// of 0.025 before it ends, so it stops at about 0.55 alpha.
					deadAlpha-=0.025f;
					setColor(getColor().r, getColor().g, getColor().b,deadAlpha);
				}
			}
			++index;
			if(index>=imgTexture.length*animationSpeed){
				setStatus(19);
			}
			break;
		case 13://沿曲线飞行的金币
			curIndex=index/animationSpeed%imgTexture.length;
			++index;
			if(index>=imgTexture.length*animationSpeed){
				index=0;
			}
			starEffRun_kaijujinbifangun();
			break;
		case 14://加金币
			curIndex=index/animationSpeed%imgTexture.length;
			++index;
			if(index>=imgTexture.length*animationSpeed){
				index=0;
			}
			break;
		case 15:
		case 20:
			curIndex=index/animationSpeed%imgTexture.length;
			++index;
			if(index>=imgTexture.length*animationSpeed){
				index=0;
			}
			break;
		case 16:
		case 17://减金币
			curIndex = 0;
			reduceMoneyNum();
			break;
		case 22:
			curIndex=index/animationSpeed%imgTexture.length;
			++index;
			if(index>=imgTexture.length*animationSpeed){
				setStatus(19);
			}
			setRotation(90- GameEngine.engine.paoTai.rotaAngle);
			break;
		case 23:
			curIndex=index/animationSpeed%imgTexture.length;
			// Shows the sprite and its yingziActor 10 calls before the end; for 13 frames at speed
			// 2 that is index 16 of 26.
			if(index == imgTexture.length*animationSpeed - 10){
				sprite.setVisible(true);
				if(sprite.yingziActor != null){
					sprite.yingziActor.setVisible(true);
				}
			}
			++index;
			if(index>=imgTexture.length*animationSpeed){
				setStatus(19);
			}
			break;
		}
	}
	/**
	 * Hides itself and lets a minus sign and a number carry the effect. Both rise 100 over 1 s and
	 * fade over 1.5 s, but the run step on the minus sign calls removeReduceGold after 1 s, so
	 * they are removed before the fade finishes.
	 */
	public void addReduceBossHP(){
		//不显示本特效
		setVisible(false);
		//创建减号
		jianHao = new ActorImage(971);
		jianHao.setPosition(x, y);
		GameStage.addActorByLayIndex(jianHao, layer, gameLayer);
		//创建数字
		jianHaoNum = new ActorNum(2, Gold,(int)(x + 20), (int)(y - 6),layer, gameLayer);
		//动一动
		GameAction.clean();
		GameAction.moveBy(0, -100, 1f);
		GameAction.addAction(Actions.run(new Runnable() {
			
			@Override
			public void run() {
				removeReduceGold();
			}
		}));
		GameAction.startAction(jianHao, true, 1);
		// The static GameAction builder is cleared and refilled for each actor in turn.
		GameAction.clean();
		GameAction.moveBy(0, -100, 1f);
		GameAction.startAction(jianHaoNum, true, 1);
		GameAction.clean();
		GameAction.alpha(0, 1.5f);
		GameAction.startAction(jianHao, true, 1);
		GameAction.clean();
		GameAction.alpha(0, 1.5f);
		GameAction.startAction(jianHaoNum, true, 1);
	}
	/**
	 * Both types subtract Gold from the balance at creation; only type 16 also adds it to
	 * thisRankreduceGold.
	 */
	public void addReduceMoneyNum(){
		//创建减号
		jianHao = new ActorImage(971);
		jianHao.setPosition(x + 30, y - 20);
		GameStage.addActorByLayIndex(jianHao, layer, gameLayer);
		//创建数字
		jianHaoNum = new ActorNum(2, Gold,(int)(x + 50), (int)(y - 25),layer, gameLayer);
		//减少金币数量
		if(type == 17){
			MapData.baseNum[0] -= Gold;
		}else{
			MapData.baseNum[0] -= Gold;
			GameEngine.thisRankreduceGold += Gold;
		}
	}
	/**
	 * Starting from speedX 7 and speedY -5, each call brings speedX down to 2 and raises speedY
	 * toward 10. y therefore falls for the first four calls, holds on the fifth, then climbs until
	 * it reaches 480, where the effect removes itself.
	 */
	private void reduceMoneyNum(){
		if(speedX > 2){
			speedX -= 1f;
		}
		if(speedY < 10){
			speedY += 1f;
		}
		x -= speedX;
		y += speedY;
		setPosition(x, y);
		//减号和数字跟随移动
		jianHao.setPosition(x + 30, y - 20);
		jianHaoNum.setPosition(x + 50, y - 25);
		if(getY()>=480){
			removeReduceGold();
		}
	}
	/**
	 * Reached both from type 24's timed action and from the bounds check in reduceMoneyNum.
	 */
	public void removeReduceGold(){
		GameStage.removeActor(gameLayer, jianHao);
		GameStage.removeActor(gameLayer, jianHaoNum);
		setStatus(19);
	}
	/**
	 * The x and y parameters shadow the fields. The plus sign and number fade over 0.5 s while
	 * rising 10 over 0.4 s.
	 */
	private void addMoneyNum(int _Gold,float x,float y){
		jiaHao = new ActorImage(980);
		jiaHao.setPosition(x, y);
		GameStage.addActorByLayIndex(jiaHao, layer, gameLayer);
		//创建数字
		jiaHaoNum = new ActorNum(2, _Gold,(int)(x + 20), (int)(y),layer, gameLayer);
		GameAction.clean();
		GameAction.alpha(0, 0.5f);
		GameAction.moveBy(0, -10, 0.4f);
		GameAction.startAction(jiaHao, false, 1);
		GameAction.clean();
		GameAction.alpha(0, 0.5f);
		GameAction.moveBy(0, -10, 0.4f);
		GameAction.startAction(jiaHaoNum, false, 1);
	}
	/**
	 * Must run before any type 14, 15, 18 or 20 coin lands, since the landing step uses the static
	 * particle.
	 */
	public static void initParticleFlyGold(){//飞金币粒子
		xiaoGuo_FlyGold=new GameParticle(42);
		GameStage.addActorToMyStage(GameLayer.top, xiaoGuo_FlyGold);
	}
	private void addParticleFlyGold(float x ,float y){
		xiaoGuo_FlyGold.start(x,y);
	}
	
	public void removeGold(){//移除这些杂物
		xiaoGuo_FlyGold.stop();
		GameStage.removeActor(gameLayer, jiaHao);
		GameStage.removeActor(gameLayer, jiaHaoNum);
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c=getColor();
		// Applies the actor's alpha times the parent alpha, which is how the fade in move becomes
		// visible.
		batch.setColor(c.r, c.g, c.b, c.a*parentAlpha);
		if(style==STYLE_1){
			// Draws the current frame's atlas rectangle, flipped vertically, using the width and
			// height taken from frame 0 for every frame.
			batch.draw(imgTexture[curIndex].getTexture(), getX(), getY(), getOriginX(), getOriginY(), (int)getWidth(), (int)getHeight(), getScaleX(), getScaleY(), getRotation(), imgTexture[curIndex].getRegionX(), imgTexture[curIndex].getRegionY(), (int)getWidth(), (int)getHeight(), false, true);		
		}
	}
	/**
	 * The curve starts at the position minus Tools' offsets and bends through x 400, 100 to 180
	 * below the start. It ends at y -66 with x scaled by tmp_Hp/HP_MAX over 234 px, so full HP
	 * gives 157 and zero HP gives -77.
	 */
	public void initStarEff_kaijujinbifangun(){//创建一条二次贝塞尔曲线
		tempArray = MyTools.calculatePointsConic(
				new MyPoint((int)(getX()-Tools.setOffX),(int)(getY()-Tools.setOffY)),
				new MyPoint(400,(int)(getY()+GameRandom.result(100, 180))),
				new MyPoint((int)((GameEngine.tmp_Hp*234f)/GameEngine.HP_MAX+48f)-125,-66));
	}
	public void starEffRun_kaijujinbifangun(){
		if(tempArray!=null&&tempArray.size>0){
			MyPoint temp = tempArray.get(starMoveindex);
			
			setPosition(temp.x, temp.y);
			starMoveindex+=4;
				// Shrinking begins once the index passes half of size-2; with 100 points, that is
				// from the 13th call.
				if(starMoveindex>=(tempArray.size-2)/2){
					if(scaleGold>=0){
						setScale(scaleGold-=0.005f);
					}
				}
			// With 100 points, indices 0 to 96 are shown, and 25 calls bring the index to 100,
			// which ends the flight.
			if(starMoveindex>=tempArray.size-2){
				tempArray.clear();
				tempArray=null;
				starMoveindex=0;
				setStatus(19);
			}
		}
	}
	public void runEffect() {
	}
	
}
