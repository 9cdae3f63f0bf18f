package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Forwards only the first element for each key; later elements whose key is equal by
 * equals/hashCode are dropped.
 */
suspend fun <T, K> ProducerScope<T>.distinctByProducer(
    source: ReceiveChannel<T>,
    keySelector: suspend (T) -> K
) {
    // Maintain a set of distinct keys seen so far
    val seenKeys = HashSet<K>()

    for (element in source) {
        val key = keySelector(element) // Get the key for the current element

        // If the key is not already in the set, send the element and then add the key to the set
        if (!seenKeys.contains(key)) {
            send(element)
            // Added only after send returns, so a cancelled send leaves the key unrecorded.
            seenKeys.add(key)
        }
    }
}
