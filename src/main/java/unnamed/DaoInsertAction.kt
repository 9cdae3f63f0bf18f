/*
 * Runs one of three database writes chosen by kind, with the caller's input acting as either the
 * connection or the data depending on the branch.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.RawWorkInfoDao_Impl
import com.urbanairship.analytics.data.EventDao_Impl
import com.urbanairship.analytics.data.EventEntity
import com.urbanairship.messagecenter.MessageDao_Impl
import java.util.UUID

class DaoInsertAction(private val kind: Int, private val dao: Any?, private val argument: Any?) :
  Function1<Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?) {
    // Kinds 0 and 1 take the connection from input and the row or list from argument. Any other
    // kind swaps these roles, passing argument as the connection and input as the map; for
    // example, kind 5 reaches the last branch.
    when (kind) {
      0 -> (dao as EventDao_Impl).b.insert(input as SQLiteConnection, argument as EventEntity)
      1 -> (dao as MessageDao_Impl).c.insert(input as SQLiteConnection, argument as List<Nothing>)
      else ->
        (dao as RawWorkInfoDao_Impl).b(argument as SQLiteConnection, input as ArrayMap<UUID, ArrayList<String>>)
    }
    return
  }
}
