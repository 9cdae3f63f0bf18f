/*
 * Releases a preview surface and clears the owner's references to it once releasing is allowed.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceReleaseRunnable implements Runnable {
    public final androidx.camera.view.f owner;
    public final Surface surface;
    public final ListenableFuture surfaceFuture;
    public final SurfaceRequest surfaceRequest;

    public SurfaceReleaseRunnable(androidx.camera.view.f owner,
                                  Surface surface,
                                  ListenableFuture surfaceFuture,
                                  SurfaceRequest surfaceRequest) {
        this.owner = owner;
        this.surface = surface;
        this.surfaceFuture = surfaceFuture;
        this.surfaceRequest = surfaceRequest;
    }

    @Override
    public final void run() {
        androidx.camera.view.f owner = this.owner;

        Logger.d("TextureViewImpl", "Safe to release surface.");
        Releasable resourceReleaser = owner.l;
        // l is released only if it is present and is then set to null, so it is not released
        // twice.
        if (resourceReleaser != null) {
            resourceReleaser.release();
            owner.l = null;
        }

        // The Surface is released whatever the owner's current state.
        surface.release();
        // g and h are cleared only while they still hold this surface's future and request; if a
        // newer one has been stored since, it is left in place.
        if (owner.g == surfaceFuture) {
            owner.g = null;
        }
        if (owner.h == surfaceRequest) {
            owner.h = null;
        }
    }
}
