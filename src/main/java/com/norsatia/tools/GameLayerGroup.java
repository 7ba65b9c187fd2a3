/*
 * A scene2d group whose act, and so every child's act, is skipped while paused; drawing goes on.
 */
package com.norsatia.tools;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GameLayerGroup extends Group{

	private boolean pause;
	
	@Override
	public void act(float delta) {
		if(pause){
			return;
		}
		super.act(delta);
	}
	
	public void setPause(boolean pause) {
		this.pause = pause;
	}
	
	public boolean isPause() {
		return pause;
	}
}
