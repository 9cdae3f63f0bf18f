/*
 * Emits the interaction to the press source when pressed, otherwise to the hover source of the
 * pair.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction

internal suspend fun InteractionEmitter(
    interactionSources: InteractionSourcePair,
    isPressed: Boolean,
    interaction: Interaction
) {
    val sourceToUse =
        if (isPressed) interactionSources.pressSource else interactionSources.hoverSource
    sourceToUse.emit(interaction)
}
