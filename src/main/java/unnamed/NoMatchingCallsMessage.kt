/*
 * Builds a verification failure message on demand. It contains the given message, the formatted
 * calls to the same method, and stack traces only when MockKSettings.stackTracesOnVerify is set.
 */
package unnamed

import io.mockk.Invocation
import io.mockk.MockKSettings
import io.mockk.impl.verify.VerificationHelpers

class NoMatchingCallsMessage(val message: String, val calls: List<Invocation>) : Function0<String> {

    override fun invoke(): String {
        return this.message + ". No matching calls found.\n\nCalls to same method:\n" + VerificationHelpers.formatCalls(this.calls) + "\n" + (if (MockKSettings.stackTracesOnVerify) "\n\nStack traces:\n" + VerificationHelpers.stackTraces(this.calls) else "")
    }
}
