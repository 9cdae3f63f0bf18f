/*
 * Collects the whole flow and returns the number of elements it emitted.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

public suspend fun Flow<Any?>.countContinuation(): Int = count()
