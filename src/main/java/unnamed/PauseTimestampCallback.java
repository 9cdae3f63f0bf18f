/*
 * Analytics callback that receives a Boolean. When it is true, it saves the event's timestamp as
 * the app pause time in the session data store and reads back the stored app start time. It then
 * dispatches session metrics built from the start time and the pause timestamp, together with the
 * event. A false value does nothing.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.services.NamedCollection;

public final class PauseTimestampCallback implements AdobeCallback {
    public final LifecycleContext lifecycleContext;
    public final Event event;

    public PauseTimestampCallback(LifecycleContext lifecycleContext, Event event) {
        this.lifecycleContext = lifecycleContext;
        this.event = event;
    }

    @Override
    public final void call(Object obj) {
        long j;
        Boolean bool = (Boolean) obj;
        SessionTimestamps sessionTimestamps = this.lifecycleContext.sessionTimestamps;
        // Unboxing the Boolean means a null result throws NullPointerException here.
        if (bool.booleanValue()) {
            long timestamp = this.event.getTimestamp();
            NamedCollection namedCollection = sessionTimestamps.dataStore;
            if (namedCollection != null) {
                namedCollection.setLong("v2AppPauseTimestampMillis", timestamp);
            }
            NamedCollection namedCollection2 = sessionTimestamps.dataStore;
            if (namedCollection2 != null) {
                // Defaults to 0 when no start timestamp was saved. The start is also 0 when there
                // is no data store, and in that case the pause timestamp is not written either.
                j = namedCollection2.getLong("v2AppStartTimestampMillis", 0L);
            } else {
                j = 0;
            }
            // The pause timestamp is passed for both of the middle arguments, with false as the
            // final flag.
            this.lifecycleContext.dispatchSessionMetrics(LifecycleMetricsProvider.buildSessionMetrics(j, timestamp, timestamp, false), this.event);
        }
    }
}
