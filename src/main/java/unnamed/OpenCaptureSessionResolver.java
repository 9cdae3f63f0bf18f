package unnamed;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import java.util.List;

/**
 * Resolver for the open-capture-session future. It stores the completer on the session, then asks
 * the camera device to create the session.
 */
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
        androidx.camera.camera2.internal.q session = this.session;
        List list = this.surfaces;
        CameraDeviceCompat cameraDeviceCompat = this.cameraDevice;
        SessionConfigurationCompat sessionConfigurationCompat = this.sessionConfiguration;
        // Java monitors are reentrant, so taking session.a again inside does not block.
        synchronized (session.a) {
            synchronized (session.a) {
                session.i();
                // Surface use counts are raised before the list is stored. If a surface is already
                // closed, SurfaceClosedException propagates and no session is created.
                DeferrableSurfaces.incrementAll(list);
                session.k = list;
            }
            // A second call throws IllegalStateException, so the completer is set at most once per
            // session.
            Preconditions.checkState(session.i == null, "The openCaptureSessionCompleter can only set once!");
            session.i = completer;
            // Creation starts only after the completer is stored. CameraAccessExceptionCompat
            // propagates to the caller.
            cameraDeviceCompat.createCaptureSession(sessionConfigurationCompat);
        }
        // The returned string labels the future.
        return "openCaptureSession[session=" + session + "]";
    }
}
