/*
 * Wraps a comparator with swapped arguments to reverse its order; reversing again returns the
 * wrapped comparator.
 */
package unnamed

import java.util.Comparator

class ReversedComparator<T>(@JvmField val comparator: Comparator<T>) : Comparator<T> {
	override fun compare(a: T, b: T): Int {
		return comparator.compare(b, a)
	}

	override fun reversed(): Comparator<T> {
		return comparator
	}
}
