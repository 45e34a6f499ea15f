package app.registry

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.analytics2.SplashActivityLocator
import app.core.LogUtils
import app.util2.AppUtils
import splash.PrimaryPage
import splash.SecondaryPage

class PluginHandler(@JvmField val kind: Int) : io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
        val command = (message as List<*>)[0] as String
        val result: List<*> = try {
            if (command == AppUtils.decodeText("MA==", "CV2Oe6Fj")) {
                SplashActivityLocator.SplashActivityHolder.splashActivity?.switchTo(PrimaryPage(), 0)
            } else if (command == AppUtils.decodeText("MQ==", "zzvtxZan")) {
                SplashActivityLocator.SplashActivityHolder.splashActivity?.switchTo(SecondaryPage(), 1)
            }
            listOf(null)
        } catch (th: Throwable) {
            LogUtils.wrapError(th)
        }
        reply.reply(result)
    }

    companion object {
        @JvmStatic
        fun appendNumber(value: Int, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun appendBoth(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun putRgb(red: Int, green: Int, blue: Int, map: HashMap<String, Int>, key: String) {
            map.put(key, Color.rgb(red, green, blue))
        }

        @JvmStatic
        fun applyStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
            builder.setSpan(StyleSpan(style), start, end, flags)
        }

        @JvmStatic
        fun putTwoEntries(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }

        @JvmStatic
        fun putEntryPair(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }
    }
}
