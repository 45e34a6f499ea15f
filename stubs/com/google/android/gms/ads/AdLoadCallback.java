// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve:
// the base of the load callbacks of full-screen ads; here only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
