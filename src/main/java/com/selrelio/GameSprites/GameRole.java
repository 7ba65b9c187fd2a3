/*
 * Controls a player-driven animated actor on the tile map. moveRole picks the animation row for
 * the current status and direction, steps its frames, and asks roleMove to shift the actor.
 * roleMove clamps the movement against blocked tiles of GameEngine.engine.map, so the engine and
 * its map must exist before construction.
 */
package com.selrelio.GameSprites;

import com.badlogic.gdx.Gdx;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.map.GameMap;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameAnimation;
import com.norsatia.tools.MyAnimation;

/**
 * 玩家
 *
 */
public class GameRole extends GameAnimation implements GameConstant{

    int delaytime;
    boolean isMove;
    int tx;
    int ty;
    private GameMap map;
	
    public GameRole(MyAnimation animation) {
		super(animation);
		motion = GameData.motion_Boss1;
		setStatus(9);
		initProp();
			w = 50;
		map = GameEngine.engine.map;

	}

	public void initProp(){
		speedX = 200f;
		speedY = 200f;
	}
	
	public void move() {
        moveRole();
	}
	
	public void controlStop(){
		setStatus(9);
	}
	
	public void moveRole() {
		// A result of -1 means no row matches, and the actor neither animates nor moves.
		int status = getStatusNum_dir(curStatus, dir, motion);
		if(status == -1){
			return;
		}
			
		// Frame indices in a motion row start at entry 3. Entry 0 is compared with entry 2, and
		// entry 2 gives the status that follows.
		curIndex = motion[status][index + 3];
		index++;
		switch (dir) {

			case 1:// 向右移动，坐标加speedx
				isLeft = false;
				/* 向右移动 */
				roleMove(speedX, 0f); 
				break;

			case 0:// 向左移动，坐标减speedx
				roleMove(-speedX, 0f);
				isLeft = true;
				break;

			case 2:
			    roleMove(0f, -speedY);
				break;

			case 3:
				roleMove(0f, speedY);
				break;
		}

		// Once every frame has played, the row loops if entries 0 and 2 are equal, and otherwise
		// the actor switches to the status in entry 2.
		if (index == motion[status].length - 3) {// 判断循环
		    if (motion[status][0] == motion[status][2]) {
		        index = 0;
		    } else {
				setStatus(motion[status][2]);
			}
		}
	}
	
	public void roleMove(float vx, float vy) {

		int x, y;
		// Steps are truncated to whole pixels. For example, 200 × 0.016 gives 3.2, which becomes
		// 3, and a frame shorter than 0.005 s gives 0, so the actor does not move.
		int dx = (int) (vx * Gdx.graphics.getDeltaTime());
		int dy = (int) (vy * Gdx.graphics.getDeltaTime());

		x = (int) getX();
		y = (int) getY();

		if (dx > 0) {// 往右走
			

			// The body spans from x-25 to x+24 and from y-50 to y. Horizontal moves test both
			// vertical ends of the leading edge.
			if (map.canRun(x + 24 + dx, y) && map.canRun(x + 24 + dx, y - 50)) {
				x += dx;
			} else {
				// A blocked move snaps against the tile. With tileWidth 32, x 100 and dx 3, the
				// result is 127/32·32−25 = 71.
				x = (short) ((x + dx + 24) / map.tileWidth * map.tileWidth - 24 - 1);
			}
		} else if (dx < 0) {// 往左走

			if (map.canRun(x - 25 + dx, y) && map.canRun(x - 25 + dx, y - 50)) {
				x += dx;
			} else {
				x = (short) ((x - 25 + dx) / map.tileWidth * map.tileWidth
						+ map.tileWidth + 25 + 1);
			}
		}

		if (dy > 0) {// 往下走
			if (map.canRun(x - 25, y + dy) && map.canRun(x + 24, y + dy)
					&& map.canRun(x, y + dy)) {
				y += dy;
			} else {
				y = (short) ((y + dy) / map.tileHight * map.tileHight - 1);
			}
		} else if (dy < 0) {// 往上走
			if (map.canRun(x - 25, y - 50 + dy)
					&& map.canRun(x + 24, y - 50 + dy)
					&& map.canRun(x, y - 50 + dy)) {
				y += dy;
			} else {
				y = (short) ((y + dy) / map.tileHight * map.tileHight + 1 + 50);
			}
		}

		setPosition(x, y);

	}

	private void moveLeft(int speed) {
	}

	private void moveRight(int speed) {
	}
}
