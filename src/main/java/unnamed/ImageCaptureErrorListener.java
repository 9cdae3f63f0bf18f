/*
 * Session error listener that rebuilds the capture session of its ImageCapture. With a camera
 * attached it pauses y, calls a(true), builds a new SessionConfig.Builder with b from the camera
 * id, current config and attached stream spec, stores it in w, applies the built config as a
 * one-item list, notifies a reset and resumes y.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ImageCaptureErrorListener implements SessionConfig.ErrorListener {
    public final ImageCapture imageCapture;

    public ImageCaptureErrorListener(ImageCapture imageCapture) {
        this.imageCapture = imageCapture;
    }

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        int errorCode = ImageCapture.ERROR_UNKNOWN;
        ImageCapture imageCapture = this.imageCapture;
        // With no camera attached the error is ignored and nothing is paused.
        if (imageCapture.getCamera() == null) {
            return;
        }
        imageCapture.y.pause();
        imageCapture.a(true);
        SessionConfig.Builder builder = imageCapture.b(imageCapture.getCameraId(), (ImageCaptureConfig) imageCapture.getCurrentConfig(), Preconditions.checkNotNull(imageCapture.getAttachedStreamSpec()));
        imageCapture.w = builder;
        ArrayList<SessionConfig> list = new ArrayList<>(1);
        SessionConfig builtConfig = builder.build();
        Objects.requireNonNull(builtConfig);
        list.add(builtConfig);
        imageCapture.updateSessionConfig(Collections.unmodifiableList(list));
        imageCapture.notifyReset();
        imageCapture.y.resume();
    }
}
