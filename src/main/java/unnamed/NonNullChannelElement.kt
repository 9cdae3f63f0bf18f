package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** Passes each element through unchanged and rejects nulls coming from [channel]. */
class NonNullChannelElement<E : Any>(
    private val channel: ReceiveChannel<E?>
) : suspend (E?) -> E {
    /**
     * Non-null elements pass through as is; a null throws, naming the channel.
     */
    override suspend fun invoke(element: E?): E =
        element ?: throw IllegalArgumentException("null element found in $channel.")
}
