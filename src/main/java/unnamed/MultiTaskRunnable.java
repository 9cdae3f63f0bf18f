/*
 * One Runnable class serves two tasks chosen by taskId, and casts first and second to the types
 * each task needs. Task 0 calls remove with the capture callback on two members reached through
 * the camera control. Any other id passes an OTCallback and an OTResponse to a network helper.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.CameraCaptureCallback;

import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public final class MultiTaskRunnable implements Runnable {
    public final int taskId;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                Camera2CameraControlImpl control = (Camera2CameraControlImpl) this.first;
                CameraCaptureCallback callback = (CameraCaptureCallback) this.second;
                control.y.a.remove(callback);
                control.y.b.remove(callback);
                break;
            // Every id other than 0 lands here, and the casts throw ClassCastException if first
            // and second are not an OTCallback and an OTResponse.
            default:
                com.lansano.otpublishers.headless.Internal.Network.b.a((OTCallback) this.first, (OTResponse) this.second);
                break;
        }
    }
}
