package app.analytics2

import app.cutout.anim.SplashActivityFactory
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity

interface SplashActivityLocator {
    companion object SplashActivityHolder {
        var splashActivity: SplashActivity? = null

        val lazyHolder = lazy(SplashActivityFactory(3))

        val codec: io.flutter.plugin.common.StandardMessageCodec = io.flutter.plugin.common.StandardMessageCodec.INSTANCE
    }
}
