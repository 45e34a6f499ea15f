package app.callbacks

import io.flutter.plugin.common.BasicMessageChannel

/**
 * A Flutter channel's reply or message handler, by kind. As a reply it calls onResult; as a
 * handler (no Dart runs here) it answers a message with the empty reply.
 */
class ResultCallback(private val onResult: (() -> Any?)?, val kind: Int) :
    BasicMessageChannel.Reply<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    constructor(kind: Int) : this(null, kind)

    override fun reply(reply: Any?) {
        onResult?.invoke()
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        reply.reply(listOf(null))
    }
}
