/*
 * Supplies one of two fixed log messages, chosen by the kind given at construction. Kind 0 gives
 * the schedule conversion failure message, and any other value gives the in-app auto-show
 * exclusion message.
 */
package unnamed;

import com.urbanairship.iam.InAppActivityMonitor;

import kotlin.jvm.functions.Function0;

public final class ScheduleMessageSupplier implements Function0 {
    public final int kind;

    public ScheduleMessageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to convert schedule.";
            default:
                InAppActivityMonitor.Companion companion = InAppActivityMonitor.Companion;
                return "Activity contains metadata to exclude it from auto showing an in-app message";
        }
    }
}
