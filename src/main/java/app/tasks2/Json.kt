package app.tasks2

import app.datastore.StoragePaths
import io.flutter.plugin.common.BasicMessageChannel

/**
 * URL and text helpers. An instance (kind: which channel it serves) is the Flutter message
 * handler of a message channel; no Dart runs, so messages get an empty answer.
 */
class Json(val kind: Int) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        reply.reply(listOf(null))
    }

    companion object {
        // A path on the cloud resource server becomes its URL; absolute URLs pass through.
        @JvmStatic
        fun toUrl(path: String?): String = StoragePaths.resolveUrl(path)

        @JvmStatic
        fun startBuilder(text: String?): StringBuilder = StringBuilder(text.orEmpty())
    }
}
