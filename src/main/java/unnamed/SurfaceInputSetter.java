/*
 * Runnable that hands a surface request to the processor's wrapped surface processor. If setup
 * throws ProcessingException, the error is logged and passed to the processor's c consumer instead
 * of propagating.
 */
package unnamed;

import androidx.camera.core.Logger;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;

public final class SurfaceInputSetter implements Runnable {
    public final SurfaceProcessorWithExecutor processor;

    public final SurfaceRequest request;

    public SurfaceInputSetter(SurfaceProcessorWithExecutor processor, SurfaceRequest request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public final void run() {
        this.processor.getClass();
        try {
            this.processor.a.onInputSurface(this.request);
        } catch (ProcessingException e2) {
            Logger.e("SurfaceProcessor", "Failed to setup SurfaceProcessor input.", e2);
            this.processor.c.accept(e2);
        }
    }
}
