/*
 * Checks that, with exitGameShow=0, the menu's exit tap opens a platform AlertDialog instead of
 * the game's box 583. Its negative button leaves the game running. Its positive button calls
 * System.exit(0) and finishes the activity.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkExitTest {
	/** With the online parameter exitGameShow=0: the menu's X asks in the SDK's dialog; cancel goes back to the game, exit ends it. */
	@Test
	public void menuExitAsksInTheSdksDialog() {
		Play.config("exitGameShow=0");
		Play.signedInToday();
		Play.toMenu();

		Play.tap(690, 10);
		GameHost.idle();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出游戏吗?", String.valueOf(shadowOf(ask).getMessage()));
		// A null here means the game's own exit box never opened, so only the platform dialog is
		// answering.
		assertNull("not the game's own box", Play.shown(583));
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs a few frames after the cancel to confirm the game keeps running rather than
		// finishing.
		GameHost.frames(3);
		assertFalse(ask.isShowing());
		assertFalse(GameHost.game.isFinishing());

		Play.tap(690, 10);
		GameHost.idle();
		ask = ShadowAlertDialog.getLatestAlertDialog();
		SecurityManager before = System.getSecurityManager();
		// This manager allows every permission but turns System.exit into a SecurityException, so
		// the test JVM survives and the exit status can be checked.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		try {
			ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			GameHost.idle();
			fail("the exit ends the process");
		} catch (SecurityException e) {
			assertEquals("System.exit(0)", e.getMessage());
		} finally {
			// The previous manager is restored even on failure, so later tests do not inherit the
			// exit trap.
			System.setSecurityManager(before);
		}
		assertTrue(GameHost.game.isFinishing());
	}
}
