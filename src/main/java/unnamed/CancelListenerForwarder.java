/*
 * Forwards a task's cancellation to an OnCanceledListener on the given executor. Once cancel has
 * cleared the listener, nothing is forwarded. The lock guards the listener field, which both
 * onComplete and cancel touch.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class CancelListenerForwarder implements TaskCompletionListener {
    public final Object lock = new Object();
    public final Executor executor;

    @Nullable
    public OnCanceledListener listener;

    public CancelListenerForwarder(@NonNull Executor executor, @NonNull OnCanceledListener onCanceledListener) {
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        if (task.isCanceled()) {
            synchronized (this.lock) {
                // A task that completed without being cancelled, or a forwarder already cancelled,
                // schedules nothing.
                if (this.listener == null) {
                    return;
                }
            }
            // The runnable receives this forwarder rather than the listener itself.
            this.executor.execute(new CanceledTaskRunnable(this));
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
