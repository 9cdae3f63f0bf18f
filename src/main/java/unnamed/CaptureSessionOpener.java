/*
 * Async step in a camera future chain. When the previous stage completes, it opens a capture
 * session through the controller's static openCaptureSession, using the camera device, session
 * configuration and list captured at construction. The value handed over by the previous stage is
 * ignored, so only the returned future carries the result onward.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class CaptureSessionOpener implements AsyncFunction {
    public final CameraCaptureSessionController controller;

    public final CameraDevice cameraDevice;

    public final SessionConfigurationCompat sessionConfiguration;

    public final List list;

    public CaptureSessionOpener(CameraCaptureSessionController controller, CameraDevice cameraDevice, SessionConfigurationCompat sessionConfigurationCompat, List list) {
        this.controller = controller;
        this.cameraDevice = cameraDevice;
        this.sessionConfiguration = sessionConfigurationCompat;
        this.list = list;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return CameraCaptureSessionController.openCaptureSession(this.controller, this.cameraDevice, this.sessionConfiguration, this.list);
    }
}
