/*
 * Performs one of three deferred actions, picked by kind. Kind 0 runs a wrapped runnable and then
 * calls a() on the delegate executor. Kind 1 passes an opened camera device on to the callback
 * held by a CameraDeviceCompat.b. Any other kind removes a completer from the encoder's collection
 * l. The types of target and argument must match the kind, or the casts fail.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppCompatDelegate.c delegateExecutor = (AppCompatDelegate.c) this.target;
                Runnable runnable = (Runnable) this.argument;
                // getClass() throws NullPointerException here for a null delegate executor, before
                // the runnable runs.
                delegateExecutor.getClass();
                try {
                    runnable.run();
                    break;
                } finally {
                    // Running a() in finally means it is called even when the runnable throws; the
                    // exception still propagates afterwards.
                    delegateExecutor.a();
                }
            case 1:
                ((CameraDeviceCompat.b) this.target).a.onOpened((CameraDevice) this.argument);
                break;
            default:
                EncoderImpl encoderImpl = (EncoderImpl) this.target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.argument;
                // Only removes the completer; this branch neither completes nor cancels it.
                encoderImpl.l.remove(completer);
                break;
        }
    }
}
