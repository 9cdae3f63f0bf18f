package unnamed

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State

suspend fun DataStoreImpl<Any>.`ReadDataCoroutine`(shouldUpdateCache: Boolean): State<Any> {
    // A Final state is returned as it stands, so neither the init step nor a new read is
    // attempted.
    if (h.currentState is Final<*>) {
        return h.currentState
    }
    // Only a failure of this step is reported as a ReadException; the read below may still throw.
    try {
        b()
    } catch (e: Throwable) {
        return ReadException(e, -1)
    }
    return readDataAndUpdateCache(shouldUpdateCache)
}
