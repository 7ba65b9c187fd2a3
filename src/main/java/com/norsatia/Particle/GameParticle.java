/*
 * An actor that plays copies of one particle effect, chosen by id, at the points passed to start.
 * Each start takes an effect from a pool built around a template effect and adds it to an active
 * list. Each draw renders every listed effect with the frame's delta and then drops those that
 * have finished, raising the end flag.
 */
package com.norsatia.Particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.GameInterface;

import java.util.ArrayList;

/**
 * 播放粒子效果类
 */
public class GameParticle extends GameInterface implements PAK_ASSETS {
	/**
	 * Effects that are playing now; they leave only when they finish or when stop empties the
	 * list.
	 */
	private ArrayList<MyParticleEffect> particlelist;	
	private MyParticleEffect particle;
	private MyParticleEffectPool particlepool;
	private MyParticleEffect tem;
	private float delta;
	private float mx, my;
	/**
	 * Set the first time any effect finishes and never cleared, so it stays true for later starts.
	 */
	private boolean isEnd;
    int aa;
    
    public GameParticle(int id) {
    	particle=new MyParticleEffect(id);
    	particle.getEmitters();
    	//创建粒子效果池
    	int Initialize=5;
    	// The template's data is loaded once per id inside MyParticleEffect, so every GameParticle
    	// with the same id reuses it.
    	particlepool=new MyParticleEffectPool(particle, Initialize, 10);
    	//临时播放列别
    	particlelist=new ArrayList<MyParticleEffect>();
	}
    
    public void setAdd(boolean isAdd){
    	particle.setAdd(isAdd);   
    }
    
	public GameParticle(int id, int smalllayer, GameLayer lay) {
		particle=new MyParticleEffect(id);
    	particle.getEmitters();
    	//创建粒子效果池
    	int Initialize=5;
    	particlepool=new MyParticleEffectPool(particle, Initialize, 10);
    	//临时播放列别
    	particlelist=new ArrayList<MyParticleEffect>();
    	// Same as the first constructor, but also puts this actor on the given layer of GameStage.
    	GameStage.addActorByLayIndex(this, smalllayer, lay);
	}
	
	@Override
	public void act(float delta) {
		this.delta=delta;
		super.act(delta);
	}
	
	/**
	 * 开始播放
	 * @param x
	 * @param y
	 */
    public void start(float x,float y){    
    	mx=x;my=y;	   
    	tem=particlepool.obtain();
    	tem.setPosition(x, y);
    	particlelist.add(tem);
     }
    
    /**
     * 停止播放
     */
    public void stop(){
    	particlelist.clear();
    }
    
    /**
     * 更新播放记录效果
     */
    private void update(){
    	//移除已播放完成的粒子
    	for (int i = 0; i < particlelist.size(); i++) {
    			if(particlelist.get(i).isComplete()){   
    				particlelist.remove(i);
    				isEnd=true;
    			 }  				
		}
    }
    
    public boolean isEnd(){
    	return isEnd;
    }
    
    /**
     * 修改当前粒子的显示位置
     * @param x
     * @param y
     */
    @Override
    public void setPosition(float x,float y){    
    	// Moves only effects already started and does not call super, so the actor's own position
    	// stays put and later starts use their own x, y.
    	for (int i = 0; i < particlelist.size(); i++) {    		
    		particlelist.get(i).setPosition(x, y);
		}
    }
    
    /**
     * 负责绘制当前粒子
     * @param batch
     */
    private void drawParticle(Batch batch){
    	for (int i = 0; i < particlelist.size(); i++) {			
			// The frame time comes from Gdx.graphics, not the delta kept by act; drawing with a
			// delta also advances the emitters, so effects only progress while drawn.
			particlelist.get(i).draw(batch, Gdx.graphics.getDeltaTime());
		}
    }
    
    @Override
    public void draw(Batch batch,float pa) {  	
    	drawParticle(batch);
    	// Runs after drawing, so a finished effect is still drawn on its last frame before it is
    	// removed.
    	update();
    }
}
