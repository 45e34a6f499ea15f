package app.cutout.anim

import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/** Makes the codec of the splash screen's Flutter channels: the standard one, as no Dart runs here. */
class SplashActivityFactory(val kind: Int) : () -> MessageCodec<Any> {
    override fun invoke(): MessageCodec<Any> = StandardMessageCodec.INSTANCE
}
