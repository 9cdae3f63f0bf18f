package unnamed

import androidx.room.RoomDatabase

// Runs block inside a database transaction, ending the transaction if anything fails
suspend fun <T> RoomTransactionRunner(db: RoomDatabase, block: suspend () -> T): T {
    val result: T
    db.beginTransaction()
    try {
        result = block()
    } catch (e: Throwable) {
        db.endTransaction()
        throw e
    }
    // The transaction is marked successful only after block returns. Any earlier failure ends it
    // unmarked, which rolls it back.
    try {
        db.setTransactionSuccessful()
    } catch (e: Throwable) {
        db.endTransaction()
        throw e
    }
    db.endTransaction()
    return result
}
