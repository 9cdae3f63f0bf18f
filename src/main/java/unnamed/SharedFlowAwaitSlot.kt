package unnamed

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.a
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES

internal class SharedFlowAwaitSlot : AbstractSharedFlowSlot<Any>() {
    /**
     * Null while the slot is free, [a] while allocated and idle,
     * or the suspended waiter itself.
     */
    val waiter = AtomicReference<Any?>(null)

    suspend fun await() {
        suspendCancellableCoroutine<Unit> { cont ->
            while (true) {
                // Parks the continuation only while the slot is idle; if the value changes back to
                // idle between the two reads, the loop retries.
                if (waiter.compareAndSet(a, cont)) break
                // Not idle any more: resume right away
                if (waiter.get() !== a) {
                    cont.resume(Unit)
                    break
                }
            }
        }
    }

    override fun allocateLocked(allocator: Any): Boolean {
        // A non-null value means the slot is already taken, so allocation fails.
        if (waiter.get() != null) return false
        waiter.set(a)
        return true
    }

    override fun freeLocked(allocator: Any): Array<Continuation<Unit>?> {
        waiter.set(null)
        return EMPTY_RESUMES
    }
}
