package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefenceLineTest {
	/**
	 * The line tab upgrades the defence line for fangxianInfo[1][4] (100) gold and refills base HP to the new
	 * max; with too little gold for the next level the ad button takes the gold one's place and upgrades for free;
	 * Play goes to the level map.
	 */
	@Test
	public void goldUpgradeThenAdUpgradeRefillHpThenPlay() {
		Play.signedInToday();
		Play.pastLessons();
		Play.save().putInt("baseNum0", 150).putInt("baseNum2", 60).commit();
		Play.toHub();
		Play.tap(1137, 60);

		Play.tap(1142, 120);
		assertEquals(50, MapData.baseNum[0]);
		assertEquals(1, MyGameCanvas.saveData.getInteger("fangxianLevel1"));
		assertEquals(120, MyGameCanvas.saveData.getInteger("baseNum2"));
		assertNull("gold button hidden when short", Play.shown(1142));

		Play.tap(134, 10);
		Play.ad(true);
		GameHost.frames(120);
		assertEquals(1, MyGameCanvas.saveData.getInteger("fangxianLevel2"));
		assertEquals(200, MapData.baseNum[2]);
		assertEquals(50, MapData.baseNum[0]);

		Play.tap(249, 1);
		assertTrue("level map", GameHost.framesUntil(13, 120));
	}
}
