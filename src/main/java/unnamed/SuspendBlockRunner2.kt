/*
 * Runs the wrapped suspend block and ignores the coroutine scope it is given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendBlockRunner2(
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
