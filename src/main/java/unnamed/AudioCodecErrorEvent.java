/*
 * Carries an audio codec error and the time it was seen, so that a media3 ListenerSet can hand
 * both to an AnalyticsListener through invoke.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AudioCodecErrorEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public AudioCodecErrorEvent(AnalyticsListener.EventTime eventTime, Exception error) {
        this.eventTime = eventTime;
        this.error = error;
    }

    /**
     * Forwards the stored time and error unchanged to the listener passed in. The cast expects an
     * AnalyticsListener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioCodecError(this.eventTime, this.error);
    }
}
