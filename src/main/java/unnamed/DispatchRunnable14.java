/*
 * A Runnable that does one of two things, chosen by kind. Kind 0 hands an EncoderImpl.c to an
 * executor wrapped in an EncoderDispatchRunnable. Any other kind passes a
 * CallbackToFutureAdapter.Completer to the b method of an m target. Both target and payload are
 * cast to the types that kind expects.
 */
package unnamed;

import android.util.Range;

import androidx.camera.camera2.internal.m;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DispatchRunnable14 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable14(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Executor executor = (Executor) this.target;
                EncoderImpl.c source = (EncoderImpl.c) this.payload;
                Range<Long> range = EncoderImpl.E;
                // Fails with NullPointerException here, on the calling thread, rather than later
                // inside the executor.
                Objects.requireNonNull(source);
                // The work runs on the given executor, not on the thread that runs this Runnable.
                executor.execute(new EncoderDispatchRunnable(source, 1));
                break;
            default:
                // Any kind other than 0 takes this branch.
                m camera2Target = (m) this.target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.payload;
                camera2Target.b(completer);
                break;
        }
    }
}
