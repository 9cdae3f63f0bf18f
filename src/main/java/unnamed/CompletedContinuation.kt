/*
 * Immutable record of a continuation resumed with a result, together with an optional cancel
 * handler, cancellation callback, idempotency token and cancellation cause; equality compares all
 * five fields.
 */
package unnamed

import kotlinx.coroutines.CancelHandler

import kotlin.coroutines.CoroutineContext

internal data class CompletedContinuation<R>(
    @JvmField val result: R,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable, result: R, context: CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
