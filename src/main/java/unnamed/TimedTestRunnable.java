/*
 * Runs a JUnit test method on its own worker thread and records a timeout failure if the method
 * does not finish within timeoutMillis.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.internal.runners.MethodRoadie;
import org.junit.runners.model.TestTimedOutException;

public final class TimedTestRunnable implements Runnable {
    public final MethodRoadie roadie;
    public final long timeoutMillis;

    public TimedTestRunnable(MethodRoadie methodRoadie, long timeoutMillis) {
        this.roadie = methodRoadie;
        this.timeoutMillis = timeoutMillis;
    }

    public final void run() {
        MethodRoadie methodRoadie = this.roadie;
        long j = this.timeoutMillis;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Future submit = newSingleThreadExecutor.submit(new Callable<Object>() {
            public final Object call() {
                TimedTestRunnable.this.roadie.runTestMethod();
                return null;
            }
        });
        // Shutting down right after submit lets awaitTermination return as soon as the single task
        // ends, instead of waiting out the full timeout.
        newSingleThreadExecutor.shutdown();
        try {
            if (!newSingleThreadExecutor.awaitTermination(j, TimeUnit.MILLISECONDS)) {
                // shutdownNow interrupts the worker once the timeout has passed.
                newSingleThreadExecutor.shutdownNow();
            }
            // A zero wait only checks whether the task is done. For example, with a 100 ms timeout
            // and the test still running, this throws TimeoutException and a 100 ms
            // TestTimedOutException is recorded.
            submit.get(0, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            methodRoadie.addFailure(new TestTimedOutException(j, TimeUnit.MILLISECONDS));
        } catch (Exception e) {
            // An exception thrown by the test arrives wrapped in an ExecutionException, and that
            // wrapper is what gets recorded.
            methodRoadie.addFailure(e);
        }
    }
}
