package app.concurrent

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spanned
import android.util.Base64
import android.util.JsonReader
import app.analytics2.AnalyticsBridge
import app.core.LogUtils
import app.remoteconfig.RolloutConfigAdapter
import com.google.firebase.FirebaseCommonRegistrar
import com.inmobi.media.a2_2
import com.mbridge.msdk.foundation.tools.v0_2
import java.io.ByteArrayOutputStream

/**
 * kind picks the apply branch: 3 reads cursor rows and any other value builds a Bundle. The event
 * constructors fix kind at 12 and 13.
 */
class MultiCodec(val kind: Int) : H5.f_2.a_2, P3.k_2.a_2, io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?>, H4.e_2, l5.a_2.a_3, s0.m_2.a_2 {

    constructor(event: z0.b.a_2, label: String, firstValue: Long, secondValue: Long) : this(12)

    constructor(event: z0.b.a_2, item: p0.l_2, info: y0.f_2) : this(13)

    override fun a(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // Returns an empty string when the platform reports no installer.
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    /**
     * The reply is always sent: a one-element list with the device value, or whatever
     * LogUtils.wrapError builds from the failure.
     */
    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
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

    override fun apply(obj: Any?): Any? {
        when(kind) {
            3 -> {
                val cursor = obj as Cursor
                val ret = java.util.ArrayList<I3.j_2>()
                // Per row, column 1 is required, column 2 is an int and column 3 is optional
                // base64. A null column 1 aborts the whole read.
                while (cursor.moveToNext()) {
                    val string = cursor.getString(1)
                    if (string == null) {
                        throw NullPointerException("Null backendName")
                    }
                    val mapped = S3.a_2.b(cursor.getInt(2))
                    val string2 = cursor.getString(3)
                    // Flag 0 is Base64.DEFAULT.
                    val bytes = if (string2 == null) null else Base64.decode(string2, 0)
                    ret.add(I3.j_2(string, bytes, mapped))
                }
                return ret
            }
            else -> {
                val ruler = obj as r0.a_2
                val bundle = Bundle()
                ruler.a?.let {
                    bundle.putCharSequence(r0.a_2.r, it)
                    if (it is Spanned) {
                        val spannable_text_span = it
                        val color_array = ArrayList<Bundle>()

                        // Each span becomes a bundle tagged 1 for style, 2 for colour or 3 for
                        // shadow. Shadow spans carry no extra bundle.
                        val styleSpans = spannable_text_span.getSpans(0, spannable_text_span.length, r0.e_2::class.java)
                        for (style_span in styleSpans) {
                            val styleBundle = Bundle().apply {
                                putString(r0.e_2.c, style_span.a)
                            }
                            styleBundle.putInt(r0.e_2.d, style_span.b)
                            color_array.add(r0.c_2.a(spannable_text_span, style_span, 1, styleBundle))
                        }

                        val colorSpans = spannable_text_span.getSpans(0, spannable_text_span.length, r0.f_2::class.java)
                        for (color_span in colorSpans) {
                            val colorBundle = Bundle()
                            colorBundle.putInt(r0.f_2.d, color_span.a)
                            colorBundle.putInt(r0.f_2.e, color_span.b)
                            colorBundle.putInt(r0.f_2.f, color_span.c)
                            color_array.add(r0.c_2.a(spannable_text_span, color_span, 2, colorBundle))
                        }

                        val shadowSpans = spannable_text_span.getSpans(0, spannable_text_span.length, r0.d_2::class.java)
                        for (shadow_span in shadowSpans) {
                            color_array.add(r0.c_2.a(spannable_text_span, shadow_span, 3, null))
                        }
                        // The list key is written only when at least one span was found, so
                        // readers must treat its absence as no spans.
                        if (!color_array.isEmpty()) {
                            bundle.putParcelableArrayList(r0.a_2.s, color_array)
                        }
                    }
                }
                bundle.putSerializable(r0.a_2.t, ruler.b)
                bundle.putSerializable(r0.a_2.u, ruler.c)
                bundle.putFloat(r0.a_2.x, ruler.e)
                bundle.putInt(r0.a_2.y, ruler.f)
                bundle.putInt(r0.a_2.z, ruler.g)
                bundle.putFloat(r0.a_2.A, ruler.h)
                bundle.putInt(r0.a_2.B, ruler.i)
                bundle.putInt(r0.a_2.C, ruler.n)
                bundle.putFloat(r0.a_2.D, ruler.o)
                bundle.putFloat(r0.a_2.E, ruler.j)
                bundle.putFloat(r0.a_2.F, ruler.k)
                bundle.putBoolean(r0.a_2.H, ruler.l)
                bundle.putInt(r0.a_2.G, ruler.m)
                bundle.putInt(r0.a_2.I, ruler.p)
                bundle.putFloat(r0.a_2.J, ruler.q)
                val cropToPadding = ruler.d
                if (cropToPadding != null) {
                    val outputstream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument 0 does not reduce the image.
                    s0.a_2.e(cropToPadding.compress(Bitmap.CompressFormat.PNG, 0, outputstream))
                    bundle.putByteArray(r0.a_2.w, outputstream.toByteArray())
                }
                return bundle
            }
        }
    }

    override fun invoke(t: Any?) {
        when(kind) {
            12 -> t as z0.b
            else -> t as z0.b
        }
    }

    /**
     * Reads an object with the required "filename" and base64 "contents" properties.
     */
    override fun e(reader: JsonReader): Any? {
        var contents: ByteArray? = null
        var filename: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "filename" -> {
                    filename = reader.nextString()

                    if (filename == null) {
                        throw NullPointerException("Null filename")
                    }
                }
                "contents" -> {
                    // Flag 2 is Base64.NO_WRAP; malformed input makes decode throw
                    // IllegalArgumentException.
                    contents = Base64.decode(reader.nextString(), 2)


                    if (contents == null) {
                        throw NullPointerException("Null contents")
                    }
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Both properties are required, and the message lists each missing one.
        if (filename == null || contents == null) {
            val missingProperties = StringBuilder()
            if (filename == null) {
                missingProperties.append(" filename")
            }
            if (contents == null) {
                missingProperties.append(" contents")
            }
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        return k5.F_2(filename, contents)
    }

    companion object {
        @JvmStatic
        fun parseSoundType(s: String): Int {
            var presetSoundType: Int
            for (i in androidx.datastore.preferences.protobuf.t_2.b(2)) {
                presetSoundType = i
                val soundName = when (presetSoundType) {
                    1 -> "SystemSoundType.click"
                    2 -> "SystemSoundType.alert"
                    else -> throw NullPointerException()
                }
                if (soundName.equals(s)) {
                    return i
                }
            }

            throw NoSuchFieldException(RolloutConfigAdapter.concat("No such SoundType: ", s))
        }

        @JvmStatic
        fun dpToPx(f: Float): Int {
            return v0_2.a(com.mbridge.msdk.foundation.controller.c_2.n().d(), f)
        }

        @JvmStatic
        fun concatCharAfter(c: Char, prefix: String, suffix: String) = StringBuilder(prefix).append(suffix).append(c).toString()

        @JvmStatic
        fun concatIntMiddle(i: Int, prefix: String, suffix: String) = StringBuilder(prefix).append(i).append(suffix).toString()

        @JvmStatic
        fun concatPair(a: String, b: String) = a + b

        @JvmStatic
        fun concatThree(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()

        @JvmStatic
        fun formatWithAdapter(
            checked: String,
            description: String,
            prefix: String,
            adapter: a2_2
        ) = StringBuilder(prefix).append(adapter).toString()

    }


}
