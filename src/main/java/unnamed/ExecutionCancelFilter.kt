/*
 * Passes the stored execution id to executionCancelled on the given schedule data and returns its
 * result unchanged.
 */
package unnamed

import com.urbanairship.automation.engine.AutomationScheduleData

internal class ExecutionCancelFilter(private val executionId: Long) : (AutomationScheduleData) -> Any? {
    override fun invoke(scheduleData: AutomationScheduleData): Any? {
        return scheduleData.executionCancelled(executionId)
    }
}
