/*
 * Adapts a Kotlin function to a Java Predicate, and the function must return a Boolean or the cast
 * fails.
 */
package unnamed

import java.util.function.Predicate

class FunctionPredicate(
    val function: (Any?) -> Any?
) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return function(value) as Boolean
    }
}
