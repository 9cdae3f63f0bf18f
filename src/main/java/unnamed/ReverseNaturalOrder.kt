package unnamed

import java.util.Comparator

/**
 * Orders comparable values from largest to smallest.
 */
object ReverseNaturalOrder : Comparator<Comparable<Any>> {
    /**
     * Swapped arguments put larger values first.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    /**
     * Reversing yields ascending order.
     */
    override fun reversed(): Comparator<Comparable<Any>> =
        NaturalOrderComparator2
}
