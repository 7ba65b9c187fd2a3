// Stand-in for Huawei Ads Kit (which can't be had here): the splash ad view, inflated from
// res/layout/activity_splash.xml. There is no network to fetch an ad from, so load() always answers
// onAdFailedToLoad and the splash screen goes on.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {
	/** Error code of a failed load for want of network (AdParam.ErrorCode.NETWORK_ERROR in the SDK). */
	static final int NETWORK_ERROR = 2;

	public SplashView(Context context) {
		super(context);
	}

	public SplashView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The slogan shows while the ad loads. */
	public void setSloganResId(int resId) {
		setBackgroundResource(resId);
	}

	public void setAudioFocusType(int type) {
	}

	public void setAdDisplayListener(SplashAdDisplayListener listener) {
	}

	/** Answers onAdFailedToLoad on the main thread, after this returns, as the SDK does. */
	public void load(String adId, int orientation, AdParam param, final SplashAdLoadListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdFailedToLoad(NETWORK_ERROR);
			}
		});
	}

	public abstract static class SplashAdLoadListener {
		public void onAdLoaded() {
		}

		public void onAdFailedToLoad(int errorCode) {
		}

		public void onAdDismissed() {
		}
	}
}
