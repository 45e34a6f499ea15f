package app.ads.callbacks

import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/** Makes the codec of the lifecycle Flutter channels: the standard one, as no Dart runs here. */
class ListenerFactory(val kind: Int) : () -> MessageCodec<Any> {
    override fun invoke(): MessageCodec<Any> = StandardMessageCodec.INSTANCE
}
