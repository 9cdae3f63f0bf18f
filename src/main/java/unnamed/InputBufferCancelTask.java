/*
 * Cancels a pending CameraX encoder input buffer. It first tries to cancel the future that would
 * supply the buffer. If that is too late because the future has already finished, it takes the
 * buffer and cancels the buffer itself.
 */
package unnamed;

import androidx.camera.core.Logger;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InputBuffer;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class InputBufferCancelTask implements Runnable {
    public final EncoderImpl.a_2 encoderInput;
    public final ListenableFuture pendingBuffer;

    public InputBufferCancelTask(EncoderImpl.a_2 encoderInput, ListenableFuture pendingBuffer) {
        this.encoderInput = encoderInput;
        this.pendingBuffer = pendingBuffer;
    }

    @Override
    public final void run() {
        // getClass only forces a null check on encoderInput before any work.
        this.encoderInput.getClass();
        // cancel(true) returns false when the future has already completed or was already
        // cancelled. That is the case where the buffer must be cancelled directly.
        if (!this.pendingBuffer.cancel(true)) {
            // A failed cancel means the future is done, so the get below does not block.
            Preconditions.checkState(this.pendingBuffer.isDone());
            try {
                ((InputBuffer) this.pendingBuffer.get()).cancel();
            } catch (ExecutionException | InterruptedException | CancellationException e) {
                // A future that failed or was cancelled gives no buffer to cancel, so the error is
                // only logged as a warning.
                Logger.w(this.encoderInput.this$0.a, "Unable to cancel the input buffer: " + e);
            }
        }
    }
}
