/*
 * Drives the game from launch to its opening menu through GameHost, then checks GameData2 and
 * GameStage on the running game in one sequence: the day record round trip through a local file,
 * the layer groups under the stage root, per-frame acting and drawing, tap delivery, index-ordered
 * insertion, update services and a failed record write. The steps share static state
 * (MyGameCanvas.gameStatus, GameData2 fields, the one stage), so later steps depend on earlier
 * ones; the last check expects the numerator 3 written near the start.
 */
package com.selrelio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GameLogic.GameData2;
import com.selrelio.Ui.MyGameCanvas;
import host.GameHost;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameStageTest {
	/**
	 * The start shows MyGameCanvas; a day record written is read back by the start's read; the stage has its layers in order, frames act and
	 * draw them bottom to top, a tap reaches a layer's actor; addActorByLayIndex orders by index, a finished update
	 * service leaves, a failed record write keeps the old record.
	 */
	@Test
	public void startReadsTheRecordAndTheStageActsDrawsAndHears() {
		GameHost.launch(true);
		// The launch itself, before any frame, leaves gameStatus at -2.
		assertEquals("MyGameCanvas.init ran", -2, MyGameCanvas.gameStatus);
		// Up to 1200 iterations until state 1; while in state 16 every 30th iteration taps the
		// screen centre instead of running a frame, which taps through the cover.
		for (int i = 0; i < 1200 && MyGameCanvas.gameStatus != 1; i++) {
			if (MyGameCanvas.gameStatus == 16 && i % 30 == 29)
				GameHost.tap(400, 240);
			else
				GameHost.frame();
		}
		GameHost.frames(120);

		// The day record as one run writes it (local file) and the next start reads it (MyGameCanvas.init).
		GameData2.meirilibao = false;
		GameData2.numerator = 3;
		GameData2.denominator = 7;
		GameData2.writeDay();
		assertTrue("record file", Gdx.files.local("record" + GameData2.SAVE_DAY).length() > 0);
		GameData2.meirilibao = true;
		GameData2.numerator = 0;
		GameData2.denominator = 1;
		GameData2.readDay();
		assertFalse(GameData2.meirilibao);
		assertEquals(3, GameData2.numerator);
		assertEquals(7, GameData2.denominator);

		GameLayer[] layers = GameLayer.values();
		// The root holds exactly one child per GameLayer, and the loop below checks that each sits
		// at its ordinal.
		assertEquals(layers.length, GameStage.getStage().getRoot().getChildren().size);
		final List<GameLayer> drawn = new ArrayList<>();
		Actor[] probes = new Actor[layers.length];
		for (final GameLayer l : layers) {
			probes[l.ordinal()] = new Actor() {
				@Override
				public void draw(Batch batch, float parentAlpha) {
					drawn.add(l);
				}
			};
			assertSame(GameStage.getLayer(l), GameStage.getStage().getRoot().getChild(l.ordinal()));
		}
		// Probes are added top layer first, so the bottom-to-top order asserted below comes from
		// the layer groups, not from the insertion order.
		for (int i = layers.length - 1; i >= 0; i--)
			GameStage.addActorToMyStage(layers[i], probes[i]);
		// 60 px over 1 s: 30 frames are half a second, so x should be near 30 (60 × 0.5), within
		// 2.
		probes[0].addAction(Actions.moveBy(60, 0, 1));
		GameHost.frames(30);
		// Only the first frame's draws are compared; later frames append more entries.
		assertEquals(List.of(layers), drawn.subList(0, layers.length));
		assertEquals("acted for half a second", 30, probes[0].getX(), 2);

		final int[] touched = new int[1];
		Actor button = probes[layers.length - 1];
		// The top layer's probe spans x 700–760 and y 20–60, so the tap at (730, 40) falls inside
		// it.
		button.setBounds(700, 20, 60, 40);
		button.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int b) {
				// Returning true claims the touch, which is what makes touchUp reach this
				// listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int b) {
				touched[0]++;
			}
		});
		GameHost.tap(730, 40);
		assertEquals("tap heard", 1, touched[0]);

		Actor a = new Actor(), b = new Actor(), c = new Actor(), d = new Actor();
		// Indices 2, 0, 1, 1 give b, c, d, a: d, equal to c, goes after it. Only the last four are
		// compared because the layer may already hold other actors.
		GameStage.addActorByLayIndex(a, 2, GameLayer.max);
		GameStage.addActorByLayIndex(b, 0, GameLayer.max);
		GameStage.addActorByLayIndex(c, 1, GameLayer.max);
		GameStage.addActorByLayIndex(d, 1, GameLayer.max);
		assertEquals(List.of(b, c, d, a), tail(GameStage.getLayer(GameLayer.max).getChildren().toArray(Actor.class), 4));
		// Re-adding b with index 3 moves it to after a (index 2) instead of adding a second copy.
		GameStage.addActorByLayIndex(b, 3, GameLayer.max);
		assertEquals(List.of(c, d, a, b), tail(GameStage.getLayer(GameLayer.max).getChildren().toArray(Actor.class), 4));

		final int[] runs = new int[1];
		// The service reports done on its second run, so four frames still leave the count at 2.
		GameStage.registerUpdateService("test", delta -> ++runs[0] == 2);
		GameHost.frames(4);
		assertEquals("a service that is done runs no more", 2, runs[0]);

		// The writer throws after writing one int; readDay afterwards still gives 3, so the failed
		// write left the earlier record in place.
		GRecord.writeRecord(GameData2.SAVE_DAY, dos -> {
			dos.writeInt(1);
			throw new IOException("disk full");
		});
		GameData2.numerator = 0;
		GameData2.readDay();
		assertEquals("old record kept", 3, GameData2.numerator);
	}

	private static List<Actor> tail(Actor[] all, int n) {
		return List.of(all).subList(all.length - n, all.length);
	}
}
