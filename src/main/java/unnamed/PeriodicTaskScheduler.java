/*
 * Schedule action that, when called, puts its task on the holder's scheduled executor at a fixed
 * rate, using the delay, period and unit captured at construction. The task is wrapped in a
 * ScheduledTaskRunner together with the holder and the callback holder passed to schedule. The
 * returned future lets the caller cancel the repetition.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements DelayedTaskScheduler.ScheduleAction {
    public final ExecutorHolder executorHolder;

    public final Runnable task;

    public final long initialDelay;

    public final long period;

    public final TimeUnit unit;

    public PeriodicTaskScheduler(ExecutorHolder executorHolder, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.executorHolder = executorHolder;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ExecutorCallbackHolder executorCallbackHolder) {
        return this.executorHolder.scheduledExecutor.scheduleAtFixedRate(new ScheduledTaskRunner(this.executorHolder, this.task, executorCallbackHolder), this.initialDelay, this.period, this.unit);
    }
}
