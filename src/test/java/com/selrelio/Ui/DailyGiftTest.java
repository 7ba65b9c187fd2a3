/*
 * Writes a record0 file holding yesterday's day of month and time, then opens the menu and takes
 * the daily gift by a clicked ad for 2000 gold. It then reads the same file back to find today's
 * day and the second flag false.
 */
package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.selrelio.GameLogic.GameData2;
import host.Play;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DailyGiftTest {
	/** Yesterday's claimed daily gift is offered again; the ad click gives 2000 gold and records today. */
	@Test
	public void newDayResetsTheDailyGiftAndTheAdClaimsIt() throws IOException {
		File record = new File(RuntimeEnvironment.getApplication().getFilesDir(), "record0");
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		// Only the day and the time come from yesterday; the other values are fixed.
		// DataOutputStream writes them with fixed widths: 4-byte ints, 1-byte booleans, a 4-byte
		// float and an 8-byte long.
		try (DataOutputStream o = new DataOutputStream(new FileOutputStream(record))) {
			o.writeInt(0);
			o.writeInt(yesterday.get(Calendar.DAY_OF_MONTH));
			o.writeBoolean(false);
			o.writeBoolean(false);
			o.writeInt(0);
			o.writeInt(1);
			o.writeBoolean(false);
			o.writeBoolean(false);
			o.writeFloat(0);
			o.writeLong(yesterday.getTimeInMillis());
		}
		Play.signedInToday();
		Play.toMenu();
		int gold = MapData.baseNum[0];
		Play.tap(372, 5);
		Play.ad(true);
		assertEquals(gold + 2000, MapData.baseNum[0]);
		assertNull("gift taken", Play.shown(372));
		try (DataInputStream in = new DataInputStream(new FileInputStream(record))) {
			// Fields are read back by position, so the first int and first boolean are read only
			// to reach the day and the flag.
			in.readInt();
			assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), in.readInt());
			in.readBoolean();
			assertFalse("claimed today", in.readBoolean());
		}
		assertFalse(GameData2.meirilibao);
	}
}
