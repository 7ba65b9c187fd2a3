package com.norsatia.Particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;

/**
 * Holds a GameParticle as its child, so the effects can sit on a layer and be drawn as part of
 * this group.
 */
public class GameParticleGroup extends Group {
	
	public GameParticle particle;
	
	public GameParticleGroup(int id) {
		particle=new GameParticle(id);
		addActor(particle);
	}
	
	public GameParticleGroup(int id,int smalllayer, GameLayer lay) {
		particle=new GameParticle(id);
		addActor(particle);
		// Registers the group with the stage layer, not the inner particle actor.
		GameStage.addActorByLayIndex(this, smalllayer, lay);
	}
	
	public void setAdd(boolean isAdd){
		particle.setAdd(isAdd);   
    }
	
	public boolean isEnd(){
    	return particle.isEnd();
    }
	
	/**
	 * 开始播放
	 * @param x
	 * @param y
	 */
    public void start(float x,float y){
    	particle.start(x, y);
     }
    
    /**
     * 停止播放
     */
    public void stop(){
    	particle.stop();
    }	
    
    /**
     * Centres the group at x, y. The group is never sized, so with width and height 0 this puts
     * its origin, from which start's x, y are measured, at x, y.
     */
    public void setCenterPosition(float x, float y){
    	setPosition(x - getWidth()/2, y - getHeight()/2);
    }
    
    @Override
    public void draw(Batch batch,float pa) {   	
    	super.draw(batch, pa);
    }
}
