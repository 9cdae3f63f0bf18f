/*
 * Runs the brand's airport fetch on the IO dispatcher and suspends the caller until it completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AirportsDataLoadLambda(val `$brand`: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, AirportsDataFetchLambda(`$brand`))
    }
}
