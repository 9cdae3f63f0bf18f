/*
 * A single function type whose kind selects one of three cases: a no-op, reading a departure's
 * airport code, or clearing the WorkProgress table over a SQLite connection.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.block_flight_search_provider.models.DepartureData

class MultiCaseFunction(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val input = p1
        return when (kind) {
            0 -> Unit
            1 -> {
                val departureData = input as DepartureData
                departureData.airportCode
            }
            else -> {
                val _connection = p1 as SQLiteConnection
                val _stmt = _connection.prepare("DELETE FROM WorkProgress")
                // The finally block closes the prepared statement even when step throws.
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
        }
    }
}
