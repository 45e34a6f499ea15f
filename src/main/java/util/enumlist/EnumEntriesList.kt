/*
 * Read-only list view over an enum's entries array, assumed to be ordered by ordinal, so lookups
 * index straight by ordinal.
 */
package util.enumlist

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        val clamped = entries.size
        if (index < 0 || index >= clamped) throw IndexOutOfBoundsException("index: $index, size: $clamped")
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        // Check by identity
        val ordinal = element.ordinal
        // A constant whose ordinal slot holds something else fails the identity check.
        return entries.getOrNull(ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Each enum constant appears once, so its first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
