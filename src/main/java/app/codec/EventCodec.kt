package app.codec

import android.os.Process
import android.util.JsonReader
import app.analytics2.AnalyticsBridge
import app.core.LogUtils
import app.tasks2.MultiAdapter
import com.google.firebase.storage.r_2
import com.inmobi.media.p9_2
import k5.Q_2

/**
 * kind picks the behaviour of invoke; 12 notifies that the first frame was rendered.
 */
class EventCodec(val kind: Int) : B0.e_2.b, io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?>, r_2.a_2, l5.a_2.a_3, s0.m_2.a_2 {

    constructor(event: z0.b.a_2, value: Any?, kind: Int) : this(kind)

    override fun invoke(t: Any?) {
        when (kind) {
            12 -> (t as p0.w_2.c_2).onRenderedFirstFrame()
            else -> t as z0.b
        }
    }

    override fun release() {
    }

    /**
     * The reply is always sent. It is a one-element list holding null on success, or whatever
     * LogUtils.wrapError builds from the failure.
     */
    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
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

    override fun d(listener: Any?, result: Any?) {
        val event = listener as com.google.firebase.storage.d_2

        event.a()
    }

    /**
     * Reads an object with the required "name", "importance" and "frames" properties.
     */
    override fun e(reader: JsonReader): Any? {
        var frames_: List<Any?>? = null
        var name: String? = null
        var importance: Int = 0
        // Bit 1 records that "importance" was read, since an Int left at 0 cannot tell a missing
        // value from a zero.
        var _set = 0.toByte()
        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.nextName()!!) {
                "frames" -> {

                    frames_ = l5.a_2.d(reader, MultiAdapter(6))

                    if (frames_ == null) throw NullPointerException("Null frames")
                }
                "name" -> {
                    name = reader.nextString()

                    if (name == null) throw NullPointerException("Null name")
                }
                "importance" -> {
                    importance = reader.nextInt()
                    _set = (_set.toInt() or 1).toByte()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // All three properties are required and unknown names are skipped. The message lists each
        // missing one, e.g. "Missing required properties: name frames".
        if (_set.toInt() != 1 || name == null || frames_ == null) {
            val missingProperties = StringBuilder()
            if (name == null) {
                missingProperties.append(" name")
            }
            if ((_set.toInt() and 1) == 0) {
                missingProperties.append(" importance")
            }
            if (frames_ == null) {
                missingProperties.append(" frames")
            }
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        return Q_2(name, importance, frames_)
    }

    companion object {
        /**
         * Kills this process and exits with [code]; returns an exception for callers to throw.
         */
        @JvmStatic
        fun killProcessAndThrow(code: Int, msg: String): RuntimeException {
            // System.exit runs only if killProcess returns. The returned exception lets callers
            // write throw killProcessAndThrow(...) so the path visibly ends.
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
            // Appends to sb and returns its whole contents, including any text already in it.
            sb.append(prefix)
            sb.append(value)
            sb.append(last)
            return sb.toString()
        }

        @JvmStatic
        fun builderWithInt(value: Int, prefix: String, last: String) = StringBuilder(prefix).append(value).append(last)

        /**
         * The number goes before middle: ("a", "b", 5) gives "a5b".
         */
        @JvmStatic
        fun builderWithLong(prefix: String, middle: String, last: Long) = StringBuilder(prefix).append(last).append(middle)

        @JvmStatic
        fun builderWithStrings(first: String, second: String, third: String) = StringBuilder(first).append(second).append(third)


        @JvmStatic
        fun appendFour(a: Int, b: Int, first: String, second: String, sb: StringBuilder) {
            // Order is first, a, second, b: (1, 2, "x=", " y=") gives "x=1 y=2".
            sb.append(first)
            sb.append(a)
            sb.append(second)
            sb.append(b)
        }

        @JvmStatic
        fun appendToLogger(prefix: String, message: String, target: p9_2, tag: String) {
            target.b(tag, StringBuilder(prefix).append(message).toString())
        }

    }

}
