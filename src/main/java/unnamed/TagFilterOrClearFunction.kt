/*
 * Holds three function objects: one deletes every row from the richpush table over a SQLite
 * connection, and two are predicates that pick list items by their exact tag string.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

import com.callarix.block_common_models.EssentialsList
import com.callarix.block_common_models.hpbs.HPBSItem

/** Deletes all rows from the richpush table. */
class OrClearFunction : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM richpush")
        // The finally block closes the prepared statement even when step throws.
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}

class TagFilterOrClearFunction : (EssentialsList) -> Boolean {
    override fun invoke(essentialsList: EssentialsList): Boolean {
        return essentialsList.tag == "twentytwo_kg_baggage"
    }
}

class TagFilterOrClearFunction2 : (HPBSItem?) -> Boolean {
    override fun invoke(item: HPBSItem?): Boolean {
        // A null item gives a null tag, which matches neither string, so the result is false.
        return item?.tag == "transfers_card" || item?.tag == "transfers"
    }
}
