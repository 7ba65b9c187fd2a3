/*
 * Loads enemy records from a binary asset into the static enemyDatabase, one int row per record,
 * with sixteen columns addressed by the I_ constants. readDatabase must run before any code reads
 * enemyDatabase, and each call replaces the whole table.
 */
package com.selrelio.GameDatabase;

import com.badlogic.gdx.Gdx;
import com.selrelio.pak.GameConstant;

import java.io.DataInputStream;
import java.io.InputStream;

public class DatabaseEnemy implements GameConstant {
	/**
	 * These are column indexes into each row, and they also fix the order readDatabase reads
	 * fields in; a new column needs a read at the matching position and a larger I_LEN.
	 */
	public final static byte I_id = 0;
	public final static byte I_type = 1;
	public final static byte I_speed = 2;
	public final static byte I_attack = 3;

	public final static byte I_hp = 4;
	public final static byte I_TX = 5;
	public final static byte I_TY = 6;
	public final static byte I_TW = 7;

	public final static byte I_TH = 8;
	public final static byte I_BLOOD_X = 9;
	public final static byte I_BLOOD_Y = 10;
	public final static byte I_JINBI = 11;

	public final static byte I_putonggongjiCD = 12;
	public final static byte I_jinengshanghai = 13;
	public final static byte I_jinengdeCD = 14;
	public final static byte I_defen = 15;

	public final static byte I_LEN = 16;
	public static int[][] enemyDatabase;

	/**
	 * Opens a file packaged with the application as a stream.
	 */
	public static InputStream loadFile(String name) {
		return Gdx.files.internal(name).read();
	}

	/**
	 * path indexes DATABASE_NAME from GameConstant; an index outside that array throws, and the
	 * error is printed like any read failure.
	 */
	public static void readDatabase(int path) {
		int Record_NUM; // 记录个数

		try {
			InputStream is = loadFile("database/" + DATABASE_NAME[path]);
			DataInputStream DataIp = new DataInputStream(is);
			// Ignores a 10-byte header, then reads the record count as a big-endian signed short,
			// which caps it at 32767.
			DataIp.skip(10);
			Record_NUM = DataIp.readShort();

			// Each field is a signed 16-bit value widened to int, so every cell lies in
			// -32768..32767. If the file ends early, the table has already been replaced, the rows
			// not yet read stay zero, and the error is only printed.
			enemyDatabase = new int[Record_NUM][I_LEN];
			for (int i = 0; i < Record_NUM; i++) {
				enemyDatabase[i][I_id] = DataIp.readShort();
				enemyDatabase[i][I_type] = DataIp.readShort();
				enemyDatabase[i][I_speed] = DataIp.readShort();
				enemyDatabase[i][I_attack] = DataIp.readShort();

				enemyDatabase[i][I_hp] = DataIp.readShort();
				enemyDatabase[i][I_TX] = DataIp.readShort();
				enemyDatabase[i][I_TY] = DataIp.readShort();
				enemyDatabase[i][I_TW] = DataIp.readShort();

				enemyDatabase[i][I_TH] = DataIp.readShort();
				enemyDatabase[i][I_BLOOD_X] = DataIp.readShort();
				enemyDatabase[i][I_BLOOD_Y] = DataIp.readShort();
				enemyDatabase[i][I_JINBI] = DataIp.readShort();

				enemyDatabase[i][I_putonggongjiCD] = DataIp.readShort();
				enemyDatabase[i][I_jinengshanghai] = DataIp.readShort();
				enemyDatabase[i][I_jinengdeCD] = DataIp.readShort();
				enemyDatabase[i][I_defen] = DataIp.readShort();

			}
			testArray(enemyDatabase);//测试数组
			DataIp.close();
		} catch (Exception e) {
			System.out.println("readDatabase err");
			e.printStackTrace();
		}
	}

	/**
	 * 数据读取之后做测试用
	 * 
	 * @param array
	 */
	public static void testArray(int[][] array) {
	}
}
