/*
 * Animates a Compose elevation from interactions. Press, hover enter and focus each map to their
 * own elevation, and anything else, including null, maps to the default. animateElevation animates
 * toward the mapped value and passes the last applied interaction as the starting point.
 * snapElevation jumps to the value for the interaction last passed to animateElevation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.animateElevation
import androidx.compose.ui.unit.Dp

class InteractionElevation(
  var defaultElevation: Float,
  var pressedElevation: Float,
  var hoveredElevation: Float,
  var focusedElevation: Float,
) {

  var currentInteraction: Interaction? = null

  var previousInteraction: Interaction? = null

  val elevationAnimatable: Animatable<Dp, AnimationVector1D> =
    Animatable(Dp(defaultElevation), Dp.VectorConverter)

  // Animates to the elevation of the given interaction, starting from the last settled one
  suspend fun animateElevation(interaction: Interaction?) {
    val target = when (interaction) {
      is PressInteraction.Press -> pressedElevation
      is HoverInteraction.Enter -> hoveredElevation
      is FocusInteraction.Focus -> focusedElevation
      else -> defaultElevation
    }
    // Set before animating, so a later snapElevation targets this interaction even if the
    // animation is cancelled.
    previousInteraction = interaction
    try {
      // Skips the animation when it is already heading to this value, for example on a second
      // press in a row.
      if (elevationAnimatable.targetValue != Dp(target)) {
        elevationAnimatable.animateElevation(Dp(target), currentInteraction, interaction)
      }
    } finally {
      // In finally so the applied interaction still advances if the coroutine is cancelled
      // mid-animation.
      currentInteraction = interaction
    }
  }

  // Jumps straight to the elevation of the latest interaction
  suspend fun snapElevation() {
    val target = when (previousInteraction) {
      is PressInteraction.Press -> pressedElevation
      is HoverInteraction.Enter -> hoveredElevation
      is FocusInteraction.Focus -> focusedElevation
      else -> defaultElevation
    }
    if (elevationAnimatable.targetValue == Dp(target)) return
    try {
      elevationAnimatable.snapTo(Dp(target))
    } finally {
      currentInteraction = previousInteraction
    }
  }
}
