package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestCleanup implements Runnable {
    public final androidx.camera.view.f previewView;
    public final SurfaceRequest request;

    public SurfaceRequestCleanup(androidx.camera.view.f fVar, SurfaceRequest surfaceRequest) {
        this.previewView = fVar;
        this.request = surfaceRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.camera.view.f fVar = this.previewView;
        SurfaceRequest surfaceRequest = fVar.h;
        // Only the request captured here is cleared, so a stale cleanup cannot wipe a newer
        // request.
        if (surfaceRequest != null && surfaceRequest == this.request) {
            fVar.h = null;
            fVar.g = null;
        }
        Releasable releasable = fVar.l;
        if (releasable != null) {
            releasable.release();
            // Nulled after release so l is never released twice.
            fVar.l = null;
        }
    }
}
