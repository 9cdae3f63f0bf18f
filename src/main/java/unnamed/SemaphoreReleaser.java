/*
 * Three-argument callback, taking a throwable, a value and a coroutine context, that ignores all
 * three and releases the wrapped SemaphoreAndMutexImpl.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class SemaphoreReleaser implements Function3 {
    public final SemaphoreAndMutexImpl owner$delegate;

    public SemaphoreReleaser(SemaphoreAndMutexImpl semaphoreAndMutexImpl) {
        this.owner$delegate = semaphoreAndMutexImpl;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        Throwable throwable = (Throwable) cause;
        Unit unit = (Unit) value;
        CoroutineContext coroutineContext = (CoroutineContext) context;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        atomicReferenceFieldUpdater = SemaphoreAndMutexImpl.c_3;
        // Each invocation releases once, so it should run just once per acquired permit; two calls
        // would free two permits.
        this.owner$delegate.release();
        return Unit.INSTANCE;
    }
}
