// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve:
// the listener of rewards; never called, since no ad loads.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
