/*
 * Receives the result of an app-open load. On failure it resets the manager and reports the SDK
 * message. On success it stores the ad with its load time, notifies the callback and attaches a
 * paid-event listener for revenue reporting.
 */
package ads

import android.content.Context
import android.os.Build
import app.ads2.InterstitialAdProvider
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(
    val manager: InterstitialAdProvider,
    val context: Context
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.isLoading = false
        manager.destroy(context)
        manager.callback?.onAdLoadFailed(loadAdError.message)
        manager.getLogTag() + " onAdFailedToLoad: code: " + loadAdError.code + loadAdError.message

    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // Immersive mode is requested only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ad.setImmersiveMode(true)

        }
        manager.appOpenAd = ad
        manager.isLoading = false
        // The timestamp is stored together with the ad it belongs to.
        manager.loadTimeMillis = System.currentTimeMillis()
        manager.callback?.onAdLoaded(context)
        manager.getLogTag() + " onAdLoaded ."
        ad.setOnPaidEventListener(
            AppOpenPaidListener(
                manager,
                context,
                ad
            )
        )
    }
}
