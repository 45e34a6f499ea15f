package ads

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    val owner: InterstitialAdManager,
    val context: Context
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        owner.isLoading = false
        owner.clearAd()
        owner.callback?.onAdFailed(error.message)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        owner.isLoading = false
        if (Build.VERSION.SDK_INT >= 35) {
            ad.setImmersiveMode(true)
        }
        owner.interstitialAd = ad
        owner.callback?.onAdLoaded(context)
        ad.setOnPaidEventListener(
            PaidEventRecorder(owner, context, ad)
        )
    }
}
