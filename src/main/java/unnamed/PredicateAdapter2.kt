/*
 * Adapts a Kotlin function to java.util.function.Function; a non-Boolean result throws
 * ClassCastException.
 */
package unnamed

import java.util.function.Function

class PredicateAdapter2(val predicate: Function1<Any?, Any?>) : Function<Any?, Any?> {
    override fun apply(p1: Any?): Any? = predicate.invoke(p1) as Boolean?
}
