/*
 * Reads turret data from binary assets. readDatabase fills the static paoTaiDatabase with sixteen
 * signed-short columns per record, and readTxt returns a fixed block of 3000 length-prefixed UTF-8
 * strings. Both methods build their paths from name arrays in GameConstant and report failures by
 * printing rather than throwing.
 */
package com.selrelio.GameDatabase;

import com.badlogic.gdx.Gdx;
import com.selrelio.pak.GameConstant;

import java.io.DataInputStream;
import java.io.InputStream;

public class DatabasePaotai implements GameConstant {
	/**
	 * Column indexes into each paoTaiDatabase row, in the exact order readDatabase reads them from
	 * the file.
	 */
	public final static byte I_id = 0;
	public final static byte I_type = 1;
	public final static byte I_posX = 2;
	public final static byte I_posY = 3;
	public final static byte I_SPEED = 4;
	public final static byte I_TX = 5;
	public final static byte I_TY = 6;
	public final static byte I_TW = 7;
	public final static byte I_TH = 8;

	public final static byte I_XUANYUN_PROB = 9;// 眩晕几率
	public final static byte I_CHUANTOU_PROB = 10;// 穿透几率
	public final static byte I_PAOJI_PROB = 11;// 暴击几率
	public final static byte I_REDUCE_GOLD_PROB = 12;

	public final static byte I_ATTACK_PROB = 13;// 攻击力
	public final static byte I_ATTACK_DELY_PROB = 14;// 攻击间隔
	public final static byte I_ATTACK_BUY_MONEY = 15;// 升级需要花费的金币

	public final static byte I_LEN = 16;
	public static int[][] paoTaiDatabase;

	public static String[] txtStrings_2;
	public static String[] txtStrings_4;

	public static InputStream loadFile(String name) {
		return Gdx.files.internal(name).read();
	}

	public static void readDatabase(int path) {
		int Record_NUM; // 记录个数

		try {
			InputStream is = loadFile("database/" + DATABASE_NAME[path]);
			DataInputStream DataIp = new DataInputStream(is);
			// Uses the same layout as the enemy table: a 10-byte header, a signed short record
			// count, then I_LEN big-endian shorts per record.
			DataIp.skip(10);
			Record_NUM = DataIp.readShort();

			paoTaiDatabase = new int[Record_NUM][I_LEN];
			// A file that ends early leaves the remaining rows zero-filled; the table is already
			// replaced, so callers see a partial table and no exception.
			for (int i = 0; i < Record_NUM; i++) {
				paoTaiDatabase[i][I_id] = DataIp.readShort();
				paoTaiDatabase[i][I_type] = DataIp.readShort();
				paoTaiDatabase[i][I_posX] = DataIp.readShort();
				paoTaiDatabase[i][I_posY] = DataIp.readShort();

				paoTaiDatabase[i][I_SPEED] = DataIp.readShort();
				paoTaiDatabase[i][I_TX] = DataIp.readShort();
				paoTaiDatabase[i][I_TY] = DataIp.readShort();
				paoTaiDatabase[i][I_TW] = DataIp.readShort();

				paoTaiDatabase[i][I_TH] = DataIp.readShort();
				paoTaiDatabase[i][I_XUANYUN_PROB] = DataIp.readShort();
				paoTaiDatabase[i][I_CHUANTOU_PROB] = DataIp.readShort();
				paoTaiDatabase[i][I_PAOJI_PROB] = DataIp.readShort();

				paoTaiDatabase[i][I_REDUCE_GOLD_PROB] = DataIp.readShort();
				paoTaiDatabase[i][I_ATTACK_PROB] = DataIp.readShort();
				paoTaiDatabase[i][I_ATTACK_DELY_PROB] = DataIp.readShort();
				paoTaiDatabase[i][I_ATTACK_BUY_MONEY] = DataIp.readShort();
			}
			testArray(paoTaiDatabase);//测试数组
			DataIp.close();
		} catch (Exception e) {
			System.out.println("readDatabase err");
			e.printStackTrace();
		}
	}

	/**
	 * Each of the 3000 entries is a signed short byte count followed by that many UTF-8 bytes; a
	 * count of 3 followed by the bytes of "abc" yields "abc".
	 */
	public static String[] readTxt(int path) {
		int stringLen;
		String[] txtStrings = null;
		DataInputStream dataInputStream = null;
		try {
			InputStream is = loadFile("DATATXT/" + DATATXT_NAME[path]);
			dataInputStream = new DataInputStream(is);
			// 总长度
			txtStrings = new String[3000];
			// The count is fixed rather than read from the file. If the stream ends sooner, the
			// EOF is caught and the array is returned with the remaining entries null. The result
			// is null only when opening the file fails.
			for (int i = 0; i < 3000; i++) {
				// 当前字符长度
				stringLen = dataInputStream.readShort();
				byte[] bytes1 = new byte[stringLen];
				dataInputStream.readFully(bytes1);
				txtStrings[i] = new String(bytes1, "UTF-8");
			}
		} catch (Exception e) {
			System.out.println("readDatabase err");
			e.printStackTrace();
		} finally {
			// Closes the stream on both success and failure; an error while closing is ignored
			// because the strings are already read.
			if (dataInputStream != null) {
				try {
					dataInputStream.close();
				} catch (Exception ignored) {
				}
			}
		}
		return txtStrings;
	}

	/**
	 * 数据读取之后做测试用
	 * 
	 * @param array
	 */
	public static void testArray(int[][] array) {
	}
}
