// Stand-in for the publisher SDK (the real one can't be had): base class of the ad plug-in the SDK
// loads (com.sg.brironor.statistics.UnityAd); every method does nothing until the plug-in overrides it.
package com.sg.brironor.pay;

import java.util.Map;

public class UnityADAdapter implements UnityAdInterface {
	/** The SDK (a Unity) that loaded the plug-in; set before the first call. */
	public Object unity;

	@Override
	public void ApplicationInitAd(Object application) {
	}

	@Override
	public void initAd(Object activity) {
	}

	@Override
	public void showAd(int type, Map<String, Object> map, UnityAdCallback callback) {
	}

	@Override
	public void dismissAd(int type) {
	}

	@Override
	public void destroyAd() {
	}

	@Override
	public long getAdcurrentTimeMillis() {
		return 0;
	}

	@Override
	public String getAdName() {
		return null;
	}
}
