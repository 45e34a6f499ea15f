package app.analytics

import android.content.Context
import android.os.Bundle

class InstallReferrerReadCoroutine(
        private val client: B2.a_2,
        private val context: Context) {

    suspend fun run() {
        try {
            val referrer = (client.H().a as Bundle).getString("install_referrer")
            AnalyticsManager.updateUserId(context, referrer ?: "")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
