package com.selrelio.BzierCurve;

/**
 * One enemy of a wave map: its type and start position, as read from the map file. GameWar and
 * GameWarEndless sort these by y.
 */
public class EnemyData {
	public short type;
	public short x;
	public short y;
}
