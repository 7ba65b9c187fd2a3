package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.kbz.hengsaojiangshi.success.GameActivity;
import com.sg.brironor.unity.SGUnity;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreGameTest {
	int asked;

	/** On the oppo channel the menu shows the more-games button (the SDK has no page) and its tap asks the SDK. */
	@Test
	public void oppoChannelShowsMoreGamesAndItsTapAsksTheSdk() {
		Play.config("name=oppo", "channel=oppo");
		Play.signedInToday();
		Play.toMenu();
		assertTrue(GameMain.isOppoMoreGame && !GameMain.isMoreGame);
		GameActivity.unity = new SGUnity(GameHost.game, null) {
			@Override
			public void moreGame() {
				asked++;
			}
		};
		Play.tap(GameOpen.me.moreGame[1], 10);
		assertEquals(1, asked);
		assertEquals(1, MyGameCanvas.gameStatus);
	}
}
