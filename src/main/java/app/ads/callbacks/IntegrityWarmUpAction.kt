package app.ads.callbacks

import android.content.Context
import app.util3.Logger2
import integrity.IntegrityHelper

class IntegrityWarmUpAction(private val context: Context?) {
    /** Warms up the integrity helper; a failure is only logged. */
    suspend fun warmUp() {
        try {
            context!!
            IntegrityHelper.prepare()
        } catch (e: Throwable) {
            Logger2.log("IntegrityHelper", "warmUp failed: ${e.message}")
        }
    }
}
