package com.selrelio.tools;

/**
 * Angle helper for the turret muzzle positions.
 */
public class simpalAPE {

	/** 角度转弧度 */
	public static double getRadian(float angle) {
		return Math.toRadians(angle);
	}
}
