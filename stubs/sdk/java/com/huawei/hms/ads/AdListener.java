// Stand-in for Huawei Ads Kit (which can't be had here): the listener of a banner or an interstitial ad.
// Every method does nothing until overridden.
package com.huawei.hms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailed(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClicked() {
	}

	public void onAdClosed() {
	}
}
