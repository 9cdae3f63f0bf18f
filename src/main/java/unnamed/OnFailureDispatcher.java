/*
 * Task completion listener that sends failed tasks to an OnFailureListener through an executor.
 * cancel clears the listener under a lock, which stops later dispatches.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class OnFailureDispatcher implements CompletionListener {
    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    public OnFailureListener listener;

    public OnFailureDispatcher(@NonNull Executor executor, @NonNull OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // Successful and cancelled tasks are both ignored; only a failed task is dispatched.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                // After cancel, failures are dropped here. The null check runs under the lock, but
                // the executor call happens after the lock is released.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureRunnable(this, task));
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
