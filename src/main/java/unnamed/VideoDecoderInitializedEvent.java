/*
 * Listener-set event that reports a video decoder initialization to an AnalyticsListener through
 * both callback overloads. The three-argument form receives the initialization duration; the
 * four-argument form receives the timestamp and then the duration.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class VideoDecoderInitializedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long initializedTimestampMs;
    public final String decoderName;
    public final long initializationDurationMs;

    /**
     * The constructor takes the duration before the timestamp; the four-argument overload receives
     * the timestamp first.
     */
    public VideoDecoderInitializedEvent(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs, long initializedTimestampMs) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.initializationDurationMs = initializationDurationMs;
        this.initializedTimestampMs = initializedTimestampMs;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onVideoDecoderInitialized(this.eventTime, this.decoderName, this.initializationDurationMs);
        // For example, built with a duration of 40 and a timestamp of 1000, this call receives
        // 1000 and then 40, while the previous call received 40.
        analyticsListener.onVideoDecoderInitialized(this.eventTime, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
    }
}
