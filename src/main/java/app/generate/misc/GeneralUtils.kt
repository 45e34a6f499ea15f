package app.generate.misc

import android.graphics.PointF
import java.util.Collections
import kotlin.math.asin
import kotlin.math.sqrt

open class GeneralUtils {

    companion object {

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
                    app.util2.AppUtils.lenientFormat("%s (%s) must not be negative", "index", index)
                } else {
                    if (size < 0) {
                        throw IllegalArgumentException("negative size: $size")
                    }
                    app.util2.AppUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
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
                throw IllegalArgumentException(app.util2.AppUtils.lenientFormat(errorMessageTemplate, value))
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
                    app.util2.AppUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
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
                app.util2.AppUtils.lenientFormat("%s (%s) must not be negative", description, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                app.util2.AppUtils.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    description,
                    index,
                    size
                )
            }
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
            val hash = app.util2.AppUtils.hashOf(key)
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
                if ((entryNext and mask.inv() == hashBits && key == keys[e]) &&
                    (values == null || value == values[e])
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
    }
}
