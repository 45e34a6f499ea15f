/*
 * Replies to messages on a Flutter basic message channel by setting the held splash activity's
 * ready state to true and calling its proceed. On success it replies with a one-element list
 * holding null; on any throwable it replies with what LogUtils.wrapError returns for it. The
 * companion holds string helpers for concatenation and checked formatting.
 */
package app.decode

import kotlin.jvm.internal.Intrinsics
import app.config.AdConfigHelper
import app.ads.callbacks.ConfigUtils
import app.analytics2.SplashActivityLocator
import app.core.LogUtils

class BitmapDecoderBridge(val kind: Int) : io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?> {
    companion object {
        fun concatFour(first: String, second: String, third: String, fourth: String): String =
            StringBuilder(first).append(second).append(third).append(fourth).toString()

        fun appendLongAndString(builder: StringBuilder, l: Long, middle: String): String {
            builder.append(l)
            builder.append(middle)
            return builder.toString()
        }

        /**
         * Formats through AdConfigHelper with ConfigUtils' default; a null result throws
         * NullPointerException whose message names the given expression.
         */
        fun formatChecked(format: String?, first: String, second: String, expression: String = ""): String {
            val formatted = AdConfigHelper.format(ConfigUtils.getDefault(), format, first, second)
            Intrinsics.checkNotNullExpressionValue(formatted, expression)
            return formatted
        }
    }

    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
        val result = try {
            // With no splash activity held, nothing is touched and the success list is still sent.
            SplashActivityLocator.SplashActivityHolder.splashActivity?.let { splash ->
                splash.readyState.value = true
                splash.proceed()
            }
            listOf(null)
        } catch (t: Throwable) {
            LogUtils.wrapError(t)
        }
        reply.reply(result)
    }
}
