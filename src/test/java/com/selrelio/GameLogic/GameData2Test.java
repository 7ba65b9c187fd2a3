package com.selrelio.GameLogic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.selrelio.util.GRecord;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily flags stay taken for the rest of the day and come back on another day. */
@RunWith(RobolectricTestRunner.class)
public class GameData2Test {
	/** A day record as writeDay lays it out, with the daily gifts and the free relive taken. */
	static void taken(Calendar day) {
		GRecord.writeRecord(GameData2.SAVE_DAY, dos -> {
			dos.writeInt(0);
			dos.writeInt(day.get(Calendar.DAY_OF_MONTH));
			dos.writeBoolean(false);
			dos.writeBoolean(false);
			dos.writeInt(3);
			dos.writeInt(4);
			dos.writeBoolean(true);
			dos.writeBoolean(false);
			dos.writeFloat(0);
			dos.writeLong(day.getTimeInMillis());
		});
	}

	@Test
	public void takenDailyGiftStaysTakenTodayAndResetsOnAnotherDay() {
		Gdx.files = new DefaultAndroidFiles(RuntimeEnvironment.getApplication().getAssets(), RuntimeEnvironment.getApplication(), false);
		taken(Calendar.getInstance());
		GameData2.readDay();
		assertFalse("same day", GameData2.meirilibao || GameData2.jierilibao || GameData2.firstRelive);

		Calendar other = Calendar.getInstance();
		other.add(Calendar.DAY_OF_MONTH, -1);
		taken(other);
		GameData2.readDay();
		assertTrue(GameData2.meirilibao && GameData2.jierilibao && GameData2.firstRelive);

		other = Calendar.getInstance();
		other.add(Calendar.YEAR, -1);
		taken(other);
		GameData2.readDay();
		assertTrue("same day of the month a year ago", GameData2.meirilibao && GameData2.jierilibao && GameData2.firstRelive);
	}
}
