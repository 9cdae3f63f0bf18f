/*
 * Reads the store's current data, runs the transform on the given coroutine context, writes the
 * result back when it differs, and returns the result either way.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UpdateDataLambda(
    private val dataStore: DataStoreImpl<Any>,
    private val transform: suspend (Any) -> Any,
    private val context: CoroutineContext
) {
    suspend operator fun invoke(): Any {
        val data = dataStore.readDataOrHandleCorruption(true)
        val result = withContext<Any>(context) { DataTransformLambda(transform, data).invoke() }
        data.checkHashCode()
        // The values are compared with equals, so a transform that returns an equal value causes
        // no write.
        if (data.value != result) {
            dataStore.writeData(result, true)
        }
        return result
    }
}
