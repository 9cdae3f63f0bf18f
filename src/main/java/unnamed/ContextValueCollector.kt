/*
 * Flow collector that stores each emitted value as the produce-state scope's current value.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class ContextValueCollector<T>(
    private val scope: ProduceStateScope<T?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        scope.value = value
    }
}
