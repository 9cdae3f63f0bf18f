/*
 * Queued listener event that reports a DRM session being acquired, with its event time and session
 * count.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class DrmSessionAcquiredEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int sessionCount;

    public DrmSessionAcquiredEvent(AnalyticsListener.EventTime eventTime, int sessionCount) {
        this.eventTime = eventTime;
        this.sessionCount = sessionCount;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onDrmSessionAcquired(this.eventTime);
        // Both overloads are called, the one without the count first, so listeners that implement
        // either form are notified.
        analyticsListener.onDrmSessionAcquired(this.eventTime, this.sessionCount);
    }
}
