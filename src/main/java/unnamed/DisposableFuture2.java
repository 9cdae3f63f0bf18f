/*
 * Presents a Disposable as a Future. cancel disposes it, and every other method returns a fixed
 * value: null results, never done, never cancelled.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture2 implements Future<Object> {
    public final Disposable disposable;

    public DisposableFuture2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // cancel ignores the interrupt flag and returns false even after dispose has run.
        this.disposable.dispose();
        return false;
    }

    @Override
    public Object get() {
        // Returns null at once without waiting, as the timed get below does.
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }

    public boolean isCancelled() {
        return false;
    }

    public boolean isDone() {
        return false;
    }
}
