// Stand-in for Huawei Ads Kit (which can't be had here): a reward video ad. It always loads; shown, it
// is a plain dialog (AdDialog) standing in for the video played to its end, whose buttons click or
// close the ad.
package com.huawei.hms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdDialog;
import com.huawei.hms.ads.AdParam;

public class RewardAd {
	Context context;
	String adId;
	RewardAdListener listener;

	public RewardAd(Context context, String adId) {
		this.context = context;
		this.adId = adId;
	}

	public void setRewardAdListener(RewardAdListener listener) {
		this.listener = listener;
	}

	/** Answers onRewardAdLoaded on the main thread, after this returns, as the SDK does. */
	public void loadAd(AdParam param) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onRewardAdLoaded();
			}
		});
	}

	public void show() {
		final Reward reward = new Reward() {
		};
		AdDialog.show(context, "激励视频 " + adId, new Runnable() {
			@Override
			public void run() {
				listener.onRewarded(reward);
				listener.onRewardAdLeftApp();
				listener.onRewardAdClosed();
			}
		}, new Runnable() {
			@Override
			public void run() {
				listener.onRewarded(reward);
				listener.onRewardAdClosed();
			}
		});
		listener.onRewardAdOpened();
	}
}
