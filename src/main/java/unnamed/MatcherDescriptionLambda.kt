/*
 * Builds, when invoked, a log message that describes a MockK invocation matcher.
 */
package unnamed

import io.mockk.InvocationMatcher

class MatcherDescriptionLambda(private val matcher: InvocationMatcher) : Function0<String> {
    override fun invoke(): String {
        return "Built matcher: $matcher"
    }
}
