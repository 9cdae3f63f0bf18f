/*
 * Listener-set event that reports a loading change to an AnalyticsListener. It calls both
 * onLoadingChanged and onIsLoadingChanged with the same event time and flag, so a listener
 * overriding either one receives it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class LoadingChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean isLoading;

    public LoadingChangedEvent(AnalyticsListener.EventTime eventTime, boolean isLoading) {
        this.eventTime = eventTime;
        this.isLoading = isLoading;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onLoadingChanged(this.eventTime, this.isLoading);
        analyticsListener.onIsLoadingChanged(this.eventTime, this.isLoading);
    }
}
