package app.ads2

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

internal class BannerPaidListener(
    val context: Context,
    val callback: MultiUnitBannerAd.Loader,
    val adView: AdView
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val unitId = callback.outer.currentUnitId
        val responseInfo = adView.responseInfo
        callback.reportPaidEvent(
            context,
            adValue,
            unitId,
            responseInfo?.mediationAdapterClassName,
            app.util2.AppUtils.decodeText("", "")
        )
    }
}
