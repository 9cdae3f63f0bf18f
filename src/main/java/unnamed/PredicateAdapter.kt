/*
 * Lets a Kotlin predicate be used as a java.util.function.Function, returning its Boolean result
 * as Any?.
 */
package unnamed

import io.mockk.junit5.MockKExtension

class PredicateAdapter(
    private val predicate: (Any?) -> Boolean,
) : java.util.function.Function<Any?, Any?> {
    override fun apply(t: Any?): Any? = predicate.let { MockKExtension.let { _ -> it(t) } }
}
