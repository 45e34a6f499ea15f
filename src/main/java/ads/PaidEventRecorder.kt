package ads

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

class PaidEventRecorder(
    val target: Any,
    val payload: Any,
    val extra: Any
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val context = payload as Context
        val manager = target as InterstitialAdManager
        val adUnitId = manager.getAdUnitId(context)
        val interstitialAd = extra as InterstitialAd
        val responseInfo = interstitialAd.getResponseInfo()
        val adapterClassName = responseInfo.getMediationAdapterClassName()
        manager.reportPaidEvent(context, adValue, adUnitId, adapterClassName, "INTERSTITIAL")
    }
}
