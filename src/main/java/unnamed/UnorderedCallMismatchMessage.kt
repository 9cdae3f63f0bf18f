/*
 * Lazily builds the failure text for unordered verification, reporting that one call to the
 * matched stub and method happened but with arguments that did not match.
 */
package unnamed

import io.mockk.InternalPlatformDsl.toStr
import io.mockk.Invocation
import io.mockk.InvocationMatcher
import io.mockk.MockKSettings
import io.mockk.impl.stub.Stub
import io.mockk.impl.verify.UnorderedCallVerifier
import io.mockk.impl.verify.VerificationHelpers

class UnorderedCallMismatchMessage(
    private val mockName: String,
    private val stub: Stub,
    private val matcher: InvocationMatcher,
    private val verifier: UnorderedCallVerifier,
    private val invocation: Invocation,
    private val invocations: List<Invocation>
) : Function0<String> {
    /**
     * The argument difference comes from the verifier, and the first recorded invocation's stack
     * trace is appended only when stackTracesOnVerify is on; first() throws if invocations is
     * empty.
     */
    override fun invoke(): String =
        mockName +
            ". Only one matching call to " +
            stub.toStr() + '/' + matcher.method.toStr() +
            " happened, but arguments are not matching:\n" +
            verifier.describeArgumentDifference(matcher, invocation) +
            if (MockKSettings.stackTracesOnVerify)
                "\nStack trace:\n" + VerificationHelpers.stackTrace(0, invocations.first().callStack())
            else ""
}
