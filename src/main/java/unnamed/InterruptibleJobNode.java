/*
 * Lets cancellation of a coroutine Job interrupt the thread that created this node, with an atomic
 * state machine deciding whether the interrupt or the finishing work wins. State 0 is idle, 1
 * means tryDispose won and cancellation is ignored, 2 means an interrupt is in progress and 3
 * means it was delivered. invoke, run when the job starts cancelling, moves 0 to 2 to 3;
 * tryDispose moves 0 to 1 or, after an interrupt, waits for 3 and clears the thread's interrupt
 * flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.Nullable;

public final class InterruptibleJobNode extends JobNode {
    public final java.lang.Thread ownerThread;
    private volatile int _state$volatile;
    @Nullable
    public DisposableHandle disposableHandle;

    @Override
    public final boolean getOnCancelling() {
        // True makes the node run as soon as the job starts cancelling instead of on completion.
        return true;
    }

    /**
     * Captures the current thread, so the node must be created on the thread that invoke should
     * interrupt.
     */
    public InterruptibleJobNode() {
        this.ownerThread = java.lang.Thread.currentThread();
    }

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final void invoke(@Nullable Throwable th) {
        while (true) {
            int state = STATE_UPDATER.get(this);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            return;
                        }
                        illegalState(state);
                        throw null;
                    }
                    return;
                }
                return;
            } else if (STATE_UPDATER.compareAndSet(this, state, 2)) {
                break;
            }
        }
        this.ownerThread.interrupt();
        // Storing 3 after interrupting tells a waiting tryDispose that the interrupt flag is set
        // and may be cleared.
        STATE_UPDATER.set(this, 3);
    }

    public final void tryDispose() {
        while (true) {
            int state = STATE_UPDATER.get(this);
            if (state == 0) {
                // Winning 0 to 1 stops any later invoke from interrupting; the handle, if one was
                // set, is then disposed.
                if (STATE_UPDATER.compareAndSet(this, state, 1)) {
                    DisposableHandle disposableHandle = this.disposableHandle;
                    if (disposableHandle != null) {
                        disposableHandle.dispose();
                        return;
                    }
                    return;
                }
            } else if (state != 2) {
                if (state == 3) {
                    // Clears the interrupt flag on the current thread so it does not carry into
                    // code run after the interruptible work.
                    java.lang.Thread.interrupted();
                    return;
                }
                illegalState(state);
                throw null;
            }
        }
    }

    static {
        // The updater gives atomic get, set and compareAndSet on the volatile int without a
        // separate AtomicInteger per node; the name string must match the declared field.
        AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(InterruptibleJobNode.class, "_state$volatile");

        STATE_UPDATER = updater;
    }

    public static final AtomicIntegerFieldUpdater STATE_UPDATER;

}
