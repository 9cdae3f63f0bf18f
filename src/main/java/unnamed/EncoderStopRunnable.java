/*
 * Finishes stopping a video encoder. Unless the encoder is in ERROR, it stops the MediaCodec, or
 * flushes it under the surface-input conditions below. It then runs the supplied follow-up and
 * moves the encoder on according to the state that follow-up leaves. A pending release hands off
 * to e() and returns; otherwise the encoder goes back to CONFIGURED, then starts again, and also
 * pauses, if a start was requested.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.camera.core.Logger;
import androidx.camera.video.internal.compat.quirk.DeviceQuirks;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.camera.video.internal.encoder.EncoderImpl;

import java.util.ArrayList;

public final class EncoderStopRunnable implements Runnable {
    public final EncoderImpl encoder;
    public final ArrayList pendingBuffers;
    public final Runnable afterStop;

    public EncoderStopRunnable(EncoderImpl encoderImpl, ArrayList arrayList, Runnable runnable) {
        this.encoder = encoderImpl;
        this.pendingBuffers = arrayList;
        this.afterStop = runnable;
    }

    // Stops (or, for surface input, flushes) the codec, then moves on to the pending state
    @Override
    public final void run() {
        EncoderImpl encoderImpl = this.encoder;
        MediaCodec mediaCodec = encoderImpl.e;
        EncoderImpl.b state = encoderImpl.t;
        EncoderImpl.b errorState = EncoderImpl.b.ERROR;
        ArrayList arrayList = this.pendingBuffers;
        // In ERROR the codec is not touched; the follow-up and the state handling below still run.
        if (state != errorState) {
            if (!arrayList.isEmpty()) {
                Logger.d(encoderImpl.a, "encoded data and input buffers are returned");
            }
            // Flush replaces stop only when f is an EncoderImpl.d, B is false and the device has
            // no StopCodecAfterSurfaceRemovalCrashMediaServerQuirk; setting A records that the
            // flush path was taken.
            if (!(encoderImpl.f instanceof EncoderImpl.d) || encoderImpl.B || DeviceQuirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) != null) {
                mediaCodec.stop();
            } else {
                mediaCodec.flush();
                encoderImpl.A = true;
            }
        }
        this.afterStop.run();
        // The state is read after afterStop runs, so a transition requested during the stop is
        // what decides the next step.
        EncoderImpl.b nextState = encoderImpl.t;
        if (nextState == EncoderImpl.b.PENDING_RELEASE) {
            encoderImpl.e();
            return;
        }
        // g() is skipped when A is set, so a flushed codec returns to CONFIGURED without it.
        if (!encoderImpl.A) {
            encoderImpl.g();
        }
        encoderImpl.h(EncoderImpl.b.CONFIGURED);
        if (nextState == EncoderImpl.b.PENDING_START || nextState == EncoderImpl.b.PENDING_START_PAUSED) {
            encoderImpl.start();
            if (nextState == EncoderImpl.b.PENDING_START_PAUSED) {
                encoderImpl.pause();
            }
        }
    }
}
