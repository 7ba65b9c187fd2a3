package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import com.leyou.channel.sdk.YhxyActivity;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyMessage.ShowAdCallBack;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
	List<String> events = new ArrayList<>();
	ShowAdCallBack back = new ShowAdCallBack() {
		public void success() {
			events.add("success");
		}

		public void fail() {
			events.add("fail");
		}

		public void click() {
			events.add("click");
		}

		public void cancel() {
			events.add("cancel");
		}
	};

	/** The ad shown for an ad request through the game's bridge; its button pressed; the callbacks that came. */
	List<String> ad(int type, String kind, int button) {
		events.clear();
		GameMain.myMessage.showAd(type, back);
		GameHost.idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(d).getMessage().toString().startsWith(kind));
		d.getButton(button).performClick();
		GameHost.idle();
		return new ArrayList<>(events);
	}

	/**
	 * From the start: the ad build by the config file; an interstitial (success on click) and a video
	 * (success once played, click forwarded) reach the ad plug-in's dialog, whose buttons answer; B3 the timed tip
	 * closes itself; the privacy button opens the privacy activity.
	 */
	@Test
	public void adRequestsAnswerByTheDialogsButtonsAndPrivacyOpens() {
		Play.signedInToday();
		Play.toMenu();
		assertTrue("ad build", GameMain.myMessage.isAD() && GameMain.myMessage.getBestirAd());

		assertEquals(List.of("success", "cancel"), ad(-1, "插屏广告", DialogInterface.BUTTON_POSITIVE));
		assertEquals(List.of("success", "click", "cancel"), ad(2, "激励视频", DialogInterface.BUTTON_POSITIVE));
		assertEquals(List.of("success", "cancel"), ad(2, "激励视频", DialogInterface.BUTTON_NEGATIVE));

		GameMain.myMessage.tips("金币不足");
		GameHost.idle();
		AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("金币不足", shadowOf(tip).getMessage().toString());
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
		assertFalse("the tip closes itself after 5 s", tip.isShowing());

		Play.tap(138, 1);
		GameHost.idle();
		Intent privacy = shadowOf(GameHost.game).getNextStartedActivity();
		assertEquals(YhxyActivity.class.getName(), privacy.getComponent().getClassName());
		assertNotNull("declared", GameHost.game.getPackageManager().resolveActivity(privacy, 0));
		Activity shown = Robolectric.buildActivity(YhxyActivity.class, privacy).setup().get();
		ViewGroup page = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue("privacy text", ((TextView) page.getChildAt(0)).getText().length() > 0);
	}
}
