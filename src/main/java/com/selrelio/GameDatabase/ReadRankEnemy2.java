/*
 * Loads ranking-mode monster data from database/rankEnemy2.dat into seven static jagged tables. It
 * uses the same comma-separated string encoding as rankEnemy1.dat, except that each record starts
 * with a 4-byte int instead of ending with one. splitString turns each decoded string into tokens
 * and transStringToInt parses them. readDB_EnemyData must run before the tables are used, and read
 * errors are printed rather than thrown.
 */
package com.selrelio.GameDatabase;

import com.badlogic.gdx.Gdx;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * 对战排行榜怪物属性的读取
 * 
 */
public class ReadRankEnemy2 {
	public static int id[];
	public static int[][] enemyData1;
	public static int[][] enemyData2;
	public static int[][] enemyData3;
	public static int[][] enemyData4;
	public static int[][] enemyData5;
	public static int[][] enemyData6;
	public static int[][] enemyData7;

	public static InputStream loadFile(String name) {
		return Gdx.files.internal(name).read();
	}

	/**
	 * 对应于字符串分割，输入字符串与截取所用的标志符
	 * 
	 * @return
	 */
	public static String[] splitString(String src, String Tag) {
		// Splits src at each Tag, trims every piece and drops the empty ones; " 4 ,,5 " with ","
		// gives ["4","5"], and an empty src gives an empty array.
		int p, oldp, len;
		String s[];
		Vector<String> v = new Vector<String>();
		boolean loopFlag = false;
		String s2;

		len = Tag.length(); // Tag size
		oldp = 0;
		p = 0;

		// loop get substring
		while (loopFlag == false) {
			p = src.indexOf(Tag, oldp);
			if (p == -1) {
				loopFlag = true;
				p = src.length();
			}

			// a trailing '\r' before the tag is left out of the piece
			int end = p;
			if (p > 0) {
				if (src.charAt(p - 1) == '\r') {
					end = p - 1;
				}
			}
			// add to vector
			s2 = src.substring(oldp, end);
			s2 = s2.trim();
			if (s2.equals("") == false) {
				v.addElement(s2);
			}
			// Resumes after the whole tag, so multi-character tags work; after the final piece
			// this value is no longer used.
			oldp = len + p;
		}

		// copy data
		s = new String[v.size()];
		v.copyInto(s);
		return s;
	}

	/**
	 * Parses every token as a base-10 int; an empty array gives an empty result, and a bad token
	 * throws NumberFormatException to the caller.
	 */
	public static int[] transStringToInt(String[] strings) {
		int[] ints = new int[strings.length];
		for (int i = 0; i < strings.length; i++) {
			ints[i] = Integer.parseInt(strings[i]);
		}
		return ints;
	}

	public static void readDB_EnemyData() {
		try {
			InputStream is = loadFile("database/rankEnemy2.dat");
			DataInputStream DataIp = new DataInputStream(is);
			// Skips a 10-byte header and reads the record count as a signed short.
			DataIp.skip(10);
			short len = DataIp.readShort();

			enemyData1 = new int[len][];
			enemyData2 = new int[len][];
			enemyData3 = new int[len][];
			enemyData4 = new int[len][];
			enemyData5 = new int[len][];
			enemyData6 = new int[len][];
			enemyData7 = new int[len][];
			for (int i = 0; i < len; i++) {
				// The leading 4-byte int of each record is read and discarded, only to reach the
				// strings that follow.
				DataIp.readInt();
				// Each string is a signed short byte count followed by that many UTF-8 bytes. A
				// failure partway through leaves every row not yet filled null, and the error is
				// only printed.
				byte[] data = new byte[DataIp.readShort()];
				DataIp.readFully(data);
				String temp = new String(data, "UTF-8");

				String[] vDataString = splitString(temp, ",");
				enemyData1[i] = transStringToInt(vDataString).clone();

				byte[] data2 = new byte[DataIp.readShort()];
				DataIp.readFully(data2);
				String temp2 = new String(data2, "UTF-8");
				String[] vDataString2 = splitString(temp2, ",");
				enemyData2[i] = transStringToInt(vDataString2).clone();

				byte[] data3 = new byte[DataIp.readShort()];
				DataIp.readFully(data3);
				String temp3 = new String(data3, "UTF-8");
				String[] vDataString3 = splitString(temp3, ",");
				enemyData3[i] = transStringToInt(vDataString3).clone();

				byte[] data4 = new byte[DataIp.readShort()];
				DataIp.readFully(data4);
				String temp4 = new String(data4, "UTF-8");
				String[] vDataString4 = splitString(temp4, ",");
				enemyData4[i] = transStringToInt(vDataString4).clone();

				byte[] data5 = new byte[DataIp.readShort()];
				DataIp.readFully(data5);
				String temp5 = new String(data5, "UTF-8");
				String[] vDataString5 = splitString(temp5, ",");
				enemyData5[i] = transStringToInt(vDataString5).clone();

				byte[] data6 = new byte[DataIp.readShort()];
				DataIp.readFully(data6);
				String temp6 = new String(data6, "UTF-8");
				String[] vDataString6 = splitString(temp6, ",");
				enemyData6[i] = transStringToInt(vDataString6).clone();

				byte[] data7 = new byte[DataIp.readShort()];
				DataIp.readFully(data7);
				String temp7 = new String(data7, "UTF-8");
				String[] vDataString7 = splitString(temp7, ",");
				enemyData7[i] = transStringToInt(vDataString7).clone();
			}
			DataIp.close();
		} catch (Exception e) {
			System.out.println("readEnemyData err");
			e.printStackTrace();
		}

	}
}
