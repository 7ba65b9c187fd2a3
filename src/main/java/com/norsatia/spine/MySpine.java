/*
 * Maps numeric states to Spine animations through rows of {state, follow-up state, animation
 * name}. Entering a state plays that row's animation, looping when the follow-up equals the state
 * and once otherwise. statusToAnimation then moves to the follow-up. The direction chooses which
 * of the two skeleton ids is shown.
 */
package com.norsatia.spine;

import com.selrelio.GameSprites.GameSpriteType;

public class MySpine extends MySpineRole implements GameSpriteType {

	/**
	 * Numbers are parsed and cast to short; e.g. {"4","3","hit"} plays "hit" once and leads to
	 * state 3, while {"3","3","idle"} loops.
	 */
	public final void initMotion(String[][] spineMotion) {
		int n = spineMotion.length;
		motion = new short[n][2];
		spineName = new String[n];
		for (int i = 0; i < n; i++) {
			motion[i][0] = (short) Integer.parseInt(spineMotion[i][0]);
			motion[i][1] = (short) Integer.parseInt(spineMotion[i][1]);
			spineName[i] = spineMotion[i][2];
		}
	}

	public void statusToAnimation() {
		int key = -1;
		for (int i = 0; i < motion.length; i++) {
			if (motion[i][0] == curStatus) {
				key = i;
				break;
			}
		}
		if (motion[key][0] != motion[key][1]) {
			setStatus(motion[key][1]);
		}
	}

	/**
	 * With no matching row, key stays 0, so row 0's loop rule is applied to the previous animation
	 * name.
	 */
	public void changeAnimation(int curStatus) {
		int key = 0;
		for (int i = 0; i < motion.length; i++) {
			if (motion[i][0] == curStatus) {
				key = i;
				setAnnimationName(spineName[key]);
				break;
			}
		}
		if (motion[key][0] != motion[key][1]) {
			isRepeat = false;
		} else {
			isRepeat = true;
		}
		setAnimation(getAnnimationName(), isRepeat);
	}

	public void setSkeleon(int spineId, int stauts) {
		changeAnimation(stauts);
		setSkeleton(spineId, getAnnimationName(), isRepeat);
	}

	/**
	 * Passing the current state does nothing, so a running animation is not restarted.
	 */
	@Override
	public void setStatus(int st) {
		if (curStatus != st) {
			curStatus = st;
			index = 0;
			changeAnimation(curStatus);
		}
	}

	public void setDir(int dir) {
		int olddir;
		olddir = this.dir;
		this.dir = dir;
		if (olddir != dir)
			setSpine();
	}

	/**
	 * Directions 0 and 1 show the second id and any other shows the first, both entered with state
	 * 21.
	 */
	public void setSpine() {
		if (dir == 0 || dir == 1) {
			setSkeleon(spineId_2, 21);
		} else {
			setSkeleon(spineId, 21);
		}
	}
}
