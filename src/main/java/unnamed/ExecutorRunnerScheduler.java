/*
 * A JUnit RunnerScheduler that submits each scheduled child to a cached thread pool, so children
 * can run in parallel. finished blocks until they complete.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.RunnerScheduler;

public final class ExecutorRunnerScheduler implements RunnerScheduler {
    public final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public final void finished() {
        try {
            this.executor.shutdown();
            // Long.MAX_VALUE nanoseconds is about 292 years, so this in effect waits for every
            // task to end. An interrupt only prints the stack trace and then returns.
            this.executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace(System.err);
        }
    }

    @Override
    public final void schedule(Runnable runnable) {
        this.executor.submit(runnable);
    }
}
