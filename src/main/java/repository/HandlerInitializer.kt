package repository

import app.ads2.AdUtils
import app.ads2.InitCallbackRunner
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Callbacks and lazy values by kind: 0 marks the ad SDK ready and runs the callbacks waiting for
 * it, 10 gives the codec of the Flutter channels, 17 is the reply to a screen event sent to Dart.
 */
class HandlerInitializer(val kind: Int) : () -> Any? {
    constructor() : this(0)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            synchronized(AdUtils) {
                AdUtils.initialized = true
                AdUtils.initializing = false
            }
            InitCallbackRunner().run()
        }
        10 -> StandardMessageCodec.INSTANCE
        else -> Unit
    }
}
