/*
 * Empties the engine's preprocessing delay jobs by matching every element for removal.
 */
package unnamed

import com.urbanairship.automation.engine.AutomationEngine

suspend fun removePreprocessingJobs(engine: AutomationEngine) {
    engine.preprocessingDelayJobs.removeAll { true }
}
