package com.selrelio.my;

/**
 * Debug log of the game's flow (ads, billing, menus, tutorial steps).
 */
public final class MyLog {

	public static void Log(String msg) {
		System.out.println(msg);
	}

	public static void Log2(String msg) {
		System.out.println(msg);
	}

	/** Logs the message with the stack of the caller, to see who reached it. */
	public static void Log_StackTrace(String msg) {
		new Throwable(msg).printStackTrace(System.out);
	}
}
