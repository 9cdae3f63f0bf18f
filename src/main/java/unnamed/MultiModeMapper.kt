package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.BoardingPassRequest
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne

// Mode 0 maps a boarding pass request to its surname, mode 1 a destination to its code,
// any other mode reads all work spec ids.
class MultiModeMapper(val mode: Int) :
    Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (mode) {
            0 -> (it as BoardingPassRequest).surname
            1 -> (it as DestinationLevelOne).code
            else -> {
                // Any other mode expects a SQLiteConnection. An empty table gives an empty list.
                val statement = (it as SQLiteConnection).prepare("SELECT id FROM workspec")
                try {
                    val list = ArrayList<String>()
                    // step returns false after the last row, which ends the loop.
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                    list
                } finally {
                    // Closed even when reading throws.
                    statement.close()
                }
            }
        }
    }
}
