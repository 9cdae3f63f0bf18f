package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class FlowStateProducer<T : Any>(
    private val context: CoroutineContext,
    private val flow: Flow<T>
) {
    // Collects the flow into the produced state, switching context only when one was given
    suspend fun ProduceStateScope<T?>.produce() {
        if (context != EmptyCoroutineContext) {
            withContext(context) {
                ContextFlowCollector(flow, this@produce).collectFlow()
            }
        } else {
            flow.collect(ScopeValueCollector(this))
        }
    }
}
