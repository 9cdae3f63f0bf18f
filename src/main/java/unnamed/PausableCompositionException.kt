package unnamed

import androidx.collection.IntList
import androidx.collection.MutableObjectList
import androidx.collection.ObjectList

/**
 * An [Exception] that is thrown by pausable composition applier. It includes a snapshot of the
 * internal data structures of pausable applier that can be used for investigations.
 */
internal class PausableCompositionException(
    private val objectOperands: ObjectList<Any?>,
    private val mutableObjectOperands: MutableObjectList<Any?>,
    private val intOperands: IntList,
    private val operationCount: Int,
    cause: Exception?
) : Exception(cause) {
    /**
     * The whole sequence is built before the last 10 entries are kept. Ints come first, so with 3
     * ints, 2 objects and 8 mutable objects, only object 0–1 and mutable 0–7 are shown.
     */
    override val message: String
        get() = """
            |Exception while applying pausable composition. Last 10 operations:
            |${opsSequence().toList().takeLast(10).joinToString("\n")}
            """.trimMargin()

    // Describes the recorded operands, in the order they were recorded
    private fun opsSequence(): Sequence<String> = sequence {
        for (index in 0 until intOperands.size) {
            yield("> [int $index] ${intOperands[index]}")
        }
        for (index in 0 until objectOperands.size) {
            yield("> [object $index] ${objectOperands[index]}")
        }
        for (index in 0 until mutableObjectOperands.size) {
            yield("> [mutable object $index] ${mutableObjectOperands[index]}")
        }
    }
}
