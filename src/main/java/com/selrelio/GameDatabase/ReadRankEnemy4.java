/*
 * Reads the binary asset database/rankEnemy4.dat into seven static int[][] tables, one row per
 * record in each. readDB_EnemyData opens the asset with loadFile, skips a 10-byte header and reads
 * a record count. Each record holds seven length-prefixed UTF-8 strings, which splitString cuts on
 * commas and transStringToInt turns into int rows. Until readDB_EnemyData runs, every table is
 * null.
 */
package com.selrelio.GameDatabase;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

public class ReadRankEnemy4 {

	/**
	 * enemyDataN[i] is the parsed Nth field of record i; rows can have different lengths, because
	 * each field brings its own comma list.
	 */
	public static int[][] enemyData1;
	public static int[][] enemyData2;
	public static int[][] enemyData3;
	public static int[][] enemyData4;
	public static int[][] enemyData5;
	public static int[][] enemyData6;
	public static int[][] enemyData7;

	/**
	 * Looks the name up among libGDX internal files and hands back the open stream, which the
	 * caller must close.
	 */
	public static InputStream loadFile(String fileName) {
		// 查找资源文件
		FileHandle fileHandle = Gdx.files.internal(fileName);
		// 得到输入流
		InputStream inputStream = fileHandle.read();
		return inputStream;
	}



	// 按指定标记分割字符串
	public static String[] splitString(String input, String delimiter) {
		// Returns the trimmed, non-empty pieces in order: "4, 5,,6\r" split on "," becomes
		// {"4","5","6"}, and an empty string yields an empty array.
		Vector vector = new Vector(1, 5);
		boolean boo = false;
		int s, l;
		String str;
		s = 0;
		while (!boo) {
			l = input.indexOf(delimiter, s);
			if (l == -1) {
				l = input.length();
				boo = true;
			}
			int endindex = l;
			if (endindex > 0) {
				// Removes a carriage return that sits right before the cut, so CRLF line endings
				// do not leak into pieces.
				if (input.charAt(endindex - 1) == '\r') {
					endindex--;
				}
			}
			str = input.substring(s, endindex);
			str = str.trim();
			if (!str.equals("")) {
				vector.addElement(str);
			}
			s = l + delimiter.length();
		}
		String strArr[] = new String[vector.size()];
		vector.copyInto(strArr);
		return strArr;
	}

	public static void readDB_EnemyData() {
		int i;

		try {
			// 文件路径
			String fileName = "database/rankEnemy4.dat";

			InputStream in = ReadRankEnemy4.loadFile(fileName);

			DataInputStream dis = new DataInputStream(in);

			// 跳过文件描述
			dis.skip(10);

			// 数量
			int number = dis.readShort();

			// The count is a signed big-endian short; all seven tables get that many rows, and a
			// negative count throws into the catch below.
			enemyData1 = new int[number][];
			enemyData2 = new int[number][];
			enemyData3 = new int[number][];
			enemyData4 = new int[number][];
			enemyData5 = new int[number][];
			enemyData6 = new int[number][];
			enemyData7 = new int[number][];

			for (i = 0; i < number; i++) {
				// 每条记录前的整数未使用
				int dataLength = dis.readInt();
				// A field is a big-endian short length followed by that many UTF-8 bytes: 00 05
				// then "3,7,9" becomes {3, 7, 9}.
				short tempSize1 = dis.readShort();
				byte[] tempByte1 = new byte[tempSize1];
				dis.readFully(tempByte1);
				String string1 = new String(tempByte1, "UTF-8");
				String arrayString1[] = splitString(string1, ",");
				enemyData1[i] = transStringToInt(arrayString1).clone();

				short tempSize2 = dis.readShort();
				byte[] tempByte2 = new byte[tempSize2];
				dis.readFully(tempByte2);
				String string2 = new String(tempByte2, "UTF-8");
				String arrayString2[] = splitString(string2, ",");
				enemyData2[i] = transStringToInt(arrayString2).clone();

				short tempSize3 = dis.readShort();
				byte[] tempByte3 = new byte[tempSize3];
				dis.readFully(tempByte3);
				String string3 = new String(tempByte3, "UTF-8");
				String arrayString3[] = splitString(string3, ",");
				enemyData3[i] = transStringToInt(arrayString3).clone();

				short tempSize4 = dis.readShort();
				byte[] tempByte4 = new byte[tempSize4];
				dis.readFully(tempByte4);
				String string4 = new String(tempByte4, "UTF-8");
				String arrayString4[] = splitString(string4, ",");
				enemyData4[i] = transStringToInt(arrayString4).clone();

				short tempSize5 = dis.readShort();
				byte[] tempByte5 = new byte[tempSize5];
				dis.readFully(tempByte5);
				String string5 = new String(tempByte5, "UTF-8");
				String arrayString5[] = splitString(string5, ",");
				enemyData5[i] = transStringToInt(arrayString5).clone();

				short tempSize6 = dis.readShort();
				byte[] tempByte6 = new byte[tempSize6];
				dis.readFully(tempByte6);
				String string6 = new String(tempByte6, "UTF-8");
				String arrayString6[] = splitString(string6, ",");
				enemyData6[i] = transStringToInt(arrayString6).clone();

				short tempSize7 = dis.readShort();
				byte[] tempByte7 = new byte[tempSize7];
				dis.readFully(tempByte7);
				String string7 = new String(tempByte7, "UTF-8");
				String arrayString7[] = splitString(string7, ",");
				enemyData7[i] = transStringToInt(arrayString7).clone();
			}
			dis.close();
		} catch (Exception e) {
			// After a failure, rows already read remain in the tables, and the rest stay null.
			System.out.println("readEnemyData err");
			e.printStackTrace();
		}
	}

	/**
	 * Each piece must be a decimal integer; otherwise Integer.parseInt throws
	 * NumberFormatException and readDB_EnemyData stops in its catch.
	 */
	public static int[] transStringToInt(String[] strArr) {
		int intArr[] = new int[strArr.length];
		for (int i = 0; i < strArr.length; i++) {
			intArr[i] = Integer.parseInt(strArr[i]);
		}
		return intArr;
	}
}
