package app.generate.misc

import android.graphics.PointF
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.math.asin
import kotlin.math.sqrt

open class GeneralUtils : R3.a_2, U8.q_2 {

    override fun a(hostname: String): List<InetAddress> {
        return try {
            InetAddress.getAllByName(hostname).toList()
        }
        catch (e: NullPointerException) {
            val unknownHost = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHost.initCause(e)
            throw unknownHost
        }
    }

    override fun b(): Long {
        return System.currentTimeMillis()
    }

    companion object {

        @JvmField
        var  executor:  Executor? = null
        @JvmField
        var defaultDispatcher: c5.k_2? = null
        @JvmField
         var ioDispatcher: c5.k_2? = null
        @JvmField
         var undeliveredHandler: c5.l_2? = null

        @JvmStatic
        fun d.u_2.addCallback(callback: (Any?) -> Unit) {
           b(d.x_2(callback))
        }

        @JvmStatic
        fun checkNotNull( expression: Any?, errorMessage: String) {
            if (expression == null) {
                throw NullPointerException(errorMessage)
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val message = if (index < 0) {
                    G8.t_2.l("%s (%s) must not be negative", "index", index)
                } else {
                    if (size < 0) {
                        throw IllegalArgumentException("negative size: $size")
                    }
                    G8.t_2.l("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(describeIndexError(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkArgument(value: Long, expression: Boolean, errorMessageTemplate: String) {
            if (!expression) {
                throw IllegalArgumentException(G8.t_2.l(errorMessageTemplate, value))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val message = if (start < 0 || start > size) {
                    describeIndexError(start, size, "start index")
                } else if (end < 0 || end > size) {
                    describeIndexError(end, size, "end index")
                } else {
                    G8.t_2.l("end index (%s) must not be less than start index (%s)", end, start)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun checkState(errorMessage: String, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(errorMessage)
            }
        }

        @JvmStatic
        fun valuesOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun describeIndexError(index: Int, size: Int, description: String): String {
            return if (index < 0) {
                G8.t_2.l("%s (%s) must not be negative", description, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                G8.t_2.l(
                    "%s (%s) must not be greater than size (%s)",
                    description,
                    index,
                    size
                )
            }
        }

        @JvmStatic
        fun invokeUndeliveredHandler(
            handler: (Any?) -> Unit,
            element: Any?,
            original: G8.G_2?
        ): G8.G_2? {
            val failure: Throwable = try {
                handler.invoke(element)
                return original
            } catch (t: Throwable) {
                t
            }
            if (original == null || original.cause === failure) {
                return G8.G_2("Exception in undelivered element handler for $element", failure)
            } else {
                B7.a_2.b(original, failure)
            }
            return original
        }

        @JvmStatic
         fun checkPostponedIndex(
            handler: (Any?) -> Unit,
            value: Any?,
            context:  g8.h_2
        ) {
            invokeUndeliveredHandler(handler, value,null)?.let { exception ->
                B8.E_2.a(context, exception)
            }
        }

        /**
         * Makes the builder read-only and returns the shared empty instance when it holds nothing.
         */
        @JvmStatic
         fun markReusable(builder: d8.b<*>): d8.b<*> {
            builder.j()
            builder.c = true
            return if (builder.b_4 <= 0) d8.b.d else builder
        }

        /**
         * Allocates a table whose element width depends on its size.
         */
        @JvmStatic
        fun createHashArray(size: Int): Any {
            require(size in 2..(1 shl 30) && size.countOneBits() == 1) {
                "must be power of 2 between 2^1 and 2^30: $size"
            }
            return when {
                size <= 1 shl 8 -> ByteArray(size)
                size <= 1 shl 16 -> ShortArray(size)
                else -> IntArray(size)
            }
        }

        /** Returns the value at this hash-array slot. */
        @JvmStatic
        fun getHashEntry(index: Int, table: Any): Int =
            when (table) {
                is ByteArray -> table[index].toInt() and 0xff
                is ShortArray -> table[index].toInt() and 0xffff
                else -> (table as IntArray)[index]
            }

        @JvmStatic
        fun setHashEntry(index: Int, value: Int, table: Any) {
            when (table) {
                is ByteArray -> table[index] = value.toByte()
                is ShortArray -> table[index] = value.toShort()
                else -> (table as IntArray)[index] = value
            }
        }

        /** Keeps the bits of hash outside mask and takes the bits of next inside it. */
        @JvmStatic
        fun maskedMerge(hash: Int, next: Int, mask: Int) =
            (hash and mask.inv()) or (next and mask)

        @JvmStatic
        fun throwMissingFieldException(seen: Int, masks: Int, descriptor: O8.e_2) {
            val missingFields = ArrayList<String>()
            var missingBits = seen.inv() and masks
            for (i in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.e(i))
                }
                missingBits = missingBits ushr 1
            }

            val className = descriptor.h()
            val message = if (missingFields.size == 1) {
                "Field '${missingFields[0]}' is required for type with serial name '$className', but it was missing"
            } else {
                "Fields $missingFields are required for type with serial name '$className', but they were missing"
            }

            throw M8.d_2(missingFields, message, null)
        }

        /** Angle in degrees of the vector from current to start. */
        @JvmStatic
        fun angleBetween(start: PointF, current: PointF): Float {
            val deltaX = start.x - current.x
            val deltaY = start.y - current.y
            val scale = deltaX / sqrt((deltaY * deltaY + deltaX * deltaX).toDouble())
            val angle: Double = if (scale > 1.0) {
                1.0
            } else {
                if (scale < -1.0) {
                    -1.0
                } else scale
            }
            val degrees = (asin(angle) * 180.0 / Math.PI).toFloat()
            val angleUnit = if (deltaX >= 0.0f && deltaY <= 0.0f) {
                360.0f - degrees
            } else if (deltaX <= 0.0f && deltaY <= 0.0f) {
                -degrees
            } else if (deltaX <= 0.0f && deltaY >= 0.0f || deltaX >= 0.0f && deltaY >= 0.0f) {
                degrees + 180.0f
            } else {
                0.0f
            }
            return angleUnit
        }

        /**
         * Unlinks the entry matching key (and value, when values is given) and returns its index, or -1.
         */
        @JvmStatic
        fun findHashEntry(key: Any?, value: Any?, mask: Int, table: Any, next: IntArray, keys: Array<Any?>, values: Array<Any?>?): Int {
            val hash = G8.t_2.q(key)
            val slot = hash and mask
            var entry = getHashEntry(slot,table)
            if (entry == 0) {
                return -1
            }
            val hashBits = hash and mask.inv()
            var previous = -1
            do {
                val e = entry - 1
                val entryNext = next[e]
                if ((entryNext and mask.inv() == hashBits && A2.g_2.k(key, keys[e])) &&
                    (values == null || A2.g_2.k(value, values[e]))
                ) {
                    entry = entryNext and mask
                    if (previous == -1) {
                        setHashEntry(slot, entry, table)
                    } else {
                        next[previous] = maskedMerge(next[previous], entry, mask)
                    }
                    return e
                }
                previous = e
                entry = (entryNext and mask)
            } while (entry != 0)
            return -1
        }

        /**
         * Looks up a serializer for the type, first in the caches and then in the module.
         */
        @JvmStatic
        fun createKType(
            lookupProbe: T8.a_2,
            type: x8.j_2,
            requiresNotNull: Boolean,
        ): M8.c_2<Any?>? {
            val baseKotlinType: x8.c_2<Any> = Q8.m0_2.c(type)
            val nullable = type.d()
            val args = type.l()
            val converted = args.map { projection ->
                requireNotNull(projection.b_4) {
                    "Star projections in type arguments are not allowed, but had $type"
                }
            }

            @Suppress("UNCHECKED_CAST")
            val result = if (converted.isEmpty()) {
                if (!nullable) M8.k_2.a_5.a(baseKotlinType) else M8.k_2.b_4.a(baseKotlinType)
            } else {
                val variance = if (!nullable) {
                    M8.k_2.c_4.b(baseKotlinType, converted)
                } else {
                    M8.k_2.d_4.b(baseKotlinType, converted)
                }
                if (requiresNotNull) {
                    (if (variance is b8.m_2.a_2) null else variance) as M8.c_2<Any?>?
                } else {
                    if (b8.m_2.a(variance) != null) return null
                    variance as M8.c_2<Any?>?
                }
            }
            @Suppress("UNCHECKED_CAST")
            if (result != null) return result as M8.c_2<Any?>
            val jClass = if (converted.isEmpty()) {
                lookupProbe.a(baseKotlinType, emptyList())
            } else {
                val typeParameters = A2.g_2.r(lookupProbe, converted, requiresNotNull)
                if (typeParameters == null) return null
                A2.g_2.o(baseKotlinType, converted, typeParameters)
                    ?: lookupProbe.a(baseKotlinType, typeParameters)
            }
            @Suppress("UNCHECKED_CAST")
            return if (jClass != null) {
                (if (nullable) z7.a_2.o(jClass) else jClass) as M8.c_2<Any?>
            } else null
        }
    }
}
