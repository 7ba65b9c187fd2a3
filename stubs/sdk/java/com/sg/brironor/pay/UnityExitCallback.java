// Stand-in for the publisher SDK (the real one can't be had): answer of the exit confirmation.
package com.sg.brironor.pay;

public interface UnityExitCallback {
	void exit();

	void cancel();
}
