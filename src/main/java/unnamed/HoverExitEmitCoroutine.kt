/*
 * Emits the given hover-exit interaction into this interaction source from a suspending context.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource

suspend fun MutableInteractionSource.hoverExitEmitCoroutine(interaction: HoverInteraction.Exit) {
    emit(interaction)
}
