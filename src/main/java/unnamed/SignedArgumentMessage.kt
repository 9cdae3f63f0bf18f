/*
 * Builds, only when invoked, a message naming the argument index, the signed call's method and the
 * argument list.
 */
package unnamed

import io.mockk.InternalPlatformDsl.toStr
import io.mockk.impl.recording.SignedCall
import kotlin.jvm.functions.Function0

class SignedArgumentMessage(
    private val argumentIndex: Int,
    private val call: SignedCall,
    private val arguments: List<Any>,
) : Function0<String> {
    override fun invoke(): String =
        "Signature for $argumentIndex argument of ${call.method.toStr()}: $arguments"
}
