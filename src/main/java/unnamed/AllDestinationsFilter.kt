/*
 * True only when the argument, cast to String?, exactly matches one of two labels; null yields
 * false.
 */
package unnamed

class AllDestinationsFilter : (Any?) -> Boolean {
    override fun invoke(currentString: Any?): Boolean {
        val currentString = currentString as String?

        if (currentString == "All destinations" || currentString == "All city destinations") {
            return true
        }
        return false
    }
}
