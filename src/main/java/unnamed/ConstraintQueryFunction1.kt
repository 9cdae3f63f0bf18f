/*
 * Acts as a function object whose variant picks the conversion. Variant 0 makes a caching device
 * info provider from a string, 1 returns a destination's code, 2 reads every row of the
 * constraints table into ConstraintEntity objects, and any other variant accepts a semantics
 * receiver and returns Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.urbanairship.audience.DeviceInfoProvider
import com.urbanairship.automation.limits.storage.ConstraintEntity

public class ConstraintQueryFunction1(private val variant: Int) : (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? {
    return when (variant) {
      0 -> {
        DeviceInfoProvider.newCachingProvider(p1 as String)
      }
      1 -> {
        (p1 as DestinationLevelOne).code
      }
      2 -> {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM constraints")
        try {
          // Column positions are looked up once, before any row is stepped, so a missing column
          // throws before anything is read.
          val idIndex = getColumnIndexOrThrow(statement, "id")
          val constraintIdIndex = getColumnIndexOrThrow(statement, "constraintId")
          val countIndex = getColumnIndexOrThrow(statement, "count")
          val rangeIndex = getColumnIndexOrThrow(statement, "range")
          val list = ArrayList<ConstraintEntity>()
          // step returns false after the last row, so an empty table yields an empty list.
          while (statement.step()) {
            val entity = ConstraintEntity()
            // The id is read as a Long and narrowed with toInt, which keeps only the low 32 bits.
            entity.id = statement.getLong(idIndex).toInt()
            // constraintId may be NULL in the table, so a NULL is kept as null rather than read as
            // text.
            if (statement.isNull(constraintIdIndex)) {
              entity.constraintId = null
            } else {
              entity.constraintId = statement.getText(constraintIdIndex)
            }
            entity.count = statement.getLong(countIndex).toInt()
            // The range is stored as the raw Long and is not narrowed the way id and count are.
            entity._rawRange = statement.getLong(rangeIndex)
            list.add(entity)
          }
          list
        } finally {
          // The finally block closes the statement even when a lookup or a read throws.
          statement.close()
        }
      }
      else -> {
        p1 as SemanticsPropertyReceiver
        Unit
      }
    }
  }
}
