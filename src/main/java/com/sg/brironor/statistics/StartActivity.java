/*
 * This activity shows a full-screen splash ad, then opens the activity named by
 * Constants.MAIN_ACTIVITY. onCreate locks the orientation, goes full screen and calls loadAd.
 * loadAd copies the ad ids into Constants from a BuildConfig class, then loads the SplashView with
 * Constants.SPLASH_ID. The screen leaves through jump() when the ad fails or is dismissed, when
 * the 5-second timeout fires while the window has focus, or when multi-window mode is detected.
 * The hasPaused flag lets jump() start the next activity at most once per visible period: onStop
 * sets it and cancels the timeout, and onRestart clears it and jumps at once.
 */
package com.sg.brironor.statistics;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.sg.brironor.huaweiad.R;

public class StartActivity extends Activity {

    /**
     * 开屏广告的ADID
     */
    public static final String SPLASH_ADID = "YOUR_SPLASH_AD_ID";

    private static final String TAG = "SplashActivity";

    /**
     * Milliseconds before timeoutHandler may force a jump: 5 * 1000 = 5000.
     */
    private static final int AD_TIMEOUT = 5 * 1000;

    /**
     * The message code of the timeout; removeMessages with this code clears a pending timeout
     * before a new one is queued and when the screen stops.
     */
    private static final int MSG_AD_TIMEOUT = 1001;

    public static boolean isProtocolSure;

    Activity activity;

    /**
     * 设备类型
     */
    private int deviceType = 4;

