package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor

/**
 * Runs the block on a writable connection of the database.
 */
public suspend fun <T> RoomTransactionCoroutine(database: RoomDatabase, transactionBlock: suspend (Transactor) -> T): T {
  // isReadOnly = false lets the block write, and its result is returned as is.
  return database.useConnection(isReadOnly = false, block = transactionBlock)
}
