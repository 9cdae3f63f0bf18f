/*
 * Turns the opening of a camera capture session into a completer-based future. While holding the
 * session's lock a, attachCompleter calls session.i(), increments the use count of each surface
 * and stores the list on the session. It then records the completer and asks the camera device to
 * create the session from the configuration. The returned string serves only as the future's debug
 * label.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import java.util.List;

public final class OpenCaptureSessionResolver implements CallbackToFutureAdapter.Resolver {
    public final androidx.camera.camera2.internal.q session;
    public final List surfaces;
    public final CameraDeviceCompat cameraDevice;
    public final SessionConfigurationCompat sessionConfiguration;

    public OpenCaptureSessionResolver(androidx.camera.camera2.internal.q session, List list, CameraDeviceCompat cameraDeviceCompat, SessionConfigurationCompat sessionConfigurationCompat) {
        this.session = session;
        this.surfaces = list;
        this.cameraDevice = cameraDeviceCompat;
        this.sessionConfiguration = sessionConfigurationCompat;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws CameraAccessExceptionCompat, DeferrableSurface.SurfaceClosedException {
        synchronized (this.session.a) {
            synchronized (this.session.a) {
                this.session.i();
                // If any surface is already closed, SurfaceClosedException leaves the method
                // before k is replaced.
                DeferrableSurfaces.incrementAll(this.surfaces);
                this.session.k = this.surfaces;
            }
            // Only one completer may be set per session; a second call throws
            // IllegalStateException.
            Preconditions.checkState(this.session.i == null, "The openCaptureSessionCompleter can only set once!");
            this.session.i = completer;
            // The completer is stored before this call, so it is already in place when any outcome
            // of the call is reported. CameraAccessExceptionCompat propagates to the caller.
            this.cameraDevice.createCaptureSession(this.sessionConfiguration);
        }
        return "openCaptureSession[session=" + this.session + "]";
    }
}
