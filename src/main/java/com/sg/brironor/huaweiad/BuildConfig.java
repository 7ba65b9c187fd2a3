package com.sg.brironor.huaweiad;

/**
 * The BuildConfig that the Android build of the ad module generates (read by reflection in
 * StartActivity.initData); the ids are the defaults of Constants, the main activity is the game.
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String SPLASH_ID = "337";
	public static final String INTERSTITIAL_POS_ID = "338";
	public static final String BANNER_POS_ID = "336";
	public static final String RWDVd_POS_ID = "353";
	public static final String NATIVE_POSITION_ID = "0";
	public static final String orientation = "landscape";
	public static final String MAIN_ACTIVITY = "com.selrelio.kbz.hengsaojiangshi.success.GameActivity";
}
