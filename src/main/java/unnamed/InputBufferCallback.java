package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InputBuffer;

/**
 * A callback to call when acquiring an {@link InputBuffer} completes; it submits the buffer as end of stream.
 */
public final class InputBufferCallback implements FutureCallback<InputBuffer> {
    /** The encoder that this callback is being called for. */
    public final EncoderImpl encoder;

    public InputBufferCallback(@NonNull EncoderImpl encoder) {
        this.encoder = encoder;
    }

    @Override
    public void onSuccess(@NonNull InputBuffer inputBuffer) {
        EncoderImpl e = encoder;
        // The timestamp is taken from e.q right before submit, and the buffer is then marked as
        // end of stream.
        inputBuffer.setPresentationTimeUs(e.q.uptimeUs());
        inputBuffer.setEndOfStream(true);
        inputBuffer.submit();
        // The termination callback is attached only after submit and runs on e.h.
        Futures.addCallback(inputBuffer.getTerminationFuture(),
                new EncoderCallback2(this), e.h);
    }

    @Override
    public void onFailure(@NonNull Throwable t) {
        // When no buffer is acquired, no end-of-stream buffer is ever submitted.
        encoder.b(0, "Unable to acquire InputBuffer.", t);
    }
}
