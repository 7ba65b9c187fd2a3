// Stand-in for Huawei Ads Kit (which can't be had here): the listener of a reward (video) ad.
package com.huawei.hms.ads.reward;

public interface RewardAdListener {
	void onRewardAdLoaded();

	void onRewardAdFailedToLoad(int errorCode);

	void onRewardAdOpened();

	/** The video has played to its end: the reward is earned. */
	void onRewarded(Reward reward);

	/** The ad was clicked and leaves the app. */
	void onRewardAdLeftApp();

	void onRewardAdClosed();
}
