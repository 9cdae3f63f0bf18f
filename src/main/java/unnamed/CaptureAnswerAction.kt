/*
 * Runs a single MockK step on demand, telling the matcher to capture the answer for the stored
 * invocation.
 */
package unnamed

import io.mockk.Invocation
import io.mockk.InvocationMatcher

class CaptureAnswerAction(
    private val invocationMatcher: InvocationMatcher,
    private val currentInvocation: Invocation
) : () -> Unit {

    override fun invoke() {
        invocationMatcher.captureAnswer(currentInvocation)
    }
}
