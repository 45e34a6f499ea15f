package app.analytics2

import io.flutter.plugin.common.BasicMessageChannel

/** The reply to a posted event: calls onResult once Dart answers. */
class LazyInitializer(private val onResult: () -> Any?) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {
        onResult()
    }
}
