/*
 * Camera capture session wrapper for API 28. Each of the four capture methods passes its requests,
 * executor and callback unchanged to a and returns its result, and any CameraAccessException
 * propagates to the caller. Construction hands the session and the compat object to the parent.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The executor-based capture overloads used here exist on CameraCaptureSession only from API 28,
 * which this annotation enforces for callers.
 */
@RequiresApi(28)
public final class CaptureSessionDelegate extends androidx.camera.camera2.internal.compat.a_2 {

    @Override
    public final int captureBurstRequests(@NonNull List<CaptureRequest> list, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return a.captureBurstRequests(list, executor, captureCallback);
    }

    @Override
    public final int captureSingleRequest(@NonNull CaptureRequest captureRequest, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return a.captureSingleRequest(captureRequest, executor, captureCallback);
    }

    @Override
    public final int setRepeatingBurstRequests(@NonNull List<CaptureRequest> list, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return a.setRepeatingBurstRequests(list, executor, captureCallback);
    }

    @Override
    public final int setSingleRepeatingRequest(@NonNull CaptureRequest captureRequest, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return a.setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }

    /**
     * Both arguments go straight to the parent constructor; nothing is stored here.
     */
    public CaptureSessionDelegate(CameraCaptureSession session, androidx.camera.camera2.internal.compat.a_2.a_3 platformSessionCompat) {
        super(session, platformSessionCompat);
    }
}
