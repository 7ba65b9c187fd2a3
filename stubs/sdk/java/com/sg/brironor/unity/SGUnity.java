// Stand-in for the publisher ("SG") SDK's entry point (the real SDK can't be had). Billing always
// answers unpaid; ad requests go to the game's own ad plug-in com.sg.brironor.statistics.UnityAd,
// which this loads by name, initialises and keeps, as the SDK does; login and exit do the plain
// thing; the online parameters come from the properties file read by Unity.
package com.sg.brironor.unity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sg.brironor.pay.Unity;
import com.sg.brironor.pay.UnityADAdapter;
import com.sg.brironor.pay.UnityAdCallback;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.pay.UnityPayCallback;

import java.util.Map;

public class SGUnity extends Unity {
	/** The game's ad plug-in, which the SDK loads by name. */
	static final String AD_PLUGIN = "com.sg.brironor.statistics.UnityAd";

	/**
	 * There is no billing here, so pay() answers payFail. Only test code sets this, to make pay()
	 * answer paySuccess; the game never does.
	 */
	public static boolean testPaid;

	Activity activity;
	UnityInitCallback initCallback;
	UnityADAdapter ad;

	public SGUnity(Activity activity, UnityInitCallback callback) {
		this.activity = activity;
		this.initCallback = callback;
		try {
			ad = (UnityADAdapter) Class.forName(AD_PLUGIN).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("ad plug-in " + AD_PLUGIN, e);
		}
		ad.unity = this;
		ad.ApplicationInitAd(activity.getApplication());
		ad.initAd(activity);
	}

	public void onCreate() {
	}

	public void init() {
		initCallback.success();
	}

	public void login(UnityLoginCallback callback) {
		// No account here: the login ends at once.
		if (callback != null)
			callback.loginFinish();
	}

	public void pay(int type, int id, UnityPayCallback callback) {
		if (testPaid) {
			callback.paySuccess(id);
		} else {
			callback.payFail(id, "billing not available");
		}
	}

	public void showAd(int type, Map<String, Object> map, UnityAdCallback callback) {
		ad.showAd(type, map, callback);
	}

	public void dismissAd(int type) {
		ad.dismissAd(type);
	}

	/** Asks whether to quit, then answers exit() or cancel(). */
	public void exitGame(final UnityExitCallback callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("确定退出游戏吗?");
		builder.setCancelable(false);
		builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				callback.exit();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				callback.cancel();
			}
		});
		builder.create().show();
	}

	/**
	 * Whether the game shows its own exit box (true, the default); online parameter "exitGameShow", whose "0" has
	 * the game call exitGame, the SDK's confirmation, instead.
	 */
	public boolean exitGameShow() {
		return !"0".equals(getConfig("exitGameShow"));
	}

	/** False: there is no more-games page. */
	public boolean moreGameShow() {
		return false;
	}

	public void moreGame() {
	}

	public void pause() {
	}

	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onRestart() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onDestroy() {
		ad.destroyAd();
	}
}
