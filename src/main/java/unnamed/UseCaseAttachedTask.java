/*
 * Completes the completer with false when the camera's A field is null. Otherwise it completes
 * with the answer a_6.isUseCaseAttached gives for the id that e.i derives from that field.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class UseCaseAttachedTask implements Runnable {
    public final androidx.camera.camera2.internal.e camera;
    public final CallbackToFutureAdapter.Completer completer;

    public UseCaseAttachedTask(androidx.camera.camera2.internal.e camera, CallbackToFutureAdapter.Completer completer) {
        this.camera = camera;
        this.completer = completer;
    }

    @Override
    public final void run() {
        UseCaseSession session = this.camera.A;
        if (session == null) {
            this.completer.set(Boolean.FALSE);
            return;
        }
        String id = androidx.camera.camera2.internal.e.i(session);
        this.completer.set(this.camera.a_6.isUseCaseAttached(id));
    }
}
