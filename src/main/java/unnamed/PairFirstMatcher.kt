/*
 * Matches pairs whose first element equals key.
 */
package unnamed

class PairFirstMatcher(private val key: String) : (Pair<*, *>) -> Boolean {
    override fun invoke(it: Pair<*, *>): Boolean = it.first == key
}
