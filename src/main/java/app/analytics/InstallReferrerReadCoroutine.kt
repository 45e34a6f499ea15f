package app.analytics

import android.content.Context
import android.os.Bundle

class InstallReferrerReadCoroutine(
        private val client: com.android.installreferrer.api.InstallReferrerClient,
        private val context: Context) {

    suspend fun run() {
        try {
            val referrer = client.installReferrer.installReferrer
            AnalyticsManager.updateUserId(context, referrer ?: "")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
