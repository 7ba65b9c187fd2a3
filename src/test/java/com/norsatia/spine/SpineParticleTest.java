/*
 * Checks, through the test host's frame loop, that an enemy Spine role stops at the end of a
 * one-off animation but not at the end of a looping one. It also checks that an explosion particle
 * effect takes its sprites from atlas images and finishes. Play.toMenu runs first, then the role
 * is created and added to the sprite layer. Each GameHost.frames call advances the game before its
 * state is read.
 */
package com.norsatia.spine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.MyParticleEffect;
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
public class SpineParticleTest {
	/** An enemy skeleton plays an animation to its end on the stage; the death burst effect plays and ends. */
	@Test
	public void skeletonPlaysToItsEndAndParticleEffectRuns() {
		Play.toMenu();
		MySpineRole role = new MySpineRole();
		role.createSpineRole(PAK_ASSETS.SPINE_ENEMY0_1, 1f);
		GameStage.addActorByLayIndex(role, 10, GameLayer.sprite);
		role.setPosition(400, 300);
		role.setAnimation("attack", false);
		float duration = role.skeleton.getData().findAnimation("attack").getDuration();
		// The 0.2 to 0.6 s range makes the checks below decisive: the animation is unfinished
		// after 12 frames and finished after 52.
		assertTrue(duration > 0.2f && duration < 0.6f);
		GameHost.frames(12);
		// 12 frames read as 0.2 s, so each frame advances play time by 1/60 s.
		assertEquals(0.2f, role.getPlayTime(), 0.01f);
		assertFalse(role.isEnd());
		assertEquals(400, role.skeleton.getX(), 0);
		GameHost.frames(40);
		assertTrue("a one-off animation ends", role.isEnd());
		assertTrue(role.getPlayTime() >= duration);
		role.setAnimation("move", true);
		GameHost.frames(60);
		assertFalse("a looping animation never ends", role.isEnd());
		// Play time keeps growing past the one-off animation's length once the looping animation
		// runs.
		assertTrue(role.getPlayTime() > duration);

		GameParticle burst = new GameParticle(PAK_ASSETS.DATAPARTICAL_BAOZHA, 1000, GameLayer.top);
		ParticleEmitter emitter = new MyParticleEffect(PAK_ASSETS.DATAPARTICAL_BAOZHA).getEmitters().first();
		AtlasRegion image = Tools.getImage(Tools.getImageId(emitter.getImagePaths().first()));
		// The widths match when the emitter's sprite was taken from the atlas region that its
		// image path names.
		assertEquals(image.getRegionWidth(), emitter.getSprites().first().getRegionWidth());
		burst.start(400, 240);
		GameHost.frames(20);
		assertFalse(burst.isEnd());
		GameHost.frames(60);
		// The burst is still running after 20 frames and has ended after 80.
		assertTrue("the burst ends", burst.isEnd());
	}
}
