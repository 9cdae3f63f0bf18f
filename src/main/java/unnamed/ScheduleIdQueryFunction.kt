/*
 * Function object whose classId picks one of three overloads. Case 0 reads every scheduleId from
 * automation_trigger_data through a SQLite connection, and case 1 and any other id take a String
 * or TextFieldValue and do nothing.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection

class ScheduleIdQueryFunction(val classId: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        return when (classId) {
            // An argument of the wrong type throws ClassCastException. Cases 1 and else return
            // Unit.
            0 -> invoke(p1 as SQLiteConnection)
            1 -> {
                invoke(p1 as String)
            }
            else -> {
                invoke(p1 as TextFieldValue?)
            }
        }
    }

    private operator fun invoke(connection: SQLiteConnection): List<String> {
        val sql = "SELECT scheduleId FROM automation_trigger_data"
        val statement = connection.prepare(sql)
        // finally closes the statement after success and after a failed step or read.
        try {
            val result = ArrayList<String>()
            while (statement.step()) {
                // Column 0 is the only selected column. Rows are added in step order, and an empty
                // table gives an empty list.
                result.add(statement.getText(0))
            }
            return result
        } finally {
            statement.close()
        }
    }

    // No-op callback for text input
    private operator fun invoke(text: String) {
    }

    // No-op callback for text field changes
    private operator fun invoke(value: TextFieldValue?) {
    }
}
