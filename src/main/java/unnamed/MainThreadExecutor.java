/*
 * Runs each submitted command on the main thread by posting it to a handler bound to the main
 * looper, which is looked up when the executor is created.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final com.google.android.gms.internal.tasks.zza handler = new com.google.android.gms.internal.tasks.zza(Looper.getMainLooper());

    @Override
    public final void execute(@NonNull Runnable command) {
        this.handler.post(command);
    }
}
