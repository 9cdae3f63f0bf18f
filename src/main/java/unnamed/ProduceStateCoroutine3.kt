/*
 * Runs the produce-state block on a receiver that er8 builds from the state holder and this
 * scope's coroutine context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.produceStateCoroutine3(
    block: suspend ProduceStateScope<Any?>.() -> Unit,
    stateHolder: MutableState<Any?>
) {
    er8(
        stateHolder,
        coroutineContext
    ).block()
}
