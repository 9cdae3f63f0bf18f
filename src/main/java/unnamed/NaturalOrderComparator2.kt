/*
 * Singleton comparator that orders values by their own compareTo; reversed returns the
 * ReverseNaturalOrder object.
 */
package unnamed

import kotlin.Comparator

object NaturalOrderComparator2 : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrder
}
