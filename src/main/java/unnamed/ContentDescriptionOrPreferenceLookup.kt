/*
 * Runs one of two actions picked by dominanceMode: mode 0 sets the constraints string as the
 * Compose content description, and any other mode treats constraints as a Preference key and reads
 * its long value.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class ContentDescriptionOrPreferenceLookup(private val constraints: String, private val dominanceMode: Int) : Function1<Any, Any?> {
   private fun readLongPreference(key: String, connection: SQLiteConnection): Long? {
      val statement: SQLiteStatement = connection.prepare("SELECT long_value FROM Preference where " + '`' + "key" + '`' + "=?")

      try {
         statement.bindText(1, key)
         // Returns null both when no row has this key and when the row's long_value is NULL.
         return if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
      } finally {
         statement.close()
      }
   }

   override fun invoke(value: Any): Any? {
      return when (this.dominanceMode) {
         0 -> {
            (value as SemanticsPropertyReceiver).contentDescription = this.constraints
            Unit
         }
         else -> readLongPreference(this.constraints, value as SQLiteConnection)
      }
   }
}
