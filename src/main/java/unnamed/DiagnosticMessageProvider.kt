/*
 * Builds a value on demand, chosen by kind: kind 0 gives an iterator over an array, and any other
 * kind gives diagnostic text about a schedule.
 */
package unnamed

import com.urbanairship.automation.engine.AutomationEngine
import com.urbanairship.automation.engine.ScheduleEntity

final class DiagnosticMessageProvider(private val value: Any?, private val kind: Int) : () -> Any {
    public override fun invoke(): Any {
        // The captured value must have the type that its kind's branch casts to, or the cast
        // throws ClassCastException.
        return when (kind) {
            0 -> {
                (value as Array<*>).iterator()
            }
            1 -> {
                "Schedule no loner ready for execution " + (value as AutomationEngine.a_2).a
            }
            else -> {
                "Failed to convert schedule entity to schedule data " + value as ScheduleEntity
            }
        }
    }
}
