/*
 * Wraps one audio-decoder-initialized notification so a ListenerSet can replay it to each
 * AnalyticsListener. It calls the three-argument callback and then the four-argument one, so a
 * listener that overrides either form receives it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AudioDecoderInitializedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final String decoderName;
    public final long durationMs;
    public final long timestampMs;

    public AudioDecoderInitializedEvent(AnalyticsListener.EventTime eventTime, String decoderName, long durationMs, long timestampMs) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.durationMs = durationMs;
        this.timestampMs = timestampMs;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onAudioDecoderInitialized(this.eventTime, this.decoderName, this.durationMs);
        // The four-argument form takes timestampMs before durationMs. Swapping these two arguments
        // would report each value in the other's place.
        analyticsListener.onAudioDecoderInitialized(this.eventTime, this.decoderName, this.timestampMs, this.durationMs);
    }
}
