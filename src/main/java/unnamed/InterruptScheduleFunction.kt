/*
 * Maps schedule data to the result of preparing it as interrupted with the stored schedule id.
 */
package unnamed

import com.urbanairship.automation.engine.AutomationScheduleData

class InterruptScheduleFunction(private val scheduleId: Long) :
    Function1<AutomationScheduleData, Any?> {
    override fun invoke(data: AutomationScheduleData): Any? = data.prepareInterrupted(scheduleId)
}
