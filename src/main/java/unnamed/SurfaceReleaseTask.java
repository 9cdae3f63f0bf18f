/*
 * Releases camera surface usage when run: it lowers the use count of every surface in the owner's
 * f list, then that of the single extra surface if one was given.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.DeferrableSurfaces;

public final class SurfaceReleaseTask implements Runnable {
    public final androidx.camera.camera2.internal.o owner;
    public final DeferrableSurface surface;

    public SurfaceReleaseTask(androidx.camera.camera2.internal.o owner, DeferrableSurface surface) {
        this.owner = owner;
        this.surface = surface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeferrableSurfaces.decrementAll(this.owner.f);
        // The extra surface may be null; only then is the second decrement skipped.
        if (this.surface != null) {
            this.surface.decrementUseCount();
        }
    }
}
