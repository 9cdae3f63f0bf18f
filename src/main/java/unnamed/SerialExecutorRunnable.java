/*
 * Runs the wrapped task, then calls executor.a() in a finally block, so that call happens whether
 * the task returns or throws. An exception from the task still propagates afterwards.
 */
package unnamed;

import com.urbanairship.util.SerialExecutor;

public final class SerialExecutorRunnable implements Runnable {

    public final SerialExecutor executor;

    public final Runnable task;

    public SerialExecutorRunnable(Runnable runnable, SerialExecutor serialExecutor) {
        this.task = runnable;
        this.executor = serialExecutor;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            this.executor.a();
        }
    }
}
