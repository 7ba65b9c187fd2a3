// Stand-in for Huawei Ads Kit (com.huawei.hms.ads, which can't be had here): the parameters of an ad
// request. There is nothing to set: an empty request.
package com.huawei.hms.ads;

public class AdParam {

	public static class Builder {
		public AdParam build() {
			return new AdParam();
		}
	}
}
