/*
 * Shows a minutes:seconds countdown built on one static seconds counter that all displays share.
 * setCurSec starts the count, and the service registered by initADCountdown lowers it by one each
 * time more than a second of frame time has built up. showADCountdown adds an ActorNum that reads
 * the counter every frame, then hides itself and runs the callback when the counter reaches zero.
 */
package com.norsatia.tools;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorNum;

public class ADCountdown {

	static TextureRegion texture = Tools.getImage(378);
	/**
	 * Holds only the display from the latest showADCountdown call, since each call replaces it.
	 */
	private static ActorNum num;

	public static void showADCountdown(Group gp, float x, float y, final Runnable timeOverRun) {
		num = new ActorNum(11, 0, 0, 2, (int) x, (int) y, 10000, GameLayer.max2) {
			private boolean timeOver;

			@Override
			public void act(float delta) {
				super.act(delta);
				// curSec is a shared static, so every display shows the same countdown. When it
				// reaches 0, timeOverRun runs once until setCurSec gives a new value.
				if (getCurSec() != 0) {
					timeOver = false;
					setNum(getMinutes(), getSeconds());
				} else if (!timeOver) {
					timeOver = true;
					this.setVisible(false);
					timeOverRun.run();
				}
			}
		};
		num.setScale(1.5f);
		num.setPosition(x, y);
		gp.addActor(num);
	}
	
	private static String updateTimeDate() { // 对时间的处理
		float temp = curSec;
		// Float modulo keeps the fraction of a minute, and numbToString cuts it off: 125 seconds
		// gives 2.08 and 5, shown as "02:05".
		float min = (temp % 3600) / 60; // 分钟
		float sec = (temp % 60); // 秒
		return numbToString(min) + ":" + numbToString(sec);
	}
	
	private static int getMinutes(){
		int temp = (int) curSec;
		// Hours are dropped: 3725 seconds gives 3725 % 3600 = 125, then 125 / 60 = 2 minutes.
		int min = (temp % 3600) / 60; // 分钟 (int)
		return min;
	}
	
	private static int getSeconds(){
		int temp = (int) curSec;
		int sec = (temp % 60); // 秒
		return sec;
		
	}

	static String numbToString(float numb) {
		// Pads single digits, so 7 becomes "07", while 42 stays "42".
		if((int)numb < 10){
			return "0" + String.valueOf((int)numb);
		}
		return String.valueOf((int)numb);
	}

	public static void initADCountdown() {
		GameStage.registerUpdateService("countdown4ad", new GameStage.GUpdateService() {

			@Override
			public boolean update(float delta) {
				if (curSec > 0) {
					// The counter is set back to zero, not reduced by one, so time past the second
					// is lost and each tick comes a little after a full second.
					oneSec = oneSec + delta;
					if (oneSec > 1) {
						curSec--;
						oneSec = 0;
					}
				}
				return false;
			}
		});
	}

	private static float curSec, oneSec; // 时间管理

	public static void setCurSec(float curSec) {
		ADCountdown.curSec = curSec;
	}

	public static float getCurSec() {
		return curSec;
	}

}
