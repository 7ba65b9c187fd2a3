/*
 * Plays two intro cutscenes by building image and particle actors on the stage and queuing timed
 * moves on them through the GameAction builder. Every member is static, so the arrays and actors
 * are shared between the scenes: initCG fills vegImg and ghost with five and two entries,
 * initGameCGTwo replaces them with six each, and removeCGTwo tears down the second scene. Each
 * sequence is begun with clean(), filled with steps, then attached to one actor by startAction.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;

import java.util.Random;

public class GameCG implements GameConstant {

	static ActorImage[] CG = new ActorImage[3];
	static Group CGG;
	static ActorImage baseCG;
	static Random rand = new Random();
	static ActorImage[] vegImg;
	static ActorImage[] ghost;
	
	
	/**
	 * Start positions for the six second-scene images, all at y -456 so they begin below the
	 * visible area and rise into place.
	 */
	static int[][] vegImgPos = {{30, -456},
								{143,-456},
								{703,-456},
								{285,-456},
								{563,-456},
								{320,-456}};

	static int[][] yinziPos = {{130,600},
								{130,600},
								{276,600},
								{395,600},
								{595,600},
								{702,600}};
	
	static int[][] yinziPos2 = {{0,480},
								{130,383},
								{702,398},
								{276,388},
								{595,410},
								{395,426}};
	


	/**
	 * Horizontal offset of each ghost from the left edge of its image, used at setup and at the
	 * end of its rise.
	 */
	static int[] posX = {25,42,0,25,47,81};
	/**
	 * Resting positions of the six second-scene images, indexed in play order by setGhostAction.
	 */
	static int[][] posGhost = {{30,273},
								{143,175},
								{703,268},
								{285,249},
								{563,179},
								{320,107}};
	static GameParticleGroup huoyan;
	
	/**
	 * The ghosts slide in from 0.6 s, the overlay fades over the first 1.5 s, image 4 drops at 2 s
	 * and the whole group jolts at 2.25 s.
	 */
	public static void initCG() {
	
		CGG = new Group();
		int[] veg ={653,653,653,653,653};
		int[] ghostId ={654,655};

		vegImg = new ActorImage[5];
		ghost = new ActorImage[2];
		
		baseCG =new  ActorImage(147);
		baseCG.setPosition(0, 0);
		CGG.addActor(baseCG);
		int[][] vegs = {{88,163},{571,186},{175,205},{461,197},{290,129}};
		
		GameStage.addActorToUiLayer(CGG);
		addFire();
		
		for (int i = 0; i < vegImg.length; i++) {
			vegImg[i] = new ActorImage(veg[i], vegs[i][0], vegs[i][1], CGG);
			vegImg[i].setVisible(false);
		}
		for (int i = 0; i < 2; i++) {
			ghost[i] = new ActorImage(ghostId[i]);
			GameStage.addActorToUiLayer(ghost[i]);
		}
		
		// Each ghost starts 100 px outside its side edge and 60 px higher, then slides flush into
		// its top corner; a 200 px tall left ghost goes from (-100, 340) to (0, 280).
		ghost[0].setPosition(-100,480-ghost[0].getHeight()+60);
		ghost[1].setPosition(800-ghost[1].getWidth()+100,480-ghost[1].getHeight()+60);
		
		GameAction.clean();
		GameAction.delay(0.6f);
		GameAction.moveTo(0, 480-ghost[0].getHeight(), 1f);
		GameAction.startAction(ghost[0], true, 1);
		
		GameAction.clean();
		GameAction.delay(0.6f);
		GameAction.moveTo(800-ghost[1].getWidth(), 480-ghost[1].getHeight(), 1f);
		GameAction.startAction(ghost[1], true, 1);

		// Full-screen cover faded to zero alpha to reveal the scene; removeCGTwo also removes it.
		mengban = new ActorImage(16, 0, 0, 1000, GameLayer.ui);
		
		GameAction.clean();
		GameAction.delay(2.25f);
		// Moving up 10 px and back within 0.1 s gives a short shake of the whole scene.
		GameAction.moveTo(0, 10, 0.05f);
		GameAction.moveTo(0, 0, 0.05f);
		GameAction.delay(0.5f);
		GameAction.startAction(CGG, true, 1);

		GameAction.clean();
		GameAction.alpha(0, 1.5f);
		GameAction.startAction(mengban, true, 1);

		vegImg[4].setVisible(true);
		// Placed off to the right and below before its drop, then spun two full turns while it
		// lands at (230, 129).
		vegImg[4].setPosition(600, -200);

		GameAction.clean();
		GameAction.delay(2);
		GameAction.rotateTo(720, 0.3f);
		GameAction.moveTo(230, 129, 0.3f);
		GameAction.setAction(new int[]{0}, false);
		GameAction.setAction(new int[]{1,2}, false);
		GameAction.startAction(vegImg[4], true, 1);

	}
	
	static ActorImage mengban;
	
	/**
	 * Ignores its argument and returns one of 0.0, 0.1 up to 0.7.
	 */
	public static float getRand(float yy) {
		return rand.nextInt(8)/10f;
	}
	
	/**
	 * Each ghost is pivoted at its bottom centre so later squashes keep its base fixed. It starts
	 * on top of its image, at the image's y plus its height, shifted right by posX.
	 */
	public static void initGameCGTwo() {
		GameStage.addActorToTopLayer(baseCG=new ActorImage(148));
		
		int[] veg ={668,666,661,659,664,657};
		int[] ghostId ={658,667,662,660,665,663};
		
		vegImg = new ActorImage[6];
		ghost = new ActorImage[6];
		
		for (int i = 0; i < 6; i++) {
			vegImg[i] = new ActorImage(veg[i]);
			ghost[i] = new ActorImage(ghostId[i]);
			ghost[i].setOrigin(ghost[i].getWidth()/2, ghost[i].getHeight());
			vegImg[i].setPosition(vegImgPos[i][0], vegImgPos[i][1]);
			ghost[i].setPosition(vegImg[i].getX()+posX[i], vegImg[i].getY()+vegImg[i].getHeight());
			GameStage.addActorToTopLayer(vegImg[i]);
			GameStage.addActorToTopLayer(ghost[i]);
		}
		
		GameAction.clean();
		GameAction.delay(0.5f);
		// The rise chain starts 0.5 s after the scene appears, driven by an action on baseCG.
		GameAction.addAction(Actions.run(new Runnable() {
			
			@Override
			public void run() {
				setGhostAction(0);
			}
		}));
		GameAction.startAction(baseCG, true, 1);

		
		huoyan = new GameParticleGroup(69);
		huoyan.start(-20, 480);
		GameStage.addActorToTopLayer(huoyan);
	}

	/**
	 * Raises image i to its resting spot with a bounce of 40 percent of the ghost's height. It
	 * carries the ghost up on top of it with a squash to 0.624 height, then after 0.2 s starts i+1
	 * the same way, so each rise overlaps the previous one.
	 */
	public static void setGhostAction(int i) {
		final int tempId = i+1;
		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.moveTo(posGhost[i][0], posGhost[i][1], 0.3f);
		GameAction.moveTo(posGhost[i][0], posGhost[i][1]+(ghost[i].getHeight()*0.4f), 0.1f);
		GameAction.moveTo(posGhost[i][0], posGhost[i][1], 0.2f);
		
		GameAction.startAction(vegImg[i], true, 1);
		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.moveTo(posGhost[i][0]+posX[i], posGhost[i][1]+vegImg[i].getHeight(), 0.3f);
		GameAction.scaleTo(1, 0.624f, 0.1f);
		GameAction.scaleTo(1, 1, 0.2f);
		GameAction.startAction(ghost[i], true, 1);

		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.moveTo(yinziPos2[i][0], yinziPos2[i][1], 0.3f);
		GameAction.scaleTo(1, 0.8f, 0.1f);
		GameAction.scaleTo(1, 1f, 0.2f);
		
		// Stops after index 5, the last entry of the six-element arrays.
		if (i <= 4) {
			GameAction.clean();
			GameAction.delay(0.2f);
			GameAction.addAction(Actions.run(new Runnable() {
				
				@Override
				public void run() {
					setGhostAction(tempId);
				}
			}));
			GameAction.startAction(baseCG, true, 1);
		}
		
	}
	/**
	 * Must follow initGameCGTwo, since the loop reads six entries of each array; mengban is the
	 * overlay made by initCG.
	 */
	public static void removeCGTwo() {
		GameStage.removeActor(baseCG);
		GameStage.removeActor(mengban);
		GameStage.removeActor(huoyan);
		
		for (int i = 0; i < 6; i++) {
			GameStage.removeActor(vegImg[i]);
			GameStage.removeActor(ghost[i]);
		}
	}
	
	public static GameParticle yunShi;
	
	/**
	 * Adds to CGG, so it can only run after initCG has created the group; the particle starts at
	 * the centre of the 800 by 480 area.
	 */
	public static void addFire() {
		yunShi = new GameParticle(68);
		yunShi.start(400, 240);
		CGG.addActor(yunShi);
	}
	
}
