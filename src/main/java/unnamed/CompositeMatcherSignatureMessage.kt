/*
 * Produces a message about one operand's signature in a composite matcher, building the text each
 * time it is invoked.
 */
package unnamed

import io.mockk.CompositeMatcher

private class CompositeMatcherSignatureMessage(
    private val index: Int,
    private val matcher: CompositeMatcher<*>,
    private val operands: List<Any?>?
) : () -> String {
    override fun invoke(): String {
        return "Signature for $index operand of $matcher composite matcher: $operands"
    }
}
