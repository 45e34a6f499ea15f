package concurrent

import app.analytics2.AnalyticsBridge
import attribution.AttributionConfig
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

/** Callbacks chosen by kind; 8 copies a new attribution into the analytics user properties. */
class ListenerAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> if (AttributionConfig.key.isNotEmpty()) {
                AnalyticsBridge.setUserProperty(MyApp.appContext, AttributionConfig.key, AttributionConfig.value)
            }
        }
    }
}
