package unnamed

import java.util.NoSuchElementException

/**
 * A simple iterator over a progression of values of type `UInt`.
 *
 * This implementation takes a start value, the last value of the progression and the step as its constructor parameters.
 */
@SinceKotlin("1.3")
class UIntRangeIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement: UInt = last
    /**
     * Empty when the step points away from last.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * A negative step becomes a large unsigned value whose addition wraps, e.g. -1 becomes
     * 4294967295u and each addition subtracts one.
     */
    private val step: UInt = (step.toUInt())
    private var next: UInt = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        // Iteration ends on exact equality, so last must be reachable from first by whole steps.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
