/*
 * Runnable that reports the result of a WorkerWrapper's future to a Processor. It waits for the
 * future's Boolean, then, holding the processor's k monitor, calls processor.a for the wrapper's
 * work spec id when processor.b returns this same wrapper, logs the id and flag, and calls
 * onExecuted on every ExecutionListener in processor.j.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ProcessorExecutionRunnable implements Runnable {
    public final Processor processor;
    public final ListenableFuture future;
    public final WorkerWrapper workerWrapper;

    public ProcessorExecutionRunnable(Processor processor, ListenableFuture future, WorkerWrapper workerWrapper) {
        this.processor = processor;
        this.future = future;
        this.workerWrapper = workerWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Processor processor = this.processor;
        Future future = this.future;
        WorkerWrapper workerWrapper = this.workerWrapper;
        String tag = Processor.l;
        // Defaults to true, so an interrupted wait or a failed future still reports reschedule =
        // true.
        boolean reschedule = true;
        try {
            // get() blocks until the future finishes, so this should run after completion or on a
            // thread that may wait.
            reschedule = ((Boolean) future.get()).booleanValue();
        } catch (InterruptedException | ExecutionException ignored) {
        }
        // Everything below, including the listener calls, runs while holding processor.k.
        synchronized (processor.k) {
            WorkGenerationalId workGenerationalId = workerWrapper.getWorkGenerationalId();
            String workSpecId = workGenerationalId.getWorkSpecId();
            // Identity comparison: processor.a runs only when processor.b returns this exact
            // wrapper object.
            if (processor.b(workSpecId) == workerWrapper) {
                processor.a(workSpecId);
            }
            Logger.get().debug(Processor.l, processor.getClass().getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
            // Listeners run in list order with the same id and flag; processor.j must hold an
            // ArrayList for the cast to succeed.
            for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.j) {
                listener.onExecuted(workGenerationalId, reschedule);
            }
        }
    }
}
