/*
 * Builds, on demand, a log message of the form handleInterval(interval: duration, scheduleID: id).
 */
package unnamed;

import com.urbanairship.automation.engine.AutomationEngine;
import com.urbanairship.automation.engine.AutomationScheduleState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;

public final class IntervalLogMessage implements Function0 {
    /**
     * A Kotlin Duration in its packed long form; Duration.toString_impl turns it into readable
     * text.
     */
    public final long interval;
    public final String scheduleId;

    public IntervalLogMessage(long interval, String scheduleId) {
        this.interval = interval;
        this.scheduleId = scheduleId;
    }

    @Override
    public Object invoke() {
        // The engine's static field is read but not used.
        List<AutomationScheduleState> schedules = AutomationEngine.t;
        return StringConcatHelper.concat(
                "handleInterval(interval: ",
                Duration.toString_impl(this.interval),
                ", scheduleID: ",
                this.scheduleId,
                ")");
    }
}
