package com.norsatia.esotericsoftware.spine;

import com.esotericsoftware.spine.AnimationStateData;

/**
 * The stock Spine AnimationState plus the play time and end test of track 0 that MySpineRole
 * reads.
 */
public class AnimationState extends com.esotericsoftware.spine.AnimationState {
	/**
	 * Seconds the current animation of track 0 has played, taken after each update. It is 0 while
	 * the track is empty.
	 */
	public float playTime;

	public AnimationState(AnimationStateData data) {
		super(data);
	}

	@Override
	public void update(float delta) {
		super.update(delta);
		TrackEntry current = getCurrent(0);
		playTime = current == null ? 0 : current.getTrackTime();
	}

	/**
	 * True when the current animation of track 0 does not loop and has played to its end. A
	 * looping animation or an empty track never ends.
	 */
	public boolean isEnd() {
		TrackEntry current = getCurrent(0);
		return current != null && !current.getLoop() && current.isComplete();
	}
}
