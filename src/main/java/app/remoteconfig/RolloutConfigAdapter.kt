package app.remoteconfig

import analytics.PlaybackListener
import android.util.JsonReader
import com.google.firebase.storage.p_2
import container.ContainerParser
import container.ContainerParserFactory
import errors.ErrorReplies
import formats.ContainerExtractor
import functions.Callback2
import http.HttpBody
import immutables.FixedList
import java.io.IOException
import json.JsonReaders
import kotlin.jvm.internal.k_2
import lists.ListHelper
import mediautil.ListenerGroup
import mediautil.TimestampOffset
import messaging.MessageChannel
import messaging.Responder
import network.BodyTypes
import org.json.JSONObject
import plugins.ListenerRegistry
import plugins.ToggleListener
import retrofit2.Converter
import rollouts.RolloutAssignment
import rollouts.RolloutVariant
import subtitle.ParserProvider
import subtitle.TimedSample
import text.StringHelper
import transport.EbmlExtractor
import transport.PayloadReaderFactory

class RolloutConfigAdapter(
    val variant: Int
) : ContainerParserFactory,
    MessageChannel.Consumer2,
    com.google.firebase.storage.r_2.a_2,
    Callback2,
    JsonReaders.ObjectParser,
    Converter<Any, Any>,
    ListenerGroup.Event {

    constructor(eventInfo: PlaybackListener.EventInfo, i: Int) : this(15)

    companion object {
        @JvmStatic
        fun openingBrace(variant: Int): Char = when (variant) {
            1 -> '{'
            2 -> '['
            3 -> '{'
            4 -> '['
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun closingBrace(variant: Int): Char = when (variant) {
            1 -> '}'
            2 -> ']'
            3 -> '}'
            4 -> ']'
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun hashMix(x: Int, y: Int, v: String): Int = (x + v.hashCode()) * y

        @JvmStatic
        fun joinWithInts(x: Int, v: Int, separator: String, delimiter: String): String =
            StringBuilder()
                .append(separator).append(x).append(delimiter)
                .append(v)
                .toString()

        @JvmStatic
        fun concat(a: String, b: String): String = buildString {
            append(a)
            append(b)
        }

        @JvmStatic
        fun concat3(lhs: String, cons: String, rhs: String): String {
            return "$lhs$cons$rhs"
        }

        // Throws the null-parameter exception when target is 0
        @JvmStatic
        fun throwIfNullParam(target: Int, v: String) {
            if (target == 0) {
                val e = NullPointerException(k_2.h(v))
                k_2.i(e, k_2::class.java.name)
                throw e
            }
        }
    }

    // Maps the sentinel time value to zero
    override fun apply(sample: Any?): Any {
        val timestamp = (sample as TimedSample).timestamp
        return if (timestamp == -9223372036854775807L) 0L else timestamp
    }

    override fun onMessage(message: Any?, reply: Responder) {
        val list = message as List<*>
        val name = list[0] as String
        val state = list[1] as String
        val result = try {
            val listeners = ListenerRegistry.listeners
            if (listeners.containsKey(name)) {
                val listener = listeners[name] as ToggleListener?
                if (listener != null) {
                    if (state.length > 0) {
                        listener.enable()
                    } else {
                        listener.disable()
                    }
                }
            }
            ListHelper.singletonOf(null)
        } catch (e: Throwable) {
            ErrorReplies.wrapError(e)
        }
        reply.reply(result)
    }

    override fun convert(value: Any): Any? {
        val data = if (value is Map<*, *>) JSONObject(value).toString() else value.toString()
        return HttpBody.create(BodyTypes.jsonType, data)
    }

    override fun createExtractors(): Array<ContainerParser> {
        return when (variant) {
            2 -> arrayOf<ContainerParser>(ContainerExtractor())
            else -> {
                val factory = ParserProvider.Factory.defaultFactory
                val offset = TimestampOffset(0L)
                val readerFactory = PayloadReaderFactory(FixedList.EMPTY)
                arrayOf<ContainerParser>(EbmlExtractor(1, factory, offset, readerFactory))
            }
        }
    }

    override fun d(listener: Any?, snapshot: Any?) {
        val callback = listener as com.google.firebase.storage.e_2
        snapshot as p_2.a_2
        callback.a()
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        val builder = RolloutAssignment.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "rolloutVariant" -> {
                    var rolloutId: String? = null
                    var variantId: String? = null

                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "rolloutId" -> rolloutId = reader.nextString() ?: throw NullPointerException("Null rolloutId")
                            "variantId" -> variantId = reader.nextString() ?: throw NullPointerException("Null variantId")
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()

                    if (rolloutId != null && variantId != null) {
                        builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                    } else {
                        val missing = StringBuilder()
                        if (rolloutId == null) missing.append(" rolloutId")
                        if (variantId == null) missing.append(" variantId")
                        throw IllegalStateException(StringHelper.concat("Missing required properties:", missing))
                    }
                }
                "parameterKey" -> builder.parameterKey = reader.nextString() ?: throw NullPointerException("Null parameterKey")
                "parameterValue" -> builder.parameterValue = reader.nextString() ?: throw NullPointerException("Null parameterValue")
                "templateVersion" -> {
                    builder.templateVersion = reader.nextLong()
                    builder.setFlags = builder.setFlags or 1
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

    override fun invoke(listener: Any?) {
        listener as PlaybackListener
    }
}
