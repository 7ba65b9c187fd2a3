/*
 * Shows a short-lived image on the top layer and removes it when its animation ends. Type 0 picks
 * image 594 and any other type picks 647, both placed at 226, 20 in a fresh group. The scale-in
 * and the delayed fade are added as separate actions, so they run at the same time.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;

public class GiftJinBiBuZu implements GameConstant {

	
	public GiftJinBiBuZu(int type) {
		// Local, so the run step at the end of the sequence is the only thing that takes it off
		// the stage.
		final Group group = new Group();
		final ActorImage actorImage;
		if (type==0){
			actorImage = new ActorImage(594, 226, 20, group);
		}else{
			actorImage = new ActorImage(647, 226, 20, group);
		}
		
		GameStage.addActorToMyStage(GameLayer.top, group);

		// Starts at zero scale so the swing tween grows it to full size over 0.1 s.
		actorImage.setScale(0.0f);
		actorImage.addAction(Actions.scaleTo(1, 1, 0.1f, Interpolation.swing));
		// Runs alongside the scale tween: it waits 0.3 s, fades over 0.3 s, then removes the
		// group, so the image is gone about 0.6 s after construction.
		actorImage.addAction(Actions.sequence(Actions.delay(0.3f),
				Actions.alpha(0, 0.3f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Empties the group and takes it off the top layer.
						group.clear();
						group.remove();
					}
				})));
	}
}
