package misc

import io.flutter.plugin.common.BasicMessageChannel

/** A Flutter channel handler; no Dart runs here, so it only answers a message with the empty reply. */
class MiscHandler(val kind: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        reply.reply(listOf(null))
    }
}
