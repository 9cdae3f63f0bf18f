/*
 * Lazily builds a log message that gives the count of removed unboxing calls, then lists each call
 * on its own line.
 */
package unnamed

class UnboxingRemovalMessage(private val removedCalls: ArrayList<*>) : Function0<String> {
    override fun invoke() =
            removedCalls.size.let { "Removed $it unboxing calls:\n${removedCalls.joinToString(separator = "\n")}" }

}
