/*
 * Turns a plain suspend block into a CoroutineScope-receiver lambda that ignores the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun BlockCoroutine(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    block.invoke()
}
