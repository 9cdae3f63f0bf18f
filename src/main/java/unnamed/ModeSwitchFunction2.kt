/*
 * One function type with two behaviours selected by mode. Mode 0 reads a departure's airport code,
 * and any other mode lists every id in the workspec table through the given SQLite connection.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.block_flight_search_provider.models.DepartureData

class ModeSwitchFunction2(private val mode: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // Input of the wrong type for the mode throws ClassCastException.
                val data = value as DepartureData
                return data.airportCode
            }
            else -> {
                val connection = value as SQLiteConnection
                val statement = connection.prepare("SELECT id FROM workspec")
                // The finally block closes the statement whether stepping succeeds or throws.
                try {
                    val ids = ArrayList<String>()
                    while (statement.step()) {
                        ids.add(statement.getText(0))
                    }
                    return ids
                } finally {
                    statement.close()
                }
            }
        }
    }
}
