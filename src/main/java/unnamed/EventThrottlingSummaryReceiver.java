/*
 * Forwards throttling summaries to self-monitoring logs, using separate tags for dropped events
 * and for invalid event types.
 */
package unnamed;

import com.dynatrace.agent.events.EventThrottler;
import com.dynatrace.android.internal.api.SelfMonitoring;

public final class EventThrottlingSummaryReceiver implements EventThrottler.SummaryReceiver {
    @Override
    public final void onDroppedEventSummary(String str) {
        SelfMonitoring.reportLogEvent("EventThrottling", str);
    }

    @Override
    public final void onInvalidEventSummary(String str) {
        SelfMonitoring.reportLogEvent("EventThrottlingInvalidEventType", str);
    }
}
