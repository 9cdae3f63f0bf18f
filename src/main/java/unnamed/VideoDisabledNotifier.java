/*
 * A Runnable that tells a video renderer's event listener that the renderer has been disabled,
 * passing along the decoder counters.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDisabledNotifier implements Runnable {
    public final VideoRendererEventListener.EventDispatcher eventDispatcher;
    public final DecoderCounters counters;

    public VideoDisabledNotifier(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters) {
        this.eventDispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        // getClass is called only to fail with NullPointerException when the dispatcher is null.
        this.eventDispatcher.getClass();
        // Brings the counters up to date before they are handed to the listener.
        this.counters.ensureUpdated();
        // castNonNull does no check, so a null listener fails at the onVideoDisabled call.
        VideoRendererEventListener videoRendererEventListener = Util.castNonNull(this.eventDispatcher.listener);
        videoRendererEventListener.onVideoDisabled(this.counters);
    }
}
