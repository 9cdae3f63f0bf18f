/*
 * Captures an event time and a repeat mode so that a ListenerSet can deliver the same repeat-mode
 * change to each AnalyticsListener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class RepeatModeChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int repeatMode;

    public RepeatModeChangedEvent(AnalyticsListener.EventTime eventTime, int repeatMode) {
        this.eventTime = eventTime;
        this.repeatMode = repeatMode;
    }

    /**
     * Each object passed in must be an AnalyticsListener, or the cast fails.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onRepeatModeChanged(this.eventTime, this.repeatMode);
    }
}
