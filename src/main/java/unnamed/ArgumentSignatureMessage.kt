/*
 * Builds a log message lazily: the text naming the argument position, the call's method and the
 * argument list is produced only when invoke runs.
 */
package unnamed

import io.mockk.InternalPlatformDsl.toStr
import io.mockk.impl.recording.SignedCall
import kotlin.jvm.internal.Lambda

class ArgumentSignatureMessage(
    private val argumentIndex: Int,
    private val argumentCount: Int,
    private val call: SignedCall,
    private val arguments: List<Any?>
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Example: index 1, count 3 and arguments [a, b] give "Signature for 1/3 argument of <method>:
     * [a, b]", with the method rendered through toStr.
     */
    override fun invoke(): Any = "Signature for $argumentIndex/$argumentCount argument of ${call.method.toStr()}: $arguments"
}
