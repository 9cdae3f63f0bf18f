/*
 * Manages a single slot that holds null, a waiting Continuation, a or b, and hands out a waiting
 * continuation at most once.
 */
package unnamed

import androidx.compose.runtime.a
import androidx.compose.runtime.b

import kotlin.coroutines.Continuation

class PendingFrameHolder {
    var pendingFrameContinuation: Any? = null

    fun takePendingFrameContinuation(): Continuation<Unit>? {
        val existing = pendingFrameContinuation
        return when {
            // Takes the continuation and leaves b behind, so a second call falls through to the
            // last branch and returns null.
            existing is Continuation<*> -> {
                pendingFrameContinuation = b
                @Suppress("UNCHECKED_CAST")
                existing as Continuation<Unit>
            }
            // Null or a puts a in the slot and returns null.
            existing == null || existing == a -> {
                pendingFrameContinuation = a
                null
            }
            // Any value other than b is unexpected and raises an exception naming it; b itself
            // stays in place and yields null.
            existing != b -> {
                throw IllegalStateException("invalid pendingFrameContinuation $existing")
            }
            else -> null
        }
    }

}
