// Stand-in for Huawei Ads Kit (which can't be had here): the banner ad view. It always loads; the
// loaded banner shows as a plain dialog (AdDialog) whose buttons click or close the ad.
package com.huawei.hms.ads.banner;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdDialog;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class BannerView extends FrameLayout {
	String adId;
	AdListener listener;
	AlertDialog dialog;

	public BannerView(Context context) {
		super(context);
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Loads on the main thread, after this returns, as the SDK does; then the banner shows. */
	public void loadAd(AdParam param) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdLoaded();
				dialog = AdDialog.show(getContext(), "横幅广告 " + adId, new Runnable() {
					@Override
					public void run() {
						listener.onAdClicked();
					}
				}, new Runnable() {
					@Override
					public void run() {
						listener.onAdClosed();
					}
				});
				listener.onAdOpened();
			}
		});
	}

	/** Takes the banner away. */
	public void destroy() {
		if (dialog != null)
			dialog.dismiss();
	}
}
