/*
 * Runnable that holds a target and one argument and acts on them by kind. Kind 0 passes an
 * AudioTrackConfig to onAudioTrackReleased on the dispatcher's b field, which castNonNull requires
 * to be non-null. Any other kind takes a PreloadMediaSource and a Timeline. When prepareSource has
 * not been called and field w is still false, it sets w, and continues only if onSourcePrepared on
 * k returns true. It then creates a period at the position the timeline gives for window 0 and
 * starts preparing it.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class DispatchTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean handled;
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                Util.castNonNull(eventDispatcher.b).onAudioTrackReleased((AudioSink.AudioTrackConfig) this.argument);
                return;
            default:
                PreloadMediaSource preloadMediaSource = (PreloadMediaSource) this.target;
                Timeline timeline = (Timeline) this.argument;
                if (!preloadMediaSource.prepareSourceCalled()) {
                    // w acts as a one-time latch: once it is true, later runs return here without
                    // creating another period.
                    handled = preloadMediaSource.w;
                    if (!handled) {
                        preloadMediaSource.w = true;
                        if (preloadMediaSource.k.onSourcePrepared(preloadMediaSource)) {
                            // Resolves window 0, with s as the window position, into a pair whose
                            // first element is a period uid and whose second is a position in
                            // microseconds; both are used below.
                            Pair<Object, Long> periodPositionUs = timeline.getPeriodPositionUs(new Timeline.Window(), new Timeline.Period(), 0, preloadMediaSource.s);
                            WrappedMediaPeriod createPeriod = preloadMediaSource.createPeriod(new MediaSource.MediaPeriodId(periodPositionUs.first), preloadMediaSource.o, ((Long) periodPositionUs.second).longValue());
                            long longValue = ((Long) periodPositionUs.second).longValue();
                            PreloadMediaSource.b bVar = preloadMediaSource.new b(((Long) periodPositionUs.second).longValue());
                            // The callback is installed first, so if the period already reports
                            // prepared, bVar is notified at once rather than missing the event.
                            createPeriod.callback = bVar;
                            if (createPeriod.prepared) {
                                bVar.onPrepared(createPeriod);
                            }
                            // prepareStarted keeps prepare from being called twice on the wrapped
                            // period; the PrepareCallback wrapper receives its result.
                            if (!createPeriod.prepareStarted) {
                                createPeriod.prepareStarted = true;
                                createPeriod.wrapped.prepare(new PrepareCallback(createPeriod), longValue);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
