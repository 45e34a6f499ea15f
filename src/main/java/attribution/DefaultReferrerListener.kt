/*
 * Handles the install referrer connection result: on OK it reads the referrer through
 * ReferrerClient and passes a non-empty one to AttributionManager.store, which saves it and
 * notifies AttributionConfig.
 */
package attribution

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import referrer.ReferrerClient

/** Reads the install referrer once and keeps it as the attribution. */
class DefaultReferrerListener(private val client: ReferrerClient, private val context: Context) :
    InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Any other response code ends here and stores nothing.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) return
        val referrer = client.readReferrer()
        if (!referrer.isNullOrEmpty()) AttributionManager.store(context, referrer)
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
