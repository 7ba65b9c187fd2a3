/*
 * Passes purchase and ad outcomes from any caller to one listener through the static code sendST.
 * The setters only record a code. An update service, registered when the class is first
 * initialized, reads the code on its next update, calls the matching listener method and resets
 * the code to SEED_ST_EMPTY.
 */
package com.selrelio.my;

import com.selrelio.util.GameStage;

public class GMessage {

	/**
	 * Only the last code set before an update is seen, so two setter calls between updates drop
	 * the first.
	 */
	public static int sendST = -1;

	public static final int SEED_ST_EMPTY = -1,//状态: 空
														SEED_ST_FAIL      = 0, //状态 :失败
														SEED_ST_SUCCESS   = 1, //状态 :成功
														
														SEED_GG_SUCCESS   = 2, //状态 :成功
														SEED_GG_FAIL = 3,      //状态 :失败
														
														SEED_CanCel_FAIL = 4; //状态 :失败
														


	static OnBuyEndListener onBuyEndListener;
	static {
		GameStage.registerUpdateService("messageUpdate", new GameStage.GUpdateService() {
			@Override
			public boolean update(float delta) {
				// SEED_ST_SUCCESS and SEED_ST_FAIL reach no listener; only the three _GG codes do,
				// and a cancel is reported as onBuyFail.
				switch (sendST) {
				case SEED_ST_SUCCESS:

					break;
				case SEED_ST_FAIL:

					break;
				case SEED_GG_SUCCESS:
					if (onBuyEndListener != null) {
						System.out.println("成功");
						onBuyEndListener.onBuySuccess();
					}
					break;
				case SEED_GG_FAIL:
					if (onBuyEndListener != null) {
						System.out.println("购买失败");
						onBuyEndListener.onBuyFail();
					}
					break;
				case SEED_CanCel_FAIL:
					if (onBuyEndListener != null) {
						System.out.println("购买失败");
						onBuyEndListener.onBuyFail();
					}
					break;
				default:



					break;
				}

				// The code is reset after every update, so each outcome is delivered at most once.
				sendST = SEED_ST_EMPTY;
				return false;
			}
		});
	}







	//设置购买回调
	public static void setOnBuyEndListener(OnBuyEndListener Listener){
		onBuyEndListener = Listener;
	}

	//移除回调
	public static void removeOnBuyEndListener() {
		onBuyEndListener = null;
	}
	
	
	
	public static void success() {
		sendST = SEED_ST_SUCCESS;

	}

	public static void fail() {
		sendST = SEED_ST_FAIL;

	}



	public static void success_gg(){
		sendST = SEED_GG_SUCCESS;
	}

	public static void fail_gg(){
		sendST = SEED_GG_FAIL;
	}

	
	
	public static void CanCel_gg(){
		sendST = SEED_CanCel_FAIL;
	}


	public abstract static class OnBuyEndListener {
		public void onBuySuccess(){}//购买成功回调

		public void onBuyFail(){}//购买失败回调

	}
}
