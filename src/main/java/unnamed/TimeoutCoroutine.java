/*
 * Scope coroutine that carries a time limit in milliseconds and runs in the context of the
 * continuation it wraps. Because it is a Runnable, running it cancels the coroutine with a
 * TimeoutCancellationException that records the limit, the context's delay and this coroutine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.jetbrains.annotations.NotNull;

public final class TimeoutCoroutine<U, T extends U> extends ScopeCoroutine<T> implements Runnable {

    @JvmField
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, @NotNull Continuation<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override // kotlinx.coroutines.internal.ScopeCoroutine
    @NotNull
    public String nameString$kotlinx_coroutines_core() {
        // For example, a limit of 500 appends (timeMillis=500) to the base name.
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.timeMillis + ')';
    }

    @Override // java.lang.Runnable
    public void run() {
        cancelCoroutine(TimeoutKt.TimeoutCancellationException(this.timeMillis, DelayKt.getDelay(getContext()), this));
    }
}
