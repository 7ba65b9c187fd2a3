/*
 * Drives the running game under Robolectric: Play.toMenu brings up the menu stage, GameHost.frames
 * advances whole frames, and Play.draws collects the draw calls a lambda makes, one argument array
 * per call. The checks cover the actor's size and layer, then timed sequences, then the clipped
 * region that is drawn.
 */
package com.norsatia.Actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.norsatia.tools.Tools;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActorsTest {
	/** On the running game's stage: an image on its layer, a move-and-fade sequence, a repeat, a clipped bar. */
	@Test
	public void imageOnItsLayerActionsOverFramesAndClip() {
		Play.toMenu();
		AtlasRegion region = Tools.getImage(PAK_ASSETS.IMG_KAISHIYOUXI2);
		ActorImage image = new ActorImage(PAK_ASSETS.IMG_KAISHIYOUXI2, 100, 50, 10, GameLayer.ui);
		assertTrue(region.getRegionWidth() > 0 && region.getRegionHeight() > 0);
		assertEquals(region.getRegionWidth(), image.getWidth(), 0);
		assertEquals(region.getRegionHeight(), image.getHeight(), 0);
		assertSame(GameStage.getLayer(GameLayer.ui), image.getParent());

		GameAction.clean();
		GameAction.moveTo(300, 200, 0.5f);
		GameAction.alpha(0, 0.5f);
		GameAction.startAction(image, true, 1);
		GameHost.frames(15);
		// Fifteen frames are 0.25 s, half of the 0.5 s move from x 100 to 300, so x is near 200;
		// the tolerance is 8 px.
		assertEquals("half way at 0.25 s", 200, image.getX(), 8);
		assertEquals("no fade while moving", 1, image.getColor().a, 0);
		GameHost.frames(30);
		assertEquals(300, image.getX(), 0);
		assertEquals(200, image.getY(), 0);
		// 45 frames are 0.75 s: the move ended at 0.5 s, and the fade that follows is 0.25 s into
		// its 0.5 s, so alpha is about 0.5.
		assertEquals("half faded at 0.75 s", 0.5f, image.getColor().a, 0.05f);
		GameHost.frames(20);
		assertEquals(0, image.getColor().a, 0);
		// After 65 frames both steps are done and no action is left on the image.
		assertEquals(0, image.getActions().size);

		GameAction.clean();
		GameAction.moveBy(10, 0, 0.1f);
		GameAction.startAction(image, true, 3);
		GameHost.frames(60);
		// Starting from 300, three moves of 10 lasting 0.1 s each finish well inside 60 frames,
		// ending at 330.
		assertEquals("three moves of 10", 330, image.getX(), 0.01f);

		// as the loading bar: the clip of the bar image is what is drawn, at the actor's place
		ActorClipImage bar = new ActorClipImage(671, 40, 60, 100, GameLayer.top);
		AtlasRegion whole = Tools.getImage(671);
		assertEquals(whole.getRegionWidth(), bar.getWidth(), 0);
		bar.setClip(20, 4, 60, 10);
		Object[] d = Play.draws(b -> bar.draw(b, 1)).get(0);
		// Entries 1 and 2 are the actor's place (40, 60), entries 5 and 6 the clip size (60 x 10),
		// and entries 10 to 13 the atlas source rectangle moved by the clip origin (20, 4).
		assertEquals(40f, d[1]);
		assertEquals(60f, d[2]);
		assertEquals(60f, d[5]);
		assertEquals(10f, d[6]);
		assertEquals(whole.getRegionX() + 20, d[10]);
		assertEquals(whole.getRegionY() + 4, d[11]);
		assertEquals(60, d[12]);
		assertEquals(10, d[13]);
	}
}
