// Stand-in for the publisher SDK (the real one can't be had): result of the SDK start-up.
package com.sg.brironor.pay;

public interface UnityInitCallback {
	void success();

	void fail(String msg);
}
