/*
 * Checks the launch path from the permission activity to the opening menu. It records each
 * distinct MyGameCanvas.gameStatus on the way, then checks that two buttons appear.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.selrelio.Ui.MyGameCanvas;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** The program's start: launcher chain, logo, load, cover and the opening menu with its buttons. */
	@Test
	public void launcherReachesTheMenuThroughLogoLoadAndCover() {
		GameHost.launch(true);
		List<Integer> states = new ArrayList<>();
		// Runs at most 1200 frames and adds a state only when it differs from the last one
		// recorded.
		for (int i = 0; i < 1200 && MyGameCanvas.gameStatus != 1; i++) {
			if (states.isEmpty() || states.get(states.size() - 1) != MyGameCanvas.gameStatus)
				states.add(MyGameCanvas.gameStatus);
			// In state 16 it taps the centre every 30th frame (i = 29, 59, …) so the game moves
			// past that screen.
			if (MyGameCanvas.gameStatus == 16 && i % 30 == 29)
				GameHost.tap(400, 240);
			else
				GameHost.frame();
		}
		states.add(MyGameCanvas.gameStatus);
		assertEquals(List.of(-2, 0, 16, 1), states);
		// Extra frames give the menu time to show its buttons.
		GameHost.frames(120);
		assertNotNull("play button", Play.shown(692));
		assertNotNull("exit button", Play.shown(691));
	}
}
