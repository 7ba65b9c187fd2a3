// Stand-in for Huawei Ads Kit (which can't be had here): display callbacks of a splash ad. As no
// splash ever loads here, they are never called.
package com.huawei.hms.ads.splash;

public abstract class SplashAdDisplayListener {
	public void onAdShowed() {
	}

	public void onAdClick() {
	}
}
