package com.selrelio.Ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;

import java.util.Random;
import java.util.Vector;

public class GoldShap implements GameConstant{
	/**底图**/
	static ActorImage[] base;  // 底图
	public static  Vector<GoldsJump> goldEffects = new Vector<GoldsJump>();
	public static  Vector<GoldsJump> goldEffects2 = new Vector<GoldsJump>();
	static int[][] goldPos2 = {{422,-60},{425,-60},{143,-60},{637,-60},{578,-60},{200,-60},{439,-60},{447,-60},
		{190,-60},{523,-60},{319,-60},{124,-60}};
	static ActorImage[] jinbiShanguang;
	public static boolean isGoldJump; //金币跳跃状态
	static GoldsJump gj; // 最近创建的金币特效

	static Random rand = new Random();
	static int count = 0; // 当前金币序号
	static int count2 = 0; // 时间间隔
	
	static GameParticleGroup[] goldDD;

	static ActorImage[] zuanshiShanguang;
	static GameParticle shanguang;
	static GameParticle shanguang2;

	public static void goldShap(){ // 金币跳来跳去
		if(MyGameCanvas.gameStatus==4){
			// This places a centered coin of type 1 at (541, 7) with two ticks per frame. It goes
			// on the ui layer when gameStatus is 4, and on top otherwise.
			addToEffect(0, 0, 255 + 286, 7, 1,  1, 2,0, 1000,GameLayer.ui); // 设置金币跳来跳去	
		}else{
		addToEffect(0, 0, 255 + 286, 7, 1,  1, 2,0, 1000,GameLayer.top); // 设置金币跳来跳去
		}
	}
	/**
	 * 功能： 给创建的特效进行参数设置
	 * @param avType // 类型
	 * @param avLev // 等级
	 * @param x // 位置
	 * @param y 

	 * @param speed // 速度 看Actor类
	 * @param rota // 旋转
	 */
     public static void addToEffect(int avType,int avLev,float x, float y,int posType,int type, int speed,int rota, int layer,GameLayer lay) {
		gj = new GoldsJump(avType,avLev,x,y,posType,type,speed,rota,layer,lay);
		goldEffects.addElement(gj);
		if(type==0 ){
			// Type 0 coins get a random scale of 0.6, 0.8 or 1.0.
			gj.setScale(new float[]{ 0.6f, 0.8f,1.0f }[rand.nextInt(3)]);
		}
		if(type==10){
			gj.setScale(new float[]{ 0.6f, 0.8f,0.4f,0.2f }[rand.nextInt(4)]);
		}
	}
	/**
	 * 功能： 给创建的特效进行参数设置
	 * @param avType // 类型
	 * @param avLev // 等级
	 * @param x // 位置
	 * @param y 

	 * @param speed // 速度 看Actor类
	 * @param rota // 旋转
	 */
	public static void addToEffect2(int avType,int avLev,float x, float y,int posType,int type, int speed,int rota, int layer,GameLayer lay) {
		gj = new GoldsJump(avType,avLev,x,y,posType,type,speed,rota,layer,lay);
		goldEffects2.addElement(gj);
		if(type==0 ){
			gj.setScale(new float[]{ 0.5f, 0.3f,0.4f,0.2f }[rand.nextInt(4)]);
		}
	}
	   /**
	    * This resets the coin counter. runGold then spawns one coin per two calls while isGoldJump
	    * is true.
	    */
	   public static void  goldDoudong(){ // 触发金币抖动
			count=0;
			isGoldJump=true;	
		   }

	/**
	 * 功能： 金币跳来跳去 动作实现方法
	 */
	public static void runGold(){ 
		// Call this only while isGoldJump is true, because count is not bounded here and indexes
		// goldPos2 directly.
		if(++count2%2==0){ // 移动时间效果间隔
			System.err.println("count:"+count);
			addToEffect(0, 0, goldPos2[count][0], goldPos2[count][1], 1, 0, 1,rand.nextInt(2)%2==0?0:90, 1000,GameLayer.top); // 添加一枚金币
			GameAction.clean(); // 调用动作的时候第一步清空动作集
			// gj is the coin just added. Moves are relative to the spawn point: up to +290, back to
			// +40, +100 and +230, with shorter durations each time.
			GameAction.moveTo(gj.getX(), gj.getY()+290, 0.15f); // 移动时间
			GameAction.moveTo(gj.getX(), gj.getY()+40,0.14f);
			GameAction.moveTo(gj.getX(), gj.getY()+290,0.13f);
			GameAction.moveTo(gj.getX(), gj.getY()+100,0.14f);
			GameAction.moveTo(gj.getX(), gj.getY()+290,0.08f);
			GameAction.moveTo(gj.getX(), gj.getY()+230,0.08f);
			GameAction.moveTo(gj.getX(), gj.getY()+290,0.06f);
			/**离开舞台**/

			RunnableAction action=Actions.run(new Runnable() {
				@Override
				public void run() {
					for(int i=goldEffects.size()-1;i>=0;i--){
						GameStage.removeActor(GameLayer.top,goldEffects.elementAt(i));
						goldEffects.remove(i);
					}	
					// 脱离舞台完整
				}
			});
			if(count==goldPos2.length-2){
				GameAction.addAction(action);
			}
			GameAction.startAction(gj, true, 1); // 开始移动
			++count;

			// This stops at count 11, so 11 coins (indices 0..10) are spawned and goldPos2[11] is
			// never used.
			if(count==goldPos2.length-1){
				isGoldJump=false;								
				System.out.println("size: "+goldEffects.size());
			}
		}

	}

}
