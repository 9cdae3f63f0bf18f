/*
 * Async step that wraps a camera-control request in a future bounded by a timeout. It builds a
 * request around a fresh completer and passes it to the camera control's a. Once the request's
 * future b completes, a listener on the executor from the control's b passes the request to h. It
 * returns Futures.makeTimeoutFuture over that future, using the scheduler from the stored
 * parameters.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CameraTimeoutFunction implements AsyncFunction {
    public final androidx.camera.camera2.internal.f.g timeoutParams;

    public CameraTimeoutFunction(androidx.camera.camera2.internal.f.g params) {
        this.timeoutParams = params;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        long timeoutNanos = ((androidx.camera.camera2.internal.f.g) null).f;
        ScheduledExecutorService scheduler = timeoutParams.c;
        Camera2CameraControlImpl cameraControl = timeoutParams.a;

        ConvergenceAttributeSanitizer completer = new ConvergenceAttributeSanitizer();
        // toMillis truncates: 1,500,000 ns becomes 1 ms.
        final long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);

        final androidx.camera.camera2.internal.f.f_2 request =
                new androidx.camera.camera2.internal.f.f_2(completer);

        cameraControl.a(request);

        request.b.addListener(
                () -> cameraControl.h(request),
                cameraControl.b);

        return Futures.makeTimeoutFuture(timeoutMillis, scheduler, null, true, request.b);
    }
}
