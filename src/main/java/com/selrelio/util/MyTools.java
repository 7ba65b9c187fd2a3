/*
 * Holds one shared set of remote switches, made on the first getIntance call. Every field starts
 * at 0 or false, so a reader that runs before the config arrives sees those defaults.
 */
package com.selrelio.util;

/**
 * 云控开关，由 XiaXing.initSGManager() 从 SDK 配置里设置，计费礼包等界面读取。
 */
public class MyTools {

	private static MyTools me;

	private int priceType;
	private int loadTime;
	private int zhuanPanTime;
	private boolean zhuanPan;
	private boolean lingQu;
	private boolean quanPingKouFei;
	private boolean popGift;
	private boolean xinshoulibaoprice;
	private boolean noService;

	public static MyTools getIntance() {
		if (me == null) {
			me = new MyTools();
		}
		return me;
	}

	public int getPriceType() {
		return priceType;
	}

	/**
	 * The Integer is unboxed here, so passing null throws NullPointerException instead of storing
	 * 0.
	 */
	public void setPriceType(Integer priceType) {
		this.priceType = priceType;
	}

	/**
	 * Only stored; this class never reads loadTime.
	 */
	public void setLoadTime(Integer loadTime) {
		this.loadTime = loadTime;
	}

	public void setZhuanPanTime(Integer zhuanPanTime) {
		this.zhuanPanTime = zhuanPanTime;
	}

	public void setZhuanPan(boolean zhuanPan) {
		this.zhuanPan = zhuanPan;
	}

	/**
	 * False until the config sets it.
	 */
	public boolean isLingQu() {
		return lingQu;
	}

	public void setLingQu(boolean lingQu) {
		this.lingQu = lingQu;
	}

	public boolean isQuanPingKouFei() {
		return quanPingKouFei;
	}

	public void setQuanPingKouFei(boolean quanPingKouFei) {
		this.quanPingKouFei = quanPingKouFei;
	}

	public boolean isPopGift() {
		return popGift;
	}

	public void setPopGift(boolean popGift) {
		this.popGift = popGift;
	}

	public boolean isXinshoulibaoprice() {
		return xinshoulibaoprice;
	}

	public void setXinshoulibaoprice(boolean xinshoulibaoprice) {
		this.xinshoulibaoprice = xinshoulibaoprice;
	}

	/**
	 * No config key sets it, so the customer-service button always shows.
	 */
	public boolean isNoService() {
		return noService;
	}
}
