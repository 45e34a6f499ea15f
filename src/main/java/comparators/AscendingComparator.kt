package comparators

/**
 * Comparator that orders comparable values ascending.
 */
object AscendingComparator : Comparator<Comparable<Any>> {
    /**
     * Compares two comparable objects in ascending order.
     * @param a The first object to compare.
     * @param b The second object to compare.
     * @return A negative integer, zero, or a positive integer as this object
     *         is less than, equal to, or greater than the specified object.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    /**
     * Creates a descending comparator from this ascending comparator.
     * @return A comparator that reverses the natural ordering.
     */
    override fun reversed(): Comparator<Comparable<Any>> = DescendingComparator
}
