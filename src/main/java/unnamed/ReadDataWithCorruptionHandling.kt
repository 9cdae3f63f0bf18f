package unnamed

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.ReadException
import androidx.datastore.core.State

/**
 * Reads the stored data. A failure is turned into a [ReadException] whose version is the given
 * [version], or the coordinator's current version when [shouldHandleException] is set.
 */
internal suspend fun DataStoreImpl<Any?>.readDataWithCorruptionHandling(
    shouldHandleException: Boolean,
    version: Int
): Pair<State<Any?>, Boolean> {
    // With shouldHandleException set, the coordinator's version is read again after the failure
    // instead of using the caller's version.
    val result = try {
        readDataOrHandleCorruption(shouldHandleException)
    } catch (throwable: Throwable) {
        val exceptionVersion = if (!shouldHandleException) version else a().getVersion()

        return ReadException(throwable, exceptionVersion) to shouldHandleException
    }

    // The flag is passed back unchanged whether or not the read failed.
    return result to shouldHandleException
}
