/*
 * Deferred action that removes the captured callback from the captured session config builder when
 * run. Nothing is removed at construction, so removal waits until run is called.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;

public final class CameraCaptureCallbackRemover implements Runnable {
public final SessionCaptureCallback callback;
public final SessionConfig.Builder builder;

public CameraCaptureCallbackRemover(SessionCaptureCallback callback, SessionConfig.Builder builder) {
    this.callback = callback;
    this.builder = builder;
}

@Override // java.lang.Runnable
public final void run() {
    this.builder.removeCameraCaptureCallback(this.callback);
}
}
