package unnamed;

import androidx.camera.core.Logger;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;

/**
 * Runnable that passes request to a.onInputSurface when run.
 */
public final class SurfaceInputSetter implements Runnable {
    public final SurfaceProcessorWithExecutor processor;

    public final SurfaceRequest request;

    public SurfaceInputSetter(SurfaceProcessorWithExecutor processor, SurfaceRequest request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public final void run() {
        SurfaceProcessorWithExecutor processorWithExecutor = this.processor;
        SurfaceRequest request = this.request;
        processorWithExecutor.getClass();
        try {
            processorWithExecutor.a.onInputSurface(request);
        } catch (ProcessingException e2) {
            // Only ProcessingException is caught. It is logged and passed to c.accept. Any other
            // exception escapes run().
            Logger.e("SurfaceProcessor", "Failed to setup SurfaceProcessor input.", e2);
            processorWithExecutor.c.accept(e2);
        }
    }
}
