// Stand-in for the publisher SDK (the real one can't be had): result callback of SGUnity.pay.
package com.sg.brironor.pay;

public interface UnityPayCallback {
	void paySuccess(int id);

	void payFail(int id, String msg);

	void payCancel(int id);
}
