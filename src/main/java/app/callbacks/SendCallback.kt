package app.callbacks

import io.flutter.plugin.common.BasicMessageChannel

/** The reply to an event sent to Dart: calls onResult when Dart answers. */
class SendCallback(private val onResult: () -> Any?, val kind: Int) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {
        onResult()
    }
}
