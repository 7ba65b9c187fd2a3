/*
 * Covers the 800 by 480 stage with stretched copies of one image, either as one full panel or as
 * four panels around an uncovered rectangle. Each constructor adds its images to the given
 * GameStage layer at once. addAction tweens the four panels in maskArray to frame a new rectangle,
 * so it needs the rectangle constructor.
 */
package com.selrelio.GameLogic;

import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;

/**
 *  遮罩：用四块图片围出一个矩形空洞
 */
public class ActorMask2 implements GameConstant{

	
	int posX,posY,width,height;
	/**
	 * Last rectangle passed to addAction, in sAry order.
	 */
	int clipX,clipY,clipHeight,clipWidth;
	public ActorImage mask;
	public ActorImage[] maskArray;
	
	
	public ActorMask2(int resId  ,int layerId ,GameLayer gameLayer) {
		super();
		mask = new ActorImage(resId);
		mask.setPosition(0, 0);
		GameStage.addActorByLayIndex(mask,  layerId,  gameLayer);
	}
	
	/**
	 * Each scale is the target size divided by the texture size, so any texture fills 800 by 480.
	 */
	public ActorMask2(int resId ,int x ,int y ,int layerId ,GameLayer gameLayer) {
		super();
		mask = new ActorImage(resId);
		mask.setPosition(x, y);
		mask.setScaleX(800.0F/mask.getWidth());
		mask.setScaleY(480.0F/mask.getHeight());
		GameStage.addActorByLayIndex(mask,  layerId,  gameLayer);
	}
	
	/**
	 * sAry is x, y, width, height of the hole, with y measured up from the bottom. The hole has to
	 * stay inside 800 by 480 for every scale to be zero or more.
	 */
	public ActorMask2(int resId, int[] sAry ,int layerId ,GameLayer gameLayer) {
		super();
		maskArray = new ActorImage[4];
		int x = sAry[0];
		int y = sAry[1];
		int w = sAry[2];
		int h = sAry[3];
		
		if (x==0&&y==0&&h==800&&h==480) {
		
			maskArray[0] = new ActorImage(resId);
			maskArray[0].setPosition(0, 0);
			maskArray[0].setScaleX(800.0F/maskArray[0].getWidth());
			maskArray[0].setScaleY(480.0F/maskArray[0].getHeight());
			GameStage.addActorByLayIndex(maskArray[0],  layerId,  gameLayer);
			
		}else {
	
			// Example with {200, 100, 300, 200}: panels 0 and 1 cover x 0–200 and 500–800 at full
			// height, and panels 2 and 3 cover x 200–500 below (y 0–100) and above (y 300–480) the
			// hole.
			maskArray[0] = new ActorImage(resId);
			maskArray[0].setPosition(0, 0);
			maskArray[0].setScaleX(x/maskArray[0].getWidth());
			maskArray[0].setScaleY(480.0F/maskArray[0].getHeight());
			GameStage.addActorByLayIndex(maskArray[0],  layerId,  gameLayer);
			
			maskArray[1] = new ActorImage(resId);
			maskArray[1].setPosition(x+w, 0);
			maskArray[1].setScaleX((800-(x+w))/maskArray[1].getWidth());
			maskArray[1].setScaleY(480.0F/maskArray[1].getHeight());
			GameStage.addActorByLayIndex(maskArray[1],  layerId,  gameLayer);		
			
			maskArray[2] = new ActorImage(resId);
			maskArray[2].setPosition(x, 0);
			maskArray[2].setScaleX(w/maskArray[2].getWidth());
			maskArray[2].setScaleY(y/maskArray[2].getHeight());
			GameStage.addActorByLayIndex(maskArray[2],  layerId,  gameLayer);
			
			maskArray[3] = new ActorImage(resId);
			maskArray[3].setPosition(x, y+h);
			maskArray[3].setScaleX(w/maskArray[3].getWidth());
			maskArray[3].setScaleY((480-(y+h))/maskArray[3].getHeight());
			GameStage.addActorByLayIndex(maskArray[3],  layerId,  gameLayer);
		}
	}
	
	public void addAction(int[] sAry,float actionTime) {
		clipX = sAry[0];
		clipY = sAry[1];
		clipWidth = sAry[2];
		clipHeight = sAry[3];
		// clean runs before each panel so that one panel's move and scale are not started again on
		// the next.
		GameAction.clean();
		GameAction.moveTo(0, 0, actionTime);
		GameAction.scaleTo(clipX/maskArray[0].getWidth(), 480.0F/maskArray[0].getHeight(), actionTime);
		GameAction.startAction(maskArray[0], false, 1);
		
		GameAction.clean();
		GameAction.moveTo(clipX+clipWidth, 0, actionTime);
		GameAction.scaleTo((800-(clipX+clipWidth))/maskArray[1].getWidth(), 480.0F/maskArray[1].getHeight(), actionTime);
		GameAction.startAction(maskArray[1], false, 1);
		
		GameAction.clean();
		GameAction.moveTo(clipX, 0, actionTime);
		GameAction.scaleTo(clipWidth/maskArray[2].getWidth(), clipY/maskArray[2].getHeight(), actionTime);
		GameAction.startAction(maskArray[2], false, 1);
		
		GameAction.clean();
		GameAction.moveTo(clipX, clipY+clipHeight, actionTime);
		GameAction.scaleTo(clipWidth/maskArray[3].getWidth(), (480-(clipY+clipHeight))/maskArray[3].getHeight(), actionTime);
		GameAction.startAction(maskArray[3], false, 1);
		
	}
}
