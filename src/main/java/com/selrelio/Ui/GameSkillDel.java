/*
 * Builds a fixed set of UI-layer images: five backgrounds and four attribute icons, each at
 * hard-coded coordinates. It also makes the pair base[3]/base[4] a two-state button whose release
 * calls GameShop.checkHP. initBase must create the arrays before ctrlButton_play runs, because the
 * listener indexes base[4]; removeAll later detaches everything through the same static arrays.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;

public class GameSkillDel implements GameConstant {

	static ActorImage[] base; // 背景图片
	static ActorImage[] shuxing; // 属性图片

	/**
	 * 功能： 创建素材样式
	 */
	public static void initVegetable() {
		initBase(); // 背景  
	}

	/**
	 * 功能： 背景
	 */
	public static void initBase() {
		int[] res = { 11, 1131, 1130, 249, 249 };
		base = new ActorImage[5];

		// 创建背景图片
		for(int i = 0; i < base.length; i ++){
			base[i] = new ActorImage(res[i]);
			GameStage.addActorToUiLayer(base[i]);
		}
		// 位置
		base[0].setCenterPosition(510, 240);
		base[1].setCenterPosition(393, 301);
		base[2].setCenterPosition(612, 250);
		// base[3] (pressed look) and base[4] (normal look) share one corner position, and the
		// listener swaps their visibility during a press.
		base[3].setPosition(549, 363); // 按下
		base[4].setPosition(549, 363);
		ctrlButton_play();


		int[] res2 = { 63,63,274,274 };
		shuxing = new ActorImage[4];
		// 创建背景图片
		for(int i = 0; i < shuxing.length; i ++){
			shuxing[i] = new ActorImage(res2[i]);
			GameStage.addActorToUiLayer(shuxing[i]);
		}
		// 位置
		shuxing[0].setCenterPosition(320, 154);
		shuxing[1].setCenterPosition(320, 206);
		shuxing[2].setCenterPosition(414, 154);
		shuxing[3].setCenterPosition(414, 206);

	}
	/**
	 * 功能： 背景按钮按下弹起状态 
	 */
	public static void ctrlButton_play() {
		// Only base[4] carries the listener. touchUp still reaches it after touchDown hides it,
		// because ClickListener.touchDown returns true and scene2d then routes that pointer's
		// touchUp to this listener.
		base[4].addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				base[4].setVisible(false); 
				base[3].setVisible(true);	
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {	
				base[3].setVisible(false); 
				base[4].setVisible(true);	
				GameShop.checkHP(); // 检查HP
				super.touchUp(event, x, y, pointer, button);
			}
		});

	}



	public static void removeAll(){
		// The null checks cover a call made before initBase has created the arrays.
		if(base != null){
			for(int i = 0; i < base.length; i ++){
				base[i].clear();
				base[i].remove();
			}
		}
		if(shuxing != null){
			for(int i = 0; i < shuxing.length; i ++){
				shuxing[i].clear();
				shuxing[i].remove();
			}
		}
	}
}
