/*
 * Carries one audio-position-advancing callback through a listener set: the event time and
 * position in milliseconds are captured once and replayed to each listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AudioPositionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long positionMs;

    public AudioPositionEvent(AnalyticsListener.EventTime eventTime, long positionMs) {
        this.eventTime = eventTime;
        this.positionMs = positionMs;
    }

    /**
     * Each object the set passes in must be an AnalyticsListener, or the cast throws.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioPositionAdvancing(this.eventTime, this.positionMs);
    }
}
