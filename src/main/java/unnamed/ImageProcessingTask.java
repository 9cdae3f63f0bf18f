package unnamed;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImageProcessingTask implements Runnable {

    public final InternalImageProcessor processor;

    public final ImageProcessor.Request request;

    public final CallbackToFutureAdapter.Completer completer;

    public ImageProcessingTask(InternalImageProcessor internalImageProcessor, ImageProcessor.Request request, CallbackToFutureAdapter.Completer completer) {
        this.processor = internalImageProcessor;
        this.request = request;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ImageProcessor.Request request = this.request;
        CallbackToFutureAdapter.Completer completer = this.completer;
        InternalImageProcessor internalImageProcessor = this.processor;
        // On ProcessingException, the error listener is notified before the future fails, so the
        // listener sees the error first. Other exceptions propagate from run and never reach the
        // completer.
        try {
            completer.set(internalImageProcessor.mImageProcessor.process(request));
        } catch (ProcessingException e) {
            internalImageProcessor.mErrorListener.accept(e);
            completer.setException(e);
        }
    }
}
