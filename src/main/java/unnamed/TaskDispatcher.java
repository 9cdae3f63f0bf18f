/*
 * Runnable that carries one of three deferred media or camera actions, picked by an integer type
 * and applied to a target with one argument. Type 0 reports a dropped frame to a video sink
 * listener. Type 1 attaches a new output surface to a DefaultSurfaceProcessor. Any other type
 * tells a DRM event listener that keys were removed for a media period. Casts depend on the type,
 * so target and argument must match it.
 */
package unnamed;

import android.util.Pair;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.media3.exoplayer.video.VideoSink;

public final class TaskDispatcher implements Runnable {
    public final Object argument;
    public final int type;
    public final Object target;

    public TaskDispatcher(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CompositingVideoSinkProvider.e sink = (CompositingVideoSinkProvider.e) this.target;
                VideoSink.Listener listener = (VideoSink.Listener) this.argument;
                sink.getClass();
                // checkStateNotNull throws if the sink is null, so the listener only ever receives
                // a non-null sink.
                listener.onFrameDropped(Assertions.checkStateNotNull(sink));
                return;
            case 1:
                DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.target;
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.argument;
                // The surface is requested with the processor's field c and a
                // SurfaceProcessorCallback tied to this processor and output. It is then
                // registered with the processor's a and stored in map h keyed by the output.
                Surface surface = surfaceOutput.getSurface(defaultSurfaceProcessor.c, new SurfaceProcessorCallback(defaultSurfaceProcessor, surfaceOutput));
                defaultSurfaceProcessor.a.registerOutputSurface(surface);
                defaultSurfaceProcessor.h.put(surfaceOutput, surface);
                return;
            default:
                MediaSourceList.a_2 forwarder = (MediaSourceList.a_2) this.target;
                Pair pair = (Pair) this.argument;
                // The Pair must carry an Integer window index in first and the MediaPeriodId in
                // second.
                forwarder.this$0.h.onDrmKeysRemoved(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second);
                return;
        }
    }
}
