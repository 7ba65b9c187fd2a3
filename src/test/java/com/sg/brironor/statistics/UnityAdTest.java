/*
 * Tests UnityAd's interstitial gates with a Unity stub whose getConfig reads the test's config
 * map, and a callback that logs each event as a string in events. Because the stub reads the map
 * on every call, keys changed after a UnityAd is built still reach it, and the first test relies
 * on that when it turns kbz2 off. interstitial shows one ad, runs the looper so the dialog
 * appears, presses one of its buttons, runs the looper again and resets ShadowDialog so the next
 * lookup sees only new dialogs.
 */
package com.sg.brironor.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import com.sg.brironor.pay.Unity;
import com.sg.brironor.pay.UnityAdCallback;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** UnityAd's own switches on interstitials: kbz2, the spacing adClose3 and the daily count of adClose1. */
@RunWith(RobolectricTestRunner.class)
public class UnityAdTest {
	Activity activity;
	/**
	 * Read live by the stub in ad(), never copied.
	 */
	Map<String, String> config = new HashMap<>();
	List<String> events = new ArrayList<>();
	UnityAdCallback callback = new UnityAdCallback() {
		public void completed() {
			events.add("completed");
		}

		public void close() {
			events.add("close");
		}

		public void click() {
			events.add("click");
		}

		public void failed(String msg) {
			events.add("failed " + msg);
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The baseline every test starts from; with adClose3 at 5000 a second interstitial
		// straight after a first one is refused, as the first test shows.
		config.put("ad360", "1");
		config.put("adClose3", "5000");
		config.put("startgame", "1");
	}

	UnityAd ad() {
		// A fresh UnityAd per call over the same activity and config, so saved state such as the
		// daily count is read anew each time.
		UnityAd ad = new UnityAd();
		ad.unity = new Unity() {
			@Override
			public String getConfig(String key) {
				return config.get(key);
			}
		};
		ad.initAd(activity);
		return ad;
	}

	/** One interstitial: shown after the looper runs, then its "click" (which also closes) or "close" button. */
	void interstitial(UnityAd ad, boolean click) {
		ad.showAd(1, new HashMap<String, Object>(), callback);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(click ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowDialog.reset();
	}

	@Test
	public void kbz2SkipsSilentlyAndSpacingRefusesTooSoon() {
		config.put("kbz2", "1");
		UnityAd ad = ad();
		// With kbz2 at 1 the show produces neither a dialog nor any callback event.
		ad.showAd(1, new HashMap<String, Object>(), callback);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(List.of(), events);

		config.put("kbz2", "0");
		interstitial(ad, true);
		assertEquals(List.of("completed", "click", "close"), events);
		events.clear();
		ad.showAd(1, new HashMap<String, Object>(), callback);
		// Right after the first interstitial, the 5000 spacing refuses the next with "failed too
		// short" and no dialog.
		assertEquals(List.of("failed too short"), events);
		events.clear();
		// Spacing 0 lets the following interstitial show at once.
		config.put("adClose3", "0");
		interstitial(ad, false);
		assertEquals(List.of("completed", "close"), events);
	}

	@Test
	public void adClose1CountsEveryOtherShownInterstitialForTheDay() {
		config.put("adClose1", "1");
		config.put("adClose3", "0");
		UnityAd ad = ad();
		// Three interstitials shown with adClose1 on leave a count of 2, both in preferences and
		// in a newly built UnityAd.
		for (int i = 0; i < 3; i++)
			interstitial(ad, false);
		SharedPreferences p = activity.getSharedPreferences("MndjAdclickTime", 0);
		assertEquals(2, p.getInt("clickTime", 0));
		assertEquals(2, ad().clicktime);

		// A stored year unlike today's makes the next UnityAd treat the day as new and start its
		// count at 0.
		p.edit().putInt("year", 2000).commit();
		assertEquals("another day starts at 0", 0, ad().clicktime);

		// With adClose1 off, a shown interstitial adds nothing to the count.
		config.put("adClose1", "0");
		UnityAd off = ad();
		interstitial(off, false);
		assertEquals(0, off.clicktime);
	}
}
