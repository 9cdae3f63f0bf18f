package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.function.ThrowingSupplier;
import org.junit.platform.commons.util.ExceptionUtils;

/**
 * {@code ThreadRecordingCallable} is a {@link Callable} wrapper that records
 * the {@linkplain Thread thread} in which the supplier is invoked.
 *
 * <p>A supplier wrapped in a {@code ThreadRecordingCallable} provides access to
 * the thread <em>after</em> it is executed.
 *
 */
public final class ThreadRecordingCallable implements Callable<Object> {

    public final AtomicReference<Thread> threadRef;
    public final ThrowingSupplier<?> supplier;

    public ThreadRecordingCallable(AtomicReference<Thread> threadRef, ThrowingSupplier<?> supplier) {
        this.threadRef = threadRef;
        this.supplier = supplier;
    }

    @Override
    public Object call() {
        try {
            // The thread is recorded before the supplier runs, so it is set even when the supplier
            // throws.
            threadRef.set(Thread.currentThread());
            Object result = supplier.get();
            return result;
        }
        catch (Throwable t) {
            // Checked throwables leave as unchecked, because call() here declares none.
            // throwAsUncheckedException never returns normally.
            throw ExceptionUtils.throwAsUncheckedException(t);
        }
    }
}
