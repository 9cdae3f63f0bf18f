/*
 * Marks a schedule's execution as interrupted at the given time, asking for a retry only when
 * behavior is RETRY.
 */
package unnamed

import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.automation.engine.InterruptedBehavior

class ExecutionInterruptedAction(
  val time: Long,
  val behavior: InterruptedBehavior
) : (AutomationScheduleData) -> AutomationScheduleData? {

  override fun invoke(schedule: AutomationScheduleData): AutomationScheduleData? {
    return schedule.executionInterrupted(time, behavior == InterruptedBehavior.RETRY)
  }
}
