/*
 * One Function1 class whose behaviour is fixed by the id given at construction. Each call casts
 * the receiver to the type its case expects and throws if the type does not match.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

// Shared body of several small lambdas, chosen by id
class MultiCaseLambda5(
    private val id: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        // Only ids 0 to 3 have their own case. Any other id, for example 7, treats the receiver as
        // an AnimationVector2D.
        when (id) {
            0 -> {
                return AnchoredDraggableState(receiver)
            }
            1 -> {
                (receiver as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            2 -> {
                val c = receiver as Char
                // True only for the letter T in either case; 'x' gives false.
                return c == 'T' || c == 't'
            }
            3 -> {
                // Returns the same string, and throws on a null receiver.
                return receiver as String
            }
            else -> {
                val anim = receiver as AnimationVector2D
                // Maps the vector's first and second components to x and y.
                return Offset(
                    x = anim.v1,
                    y = anim.v2
                )
            }
        }
    }
}
