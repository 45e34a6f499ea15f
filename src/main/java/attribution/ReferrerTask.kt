package attribution

import android.content.Context
import android.os.Bundle

/** Reports the pending attribution token off the main thread, then forgets it. */
class ReferrerTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        val token = AttributionManager.pendingToken
        if (token.isEmpty()) return
        val params = Bundle()
        params.putString("token", token)
        AttributionManager.reporter.value.logEvent("attribution_token", params)
        AttributionManager.pendingToken = ""
        AttributionManager.prefs(context).edit().remove("pending_token").apply()
    }
}
