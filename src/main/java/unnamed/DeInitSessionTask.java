/*
 * Runnable that logs the session's o_2 id under the ProcessingCaptureSession tag and then calls
 * deInitSession on the session's a field. Because the log line comes first, it is written even if
 * deInitSession throws.
 */
package unnamed;

import androidx.camera.core.Logger;

public final class DeInitSessionTask implements Runnable {
    public final androidx.camera.camera2.internal.o session;

    public DeInitSessionTask(androidx.camera.camera2.internal.o session) {
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Logger.d("ProcessingCaptureSession", "== deInitSession (id=" + this.session.o_2 + ")");
        this.session.a.deInitSession();
    }
}
