/*
 * Holds the state layer behind a ripple. handleInteraction tracks the hover, focus and drag
 * interactions that are still active and animates a single alpha toward the level for the newest
 * one. drawRipple paints a circle in the given color at the current alpha. Because both share the
 * Animatable, draws made while an animation runs show the level it has reached. Alpha levels are
 * read from rippleAlpha each time a new interaction takes over.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.incomingStateLayerAnimationSpecFor
import androidx.compose.material.ripple.outgoingStateLayerAnimationSpecFor
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RippleEffect(
    private val bounded: Boolean,
    private val rippleAlpha: () -> RippleAlpha,
) {
    /**
     * Active interactions in the order they started, with the last one shown. End events remove
     * their matching start event.
     */
    private val interactions = mutableListOf<Interaction>()
    /**
     * The interaction last animated to. Comparing it with the newest means events that leave the
     * top unchanged start no animation.
     */
    private var currentInteraction: Interaction? = null

    private val alpha = Animatable(0f)

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        val hoverChange = interaction is HoverInteraction.Enter
        // Any other interaction type, such as a press, returns without touching the list or the
        // animation.
        when (interaction) {
            is HoverInteraction.Enter -> {
                interactions.add(interaction)
            }
            is HoverInteraction.Exit -> {
                interactions.remove(interaction.enter)
            }
            is FocusInteraction.Focus -> {
                interactions.add(interaction)
            }
            is FocusInteraction.Unfocus -> {
                interactions.remove(interaction.focus)
            }
            is DragInteraction.Start -> {
                interactions.add(interaction)
            }
            is DragInteraction.Stop -> {
                interactions.remove(interaction.start)
            }
            is DragInteraction.Cancel -> {
                interactions.remove(interaction.start)
            }
            else -> return
        }
        val newInteraction = interactions.lastOrNull()
        // Example: focus and then hover leaves hover last, so alpha animates to hoveredAlpha.
        // Removing the focus afterwards still leaves hover last, so nothing new starts.
        if (currentInteraction != newInteraction) {
            if (newInteraction != null) {
                val rippleAlphaData = rippleAlpha()
                val targetAlphaValue =
                    when {
                        hoverChange -> {
                            rippleAlphaData.hoveredAlpha
                        }
                        interaction is FocusInteraction.Focus -> {
                            rippleAlphaData.focusedAlpha
                        }
                        interaction is DragInteraction.Start -> {
                            rippleAlphaData.draggedAlpha
                        }
                        else -> {
                            0f
                        }
                    }
                // The spec comes from the incoming interaction when one appears, and from the
                // outgoing one when the list is empty. Each animation is launched in the caller's
                // scope.
                val incomingAnimationSpec = incomingStateLayerAnimationSpecFor(newInteraction)
                scope.launch { alpha.animateTo(targetAlphaValue, incomingAnimationSpec) }
            } else {
                val outgoingAnimationSpec = outgoingStateLayerAnimationSpecFor(currentInteraction)
                scope.launch { alpha.animateTo(0f, outgoingAnimationSpec) }
            }
            currentInteraction = newInteraction
        }
    }

    fun drawRipple(drawScope: DrawScope, radius: Float, color: Color) {
        val alphaValue = alpha.value
        // Nothing is drawn while alpha is zero.
        if (alphaValue > 0f) {
            val colorWithAlpha = color.copy(alpha = alphaValue)
            // A bounded ripple is clipped to the draw area. Restoring in finally removes the clip
            // and puts the size back, even if drawing throws.
            if (bounded) {
                val w = drawScope.size.width
                val h = drawScope.size.height
                with(drawScope.drawContext) {
                    val previousSize = size
                    canvas.save()
                    try {
                        transform.clipRect(right = w, bottom = h, clipOp = ClipOp.Intersect)
                        drawScope.drawCircle(color = colorWithAlpha, radius = radius)
                    } finally {
                        canvas.restore()
                        this.size = previousSize
                    }
                }
            } else {
                drawScope.drawCircle(color = colorWithAlpha, radius = radius)
            }
        }
    }
}
