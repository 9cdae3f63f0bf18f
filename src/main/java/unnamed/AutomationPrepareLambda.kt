/*
 * Holds everything an automation preparer needs for one schedule except its schedule data.
 * Preparation can then be passed around as a suspend callback that takes only that data and
 * forwards it, with the stored parts, to AutomationPreparer.prepareData.
 */
package unnamed

import com.urbanairship.automation.AutomationSchedule
import com.urbanairship.automation.deferred.DeferredAutomationData
import com.urbanairship.automation.engine.AutomationPreparer
import com.urbanairship.automation.engine.PreparedSchedule
import com.urbanairship.automation.engine.PreparedScheduleData
import com.urbanairship.automation.engine.PreparedScheduleInfo
import com.urbanairship.deferred.DeferredRequest

class AutomationPrepareLambda(
    private val preparer: AutomationPreparer,
    private val preparerSource: PreparedDataHolder,
    private val schedule: AutomationSchedule,
    private val dataRequestFunction: suspend DeferredAutomationData.() -> DeferredRequest,
    private val prepareFunction: suspend () -> Result<PreparedScheduleInfo>,
    private val preparedScheduleFactory: (PreparedScheduleInfo, PreparedScheduleData) -> PreparedSchedule,
) {
    /**
     * Suspends until prepareData finishes and returns its result unchanged; the stored arguments
     * go in the same order on every call.
     */
    suspend operator fun invoke(scheduleData: AutomationSchedule.ScheduleData): Any? {
        return preparer.prepareData(
            preparerSource,
            scheduleData,
            schedule,
            dataRequestFunction,
            prepareFunction,
            preparedScheduleFactory
        )
    }
}
