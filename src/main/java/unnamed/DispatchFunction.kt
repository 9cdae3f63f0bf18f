/*
 * Packs three unrelated callbacks into one function object and picks the behaviour from kind at
 * call time. Kind 0 stores a Boolean into a state. Kind 1 handles the end of a load in a flight
 * search fragment. Any other kind reads one cached API response row by key through a SQLite
 * connection. Captured and input must have the types that kind expects, or a cast throws.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment

/** Runs one of several actions on the captured value, chosen by [kind]. */
class DispatchFunction(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val state = captured as MutableState<Boolean?>
                state.value = input as Boolean
                return Unit
            }
            1 -> {
                val fragment = captured as FlightSmartSearchFragment
                val success = input as Boolean?
                fragment.busyDialog?.dismiss()
                // A false input only closes the dialog, while a null input throws here after the
                // dismiss. When true, the three fragment calls run in this order.
                if (success!!) {
                    fragment.applySearchData()
                    fragment.refreshSearchPanel()
                    fragment.updateSearchState()
                }
                return Unit
            }
            else -> {
                val apiKey = captured as String
                val connection = input as SQLiteConnection
                // The query has one parameter, bound at the 1-based index 1.
                val statement = connection.prepare("SELECT * FROM api_response_table WHERE apiKey = ?")
                try {
                    statement.bindText(1, apiKey)
                    // Columns are found by name, so the column order of SELECT * does not matter,
                    // and a missing column throws.
                    val apiKeyIndex = getColumnIndexOrThrow(statement, "apiKey")
                    val apiValueIndex = getColumnIndexOrThrow(statement, "apiValue")
                    val updatedAtIndex = getColumnIndexOrThrow(statement, "updatedAt")
                    var result: ApiResponseEntity? = null
                    // Only the first row is read, and no matching row yields null.
                    if (statement.step()) {
                        val key = statement.getText(apiKeyIndex)
                        // apiKey is read without a null check, while apiValue and updatedAt may be
                        // NULL and become null.
                        val value = if (statement.isNull(apiValueIndex)) null else statement.getText(apiValueIndex)
                        val updatedAt = if (statement.isNull(updatedAtIndex)) null else statement.getLong(updatedAtIndex)
                        result = ApiResponseEntity(key, value, updatedAt)
                    }
                    return result
                } finally {
                    // The statement is closed on return and also when any step throws.
                    statement.close()
                }
            }
        }
    }
}
