package app.core

import android.util.Log
import androidx.fragment.app.k_2
import app.analytics2.TrackingException
import app.coroutines.Continuation
import app.coroutines.CoroutineContext
import app.coroutines.EmptyCoroutineContext
import app.coroutines.intrinsics.ContextLambdaContinuation
import app.coroutines.intrinsics.ContextRestrictedContinuation
import app.coroutines.intrinsics.CoroutineSingletons
import app.coroutines.intrinsics.LambdaContinuation
import app.coroutines.intrinsics.RestrictedContinuation
import app.coroutines.jvm.BaseContinuation
import app.coroutines.jvm.ContinuationImpl
import app.format.TextFormat
import app.functions.Function2
import app.logging.LogSink
import app.reflect.TypeRef
import app.remoteconfig.Base64Table
import app.serialization.SerializerException
import app.generate.misc.StringConcat
import java.nio.ByteBuffer
import java.nio.ByteOrder

class LogUtils() : LogSink {
    override fun accept(value: k_2) {
    }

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
        fun lookupByte(c: Char): Byte {
            return if (c.code < 126) {
                Base64Table.table[c.code]
            } else {
                0
            }
        }


        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return if (value < min) min else if (value > max) max else value
        }


        @JvmStatic
        fun createContinuation(
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>,
            block: Function2<Any?, Continuation<Any?>, Any?>,
        ): Continuation<Any?> {
            return if (block is BaseContinuation) block.create(receiver, completion) else {
                val context: CoroutineContext = completion.context
                if (context === EmptyCoroutineContext) LambdaContinuation(completion, receiver, block)
                else ContextLambdaContinuation(completion, context, block, receiver)
            }

        }


        @JvmStatic
        fun touchSuspendedMarker() {
            CoroutineSingletons.COROUTINE_SUSPENDED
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


        @JvmStatic
        fun interceptedOrSelf(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl: ContinuationImpl? = if (continuation is ContinuationImpl) continuation else null
            return impl?.intercepted() ?: continuation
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


        @JvmStatic
        fun throwUnknownDiscriminator(
            discriminator: String?,
            baseClass: TypeRef,
        ) {
            val scope = "in the scope of '" + baseClass.typeName() + "'"
            val reason = discriminator?.let {
                StringConcat.concat(
                    "Class '", it, "' is not registered for polymorphic serialization ", scope,
                    ".\nMark the base class as 'sealed' or register the serializer explicitly."
                )
            }
                ?: TextFormat.join(
                    "Class discriminator was missing and no default polymorphic serializers were registered ",
                    scope
                )
            throw SerializerException(reason)
        }


        @JvmStatic
        fun invokeWithContinuation(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>,
        ): Any? {
            val context = completion.context
            val wrapper: BaseContinuation =
                if (context === EmptyCoroutineContext) RestrictedContinuation(completion)
                else ContextRestrictedContinuation(completion, context)
            return block.invoke(receiver, wrapper)
        }
    }
}
