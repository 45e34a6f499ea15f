// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve:
// the listener of paid events; never called, since no ad loads.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
