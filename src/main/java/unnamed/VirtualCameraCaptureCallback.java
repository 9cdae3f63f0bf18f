/*
 * Fans out each completed capture from the shared camera to every use case in the holder. For each
 * use case, it calls every repeating capture callback registered in that use case's session
 * config.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.streamsharing.VirtualCameraCaptureResult;

import java.util.Iterator;

public final class VirtualCameraCaptureCallback extends CameraCaptureCallback {
    public final UseCaseHolder useCaseHolder;

    public VirtualCameraCaptureCallback(UseCaseHolder useCaseHolder) {
        this.useCaseHolder = useCaseHolder;
    }

    @Override // androidx.camera.core.impl.CameraCaptureCallback
    public final void onCaptureCompleted(int i, @NonNull CameraCaptureResult cameraCaptureResult) {
        super.onCaptureCompleted(i, cameraCaptureResult);
        for (UseCase useCase : this.useCaseHolder.useCases) {
            SessionConfig sessionConfig = useCase.getSessionConfig();
            Iterator<CameraCaptureCallback> it = sessionConfig.getRepeatingCameraCaptureCallbacks().iterator();
            while (it.hasNext()) {
                // A new VirtualCameraCaptureResult is built for each callback. It pairs the use
                // case's repeating-request tag bundle with the real result, so each callback sees
                // its own use case's tags.
                it.next().onCaptureCompleted(i, new VirtualCameraCaptureResult(sessionConfig.getRepeatingCaptureConfig().getTagBundle(), cameraCaptureResult));
            }
        }
    }
}
