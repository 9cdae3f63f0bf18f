/*
 * Walks a float array from index 0 upward and signals the end with NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.FloatIterator

class FloatArrayIterator(val array: FloatArray) : FloatIterator() {

    var index: Int

    public override operator fun hasNext(): Boolean = index < array.size

    public override fun nextFloat(): Float {
      return try {
        val current = index++
        array[current]
      } catch (e: ArrayIndexOutOfBoundsException) {
        // Undoing the increment keeps index at array.size after a failed call, so hasNext stays
        // false.
        index--
        throw NoSuchElementException(e.message)
      }
    }

    init {
      index = 0
    }
}
