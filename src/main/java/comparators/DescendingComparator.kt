/*
 * Orders comparable values descending by swapping the operands, and reverses back to
 * AscendingComparator.
 */
package comparators

object DescendingComparator : Comparator<Comparable<Any>> {
        override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
        override fun reversed(): Comparator<Comparable<Any>> = AscendingComparator
    }
