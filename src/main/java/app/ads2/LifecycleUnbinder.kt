package app.ads2

import androidx.lifecycle.e_2
import androidx.lifecycle.s_2
import ui.AppScope

internal class LifecycleUnbinder(private val activity: AppScope) : e_2 {

    override fun c(owner: s_2) {
        activity.lifecycle.c(this)
        MainBannerAd.listener.callback = null
    }
}
