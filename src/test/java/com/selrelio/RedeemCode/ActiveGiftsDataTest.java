/*
 * Opens the menu and taps the code button. It fills the Android dialog that Robolectric recorded
 * with a code and presses the positive button, then checks the toast text and that gold is
 * unchanged.
 */
package com.selrelio.RedeemCode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import com.selrelio.Ui.MapData;
import host.GameHost;
import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActiveGiftsDataTest {
	/** The menu's code button asks for a code by the text input; a code is refused with the code's message, nothing given. */
	@Test
	public void aCodeTypedInIsRefused() {
		Play.signedInToday();
		Play.save().putInt("rankMap01", 1).commit();
		Play.toMenu();
		int gold = MapData.baseNum[0];
		Play.tap(141, 1);
		// Idling lets the queued dialog appear before ShadowAlertDialog is asked for the latest
		// one.
		GameHost.idle();
		AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("请输入激活码！", shadowOf(input).getTitle().toString());
		((EditText) shadowOf(input).getView()).setText("ABCD-1234-EFGH");
		input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// A few frames let the game act on the entered code before the toast is read.
		GameHost.frames(3);
		assertEquals("激活码不正确！", ShadowToast.getTextOfLatestToast());
		assertEquals(gold, MapData.baseNum[0]);
	}
}
