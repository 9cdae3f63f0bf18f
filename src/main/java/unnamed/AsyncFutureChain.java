package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AsyncFutureChain<I, O> extends FutureChain<O> implements Runnable {
    /**
     * Set by run once the function returns. Reset to null when its listener finishes or when run
     * sees a cancellation. It is volatile because cancel and get read it from other threads.
     */
    @Nullable
    public volatile ListenableFuture<? extends O> chainedFuture;
    /**
     * Holds at most one Boolean, the mayInterruptIfRunning flag from the cancel call that
     * succeeded. run takes it when it finds this future already cancelled.
     */
    public final LinkedBlockingQueue cancelSignalQueue = new LinkedBlockingQueue(1);
    /**
     * Counted down once, in run's finally block, so waiting get calls resume only after run has
     * stored the chained future or given up.
     */
    public final CountDownLatch completionLatch = new CountDownLatch(1);
    @Nullable
    public AsyncFunction<? super I, ? extends O> function;
    @Nullable
    public ListenableFuture<? extends I> inputFuture;

    public AsyncFutureChain(@NonNull AsyncFunction<? super I, ? extends O> asyncFunction,
                     @NonNull ListenableFuture<? extends I> listenableFuture) {
        this.function = Preconditions.checkNotNull(asyncFunction);
        this.inputFuture = Preconditions.checkNotNull(listenableFuture);
    }

    /**
     * Blocks on take and retries after each interrupt. It then restores the thread's interrupt
     * status before returning or rethrowing, so an interrupt is delayed rather than lost.
     */
    public static Object takeUninterruptibly(@NonNull LinkedBlockingQueue linkedBlockingQueue) {
        boolean z = false;
        while (true) {
            try {
                Object take = linkedBlockingQueue.take();
                if (z) {
                    Thread.currentThread().interrupt();
                }
                return take;
            } catch (InterruptedException e) {
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        if (!super.cancel(z)) {
            return false;
        }
        Boolean valueOf = z;
        boolean z2 = false;
        while (true) {
            try {
                // Only the one successful cancel reaches this put and the queue holds one element,
                // so the loop repeats only after an interrupt.
                this.cancelSignalQueue.put(valueOf);
                break;
            } catch (InterruptedException e) {
                z2 = true;
            } catch (Throwable th) {
                if (z2) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (z2) {
            Thread.currentThread().interrupt();
        }
        // Each field is read once into a local because run may set it to null at the same time.
        ListenableFuture<? extends I> listenableFuture = this.inputFuture;
        if (listenableFuture != null) {
            listenableFuture.cancel(z);
        }
        ListenableFuture<? extends O> listenableFuture2 = this.chainedFuture;
        if (listenableFuture2 == null) {
            return true;
        }
        listenableFuture2.cancel(z);
        return true;
    }

    @Override
    @Nullable
    public final O get() throws InterruptedException, ExecutionException {
        // Waiting on the input first lets the input's own failure or cancellation be thrown from
        // this call.
        if (!isDone()) {
            ListenableFuture<? extends I> listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                listenableFuture.get();
            }
            this.completionLatch.await();
            ListenableFuture<? extends O> listenableFuture2 = this.chainedFuture;
            if (listenableFuture2 != null) {
                listenableFuture2.get();
            }
        }
        return super.get();
    }

    @Override
    public final void run() {
        try {
            I input;
            try {
                // Blocks until the input is done and ignores interrupts. A cancelled input cancels
                // this future without interrupting, and a failed input passes its cause to the
                // completer.
                input = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                CallbackToFutureAdapter.Completer<O> completer = this.b;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            // If the function throws, the exception reaches one of the outer catch blocks and
            // fails this future.
            final ListenableFuture<? extends O> listenableFuture = this.function.apply(input);
            this.chainedFuture = listenableFuture;
            // cancel may have run after apply. It sets the cancelled state before putting its
            // flag, so take can block until the flag arrives. The chained future is cancelled here
            // because cancel may have read chainedFuture while it was still null.
            if (isCancelled()) {
                listenableFuture.cancel((Boolean) takeUninterruptibly(this.cancelSignalQueue));
                this.chainedFuture = null;
            } else {
                // With the direct executor, the listener runs on the thread that completes the
                // chained future, or at once if that future is already done.
                listenableFuture.addListener(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            O result = Futures.getUninterruptibly(listenableFuture);
                            CallbackToFutureAdapter.Completer<O> completer = AsyncFutureChain.this.b;
                            if (completer != null) {
                                completer.set(result);
                            }
                        } catch (CancellationException e) {
                            AsyncFutureChain.this.cancel(false);
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            CallbackToFutureAdapter.Completer<O> completer = AsyncFutureChain.this.b;
                            if (completer != null) {
                                completer.setException(cause);
                            }
                        } finally {
                            // Cleared on every outcome so that a later cancel or get does not
                            // reach the finished chained future.
                            AsyncFutureChain.this.chainedFuture = null;
                        }
                    }
                }, CameraXExecutors.directExecutor());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            CallbackToFutureAdapter.Completer<O> completer = this.b;
            if (completer != null) {
                completer.setException(cause);
            }
        } catch (Exception e) {
            CallbackToFutureAdapter.Completer<O> completer = this.b;
            if (completer != null) {
                completer.setException(e);
            }
        } catch (Error e) {
            CallbackToFutureAdapter.Completer<O> completer = this.b;
            if (completer != null) {
                completer.setException(e);
            }
        } finally {
            // Runs on every path, including the early returns, so the references are released and
            // waiting get calls are always woken.
            this.function = null;
            this.inputFuture = null;
            this.completionLatch.countDown();
        }
    }

    @Override
    @Nullable
    public final O get(long j, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException,
            TimeoutException {
        if (!isDone()) {
            TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
            // Converts the timeout to nanoseconds so each wait can subtract its elapsed time from
            // one budget. For example, 100 ms becomes 100,000,000 ns; if the input takes 30 ms,
            // the latch waits at most 70,000,000 ns.
            if (timeUnit != nanoseconds) {
                j = nanoseconds.convert(j, timeUnit);
                timeUnit = nanoseconds;
            }
            ListenableFuture<? extends I> listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                long nanoTime = System.nanoTime();
                listenableFuture.get(j, timeUnit);
                j -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            if (!this.completionLatch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - nanoTime2);
            ListenableFuture<? extends O> listenableFuture2 = this.chainedFuture;
            if (listenableFuture2 != null) {
                listenableFuture2.get(j, timeUnit);
            }
        }
        return super.get(j, timeUnit);
    }
}
