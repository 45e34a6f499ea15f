package app.ads2

import androidx.lifecycle.e_2
import androidx.lifecycle.s_2
import ui.AppScope

internal class LifecycleCleaner(
    private val activity: AppScope,
    private val loader: AdMobFallbackProvider
) : e_2 {

    override fun c(owner: s_2) {
        activity.lifecycle.c(this)
        loader.listener.callback = null
    }
}
