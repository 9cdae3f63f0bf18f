/*
 * Builds a MockK verification failure text from the header, a not-called notice and the formatted
 * calls to the same mock. Stack traces are appended only when stackTracesOnVerify is set.
 */
package unnamed

import io.mockk.Invocation
import io.mockk.MockKSettings
import io.mockk.impl.verify.VerificationHelpers

private class VerifyFailureMessage(
    private val header: String,
    private val calls: List<Invocation>
) : () -> String {
    override fun invoke(): String {
        return header +
                " was not called.\n\nCalls to same mock:\n" +
                VerificationHelpers.formatCalls(calls) + "\n" +
                if (MockKSettings.stackTracesOnVerify) {
                    "\n\nStack traces:\n" + VerificationHelpers.stackTraces(calls)
                } else {
                    ""
                }
    }
}
