/*
 * Serves a Flutter basic message channel: each message names an analytics event, which is passed
 * to AnalyticsBridge, and the outcome goes back on the same reply. The companion object holds
 * static helpers that build strings through StringBuilder, plus one that ends the process. The
 * handler and the helpers share no state, and the constructor's kind is not read by any code here.
 */
package app.codec

import android.os.Process
import app.analytics2.AnalyticsBridge
import app.core.LogUtils

class EventCodec(val kind: Int) : io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?> {

    /**
     * The reply is always sent. It is a one-element list holding null on success, or whatever
     * LogUtils.wrapError builds from the failure.
     */
    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
        // The message must be a list whose first element is a String. Both casts run before the
        // try, so bad input throws out of onMessage and no reply is sent.
        val args = message as List<Any?>
        val name = args[0] as String
        var r: List<Any?>
        try {
            AnalyticsBridge.FlutterMethodHandler.logEvent(name)
            r = listOf(null)
        } catch (exc: Throwable) {
            r = LogUtils.wrapError(exc)
        }
        reply.reply(r)
    }

    companion object {
        /**
         * Kills this process and exits with [code]; returns an exception for callers to throw.
         */
        @JvmStatic
        fun killProcessAndThrow(code: Int, msg: String): RuntimeException {
            // The process is killed before System.exit, so the returned exception is only reached
            // if neither call ends the process.
            Process.killProcess(Process.myPid())
            System.exit(code)
            return RuntimeException(msg)
        }

        @JvmStatic
        fun joinWithInt(
            sb: StringBuilder,
            prefix: String,
            value: Int,
            last: String
        ): String {
            // The caller's builder is appended to and then read in full, so earlier contents stay
            // in front. For example, sb "x" with ("a=", 5, ";") returns "xa=5;".
            sb.append(prefix)
            sb.append(value)
            sb.append(last)
            return sb.toString()
        }

        @JvmStatic
        fun builderWithInt(value: Int, prefix: String, last: String) = StringBuilder(prefix).append(value).append(last)

        /**
         * The long goes before middle, so ("a", "b", 7L) builds "a7b".
         */
        @JvmStatic
        fun builderWithLong(prefix: String, middle: String, last: Long) = StringBuilder(prefix).append(last).append(middle)

        @JvmStatic
        fun builderWithStrings(first: String, second: String, third: String) = StringBuilder(first).append(second).append(third)


        /**
         * Appends in the order first, a, second, b, and the result is left only in sb. For
         * example, (1, 2, "x=", ",y=") adds "x=1,y=2".
         */
        @JvmStatic
        fun appendFour(a: Int, b: Int, first: String, second: String, sb: StringBuilder) {
            sb.append(first)
            sb.append(a)
            sb.append(second)
            sb.append(b)
        }

    }

}
