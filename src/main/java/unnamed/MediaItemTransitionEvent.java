/*
 * Queued listener event for a change of media item; each AnalyticsListener the set applies it to
 * gets the stored event time, item and reason.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class MediaItemTransitionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaItem mediaItem;
    /**
     * Int reason code, passed on unchanged.
     */
    public final int reason;

    public MediaItemTransitionEvent(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {
        this.eventTime = eventTime;
        this.mediaItem = mediaItem;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onMediaItemTransition(this.eventTime, this.mediaItem, this.reason);
    }
}
