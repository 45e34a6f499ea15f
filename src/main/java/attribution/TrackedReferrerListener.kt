/*
 * Handles the referrer connection result when a token is already known: on OK it logs an
 * install_referrer event carrying both the referrer and the token, then removes the saved
 * pending_token.
 */
package attribution

import android.content.Context
import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics
import referrer.ReferrerClient

/** With an attribution already stored: reports the referrer together with the pending token. */
class TrackedReferrerListener(
    private val client: ReferrerClient,
    private val reporter: FirebaseAnalytics,
    private val token: String,
    private val context: Context
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) return
        // A null referrer returns before logging, so the saved token stays in preferences.
        val referrer = client.readReferrer() ?: return
        val params = Bundle()
        params.putString("referrer", referrer)
        params.putString("token", token)
        reporter.logEvent("install_referrer", params)
        // Removes the stored copy, so a later AttributionManager.load finds no pending token.
        AttributionManager.prefs(context).edit().remove("pending_token").apply()
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
