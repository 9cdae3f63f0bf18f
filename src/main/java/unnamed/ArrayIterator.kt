package unnamed

/**
 * An [Iterator] that iterates over the items of an array.
 */
class ArrayIterator<T>(
    val array: Array<T>,
) : Iterator<T> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Steps back so the index stays at array.size and hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
