package ads

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

class NativePaidEventListener(
    val owner: NativeAdBase,
    val context: Context,
    val nativeAd: NativeAd
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val adUnitId = owner.getAdUnitId(context)
        val responseInfo = nativeAd.getResponseInfo()
        val mediationAdapterClassName = responseInfo?.mediationAdapterClassName
        owner.reportPaidEvent(context, adValue, adUnitId, mediationAdapterClassName, "NATIVE_CARD")
    }
}
