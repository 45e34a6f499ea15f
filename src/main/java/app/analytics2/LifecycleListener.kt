package app.analytics2

import app.ads.callbacks.ListenerFactory
import app.cutout.BaseFragment

interface LifecycleListener {
    fun showNativeAd()
    fun hideAd()

    companion object ListenerHolder {
        var listener: BaseFragment<*, *>? = null

        val lazyHolder = lazy(ListenerFactory(1))

        val codec: io.flutter.plugin.common.StandardMessageCodec = io.flutter.plugin.common.StandardMessageCodec.INSTANCE
    }
}
