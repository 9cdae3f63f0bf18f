/*
 * Executor that runs each task on the calling thread before execute returns, so any exception from
 * the task reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
