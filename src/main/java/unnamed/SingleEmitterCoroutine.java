/*
 * Bridges a coroutine result into an RxJava SingleEmitter: completion calls onSuccess, and
 * cancellation or failure calls tryOnError.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.rx3.RxCancellableKt;

import org.jetbrains.annotations.NotNull;

public final class SingleEmitterCoroutine<T> extends AbstractCoroutine<T> {
    @NotNull
    public final SingleEmitter<T> emitter;

    public SingleEmitterCoroutine(@NotNull CoroutineContext parentContext, @NotNull SingleEmitter<T> emitter) {
        super(parentContext, false, true);
        this.emitter = emitter;
    }

    @Override
    public final void onCompleted(@NotNull T value) {
        try {
            this.emitter.onSuccess(value);
        } catch (Throwable e) {
            RxCancellableKt.handleUndeliverableException(e, getContext());
        }
    }

    @Override
    public final void onCancelled(@NotNull Throwable cause, boolean handled) {
        try {
            // tryOnError returns false when the emitter can no longer take the error, so the cause
            // goes to the context's undeliverable-exception handler instead of being lost.
            if (!this.emitter.tryOnError(cause)) {
                RxCancellableKt.handleUndeliverableException(cause, getContext());
            }
        } catch (Throwable e) {
            // If the emitter itself throws, that failure is attached to the cause as suppressed
            // and the cause is routed to the handler.
            ThrowableUtils.addSuppressed(cause, e);
            RxCancellableKt.handleUndeliverableException(cause, getContext());
        }
    }
}
