package com.selrelio.MyMessage;

/**
 * Result of an ad asked for with MyMessage.showAd. MyAndiroMessage calls one of these from the ad
 * plug-in's callback; the callers grant a reward only where they mean to (most of them in click).
 */
public interface ShowAdCallBack {
	/** 广告播放完成 */
	void success();

	/** 广告加载或播放失败 */
	void fail();

	/** 点击了广告 */
	void click();

	/** 关闭了广告 */
	void cancel();
}
