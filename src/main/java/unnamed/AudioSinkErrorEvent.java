/*
 * Holds an audio sink error and the event time it happened at, so a ListenerSet can deliver it
 * later. When called for each listener, invoke casts the listener to AnalyticsListener and passes
 * both stored values to onAudioSinkError.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AudioSinkErrorEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;
    public AudioSinkErrorEvent(AnalyticsListener.EventTime eventTime, Exception exception) {
        this.eventTime = eventTime;
        this.exception = exception;
    }
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioSinkError(this.eventTime, this.exception);
    }
}
