// Stand-in for Huawei Ads Kit (which can't be had here): the reward a reward ad grants. Nobody reads
// it, so it has no members.
package com.huawei.hms.ads.reward;

public interface Reward {
}
