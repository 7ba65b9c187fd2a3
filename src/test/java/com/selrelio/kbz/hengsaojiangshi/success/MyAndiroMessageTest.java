/*
 * For each channel it writes a config file with the channel name and SIM id and points the
 * sgunity.config property at it. It then builds the SDK bridge and a MyAndiroMessage and checks
 * which GameMain flags and pay type remain. The carrier channels switch the pay type to A; the
 * others keep type E and set their own flag.
 */
package com.selrelio.kbz.hengsaojiangshi.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.selrelio.GameEntry.GameMain;
import com.sg.brironor.unity.SGUnity;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The channel flags that MyAndiroMessage.initSDK takes from the SDK's channel name and SIM id. */
@RunWith(RobolectricTestRunner.class)
public class MyAndiroMessageTest {
	@After
	public void tearDown() {
		// Clears the property so that later tests do not read this class's temporary config.
		System.clearProperty("sgunity.config");
	}

	/** The SDK of a channel (name, SIM id) as the config file says, then the bridge made as GameActivity makes it. */
	static void channel(String name, int sim) throws IOException {
		File f = File.createTempFile("sgunity", ".properties");
		f.deleteOnExit();
		try (FileWriter w = new FileWriter(f)) {
			w.write("name=" + name + "\nsimID=" + sim + "\nsmall=0\nad360=1\n");
		}
		System.setProperty("sgunity.config", f.getPath());
		// The pay type is reset to E for each channel, so a channel that keeps it is not confused
		// with one left at A by the channel before.
		GameMain.payType = GameMain.PAY_E;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GameActivity.unity = new SGUnity(activity, null);
		// Constructing MyAndiroMessage is what sets the flags under test; the object itself is not
		// kept.
		new MyAndiroMessage(activity);
	}

	@Test
	public void carrierChannelsPayByTypeA() throws IOException {
		channel("cmcc", 0);
		assertEquals(GameMain.PAY_A, GameMain.payType);
		assertTrue(GameMain.isjidi);
		assertFalse(GameMain.isDisanfang);
		assertFalse(GameMain.isDianXin);

		channel("ctcc", 0);
		assertEquals(GameMain.PAY_A, GameMain.payType);
		assertTrue(GameMain.isDianXin);

		channel("cucc", 0);
		assertEquals(GameMain.PAY_A, GameMain.payType);
		assertFalse(GameMain.isDianXin);
	}

	@Test
	public void otherChannelsKeepThePayTypeAndSetTheirOwnFlag() throws IOException {
		channel("huawei", -1);
		assertEquals(GameMain.PAY_E, GameMain.payType);
		assertTrue(GameMain.isDisanfang);
		assertFalse(GameMain.isjidi);
		assertFalse("the SDK has its own exit dialog", GameMain.isExit);
		assertFalse(GameMain.isMoreGame);

		channel("mi", 1);
		assertTrue(GameMain.isXiaoMi);
		assertFalse(GameMain.isjidi || GameMain.isDisanfang);
		assertEquals(GameMain.PAY_E, GameMain.payType);

		channel("iqiyi", -1);
		assertTrue(GameMain.payPPS);
		assertFalse(GameMain.isXiaoMi);
	}
}
