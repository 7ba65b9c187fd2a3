package com.selrelio.GameSprites;

import com.selrelio.pak.GameConstant;

/**
 * 动作表。
 * <p>
 * motion_Sprite is read by MySpine.initMotion: each row is {status, next status, animation name},
 * and a row whose next status equals its status loops. Every enemy skeleton (spine/enemyN_1.json
 * and enemyN_2.json) must hold the animations "move", "attack" and "stun".
 * <p>
 * motion_Boss1..4 are read by GameSpriteBoss.moveRole: each row is {status, next status, frame...},
 * the frames being numbers of the frame table in dataBin/bossN.bin (GameDataInputStream). A row
 * whose next status differs hands over to it after its last frame, so the death row 8 ends in 19,
 * which GameEngine.isWinGame waits for. The trigger frames of the skill row 12 are the ones
 * GameSpriteBoss tests: 10 for boss 47, 9 for boss 48, 16 for boss 50. So boss0.bin (47 and 50)
 * needs frames 0..16, boss1.bin (48) 0..9 and boss3.bin (49) 0..7.
 * These frame numbers and timings are not the original values.
 */
public class GameData implements GameConstant {

	/** 敌人状态：21 走路, 10 攻击防线, 57 眩晕, 58 冰冻中攻击, 61 冰冻中走路 */
	public static final String[][] motion_Sprite = {
		{ "21", "21", "move" },
		{ "10", "10", "attack" },
		{ "57", "57", "stun" },
		{ "58", "58", "attack" },
		{ "61", "61", "move" },
	};

	/**
	 * 敌人种类对应的骨骼 {上下走, 左右走}（MySpine.setSpine 用 spineId_2 画方向 0、1）。
	 * Enemy type t uses row t % 14.
	 */
	public static final int[][] spine_Enemy = {
		{ SPINE_ENEMY0_1, SPINE_ENEMY0_2 }, { SPINE_ENEMY1_1, SPINE_ENEMY1_2 },
		{ SPINE_ENEMY2_1, SPINE_ENEMY2_2 }, { SPINE_ENEMY3_1, SPINE_ENEMY3_2 },
		{ SPINE_ENEMY4_1, SPINE_ENEMY4_2 }, { SPINE_ENEMY5_1, SPINE_ENEMY5_2 },
		{ SPINE_ENEMY6_1, SPINE_ENEMY6_2 }, { SPINE_ENEMY7_1, SPINE_ENEMY7_2 },
		{ SPINE_ENEMY8_1, SPINE_ENEMY8_2 }, { SPINE_ENEMY9_1, SPINE_ENEMY9_2 },
		{ SPINE_ENEMY10_1, SPINE_ENEMY10_2 }, { SPINE_ENEMY11_1, SPINE_ENEMY11_2 },
		{ SPINE_ENEMY12_1, SPINE_ENEMY12_2 }, { SPINE_ENEMY13_1, SPINE_ENEMY13_2 },
	};

	/**
	 * Boss状态：27 入场, 21 走路, 25 定身, 26 点击阶段, 10 普通攻击, 12 技能攻击, 8 死亡 → 19。
	 * The death row lasts 140 frames, as long as GameSpriteBoss's fade in status 8.
	 */
	public static final short[][] motion_Boss1 = {
		{ 27, 27, 0, 0, 1, 1 },
		{ 21, 21, 0, 0, 1, 1, 2, 2, 3, 3 },
		{ 25, 25, 0, 0, 1, 1 },
		{ 26, 26, 4, 4, 5, 5 },
		{ 10, 10, 6, 6, 7, 7, 8, 8, 9 },
		{ 12, 12, 10, 10, 11, 11, 12, 12, 13, 13 },
		dieRow(14),
	};

	public static final short[][] motion_Boss2 = {
		{ 27, 27, 0, 0, 1, 1 },
		{ 21, 21, 0, 0, 1, 1, 2, 2, 3, 3 },
		{ 25, 25, 0, 0, 1, 1 },
		{ 26, 26, 4, 4, 5, 5 },
		{ 10, 10, 6, 6, 7, 7 },
		{ 12, 12, 8, 8, 9, 9 },
		dieRow(4),
	};

	/** Boss 49 没有技能攻击（GameSpriteBoss 总让它进 10）。 */
	public static final short[][] motion_Boss3 = {
		{ 27, 27, 0, 0, 1, 1 },
		{ 21, 21, 0, 0, 1, 1, 2, 2, 3, 3 },
		{ 25, 25, 0, 0, 1, 1 },
		{ 26, 26, 4, 4, 5, 5 },
		{ 10, 10, 6, 6, 7, 7 },
		dieRow(4),
	};

	public static final short[][] motion_Boss4 = {
		{ 27, 27, 0, 0, 1, 1 },
		{ 21, 21, 0, 0, 1, 1, 2, 2, 3, 3 },
		{ 25, 25, 0, 0, 1, 1 },
		{ 26, 26, 4, 4, 5, 5 },
		{ 10, 10, 6, 6, 7, 7, 8, 8, 9 },
		{ 12, 12, 14, 14, 15, 15, 16, 16 },
		dieRow(14),
	};

	/** 死亡：140 帧同一帧，然后进入 19 */
	private static short[] dieRow(int frame) {
		short[] row = new short[2 + 140];
		java.util.Arrays.fill(row, (short) frame);
		row[0] = 8;
		row[1] = 19;
		return row;
	}
}
