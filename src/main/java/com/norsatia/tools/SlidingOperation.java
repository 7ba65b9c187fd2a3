/*
 * Tracks a paged scroll offset, sx, which settles on whole multiples of moveDistance. run() is
 * meant to be called each frame. In MST_MOVE it snaps forward or back from lastx, and in MST_BACK
 * it pulls sx into the range from -moveIndexLen*moveDistance to 0. Each call also slows speed.
 * moveDistance must be set to a nonzero value before run or getIndex.
 */
package com.norsatia.tools;

public class SlidingOperation {
	public static final  int   MOD_X				= 0;
	public static final  int   MOD_Y				= 1;
	public static final byte MST_STOP = 0;
	public static final byte MST_SLOWMOVE = 1;
	public static final byte MST_MOVE = 2;
	public static final byte MST_FASTMOVE = 3;
	public static final byte MST_BACK = 4;

	byte moveState;
	float touchDownX;

	/**
	 * Moving forward makes sx more negative: page n sits at -n*moveDistance.
	 */
	public float sx;
	public float sy;
	int moveIndex;
	float lastx;
	public int moveIndexLen;
	private int mod;
	float moveDistance;

	float speed;

	public SlidingOperation(int mod) {
		this.mod = mod;
	}

	public void setMoveIndexLen(int len) {
		moveIndexLen = len;
	}

	public void setMoveState(byte state) {
		moveState = state;
	}

	public static SlidingOperation getSo(int mod) {
		return new SlidingOperation(mod);
	}

	public void run() {
		switch (moveState) {
		case MST_MOVE:
			// ldx is how far the drag has moved from the last stop; yu is the part of it past the
			// last whole page.
			float ldx = Math.abs(sx - lastx);

			float yu = ldx;
			if (ldx > moveDistance) {
				yu = ldx % moveDistance;
			}
			// less than 30% of a page past the last stop rolls back, otherwise snaps on to the next page
			if (yu < moveDistance * 0.3f) {

				float dlx = (int) (ldx / moveDistance) * moveDistance;

				if (sx - lastx > 0) {
					sx -= (speed);
					if (sx < lastx + (dlx)) {

						sx = lastx + (dlx);
						setMoveState(MST_STOP);
					}

				} else if (sx - lastx < 0) {
					sx += (speed);
					if (sx > lastx - (dlx)) {
						sx = lastx - (dlx);

						setMoveState(MST_STOP);
					}
				}

			} else if (yu >= moveDistance * 0.3f) {
				// With moveDistance 100 and ldx 250, yu is 50, so sx snaps to lastx±300. With ldx
				// 220, yu is 20, so it rolls back to ±200.
				float dlx = ((int) (ldx / moveDistance) + 1) * moveDistance;

				if (sx - lastx > 0) {
					sx += (speed);
					if (sx > lastx + (dlx)) {
						sx = lastx + (dlx);
						// moveIndex never drops below 0 and never rises above moveIndexLen.
						if (moveIndex > 0) {
							moveIndex--;
						}
						setMoveState(MST_STOP);
					}

				} else if (sx - lastx < 0) {
					sx -= (speed);
					if (sx < lastx - (dlx)) {
						sx = lastx - (dlx);

						if (moveIndex < moveIndexLen) {

							moveIndex++;
						}
						setMoveState(MST_STOP);
					}
				}
			}

			runSpeed();
			break;
		case MST_BACK:
			if (sx > 0) {
				sx -= speed;
				if (sx < 0) {
					sx = 0;
					setMoveState(MST_STOP);
				}
			}
			if (sx < -moveIndexLen * moveDistance) {
				sx += speed;
				if (sx > -moveIndexLen * moveDistance) {
					sx = -moveIndexLen * moveDistance;
					setMoveState(MST_STOP);
				}
			}
			// Already inside the range, so there is nothing to pull back.
			if (sx <= 0 && sx >= -moveIndexLen * moveDistance) {
				setMoveState(MST_STOP);
			}
			runSpeed();

			break;
		}

	}

	public void setMoveDistance(float df) {
		moveDistance = df;
	}

	public void setSpeed(float s) {

		// Stored as a tenth: setSpeed(200) gives 20 per frame.
		speed = s / 10;
	}

	public void runSpeed() {
		// Each call lowers speed by 1 until it is no longer above 10.
		if (speed > 10) {
			speed -= 1;
		}
	}

	public void onTouch(int type, float x, float y) {
		switch (mod) {
		case MOD_X:
			touchMoveX(type, x, y);
			break;
		case MOD_Y:
			this.touchMoveY(type, x, y);
			break;
		}
	}

	private void touchMoveX(int type, float x, float y) {

	}

	private void touchMoveY(int type, float x, float y) {

	}

	public int getIndex() {

		// Rounds the page number, with exactly .5 rounding down. For sx=-260 and moveDistance 100,
		// 2.6 becomes 3.
		int ti = (int) (-sx / moveDistance);
		float dddd = (-sx / moveDistance) - ti;
		if (dddd > 0.5) {
			ti++;
		}
		return ti;
	}

	public boolean isStop() {

		return moveState == MST_STOP;
	}
}
