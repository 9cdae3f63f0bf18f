/*
 * Carries video frame processing offset data and its event time, so a media3 ListenerSet can
 * deliver them to an AnalyticsListener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class VideoFrameOffsetEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int frameCount;
    public final long processingOffsetUs;

    /**
     * The constructor takes frameCount before the offset. invoke passes the offset first, in the
     * order the listener method takes them.
     */
    public VideoFrameOffsetEvent(AnalyticsListener.EventTime eventTime, int frameCount, long processingOffsetUs) {
        this.eventTime = eventTime;
        this.processingOffsetUs = processingOffsetUs;
        this.frameCount = frameCount;
    }

    /**
     * Delivers all three stored values to the listener passed in. The cast expects an
     * AnalyticsListener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoFrameProcessingOffset(this.eventTime, this.processingOffsetUs, this.frameCount);
    }
}
