/*
 * Media3 listener event that carries one surface size change and, when invoked for a listener,
 * calls its onSurfaceSizeChanged with the stored event time, width and height.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class SurfaceSizeChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int width;
    public final int height;

    public SurfaceSizeChangedEvent(AnalyticsListener.EventTime eventTime, int width, int height) {
        this.eventTime = eventTime;
        this.width = width;
        this.height = height;
    }

    /**
     * The same stored values are delivered to each listener this event is invoked for, so every
     * listener sees an identical time and size.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onSurfaceSizeChanged(this.eventTime, this.width, this.height);
    }
}
