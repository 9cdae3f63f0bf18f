/*
 * Delivers one audio-position-advancing callback to a renderer listener, carrying the system time
 * in milliseconds at which playout started; wrapping the call in a Runnable lets it be posted and
 * run later.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioPositionRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final long playoutStartSystemTimeMs;

    public AudioPositionRunnable(AudioRendererEventListener.EventDispatcher dispatcher, long playoutStartSystemTimeMs) {
        this.dispatcher = dispatcher;
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }

    @Override
    public final void run() {
        // castNonNull only narrows the type for the nullness checker and does no runtime check, so
        // a null field makes the next call fail with NullPointerException.
        AudioRendererEventListener audioRendererEventListener = Util.castNonNull(this.dispatcher.b);
        audioRendererEventListener.onAudioPositionAdvancing(this.playoutStartSystemTimeMs);
    }
}
