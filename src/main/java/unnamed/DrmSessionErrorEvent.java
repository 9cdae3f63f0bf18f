/*
 * ListenerSet event that reports a DRM session manager error, with its event time, to each
 * AnalyticsListener it is invoked on.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class DrmSessionErrorEvent implements ListenerSet.Event {

  public final AnalyticsListener.EventTime eventTime;
  public final Exception e;

  public DrmSessionErrorEvent(AnalyticsListener.EventTime eventTime, Exception e) {
    this.eventTime = eventTime;
    this.e = e;
  }

  /**
   * The untyped listener is cast to AnalyticsListener.
   */
  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onDrmSessionManagerError(eventTime, e);
  }
}
