/*
 * Bridges a ListenableFuture to a suspended coroutine. When run, it cancels the continuation if
 * the future was cancelled. Otherwise it resumes the continuation with the future's value, or with
 * the underlying cause when the future failed.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuation

class ListenableFutureResumer<T>(futureToObserve: ListenableFuture<T>, continuation: CancellableContinuation<T>) : Runnable {
    val future: ListenableFuture<T>
    val continuation: CancellableContinuation<T>

    init {
        this.future = futureToObserve
        this.continuation = continuation
    }

    override fun run() {
        if (future.isCancelled()) {
            continuation.cancel()
        } else {
            try {
                // get blocks if the future is not yet done; interruptions during that wait are
                // absorbed and flagged on the thread again afterwards.
                continuation.resumeWith(Result.success(getUninterruptibly(future)))
            } catch (ex: ExecutionException) {
                val continuation: CancellableContinuation<T> = continuation
                // Unwraps the ExecutionException so the coroutine receives the original failure.
                val cause: Throwable = ex.cause!!
                continuation.resumeWith(Result.failure(cause))
            }
        }
    }
}

// Waits for the future, retrying on interruption and restoring the interrupt flag afterwards
private fun <V> getUninterruptibly(future: Future<V>): V {
    var interrupted = false
    try {
        while (true) {
            try {
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        // Restores the interrupt status so that code further up the call stack still sees the
        // interruption.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}
