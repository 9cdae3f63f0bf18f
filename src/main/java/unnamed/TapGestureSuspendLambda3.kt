/*
 * Installs tap detection on a pointer input scope. Each detected tap runs onTap through
 * TapCallback.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureSuspendLambda3(
    val onTap: () -> Unit,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // detectTapGestures suspends and keeps handling gestures until the pointer input coroutine
        // is cancelled.
        scope.detectTapGestures(onTap = TapCallback(onTap))
    }
}
