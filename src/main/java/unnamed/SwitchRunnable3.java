/*
 * Runnable that does one of two queued tasks, picked by kind. Kind 0 posts an encoder callback to
 * its executor unless the encoder's t field equals ERROR. Any other kind has a surface processor
 * node handle one surface edge with a map entry. The three Object fields are cast only when run is
 * called, so their types must match the kind.
 */
package unnamed;

import androidx.camera.core.Logger;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SwitchRunnable3 implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * Holds an Executor for kind 0 and a SurfaceEdge for any other kind.
     */
    public final Object executor;
    public final Object callback;

    public SwitchRunnable3(Object owner, Object executor, int kind, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 maps to case 1; every nonzero kind falls to default.
        switch (this.kind != 0 ? (char) 0 : (char) 1) {
            default:
                ((SurfaceProcessorNode) this.owner).a((SurfaceEdge) this.executor, (Map.Entry) this.callback);
                return;
            case 1:
                EncoderImpl.c ownerCallback = (EncoderImpl.c) this.owner;
                Executor executor = (Executor) this.executor;
                EncoderCallback encoderCallback = (EncoderCallback) this.callback;
                // The outer encoder is reached through the callback's enclosing-instance
                // reference.
                EncoderImpl encoderImpl = ownerCallback.this$0;
                // Nothing is posted when encoderImpl.t equals EncoderImpl.b.ERROR.
                if (encoderImpl.t != EncoderImpl.b.ERROR) {
                    try {
                        // A null callback throws NullPointerException here, which the catch below
                        // does not handle.
                        Objects.requireNonNull(encoderCallback);
                        executor.execute(new CallbackTask(encoderCallback, 0));
                        return;
                    } catch (RejectedExecutionException e) {
                        // A rejected post is logged with encoderImpl.a as the tag and dropped, not
                        // retried.
                        Logger.e(encoderImpl.a, "Unable to post to the supplied executor.", e);
                        return;
                    }
                }
                return;
        }
    }
}
