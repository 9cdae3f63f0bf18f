/*
 * Runs a produceState producer block. It wraps the result state and the scope's coroutine context
 * in a ProduceStateScopeImpl and runs the producer with it as receiver, so values the producer
 * sets land in result.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

class ProduceStateCoroutine(
  private val producer: suspend ProduceStateScope<Any?>.() -> Unit,
  private val result: MutableState<Any?>,
) {

  suspend fun run(scope: CoroutineScope) {
    val producerScope = ProduceStateScopeImpl(result, scope.coroutineContext)
    this.producer(producerScope)
  }
}
