package com.selrelio.tools;

/**
 * Hands a back-key (exit) action over to the GL thread: the "deviceKeyUpdate" service of GameMain
 * asks for it every frame and runs it there.
 */
public class Util {

	/** Set once the game is leaving; then no further exit action is run. */
	public static boolean isExiting;
	/** An exit action waiting for the GL thread, or null. */
	public static Runnable exitRequest;

	public static boolean isExit() {
		return isExiting;
	}

	/** Returns the waiting exit action, at most once, and clears it. */
	public static Runnable getExit() {
		Runnable exit = exitRequest;
		exitRequest = null;
		return exit;
	}
}
