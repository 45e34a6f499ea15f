package app.dispatch

import android.widget.RelativeLayout
import app.analytics2.AnalyticsBridge as SdkConfig
import app.ads2.NativeAdProvider
import app.ads2.RewardAdProvider
import app.core.LogUtils
import java.util.HashMap

class AppHelper(val kind: Int) : io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?> {

    companion object {
        @JvmStatic
        fun addDigitCount(value: Int, length: Int): Int {
            return value.toString().length + length
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String,
            second: String, third: String, fourth: String): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        @JvmStatic
        fun buildString(value: Int, suffix1: Int, prefix: String,
            middle: String, suffix2: String): StringBuilder {
            return StringBuilder(prefix).append(value).append(middle).append(
                suffix1
            ).append(suffix2)
        }

        @JvmStatic
        fun concat(left: String, right: String): StringBuilder {
            return StringBuilder().append(left).append(right)
        }

        @JvmStatic
        fun singletonMap(key: String, value: String): java.util.HashMap<String, String> {
            val map = java.util.HashMap<String, String>()
            map.put(key, value)
            return map
        }

        @JvmStatic
        fun addRuleFromSubstring(str: String, start: Int,
            params: RelativeLayout.LayoutParams, target: Int) {
            params.addRule(target, str.substring(start).hashCode())
        }

        @JvmStatic
        fun appendLong(builder: StringBuilder, prefix: String,
            value: Long, suffix: String) {
            builder.append(prefix)
            builder.append(value)
            builder.append(suffix)
        }

        /** Logs message with value under tag. */
        @JvmStatic
        fun storePreference(value: Int, message: String, tag: String) {
            android.util.Log.w(tag, message + value)
        }
    }

    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
        val params = message as List<*>
        val flagName = params[0] as String
        val flagValue: Any? = try {
            var result: Boolean
            val appContext = SdkConfig.app
            if (appContext == null || appContext.getApplicationContext() == null ||
                SdkConfig.config == null
            ) {
                result = false
            } else {
                val rewardInstance = RewardAdProvider
                result = if (flagName == rewardInstance.getName()) {
                    rewardInstance.isAvailable()
                } else {
                    val nativeInstance = NativeAdProvider
                    if (flagName == nativeInstance.getName()) {
                        nativeInstance.isAvailable()
                    } else {
                        false
                    }
                }
            }
            listOf(result)
        } catch (e: Throwable) {
            LogUtils.wrapError(e)
        }
        reply.reply(flagValue)
    }
}

/** An ad's name and whether one is loaded, as the Flutter side asks for them. */
private fun ads.InterstitialAdManager.getName() = getLogTag()
private fun ads.InterstitialAdManager.isAvailable() = interstitialAd != null
private fun ads.NativeAdBase.getName() = getLogTag()
private fun ads.NativeAdBase.isAvailable() = nativeAd != null
