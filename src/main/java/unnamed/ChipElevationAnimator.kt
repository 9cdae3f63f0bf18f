/*
 * Moves a chip's elevation animatable toward a new target, snapping when animation is off and
 * animating otherwise. It then stores the interaction that caused the move, so the next call
 * animates from it.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class ChipElevationAnimator(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val targetElevation: Dp,
    private val animated: Boolean,
    private val interaction: Interaction?,
    private val interactionState: MutableState<Interaction?>
) {
    suspend fun run() {
        // When the animatable already heads for this elevation, nothing runs, not even the
        // stored-interaction update.
        if (animatable.targetValue != targetElevation) {
            if (!animated) {
                animatable.snapTo(targetElevation)
            } else {
                animatable.animateElevation(targetElevation, interactionState.value, interaction)
            }
            interactionState.value = interaction
        }
    }
}
