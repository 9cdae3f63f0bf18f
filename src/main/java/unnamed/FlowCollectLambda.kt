/*
 * Collects the flow to completion and discards every value, suspending until the flow ends.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun <T> collectFlow(flow: Flow<T>) {
    flow.collect()
}
