/*
 * Scheduled executor that adds pause control to a forwarding base. The pausable executor is handed
 * to the base together with the scheduled executor, and pause, resume and isPaused all go straight
 * to that pausable executor. Repeating schedules throw UnsupportedOperationException, and the
 * other submission methods come from the base class.
 */
package unnamed;

import com.google.firebase.concurrent.PausableExecutorService;
import com.google.firebase.concurrent.PausableScheduledExecutorService;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduledExecutorWrapper extends ForwardingScheduledExecutorBase implements PausableScheduledExecutorService {
    /**
     * Kept apart from the base class so the pause methods can reach the pausable interface
     * directly.
     */
    public final PausableExecutorService executor;

    public PausableScheduledExecutorWrapper(PausableExecutorService pausableExecutorService, ScheduledExecutorService scheduledExecutorService) {
        super(pausableExecutorService, scheduledExecutorService);
        this.executor = pausableExecutorService;
    }

    @Override // com.google.firebase.concurrent.PausableExecutorService
    public final boolean isPaused() {
        return this.executor.isPaused();
    }

    @Override // com.google.firebase.concurrent.PausableExecutorService
    public final void pause() {
        this.executor.pause();
    }

    @Override // com.google.firebase.concurrent.PausableExecutorService
    public final void resume() {
        this.executor.resume();
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Fixed-rate and fixed-delay scheduling both throw at once, before any argument is used.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }
}
