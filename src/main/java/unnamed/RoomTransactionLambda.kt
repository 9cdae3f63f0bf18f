package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor

internal suspend fun <R> RoomTransactionLambda(
  database: RoomDatabase,
  block: suspend (Transactor) -> R,
): R {
   // The true argument asks Room for a read-only connection; the block's result is returned
   // unchanged.
   return database.useConnection(true, block)
}
