/*
 * Turns a running float animation into a vertical pixel offset for an offset lambda, reading and
 * rounding the current value on every call with x fixed at 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class AnimatedOffsetLambda(private val animatedOffset: Animatable<Float, AnimationVector1D>) :
    (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            0,
            animatedOffset.value.roundToInt()
        )
    }

}
