/*
 * Coroutine scope that changes how child cancellation reaches the parent. A child cancelled with
 * ChildCancelledException does not cancel this scope, while any other cause cancels it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.jetbrains.annotations.NotNull;

public final class FlowScopeCoroutine<T> extends ScopeCoroutine<T> {

    public FlowScopeCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Continuation<? super T> continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final boolean childCancelled(@NotNull Throwable cause) {
        // Returning true reports the cause as handled. For other causes, the result comes from
        // cancelImpl applied to this scope.
        return cause instanceof ChildCancelledException ? true : cancelImpl$kotlinx_coroutines_core(cause);
    }
}
