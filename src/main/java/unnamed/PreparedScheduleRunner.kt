/*
 * Passes the prepared schedule's id to the engine's g, along with an AutomationEngineDispatch
 * built from the engine and kind 0.
 */
package unnamed

import com.urbanairship.automation.engine.AutomationEngine
import com.urbanairship.automation.engine.PreparedSchedule

class PreparedScheduleRunner(
    private val engine: AutomationEngine,
    private val schedule: PreparedSchedule
) {
    suspend fun run() {
        val scheduleId = schedule.info.scheduleId
        engine.g(scheduleId, AutomationEngineDispatch(engine, 0))
    }
}
