/*
 * Runs as the OnConfigured step of the force-close workaround. Under the lock target.b.b it adds
 * the target to b.c and removes it from b.e. It then calls finishClose on each session listed
 * before the target in b.b(), and finally passes the configured session to target.f.c.
 */
package unnamed;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession;

import java.util.Iterator;
import java.util.Objects;

public final class CaptureSessionCloseHandler implements ForceCloseCaptureSession.OnConfigured {
    public final ForceCloseAwareCaptureSession target;

    public CaptureSessionCloseHandler(ForceCloseAwareCaptureSession session) {
        this.target = session;
    }

    @Override
    public final void run(SynchronizedCaptureSession synchronizedCaptureSession) {
        androidx.camera.camera2.internal.q target = this.target;
        // Throws NullPointerException before any list is changed if f is null.
        Objects.requireNonNull(target.f);
        synchronized (target.b.b) {
            target.b.c.add(target);
            target.b.e.remove(target);
        }
        // Finish closing every session opened before this one
        Iterator<SynchronizedCaptureSession> it = target.b.b().iterator();
        while (it.hasNext()) {
            SynchronizedCaptureSession next = it.next();
            // The loop stops at the target, so the target and every later session stay open; if
            // the target is not in the list, every listed session gets finishClose.
            if (next == target) {
                break;
            }
            next.finishClose();
        }
        target.f.c(synchronizedCaptureSession);
    }
}
