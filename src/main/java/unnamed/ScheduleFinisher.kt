@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.urbanairship.automation.AutomationSchedule
import com.urbanairship.automation.engine.AutomationScheduleData

import kotlin.ULong

internal class ScheduleFinisher(
    private val timestamp: ULong
) : (AutomationScheduleData) -> Any? {
    /**
     * The schedule ends at this timestamp; the returned value is whatever finished gives for it,
     * after the schedule has been replaced.
     */
    override fun invoke(data: AutomationScheduleData): Any? {
        data.schedule = data.schedule.copyWith(endDate = timestamp)
        return data.finished(timestamp)
    }
}
