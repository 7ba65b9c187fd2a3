package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.Actors.ActorImage;
import com.selrelio.Ui.MyGameCanvas;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTeachTest {
	/** Taps the middle of the hole the tutorial's mask leaves, where its hand (1314) points. */
	static void tapHole(int frames) {
		assertNotNull("tutorial hand shown", Play.shown(1314));
		ActorImage[] s = GameTeach.mask_Two.maskArray;
		GameHost.tap(s[2].getX() + s[2].getWidth() * s[2].getScaleX() / 2, (s[2].getHeight() * s[2].getScaleY() + s[3].getY()) / 2);
		GameHost.frames(frames);
	}

	/** The hole of drawMask_Two: four strips of the mask around it, each reaching the screen's edge. */
	static void assertHole(int x, int y, int w, int h) {
		ActorImage[] s = GameTeach.mask_Two.maskArray;
		assertEquals("left strip height", 480, s[0].getHeight() * s[0].getScaleY(), 1);
		assertEquals("left strip width", x, s[0].getWidth() * s[0].getScaleX(), 1);
		assertEquals("right strip starts", x + w, s[1].getX(), 1);
		assertEquals("top strip height", y, s[2].getHeight() * s[2].getScaleY(), 1);
		assertEquals("bottom strip starts", y + h, s[3].getY(), 1);
		assertEquals("bottom strip height", 480 - y - h, s[3].getHeight() * s[3].getScaleY(), 1);
	}

	/**
	 * New save: Play runs the intro, the hub's dialogs and masked Play, the tutorial level (violent button, the nuke on
	 * the last wave, the gift overlay), the hub again and the map's guided tile and Play; then isTeach is cleared and saved.
	 */
	@Test
	public void playOnNewSaveRunsTheWholeMainTutorialAndSavesItDone() {
		Play.toMenu();
		assertTrue(GameTeach.isTeach);
		Play.tap(692, 90);
		assertEquals("intro step", 1, GameTeach.teachIndex);
		assertNotNull("intro tap target", Play.shown(656));
		GameHost.tap(720, 460);
		GameHost.frames(90);
		assertEquals(2, GameTeach.teachIndex);
		GameHost.tap(720, 460);
		GameHost.frames(60);
		assertEquals("hub", 4, MyGameCanvas.gameStatus);
		assertNotNull("first dialog", Play.shown(1292));
		Play.tap(GameTeach.mask_One.mask, 60);
		assertNotNull("second dialog", Play.shown(1293));
		Play.tap(GameTeach.mask_One.mask, 60);
		assertHole(638, 409, 140, 60);
		tapHole(60);
		assertTrue("tutorial level", GameHost.framesUntil(2, 600));
		assertEquals(96, GameEngine.gameRank);
		for (int i = 0; i < 1800 && !GameTeach.isTeachRun; i++)
			GameHost.frame();
		assertEquals("violent step", 16, GameTeach.teachIndex);
		assertHole(478, 425, 64, 54);
		tapHole(30);
		assertTrue("violent mode", GameEngine.engine.gameViolent.isCanTouchMore);
		assertFalse(GameTeach.isTeachRun);
		Play.shoot(() -> GameWar.tmpWar == GameWar.WAR_END, 3000);
		for (int i = 0; i < 600 && !GameTeach.isTeachRun; i++)
			GameHost.frame();
		assertEquals("nuke step", 19, GameTeach.teachIndex);
		assertHole(166, 404, 71, 72);
		tapHole(300);
		assertNotNull("level's gift overlay", Play.shown(1311));
		assertTrue("back to the hub", GameHost.framesUntil(4, 900));
		assertNotNull(Play.shown(1307));
		Play.tap(GameTeach.mask_One.mask, 60);
		assertNotNull(Play.shown(1308));
		Play.tap(GameTeach.mask_One.mask, 60);
		assertHole(638, 409, 140, 60);
		tapHole(60);
		assertTrue("level map", GameHost.framesUntil(13, 300));
		GameHost.frames(60);
		assertHole(287, 79, 219, 113);
		ActorImage tile = Play.images(251).get(0);
		GameHost.tap(tile.getX() + tile.getWidth() / 4, tile.getY() + tile.getHeight() / 2); // its level number sits at the centre
		GameHost.frames(60);
		assertHole(638, 409, 140, 60);
		assertTrue(GameTeach.isTeach);
		tapHole(60);
		assertFalse(GameTeach.isTeach);
		assertFalse("saved done", RuntimeEnvironment.getApplication().getSharedPreferences("hahahaha", 0).getBoolean("isTeach", true));
	}
}
