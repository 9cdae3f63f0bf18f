/*
 * Stores each emitted flow value as the current value of a produce-state scope.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class ScopeValueCollector<T>(
    private val scope: ProduceStateScope<T?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        scope.value = value
    }
}
