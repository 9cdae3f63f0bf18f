/*
 * Collects a flow, writing every emitted value into a produce-state scope through
 * ContextValueCollector.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

class ContextFlowCollector<T>(
    private val flow: Flow<T>,
    private val scope: ProduceStateScope<T?>
) {
    suspend fun collectFlow() {
        flow.collect(ContextValueCollector(scope))
    }
}
