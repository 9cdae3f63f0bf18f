/*
 * Routes a failed future to the encoder's error path. A MediaCodec.CodecException goes to
 * encoder.b with code 1, and any other throwable with code 0; each call passes the message and the
 * throwable itself. Success carries a Void and triggers no action.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderCallback2 implements FutureCallback {
    public final InputBufferCallback callback;

    public EncoderCallback2(InputBufferCallback inputBufferCallback) {
        this.callback = inputBufferCallback;
    }

    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public final void onFailure(@NonNull Throwable th) {
        if (th instanceof MediaCodec.CodecException) {
            EncoderImpl encoderImpl = this.callback.encoder;
            MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
            encoderImpl.getClass();
            encoderImpl.b(1, codecException.getMessage(), codecException);
            return;
        }
        // Failures that are not codec exceptions share code 0 and keep their own message and
        // cause.
        this.callback.encoder.b(0, th.getMessage(), th);
    }

    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public final void onSuccess(@Nullable Object obj) {
        Void result = (Void) obj;
    }
}
