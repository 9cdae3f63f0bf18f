/*
 * Applies one stored string in one of three ways, chosen by tag: as raw SQL run on a database, as
 * an accessibility content description, or as the key of a cached API response row to delete.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.Unit
import kotlin.jvm.functions.Function1

class TaggedDatabaseAction(
    private val text: String,
    private val tag: Int
) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        when (tag) {
            0 -> {
                (it as SupportSQLiteDatabase).execSQL(text)
            }

            1 -> {
                (it as SemanticsPropertyReceiver).contentDescription = text
            }

            else -> {
                // Any tag other than 0 or 1 lands here, and the string is bound as the apiKey
                // parameter.
                val statement = (it as SQLiteConnection).prepare("DELETE FROM api_response_table WHERE apiKey = ?")
                try {
                    statement.bindText(1, text)
                    statement.step()
                } finally {
                    // The statement is closed even if binding or stepping throws.
                    statement.close()
                }
            }
        }
        return Unit
    }
}
