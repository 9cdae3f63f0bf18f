/*
 * Runs a Room transaction body on the executing thread and hands its outcome to a waiting
 * cancellable continuation. runBlocking blocks the thread while the body runs under a
 * TransactionElement plus the database's thread-local transaction context.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.b
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ContinuationRunnable(
    val continuation: CancellableContinuation<Any?>,
    val database: RoomDatabase,
    val transactionBody: b
) : Runnable {
    override fun run() {
        try {
            // Dropping the caller's interceptor makes runBlocking use its own event loop on this
            // thread.
            runBlocking(continuation.context.minusKey(ContinuationInterceptor)) {
                val interceptor = coroutineContext[ContinuationInterceptor]!!
                val contextElement = interceptor.plus(TransactionElement(interceptor))
                @Suppress("UNCHECKED_CAST")
                val result = withContext(
                    contextElement.plus(database.suspendingTransactionContext.asContextElement(contextElement)),
                    transactionBody as suspend CoroutineScope.() -> Any?
                )
                continuation.resume(result)
            }
        } catch (throwable: Throwable) {
            // Any failure, including one from the body, cancels the continuation instead of
            // escaping run.
            continuation.cancel(throwable)
        }
    }

}
