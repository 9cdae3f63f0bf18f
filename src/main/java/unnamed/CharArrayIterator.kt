/*
 * Reads a CharArray one Char at a time, moving index forward after each read; reading past the end
 * throws NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.CharIterator

class CharArrayIterator(val array: CharArray) : CharIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so index stays at array.size after a failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
