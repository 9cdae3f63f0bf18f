/*
 * Reads the store's data with corruption handling enabled and always pairs the resulting state
 * with true.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.ReadException
import androidx.datastore.core.State

public class DataStoreReadRecovery(
    private val store: DataStoreImpl<Any?>,
) : suspend () -> Pair<State<Any?>, Boolean> {

    override suspend fun invoke(): Pair<State<Any?>, Boolean> {
        // Any Throwable from the read becomes a ReadException state and does not propagate.
        val state: State<Any?> = try {
            store.readDataOrHandleCorruption(true)
        } catch (e: Throwable) {
            // a failed read is reported together with the coordinator's current version
            ReadException(e, store.a().getVersion())
        }
        return state to true
    }
}
