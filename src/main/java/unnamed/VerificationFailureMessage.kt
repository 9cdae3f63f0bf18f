/*
 * Builds a failure message naming the stubs that should not have been called, followed by every
 * call recorded on them, one per line.
 */
package unnamed

import io.mockk.impl.stub.Stub

class VerificationFailureMessage(val stubs: ArrayList<Stub>) : Function0<String> {
    override fun invoke(): String {
        val recordedCalls = mutableListOf<Any>().also { result ->
            stubs.forEach { result.addAll(it.allRecordedCalls()) }
        }
        return "Verification failed: ${stubs.joinToString(", ", transform = StubToStringLambda as (Stub) -> CharSequence)} should not be called:\n" +
               recordedCalls.joinToString("\n")
    }
}
