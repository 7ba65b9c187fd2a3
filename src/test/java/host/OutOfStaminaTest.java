package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.Ui.MapData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutOfStaminaTest {
	/**
	 * With 2 stamina the first level (cost 3) opens the out-of-stamina dialog and charges nothing; its OK goes
	 * to the endless mode select (state 15), which needs no stamina.
	 */
	@Test
	public void tooLittleStaminaOffersEndlessMode() {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putInt("sp", 2).commit();
		Play.toMap();

		Play.tap(249, 30);
		assertNotNull("out-of-stamina dialog", Play.shown(1378));
		assertEquals(2, MapData.sp[0]);
		Play.tap(1379, 1);
		assertTrue("endless mode select", GameHost.framesUntil(15, 60));
		assertEquals(2, MapData.sp[0]);
	}
}
