/*
 * Description lambda that renders the held matcher map as text prefixed with "Matcher map: ",
 * using the HashMap's own toString.
 */
package unnamed

import io.mockk.Matcher

import java.util.HashMap

import kotlin.jvm.internal.Lambda

class MatcherMapDescription : Lambda<Any>, Function0<Any> {
    val matchers: HashMap<List<Any>, Matcher<*>>

    /**
     * super(0) gives the lambda an arity of zero parameters.
     */
    constructor(matchers: HashMap<List<Any>, Matcher<*>>) : super(0) {
        this.matchers = matchers
    }

    override fun invoke(): Any {
        return "Matcher map: " + this.matchers
    }
}
