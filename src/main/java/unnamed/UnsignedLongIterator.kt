/*
 * Walks an unsigned progression from first to last by a signed step, returning each element once.
 * hasNext stays true until finalElement has been handed out.
 */
package unnamed

@SinceKotlin(version = "1.3")
class UnsignedLongIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    val finalElement: ULong
    var hasNext: Boolean
    val step: ULong
    var next: ULong

    override fun next(): ULong {
        val value = this.next
        if (value == this.finalElement) {
            if (!this.hasNext)
                throw NoSuchElementException()
            this.hasNext = false
        }
        else {
            // A negative step becomes a large ULong and the sum wraps around: step -2 adds 2^64-2,
            // so 10 becomes 8.
            this.next = value + this.step
        }
        return value
    }

    override fun hasNext(): kotlin.Boolean {
        return this.hasNext
    }

    init {
        this.finalElement = last
        var hasElements: Boolean = false
        if (step > 0L) {
            if (first <= last) {
                hasElements = true
            }
        } else if (first >= last) {
            hasElements = true
        }

        this.hasNext = hasElements
        this.step = step.toULong()
        // An empty progression starts next at finalElement with hasNext false, so the first next()
        // throws.
        this.next = if (this.hasNext) first else finalElement
    }
}
