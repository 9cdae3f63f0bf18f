/*
 * Walks a DoubleArray in order, yielding unboxed doubles.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.DoubleIterator

class DoubleArrayIterator(val array: DoubleArray) : DoubleIterator() {

    var index: Int = 0

    override fun hasNext(): Boolean {
        return this.index < this.array.size
    }

    override fun nextDouble(): Double {
        return try {
            val dArr = this.array
            val i = this.index
            this.index = i + 1
            dArr[i]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so the index stays at size, for example 2 for a two-element
            // array; hasNext then keeps returning false.
            this.index--
            throw NoSuchElementException(e.message)
        }

    }

}
