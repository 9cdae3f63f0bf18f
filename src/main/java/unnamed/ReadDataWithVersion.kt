/*
 * Reads the store's current value into a Data with a hash and a version.
 */
package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl

suspend fun <T> ReadDataWithVersion(
    dataStore: DataStoreImpl<T>,
    defaultVersion: Int,
    updateFlag: Boolean
): Data<T?> {
    val currentValue = dataStore.readDataFromFileOrDefault()
    // Uses the coordinator version only if updateFlag is set; a null value gets hash 0.
    return Data(
        value = currentValue,
        hashCode = currentValue?.hashCode() ?: 0,
        version = if (updateFlag) dataStore.coordinator.getVersion() else defaultVersion
    )
}
