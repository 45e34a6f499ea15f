/*
 * Handles the result of a rewarded ad load for an ExitAdProvider. A failure clears the loading
 * flag, destroys the manager's ad state and reports the SDK message. A success sets up the ad,
 * stores it in the manager and reports onAdLoaded.
 */
package ads

import android.content.Context
import android.os.Build
import app.ads2.ExitAdProvider
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    val manager: ExitAdProvider,
    val context: Context,
    val fullScreenCallback: RewardedFullScreenCallback
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        manager.isLoading = false
        manager.destroy()
        manager.callback?.onAdLoadFailed(adError.message)
        manager.getLogTag() + " errorCode " + adError.code + " onRewardedAdFailedToLoad: " + adError.message
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ad.setImmersiveMode(true)

        }
        // The full-screen callback is attached before the ad is stored, so it is already in place
        // whenever the manager shows the ad.
        ad.setFullScreenContentCallback(fullScreenCallback)
        manager.rewardedAd = ad
        manager.isLoading = false
        manager.callback?.onAdLoaded(context)
        manager.getLogTag() + " onRewardedAdLoaded"
        // The paid listener is attached last, after onAdLoaded has been reported.
        ad.setOnPaidEventListener(
            RewardedPaidEventHandler(
                manager,
                context,
                ad
            )
        )
    }
}
