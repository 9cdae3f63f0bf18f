/*
 * Records the outcome of a resumption and wakes waiting threads. resumeWith stores the result
 * under this object's monitor and then notifies all waiters.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Continuation that stores its result and wakes threads waiting on it. */
class BlockingContinuation() : Continuation<Unit> {
    /**
     * Stays null until resumeWith has run.
     */
    var result: Result<Unit>? = null

    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        synchronized(this) {
            this.result = result
            (this as Object).notifyAll()
        }
    }
}
