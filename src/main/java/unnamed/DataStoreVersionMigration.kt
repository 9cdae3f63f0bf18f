package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStoreImpl
import kotlin.jvm.internal.Ref

class DataStoreVersionMigration<T>(private val cache : Ref.ObjectRef<T>, private val store : DataStoreImpl<T>, private val version : Ref.IntRef) : suspend () -> Unit {
  override suspend fun invoke() {
    // The cache is replaced only when the read succeeds. On corruption, the current cache is
    // written back instead.
    try {
      cache.element = store.readDataFromFileOrDefault()
      version.element = store.coordinator.getVersion()
    } catch (e: CorruptionException) {
      // Unreadable data: write the cached value back and take the resulting version
      version.element = store.writeData(cache.element, true)
    }
  }
}
