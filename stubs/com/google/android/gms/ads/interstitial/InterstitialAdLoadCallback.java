// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve:
// the load callback of an interstitial ad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
