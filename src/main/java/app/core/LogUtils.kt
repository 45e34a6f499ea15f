package app.core

import android.util.Log
import app.analytics2.TrackingException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class LogUtils() {
    companion object {
        /**
         * Turns [e] into a three-element list of error details and logs it.
         */
        @JvmStatic
        fun wrapError(e: Throwable): List<String?> {
            val list: List<String?>
            if (e is TrackingException) {
                list = listOf(null, null, null)
                Log.e(app.util2.AppUtils.decodeText("", ""), "null null")
            } else {
                list = listOf(
                    e::class.java.simpleName,
                    e.toString(),
                    app.util2.AppUtils.decodeText("", "") + e.cause + app.util2.AppUtils.decodeText("", "") +
                            Log.getStackTraceString(e)
                )
                val s = e::class.java.simpleName + " " + e
                Log.e(app.util2.AppUtils.decodeText("", ""), s)
            }
            return list
        }

        @JvmStatic
        fun discard(value: Int) {
            value
        }

        /** Writes a line that is already formatted (e.g. by Logger2.formatLog). */
        @JvmStatic
        fun logMessage(message: String) {
            Log.i("LogUtils", message)
        }


        /**
         * Returns [bs] followed by two 8-byte native-order values derived from bytes 10 and 11.
         */
        @JvmStatic
        fun buildPacketParts(bs: ByteArray): ArrayList<Any> {

            val toc = bs[11].toInt() and 255 shl 8 or (bs[10].toInt() and 255)

            val monopoints = toc * 1000000000L / 48000L

            val list = ArrayList<Any>(3)
            list.add(bs)
            list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(monopoints).array())
            list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
            return list
        }


        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return if (value < min) min else if (value > max) max else value
        }


        /**
         * Returns the last element reached from [start] towards [end] with the given [step].
         * @throws IllegalArgumentException if step is zero
         */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            return when {
                step > 0 -> if (start >= end) {
                    end
                } else {
                    val endRemainder = end % step
                    val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
                    val startRemainder = start % step
                    val startMod = if (startRemainder < 0) startRemainder + step else startRemainder
                    val diff = (endMod - startMod) % step
                    end - if (diff < 0) diff + step else diff
                }

                step < 0 -> if (start <= end) {
                    end
                } else {
                    val negStep = -step
                    val startRemainder = start % negStep
                    val startMod = if (startRemainder < 0) startRemainder + negStep else startRemainder
                    val endRemainder = end % negStep
                    val endMod = if (endRemainder < 0) endRemainder + negStep else endRemainder
                    val diff = (startMod - endMod) % negStep
                    end + if (diff < 0) diff + negStep else diff
                }

                else -> throw IllegalArgumentException("Step is zero.")
            }
        }


        /**
         * Interleaves the characters of [s] and [s2].
         * @throws IllegalArgumentException
         * if s is not as long as s2 or one character longer
         * */
        @JvmStatic
        fun interleave(s: String, s2: String): String {
            require(s.length - s2.length in 0..1) { "Invalid input received" }
            return StringBuilder(s.length + s2.length).apply {
                s.forEachIndexed { i, c ->
                    append(c)
                    if (s2.length > i) append(s2[i])
                }
            }.toString()
        }
    }
}
