package app.analytics

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstallReferrerSetupCoroutine(
        private val responseCode: Int,
        private val client: com.android.installreferrer.api.InstallReferrerClient,
        private val context: Context) {

    suspend fun run() {
        // 0 means the referrer service connected successfully
        if (responseCode == 0) {
            withContext(Dispatchers.IO) {
                InstallReferrerReadCoroutine(client, context).run()
            }
        }

        client.endConnection()
    }
}
