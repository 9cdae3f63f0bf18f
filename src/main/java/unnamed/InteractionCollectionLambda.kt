/*
 * A suspend lambda that animates elevation for one interaction when it is run in a coroutine; the
 * scope argument is not used.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction

import kotlinx.coroutines.CoroutineScope

class InteractionCollectionLambda(
    private val interactionSource: InteractionElevation,
    private val interaction: Interaction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.animateElevation(interaction)
    }
}