    // 超时后若仍在前台则直接跳转
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Without window focus, for example while another window is on top, the timeout does
            // nothing; leaving then depends on the load listener or onRestart.
            if (hasWindowFocus()) {
                showTip("4444444444444444");
                jump();
            }
            // Returning false also lets Handler's own handleMessage run; it is not overridden
            // here, so that has no effect.
            return false;
        }
    });

    /**
     * Passed to SplashView.load as its orientation argument; loadAd sets it to 1 again just before
     * loading.
     */
    private int orientation = 1;
    private int defaultSlogan = R.drawable.default_slogan;

    /**
     * Guards jump(): once it is true, further calls only log. This keeps the failed, dismissed and
     * timeout paths from starting the next activity twice. onStop also sets it.
     */
    private boolean hasPaused = false; // 是否已经跳转

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        // SCREEN_ORIENTATION_LOCKED keeps whatever rotation is current when the splash opens.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // API 19 is the first level that has FLAG_TRANSLUCENT_NAVIGATION.
        if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
        
		loadAd();
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        return params;
    }
      
    private void loadAd() {
    	showTip("start loadad");
    	// Must run before the load below, which reads Constants.SPLASH_ID and so needs the
    	// BuildConfig value.
    	initData();
        // The layout must be set before findViewById(R.id.splash_ad_view) below can find the
        // SplashView.
        setContentView(R.layout.activity_splash); 
        showTip("isMultiWin:"+isMultiWin());
        // In multi-window mode no ad is requested; jump() leaves at once, and the return skips
        // both the load and the timeout.
        if (isMultiWin()) {
        	showTip("555555");
        	 jump();
        	return;
        } 

        orientation = 1;

        AdParam adParam = new AdParam.Builder().build();
        // 1.2 声明广告请求监听器
        SplashView.SplashAdLoadListener splashAdLoadListener = new SplashView.SplashAdLoadListener(){
        	@Override
        	public void onAdLoaded() {
        		showTip("SplashView onAdLoaded");
         	}
         	
         	@Override
         	public void onAdFailedToLoad(int errorCode) {
         		jump();
         		showTip("SplashView onAdFailedToLoad:"+errorCode);
         	}
         	
         	@Override
         	public void onAdDismissed() {
         		jump();
         		showTip("SplashView onAdDismissed");
         	}
     	};
        
        // 1.3 声明SplashView, 并设置请求广告所需要的配置字段
		SplashView splashView = (SplashView) findViewById(R.id.splash_ad_view);
		// 设置开屏广告LOGO
		splashView.setSloganResId(R.drawable.default_slogan);
		splashView.setAudioFocusType(1);

        // 1.5 拉取广告
         splashView.load(Constants.SPLASH_ID, orientation, adParam, splashAdLoadListener);

        // Any earlier timeout is removed before the new one is queued, so at most one is pending.
        // It is queued after load() starts, so the 5000 ms count begins there.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
        
        // 2.4 设置开屏广告显示监听器
        splashView.setAdDisplayListener(new SplashAdDisplayListener() {
        	@Override
        	public void onAdShowed() {
           		showTip("SplashAdDisplayListener onAdShowed");
        	}

	        @Override
	        public void onAdClick() {
           		showTip("SplashAdDisplayListener onAdShowed");
	        }
	        
		});
    }
    
    /**
     * Reads static String fields of the BuildConfig class by reflection; get(null) works because
     * the fields are static. The fields are read in order, so a missing class or field, or a
     * non-String value, throws at that point. That field and every later one then keep their
     * previous values, and the exception is only printed.
     */
    public void initData(){
    	showTip("init data"); 
    	try {
			Constants.SPLASH_ID=(String)Class.forName("com.sg.brironor.huaweiad.BuildConfig").getField("SPLASH_ID").get(null);
			Constants.INTERSTITIAL_POS_ID=(String)Class.forName("com.sg.brironor.huaweiad.BuildConfig").getField("INTERSTITIAL_POS_ID").get(null);
			Constants.BANNER_POS_ID=(String)Class.forName("com.sg.brironor.huaweiad.BuildConfig").getField("BANNER_POS_ID").get(null);
			Constants.RWDVd_POS_ID=(String)Class.forName("com.sg.brironor.huaweiad.BuildConfig").getField("RWDVd_POS_ID").get(null);
			Constants.NATIVE_POSITION_ID=(String)Class.forName("com.sg.brironor.huaweiad.BuildConfig").getField("NATIVE_POSITION_ID").get(null);
			Constants.orientation=(String)Class.forName("com.sg.brironor.huaweiad.BuildConfig").getField("orientation").get(null);
			Constants.MAIN_ACTIVITY=(String)Class.forName("com.sg.brironor.huaweiad.BuildConfig").getField("MAIN_ACTIVITY").get(null);
			showTip("SPLASH_ID:"+Constants.SPLASH_ID+"  INTERSTITIAL_POS_ID:"+Constants.INTERSTITIAL_POS_ID+"  BANNER_POS_ID:"+Constants.BANNER_POS_ID+"  RWDVd_POS_ID:"+Constants.RWDVd_POS_ID+" NATIVE_POSITION_ID:"+Constants.NATIVE_POSITION_ID);
		} catch (Exception e) {
			e.printStackTrace(); 
		}
    }

    private void jump() {
       
    	showTip("Constants.MAIN_ACTIVITY::"+Constants.MAIN_ACTIVITY);
    	showTip("hasPaused::"+hasPaused);
    	
        // Only the first call launches the next activity and finishes; later calls from the other
        // exit paths only log.
        if (!hasPaused) {
            hasPaused = true;
            Log.d(TAG, "jump into application");
            Intent intent = new Intent();
			// The target comes from Constants.MAIN_ACTIVITY as filled by initData, unlike the
			// hard-coded name used by RequestPermissionsActivity.
			intent.setClassName(this, Constants.MAIN_ACTIVITY);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showTip("onConfigurationChanged");
        // Entering multi-window mode while the splash is up leaves at once, the same as the check
        // in loadAd.
        if (isMultiWin()) {
        	showTip("2222222");
        	jump();
        	
        }
    }

    @Override
    protected void onStop() {
        // Cancels the timeout and marks the screen as left, so a timeout or an ad callback that
        // arrives while the activity is stopped cannot launch.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The guard is cleared first so that the jump() just below can run. Returning to the
        // splash therefore goes straight to the next activity instead of loading the ad again.
        hasPaused = false;
        showTip("3333333333333");
        jump();
    }

    


    private boolean isMultiWin() {
        // isInMultiWindowMode exists only from API 24 (N); the && short-circuits, so older devices
        // never call it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode();
    }
    
    private void showTip(String msg){
	       System.err.println("huaweiad:"+msg);
	   }

}
