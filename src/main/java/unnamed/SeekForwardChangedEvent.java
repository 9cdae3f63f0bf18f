/*
 * Carries a new seek-forward increment and its event time, so a media3 ListenerSet can deliver
 * them to an AnalyticsListener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class SeekForwardChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Increment in milliseconds, passed to the listener unchanged.
     */
    public final long seekIncrementMs;

    public SeekForwardChangedEvent(AnalyticsListener.EventTime eventTime, long seekIncrementMs) {
        this.eventTime = eventTime;
        this.seekIncrementMs = seekIncrementMs;
    }

    /**
     * Delivers the stored values to the listener passed in. The cast expects an AnalyticsListener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onSeekForwardIncrementChanged(this.eventTime, this.seekIncrementMs);
    }
}
