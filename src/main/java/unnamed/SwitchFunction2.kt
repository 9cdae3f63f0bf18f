/*
 * Packs five small lambdas into one class selected by variant. Variants 0, 1 and 3 cast their
 * argument and return Unit. Variant 2 casts to Int and returns null. Any other variant converts a
 * DpOffset into an AnimationVector2D.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.DpOffset

class SwitchFunction2(val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                // Each cast throws ClassCastException for an argument of another type, even though
                // the value is then unused.
                p1 as OnBackPressedCallback
                return Unit
            }
            1 -> {
                p1 as String
                return Unit
            }
            2 -> {
                p1 as Int
                return null
            }
            3 -> {
                p1 as Boolean
                return Unit
            }
            else -> {
                // The dp values of x and y become the first and second components, so
                // DpOffset(4.dp, 8.dp) gives (4, 8).
                val it = p1 as DpOffset
                return AnimationVector2D(it.x.value, it.y.value)
            }
        }
    }
}
