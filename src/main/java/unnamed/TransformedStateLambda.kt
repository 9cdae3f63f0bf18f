/*
 * A zero-argument function whose body is chosen by kind. Kind 0 runs the lambda in second, stores
 * its result in the Ref held by first and returns Unit. Any other kind returns
 * TransformedTextFieldState.a applied to the receiver's a.value, the output transformation and the
 * selection wedge affinity.
 */
package unnamed

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import kotlin.jvm.internal.Ref

class TransformedStateLambda(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val computeStateLambda = second as () -> Any?
                val holder = first as Ref.ObjectRef<Any?>
                holder.element = computeStateLambda()
                return Unit
            }
            else -> {
                val receiver = first as TransformedTextFieldState
                val outputTransformation = second as OutputTransformation
                return TransformedTextFieldState.a(receiver.a.value, outputTransformation, receiver.selectionWedgeAffinity)
            }
        }
    }
}
