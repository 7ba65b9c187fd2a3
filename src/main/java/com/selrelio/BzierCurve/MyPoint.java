package com.selrelio.BzierCurve;

/**
 * A point of a Bezier path, in whole pixels.
 */
public class MyPoint {
	public int x;
	public int y;

	public MyPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
