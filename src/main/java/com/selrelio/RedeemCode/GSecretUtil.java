package com.selrelio.RedeemCode;

/**
 * Checks activation codes for ActiveGiftsData. A code is good only against the publisher's secret,
 * and that secret does not ship with the game, so every code is refused.
 */
public class GSecretUtil {

	/** Codes redeemed in this run, by index 0..23. */
	static boolean[] giftGet = new boolean[24];

	/**
	 * Returns the code's index 0..23, or -1 for a code that is not good. Without the secret no
	 * code can be verified, so this is always -1.
	 */
	public static int checkNum(String key) {
		return -1;
	}

	/** Marks code num as redeemed; ActiveGiftsData stores "giftGet[num]" itself. */
	public static void setGiftGet(int num) {
		giftGet[num] = true;
	}
}
