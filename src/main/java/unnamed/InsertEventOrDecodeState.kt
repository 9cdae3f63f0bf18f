/*
 * Two one-argument callbacks share one class, and first and second mean different things in each
 * mode. Mode 0 inserts a metered-usage event entity through the DAO on the connection passed in.
 * Any other mode decodes a Bundle into a value with the captured serializer and configuration.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.sqlite.SQLiteConnection
import com.urbanairship.meteredusage.EventsDao_Impl
import com.urbanairship.meteredusage.MeteredUsageEventEntity
import kotlinx.serialization.KSerializer

// `mode` selects which of the bundled callbacks runs.
class InsertEventOrDecodeState(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return when (mode) {
            0 -> {
                // If the captured objects do not match the mode, these casts throw
                // ClassCastException.
                val dao = first as EventsDao_Impl
                val entity = second as MeteredUsageEventEntity
                val connection = obj as SQLiteConnection
                // Inserts the entity on the given connection.
                dao.b.insert(connection, entity)
                // The callback returns Unit because the insert branch has no value of its own.
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val serializer = first as KSerializer<Any?>
                val configuration = second as SavedStateConfiguration
                val bundle = obj as Bundle
                decodeFromSavedState(serializer, bundle, configuration)
            }
        }
    }
}
