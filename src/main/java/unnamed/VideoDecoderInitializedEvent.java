package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class VideoDecoderInitializedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long initializationDurationMs;
    public final String decoderName;
    public final long initializedTimestampMs;

    /**
     * The constructor takes the timestamp before the duration; the four-argument overload receives
     * the duration first.
     */
    public VideoDecoderInitializedEvent(AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
        this.eventTime = eventTime;
        this.decoderName = str;
        this.initializedTimestampMs = j;
        this.initializationDurationMs = j2;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        String str = this.decoderName;
        long j = this.initializedTimestampMs;
        analyticsListener.onVideoDecoderInitialized(eventTime, str, j);
        // Both overloads are called, so listeners that override either form are notified.
        analyticsListener.onVideoDecoderInitialized(eventTime, str, this.initializationDurationMs, j);
    }
}
