/*
 * Queued listener event that tells each AnalyticsListener the shuffle mode changed, passing the
 * stored event time and flag.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ShuffleModeChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * The shuffle setting after the change, passed on unchanged.
     */
    public final boolean shuffleEnabled;

    public ShuffleModeChangedEvent(AnalyticsListener.EventTime eventTime, boolean shuffleEnabled) {
        this.eventTime = eventTime;
        this.shuffleEnabled = shuffleEnabled;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onShuffleModeChanged(this.eventTime, this.shuffleEnabled);
    }
}
