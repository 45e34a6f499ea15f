// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve:
// the response of a loaded ad; never made, since no ad loads.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }

    public String getMediationAdapterClassName() {
        return null;
    }
}
