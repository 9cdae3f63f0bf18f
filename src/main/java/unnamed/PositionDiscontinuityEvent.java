/*
 * Packages one position-discontinuity report, made of the event time, the old and new positions
 * and the reason, so a ListenerSet can deliver it to each AnalyticsListener.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Listener event that calls both onPositionDiscontinuity overloads on the listener.
 */
public final class PositionDiscontinuityEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * The constructor takes reason last, after both positions.
     */
    public PositionDiscontinuityEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // The two-argument overload runs first and the four-argument one second, so a listener
        // overriding both sees the reason before the position pair for the same event.
        analyticsListener.onPositionDiscontinuity(this.eventTime, this.reason);
        analyticsListener.onPositionDiscontinuity(this.eventTime, this.oldPosition, this.newPosition, this.reason);
    }
}
