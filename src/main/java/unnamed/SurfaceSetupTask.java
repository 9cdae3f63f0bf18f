/*
 * Runnable that gives a SurfaceRequest a Surface from a DualSurfaceProcessor. It builds a
 * SurfaceTexture on the texture name for the request's primary or secondary role, sizes it to the
 * requested resolution, provides it, and stores it on the processor.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

public final class SurfaceSetupTask implements Runnable {
    public final DualSurfaceProcessor processor;
    public final SurfaceRequest request;

    public SurfaceSetupTask(DualSurfaceProcessor dualSurfaceProcessor, SurfaceRequest surfaceRequest) {
        this.processor = dualSurfaceProcessor;
        this.request = surfaceRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DualSurfaceProcessor dualSurfaceProcessor = this.processor;
        dualSurfaceProcessor.e++;
        SurfaceRequest surfaceRequest = this.request;
        SurfaceTexture surfaceTexture = new SurfaceTexture(dualSurfaceProcessor.a.getTextureName(surfaceRequest.isPrimary()));
        // The buffer matches the request; for example, a 1280x720 resolution gives a 1280x720
        // default buffer.
        surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
        Surface surface = new Surface(surfaceTexture);
        surfaceRequest.provideSurface(surface, dualSurfaceProcessor.c, new SurfaceRequestCallback(dualSurfaceProcessor, surfaceTexture, surface));
        // A primary texture goes to i and the method returns; only a secondary texture goes to j
        // and gets the processor as its frame-available listener on handler d.
        if (surfaceRequest.isPrimary()) {
            dualSurfaceProcessor.i = surfaceTexture;
            return;
        }
        dualSurfaceProcessor.j = surfaceTexture;
        surfaceTexture.setOnFrameAvailableListener(dualSurfaceProcessor, dualSurfaceProcessor.d);
    }
}
