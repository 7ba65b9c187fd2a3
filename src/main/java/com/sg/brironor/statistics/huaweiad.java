/*
 * Each showAd call builds a fresh ad object and listener on the UI thread and shows the ad as soon
 * as it loads, so nothing is cached for later. The shared state is the activity from initAd, which
 * must be set before any showAd, the single current banner, and adTime, stamped when an
 * interstitial or video opens. dismissAd and destroyAd act only on the banner.
 */
package com.sg.brironor.statistics;

import android.app.Activity;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdListener;
import com.sg.brironor.pay.UnityAdCallback;
import com.sg.brironor.pay.UnityAdInterface;

import java.util.Map;

/**
 * Huawei ads backend of UnityAd: banner (type 0), interstitial (type 1) and reward video (type 2)
 * with the ad ids of Constants. The ads are made on the UI thread, as requests also come from the
 * game and timer threads. Results go to the UnityAdCallback: an interstitial is "completed" once
 * shown, a video once played to its end.
 */
public class huaweiad implements UnityAdInterface {

	Activity activity;
	BannerView bannerView;
	long adTime; // 上次展示插屏或视频的时间

	@Override
	public void ApplicationInitAd(Object application) {
	}

	@Override
	public void initAd(Object activity) {
		// Until this runs, activity is null and showAd fails on runOnUiThread.
		this.activity = (Activity) activity;
	}

	@Override
	public void showAd(final int type, final Map<String, Object> map, final UnityAdCallback callback) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				switch (type) {
				case 0: // banner
					// Type 0 needs the map to carry a ViewGroup under "container"; the banner is
					// attached to it.
					showBanner((ViewGroup) map.get("container"), callback);
					break;
				case 1: // 插屏
					showInterstitial(callback);
					break;
				case 2: // 视频
					showVideo(callback);
					break;
				// An unknown type does nothing and calls no callback.
				default:
					break;
				}
			}
		});
	}

	void showBanner(ViewGroup container, final UnityAdCallback callback) {
		// One banner at a time: a new one replaces the old.
		removeBanner();
		bannerView = new BannerView(activity);
		bannerView.setAdId(Constants.BANNER_POS_ID);
		bannerView.setAdListener(new AdListener() {
			@Override
			public void onAdFailed(int errorCode) {
				callback.failed("banner:" + errorCode);
			}

			@Override
			public void onAdClicked() {
				callback.click();
			}

			@Override
			public void onAdClosed() {
				callback.close();
			}
		});
		// The view joins the container before loading, so it stays there even if loading then
		// fails, until removeBanner takes it out.
		container.addView(bannerView);
		bannerView.loadAd(new AdParam.Builder().build());
	}

	void showInterstitial(final UnityAdCallback callback) {
		final InterstitialAd interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdId(Constants.INTERSTITIAL_POS_ID);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Shown the moment it loads; the ad object is local, so this listener is its only
				// path to the screen.
				interstitialAd.show();
			}

			@Override
			public void onAdFailed(int errorCode) {
				callback.failed("interstitial:" + errorCode);
			}

			@Override
			public void onAdOpened() {
				// Stamped before the callback, so code run from completed() already sees the new
				// time in getAdcurrentTimeMillis.
				adTime = System.currentTimeMillis();
				callback.completed();
			}

			@Override
			public void onAdClicked() {
				callback.click();
			}

			@Override
			public void onAdClosed() {
				callback.close();
			}
		});
		interstitialAd.loadAd(new AdParam.Builder().build());
	}

	void showVideo(final UnityAdCallback callback) {
		final RewardAd rewardAd = new RewardAd(activity, Constants.RWDVd_POS_ID);
		rewardAd.setRewardAdListener(new RewardAdListener() {
			@Override
			public void onRewardAdLoaded() {
				rewardAd.show();
			}

			@Override
			public void onRewardAdFailedToLoad(int errorCode) {
				callback.failed("video:" + errorCode);
			}

			@Override
			public void onRewardAdOpened() {
				// Opening only stamps the time; a video closed before its reward gives close
				// without completed.
				adTime = System.currentTimeMillis();
			}

			@Override
			public void onRewarded(Reward reward) {
				callback.completed();
			}

			@Override
			public void onRewardAdLeftApp() {
				// Leaving the app from the video is reported as a click.
				callback.click();
			}

			@Override
			public void onRewardAdClosed() {
				callback.close();
			}
		});
		rewardAd.loadAd(new AdParam.Builder().build());
	}

	void removeBanner() {
		if (bannerView != null) {
			bannerView.destroy();
			((ViewGroup) bannerView.getParent()).removeView(bannerView);
			bannerView = null;
		}
	}

	@Override
	public void dismissAd(int type) {
		if (type == 0) {
			// Posted to the UI thread, as callers may be on another thread and the view must be
			// removed where it was added.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					removeBanner();
				}
			});
		}
	}

	@Override
	public void destroyAd() {
		dismissAd(0);
	}

	@Override
	public long getAdcurrentTimeMillis() {
		// 0 until the first interstitial or video opens.
		return adTime;
	}

	@Override
	public String getAdName() {
		return "huawei";
	}
}
