package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TurretShopTest {
	/**
	 * In the hub a turret that is unlocked but not bought is bought for paotaiInfo[2][3] (2000), upgraded for
	 * paoTaiDatabase[13][15] * 10 (200), refused the next upgrade (300) with 100 gold left, upgraded by the ad badge;
	 * the gold bar opens the gold pack, back goes to the menu.
	 */
	@Test
	public void buyUpgradeRefusedAdUpgradeGoldPackAndBack() {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putInt("baseNum0", 2300).putInt("level20", 1).commit();
		Play.toHub();

		Play.tap(Play.images(1327).get(2), 30);
		Play.tap(1141, 30);
		assertEquals(300, MapData.baseNum[0]);
		assertEquals(1, MyGameCanvas.saveData.getInteger("level22"));
		assertNull("buy button gone", Play.shown(1141));

		Play.tap(1326, 30);
		assertEquals(100, MapData.baseNum[0]);
		assertEquals(2, MyGameCanvas.saveData.getInteger("level21"));
		assertEquals(100, MyGameCanvas.saveData.getInteger("baseNum0"));

		Play.tap(1326, 30);
		assertEquals("too little gold", 100, MapData.baseNum[0]);
		assertEquals(2, MapData.level[2][1]);

		Play.tap(57, 10);
		Play.ad(true);
		GameHost.frames(10);
		assertEquals(3, MyGameCanvas.saveData.getInteger("level21"));
		assertEquals(100, MapData.baseNum[0]);

		Play.tap(708, 30);
		assertNotNull("gold pack", Play.shown(593));
		Play.tap(587, 30);
		assertNull(Play.shown(593));
		Play.tap(233, 1);
		assertTrue("menu", GameHost.framesUntil(1, 120));
	}
}
