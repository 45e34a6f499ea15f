/*
 * Forwards each paid event of one app-open ad to the manager's reportPaidEvent, adding the ad unit
 * id, the mediation adapter class name from the ad's response info and the format label "OPEN".
 */
package ads

import android.content.Context
import app.ads2.InterstitialAdProvider
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenPaidListener(
    val manager: InterstitialAdProvider,
    val context: Context,
    val appOpenAd: AppOpenAd
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        manager.reportPaidEvent(
            context,
            adValue,
            manager.getAdUnitId(context),
            appOpenAd.responseInfo.mediationAdapterClassName,
            "OPEN"
        )
    }
}
