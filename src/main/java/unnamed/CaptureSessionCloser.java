/*
 * Runnable that, when run, passes the stored SynchronizedCaptureSession to owner.f.e.
 */
package unnamed;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;

import java.util.Objects;

// Passes the captured session to the callback held by the owner.
public final class CaptureSessionCloser implements Runnable {
    public final androidx.camera.camera2.internal.q owner;
    public final SynchronizedCaptureSession captureSession;

    public CaptureSessionCloser(final androidx.camera.camera2.internal.q owner, SynchronizedCaptureSession captureSession) {
        this.owner = owner;
        this.captureSession = captureSession;
    }

    @Override
    public final void run() {
        // Throws NullPointerException here if owner.f is null at run time, before e is called.
        Objects.requireNonNull(owner.f);
        owner.f.e(captureSession);
    }
}
