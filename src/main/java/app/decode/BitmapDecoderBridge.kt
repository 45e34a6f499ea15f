package app.decode

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.component.adexpress.dynamic.fou.syt
import com.google.android.gms.internal.measurement.zzlk
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.inmobi.media.mh
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Intrinsics
import app.activity.contract.Player
import app.config.AdConfigHelper
import app.ads.callbacks.ConfigUtils
import app.analytics2.SplashActivityLocator
import app.billing.PurchaseQuery
import app.bitmap.BitmapUtils
import app.callback.Callback2
import app.channel.MessageChannel
import app.channel.Responder
import app.components.Provider
import app.components.Request
import app.core.LogUtils
import app.events.Consumer2
import app.extractor.ExtractorRegistry
import app.extractor.MidiExtractorBase
import app.media.Entry
import app.parser.DecodeFailure

/**
 * Callback roles that change behaviour with kind are chosen by the kind given at construction; the
 * handlers that ignore kind behave the same for every instance.
 */
class BitmapDecoderBridge(val kind: Int) : Callback2, ExtractorRegistry.Loader.Lookup, Provider, Consumer2,
    MessageChannel.RequestHandler, PurchaseQuery.Listener {
    companion object {
        /**
         * Int addition wraps on overflow instead of failing.
         */
        fun sumOfThree(value: Int, addend: Int, extra: Int): Int = zzlk.zzz(value) + addend + extra

        fun appendExceptionLabel(rv: RecyclerView, sb: StringBuilder): String {
            sb.append(rv.exceptionLabel())
            return sb.toString()
        }

        fun concatFour(first: String, second: String, third: String, fourth: String): String =
            StringBuilder(first).append(second).append(third).append(fourth).toString()

        fun appendLongAndString(builder: StringBuilder, l: Long, middle: String): String {
            builder.append(l)
            builder.append(middle)
            return builder.toString()
        }

        fun sameValue(item: syt, expected: String): Boolean = TextUtils.equals(item.nn().oq(), expected)

        fun formatChecked(format: String, first: String, second: String, expression: String): String {
            val formatted = AdConfigHelper.format(ConfigUtils.getDefault(), format, first, second)
            // Throws with expression as the message text if the formatter returned null, so
            // callers never receive null.
            Intrinsics.checkNotNullExpressionValue(formatted, expression)
            return formatted
        }
    }

    override fun handleRequest(message: Any?, onResult: Responder) {
        // Either branch yields a value: the singleton list on success, or whatever logError
        // returns after a failure. The responder is then called once with it, even if no splash
        // activity is registered.
        val result = try {
            SplashActivityLocator.SplashActivityHolder.splashActivity?.let { splash ->
                splash.readyState.updateState(null, true)
                splash.proceed()
            }
            listOf(null)
        } catch (t: Throwable) {
            LogUtils.wrapError(t)
        }
        onResult.onResult(result)
    }

    override fun onQueryResult(result: com.android.billingclient.api.a_2, items: List<*>) {
        mh.b(result, items)
    }

    override fun apply(value: Any?): Any? {
        // A null or non-Entry value throws instead of returning null.
        return (value as Entry).value
    }

    @Throws(DecodeException::class)
    fun decodeBitmap(length: Int, data: ByteArray): Bitmap = try {
        BitmapUtils.decode(length, data)
    } catch (e: DecodeFailure) {
        // Both sizes go into the message, so a length that does not match the buffer shows up in
        // the log.
        throw DecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + length + ")", e)
    } catch (e: IOException) {
        throw DecodeException(e)
    }

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun getExtractorConstructor(): Constructor<*> {
        // Looked up by name at run time. This throws ClassNotFoundException when the class is
        // absent, and ClassCastException when it is not a MidiExtractorBase.
        return Class
            .forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(MidiExtractorBase::class.java)
            .getConstructor()
    }

    override fun create(container: Request): Any? {
        return when (kind) {
            // Only kind 5 selects AbtRegistrar. Every other kind, including unknown ones, falls
            // back to TransportRegistrar.
            5 -> AbtRegistrar.a(container)
            else -> TransportRegistrar.c(container)
        }
    }

    override fun invoke(value: Any?) {
        // Throws ClassCastException when value is not a Player.
        val playerListener = value as Player
        when (kind) {
            15 -> playerListener.javaClass
            16 -> playerListener.javaClass
            else -> playerListener.javaClass
        }
    }

    constructor(listener: Player.PlayerListener, value: Any?, kind: Int) : this(kind)
    /**
     * Always builds kind 16, whatever value and extra are. The listener is not stored by either
     * form.
     */
    constructor(listener: Player.PlayerListener, value: Int, extra: Int) : this(16)
}
