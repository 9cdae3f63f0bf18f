/*
 * Scope coroutine whose childCancelled returns false. As a result, a child's cancellation or
 * failure is not taken up by this scope, and this path does not cancel the scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

import org.jetbrains.annotations.NotNull;

public final class NonCancellingScope<T> extends ScopeCoroutine<T> {
    public NonCancellingScope(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final boolean childCancelled(@NotNull Throwable th) {
        return false;
    }
}
