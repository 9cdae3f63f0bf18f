/*
 * Suspending helper that emits a hover-enter interaction into the source, so that its collectors
 * see the hover start.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource

internal suspend fun MutableInteractionSource.hoverEnter(hoverEnter: HoverInteraction.Enter) {
    emit(hoverEnter)
}
