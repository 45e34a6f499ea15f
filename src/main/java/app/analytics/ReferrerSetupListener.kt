package app.analytics

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ReferrerSetupListener(
        @JvmField val client: com.android.installreferrer.api.InstallReferrerClient,
        @JvmField val context: Context) : com.android.installreferrer.api.InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        MainScope().launch {
            InstallReferrerSetupCoroutine(responseCode, client, context).run()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
