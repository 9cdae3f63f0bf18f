/*
 * An async step that ignores its input and returns the future from calling h() on the stored
 * object's d field, so a future chain continues with that operation.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraReleaseAsyncFunction implements AsyncFunction {
    public final androidx.camera.view.a_2 cameraController;

    public CameraReleaseAsyncFunction(androidx.camera.view.a_2 cameraController) {
        this.cameraController = cameraController;
    }

    public final ListenableFuture apply(Object input) {
        return this.cameraController.d.h();
    }
}
