/*
 * Suspends in detectTapGestures on the given pointer scope and calls onTap for every tap it
 * detects.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureSuspendLambda2(
    private val onTap: () -> Unit
) : suspend (PointerInputScope) -> Unit {

    override suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { onTap.invoke() })
    }

}
