/*
 * Drives a Compose Animatable of Dp toward targetValue, either jumping there or animating from the
 * interaction that matches the current elevation to the new interaction. invokeSuspend must run in
 * a coroutine, since snapTo and animateElevation suspend.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.CardElevation
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class ElevationAnimationCoroutine2(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val targetValue: Dp,
    private val useAnimation: Boolean,
    private val elevation: CardElevation,
    private val interaction: Interaction?
) {

    suspend fun invokeSuspend() {
        // Nothing happens when the animatable already aims at targetValue.
        if (animatable.targetValue != targetValue) {
            if (!useAnimation) {
                animatable.snapTo(targetValue)
            } else {
                // Works out which interaction the current elevation belongs to
                val dp = animatable.targetValue
                // Checks run in the order b, d, c, e, so if two of these fields hold the same Dp,
                // the earlier one wins. If none match, null is passed as the starting interaction.
                val fromInteraction = when {
                    dp == elevation.b -> PressInteraction.Press(Offset.Zero)
                    dp == elevation.d -> HoverInteraction.Enter()
                    dp == elevation.c -> FocusInteraction.Focus()
                    dp == elevation.e -> DragInteraction.Start()
                    else -> null
                }
                animatable.animateElevation(targetValue, fromInteraction, interaction)
            }
        }
    }
}
