/*
 * Returns the same 500 ms, zero-delay tween with emphasized-decelerate easing for any size change;
 * the suppression gives access to internal motion tokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.ui.unit.IntSize

public object EmphasizedTweenLambda : Function2<IntSize, IntSize, FiniteAnimationSpec<IntSize>> {
    override fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> {
        return tween(500, 0, MotionTokens.EasingEmphasizedDecelerateCubicBezier)
    }
}
