package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.hpbs.HPBSItem

// Shared body of three lambdas: 0 sums the stored event sizes, 1 matches the boarding pass tag, others clear semantics.
class DaoTagCheckOrClearSemantics(
    @JvmField val classId: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (classId) {
            0 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("SELECT SUM(eventSize) FROM events")
                try {
                    // A SUM over no rows gives NULL, which reads as 0; the Long result is
                    // truncated to Int.
                    return if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    // Closed in finally, so the statement is released even if stepping throws.
                    statement.close()
                }
            }
            1 -> {
                // A null item yields false.
                val item = arg as HPBSItem?
                return item?.tag == "boarding_passes"
            }
            else -> return Unit
        }
    }
}
