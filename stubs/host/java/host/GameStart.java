package host;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.selrelio.Ui.MyGameCanvas;
import java.io.OutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start on this machine (README): Robolectric stands in for the phone. It runs the launcher chain,
 * drives frames at 60 a second of game time and prints each screen state it passes (MyGameCanvas.gameStatus) until
 * the opening menu (state 1), then stops. Options: -Dframes=N (most frames, 3000), -Dtaps="x,y;x,y" (taps given
 * once the menu is reached, each followed by 30 frames). The game's own log lines are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() {
		int max = Integer.getInteger("frames", 3000);
		PrintStream out = System.out;
		System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		System.setErr(System.out);
		GameHost.launch(true);
		int last = Integer.MIN_VALUE;
		for (int i = 0; i < max; i++) {
			if (MyGameCanvas.gameStatus != last) {
				last = MyGameCanvas.gameStatus;
				out.println("frame " + i + ": state " + last + " " + ((Game) Gdx.app.getApplicationListener()).getScreen().getClass().getSimpleName());
				if (last == 1)
					break;
			}
			if (last == 16 && i % 60 == 59)
				GameHost.tap(400, 240);
			else
				GameHost.frame();
		}
		String taps = System.getProperty("taps", "");
		for (String tap : taps.split(";")) {
			if (tap.isEmpty())
				continue;
			String[] xy = tap.split(",");
			GameHost.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			GameHost.frames(30);
			out.println("tap " + tap + ": state " + MyGameCanvas.gameStatus);
		}
	}
}
