/*
 * Delivers an encoder failure to a callback: the code, message and cause are captured at
 * construction, and the EncodeException carrying them is created, and onEncodeError called, only
 * when run executes, on whatever thread runs it.
 */
package unnamed;

import android.util.Range;

import androidx.camera.video.internal.encoder.EncodeException;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncodeErrorNotifier implements Runnable {
    public final EncoderCallback callback;
    public final int errorCode;

    public final String message;
    public final Throwable cause;

    public EncodeErrorNotifier(EncoderCallback callback, int errorCode, String message, Throwable cause) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public void run() {
        Range<Long> range = EncoderImpl.E;
        callback.onEncodeError(new EncodeException(errorCode, message, cause));
    }
}
