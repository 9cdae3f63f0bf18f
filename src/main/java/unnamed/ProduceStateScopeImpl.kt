/*
 * Presents a MutableState as a ProduceStateScope by forwarding reads, writes and destructuring to
 * the wrapped state, and keeps the coroutine context it was built with. awaitDispose suspends
 * until cancelled and then runs onDispose.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class ProduceStateScopeImpl<T>(
    val state : MutableState<T>,
    override val coroutineContext : CoroutineContext
) : ProduceStateScope<T> , MutableState<T> {
    override var value : T
        get() = this.state.value
        set(value)  {
            this.state.value = value
        }
    override fun component1() : T = this.state.component1()
    override fun component2() : (T) -> Unit = this.state.component2()
    override suspend fun awaitDispose(onDispose : () -> Unit) : Nothing {
        try {
            // Never resumes; only cancellation ends the wait
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            // Placed in finally so onDispose runs when cancellation ends the wait.
            onDispose()
        }
    }
}
