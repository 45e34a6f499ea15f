/*
 * Routes the full-screen events of a rewarded ad to an ExitAdProvider. Clicks are forwarded and
 * recorded, and impressions and a successful show are reported. Both a dismissal and a failed show
 * destroy the ad and then report onAdClosed, so callers get one closing signal for either outcome.
 */
package ads

import android.content.Context
import app.ads2.ExitAdProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedFullScreenCallback(
    val context: Context,
    val manager: ExitAdProvider
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        manager.callback?.onAdClicked()
        // The click is recorded after the callback has been told, using the context given at
        // construction.
        manager.recordClick(context)
        manager.getLogTag() + " onAdClicked"
    }
    
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        manager.destroy()
        manager.callback?.onAdClosed()
        manager.getLogTag() + " onAdDismissedFullScreenContent"

    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        manager.destroy()
        manager.callback?.onAdClosed()
        manager.getLogTag() + " onAdFailedToShowFullScreenContent: " + error.message
    }

    override fun onAdImpression() {
        manager.callback?.onAdImpression()
        manager.getLogTag() + " onAdImpression"

    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        manager.callback?.onShowResult(true)
        manager.getLogTag() + " onAdShowedFullScreenContent"

    }
}
