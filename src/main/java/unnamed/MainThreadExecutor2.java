/*
 * An Executor that runs each task on the Android main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // A new Handler is made for each call. post only queues the task, so execute returns
        // before the task runs.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
