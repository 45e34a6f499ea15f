package app.registry

import analytics.PlaybackListener
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.analytics2.SplashActivityLocator
import app.core.LogUtils
import app.util2.AppUtils
import app.viewmodel.ViewModelHook
import channel.Dispatcher
import channel.Responder
import com.google.android.gms.internal.play_billing.zzby
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentFactory
import components.ComponentScope
import listeners.Config2
import playback.PlaybackInfo
import playback.PlayerState
import render.DecoderInfo
import splash.PrimaryPage
import splash.SecondaryPage

class PluginHandler(@JvmField val kind: Int) : ComponentFactory, Dispatcher.MessageHandler, Dispatcher.ReplyHandler,
    Config2.ConfigListener, Config2.OnProgressListener {

    constructor(hook: ViewModelHook) : this(3)

    constructor(eventInfo: PlaybackListener.EventInfo, info: PlaybackInfo, value: Int) : this(13)

    constructor(eventInfo: PlaybackListener.EventInfo, decoderInfo: DecoderInfo) : this(15)

    constructor(eventInfo: PlaybackListener.EventInfo, flag: Boolean) : this(16)

    override fun onProgress(listener: Any?, state: PlayerState) {
        listener as PlaybackListener?
    }

    override fun onReply(value: Any?) {
        // Replies need no handling.
    }

    override fun onMessage(message: Any?, reply: Responder) {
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
        reply.send(result)
    }

    override fun create(scope: ComponentScope): Any? {
        when (kind) {
            0 -> return FirebaseInstallationsRegistrar.a(scope)
            1 -> return FirebaseSessionsRegistrar.b(scope)
            else -> return TransportRegistrar.b(scope)
        }
    }

    override fun invoke(listener: Any?) {
        val playbackListener = listener as PlaybackListener
        when (kind) {
            13 -> playbackListener.javaClass
            15 -> playbackListener.javaClass
            else -> playbackListener.javaClass
        }
    }

    companion object {
        @JvmStatic
        fun addEncodedSize(fieldNumber: Int, first: Int, second: Int): Int {
            return zzby.zzw(fieldNumber) + first + second
        }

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
        fun reportError(
            e: Throwable,
            reporter: com.mbridge.msdk.video.bt.component.a_2,
            key: Any?,
            prefix: String
        ): StringBuilder {
            reporter.a(key, e.message)
            return StringBuilder(prefix)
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
