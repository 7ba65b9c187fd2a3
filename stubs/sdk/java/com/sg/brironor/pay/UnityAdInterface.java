// Stand-in for the publisher SDK (the real one can't be had): the contract of a channel's ad module.
package com.sg.brironor.pay;

import java.util.Map;

public interface UnityAdInterface {
	void ApplicationInitAd(Object application);

	void initAd(Object activity);

	void showAd(int type, Map<String, Object> map, UnityAdCallback callback);

	void dismissAd(int type);

	void destroyAd();

	/** Time (System.currentTimeMillis) the module last showed an ad. */
	long getAdcurrentTimeMillis();

	String getAdName();
}
