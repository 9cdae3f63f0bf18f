/*
 * Runnable for the camera pre-capture step that applies the screen flash UI. It logs the call,
 * then asks the ScreenFlash in the task's field d to apply, using a deadline three seconds from
 * now and the listener held in resultRef. Finally it completes the completer with null.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Logger;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ScreenFlashTaskRunnable implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final androidx.camera.camera2.internal.f.g screenFlashGroup;

    public ScreenFlashTaskRunnable(androidx.camera.camera2.internal.f.g screenFlashTask, AtomicReference atomicReference, CallbackToFutureAdapter.Completer completer) {
        this.screenFlashGroup = screenFlashTask;
        this.resultRef = atomicReference;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.screenFlashGroup.getClass();
        Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
        ImageCapture.ScreenFlash screenFlash = this.screenFlashGroup.d;
        long currentTimeMillis = System.currentTimeMillis();
        // The deadline is absolute wall-clock time: if currentTimeMillis is 1000, it is 1000 +
        // 3000 = 4000 ms. The listener is read from resultRef at run time, so it must be stored
        // before this runs.
        screenFlash.apply(TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis, (ImageCapture.ScreenFlashListener) this.resultRef.get());
        // The future is completed right after apply returns, not when the flash listener reports
        // back.
        this.completer.set(null);
    }

    public final AtomicReference resultRef;
}
