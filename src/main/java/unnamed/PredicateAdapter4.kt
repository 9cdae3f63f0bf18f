/*
 * Exposes a Kotlin predicate as a java.util.function.Function and returns its Boolean boxed as
 * Any?.
 */
package unnamed

import java.util.function.Function

public class PredicateAdapter4(
    private val predicate: (Any?) -> Boolean
) : Function<Any?, Any?> {

    override fun apply(t: Any?): Any? {
        return predicate(t)
    }
}
