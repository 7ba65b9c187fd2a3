/*
 * Static helpers for int and short arrays: random picking and shuffling, counting, expanding
 * type/count pairs into flat sequences, string splitting and planar distance. The shared static
 * Random serves result(int) and result(int, int), which feed the in-place shuffle result(int[]),
 * the distinct-row pick result(int[][], int) and getRestartSortArray. The other random methods
 * make a fresh Random per call. getRestartSortArray picks rows with those helpers and expands each
 * one through createEnemyGruop. Several methods change the array they are given.
 */
package com.selrelio.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public class MyMath {

	/**
	 * Shared generator for the int-returning result overloads and every method built on them.
	 */
	static Random rnd = new Random();

	/**
	 * Length of the longest row, or 0 when ware has no rows.
	 */
	public static int getMaxLen(int[][] ware) {
		int num = 0;
		for (int i = 0; i < ware.length; i++) {
			if (num < ware[i].length) {
				num = ware[i].length;
			}
		}
		return num;
	}

	/**
	 * Counts cells across all rows that differ from indexType, e.g. {{1,0},{0}} with 0 gives 1.
	 */
	public static int getAppointLen(int[][] ware, int indexType) {
		int tmpNum = 0;
		for (int i = 0; i < ware.length; i++) {
			for (int j = 0; j < ware[i].length; j++) {
				if (ware[i][j] != indexType) {
					tmpNum++;
				}
			}
		}
		return tmpNum;
	}

	/* 从index开始乱排 */
	public static int[] getRandomDataArray(int[] sa, int index) {
		if (sa == null)
			return null;
		// Only the tail from index is shuffled in place; earlier slots keep their values and the
		// same array is returned.
		List<Integer> li = new ArrayList<Integer>();
		for (int i = index; i < sa.length; i++) {
			li.add(sa[i]);
		}
		Random ran = new Random();
		// Each pass takes a random remaining tail value and removes it from the list, so every
		// tail value lands exactly once.
		for (; index < sa.length; index++) {
			int i = ran.nextInt(li.size());
			sa[index] = Integer.valueOf(li.get(i).toString());
			li.remove(i);
		}
		return sa;
	}

	/* 获得几个与其不同的随机数,随机序列不同 */
	public static int[] resultNoSame(int[] tmp, int num) {

		// num must not exceed tmp.length, or nextInt receives a zero or negative bound and throws.
		int a[] = new int[num];

		Random ran = new Random();

		for (int i = 0; i < num; i++) {

			// Draws only from the first tmp.length - i slots, which still hold unpicked values.
			int rand = ran.nextInt(tmp.length - i);

			a[i] = tmp[rand];

			// Shifts the rest left over the picked slot so it leaves the live prefix; tmp is
			// changed in place, e.g. {5,6,7} with rand 1 gives a[0]=6 and tmp {5,7,7}.
			for (int j = rand; j < tmp.length - i - 1; j++) {

				tmp[j] = tmp[j + 1];
			}

		}

		return a;
	}

	/* 从数组的前部随机取出num个数,可能重复 */
	public static int[] result(int[] tmp, int num) {

		int a[] = new int[num];

		Random ran = new Random();

		for (int i = 0; i < num; i++) {

			// Nothing is removed, so values can repeat; the i-th pick only narrows the range to
			// the first tmp.length - i slots.
			int rand = ran.nextInt(tmp.length - i);
			a[i] = tmp[rand];
		}
		return a;
	}

	/**
	 * Returns {0, 1, ..., num-1}; num 0 gives an empty array.
	 */
	public static int[] int_To_Array(int num) {
		int[] tmp = new int[num];
		for (int i = 0; i < num; i++) {
			tmp[i] = i;
		}
		return tmp;
	}

	/* 获得几个与其不同的随机数,随机序列不同 */
	public static int[][] result(int[][] tmp, int num) {
		int a[][] = new int[num][];
		int NumOfInt = tmp.length;
		// Marks rows already taken; the loop redraws until it hits an unmarked row, so num must
		// not exceed tmp.length.
		boolean NumOfCheck[] = new boolean[NumOfInt];
		for (int i = 0; i < NumOfInt; i++) {
			NumOfCheck[i] = false;
		}
		int arrCol = 0;
		while (arrCol < num) {
			int rand = result(tmp.length);
			if (!NumOfCheck[rand]) {
				NumOfCheck[rand] = true;
				// Each picked row is cloned, so edits to the result leave tmp untouched.
				a[arrCol] = tmp[rand].clone();
				arrCol++;
			}
		}
		return a;
	}

	/* 获取从ACEDIAL到n(不含n)按顺序排列的整数数组 */
	public static int[] int_To_Array(int ACEDIAL, int n) {

		// Counts n - ACEDIAL values, e.g. (3, 6) gives {3,4,5}; n below ACEDIAL throws on the
		// negative size.
		int k = n - ACEDIAL;

		int NumOfInt[] = new int[k];

		for (int j = 0; j < k; j++) {

			NumOfInt[j] = (ACEDIAL + j);

		}

		return NumOfInt;

	}

	public static int getArrayIndex(short[][] arraySrc, int targetNum) {
		// 返回数组的下标
		for (int i = 0; i < arraySrc.length; i++) {
			for (int j = 0; j < arraySrc[i].length; j++) {
				if (arraySrc[i][j] == targetNum) {
					return i;
				}
			}
		}
		return 0;
	}

	public static int getArrayLen(short[][] arraySrc, int... targetNum) {
		// 传入数组，减去目标数组，返回数组的长度
		int getNum = arraySrc.length;
		int[] data = new int[targetNum.length];
		data = targetNum.clone();
		for (int i = 0; i < arraySrc.length; i++) {
			for (int j = 0; j < data.length; j++) {
				if (arraySrc[i][0] == data[j]) {
					getNum--;
				}
			}
		}
		return getNum;
	}

	/**
	 * Expands parallel type/count arrays into one sequence, e.g. types {7,9} with counts {2,1}
	 * gives {7,7,9}.
	 */
	private static int[] createEnemyGruop(int[] enemyType, int[] enemyNumber) {

		int getNum = 0;
		int[] enemyData;
		for (int i = 0; i < enemyNumber.length; i++) {
			getNum += enemyNumber[i];
		}
		enemyData = new int[getNum];

		int tmpIndex = 0;
		int tmpCount = 0;

		for (int i = 0; i < enemyData.length; i++) {
			enemyData[i] = enemyType[tmpIndex];
			tmpCount++;
			// After enemyNumber[tmpIndex] copies of the current type, moves on to the next type.
			if (tmpCount > enemyNumber[tmpIndex] - 1) {
				tmpCount = 0;
				tmpIndex += 1;
			}
		}

		return enemyData;
	}

	public static int[] createEnemyGruop(int[] arraySrc) {
		// 把类型和数量 全部取出来

		if (arraySrc == null)
			return null;
		// len ends as arraySrc.length / 2; an odd trailing element is ignored.
		int len = 0;
		for (int i = 0; i < arraySrc.length / 2; i++) {
			len++;
		}

		int[] tmpType = new int[len];
		int[] tmpNumber = new int[len];
		for (int i = 0; i < arraySrc.length / 2; i++) {
			// arraySrc alternates type and count: even slots are types, odd slots counts.
			int getNum = i * 2;
			tmpType[i] = arraySrc[getNum];
			tmpNumber[i] = arraySrc[getNum + 1];
		}
		return createEnemyGruop(tmpType, tmpNumber);
	}

	public static int[][] getRestartSortArray(int[][] arrayData, int LogicNum,
			int len, int index) {

		int[][] enemyCreate = new int[len][];

		// 把逻辑组数据 提取出来
		// 从数组的数量中随机提取几个 组数数据进去

		int getNum = 0;
		// Positions are 1-based here: every index-th one draws a row from [LogicNum,
		// arrayData.length), the rest from [0, LogicNum); len 4 with index 2 takes rows for
		// positions 2 and 4 from the upper range.
		for (int i = 1; i <= len; i++) {
			if (i % index == 0) {
				getNum = result(LogicNum, arrayData.length);
				enemyCreate[i - 1] = (int[]) MyMath.createEnemyGruop(
						arrayData[getNum]).clone();
			} else {
				getNum = result(0, LogicNum);
				enemyCreate[i - 1] = (int[]) MyMath.createEnemyGruop(
						arrayData[getNum]).clone();
			}
			System.out.println("    i:" + (i - 1) + " :" + getNum);
		}

		return enemyCreate;

	}

	public static int getArraySumOfElements(short[][] arraySrc,
			int[][] arrayDir, int getRowNum, int getElementType) {
		int tmpNum = 0;

		// Each short in the first getRowNum rows is an index into arrayDir, and column
		// getElementType of that row is added.
		for (int i = 0; i < getRowNum; i++) {
			for (int j = 0; j < arraySrc[i].length; j++) {
				tmpNum += arrayDir[arraySrc[i][j]][getElementType];
			}
		}

		return tmpNum;
	}

	public static String[] splitString(String aString_, String aDelimiter_) {

		Vector values = new Vector();

		// Splits on the delimiter, dropping a '\r' just before each delimiter, trimming each piece
		// and leaving out empty ones; "a,,b\r," on "," gives {"a","b"}.
		int lStart_ = 0, lEnd_ = 0, lLen_ = aDelimiter_.length(), lStrLen_ = 0;

		boolean lFoundEnd_ = false;

		lStrLen_ = aString_.length();

		while (!lFoundEnd_) {

			lEnd_ = aString_.indexOf(aDelimiter_, lStart_);

			// With no delimiter left, the last piece runs to the end of the string and the loop
			// stops.
			if (lEnd_ == -1) {
				lEnd_ = lStrLen_;

				lFoundEnd_ = true;

			}

			// 去掉分隔符前的'\r'
			int lSubEnd_ = lEnd_;
			if (lEnd_ > 0 && aString_.charAt(lEnd_ - 1) == '\r') {
				lSubEnd_--;
			}

			String lSubVal_ = aString_.substring(lStart_, lSubEnd_).trim();

			if (lSubVal_.equals("")) {
			} else {
				values.addElement(lSubVal_);
			}

			// Skips past the whole delimiter, not just one character.
			lStart_ = lEnd_ + lLen_;

		}

		String[] splitSep = new String[values.size()];

		values.copyInto(splitSep);

		return splitSep;

	}

	public static float GetDistance(float x1, float y1, float x2, float y2) {

		float distance;

		float a = x1 - x2;

		float b = y1 - y2;

		// Euclidean distance, computed in double and narrowed to float.
		distance = (float) Math.sqrt(a * a + b * b);

		return distance;

	}

	/**
	 * Stable partition: every element equal to getNum comes first, then the rest in their original
	 * order; {3,1,3,2} with 3 gives {3,3,1,2}.
	 */
	public static int[] getArrayToSortAppointNum(int[] dataArray, int getNum) {
		int[] temp1 = new int[dataArray.length];
		int j = 0;
		int c = 0;
		for (int i = 0; i < dataArray.length; i++) {
			if (dataArray[i] == getNum) {
				temp1[j] = getNum;
				j++;
			}
			// After the loop c holds the number of matches, which sizes temp2 and marks the split
			// point.
			c = j;
		}
		int[] temp2 = new int[dataArray.length - c];
		j = 0;
		for (int i = 0; i < dataArray.length; i++) {
			if (dataArray[i] != getNum) {
				temp2[j] = dataArray[i];
				j++;
			}
		}
		int[] dataFinly = new int[dataArray.length];
		for (int i = 0; i < dataFinly.length; i++) {
			if (i < c) {
				dataFinly[i] = temp1[i];
			} else {
				dataFinly[i] = temp2[i - c];
			}
		}
		return dataFinly;
	}

	/**
	 * Returns how many elements equal num.
	 */
	public static int getArraySameNumIndex(int[] dataArray, int num) {
		int c = 0;
		for (int i = 0; i < dataArray.length; i++) {
			if (dataArray[i] == num) {
				c++;
			}
		}

		return c;

	}

	/**
	 * In-place shuffle: each slot i is swapped with a random slot from [i, len), so tmp itself
	 * ends shuffled and a returns a copy of that final order.
	 */
	public static final int[] result(final int[] tmp) {

		final int len = tmp.length;

		final int[] a = new int[len];

		int aa;

		for (int i = 0; i < len; i++) {

			aa = result(i, tmp.length);

			// a[i] serves as the swap temporary, then is overwritten with the value swapped into
			// slot i.
			a[i] = tmp[i];
			tmp[i] = tmp[aa];
			tmp[aa] = a[i];

			a[i] = tmp[i];
		}

		return a;
	}

	public static final int result(int r) {
		// The unsigned shift clears the sign bit, so the result lies in [0, r); r of 0 throws
		// ArithmeticException.
		return (rnd.nextInt() >>> 1) % r;
	}

	/**
	 * Returns a value in [min, max) of the two bounds in either order, e.g. (5, 2) gives a value
	 * from 2 to 4; equal bounds return j.
	 */
	public static final int result(int j, int r) {
		if (j == r)
			return j;// 如果相等则直接返回j
		if (j > r) {
			int tmp = r;
			r = j;
			j = tmp; // 交换j,r
		}
		return (rnd.nextInt() >>> 1) % (r - j) + j;// 执行,对交换后的r-j生成随机后再加j
	}
}
