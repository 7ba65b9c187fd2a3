package com.norsatia.tools;

import java.util.Random;

/**
 * 随机数工具。
 */
public final class GameRandom {

	private static final Random random = new Random();

	private GameRandom() {
	}

	/**
	 * @return 0 到 n-1 之间的随机数
	 */
	public static int result(int n) {
		return result(0, n);
	}

	/**
	 * @return min 到 max 之间的随机数，含 min 不含 max
	 * Callers may pass max below min (positions around a moving sprite): the result is then
	 * above max and at most min. Equal bounds give min.
	 */
	public static int result(int min, int max) {
		return min + (int) (random.nextFloat() * (max - min));
	}

	/**
	 * @return 以 percent% 的概率为 true
	 */
	public static boolean isSuccess(int percent) {
		return random.nextInt(100) < percent;
	}

	/**
	 * 打乱数组的前 n 个数，返回同一个数组。
	 */
	public static int[] restlt_2(int n, int[] array) {
		for (int i = n - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			int tmp = array[i];
			array[i] = array[j];
			array[j] = tmp;
		}
		return array;
	}
}
