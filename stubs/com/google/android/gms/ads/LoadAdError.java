// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve:
// the error of a failed load (here always "no fill").
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
