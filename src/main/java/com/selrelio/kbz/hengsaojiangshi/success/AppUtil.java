/*
 * Holds static helpers for rapid-tap detection and for finding or ending this app's processes.
 * checkInfo counts taps, and on the fifth tap inside a time window it shows a dialog with the
 * "sgdebug" system property. It then clears the teaching flag, saves it and updates the game
 * canvas. getCurrentProcessName and the two exit methods start from getAppProcessInfo, which gives
 * an iterator over running processes or null, and match entries by pid or by process name. getPPid
 * reads a parent pid through reflection.
 */
package com.selrelio.kbz.hengsaojiangshi.success;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;

import com.selrelio.GameLogic.GameTeach;
import com.selrelio.Ui.MyGameCanvas;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtil {

	/**
	 * Tap count and window start, shared by every caller of checkInfo.
	 */
	private static int count;
	private static long lastTime;
	private static final int TOUCH_TIME = 1500;
	private static final int TOUCH_COUNT = 4;
	
	public static void checkInfo(Context context) {
		long current = System.currentTimeMillis();
		// A new window starts only when more than 1500 ms have passed since its first tap, so
		// every counted tap must fall within 1500 ms of that first one.
		if (current - lastTime > TOUCH_TIME) {
			count = 0;
			lastTime = System.currentTimeMillis();
		}
		
		// The post-increment compares the old count. Taps one to four see 0 to 3, so the fifth tap
		// (old count 4) is the one that fires.
		if (count++ >= TOUCH_COUNT) {
			new AlertDialog.Builder(context).setCancelable(false).setPositiveButton("确认", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).setMessage(System.getProperty("sgdebug")).create()
					.show();
			// Resetting here means another five quick taps are needed to fire again.
			count = 0;
			lastTime = current;
			GameTeach.isTeach=false;
			// Stores the cleared teaching flag in the canvas's saved data and flushes it right
			// away.
			MyGameCanvas.saveData.putBoolean("isTeach", GameTeach.isTeach);
			MyGameCanvas.saveData.flush();
			MyGameCanvas.myGameCanvas.setST(16);
			MyGameCanvas.tiaoguo=false;
		}
	}
	
	public static String getCurrentProcessName(Context context) {
        Iterator<ActivityManager.RunningAppProcessInfo> iter = getAppProcessInfo(context);

        if (iter != null) {
	        while(iter.hasNext()) {
	            ActivityManager.RunningAppProcessInfo info = iter.next();
	            // Returns the entry whose pid equals this process's own pid. The result is null
	            // when the list is missing or nothing matches.
	            if (info.pid == Process.myPid()) {
	                return info.processName;
	            }
	        }
        }
        return null;
    }
	
	public static int getPPid(int pid) {
		try {
			// Looks up the static Process.getParentPid(int) by reflection. Any Throwable,
			// including a missing method, yields -1.
			Method method = Process.class.getDeclaredMethod("getParentPid", new Class<?>[]{int.class});
			return (Integer) method.invoke(null, pid);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * 杀死游戏进程
	 */
	public static void exitGameProcess(Activity activity) {
		try {
			ArrayList<Integer> killProcessList = new ArrayList<Integer>();
			Iterator<ActivityManager.RunningAppProcessInfo> iter = getAppProcessInfo(activity);

			if (iter != null) {
				String packageName = activity.getPackageName();
				while (iter.hasNext()) {
					ActivityManager.RunningAppProcessInfo info = iter.next();
					// Uses an exact match on the package name, so a process named the package plus
					// a suffix is not collected.
					if (info.processName.equals(packageName)) {
						
						killProcessList.add(info.pid);
					}
				}
			}
			
			// Finishes the activity first, then kills each collected pid except 0, then exits the
			// VM. Any exception ends the sequence silently.
			if (!activity.isFinishing()) {
				activity.finish();
			}
			
			for (Integer killpid : killProcessList) {
				if (killpid != 0) {
					Process.killProcess(killpid);
				}
			}
			System.exit(0);
		} catch (Exception e) {
		}
	}
	
	public static void exitSdkPluginProcess(Context context) {
		try {
			int killPid = 0;
			Iterator<ActivityManager.RunningAppProcessInfo> iter = getAppProcessInfo(context);

			if (iter != null) {
				String packageName = context.getPackageName();
				while (iter.hasNext()) {
					ActivityManager.RunningAppProcessInfo info = iter.next();
					// Kills only the first process named the package plus ":gcsdk". killPid stays
					// 0 when none is found, which skips the kill.
					if (info.processName.equals(packageName + ":gcsdk")) {
						killPid = info.pid;
						break;
					}
				}
			}
			
			if (killPid != 0) {
				Process.killProcess(killPid);
			}
		} catch (Exception e) {
		}
	}
	
	public static Iterator<ActivityManager.RunningAppProcessInfo> getAppProcessInfo(Context context) {
		final ActivityManager activityMgr = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
		final List<ActivityManager.RunningAppProcessInfo> procList = activityMgr.getRunningAppProcesses();
		
		// Returns null rather than an empty iterator, so every caller checks for null before
		// iterating.
		if (null != procList && !procList.isEmpty()) {
			return procList.iterator();
		}
		return null;
	}
}
