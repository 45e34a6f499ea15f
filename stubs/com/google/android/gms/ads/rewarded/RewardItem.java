// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve:
// the reward of a rewarded ad; never made, since no ad loads.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
