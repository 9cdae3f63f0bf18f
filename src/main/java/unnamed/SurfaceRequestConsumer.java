/*
 * Receives the result of a camera SurfaceRequest once its surface may be closed, and either
 * finishes the encoder session held in LifecycleHolder or releases a surface the session no longer
 * uses. The holder's active surface, released completer and encoder are shared with the session,
 * so this consumer must run after the session has set its active surface.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceRequestConsumer implements Consumer {
    public final LifecycleHolder session;

    public SurfaceRequestConsumer(LifecycleHolder lifecycleHolder) {
        this.session = lifecycleHolder;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
        LifecycleHolder lifecycleHolder = this.session;
        // Fails with a NullPointerException before any state changes if the consumer was built
        // without a holder.
        lifecycleHolder.getClass();
        // The surface's hash code is logged to tell apart surfaces from successive requests.
        Logger.d("VideoEncoderSession", "Surface can be closed: " + result.getSurface().hashCode());
        Surface surface = result.getSurface();
        // Only the active surface finishes the session; any other surface is simply released
        if (surface == lifecycleHolder.activeSurface) {
            // The active surface is cleared before the completer is set and terminate runs, so a
            // later result for the same surface falls into the release branch.
            lifecycleHolder.activeSurface = null;
            // Completing with the encoder hands it to whatever waits on the session's release.
            lifecycleHolder.releasedCompleter.set(lifecycleHolder.encoder);
            lifecycleHolder.terminate();
            return;
        }
        // A surface that is not the active one is owned by nobody else here, so it is released
        // directly.
        surface.release();
    }
}
