/*
 * Schedules the next camera initialization attempt: when run, it hands the stored executor a new
 * CameraInitTask that has an attempt count one higher and the same start time, context, CameraX,
 * completer and executor.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraInitRetryTask implements Runnable {
    public final int attempt;
    public final long startTime;
    public final Context context;
    public final CameraX cameraX;
    public final CallbackToFutureAdapter.Completer completer;
    public final Executor executor;

    public CameraInitRetryTask(int attempt, long startTime, Context context, CameraX cameraX, CallbackToFutureAdapter.Completer completer, Executor executor) {
        this.cameraX = cameraX;
        this.executor = executor;
        this.startTime = startTime;
        this.attempt = attempt;
        this.context = context;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The value read here is discarded; only the field access happens.
        Object ignored = CameraX.o;
        // Only the count changes, e.g. attempt 2 produces a task with attempt 3, while startTime
        // is passed on unchanged.
        this.executor.execute(new CameraInitTask(this.attempt + 1, this.startTime, this.context, this.cameraX, this.completer, this.executor));
    }
}
