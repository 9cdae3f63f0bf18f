/*
 * Suspends in the given pointer event scope until a pointer goes down, then returns what awaitDown
 * gives back.
 */
package unnamed

import androidx.compose.foundation.text.selection.awaitDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class AwaitDownContinuation(
    private val scope: AwaitPointerEventScope
) {
    suspend fun invokeSuspend(): Any? = scope.awaitDown()
}
