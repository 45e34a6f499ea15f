package app.ads2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ui.AppScope

internal class LifecycleCleaner(
    private val activity: AppScope,
    private val loader: AdMobFallbackProvider
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        activity.lifecycle.removeObserver(this)
        loader.listener.callback = null
    }
}
