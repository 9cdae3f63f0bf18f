/*
 * Executor that runs each task at once on the calling thread through one shared INSTANCE, so any
 * exception from the task reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DirectExecutor2 implements Executor {
    @NotNull
    public static final DirectExecutor2 INSTANCE = new DirectExecutor2();

    @Override // java.util.concurrent.Executor
    public final void execute(@NotNull Runnable runnable) {
        runnable.run();
    }
}
