/*
 * Suspending lambda that passes one interaction to the handler; the coroutine scope it receives is
 * ignored.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

class InteractionCollectLambda(val `$source`: InteractionHandler, val `$interaction`: Interaction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        `$source`.handle(`$interaction`)
    }
}
