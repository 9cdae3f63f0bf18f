/*
 * Runs each submitted Runnable at once on the calling thread, shared through the single DIRECT
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor3 implements Executor {
    public static final DirectExecutor3 DIRECT = new DirectExecutor3();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Any exception from the task goes straight to the caller of execute.
        runnable.run();
    }
}
