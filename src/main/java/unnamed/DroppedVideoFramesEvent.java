/*
 * Holds one dropped-frame report so a ListenerSet can deliver it to each registered
 * AnalyticsListener. invoke passes the stored event time, count and elapsed milliseconds through
 * unchanged.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class DroppedVideoFramesEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int droppedFrames;
    public final long elapsedMs;

    public DroppedVideoFramesEvent(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
        this.eventTime = eventTime;
        this.droppedFrames = droppedFrames;
        this.elapsedMs = elapsedMs;
    }

    /**
     * The cast means any listener that is not an AnalyticsListener fails with ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(this.eventTime, this.droppedFrames, this.elapsedMs);
    }
}
