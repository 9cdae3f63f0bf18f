/*
 * Implements CompletableDeferred on top of JobSupport. It attaches to an optional parent job when
 * constructed, and it routes completion and result reads through JobSupport's internal state.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectClause1

class CompletableDeferredImpl<T>(
    parent: Job?,
) : JobSupport(true), CompletableDeferred<T>  {

    init { initParentJob(parent) }
    override val onCancelComplete: Boolean get() = true
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T
    override val onAwait: SelectClause1<T> get() = getOnAwaitInternal() as SelectClause1<T>
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
    override fun complete(value: T): Boolean =
        makeCompleting(value)
    /**
     * Wrapping the throwable marks the state as a failure, so await and getCompleted rethrow it
     * instead of casting it to T.
     */
    override fun completeExceptionally(exception: Throwable): Boolean =
        makeCompleting(CompletedExceptionally(exception))
}
