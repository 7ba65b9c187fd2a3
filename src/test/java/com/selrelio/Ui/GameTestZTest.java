/*
 * Opens the ranking board from the menu with three saved names and a high score of 500. It reads
 * the player's place back from the board's digit images and checks that the back button closes the
 * board.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.Actors.ActorImage;
import com.selrelio.pak.GameConstant;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTestZTest {
	/** From the menu: with names given, the ranking button shows the player's place from the saved score; back closes it. */
	@Test
	public void rankingButtonShowsThePlayersPlaceAndBackCloses() {
		Play.signedInToday();
		Play.save().putString("randListName0", "ME").putString("randListName1", "AB").putString("randListName2", "CD")
				.putInt("highScore", 500).commit();
		Play.toMenu();
		Play.tap(1050, 10);
		assertNotNull("ranking open", GameTestZ.rankingBoard2);
		StringBuilder place = new StringBuilder();
		for (Actor a : GameTestZ.rankingBoard2.getChildren()) {
			// Only children whose image index lies 0 to 9 past the first digit image count as
			// digits, and they are appended in child order. With a score of 500 this gives 10000 -
			// 500 / 10 = 9950.
			int d = ((ActorImage) a).imgIndex - GameConstant.IMG_ZPAIHANGBANGSHUZI0;
			if (d >= 0 && d <= 9)
				place.append(d);
		}
		assertEquals("place 10000 - 500 / 10", "9950", place.toString());
		Play.tap(GameConstant.IMG_LANANNIU00, 10);
		assertNull("closed", GameTestZ.rankingBoard2);
		assertNull(Play.shown(GameConstant.IMG_PAIHANGBANGKUANG2));
	}
}
