package app.ads2

import app.ads.callbacks.LazyProviderA
import app.analytics2.AnalyticsBridge
import kotlinx.coroutines.delay

internal class DelayedAdLoad(private val unitId: String) {

    suspend fun load() {
        delay(500)
        AnalyticsBridge.reporter?.postEvent(unitId, false, LazyProviderA(12))
    }
}
