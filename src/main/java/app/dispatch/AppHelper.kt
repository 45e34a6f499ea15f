package app.dispatch

import android.content.Context
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.inmobi.media.l1_2
import com.inmobi.media.p9_2
import app.adsdk.SdkConfig
import app.ads2.NativeAdProvider
import app.ads2.RewardAdProvider
import app.analytics.Player
import app.channel.Dispatcher
import app.channel.Responder
import app.components.Provider
import app.components.Request
import app.errors.ReplyErrors
import app.media.Config2
import app.media.Preferences
import app.metadata.MediaSession
import app.playback.PlayerConstants
import app.playback.PlayerError
import app.playback.PlayerTimeoutError
import app.player.PlayerEvents
import app.player.PlayerState
import app.remoteconfig.RolloutConfigAdapter
import app.reply.ReplyLists
import app.results.ResultItem
import app.versions.ResultCallback
import java.util.HashMap
import java.util.concurrent.ScheduledExecutorService

class AppHelper(val kind: Int) :
    ResultCallback.Listener,
    Dispatcher.Consumer2,
    Provider,
    MediaSession.SessionListener,
    app.getremoteconfigdatamanager.Callback2,
    Config2.ConfigListener,
    TextInputLayout.f_2 {

    companion object {
        @JvmStatic
        fun parseBrightness(name: String): Int {
            val values = androidx.datastore.preferences.protobuf.t_2.b(2)
            var i = 0
            while (i < values.size) {
                val v = values[i]
                i++
                val label: String = when (v) {
                    1 -> "Brightness.light"
                    2 -> "Brightness.dark"
                    else -> throw NullPointerException()
                }
                if (label == name) {
                    return v
                }
            }
            throw NoSuchFieldException(RolloutConfigAdapter.concat("No such Brightness: ", name))
        }

        @JvmStatic
        fun addDigitCount(value: Int, length: Int): Int {
            return value.toString().length + length
        }

        @JvmStatic
        fun getImageCache(): com.mbridge.msdk.foundation.same.image.b {
            return com.mbridge.msdk.foundation.same.image.b.a(
                com.mbridge.msdk.foundation.controller.c_2.n().d()
            )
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
        fun storePreference(index: Int, value: String, key: String) {
            Preferences.f(key, StringBuilder(value).append(index).toString())
        }

        @JvmStatic
        fun addRuleFromSubstring(str: String, start: Int,
            params: RelativeLayout.LayoutParams, target: Int) {
            params.addRule(target, str.substring(start).hashCode())
        }

        @JvmStatic
        fun reportEvent(prefix: String, data: l1_2, logger: p9_2,
            key: String) {
            logger.c(key, StringBuilder(prefix).append(data).toString())
        }

        @JvmStatic
        fun appendLong(builder: StringBuilder, prefix: String,
            value: Long, suffix: String) {
            builder.append(prefix)
            builder.append(value)
            builder.append(suffix)
        }
    }

    constructor(snapshot: Player.Snapshot, state: PlayerState) : this(18)

    override fun getTargetSdk(context: Context): String {
        val applicationInfo = context.getApplicationInfo()
        if (applicationInfo == null) {
            return ""
        }
        return applicationInfo.targetSdkVersion.toString()
    }

    override fun apply(value: Any?): Any? {
        return value as ResultItem?
    }

    override fun fetchFlag(message: Any?, reply: Responder) {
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
                val rewardInstance = RewardAdProvider.INSTANCE
                result = if (flagName == rewardInstance.getName()) {
                    rewardInstance.isAvailable()
                } else {
                    val nativeInstance = NativeAdProvider.INSTANCE
                    if (flagName == nativeInstance.getName()) {
                        nativeInstance.isAvailable()
                    } else {
                        false
                    }
                }
            }
            ReplyLists.singletonListOf(result)
        } catch (e: Throwable) {
            ReplyErrors.logError(e)
        }
        reply.reply(flagValue)
    }

    // Accepts only the COMM and MLLT frames
    override fun evaluate(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2) ||
            id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2)
    }

    override fun getExecutor(request: Request): ScheduledExecutorService {
        return ExecutorsRegistrar.c.get() as ScheduledExecutorService
    }

    override fun invoke(target: Any?) {
        when (kind) {
            16 -> {
                val listener = target as PlayerEvents.EventListener
                val timeout = PlayerConstants.releaseTimeoutMs
                listener.onPlayerError(
                    PlayerError(2, PlayerTimeoutError("Player release timed out."),
                        1003))
            }
            else -> {
                (target as Player).javaClass
            }
        }
    }
}
