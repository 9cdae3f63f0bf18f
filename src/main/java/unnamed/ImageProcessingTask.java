/*
 * Runs the wrapped image processor on one request and settles the future behind the completer: the
 * processed result on success, or the ProcessingException after it has been reported to the
 * processor's error listener.
 */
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
        try {
            this.completer.set(this.processor.mImageProcessor.process(this.request));
        } catch (ProcessingException e) {
            // The listener is told before the future fails, so it sees the error first.
            this.processor.mErrorListener.accept(e);
            this.completer.setException(e);
        }
    }
}
