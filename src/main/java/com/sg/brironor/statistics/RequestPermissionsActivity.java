/*
 * This launch activity handles runtime permissions before the splash screen appears. On API 23 and
 * up it asks for whichever of phone-state, external-storage write and fine-location permissions
 * are not yet granted. Below 23 it skips the request. After the permission result, or straight
 * away when nothing is missing, it starts StartActivity by class name and finishes. Both outcomes
 * of the permission result start the same activity, so a denial never blocks the launch. Back key
 * presses are consumed while it is shown.
 */
package com.sg.brironor.statistics;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissionsActivity extends Activity {

    /**
     * Assigned in onCreate and used as the Context for setClassName in next().
     */
    public static Activity activity;

    private static final String TAG = "SplashActivity";

    private static final int FETCH_TIME_OUT = 3000;
    /**
     * Filled only by checkAndRequestPermissions; its contents become the array passed to
     * requestPermissions.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>(); // 需要请求的权限集合
    private static final int REQUEST_PERMISSIONS_CODE = 100; // 权限请求码

    private boolean mCanJump = false;
    /**
     * This hard-coded class name, not Constants.MAIN_ACTIVITY, is what both next() and
     * onRequestPermissionsResult launch.
     */
    String MAIN_ACTIVITY="com.sg.brironor.statistics.StartActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       activity=this;

        // SDK_INT above 22 means API 23 or later, where permissions are requested at run time;
        // older releases grant them at install.
        showTest("onCreate");
        // 低于 6.0 跳过此流程
        if (Build.VERSION.SDK_INT > 22) {
            // 版本等于或大于 6.0
            checkAndRequestPermissions();
        } else {
            // 版本小于 6.0
            next();
        }
    }

    /**
     * 检测并请求权限
     *
     */
    private void checkAndRequestPermissions() {
        showTest("checkAndRequestPermissions");

        // 读取手机状态权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        // 写权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 定位
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // An empty list means all three checks passed, so no dialog is shown and next() starts the
        // target immediately.
        if (mNeedRequestPMSList.size() == 0) {
            // 权限都已经有了，直接跳转
        	next();
            showTest("权限都已经有了，那么直接调用SDK请求广告");
        } else {
            showTest("有权限需要申请，主动申请");
                // 请求缺少的权限
                String[] permissions = new String[mNeedRequestPMSList.size()];
                // toArray fills the pre-sized array in list order; the answer comes back in
                // onRequestPermissionsResult with request code 100.
                mNeedRequestPMSList.toArray(permissions);
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS_CODE);
            }
        
        }

   
    /**
     * 跳转到 MAIN_ACTIVITY
     */
    private void next() {
      
        Intent intent = new Intent();
       showTest("------------MAIN_ACTIVITY:"+MAIN_ACTIVITY);
		intent.setClassName(activity, MAIN_ACTIVITY);
        // finish() right after startActivity removes this screen from the back stack, so Back from
        // the next screen does not return here.
        startActivity(intent);
        finish();
    }

    /**
     * Static so that it can be called without an instance; it only prints to standard error with a
     * fixed prefix.
     */
    public static void showTest(String msg){
	       System.err.println("hc splash:"+msg);
	   }
    
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the user cannot leave this screen with Back before
        // the jump.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
            // requestCode and grantResults are not read; the grant state is queried again instead.
            // Both branches launch MAIN_ACTIVITY and finish, so a denial only changes the log
            // line.
            if (hasNecessaryPMSGranted()) {
                showTest("已经获得SDK运行权限");
            	next();
            } else {
                Intent intent = new Intent();
		        intent.setClassName(this, MAIN_ACTIVITY);
		        startActivity(intent);
		        finish();	     
                showTest(" 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权");
            }
    }

    /**
     * 判断权限是否都已经授予
     */
    private boolean hasNecessaryPMSGranted() {
        // True only when all three permissions requested in checkAndRequestPermissions are granted
        // now; if any one is missing the result is false.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
                if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED){
                    return true;
                }

        }
        return false;
    }
}
