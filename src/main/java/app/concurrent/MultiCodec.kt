/*
 * Answers Flutter channel messages that name a device identifier by looking up its value through
 * AnalyticsBridge and replying with it. The companion holds small string concatenation helpers
 * that are not tied to the handler.
 */
package app.concurrent

import app.analytics2.AnalyticsBridge
import app.core.LogUtils

class MultiCodec(val kind: Int) : io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?> {

    /**
     * The reply is always sent: a one-element list with the device value, or whatever
     * LogUtils.wrapError builds from the failure.
     */
    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
        // The casts sit outside the try, so a message that is not a list starting with a String
        // throws and gets no reply.
        val args = message as List<Any?>
        val idName = args[0] as String
        var r: List<Any?>
        try {
            r = listOf(AnalyticsBridge.FlutterMethodHandler.getDeviceValue(idName))
        } catch (exc: Throwable) {
            r = LogUtils.wrapError(exc)
        }
        reply.reply(r)
    }

    companion object {
        /**
         * The char is appended after suffix, so ('!', "a", "b") gives "ab!".
         */
        @JvmStatic
        fun concatCharAfter(c: Char, prefix: String, suffix: String) = StringBuilder(prefix).append(suffix).append(c).toString()

        @JvmStatic
        fun concatIntMiddle(i: Int, prefix: String, suffix: String) = StringBuilder(prefix).append(i).append(suffix).toString()

        @JvmStatic
        fun concatPair(a: String, b: String) = a + b

        @JvmStatic
        fun concatThree(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()

    }


}
