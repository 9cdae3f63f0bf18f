/*
 * Media3 listener event that reports a captured play-when-ready flag and playback state to each
 * AnalyticsListener through onPlayerStateChanged.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlayerStateChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean playWhenReady;
    public final int playbackState;

    /**
     * The constructor takes playbackState before playWhenReady, but onPlayerStateChanged takes
     * them in the reverse order.
     */
    public PlayerStateChangedEvent(AnalyticsListener.EventTime eventTime, int playbackState, boolean playWhenReady) {
        this.eventTime = eventTime;
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerStateChanged(this.eventTime, this.playWhenReady, this.playbackState);
    }
}
