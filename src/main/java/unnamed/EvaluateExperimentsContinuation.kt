/*
 * Suspends while the preparer evaluates experiments, passing null for both arguments.
 */
package unnamed

import com.urbanairship.automation.engine.AutomationPreparer

class EvaluateExperimentsContinuation(private val preparer: AutomationPreparer) {
    suspend operator fun invoke() = preparer.evaluateExperiments(null, null)
}
