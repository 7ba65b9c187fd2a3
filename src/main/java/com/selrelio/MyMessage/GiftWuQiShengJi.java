/*
 * Builds the yijianmanji purchase dialog. It picks image indices and button positions from
 * GameMain.payType, then passes them to the inherited init together with a new Group stored in the
 * static bigG. ctrlListener then wires the buy, optional check-mark and cancel actors: both
 * purchase actors send message 13 through BuySuccess, while cancel hides bigG through
 * GameBase.setGroupRemove and free. Because bigG is static, a second dialog replaces the reference
 * and free removes only the newest group.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameGift;
import com.selrelio.Ui.MapData;
import com.selrelio.util.GameStage;

public class GiftWuQiShengJi extends GiftBase{
	public static Group bigG;
	public GiftWuQiShengJi(int pType) {
		// With GameMain.isNosdk set nothing is built and no listener is added, and bigG keeps
		// whatever group an earlier dialog left there.
		if( GameMain.isNosdk )
			return;
		imgIndex_BG=611;
		imgIndex_price_A=623;
		imgIndex_price_B=642;
		pricePosX=388;
		pricePosY=70;
		bigG=new Group();
		// Pay types B, C, D and F share one layout; C and F differ only by price image 643 instead
		// of 642. PAY_A keeps the defaults above, and no branch sets giftType for it.
		if( GameMain.payType==GameMain.PAY_B ){
			giftType=GiftType.yijianmanji;
			pricePosX=306;pricePosY=84;
			canclePosX=155;canclePosY=78;
			gouX=625;gouY=78;
			buyPosX=462;buyPosY=365;
		}
		if( GameMain.payType==GameMain.PAY_C ){
			giftType=GiftType.yijianmanji;
			pricePosX=306;pricePosY=84;
			canclePosX=155;canclePosY=78;
			gouX=625;gouY=78;
			buyPosX=462;buyPosY=365;
			imgIndex_price_B=643;
		}
		if( GameMain.payType==GameMain.PAY_D ){
			giftType=GiftType.yijianmanji;
			pricePosX=306;pricePosY=84;
			canclePosX=155;canclePosY=78;
			gouX=625;gouY=78;
			buyPosX=462;buyPosY=365;
		}
		// PAY_E sets no gou position and puts cancel where the others put the check mark (x 625);
		// price and buy shift right, e.g. price x becomes 306+45 = 351.
		if( GameMain.payType==GameMain.PAY_E ){
			giftType=GiftType.yijianmanji;
			pricePosX=306+45;pricePosY=84;
			canclePosX=625;canclePosY=78+3;
			buyPosX=312+50;buyPosY=365;
		}
		if( GameMain.payType==GameMain.PAY_F ){
			giftType=GiftType.yijianmanji;
			pricePosX=306;pricePosY=84;
			canclePosX=155;canclePosY=78;
			gouX=625;gouY=78;
			buyPosX=462;buyPosY=365;
			imgIndex_price_B=643;
		}
		// init comes after every layout field is final, and ctrlListener after init, because the
		// listeners dereference buyActor and cancelActor.
		init(pType,bigG);
		ctrlListener();
	}

	
	public void ctrlListener() {
		buyActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float arg1, float arg2,
					int arg3, int arg4) {
				buyActor.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				// Passing on ClickListener's touchDown result keeps the press tracked so touchUp
				// is delivered; the gray tint set here is cleared there.
				return super.touchDown(event, arg1, arg2, arg3, arg4);
			}
			@Override
			public void touchUp(InputEvent event, float arg1, float arg2,
					int arg3, int arg4) {
				buyActor.setColor(1, 1, 1, 1);
				BuySuccess.sendMeg(13);
				super.touchUp(event, arg1, arg2, arg3, arg4);
			}
		});
		
		// gou may be null, so the check-mark listener is attached only when that actor exists.
		if( gou!=null )
			gou.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float arg1, float arg2,
						int arg3, int arg4) {
					gou.setColor(Color.GRAY);
					MapData.sound.playSound(5);
					return super.touchDown(event, arg1, arg2, arg3, arg4);
				}
				@Override
				public void touchUp(InputEvent event, float arg1, float arg2,
						int arg3, int arg4) {
					gou.setColor(1, 1, 1, 1);
					BuySuccess.sendMeg(13);
					super.touchUp(event, arg1, arg2, arg3, arg4);
				}
			});
		
		cancelActor.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float arg1, float arg2,
					int arg3, int arg4) {
				MapData.sound.playSound(5);
				cancelActor.setColor(Color.GRAY);
				return super.touchDown(event, arg1, arg2, arg3, arg4);
			}
			@Override
			public void touchUp(InputEvent event, float arg1, float arg2,
					int arg3, int arg4) {
				cancelActor.setColor(1, 1, 1, 1);
				cancelActor.setTouchable(Touchable.disabled);
				// A negative GameGift.stype always removes with the first flag false; otherwise
				// that flag is true only when GameGift.isBuy is false.
				if(GameGift.stype<0){
					GameBase.setGroupRemove(bigG, false, false);
				}else{
					if(GameGift.isBuy){
						GameBase.setGroupRemove(bigG, false, false);
					}else{
						GameBase.setGroupRemove(bigG, true, false);
					}
				}
				GameBase.isTips=false;
				free();
				super.touchUp(event, arg1, arg2, arg3, arg4);
			}
		});
	}
	
	public static void free(){
		if(null!=bigG)
			GameStage.removeActor(bigG);
	}

}
