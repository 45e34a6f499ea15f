// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve:
// the media of a native ad; never made, since no ad loads.
package com.google.android.gms.ads;

public interface MediaContent {
}
