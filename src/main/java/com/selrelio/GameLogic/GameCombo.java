/*
 * Keeps a static combo count. From the fifth addComboParticle call on, the count is shown with a
 * particle for 0.6 s. From a count of 11, getComboJiangLi shows a gold reward for 2.5 s and adds
 * the gold to MapData.baseNum[0]. Each display first removes the previous one.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.selrelio.Ui.MapData;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Particle.GameParticleGroup;

public class GameCombo implements GameConstant {
	public static final int COMBO_PIANYI = 20;
	static int combo;
	private static int gold;
	static ActorNum comboNum, comboJL_ADDNUM;
	static ActorImage comboJLImage, comboJL_ADD;
	static GameParticleGroup combo_Particle;
	
	public static void initCombo() {
		combo = 0;
	}

	public static void addComboParticle() {
		// The count is incremented before the test, so the fourth call returns and the fifth shows
		// 5.
		if (++combo < 5) {
			return;
		}
		remove();
		comboNum = new ActorNum(3, combo, 650, 74, 1003, GameLayer.top);
		comboNum.setVisible(false);
		
		combo_Particle = new GameParticleGroup(27);
		// In order: start the particle at (560, 96), show the number, wait 0.6 s, then remove
		// both.
		RepeatAction action = Actions.repeat(1, Actions.sequence(Actions.run(new Runnable() {
			@Override
			public void run() {
				combo_Particle.start(560, 96);
			}
		}), Actions.run(new Runnable() {
			@Override
			public void run() {
				comboNum.setVisible(true);
			}
		}), Actions.delay(0.6f), Actions.run(new Runnable() {
			@Override
			public void run() {
				remove();
			}
		})));
		combo_Particle.addAction(action);
		GameStage.addActorToMyStage(GameLayer.top, combo_Particle);
		}
		
	public static void getComboJiangLi() {
		if (combo < 11) {
			return;
		}
		removeComboJiangLi();
		// Combo 11 gives 3 + 4 + 0 = 7 gold; combo 20 gives 3 + 22 + 5 = 30, with 5 more per full
		// 20.
		gold = 3 + (combo-9)*2 + combo/COMBO_PIANYI*5;
		comboJLImage = new ActorImage(943, 650, 74, 1003, GameLayer.top);
		comboJLImage.setTouchable(Touchable.disabled);
		showAddMoney();
		RepeatAction action = Actions.repeat(1, Actions.sequence(Actions.delay(2.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				removeComboJiangLi();
			}
		})));
		comboJLImage.addAction(action);
	}

	private static void showAddMoney() {
		comboJL_ADD = new ActorImage(980, 550, 150, 1003, GameLayer.top);
		comboJL_ADD.setScale(2.2f);
		
		comboJL_ADDNUM = new ActorNum(3, gold, 590, 138, 1003, GameLayer.top);
		comboJL_ADDNUM.setScale(0.9f);
		
		// The gold is credited as soon as the reward appears.
		MapData.baseNum[0] += gold;
	}
	
	public static void remove() {
		GameStage.removeActor(GameLayer.top, comboNum);
		GameStage.removeActor(GameLayer.top, combo_Particle);
	}
	
	public static void removeComboJiangLi() {
		GameStage.removeActor(comboJLImage);
		GameStage.removeActor(comboJL_ADD);
		GameStage.removeActor(comboJL_ADDNUM);
	}
	
	public static void setComboNum(int num) {
		combo = num;
	}
	
	public static int getComboNum() {
		return combo;
	}
}
