/*
 * Runnable with two jobs, chosen by kind. Kind 0 runs a Function0 inside a trace section labelled
 * for the Compose out-of-frame executor. Any other kind acts on an EncoderImpl according to the
 * ordinal of its state t.
 */
package unnamed;

import android.os.Trace;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function0;

public final class TraceRunnable implements Runnable {
    /**
     * 0 selects the traced function; every other value treats content as an EncoderImpl.
     */
    public final int kind;
    public final Object content;

    public TraceRunnable(Object content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Function0 function = (Function0) this.content;
                AndroidComposeView.Companion companion = AndroidComposeView.Companion_3;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    function.invoke();
                    return;
                } finally {
                    Trace.endSection();
                }
            default:
                EncoderImpl encoderImpl = (EncoderImpl) this.content;
                // Ordinals 0, 1, 2 and 7 call e; 3, 4 and 5 move the encoder to PENDING_RELEASE; 6
                // and 8 do nothing; any other ordinal throws with the state in the message.
                int ordinal = encoderImpl.t.ordinal();
                if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 7) {
                    encoderImpl.e();
                    return;
                } else if (ordinal == 3 || ordinal == 4 || ordinal == 5) {
                    encoderImpl.h(EncoderImpl.b.PENDING_RELEASE);
                    return;
                } else if (ordinal != 6 && ordinal != 8) {
                    throw new IllegalStateException("Unknown state: " + encoderImpl.t);
                }
        }
    }
}
