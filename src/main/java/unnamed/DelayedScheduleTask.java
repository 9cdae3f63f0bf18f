/*
 * Puts off scheduling a task until a completer exists. resolve wraps the executor, the task and
 * the completer in a ScheduledTaskRunnable and schedules it on the executor's scheduler. It then
 * returns the resulting ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduleTask implements ScheduledTaskFuture.Resolver {
    public final ForwardingRemoteCall executor;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public DelayedScheduleTask(ForwardingRemoteCall executor, Runnable task, long delay, TimeUnit unit) {
        this.executor = executor;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture resolve(ScheduledTaskFuture.Completer completer) {
        // The delay is counted in the stored unit. For example, 500 with MILLISECONDS runs the
        // wrapper half a second after resolve.
        return this.executor.scheduler.schedule(new ScheduledTaskRunnable(this.executor, this.task, completer), this.delay, this.unit);
    }
}
