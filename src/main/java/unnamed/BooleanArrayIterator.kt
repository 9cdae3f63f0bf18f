/*
 * Walks a BooleanArray from index 0 upward, returning each element once and in order.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.BooleanIterator

/** An [BooleanIterator] that iterates over a boolean array. */
class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun nextBoolean(): Boolean {
        // An overrun is caught and index is stepped back, so every call past the end keeps
        // throwing NoSuchElementException while hasNext stays false.
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
