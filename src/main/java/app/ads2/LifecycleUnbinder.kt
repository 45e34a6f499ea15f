package app.ads2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ui.AppScope

internal class LifecycleUnbinder(private val activity: AppScope) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        activity.lifecycle.removeObserver(this)
        MainBannerAd.listener.callback = null
    }
}
