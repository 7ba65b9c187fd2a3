/*
 * A non-touchable coin actor that loops through frame images and, for type 0, can fly along a
 * curved path. The constructor places the actor, adds it to a stage layer and loads its frames.
 * Static runMove steps every entry of GoldShap.goldEffects and goldEffects2 once per call,
 * dropping goldEffects2 entries that report status 19. The paotai helpers do the same stepping for
 * GameVegetable.paotaiEffects.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.selrelio.BzierCurve.MyPoint;
import com.selrelio.BzierCurve.MyTools;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.tools.Tools;

import java.util.Random;

/**
 * 金币跳来跳去类
 * 
 *
 */
public class GoldsJump extends GameInterface implements GameConstant {

	/**
	 * Position, type and rotaAngle are set before initAV because it reads all three. type must be
	 * 0 to 3, the row count of goldImgID. posType 0 places the lower-left corner; any other value
	 * centres the actor.
	 */
	public GoldsJump(int avType, int avLev, float x, float y,int posType,int type, int speed,int rota, int layer,GameLayer lay) {
		this.type = type;
		animationSpeed = speed;
		if(posType==0){
			setPosition(x, y);
		}else{
			setCenterPosition(x, y);
		}
		this.rotaAngle = rota;
		GameStage.addActorByLayIndex(this, layer,lay);
		avTypes = avType;
		avLevs = avLev;
		initAV();
		this.setTouchable(Touchable.disabled);
	}
	
	private TextureAtlas.AtlasRegion[] imgTexture;
	int animationSpeed = 1;
	int[][] goldImgID = {{213, 214, 215},// 开局金币翻滚
			{154, 155, 156, 157, 158, 154, 154, 154, 154, 154, 154, 154, 154,
				154, 154, 154, 154, 154, 154},
				{1262, 1263, 1264, 1265, 1266, 1266, 1266, 1266, 1266, 1266, 1266, 1266, 1266, 1266, 1266, 1266},
				{269, 270, 271, 272, 273, 273, 273, 273, 273, 273, 273, 273, 273, 273, 273, 273}
	};
	int avTypes;
	int avLevs;


	public void initAV() {
		
		// Frame list: one atlas region per id in the goldImgID row chosen by type. The actor's
		// size and rotation origin come from the first frame.
		imgTexture = new TextureAtlas.AtlasRegion[goldImgID[type].length];

		// 加载帧图片
		for (int i = 0; i < goldImgID[type].length; i++) {
			imgTexture[i] = Tools.getImage(goldImgID[type][i]);
		}
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();

		setOrigin(w / 2,h / 2); // 设置中点相对于大图片的位置
		setWidth(w);
		setHeight(h);
		if (rotaAngle != 0) {
			// setRotation(360 - rota) turns a rota of 90 into 270.
			setRotation(360 - rotaAngle);
		}
		if (type == 0) {
			initStarEff_开局金币翻滚(); // 初始化进行金币的运动
			// Type 0 builds its path here, but starEffRun only runs once isCanRun becomes true,
			// which initAV leaves false.
			isCanRun = false;
		} 

	}
	
	public void move() {
		// 图片替换
		curIndex = index / animationSpeed % imgTexture.length;
		if (++index > imgTexture.length * animationSpeed) {
			index = 0;
		}
		if (type == 0 && isCanRun) {
			starEffRun_开局金币翻滚();
		}

	}
	Array<MyPoint> tempArray;
	int starMoveindex = 0;
	boolean isCanRun = false;
	
	Random rand = new Random();
	/**
	 * 功能：贝塞尔曲线 让金币移动 
	 */
	public void initStarEff_开局金币翻滚() { // 实现金币移动
		// Quadratic curve: the start is lifted 480 and shifted by Tools.setOffX/setOffY. Actors
		// left of x=350 curve left, ending 100 to 199 past the left edge, and others end at 800 to
		// 899. The end point is 800 above.
		tempArray = MyTools.calculatePointsConic(new MyPoint(
				(int) (getX() - Tools.setOffX), (int) (getY() + 480 - Tools.setOffY)), new MyPoint(((int)(getX() < 350 ? getX()-30 - rand.nextInt( 50): getX() +840+ rand.nextInt( 50)))/2, (int)(getY() + 300)), 
				new MyPoint(getX() < 350 ? -100 - rand.nextInt(100) : rand.nextInt(100) + 800, (int)(getY() + 800)));
	}
	public void starEffRun_开局金币翻滚() { // 金币移动
		if (tempArray != null && tempArray.size > 0) {
			MyPoint p = tempArray.get(starMoveindex);
			 setPosition(p.x, p.y);
			 // Skips 7 points per call. With 50 points it visits 0, 7 … 42, then stops, because 49
			 // >= 49. The size-1 check keeps the next get in range.
			 starMoveindex += 7; // 移动速度	
			if (starMoveindex >= tempArray.size - 1) {
				tempArray.clear();
				tempArray = null;
				starMoveindex = 0;
				this.setStatus(19); // 效果消失
			}
		}
	}

	
	public static void runMove(){
		// goldEffects are animated here but removed only by removeGoldEffect. The reverse loop below lets remove(i)
		// run without skipping entries.
		for(int i=GoldShap.goldEffects.size()-1;i>=0;i--){
			GoldShap.goldEffects.elementAt(i).move();
		}
		for(int i=GoldShap.goldEffects2.size()-1;i>=0;i--){
			GoldsJump vegetable = GoldShap.goldEffects2.elementAt(i);
			vegetable.move();
			// Status 19 is the value starEffRun passes to setStatus when its path ends.
			if(vegetable.curStatus == 19){	
				GameStage.removeActor(GameLayer.max, GoldShap.goldEffects2.elementAt(i));
				GoldShap.goldEffects2.remove(i);}}
		
	}
	public static void removeGoldEffect(){
		// This detaches the actors and removes their entries from goldEffects.
		for(int i=GoldShap.goldEffects.size()-1;i>=0;i--){
			GoldsJump vegetable = GoldShap.goldEffects.elementAt(i);
			GameStage.removeActor(GameLayer.top,vegetable);
			vegetable.remove();
			GoldShap.goldEffects.remove(i);
		}

	}
	
	
	public static void runPaotaiMove(){
		for(int i=GameVegetable.paotaiEffects.size()-1 ;i>=0;i--){
			GameVegetable.paotaiEffects.elementAt(i).move();
		}
	}
	public static void removePaotaiEffect(){
		// Each actor is detached and removed, but its entry stays in paotaiEffects.
		for(int i=GameVegetable.paotaiEffects.size()-1;i>=0;i--){
			GoldsJump vegetable = GameVegetable.paotaiEffects.elementAt(i);
			GameStage.removeActor(GameLayer.top,vegetable);
			vegetable.remove();
		}

	}


	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = this.getColor();
		// Tints with the actor colour, scaling alpha by parentAlpha. The source rectangle is the
		// region's corner plus the actor's width and height, and the last argument flips the frame
		// vertically.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(imgTexture[curIndex].getTexture(), this.getX(), this.getY(), this.getOriginX(), this.getOriginY(),
				(int) this.getWidth(), (int) this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation(),
				imgTexture[curIndex].getRegionX(), imgTexture[curIndex].getRegionY(), (int) this.getWidth(),
				(int) this.getHeight(), false, true);
	}

}
