package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending

/**
 * Runs [block] inside a transaction of [database].
 *
 * @param block The operation to run inside a transaction.
 */
internal suspend fun <R> performInTransaction(
    database: RoomDatabase,
    block: suspend () -> R
): R = performInTransactionSuspending(database, block)
