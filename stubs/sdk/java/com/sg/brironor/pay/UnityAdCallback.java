// Stand-in for the publisher SDK (the real one can't be had): result callback of an ad request.
package com.sg.brironor.pay;

public interface UnityAdCallback {
	void completed();

	void failed(String msg);

	void close();

	void click();
}
