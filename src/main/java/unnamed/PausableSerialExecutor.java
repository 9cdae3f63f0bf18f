/*
 * Executor wrapper that queues each runnable and forwards queued ones to a delegate unless paused.
 * Both execute and resume drain the queue, while pause only stops further forwarding.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.google.firebase.concurrent.PausableExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public final class PausableSerialExecutor implements PausableExecutor {
    public final Executor delegate;

    @VisibleForTesting
    public final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    public volatile boolean paused = false;

    public PausableSerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    public final void drainQueue() {
        if (this.paused) {
            return;
        }
        // The paused flag is rechecked before each poll, so pausing mid-drain stops after the task
        // just forwarded and leaves the rest queued for resume.
        for (Runnable runnablePoll = this.queue.poll(); runnablePoll != null; runnablePoll = this.paused ? null : this.queue.poll()) {
            this.delegate.execute(runnablePoll);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // While paused, runnables only pile up here until resume drains them.
        this.queue.offer(runnable);
        drainQueue();
    }

    @Override
    public final boolean isPaused() {
        return this.paused;
    }

    @Override
    public final void pause() {
        this.paused = true;
    }

    @Override
    public final void resume() {
        this.paused = false;
        drainQueue();
    }
}
