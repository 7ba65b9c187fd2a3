// Stand-in for the publisher SDK (the real one can't be had): end of the channel login.
package com.sg.brironor.pay;

public interface UnityLoginCallback {
	void loginFinish();
}
