/*
 * Exposes a Kotlin predicate as a java.util.function.Function returning its Boolean result.
 */
package unnamed

import java.util.function.Function

class FunctionPredicateAdapter<T>(
    private val predicate: (T) -> Boolean
) : Function<T, Boolean> {
    override fun apply(t: T): Boolean {
        return predicate(t)
    }
}
