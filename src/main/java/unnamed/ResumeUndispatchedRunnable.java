/*
 * Runnable that resumes a cancellable coroutine continuation with Unit on the thread that runs it.
 * It passes its executor dispatcher to resumeUndispatched, so the continuation carries on right
 * there.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import org.jetbrains.annotations.NotNull;

public final class ResumeUndispatchedRunnable implements Runnable {

    @NotNull
    public final CancellableContinuation<Unit> continuation;

    @NotNull
    public final ExecutorCoroutineDispatcherImpl dispatcher;

    public ResumeUndispatchedRunnable(@NotNull ExecutorCoroutineDispatcherImpl executorCoroutineDispatcherImpl, @NotNull CancellableContinuation cancellableContinuation) {
        this.dispatcher = executorCoroutineDispatcherImpl;
        this.continuation = cancellableContinuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Unit unit = Unit.INSTANCE;
        // Resuming without dispatch avoids a second hop through the dispatcher for a continuation
        // that is already on one of its threads.
        this.continuation.resumeUndispatched(this.dispatcher, unit);
    }
}
