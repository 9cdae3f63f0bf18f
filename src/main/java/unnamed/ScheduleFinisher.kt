@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.urbanairship.automation.AutomationSchedule
import com.urbanairship.automation.engine.AutomationScheduleData

import kotlin.ULong

internal class ScheduleFinisher(
    private val timestamp: ULong
) : (AutomationScheduleData) -> Any? {
    /**
     * The returned value is whatever finished gives for this timestamp, after the schedule has
     * been replaced.
     */
    override fun invoke(data: AutomationScheduleData): Any? {
        data.schedule = data.schedule.copyWith(executionCount = timestamp)
        return data.finished(timestamp)
    }
}
