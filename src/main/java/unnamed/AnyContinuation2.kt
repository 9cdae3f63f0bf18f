/*
 * Returns true once any emitted value matches the predicate, and false when the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.any

suspend fun <T> any(
    flow: Flow<T>,
    predicate: suspend (value: T) -> Boolean
): Boolean {
    return flow.any(predicate)
}
