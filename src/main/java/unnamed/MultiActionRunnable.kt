/*
 * A zero-argument function with two actions chosen by actionKind: kind 0 clears a boolean ref and
 * then runs the given callback, and any other kind builds a log message naming two URIs, with a
 * null URI printing as "null".
 */
package unnamed

import android.net.Uri
import kotlin.jvm.internal.Ref

class MultiActionRunnable(
    private val actionKind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (actionKind) {
            0 -> {
                (firstArg as Ref.BooleanRef).element = false
                (secondArg as Function0<Unit>).invoke()
                return Unit
            }
            else -> {
                val value = firstArg as Uri?
                val value2 = secondArg as Uri?
                return "Moved asset file from '$value' to '$value2'"
            }
        }
    }
}
