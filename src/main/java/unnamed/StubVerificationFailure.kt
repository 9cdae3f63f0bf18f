/*
 * Builds a verification failure message that names the stub and lists each of its recorded calls
 * on its own line.
 */
package unnamed

import io.mockk.impl.stub.Stub

class StubVerificationFailure(private val stub: Stub) : Function0<String> {
    override fun invoke(): String {
        val stubInfo = stub.toStr()
        val recordedCalls = stub.allRecordedCalls().joinToString(separator = "\n")
        return "Verification failed: $stubInfo should not be called:\n$recordedCalls"
    }
}
