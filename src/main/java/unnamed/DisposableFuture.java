/*
 * Adapts a Disposable to the Future interface so that cancelling it disposes the Disposable; the
 * future never produces a result.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future<Object> {
    public final Disposable disposable;

    public DisposableFuture(final Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final boolean cancel(final boolean mayInterruptIfRunning) {
        // Disposes on every call and returns false whether or not anything was stopped.
        this.disposable.dispose();
        return false;
    }

    @Override
    public final Object get() {
        // Both get variants return null at once without waiting, and isCancelled and isDone return
        // false even after cancel.
        return null;
    }

    @Override
    public final Object get(final long timeout, @NonNull final TimeUnit timeUnit) {
        return null;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }
}
