package app.analytics

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ReferrerSetupListener(
        @JvmField val client: B2.a_2,
        @JvmField val context: Context) : B2.b {

    override fun a(responseCode: Int) {
        MainScope().launch {
            InstallReferrerSetupCoroutine(responseCode, client, context).run()
        }
    }

    override fun b() {}
}
