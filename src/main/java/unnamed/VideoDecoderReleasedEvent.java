/*
 * Carries an event time and a decoder name so a ListenerSet can deliver one decoder-release
 * notification to each AnalyticsListener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Listener event that calls onVideoDecoderReleased(eventTime, decoderName).
 */
public final class VideoDecoderReleasedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final String decoderName;

    public VideoDecoderReleasedEvent(AnalyticsListener.EventTime eventTime, String decoderName) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
    }

    /**
     * The listener arrives as an Object and is cast; a listener that is not an AnalyticsListener
     * fails with ClassCastException.
     */
    @Override
    public final void invoke(Object o) {
        ((AnalyticsListener) o).onVideoDecoderReleased(eventTime, decoderName);
    }
}
