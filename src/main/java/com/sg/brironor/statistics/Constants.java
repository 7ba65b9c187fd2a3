/*
 * Holds static, mutable ad placement ids, the post-splash activity name, orientation and a test
 * flag; StartActivity.initData replaces every field but IS_TEST from a BuildConfig class when its
 * lookup succeeds.
 */
package com.sg.brironor.statistics;

public final class Constants {
	
	public static String SPLASH_ID="337"; 		//开屏广告的id 
	
	public static String BANNER_POS_ID="336";		//banner广告的id
	
	public static  String INTERSTITIAL_POS_ID="338";    //插屏广告id
	
	public static String MAIN_ACTIVITY=""; 		//开屏后跳转的Activity

	public static String orientation="landscape";			//横竖屏
	
	public static boolean IS_TEST;				//是否是测试状态
	
	public static String NATIVE_POSITION_ID="0";
	
	public static String RWDVd_POS_ID="353";
}
