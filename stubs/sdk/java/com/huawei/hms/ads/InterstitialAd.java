// Stand-in for Huawei Ads Kit (which can't be had here): an interstitial ad. It always loads; shown,
// it is a plain dialog (AdDialog) whose buttons click or close the ad.
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	Context context;
	String adId;
	AdListener listener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Answers onAdLoaded on the main thread, after this returns, as the SDK does. */
	public void loadAd(AdParam param) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdLoaded();
			}
		});
	}

	public void show() {
		AdDialog.show(context, "插屏广告 " + adId, new Runnable() {
			@Override
			public void run() {
				listener.onAdClicked();
				listener.onAdClosed();
			}
		}, new Runnable() {
			@Override
			public void run() {
				listener.onAdClosed();
			}
		});
		listener.onAdOpened();
	}
}
