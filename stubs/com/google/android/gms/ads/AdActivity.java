// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve:
// the Activity that shows full-screen ads; never started, since no ad loads.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
